package zj.health.patient;

/**
 * Posted when new home banner items are ready.
 */
public class Events$HeaderSuccessEvent {
}
