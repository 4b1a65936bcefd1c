package zj.health.patient.activitys.symptom;

import android.view.View;

/**
 * Click handler that forwards to switchBody.
 */
class BodyPhotoFragment$$ViewInjector$3 implements View.OnClickListener {
   private final BodyPhotoFragment fragment;
   BodyPhotoFragment$$ViewInjector$3(BodyPhotoFragment fragment){
      this.fragment = fragment;
   }
   @Override public void onClick(android.view.View view) {
     // The clicked view is ignored; switchBody acts the same for every view bound here.
     fragment.switchBody();
   }
}
