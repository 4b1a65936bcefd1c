package zj.health.patient.activitys.base;

/**
 * Base of the screens without fragments.
 */
public abstract class BaseActivity extends android.app.Activity {
}
