package zj.health.patient.event;

/**
 * A body part picked from the body list.
 */
public class BodyEvent {

    public final long id;
    public final String name;

    /**
     * The fields are final; name is carried alongside id and is not checked.
     */
    public BodyEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
