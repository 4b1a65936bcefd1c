/*
 * Header row with a history button, shown in a HeaderFooterListAdapter. setAdapter binds an
 * adapter, attach adds the header to it, and setTarget chooses the activity that a button press
 * opens. An optional listener can fill in the intent before that activity starts.
 */
package zj.health.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import zj.health.patient.R;

public final class ResourceHistoryIndicator implements View.OnClickListener {

    private final View view;
    private final ImageButton button;
    private HeaderFooterListAdapter adapter;
    private final Context context;
    private Class targetClass;
    /**
     * Whether attach has run since the last setAdapter; it prevents the header from being added
     * twice to one adapter.
     */
    private boolean attached;
    private ResourceHistoryIndicator$OnIntentHistoryPutListener historyPutListener;

    public ResourceHistoryIndicator(Context context) {
       this.view= LayoutInflater.from(context).inflate(R.layout.list_history_indicator, null);
       this.button = (ImageButton) view.findViewById(R.id.header_button_history);
       button.setOnClickListener(this);
       
        this.context = context;
    }

    public final ResourceHistoryIndicator setAdapter(final HeaderFooterListAdapter adapter) {
        this.adapter = adapter;
        attached = false;
        return this;
    }

    public final ResourceHistoryIndicator attach() {
        if (!attached && adapter != null) {
            adapter.addHeader(view);
        }
        // Set even when no adapter is bound; the header is then not added until setAdapter resets
        // the flag and attach runs again.
        attached = true;
        return this;
    }

    public final ResourceHistoryIndicator setTarget(final Class targetClass, final ResourceHistoryIndicator$OnIntentHistoryPutListener historyPutListener) {
        this.targetClass = targetClass;
        this.historyPutListener = historyPutListener;
        return this;
    }

    @Override
    public final void onClick(View view) {
        // Without a target, a press does nothing.
        if (targetClass != null) {
            final Intent intent = new Intent(context, targetClass);
            if (historyPutListener != null)
                historyPutListener.onIntentPut(intent);
            context.startActivity(intent);
        }
    }
}
