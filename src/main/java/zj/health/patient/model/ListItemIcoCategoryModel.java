package zj.health.patient.model;

import android.graphics.drawable.Drawable;

/**
 * A category row with an icon, loaded from array resources.
 */
public class ListItemIcoCategoryModel {

    /**
     * There is no constructor; the fields are set one by one after creation.
     */
    public int id;
    public String name;
    public Drawable icon;
}
