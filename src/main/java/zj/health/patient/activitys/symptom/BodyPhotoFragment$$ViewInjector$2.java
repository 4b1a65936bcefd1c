package zj.health.patient.activitys.symptom;

import android.view.View;

/**
 * Click handler that forwards the clicked view to showPopup as the popup anchor.
 */
class BodyPhotoFragment$$ViewInjector$2 implements View.OnClickListener {
   private final BodyPhotoFragment fragment;
   BodyPhotoFragment$$ViewInjector$2(BodyPhotoFragment fragment){
      this.fragment = fragment;
   }
   @Override public void onClick(android.view.View view) {
     fragment.showPopup(view);
   }
}
