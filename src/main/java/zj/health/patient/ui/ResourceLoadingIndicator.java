/*
 * Loading row that a HeaderFooterListAdapter shows as a footer or header, with its text taken from
 * a string resource. attach records the adapter and position and adds the row only when it starts
 * visible; setVisible then adds or removes it as the flag changes. attachFooter adds the row at
 * once, while prepareFooter binds it hidden for a later setVisible(true).
 */
package zj.health.patient.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import zj.health.patient.R;

public class ResourceLoadingIndicator {

    private HeaderFooterListAdapter adapter;
    private final TextView textView;
    private final View view;
    /**
     * Tracks whether the row has been added, so repeated setVisible calls with the same value
     * change nothing.
     */
    private boolean visible;
    private boolean footerMode;

    public ResourceLoadingIndicator(Context context, int textResource) {
    	this.view = LayoutInflater.from(context).inflate(R.layout.list_footer_loading, null);
        this.textView = (TextView) view.findViewById(R.id.header_text);
        this.textView.setText(textResource);
    }

    public final ResourceLoadingIndicator attachFooter(final HeaderFooterListAdapter adapter) {
        attach(adapter, true, true);
        return this;
    }

    public final ResourceLoadingIndicator prepareFooter(final HeaderFooterListAdapter adapter) {
        return attach(adapter, false, true);
    }

    public final ResourceLoadingIndicator attach(final HeaderFooterListAdapter adapter, final boolean visibility, final boolean asFooter) {
        this.adapter = adapter;
        this.footerMode = asFooter;
        if (visibility) {
            if (asFooter) {
                adapter.addFooter(view);
            } else {
                adapter.addHeader(view);
            }
        }
        this.visible = visibility;
        return this;
    }

    public final ResourceLoadingIndicator setVisible(final boolean visible) {
        // Only a change of state touches the adapter: calling setVisible(true) twice adds the row
        // once. With no adapter bound, the flag still updates.
        if (this.visible != visible && adapter != null) {
            if (visible) {
                if (footerMode) {
                    adapter.addFooter(view);
                } else {
                    adapter.addHeader(view);
                }
            } else {
                if (footerMode) {
                    adapter.removeFooter(view);
                } else {
                    adapter.removeHeader(view);
                }
            }
        }
        this.visible = visible;
        return this;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final HeaderFooterListAdapter getAdapter() {
        return adapter;
    }
}
