package com.lanrelor.basichosptial.model;

import java.util.List;

/**
 * A schedule group under a sticky header.
 */
public class ListItemSchedulesModel {
    public String title;
    public String subtitle;
    public int headerId;
    /**
     * Must be set before binding, because the row shows its size.
     */
    public List schedules;
}
