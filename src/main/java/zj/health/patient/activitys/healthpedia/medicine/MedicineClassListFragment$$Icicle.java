/*
 * Saves and restores MedicineClassListFragment's relationId, flag and classId in a Bundle. Each
 * value is stored under the class's fully qualified name plus a field suffix, so these keys do not
 * clash with other entries in the same Bundle.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;

final class MedicineClassListFragment$$Icicle
{
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.medicine.MedicineClassListFragment$$Icicle.";

  /**
   * The private constructor leaves only the static methods for use.
   */
  private MedicineClassListFragment$$Icicle()
  {
  }

  public static void saveInstanceState(MedicineClassListFragment paramMedicineClassListFragment, Bundle paramBundle)
  {
    paramBundle.putLong("zj.health.patient.activitys.healthpedia.medicine.MedicineClassListFragment$$Icicle.relation_id", paramMedicineClassListFragment.relationId);
    paramBundle.putInt("zj.health.patient.activitys.healthpedia.medicine.MedicineClassListFragment$$Icicle.flag", paramMedicineClassListFragment.flag);
    paramBundle.putLong("zj.health.patient.activitys.healthpedia.medicine.MedicineClassListFragment$$Icicle.class_id", paramMedicineClassListFragment.classId);
  }

  public static void restoreInstanceState(MedicineClassListFragment paramMedicineClassListFragment, Bundle paramBundle)
  {
    // A null Bundle leaves all three fields as they were.
    if (paramBundle != null)
    {
      paramMedicineClassListFragment.relationId = paramBundle.getLong("zj.health.patient.activitys.healthpedia.medicine.MedicineClassListFragment$$Icicle.relation_id");
      paramMedicineClassListFragment.flag = paramBundle.getInt("zj.health.patient.activitys.healthpedia.medicine.MedicineClassListFragment$$Icicle.flag");
      paramMedicineClassListFragment.classId = paramBundle.getLong("zj.health.patient.activitys.healthpedia.medicine.MedicineClassListFragment$$Icicle.class_id");
    }
  }
}
