package com.lanrelor.basichosptial.model;

/**
 * A schedule row under a doctor.
 */
public class ListItemDoctorSchedulingModel {
    /**
     * Filled field by field with no parsing here, so all fields start null.
     */
    public String time;
    public String desc;
    public String type;
}
