package zj.health.patient.activitys;

import android.widget.Toast;

/**
 * Click handler for the ask online entry; it only shows a short toast and opens no screen.
 */
class HomeActivity$$ViewInjector$10 implements android.view.View.OnClickListener {
  private final zj.health.patient.activitys.HomeActivity activity;

  HomeActivity$$ViewInjector$10(zj.health.patient.activitys.HomeActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(android.view.View view) {
    android.widget.Toast.makeText(activity, 2131296426, Toast.LENGTH_SHORT).show();
  }
}
