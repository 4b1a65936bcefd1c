package zj.health.patient;

import android.app.Application;
import android.content.Context;

import com.baidu.mapapi.BMapManager;
import com.lanrelor.push.PushInit;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The application: holds the signed-in state and what several screens share.
 */
public class AppContext extends Application {

    /** True while a user is signed in. */
    public static boolean enabled;
    /** The session id of the signed-in user, sent with every request. */
    public static String token;
    /** This device's id, shown in More and sent with requests. */
    public static String clientId;

    private static AppContext instance;

    /** Where recorded and downloaded media of the consultations go. */
    public File recordDir;

    /** The map engine the route search of the hospital guide runs on. */
    public BMapManager mapManager;

    private final List selectedList = new ArrayList();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Static state lives only as long as the process, so every new process starts signed out.
        enabled = false;
        token = null;
        // The system may delete files in the cache directory when storage runs low.
        recordDir = new File(getCacheDir(), "record");
        recordDir.mkdirs();
        mapManager = new BMapManager(this);
        PushInit.start(this);
        // Read after PushInit.start, in this order.
        clientId = PushInit.getRealDriverId(this);
    }

    public static AppContext getInstance() {
        // Null until onCreate has run.
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /** The symptoms picked so far in the self-check. */
    public List getSelectedList() {
        // The list itself, not a copy, and not synchronized; callers change the shared state
        // through it.
        return selectedList;
    }

    public void clearSelected() {
        selectedList.clear();
    }

    public void addSelected(Collection items) {
        selectedList.addAll(items);
    }
}
