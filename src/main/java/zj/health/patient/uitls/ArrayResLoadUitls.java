/*
 * Builds list models from string, integer and icon array resources. Each method reads through the
 * application context and returns a new list, which is empty when the context is null. A
 * NullPointerException while filling stops the loop but keeps the models added so far.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.content.res.TypedArray;

import java.util.ArrayList;

import zj.health.patient.R;
import zj.health.patient.model.DetailModel;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.model.ListItemTextCategoryModel;

public final class ArrayResLoadUitls {
    
	/**
	 * Pairs entry i of the text array with icon i and, when valuesResId is not 0, with value i as
	 * its id; with 0 the id is the position, so three names get ids 0, 1 and 2. The text array
	 * sets the count, so the value array must be at least as long, or the index error escapes the
	 * catch.
	 */
	public static ArrayList loadIconCategories(Context context, int valuesResId, int arrayResId, int iconsId) {
        final ArrayList categories = new ArrayList();

        if (context != null) {
            context = context.getApplicationContext();
            final String[] text = context.getResources().getStringArray(arrayResId);
            final int[] values = valuesResId == 0 ? null : context.getResources().getIntArray(valuesResId);
            final TypedArray icons = context.getResources().obtainTypedArray(iconsId);
            try {
                final int finalIndex = text.length;
                ListItemIcoCategoryModel model;
                for (int index = 0; index < finalIndex; ++index) {
                	model = new ListItemIcoCategoryModel();
                	model.id = values == null ? index : values[index];
                	model.name = text[index];
                	model.icon = icons.getDrawable(index);
                	categories.add(model);
                }
            } catch (NullPointerException ignored) {
            }
        }
        return categories;
    }
    
    /**
     * Icon categories numbered by position. The descriptions array is not read: the rows show
     * only icon and name.
     */
    public static ArrayList loadItems(Context context, int arrayResId, int iconsId, int descsId) {
        return loadIconCategories(context, 0, arrayResId, iconsId);
    }
    
    /**
     * One model per string, in resource order.
     */
    public static ArrayList loadTextCategories(Context context, int arrayResId) {
        final ArrayList categories = new ArrayList();

        if (context != null) {
            context = context.getApplicationContext();
            final String[] text = context.getResources().getStringArray(arrayResId);
            try {
                final int finalIndex = text.length;
                ListItemTextCategoryModel model = null;
                for (int index = 0; index < finalIndex; ++index) {
                	model=new ListItemTextCategoryModel(text[index]);
                	categories.add(model);
                }
            } catch (NullPointerException ignored) {
            }
        }
        return categories;
    }
    
    /**
     * Each title is followed by its content, and typeId and position are set to 1 on the content
     * only. Two titles give four items: titles at 0 and 2, contents at 1 and 3. The texts array
     * must have an entry for every title.
     */
    public static ArrayList loadDetailItems(Context context) {
        final ArrayList items = new ArrayList();

        if (context != null) {
            context = context.getApplicationContext();
            final String[] titles = context.getResources().getStringArray(R.array.vaccine_about_titles);
            final String[] contents = context.getResources().getStringArray(R.array.vaccine_about_texts);
            try {
                final int finalIndex = titles.length;
                DetailModel title = null;
                DetailModel content=null;
                for (int index = 0; index < finalIndex; ++index) {
                	title = new DetailModel();
                	title.title=titles[index];
                	content = new DetailModel();
                	content.typeId=1;
                	content.position=1;
                	content.title=contents[index];
                	items.add(title);
                	items.add(content);
                }
            } catch (NullPointerException ignored) {
            }
        }
        return items;
    }
    
}
