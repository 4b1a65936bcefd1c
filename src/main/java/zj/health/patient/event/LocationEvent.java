package zj.health.patient.event;

/**
 * A point to centre the map on.
 */
public class LocationEvent {

    /**
     * Final fields: one receiver cannot move the point that another receiver sees.
     */
    public final double latitude;
    public final double longitude;

    public LocationEvent(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
