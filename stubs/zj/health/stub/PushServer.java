package zj.health.stub;

/*
 * PushServer: a small working stand-in for the hospital's push server (plain Java TCP, org.json). Not the
 * real server: a replacement so the app's push client (com.lanrelor.push) and its tests run on this machine.
 *
 * Wire protocol (the app side is com.lanrelor.push.client.PushClient; settings in res/raw/push_config.properties):
 * - The app connects to url:port (127.0.0.1:8766) and at once writes its registration, a JSON object with no
 *   terminator: {"id":"<app id>","device":"<pre><device id>","key":"<base64 of id + device>"}.
 * - The server answers {"status":1} when the app id is this server's and the key matches, else {"status":0} and
 *   closes. An accepted device keeps its socket here (a new registration of the same device replaces the old one).
 * - The app then writes a single space every 5 minutes (keep-alive); whitespace between objects is skipped.
 * - Messages to the app are JSON objects of raw UTF-8 text, back to back, never with a numeric "status" key, e.g.
 *   {"target_id":12,"type":1,"alert":"医生已回复您的提问","msg_type":"03","tmp4":"4"} (tmp4 "4" answered, "7" closed).
 * - send(device, msg) / sendAll(msg) deliver one; StubServer calls sendAll when a doctor answers or a question is
 *   closed (nothing in the app links a signed-in user to a device, so a message goes to every device).
 * - Tests: start(port, appId), devices(), registrations(), heartbeats(device), drop(device) (closes its socket as a
 *   lost connection would), stop().
 */

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class PushServer {

    private final ServerSocket server;
    private final String appId;
    private final Map<String, Socket> devices = new HashMap<>();
    private final Map<String, Integer> heartbeats = new HashMap<>();
    private int registrations;

    private PushServer(int port, String appId) throws IOException {
        this.appId = appId;
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
    }

    /** Starts a push server for one app id on 127.0.0.1:port (0 = any free port). */
    public static PushServer start(int port, String appId) {
        try {
            PushServer s = new PushServer(port, appId);
            daemon(s::accept, "push-server");
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("push server: " + e, e);
        }
    }

    public int port() {
        return server.getLocalPort();
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
        synchronized (this) {
            for (Socket s : devices.values()) close(s);
            devices.clear();
        }
    }

    /** The devices connected and registered now. */
    public synchronized Set<String> devices() {
        return new TreeSet<>(devices.keySet());
    }

    /** Accepted registrations since start (a reconnect counts again). */
    public synchronized int registrations() {
        return registrations;
    }

    public synchronized int heartbeats(String device) {
        return heartbeats.getOrDefault(device, 0);
    }

    /** Closes a device's socket, as a lost connection would. */
    public synchronized void drop(String device) {
        close(devices.remove(device));
    }

    /** Sends one message to a device; false when it isn't connected. */
    public synchronized boolean send(String device, JSONObject message) {
        Socket s = devices.get(device);
        if (s == null) return false;
        try {
            write(s, message.toString());
            return true;
        } catch (IOException e) {
            close(devices.remove(device));
            return false;
        }
    }

    /** Sends one message to every connected device; answers how many got it. */
    public synchronized int sendAll(JSONObject message) {
        int n = 0;
        for (String device : devices()) if (send(device, message)) n++;
        return n;
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                daemon(() -> serve(s), "push-connection");
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Reads the connection's JSON objects one by one: the first registers, the rest are ignored. */
    private void serve(Socket s) {
        String device = null;
        try (Reader in = new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8)) {
            StringBuilder object = new StringBuilder();
            int depth = 0;
            boolean inString = false, escaped = false;
            for (int c; (c = in.read()) >= 0; ) {
                if (depth == 0) {
                    if (Character.isWhitespace(c)) {
                        if (device != null) heartbeat(device);
                        continue;
                    }
                    if (c != '{') break;
                }
                object.append((char) c);
                if (inString) {
                    if (escaped) escaped = false;
                    else if (c == '\\') escaped = true;
                    else if (c == '"') inString = false;
                } else if (c == '"') {
                    inString = true;
                } else if (c == '{' || c == '[') {
                    depth++;
                } else if ((c == '}' || c == ']') && --depth == 0) {
                    if (device == null) {
                        device = register(s, object.toString());
                        if (device == null) break;
                    }
                    object.setLength(0);
                }
            }
        } catch (IOException ignored) {
        } finally {
            synchronized (this) {
                if (device != null && devices.get(device) == s) devices.remove(device);
            }
            close(s);
        }
    }

    /** Checks a registration and answers its status; the device's name when accepted. */
    private synchronized String register(Socket s, String text) throws IOException {
        String device = null;
        try {
            JSONObject r = new JSONObject(text);
            String id = r.optString("id"), d = r.optString("device");
            String key = Base64.getEncoder().encodeToString((id + d).getBytes(StandardCharsets.UTF_8));
            if (appId.equals(id) && !d.isEmpty() && key.equals(r.optString("key"))) device = d;
        } catch (JSONException ignored) {
        }
        if (device == null) {
            write(s, "{\"status\":0}");
            return null;
        }
        close(devices.put(device, s));
        registrations++;
        write(s, "{\"status\":1}");
        return device;
    }

    private synchronized void heartbeat(String device) {
        heartbeats.merge(device, 1, Integer::sum);
    }

    private static void write(Socket s, String text) throws IOException {
        OutputStream out = s.getOutputStream();
        out.write(text.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private static void close(Socket s) {
        if (s == null) return;
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    private static void daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    public static void main(String[] args) throws InterruptedException {
        PushServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8766, args.length > 1 ? args[1] : "zj_health_patient");
        System.out.println("push server on 127.0.0.1:" + s.port());
        Thread.currentThread().join();
    }
}
