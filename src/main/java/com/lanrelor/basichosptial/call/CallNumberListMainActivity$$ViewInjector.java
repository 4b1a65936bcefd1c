/*
 * Binds the tab screen's three buttons and three views from a layout source and gives each button
 * a click listener that switches tabs. On a click, each listener selects its own button, deselects
 * the other two, shows only its matching view through ViewUtils.setGone and replaces the container
 * with that tab's fragment. Button 1 leads to the user fragment, button 2 to the common department
 * list and button 3 to the doctor department list.
 */
package com.lanrelor.basichosptial.call;

import android.view.View;
import android.widget.Button;

import butterknife.Views;

import com.lanrelor.basichosptial.R;
import com.pelvofen.utils.ViewUtils;

public class CallNumberListMainActivity$$ViewInjector {
    /**
     * Looks up each id through finder in source and stops with an IllegalStateException naming the
     * id and field when one is missing. The button ids are also cast to Button, so a view of
     * another type there throws ClassCastException. Lookups run in this fixed order, so the first
     * missing id is the one reported.
     */
    public static void inject(Views.Finder finder, CallNumberListMainActivity target, Object source) {
        View view = finder.findById(source, R.id.call_type_2);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.call_type_2 + "' for field 'call_type_2' was not found. If this field binding is optional add '@Optional'.");
        }
        target.type2Button = (Button) view;
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.call_type_2 + "' for method 'call_type_2' was not found. If this method binding is optional add '@Optional'.");
        }
        // Handler RegisterDepartTabClick goes on call_type_2, UserTabClick on call_type_1 and
        // DoctorDepartTabClick on call_type_3. They are declared in binding order, not tab order.
        view.setOnClickListener(new RegisterDepartTabClick(target));
        // Views are bound between and after the buttons in this order; adding a field means adding
        // its lookup here and its null assignment in reset.
        view = finder.findById(source, R.id.call_type_2_view);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.call_type_2_view + "' for field 'call_type_2_view' was not found. If this field binding is optional add '@Optional'.");
        }
        target.type2View = view;
        view = finder.findById(source, R.id.call_type_1);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.call_type_1 + "' for field 'call_type_1' was not found. If this field binding is optional add '@Optional'.");
        }
        target.type1Button = (Button) view;
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.call_type_1 + "' for method 'call_type_1' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new UserTabClick(target));
        view = finder.findById(source, R.id.call_type_3);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.call_type_3 + "' for field 'call_type_3' was not found. If this field binding is optional add '@Optional'.");
        }
        target.type3Button = (Button) view;
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.call_type_3 + "' for method 'call_type_3' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new DoctorDepartTabClick(target));
        view = finder.findById(source, R.id.call_type_3_view);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.call_type_3_view + "' for field 'call_type_3_view' was not found. If this field binding is optional add '@Optional'.");
        }
        target.type3View = view;
        view = finder.findById(source, R.id.call_type_1_view);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.call_type_1_view + "' for field 'call_type_1_view' was not found. If this field binding is optional add '@Optional'.");
        }
        target.type1View = view;
    }

    /**
     * Clears all six view fields; the click listeners already set on the buttons stay attached and
     * still point at the activity.
     */
    public static void reset(CallNumberListMainActivity target) {
        target.type2Button = null;
        target.type2View = null;
        target.type1Button = null;
        target.type3Button = null;
        target.type3View = null;
        target.type1View = null;
    }

    /**
     * Holds the activity and reads its fields at click time, so it uses the fragments assigned
     * after inject in the activity's onCreate.
     */
    static class RegisterDepartTabClick implements View.OnClickListener {
        private final CallNumberListMainActivity activity;

        RegisterDepartTabClick(CallNumberListMainActivity this_) {
            this.activity = this_;
        }

        @Override
        public void onClick(View view) {
            CallNumberListMainActivity this_ = this.activity;
            this_.type1Button.setSelected(false);
            this_.type2Button.setSelected(true);
            this_.type3Button.setSelected(false);
            ViewUtils.setGone(this_.type1View, true);
            ViewUtils.setGone(this_.type2View, false);
            ViewUtils.setGone(this_.type3View, true);
            // With no addToBackStack call, Back leaves the screen instead of returning to the
            // previous tab; registerDepartFragment must be set before the first click.
            this_.getSupportFragmentManager().beginTransaction().replace(R.id.container, this_.registerDepartFragment).commit();
        }
    }

    /**
     * Produces the same state the activity's onCreate sets at start: button 1 selected, only
     * type1View shown and userFragment in the container.
     */
    static class UserTabClick implements View.OnClickListener {
        private final CallNumberListMainActivity activity;

        UserTabClick(CallNumberListMainActivity this_) {
            this.activity = this_;
        }

        @Override
        public void onClick(View view) {
            CallNumberListMainActivity this_ = this.activity;
            this_.type1Button.setSelected(true);
            this_.type2Button.setSelected(false);
            this_.type3Button.setSelected(false);
            ViewUtils.setGone(this_.type1View, false);
            ViewUtils.setGone(this_.type2View, true);
            ViewUtils.setGone(this_.type3View, true);
            // Reuses the single userFragment instance, so its adapter field survives tab switches
            // and is reattached when its view is rebuilt.
            this_.getSupportFragmentManager().beginTransaction().replace(R.id.container, this_.userFragment).commit();
        }
    }

    /**
     * Tab 3 variant of the same pattern: type3 is selected and doctorRegisterDepartFragment is
     * swapped in.
     */
    static class DoctorDepartTabClick implements View.OnClickListener {
        private final CallNumberListMainActivity activity;

        DoctorDepartTabClick(CallNumberListMainActivity this_) {
            this.activity = this_;
        }

        @Override
        public void onClick(View view) {
            CallNumberListMainActivity this_ = this.activity;
            this_.type1Button.setSelected(false);
            this_.type2Button.setSelected(false);
            this_.type3Button.setSelected(true);
            ViewUtils.setGone(this_.type1View, true);
            ViewUtils.setGone(this_.type2View, true);
            ViewUtils.setGone(this_.type3View, false);
            this_.getSupportFragmentManager().beginTransaction().replace(R.id.container, this_.doctorRegisterDepartFragment).commit();
        }
    }
}
