package zj.health.patient.event;

/**
 * A department picked from a department list.
 */
public class DepartEvent {

    public final long id;
    public final String name;

    /**
     * The fields are final; name may be null, since nothing here checks it.
     */
    public DepartEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
