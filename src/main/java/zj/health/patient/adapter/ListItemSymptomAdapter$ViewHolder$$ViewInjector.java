/*
 * Copies the two views of a symptom row into the holder's delete button and text field. It fails
 * fast with IllegalStateException when either id is missing from the inflated row, and reset
 * clears both references.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Views;
import zj.health.patient.R;

public class ListItemSymptomAdapter$ViewHolder$$ViewInjector {
  public static void inject(Views.Finder finder, ListItemSymptomAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.symptom_delete);
    if (view == null) {
      // A missing delete view stops injection here, so text is never bound.
      throw new IllegalStateException("Required view with id '2131427658' for field 'delete' was not found. If this field binding is optional add '@Optional'.");
    }
    // The cast throws ClassCastException if the view under this id is not a Button.
    target.delete = (Button) view;
    view = finder.findById(source, R.id.symptom_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427657' for field 'text' was not found. If this field binding is optional add '@Optional'.");
    }
    target.text = (TextView) view;
  }

  public static void reset(ListItemSymptomAdapter$ViewHolder target) {
    target.delete = null;
    target.text = null;
  }
}
