package com.lanrelor.basichosptial;

/**
 * Asks for the schedules of the doctor group that was just opened.
 */
public class Events$OnUpdateDoctorEvents {
    public int groupPosition;
    public String name;

    /**
     * groupPosition is the index of the group that was opened.
     */
    public Events$OnUpdateDoctorEvents(int groupPosition, String name) {
        this.groupPosition = groupPosition;
        this.name = name;
    }
}
