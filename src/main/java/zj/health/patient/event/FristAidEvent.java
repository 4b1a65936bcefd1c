package zj.health.patient.event;

/**
 * A first-aid class or entry picked from a first-aid list.
 */
public class FristAidEvent {

    public final long id;
    public final String name;

    /**
     * The fields are final; the same type carries both a class pick and an entry pick.
     */
    public FristAidEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
