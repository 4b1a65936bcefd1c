package zj.health.patient.ui;

import android.support.v4.app.Fragment;

/**
 * Base fragment of the list screens, with the checks they make before touching views.
 */
public abstract class DialogFragment extends Fragment {

    /**
     * This is false once the fragment is detached or its view is gone. Check it before touching
     * views from callbacks.
     */
    protected final boolean isUiAvailable() {
        return isAdded() && getActivity() != null && getView() != null;
    }

    protected final boolean isItemClickable() {
        return isUiAvailable();
    }
}
