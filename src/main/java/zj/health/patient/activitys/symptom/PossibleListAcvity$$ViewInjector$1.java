package zj.health.patient.activitys.symptom;

import android.view.View;

/**
 * Click handler that forwards to openDiseaseList.
 */
class PossibleListAcvity$$ViewInjector$1 implements View.OnClickListener {
   private final PossibleListAcvity activity;
   PossibleListAcvity$$ViewInjector$1(PossibleListAcvity activity){
      this.activity = activity;
   }
   @Override public void onClick(android.view.View view) {
     // The view argument is ignored; openDiseaseList takes nothing from the click.
     activity.openDiseaseList();
   }
}
