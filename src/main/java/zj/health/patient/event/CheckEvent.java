package zj.health.patient.event;

/**
 * An answer of a self-check question checked or unchecked.
 */
public class CheckEvent {

    public final long id;
    public final boolean checked;

    /**
     * The fields are final; each event carries one answer's id and its checked state.
     */
    public CheckEvent(long id, boolean checked) {
        this.id = id;
        this.checked = checked;
    }
}
