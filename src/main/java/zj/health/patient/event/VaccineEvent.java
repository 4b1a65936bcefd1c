package zj.health.patient.event;

/**
 * A vaccine picked from the vaccination plan.
 */
public class VaccineEvent {

    /**
     * The fields are final, so the pick cannot change after the event is built.
     */
    public final long id;
    public final String name;

    public VaccineEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
