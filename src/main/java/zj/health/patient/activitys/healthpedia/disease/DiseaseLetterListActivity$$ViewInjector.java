/*
 * Binds DiseaseLetterListActivity's letterListView to R.id.letter_list and its listView, a
 * StickyListHeadersListView, to R.id.listview; reset nulls both.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.view.View;

import butterknife.Views.Finder;

import com.pelvofen.widget.LetterListView;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import zj.health.patient.R;

public class DiseaseLetterListActivity$$ViewInjector {
  public static void inject(Finder finder, final zj.health.patient.activitys.healthpedia.disease.DiseaseLetterListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.letter_list);
    // Checked in order: if letter_list is missing, the exception is thrown before listView is
    // looked up, so neither field is set.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427349' for field 'letterListView' was not found. If this field binding is optional add '@Optional'.");
    }
    target.letterListView = (LetterListView) view;
    view = finder.findById(source, R.id.listview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427345' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listView = (StickyListHeadersListView) view;
  }

  public static void reset(zj.health.patient.activitys.healthpedia.disease.DiseaseLetterListActivity target) {
    target.letterListView = null;
    target.listView = null;
  }
}
