/*
 * A minimal paged list fragment: it starts from an empty item list and gives its base class no
 * request listener and no adapter.
 */
package zj.health.patient.activitys.healthpedia.assay;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class Test extends PagedItemFragment {


    @Override
    protected final List createItems() {
        // A new list on each call, so instances never share items.
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        return null;
    }

    @Override
    protected final FactoryAdapter createAdapter(List items) {
        return null;
    }
}
