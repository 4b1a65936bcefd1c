package zj.health.patient.model;

/**
 * 类型model
 */
public class TypeModel
{
    //type id
    public int typeId;

    //type name
    public String typeName;
}
