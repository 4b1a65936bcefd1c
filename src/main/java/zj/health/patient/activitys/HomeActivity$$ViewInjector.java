/*
 * Binds the home screen's views and click handlers. inject looks up each required view by resource
 * id in the source and throws IllegalStateException as soon as one is missing. It stores six of
 * the views in HomeActivity's package-visible fields and attaches a listener to ten of them, and
 * reset nulls those same six fields again. Each listener is a small nested class that holds the
 * activity: eight of them start a fixed screen with an explicit Intent, and two call back into
 * HomeActivity's more and selftest methods.
 */
package zj.health.patient.activitys;

import android.view.View;

import zj.health.patient.R;

public class HomeActivity$$ViewInjector {
  /**
   * Lookups run in a fixed order, so the first missing view aborts the method; fields assigned
   * before it stay set and later ones stay untouched.
   */
  public static void inject(butterknife.Views.Finder finder, final zj.health.patient.activitys.HomeActivity target, Object source) {
    // One local is reused for every lookup, so each listener below always goes to the view found
    // just before it.
    View view;
    view = finder.findById(source, R.id.dot2);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427475' for field 'dot2' was not found. If this field binding is optional add '@Optional'.");
    }
    // The cast is not checked against the layout; if the id belongs to another view type, it
    // throws ClassCastException rather than the IllegalStateException above.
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
    // This field has the custom pager type, so the layout must declare that widget, or a subclass
    // of it, under this id.
    target.pager = (com.pelvofen.widget.CatchViewPager) view;
    view = finder.findById(source, R.id.dot3);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427476' for field 'dot3' was not found. If this field binding is optional add '@Optional'.");
    }
    target.dot3 = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.home);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427457' for field 'home' was not found. If this field binding is optional add '@Optional'.");
    }
    // The home button is both a stored field and a click target; the null test below reuses the
    // same view, so it is looked up once and then given the user-center listener.
    target.home = (android.widget.ImageButton) view;
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427457' for method 'info' was not found. If this method binding is optional add '@Optional'.");
    }
    // Tapping the home button opens UserCenterActivity.
    view.setOnClickListener(new UserCenterClick(target));
    view = finder.findById(source, R.id.dot1);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427474' for field 'dot1' was not found. If this field binding is optional add '@Optional'.");
    }
    // The order of these lookups has no effect on the order in which HomeActivity registers the
    // dots as pager indicators.
    target.dot1 = (android.widget.ImageView) view;
    // From here on views only get listeners and are not kept in fields, so reset has nothing to
    // clear for them.
    view = finder.findById(source, R.id.healthPedia);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427485' for method 'healthPedia' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new ArticleNoteClick(target));
    view = finder.findById(source, R.id.navigation);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427484' for method 'navigation' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new HospitalWebDetailClick(target));
    view = finder.findById(source, R.id.report);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427479' for method 'report' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new ReportSearchClick(target));
    view = finder.findById(source, R.id.depart);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427483' for method 'depart' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new DepartmentListClick(target));
    view = finder.findById(source, R.id.more);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427458' for method 'more' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new MoreClick(target));
    view = finder.findById(source, R.id.selftest);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427480' for method 'selftest' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new SelfTestClick(target));
    view = finder.findById(source, R.id.register);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427477' for method 'register' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new RegisterNoteClick(target));
    view = finder.findById(source, R.id.article);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427478' for method 'article' was not found. If this method binding is optional add '@Optional'.");
    }
    // The view with id article is wired to UserPayClick, which opens UserPayActivity.
    view.setOnClickListener(new UserPayClick(target));
    view = finder.findById(source, R.id.askonline);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427482' for method 'askonline' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(new OnLineFacultyListClick(target));
  }

  /**
   * Clears only the six view fields; listeners already set stay attached to their views and keep
   * their reference to the activity.
   */
  public static void reset(zj.health.patient.activitys.HomeActivity target) {
    target.dot2 = null;
    target.note = null;
    target.pager = null;
    target.dot3 = null;
    target.home = null;
    target.dot1 = null;
  }

  /**
   * Every click class has the same shape: a final reference to the HomeActivity passed to inject,
   * used in onClick either as the Context of an explicit Intent or as the receiver of a callback.
   */
  static class UserCenterClick implements android.view.View.OnClickListener {
    private final zj.health.patient.activitys.HomeActivity activity;

    UserCenterClick(zj.health.patient.activitys.HomeActivity activity) {
      this.activity = activity;
    }

    /**
     * The activity serves as both the Context and the caller of startActivity, so the user center
     * opens on top of the home screen.
     */
    @Override public void onClick(android.view.View view) {
      activity.startActivity(new android.content.Intent(activity, com.lanrelor.basichosptial.user.UserCenterActivity.class));
    }
  }

  static class ArticleNoteClick implements android.view.View.OnClickListener {
    private final zj.health.patient.activitys.HomeActivity activity;

    ArticleNoteClick(zj.health.patient.activitys.HomeActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(android.view.View view) {
      activity.startActivity(new android.content.Intent(activity, zj.health.patient.activitys.more.ArticleNoteActivity.class));
    }
  }

  static class HospitalWebDetailClick implements android.view.View.OnClickListener {
    private final zj.health.patient.activitys.HomeActivity activity;

    HospitalWebDetailClick(zj.health.patient.activitys.HomeActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(android.view.View view) {
      activity.startActivity(new android.content.Intent(activity, zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity.class));
    }
  }

  static class ReportSearchClick implements android.view.View.OnClickListener {
    private final zj.health.patient.activitys.HomeActivity activity;

    ReportSearchClick(zj.health.patient.activitys.HomeActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(android.view.View view) {
      activity.startActivity(new android.content.Intent(activity, com.lanrelor.basichosptial.report.ReportSearchActivity.class));
    }
  }

  static class DepartmentListClick implements android.view.View.OnClickListener {
    private final zj.health.patient.activitys.HomeActivity activity;

    DepartmentListClick(zj.health.patient.activitys.HomeActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(android.view.View view) {
      activity.startActivity(new android.content.Intent(activity, zj.health.patient.activitys.hospital.doctor.DepartmentListActivity.class));
    }
  }

  static class MoreClick implements android.view.View.OnClickListener {
    private final zj.health.patient.activitys.HomeActivity activity;

    MoreClick(zj.health.patient.activitys.HomeActivity activity) {
      this.activity = activity;
    }

    /**
     * Delegates to HomeActivity.more, which starts nothing for flavor 104, so this tap then has no
     * visible effect.
     */
    @Override public void onClick(android.view.View view) {
      activity.more(view);
    }
  }

  static class SelfTestClick implements android.view.View.OnClickListener {
    private final zj.health.patient.activitys.HomeActivity activity;

    SelfTestClick(zj.health.patient.activitys.HomeActivity activity) {
      this.activity = activity;
    }

    /**
     * Delegates to HomeActivity.selftest, which opens SymptomCheckActivity.
     */
    @Override public void onClick(android.view.View view) {
      activity.selftest(view);
    }
  }

  static class RegisterNoteClick implements android.view.View.OnClickListener {
    private final zj.health.patient.activitys.HomeActivity activity;

    RegisterNoteClick(zj.health.patient.activitys.HomeActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(android.view.View view) {
      activity.startActivity(new android.content.Intent(activity, com.lanrelor.basichosptial.register.RegisterNoteActivity.class));
    }
  }

  static class UserPayClick implements android.view.View.OnClickListener {
    private final zj.health.patient.activitys.HomeActivity activity;

    UserPayClick(zj.health.patient.activitys.HomeActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(android.view.View view) {
      activity.startActivity(new android.content.Intent(activity, com.lanrelor.basichosptial.user.UserPayActivity.class));
    }
  }

  /**
   * Click handler for the ask online entry that opens the online departments list.
   */
  static class OnLineFacultyListClick implements android.view.View.OnClickListener {
    /**
     * Set once in the constructor and never changed.
     */
    private final zj.health.patient.activitys.HomeActivity activity;

    OnLineFacultyListClick(zj.health.patient.activitys.HomeActivity activity) {
      this.activity = activity;
    }

    /**
     * Starts OnLineFacultyListActivity with no extras.
     */
    @Override public void onClick(android.view.View view) {
      activity.startActivity(new android.content.Intent(activity, com.lanrelor.basichosptial.ask_online.OnLineFacultyListActivity.class));
    }
  }
}
