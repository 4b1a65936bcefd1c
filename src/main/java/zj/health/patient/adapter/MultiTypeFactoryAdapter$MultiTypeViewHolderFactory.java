package zj.health.patient.adapter;

/**
 * Binds one row of a MultiTypeFactoryAdapter.
 */
public interface MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {

    /**
     * The adapter is passed on each call; implementations may ignore it, as DetailAdapter's title
     * holder does.
     */
    void bind(Object item, int position, MultiTypeFactoryAdapter adapter);
}
