/*
 * Lists a patient's JY reports in a paged list and opens the one the user taps. newInstance stores
 * the card number and patient name as arguments. onCreate copies them into fields, or restores
 * them after recreation, and createRequestListener hands them to ListReportJYTask. A tapped row
 * passes its exam number, specimen note and request time to ReportJYDetailActivity, which uses the
 * last two for its header rows without a further request.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemReportJYAdapter;
import com.lanrelor.basichosptial.model.ListItemJYModel;
import com.lanrelor.basichosptial.report.task.ListReportJYTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class ReportJYFragment  extends PagedItemFragment{

    String cardNo;
    String patientName;

    public static ReportJYFragment newInstance(String cardNo, String patientName) {
        ReportJYFragment brj = new ReportJYFragment();
        Bundle bundle = new Bundle();
        bundle.putString("card_no", cardNo);
        bundle.putString("patient_name", patientName);
        brj.setArguments(bundle);
        return brj;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            // If there are no arguments, both fields stay null and reach the task as null.
            if (args != null) {
                cardNo = args.getString("card_no");
                patientName = args.getString("patient_name");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected final List createItems() {
        // Starts with an empty raw list, which the adapter from createAdapter is built around.
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        // Relies on onCreate having already filled cardNo and patientName.
        return new ListReportJYTask(getActivity(), this).setQueryParams(cardNo, patientName);
    }

    @Override
    protected final FactoryAdapter createAdapter(List items) {
        return new ListItemReportJYAdapter(getActivity(), items);
    }

    @Override
    public final void onItemClick(ListView l, View v, int position, long id) {
        // The base handling runs first. The detail opens only when isItemClickable allows it, and
        // the row must be a ListItemJYModel or the cast throws.
        super.onItemClick(l, v, position, id);

        if(isItemClickable()){
            ListItemJYModel model = (ListItemJYModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity() , ReportJYDetailActivity.class);
            // The three keys must match the names that ReportJYDetailActivity reads in onCreate.
            intent.putExtra("exam_no", model.examNo);
            intent.putExtra("notes_for_spcm", model.notesForSpcm);
            intent.putExtra("requested_date_time", model.requestedDateTime);
            startActivity(intent);
        }
    }
}
