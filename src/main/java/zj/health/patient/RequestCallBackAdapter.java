package zj.health.patient;

import android.app.Activity;
import android.os.Message;

import com.pelvofen.httpclient.RequestCallBack;

/**
 * Base of every task: parses a reply and hands the result on, and forwards the loading start and
 * the end message to the listener when it shows a loading state.
 */
public abstract class RequestCallBackAdapter implements RequestCallBack {

    protected final Activity activity;
    /**
     * This may be any object. The loading calls reach it only if it implements
     * OnLoadingDialogListener, and subclasses cast it to the screen they expect.
     */
    protected final Object listener;

    public RequestCallBackAdapter(Activity activity, Object listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public final Object getListener() {
        return listener;
    }

    @Override
    public void onLoadingStart() {
        // Any other listener receives neither the loading start nor the end message.
        if (listener instanceof OnLoadingDialogListener) {
            ((OnLoadingDialogListener) listener).onLoadingStart();
        }
    }

    @Override
    public void onMessage(Message msg) {
        if (listener instanceof OnLoadingDialogListener) {
            ((OnLoadingDialogListener) listener).onMessage(msg);
        }
    }
}
