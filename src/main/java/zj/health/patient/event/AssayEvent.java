package zj.health.patient.event;

/**
 * A lab test class or lab test picked from a lab test list.
 */
public class AssayEvent {

    public final long id;
    public final String name;

    /**
     * The fields are final, so a posted event cannot change under its subscribers.
     */
    public AssayEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
