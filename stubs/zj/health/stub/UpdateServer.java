package zj.health.stub;

/*
 * UpdateServer: a small working stand-in for the app's update server (plain Java, com.sun.net.httpserver,
 * org.json). Not the real server: a replacement so the update check and download (com.pelvofen.updata) and their
 * tests run on this machine.
 *
 * Wire protocol (the app side is com.pelvofen.updata.manager.UpdataHttpClient; settings in
 * res/raw/lanrelor_config.properties, url http://127.0.0.1:8767/update):
 * - Check: POST /update, form field requestData = JSON (protocol 2)
 *   {"app_key","app_id","api_name","api_Channel","client_version","params":{"type","expand","version_num"}}.
 *   A wrong app id or key, or no api name, answers HTTP 403; a body without requestData HTTP 400.
 *   Otherwise 200 with {"version":"<newest>","url":"http://127.0.0.1:<port>/download/<file>.apk","message":"...",
 *   "status":"1" (the newest is forced and the client is older) | "0" (the client is older) | "2" (up to date)}
 *   (read by com.pelvofen.updata.manager.ParseInfoListener).
 * - Download: GET /download/<file>.apk answers the released file with its Content-Length, 404 when unknown.
 * - The newest version starts as the app's own (1.0, no file); release(version, message, force, apk) publishes one.
 * - Tests: start(port, appId, appKey), release(...), refuse(httpStatus) (every request answers that status until
 *   reset()), checks() (the requests seen), reset(), stop().
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class UpdateServer {

    private final HttpServer http;
    private final String appId, appKey;
    private final List<JSONObject> checks = new ArrayList<>();
    private String version, message, file;
    private boolean force;
    private byte[] apk;
    private int refused;

    private UpdateServer(int port, String appId, String appKey) throws IOException {
        this.appId = appId;
        this.appKey = appKey;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::exchange);
        reset();
    }

    /** Starts an update server for one app on 127.0.0.1:port (0 = any free port). */
    public static UpdateServer start(int port, String appId, String appKey) {
        try {
            UpdateServer s = new UpdateServer(port, appId, appKey);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("update server: " + e, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Back to the app's own version 1.0 with no file; refusals and seen checks dropped. */
    public synchronized void reset() {
        version = "1.0";
        message = null;
        force = false;
        apk = null;
        file = null;
        refused = 0;
        checks.clear();
    }

    /** Publishes a newer version: its notes, whether older clients must update, and its apk (null: not uploaded). */
    public synchronized void release(String version, String message, boolean force, byte[] apk) {
        this.version = version;
        this.message = message;
        this.force = force;
        this.apk = apk;
        this.file = "zjhealth-" + version + ".apk";
    }

    /** Every request answers this HTTP status until reset(). */
    public synchronized void refuse(int status) {
        refused = status;
    }

    /** The requestData of the checks seen. */
    public synchronized List<JSONObject> checks() {
        return new ArrayList<>(checks);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            synchronized (this) {
                if (refused != 0) {
                    send(ex, refused, "text/plain", new byte[0]);
                } else if ("POST".equals(ex.getRequestMethod()) && "/update".equals(ex.getRequestURI().getPath())) {
                    check(ex);
                } else if ("GET".equals(ex.getRequestMethod()) && file != null && apk != null
                        && ("/download/" + file).equals(ex.getRequestURI().getPath())) {
                    send(ex, 200, "application/vnd.android.package-archive", apk);
                } else {
                    send(ex, 404, "text/plain", new byte[0]);
                }
            }
        } finally {
            ex.close();
        }
    }

    private void check(HttpExchange ex) throws IOException {
        String data = null;
        for (String pair : new String(StubServer.readAll(ex.getRequestBody()), StandardCharsets.ISO_8859_1).split("&")) {
            if (pair.startsWith("requestData=")) data = URLDecoder.decode(pair.substring(12), StandardCharsets.UTF_8);
        }
        JSONObject r;
        try {
            r = new JSONObject(data == null ? "" : data);
        } catch (JSONException e) {
            send(ex, 400, "text/plain", new byte[0]);
            return;
        }
        checks.add(r);
        if (!appId.equals(r.optString("app_id")) || !appKey.equals(r.optString("app_key")) || r.optString("api_name").isEmpty()) {
            send(ex, 403, "text/plain", new byte[0]);
            return;
        }
        boolean older = compare(r.optString("client_version"), version) < 0;
        JSONObject out = new JSONObject();
        try {
            out.put("version", version);
            out.put("url", "http://127.0.0.1:" + port() + "/download/" + (file == null ? "none.apk" : file));
            out.put("message", message);
            out.put("status", !older ? "2" : force ? "1" : "0");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        send(ex, 200, "application/json;charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Compares dotted versions by their numbers ("1.10" is newer than "1.9"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        UpdateServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8767, "zj_health_patient", "patient-update-key");
        System.out.println("update server on http://127.0.0.1:" + s.port() + "/update");
        Thread.currentThread().join();
    }
}
