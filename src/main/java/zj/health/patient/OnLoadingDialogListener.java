package zj.health.patient;

import android.os.Message;

/**
 * A screen that shows a loading state while a request runs; what 200 ends it as a success.
 */
public interface OnLoadingDialogListener {

    /**
     * RequestCallBackAdapter forwards both calls to a listener that implements this.
     */
    void onLoadingStart();

    void onMessage(Message msg);
}
