/*
 * Displays one question of a paged questionnaire: its title, its checkable items through a
 * ListItemCheckAdapter, a position label and previous/next buttons. The button labels depend on
 * where the question sits. The question and count come from the newInstance arguments on first
 * creation and from saved state afterwards. onCreate builds the adapter before onCreateView
 * injects the views and onViewCreated fills them, and onDestroyView unbinds the views again.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.adapter.ListItemCheckAdapter;
import zj.health.patient.model.ListItemQuestion;

public class QuestionFragment extends BaseFragment {

    /**
     * index is 1-based: the first question has index 1 and the last has index equal to count.
     */
    ListItemQuestion question;
    int count;
    ListView listView;
    TextView title;
    Button nextButton;
    Button lastButton;
    TextView currentLabel;

    ListItemCheckAdapter adapter;
    /**
     * The keys "questions" and "count" must match the ones onCreate reads back.
     */
    public static QuestionFragment newInstance(ListItemQuestion question, int count) {
        QuestionFragment fragment = new QuestionFragment();

        Bundle args = new Bundle();
        args.putParcelable("questions", question);
        args.putInt("count", count);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args;
        if (savedInstanceState == null) {
            args = getArguments();
            // With no arguments onCreate returns before building the adapter, so question, count
            // and adapter keep their defaults.
            if (args == null) return;
            count = args.getInt("count");
            question = args.getParcelable("questions");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        
        // The adapter is rebuilt from the question's items each time the fragment is created,
        // whether the question came from arguments or saved state.
        adapter = new ListItemCheckAdapter(getActivity(), question.items);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question, container, false);
        Views.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title.setText(question.title);

        // The first question gets a disabled previous button; a one-question set (count 1) also
        // lands here, so its next button shows the next label, not finish.
        if (question.index == 1) {
            lastButton.setText(R.string.question_first);
            lastButton.setBackgroundResource(R.drawable.question_btn_disabled);
            lastButton.setEnabled(false);
            nextButton.setText(R.string.question_next);
        } else if (question.index == count) {
            lastButton.setText(R.string.question_previous);
            nextButton.setText(R.string.question_finish);
        } else {
            lastButton.setText(R.string.question_previous);
            nextButton.setText(R.string.question_next);
        }

        // For index 3 and count 5 the label reads "3/5".
        currentLabel.setText(String.valueOf(question.index + "/" + count));

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Check toggling is handed to the adapter along with the tapped row view.
                adapter.onCheckClicked(position, view);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected view fields so the fragment keeps no references to its destroyed
        // views.
        Views.reset(this);
    }
}
