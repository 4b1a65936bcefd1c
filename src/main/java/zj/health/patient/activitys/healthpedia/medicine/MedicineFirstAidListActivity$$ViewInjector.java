/*
 * Binds MedicineFirstAidListActivity's list view. inject finds the view with id listview through
 * the given finder and stores it in the activity's listView field, and reset sets that field back
 * to null.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.view.View;
import android.widget.ListView;

import butterknife.Views;
import zj.health.patient.R;

public class MedicineFirstAidListActivity$$ViewInjector
{
  public static void inject(Views.Finder paramFinder, final MedicineFirstAidListActivity paramMedicineFirstAidListActivity, Object paramObject)
  {
    View localView = paramFinder.findById(paramObject, R.id.listview);
    // A missing view fails here with IllegalStateException, so listView is never left null for
    // later code to use.
    if (localView == null)
      throw new IllegalStateException("Required view with id '2131427345' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    paramMedicineFirstAidListActivity.listView = ((ListView)localView);
  }

  public static void reset(MedicineFirstAidListActivity paramMedicineFirstAidListActivity)
  {
    paramMedicineFirstAidListActivity.listView = null;
  }
}
