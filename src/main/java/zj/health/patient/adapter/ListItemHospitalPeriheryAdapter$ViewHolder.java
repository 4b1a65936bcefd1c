/*
 * Binds one nearby-place row. Views.inject wires the name, address and distance views, and
 * bindItem fills each one through orFallback. Any field that is null or empty shows the fallback
 * text given at construction.
 */
package zj.health.patient.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import zj.health.patient.model.ListItemHospitalPeriheryModel;

/**
 * A place row: name, address and distance; an empty value shows the fallback text.
 */
class ListItemHospitalPeriheryAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {

    TextView name;
    TextView address;
    TextView distance;

    /**
     * Passed in by the caller so each row shows the same placeholder; it may itself be null.
     */
    private final String fallbackText;

    public ListItemHospitalPeriheryAdapter$ViewHolder(View view, String fallbackText) {
        Views.inject(this, view);
        this.fallbackText = fallbackText;
    }

    @Override
    public final void bindItem(Object item) {
        ListItemHospitalPeriheryModel model = (ListItemHospitalPeriheryModel) item;
        // Each field is checked separately. For example, a place with a name but an empty distance
        // shows its name and the fallback as the distance.
        name.setText(orFallback(model.name));
        address.setText(orFallback(model.address));
        distance.setText(orFallback(model.distance));
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either one gives fallbackText; any other
     * string is shown as is.
     */
    private String orFallback(String text) {
        return TextUtils.isEmpty(text) ? fallbackText : text;
    }
}
