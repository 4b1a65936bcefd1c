package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.ImageView;

import butterknife.Views.Finder;

import com.lanrelor.basichosptial.R;

public class RegisterNoteActivity$$ViewInjector {
    /**
     * Binds fields and click listeners on target in a fixed order. The first view that cannot be
     * found throws IllegalStateException, and nothing after it is bound.
     */
    public static void inject(Finder finder, RegisterNoteActivity target, Object source) {
        View view = finder.findById(source, R.id.open);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427536' for field 'open' was not found. If this field binding is optional add '@Optional'.");
        }
        // The same view is both the openIcon field and the toggle button, so it must be an
        // ImageView or this cast throws ClassCastException.
        target.openIcon = (ImageView) view;
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427536' for method 'open' was not found. If this method binding is optional add '@Optional'.");
        }
        // The toggle listener reads moreView, which is assigned further down. A click only arrives
        // after inject returns, so both fields are set by then.
        view.setOnClickListener(new RegisterNoteActivity$$ViewInjector$1(target));
        view = finder.findById(source, R.id.more);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427537' for field 'more' was not found. If this field binding is optional add '@Optional'.");
        }
        // moreView is only stored, not given a listener; it is shown and hidden by the open
        // toggle.
        target.moreView = view;
        view = finder.findById(source, R.id.common);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427538' for method 'common' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new RegisterNoteActivity$$ViewInjector$2(target));
        view = finder.findById(source, R.id.norsubmit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427541' for method 'norsubmit' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new RegisterNoteActivity$$ViewInjector$3(target));
        view = finder.findById(source, R.id.call);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427542' for method 'call' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new RegisterNoteActivity$$ViewInjector$4(target));
        view = finder.findById(source, R.id.doctor);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427539' for method 'doctor' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new RegisterNoteActivity$$ViewInjector$5(target));
        view = finder.findById(source, R.id.submit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427540' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new RegisterNoteActivity$$ViewInjector$6(target));
    }

    /**
     * Clears only the two fields; the click listeners stay attached to their views.
     */
    public static void reset(RegisterNoteActivity target) {
        target.openIcon = null;
        target.moreView = null;
    }
}
