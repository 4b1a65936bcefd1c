/*
 * Binds the selected-symptoms screen's submit button, list and empty-state text to the activity's
 * fields. It also wires the submit button to openDiseaseList and the header's right button to
 * addSymptom. Each lookup throws IllegalStateException when its id is missing in source. reset
 * clears the three fields but leaves the listeners in place.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Views;
import zj.health.patient.R;

public class PossibleListAcvity$$ViewInjector {
  public static void inject(Views.Finder finder, final zj.health.patient.activitys.symptom.PossibleListAcvity target, Object source) {
    View view;
    // The submit view is stored in submitButton and also clicked through DiseaseListClick, so it
    // must be a Button.
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
    }
    target.submitButton = (Button) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427352' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new DiseaseListClick(target)
    );
    view = finder.findById(source, R.id.listview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427345' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listView = (ListView) view;
    // This view feeds emptyView, which the activity sets as the list's empty view.
    view = finder.findById(source, R.id.possible_empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427347' for field 'empty' was not found. If this field binding is optional add '@Optional'.");
    }
    target.emptyView = (TextView) view;
    // This view gets only a listener and no field, so reset has nothing to clear for it.
    view = finder.findById(source, R.id.header_right);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427342' for method 'add' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new AddSymptomClick(target)
    );
  }

  public static void reset(zj.health.patient.activitys.symptom.PossibleListAcvity target) {
    target.submitButton = null;
    target.listView = null;
    target.emptyView = null;
  }

  /**
   * Click handler that forwards to openDiseaseList.
   */
  static class DiseaseListClick implements View.OnClickListener {
     private final PossibleListAcvity activity;
     DiseaseListClick(PossibleListAcvity activity){
        this.activity = activity;
     }
     @Override public void onClick(android.view.View view) {
       activity.openDiseaseList();
     }
  }

  /**
   * Click handler that forwards to addSymptom.
   */
  static class AddSymptomClick implements View.OnClickListener {
     private final PossibleListAcvity activity;
     AddSymptomClick(PossibleListAcvity activity){
        this.activity = activity;
     }
     @Override public void onClick(android.view.View view) {
       activity.addSymptom();
     }
  }
}
