package zj.health.patient.activitys.base;

/**
 * Base of the app's plain fragments.
 */
public abstract class BaseFragment extends android.support.v4.app.Fragment {
}
