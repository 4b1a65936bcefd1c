package zj.health.patient.event;

/**
 * A doctor picked from a doctor list.
 */
public class DoctorEvent {

    public final long id;
    public final String name;

    /**
     * Values are fixed at construction; subscribers read the fields directly.
     */
    public DoctorEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
