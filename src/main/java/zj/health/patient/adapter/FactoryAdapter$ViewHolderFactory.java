package zj.health.patient.adapter;

/**
 * Binds one row of a FactoryAdapter.
 */
public interface FactoryAdapter$ViewHolderFactory {

    /**
     * Receives the adapter along with the item and its position on every call.
     */
    void bind(Object item, int position, FactoryAdapter adapter);
}
