/*
 * Shows icon-and-name rows: getViewIds names the two child views, and bindItem fills them from a
 * ListItemIcoCategoryModel.
 */
package zj.health.patient.adapter;

import android.app.Activity;

import zj.health.patient.R;
import zj.health.patient.activitys.utils.SingleTypeAdapter;
import zj.health.patient.model.ListItemIcoCategoryModel;

/**
 * 图标名称列表
 */
public class ListIemCategoryAdapter extends SingleTypeAdapter {
    public ListIemCategoryAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected final int[] getViewIds() {//显示的View有ImageView和TextView
        return new int[]{R.id.category_icon, R.id.category_name};
    }

    @Override
    protected final void bindItem(Object item) {
        // Every item must be a ListItemIcoCategoryModel; any other type throws ClassCastException
        // here.
        ListItemIcoCategoryModel model = (ListItemIcoCategoryModel) item;
        getImageView().setImageDrawable(model.icon);//图标
        setText(model.name);//标题
    }
}
