/*
 * One line of a DiscountRateKit: an item of the kit and the rate given on it. Either may be
 * null, which the rate's tree label shows as undefined.
 */
package su.obvaza.loyaltylib.domain.java.discountsystem;

import java.io.Serializable;

/**
 * Equality and hash combine the item and the rate, so kit lists that hold equal lines compare
 * equal even when they are different instances.
 */
public class DiscountRateKitItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private DiscountObjectKitItem discountObjectKitItem;

	private DiscountRate discountRate;

	/**
	 * Both arguments may be null; DiscountNodesTest builds a line with a null rate, whose label
	 * shows as undefined.
	 */
	public DiscountRateKitItem(DiscountObjectKitItem discountObjectKitItem, DiscountRate discountRate) {
		this.discountObjectKitItem = discountObjectKitItem;
		this.discountRate = discountRate;
	}

	public DiscountObjectKitItem getDiscountObjectKitItem() {
		return discountObjectKitItem;
	}

	public DiscountRate getDiscountRate() {
		return discountRate;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("DiscountRateKitItem [discountObjectKitItem=");
		builder.append(discountObjectKitItem);
		builder.append(", discountRate=");
		builder.append(discountRate);
		builder.append("]");
		return builder.toString();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((discountObjectKitItem == null) ? 0 : discountObjectKitItem.hashCode());
		// Each null field adds 0. With both fields null the hash is 31 * (31 * 1 + 0) + 0 = 961.
		result = prime * result + ((discountRate == null) ? 0 : discountRate.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DiscountRateKitItem other = (DiscountRateKitItem) obj;
		if (discountObjectKitItem == null) {
			if (other.discountObjectKitItem != null)
				return false;
		} else if (!discountObjectKitItem.equals(other.discountObjectKitItem))
			return false;
		if (discountRate == null) {
			if (other.discountRate != null)
				return false;
		} else if (!discountRate.equals(other.discountRate))
			return false;
		return true;
	}
}
