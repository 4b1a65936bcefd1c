// A plain stand-in for the Baidu location client. It has no positioning: a started client reports
// nothing unless a test sets a fixed location with setTestLocation, which is then handed (on the
// main thread) to the listeners of every started client, and to each client that starts later.
// setTestLocation(null) clears it.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static final List<LocationClient> started = new ArrayList<LocationClient>();
    private static BDLocation testLocation;

    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();

    public LocationClient(Context context) {
    }

    public void setAK(String key) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        synchronized (started) {
            if (!started.contains(this)) started.add(this);
        }
        report(testLocation);
    }

    public void stop() {
        synchronized (started) {
            started.remove(this);
        }
    }

    /** For tests: the fixed location that started clients report; null for none. */
    public static void setTestLocation(BDLocation location) {
        testLocation = location;
        List<LocationClient> clients;
        synchronized (started) {
            clients = new ArrayList<LocationClient>(started);
        }
        for (LocationClient client : clients) {
            client.report(location);
        }
    }

    private void report(final BDLocation location) {
        if (location == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (started) {
                    if (!started.contains(LocationClient.this)) return;
                }
                for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }
}
