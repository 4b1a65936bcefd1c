package com.lanrelor.basichosptial.call;

import android.view.View;
import android.widget.Button;

import butterknife.Views;

import com.lanrelor.basichosptial.R;

/**
 * Binds the three tab buttons and their marker views, and attaches the click handlers. Every view
 * is required, so a missing id throws IllegalStateException before any later field is set.
 */
public class CallNumberListMainActivity$$ViewInjector {
    public static void inject(Views.Finder finder, CallNumberListMainActivity target, Object source) {
        View view = finder.findById(source, R.id.call_type_2);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.call_type_2 + "' for field 'call_type_2' was not found. If this field binding is optional add '@Optional'.");
        }
        // The second null check on each button repeats the first and cannot fail. Its message
        // refers to the click binding.
        target.type2Button = (Button) view;
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.call_type_2 + "' for method 'call_type_2' was not found. If this method binding is optional add '@Optional'.");
        }
        // Handler $1 goes on call_type_2, $2 on call_type_1 and $3 on call_type_3. The numbering
        // follows binding order, not the tab numbers.
        view.setOnClickListener(new CallNumberListMainActivity$$ViewInjector$1(target));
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
        view.setOnClickListener(new CallNumberListMainActivity$$ViewInjector$2(target));
        view = finder.findById(source, R.id.call_type_3);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.call_type_3 + "' for field 'call_type_3' was not found. If this field binding is optional add '@Optional'.");
        }
        target.type3Button = (Button) view;
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.call_type_3 + "' for method 'call_type_3' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new CallNumberListMainActivity$$ViewInjector$3(target));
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
     * Clears all six bound fields. After this, any tab handler that runs would hit a null field.
     */
    public static void reset(CallNumberListMainActivity target) {
        target.type2Button = null;
        target.type2View = null;
        target.type1Button = null;
        target.type3Button = null;
        target.type3View = null;
        target.type1View = null;
    }
}
