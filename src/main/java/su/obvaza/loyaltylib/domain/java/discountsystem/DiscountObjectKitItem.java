/*
 * An item of a DiscountObjectKit, known by its name; equal names make equal items, so the kit's item
 * lists compare by content.
 */
package su.obvaza.loyaltylib.domain.java.discountsystem;

import java.io.Serializable;

import su.obvaza.loyaltylib.domain.java.observable.Named;

public class DiscountObjectKitItem implements Serializable, Named {

	private static final long serialVersionUID = 1L;

	/**
	 * Наименование
	 */
	private String name;

	/**
	 * The name may be null: hashCode and equals treat a null name as a value of its own, so two
	 * items without a name are equal.
	 */
	public DiscountObjectKitItem(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("DiscountObjectKitItem [name=");
		builder.append(name);
		builder.append("]");
		return builder.toString();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null name adds 0, giving 31*1 + 0 = 31; any other name gives 31 + name.hashCode().
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact runtime classes must match, so a subclass instance with the same name never equals
		// a plain item, which keeps equals symmetric.
		if (getClass() != obj.getClass())
			return false;
		DiscountObjectKitItem other = (DiscountObjectKitItem) obj;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		return true;
	}
}
