/*
 * Holds the progress view and text view of a load-more footer.
 */
package zj.health.patient.list;

import android.view.View;
import android.widget.TextView;

/**
 * 加载更多item
 */
public class ListFootView {

    View view;

    TextView loadText;

}
