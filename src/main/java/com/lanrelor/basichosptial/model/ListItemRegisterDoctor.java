package com.lanrelor.basichosptial.model;

/**
 * A doctor group row.
 */
public class ListItemRegisterDoctor {
    /**
     * Plain fields with no parsing; both start null until set.
     */
    public String name;
    public String info;
}
