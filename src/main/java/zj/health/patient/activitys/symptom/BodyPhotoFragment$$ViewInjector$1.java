package zj.health.patient.activitys.symptom;

import android.view.View;

/**
 * Click handler that forwards to flipView.
 */
class BodyPhotoFragment$$ViewInjector$1 implements View.OnClickListener {
   private final BodyPhotoFragment fragment;
   BodyPhotoFragment$$ViewInjector$1(BodyPhotoFragment fragment){
      this.fragment = fragment;
   }
   @Override public void onClick(android.view.View view) {
     fragment.flipView();
   }
}
