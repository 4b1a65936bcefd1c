/*
 * Adds keyboard hiding to the inherited view helpers.
 */
package zj.health.patient.uitls;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * View helpers of the app's screens.
 */
public class ViewUtils extends com.pelvofen.utils.ViewUtils {

    public static void hideSoftInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With no focused view there is no window token to hand to the input method manager, so
        // the method does nothing.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
