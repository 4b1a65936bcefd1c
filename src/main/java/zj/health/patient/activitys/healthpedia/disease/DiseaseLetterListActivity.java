/*
 * Shows every disease in a sticky-header list beside a letter bar. onCreate sets the layout, calls
 * Views.inject, attaches an empty adapter and the listeners, then starts DiseaseLetterListTask,
 * which calls onLoadFinish with the parsed list when the reply arrives. Touching a letter scrolls
 * to that letter's section, and tapping a row opens DiseaseDetailActivity with the disease's id
 * and name.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Views;

import com.pelvofen.widget.LetterListView;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.HeaderView;
import zj.health.patient.R;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.activitys.healthpedia.disease.task.DiseaseLetterListTask;
import zj.health.patient.adapter.DiseaseLetterAdapter;
import zj.health.patient.model.ListItemDiseaseModel;

/**
 * 按拼音: every disease under sticky letter headers; the letter bar jumps to a letter's block.
 */
public class DiseaseLetterListActivity extends BaseActivity implements AdapterView.OnItemClickListener, LetterListView.OnTouchingLetterChangedListener {

    LetterListView letterListView;

    StickyListHeadersListView listView;

    private DiseaseLetterAdapter letterAdapter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disease_letter_list);
        // Runs after setContentView so the layout exists, and before the two view fields are used
        // below.
        Views.inject(this);

        new HeaderView(this).setTitle(R.string.header_disease_letter);

        // Starts empty; rows appear only when onLoadFinish adds the loaded list.
        letterAdapter = new DiseaseLetterAdapter(this, new ArrayList());
        listView.setAdapter(letterAdapter);
        listView.setOnItemClickListener(this);
        letterListView.setOnTouchingLetterChangedListener(this);

        // The activity itself is passed as the listener so the task can cast it back and call
        // onLoadFinish.
        new DiseaseLetterListTask(this, this).refresh();
    }

    /**
     * Takes the whole list at once, already sorted by sort key as the adapter needs.
     */
    public final void onLoadFinish(List list) {
        letterAdapter.addAll(list);
    }

    @Override public final void onTouchingLetterChanged(String letter) {
        // Sections are Character objects. For example, with sections ['A','C','D'], touching "C"
        // matches i = 1 and selects getPositionForSection(1), the first row under C.
        Object[] sections = letterAdapter.getSections();
        // A letter no disease starts with leaves the list where it is.
        for (int i = 0; sections != null && i < sections.length; i++) {
            // The cast unboxes each section, so any section that is not a Character would throw
            // ClassCastException.
            if (letter.charAt(0) == (Character) sections[i]) {
                listView.setSelection(letterAdapter.getPositionForSection(i));
                return;
            }
        }
    }

    @Override public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        ListItemDiseaseModel itemDisease = (ListItemDiseaseModel) listView.getItemAtPosition(position);

        Intent intent = new Intent(this, DiseaseDetailActivity.class);
        // The detail screen must read these extras under the same keys, class_id and class_name.
        intent.putExtra("class_id", itemDisease.id);
        intent.putExtra("class_name", itemDisease.name);
        startActivity(intent);
    }
}
