package zj.health.patient.activitys.symptom;

import android.view.View;

/**
 * Click handler that forwards to addSymptom.
 */
class PossibleListAcvity$$ViewInjector$2 implements View.OnClickListener {
   private final PossibleListAcvity activity;
   PossibleListAcvity$$ViewInjector$2(PossibleListAcvity activity){
      this.activity = activity;
   }
   @Override public void onClick(android.view.View view) {
     // addSymptom takes no argument, so every view bound to this handler acts alike.
     activity.addSymptom();
   }
}
