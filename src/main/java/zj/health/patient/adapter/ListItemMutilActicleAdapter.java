/*
 * Article list with a header row: position 0 uses the title layout and a
 * ListItemMutilActicleAdapter$ViewTitle, while every later position uses the plain article layout
 * and a ListItemMutilActicleAdapter$ViewHolder.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;
import zj.health.patient.R;

public class ListItemMutilActicleAdapter extends MultiTypeFactoryAdapter {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_TITLE = 1;

    public ListItemMutilActicleAdapter(Context context, List acticles) {
        super(context, acticles);
    }

    @Override
    public int getItemViewType(int position) {
        // For example, position 0 gives TYPE_TITLE (1), and positions 1, 2 and 3 give TYPE_ITEM
        // (0).
        return position == 0 ? TYPE_TITLE : TYPE_ITEM;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover both type values, since getItemViewType returns only 0 or 1.
        return 2;
    }

    @Override
    protected final int getLayoutRes(int viewType) {
        int res;
        switch (viewType) {
            case TYPE_TITLE:
                res = R.layout.list_item_article_title;
                break;
            // TYPE_ITEM reaches the default branch, and any unknown type also gets the plain
            // article layout.
            default:
                res = R.layout.list_item_article;
                break;
        }
        return res;
    }

    @Override
    protected final MultiTypeFactoryAdapter$MultiTypeViewHolderFactory createFactory(View view, int viewType) {
        MultiTypeFactoryAdapter$MultiTypeViewHolderFactory factory;
        switch (viewType) {
            case TYPE_ITEM:
                factory = new ListItemMutilActicleAdapter$ViewHolder(view);
                break;
            // Here TYPE_TITLE is the default instead, so the layout and the holder agree only for
            // the two defined types.
            default:
                factory = new ListItemMutilActicleAdapter$ViewTitle(view);
                break;
        }
        return factory;
    }
}
