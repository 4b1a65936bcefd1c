package zj.health.patient.activitys;

import android.view.View;

import zj.health.patient.R;

/**
 * Binds HomeActivity fields and click handlers to views found in its inflated layout.
 */
public class HomeActivity$$ViewInjector {
  /**
   * Every binding is required. A missing id throws IllegalStateException, which names the id and
   * the field or method. The fields are assigned in this order, and a failure stops at the first
   * missing view.
   */
  public static void inject(butterknife.Views.Finder finder, final zj.health.patient.activitys.HomeActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.dot2);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427475' for field 'dot2' was not found. If this field binding is optional add '@Optional'.");
    }
    target.dot2 = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.note);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427473' for field 'note' was not found. If this field binding is optional add '@Optional'.");
    }
    target.note = (android.widget.TextView) view;
    view = finder.findById(source, R.id.pager);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427344' for field 'pager' was not found. If this field binding is optional add '@Optional'.");
    }
    target.pager = (com.pelvofen.widget.CatchViewPager) view;
    view = finder.findById(source, R.id.dot3);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427476' for field 'dot3' was not found. If this field binding is optional add '@Optional'.");
    }
    target.dot3 = (android.widget.ImageView) view;
    // The home view is both stored in a field and given the user center click handler.
    view = finder.findById(source, R.id.home);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427457' for field 'home' was not found. If this field binding is optional add '@Optional'.");
    }
    target.home = (android.widget.ImageButton) view;
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427457' for method 'info' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new HomeActivity$$ViewInjector$1(target));
    view = finder.findById(source, R.id.dot1);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427474' for field 'dot1' was not found. If this field binding is optional add '@Optional'.");
    }
    target.dot1 = (android.widget.ImageView) view;
    // The views from here on only get click listeners and are not kept as fields.
    view = finder.findById(source, R.id.healthPedia);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427485' for method 'healthPedia' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new HomeActivity$$ViewInjector$2(target));
    view = finder.findById(source, R.id.navigation);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427484' for method 'navigation' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new HomeActivity$$ViewInjector$3(target));
    view = finder.findById(source, R.id.report);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427479' for method 'report' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new HomeActivity$$ViewInjector$4(target));
    view = finder.findById(source, R.id.depart);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427483' for method 'depart' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new HomeActivity$$ViewInjector$5(target));
    view = finder.findById(source, R.id.more);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427458' for method 'more' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new HomeActivity$$ViewInjector$6(target));
    view = finder.findById(source, R.id.selftest);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427480' for method 'selftest' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new HomeActivity$$ViewInjector$7(target));
    view = finder.findById(source, R.id.register);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427477' for method 'register' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new HomeActivity$$ViewInjector$8(target));
    view = finder.findById(source, R.id.article);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427478' for method 'article' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new HomeActivity$$ViewInjector$9(target));
    view = finder.findById(source, R.id.askonline);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427482' for method 'askonline' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new HomeActivity$$ViewInjector$10(target));
  }

  /**
   * This only clears the field references. The click listeners set during inject stay on the
   * views.
   */
  public static void reset(zj.health.patient.activitys.HomeActivity target) {
    target.dot2 = null;
    target.note = null;
    target.pager = null;
    target.dot3 = null;
    target.home = null;
    target.dot1 = null;
  }
}
