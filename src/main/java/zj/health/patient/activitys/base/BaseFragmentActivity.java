package zj.health.patient.activitys.base;

/**
 * Base of the screens that hold fragments.
 */
public abstract class BaseFragmentActivity extends android.support.v4.app.FragmentActivity {
}
