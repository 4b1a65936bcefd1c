/*
 * Shows the result of a successful registration as a list of key/value rows built from a string
 * array. The array comes from the launching Intent's "infos" extra on first creation and from the
 * saved Bundle afterwards. Each row pairs a fixed title with one array entry, and
 * DetailKeyValueNoArrowAdapter displays the rows. Both the finish button and the back key lead to
 * HomeActivity.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Views;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.R;
import com.lanrelor.basichosptial.adapter.DetailKeyValueNoArrowAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ActivityUtils;

public class RegisterDetailActivity extends BaseActivity {

    String type;

    String[] infos;

    private ArrayList infoItems;
    Button submit;
    TextView tag;
    LinearListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_detail2);
        // Views.inject must run after setContentView so the ids resolve, and before submit, tag
        // and list are used below.
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.register_number).showBackButton();
        // On recreation infos is restored from the Bundle instead of the Intent, so the rows come
        // out the same.
        if (savedInstanceState == null) {
            infos = getIntent().getStringArrayExtra("infos");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        submit.setText(R.string.finish);
        tag.setText(R.string.register_success);

        // Rows are added in display order, which differs from array order: the entries are read as
        // 0, 1, 2, 3, 4, 7, 5, 6, 8, so infos must hold at least nine entries.
        infoItems = new ArrayList();
        KeyValueModel model1 = new KeyValueModel();
        model1.value = infos[0];
        model1.setTitle(R.string.register_detail_order_number);
        infoItems.add(model1);
        // Only the order-time row is optional: a null infos[1] drops it, leaving eight rows
        // instead of nine. A null in any other slot still gets a row with a null value.
        if (null != infos[1]) {
            KeyValueModel model2 = new KeyValueModel();
            model2.value = infos[1];
            model2.setTitle(R.string.register_detail_order_time);
            infoItems.add(model2);
        }
        KeyValueModel model3 = new KeyValueModel();
        model3.value = infos[2];
        model3.setTitle(R.string.register_depart_tiltle);
        infoItems.add(model3);

        KeyValueModel model4 = new KeyValueModel();
        model4.value = infos[3];
        model4.setTitle(R.string.register_doctor);
        infoItems.add(model4);

        KeyValueModel model5 = new KeyValueModel();
        model5.value = infos[4];
        model5.setTitle(R.string.register_clinic_time);
        infoItems.add(model5);

        KeyValueModel model6 = new KeyValueModel();
        // The position row uses index 7 but appears sixth in the list, before the entries at
        // indices 5 and 6.
        model6.value = infos[7];
        model6.setTitle(R.string.register_position);
        infoItems.add(model6);
        //参考区间
        KeyValueModel model7 = new KeyValueModel();
        model7.value = infos[5];
        model7.setTitle(R.string.checkup_range);
        infoItems.add(model7);

        //预约状态
        KeyValueModel model8 = new KeyValueModel();
        model8.value = infos[6];
        model8.setTitle(R.string.register_status);
        infoItems.add(model8);

        KeyValueModel model9 = new KeyValueModel();
        // The deadline at index 8 is the last row, so it is the highest index the array must
        // reach.
        model9.value = infos[8];
        model9.setTitle(R.string.order_deadline);
        infoItems.add(model9);

        list.setAdapter(new DetailKeyValueNoArrowAdapter(this, infoItems));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and opens HomeActivity instead of running the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityUtils.startActivity(this, HomeActivity.class);
            return true;
        }
        // Any other key returns false without calling super, so the base class's onKeyDown never
        // sees it.
        return false;
    }

}
