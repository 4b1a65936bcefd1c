/*
 * Looks up the title-bar views in the activity's layout by id and lets screens set them up through
 * chained setters. The back, progress, title and right views are null-checked before use, so
 * layouts without any of them still work. Back finishes the activity. The right button can show a
 * chosen icon with a label found by name, or it can launch a target activity. Visibility of the
 * right button and its word label changes only in showRight, so the two always appear and
 * disappear together.
 */
package zj.health.patient;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * The title bar every screen's layout holds: back (finishes the screen), title, a progress
 * spinner and a right button, whose word (the string named after its icon with "_word", or the
 * layout's own word where no icon is set) shows on it while it shows.
 */
public class HeaderView {

    private final Activity activity;
    private final View back;
    private final View progress;
    private final TextView title;
    private final ImageButton right;
    private final TextView word;

    /**
     * Must run after the activity's layout is set, or the lookups find no views.
     */
    public HeaderView(final Activity activity) {
        this.activity = activity;
        back = activity.findViewById(R.id.header_back);
        progress = activity.findViewById(R.id.header_progress);
        title = (TextView) activity.findViewById(R.id.header_title);
        right = (ImageButton) activity.findViewById(R.id.header_right);
        word = (TextView) activity.findViewById(R.id.header_right_word);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // finish() closes only this screen, which returns the user to the one beneath
                    // it on the back stack.
                    activity.finish();
                }
            });
        }
    }

    /**
     * getText keeps any styling in the string resource, unlike getString.
     */
    public HeaderView setTitle(int resId) {
        return setTitle(activity.getText(resId));
    }

    public HeaderView setTitle(CharSequence text) {
        if (title != null) {
            title.setText(text);
        }
        return this;
    }

    public CharSequence getTitle() {
        // Returns null when the layout has no title view.
        return title == null ? null : title.getText();
    }

    public HeaderView showBackButton() {
        if (back != null) {
            back.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public HeaderView hideBack() {
        if (back != null) {
            back.setVisibility(View.GONE);
        }
        return this;
    }

    public HeaderView setRightButtonIcon(int resId) {
        if (right != null) {
            right.setImageResource(resId);
            Resources res = activity.getResources();
            // The label id comes from the icon's entry name; for example, icon header_refresh
            // looks up the string header_refresh_word in this package. Each icon passed here
            // therefore needs a matching string, because getIdentifier gives 0 when none exists
            // and setText(0) throws Resources.NotFoundException. A layout with header_right must
            // also hold header_right_word.
            word.setText(res.getIdentifier(res.getResourceEntryName(resId) + "_word", "string",
                    activity.getPackageName()));
            showRight(View.VISIBLE);
        }
        return this;
    }

    public HeaderView resetRightButtonIcon() {
        // Puts back the refresh icon, whose label header_refresh_word is found by the same name
        // rule.
        return setRightButtonIcon(R.drawable.header_refresh);
    }

    /**
     * Shows the right button but keeps its current icon and word, so call setRightButtonIcon first
     * if the layout's defaults don't fit. Each click starts target with a plain Intent that
     * carries no extras.
     */
    public HeaderView setTargetActivity(final Class<?> target) {
        if (right != null) {
            showRight(View.VISIBLE);
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, target));
                }
            });
        }
        return this;
    }

    /**
     * Returns void, so it cannot be chained like the setters.
     */
    public void setProgressVisible(boolean visible) {
        if (progress != null) {
            progress.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setRightButtonVisible(boolean visible) {
        if (right != null) {
            showRight(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Callers check right for null first; word is assumed present whenever right is.
     */
    private void showRight(int visibility) {
        right.setVisibility(visibility);
        word.setVisibility(visibility);
    }
}
