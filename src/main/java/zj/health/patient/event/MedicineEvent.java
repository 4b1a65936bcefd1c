package zj.health.patient.event;

/**
 * A row picked in the drug class tree; flag 1 means the row opens another level.
 */
public class MedicineEvent {

    /**
     * There is no constructor and nothing is final, so the sender sets each field before handing
     * the event on.
     */
    public long classId;
    public long relationId;
    public String className;
    public int flag;
}
