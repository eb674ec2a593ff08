package su.obvaza.loyaltylib.domain.java.observable;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

/**
 * Base of every node of the discount tree. It keeps the node's parent and tells the registered
 * listeners of each change: the event's property name is the DiscountTreeTypeAction name and its
 * source is this node. Serialization keeps the parent link and only the listeners that are
 * themselves serializable.
 */
public abstract class AbstractDiscountModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

	private AbstractDiscountModel parent;

	public AbstractDiscountModel getParent() {
		return parent;
	}

	public void setParent(AbstractDiscountModel parent) {
		this.parent = parent;
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.removePropertyChangeListener(listener);
	}

	/**
	 * PropertyChangeSupport sends nothing when both values are non-null and equal.
	 */
	protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
		changeSupport.firePropertyChange(propertyName, oldValue, newValue);
	}

	/**
	 * The node's label in the tree; nodes without a label of their own show their toString.
	 */
	public String getNameTreeNode() {
		return toString();
	}
}
