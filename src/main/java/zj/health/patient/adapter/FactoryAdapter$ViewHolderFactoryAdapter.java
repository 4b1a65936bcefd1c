package zj.health.patient.adapter;

/**
 * Base holder factory whose bind passes only the item on to bindItem, which does nothing unless a
 * subclass overrides it.
 */
public class FactoryAdapter$ViewHolderFactoryAdapter implements FactoryAdapter$ViewHolderFactory {

	@Override
	public void bind(Object object, int position, FactoryAdapter factory) {
		bindItem(object);
	}

	public void bindItem(Object object){

	}
}
