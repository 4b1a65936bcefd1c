/*
 * Lists a patient's JC reports in a paged list and opens the one the user taps. newInstance stores
 * the card number and patient name as arguments. onCreate copies them into fields, or restores
 * them after recreation, and createRequestListener passes them to ListReportJCTask. Tapping a row
 * sends that row's test number to ReportJCDetailActivity under the "test_no" key that the activity
 * reads.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemReportJCAdapter;
import com.lanrelor.basichosptial.model.ListItemJCModel;
import com.lanrelor.basichosptial.report.task.ListReportJCTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class ReportJCFragment  extends PagedItemFragment{

    String cardNo;
    String patientName;

    public static ReportJCFragment newInstance(String cardNo, String patientName){
        ReportJCFragment brj = new ReportJCFragment();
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
            // Without arguments, for example when the fragment is built without newInstance, both
            // fields stay null and reach the task as null.
            if (args != null) {
                cardNo = args.getString("card_no");
                patientName = args.getString("patient_name");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }
    @Override
    protected final List createItems() {
        // Starts with an empty raw list, which the adapter from createAdapter is built around.
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        // Relies on onCreate having already filled cardNo and patientName.
        return new ListReportJCTask(getActivity(), this).setQueryParams(cardNo, patientName);
    }

    @Override
    protected final FactoryAdapter createAdapter(List items) {
        return new ListItemReportJCAdapter(getActivity(), items);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public final void onItemClick(ListView l, View v, int position, long id) {
        // The base handling runs first. The detail opens only when isItemClickable allows it, and
        // the tapped row must be a ListItemJCModel or the cast throws.
        super.onItemClick(l, v, position, id);

        if(isItemClickable()) {
            ListItemJCModel model = (ListItemJCModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), ReportJCDetailActivity.class);
            intent.putExtra("test_no", model.testNo);
            startActivity(intent);
        }
    }
}
