/*
 * Binds the feedback screen's two text inputs and its submit button onto FeedBackActivity fields,
 * and gives the button a click handler. On a click, the handler copies both inputs into the
 * activity's content and userInfo fields. It then either shows an error toast or starts a
 * FeedBackTask that uses the activity as both context and listener. reset clears the three view
 * fields.
 */
package zj.health.patient.activitys.more;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Views;

import zj.health.patient.R;
import zj.health.patient.activitys.more.task.FeedBackTask;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class FeedBackActivity$$ViewInjector {
    @SuppressWarnings("UnusedDeclaration")
    public static void inject(final Views.Finder finder, final FeedBackActivity activity, Object source) {

        View view;
        view = finder.findById(source, R.id.feedback_content);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.feedback_content
                    + "' for field 'feedback_content' was not found. If this field binding is optional "
                    + "add '@Optional'.");
        }
        // These assignments must happen before FeedBackActivity.onCreate attaches its text
        // watcher, which reads contentInput and userInfoInput.
        activity.contentInput = (EditText) view;


        view = finder.findById(source, R.id.feedback_userinfo);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.feedback_userinfo
                    + "' for field 'feedback_userinfo' was not found. If this field binding is optional "
                    + "add '@Optional'.");
        }
        activity.userInfoInput = (EditText) view;


        view = finder.findById(source, R.id.feedback_submit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.feedback_submit
                    + "' for field 'feedback_submit' was not found. If this field binding is optional "
                    + "add '@Optional'.");
        }
        activity.submitButton = (Button) view;

        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.feedback_submit
                    + "' for method 'feedback' was not found. If this method binding is optional "
                    + "add '@Optional'.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.content = activity.contentInput.getText().toString();
                activity.userInfo = activity.userInfoInput.getText().toString();

                // The contact text passes if ValidUtils accepts it as a phone number or as an
                // email. Only when it is neither is the toast shown, and then no request is sent.
                // The content text is not checked here, but the submit button is only enabled
                // while both inputs are filled.
                if(!ValidUtils.isValidPhone(activity.userInfo) && !ValidUtils.isEmail(activity.userInfo)){
                    Toaster.show(activity, R.string.feedback_bad_contact);
                } else {
                    new FeedBackTask(activity, activity).setFeedback(activity.content, activity.userInfo).refresh();
                }
            }
        });

    }

    public static void reset(FeedBackActivity activity) {
        activity.contentInput = null;
        activity.userInfoInput = null;
        activity.submitButton = null;
    }
}
