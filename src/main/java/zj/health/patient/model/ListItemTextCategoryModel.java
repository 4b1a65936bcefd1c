package zj.health.patient.model;

/**
 * A category row with a text only, loaded from an array resource.
 */
public class ListItemTextCategoryModel {

    public final String name;

    /**
     * The name is final and set once; subclasses pass it through super.
     */
    public ListItemTextCategoryModel(String name) {
        this.name = name;
    }
}
