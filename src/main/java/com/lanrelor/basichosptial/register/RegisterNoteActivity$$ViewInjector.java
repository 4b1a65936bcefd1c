/*
 * Binds the views of RegisterNoteActivity's layout to its fields and click handlers. inject looks
 * up each required id through the Finder on the given source and stores the arrow icon and the
 * extra panel in the activity. It also attaches one listener per button, and each listener
 * forwards its click to one public open method of the activity. The toggle reads openIcon and
 * moreView, so it works only after inject has stored them, and reset clears both again. A missing
 * id stops injection with IllegalStateException, and views later in the sequence stay unbound.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.ImageView;

import butterknife.Views.Finder;

import com.lanrelor.basichosptial.R;

import zj.health.patient.uitls.ViewUtils;

public class RegisterNoteActivity$$ViewInjector {
    public static void inject(Finder finder, RegisterNoteActivity target, Object source) {
        View view = finder.findById(source, R.id.open);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427536' for field 'open' was not found. If this field binding is optional add '@Optional'.");
        }
        // The open view does two jobs: it is kept as the openIcon field here and also receives the
        // toggle listener below, before the variable is reused for the next lookup.
        target.openIcon = (ImageView) view;
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427536' for method 'open' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new MoreToggleClick(target));
        // moreView gets no listener; it is only shown or hidden by the toggle on the open view.
        view = finder.findById(source, R.id.more);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427537' for field 'more' was not found. If this field binding is optional add '@Optional'.");
        }
        target.moreView = view;
        // From here on each view only receives a listener and is not stored in any field.
        view = finder.findById(source, R.id.common);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427538' for method 'common' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new CommonDepartClick(target));
        view = finder.findById(source, R.id.norsubmit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427541' for method 'norsubmit' was not found. If this method binding is optional add '@Optional'.");
        }
        // norsubmit leads to the date list with the type extra, while submit at the end leads to
        // the plain date list.
        view.setOnClickListener(new RegisterDateByTypeClick(target));
        view = finder.findById(source, R.id.call);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427542' for method 'call' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new CallNumberClick(target));
        view = finder.findById(source, R.id.doctor);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427539' for method 'doctor' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new DoctorDepartClick(target));
        view = finder.findById(source, R.id.submit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427540' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new RegisterDateClick(target));
    }

    /**
     * Only the two stored fields are cleared; the listeners set on the views are left in place.
     */
    public static void reset(RegisterNoteActivity target) {
        target.openIcon = null;
        target.moreView = null;
    }

    /**
     * Each listener class keeps a final reference to the activity passed in by inject and does no
     * checks of its own.
     */
    static class MoreToggleClick implements View.OnClickListener {
        private final RegisterNoteActivity target;

        MoreToggleClick(RegisterNoteActivity activity) {
            this.target = activity;
        }

        // Toggles the extra notes panel and its arrow icon.
        @Override
        public void onClick(View view) {
            RegisterNoteActivity activity = this.target;
            // 0 equals View.VISIBLE, so a visible panel gets setGone(true) and the up arrow, and
            // an invisible or gone panel gets setGone(false) and the down arrow; the return keeps
            // the second branch from undoing the first.
            if (activity.moreView.getVisibility() == 0) {
                ViewUtils.setGone(activity.moreView, true);
                activity.openIcon.setImageResource(R.drawable.ic_register_arrow_up);
                return;
            }
            ViewUtils.setGone(activity.moreView, false);
            activity.openIcon.setImageResource(R.drawable.ic_register_arrow_down);
        }
    }

    static class CommonDepartClick implements View.OnClickListener {
        private final RegisterNoteActivity target;

        CommonDepartClick(RegisterNoteActivity activity) {
            this.target = activity;
        }

        @Override
        public void onClick(View view) {
            this.target.openCommonDepartList();
        }
    }

    static class RegisterDateByTypeClick implements View.OnClickListener {
        private final RegisterNoteActivity target;

        RegisterDateByTypeClick(RegisterNoteActivity activity) {
            this.target = activity;
        }

        @Override
        public void onClick(View view) {
            // Login and profile checks happen inside openRegisterDateListByType, not in this listener.
            this.target.openRegisterDateListByType();
        }
    }

    static class CallNumberClick implements View.OnClickListener {
        private final RegisterNoteActivity target;

        CallNumberClick(RegisterNoteActivity activity) {
            this.target = activity;
        }

        @Override
        public void onClick(View view) {
            this.target.openCallNumberList();
        }
    }

    static class DoctorDepartClick implements View.OnClickListener {
        private final RegisterNoteActivity target;

        DoctorDepartClick(RegisterNoteActivity activity) {
            this.target = activity;
        }

        @Override
        public void onClick(View view) {
            this.target.openDoctorDepartList();
        }
    }

    /**
     * Bound to the submit view, this opens the plain date list without the type extra.
     */
    static class RegisterDateClick implements View.OnClickListener {
        private final RegisterNoteActivity target;

        RegisterDateClick(RegisterNoteActivity activity) {
            this.target = activity;
        }

        @Override
        public void onClick(View view) {
            this.target.openRegisterDateList();
        }
    }
}
