package zj.health.patient.event;

/**
 * A nested level of the drug class tree was left.
 */
public class MedicineDetachEvent {
}
