/*
 * One line of a DiscountRateKitObject: an item of the kit and the rate given on it. Either may
 * be null, which the rate's tree label shows as undefined.
 */
package su.obvaza.loyaltylib.domain.java.discountsystem;

import java.io.Serializable;

/**
 * Equality and hash combine the item and the rate, so kit lists that hold equal lines compare
 * equal even when they are different instances.
 */
public class DiscountRateKitObjectItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private DiscountKitObjectItem discountKitObjectItem;

	private DiscountRate discountRate;

	/**
	 * Both arguments may be null; DiscountNodesTest builds a line with a null rate, whose tree
	 * label then reads as undefined.
	 */
	public DiscountRateKitObjectItem(DiscountKitObjectItem discountKitObjectItem, DiscountRate discountRate) {
		this.discountKitObjectItem = discountKitObjectItem;
		this.discountRate = discountRate;
	}

	public DiscountKitObjectItem getDiscountKitObjectItem() {
		return discountKitObjectItem;
	}

	public DiscountRate getDiscountRate() {
		return discountRate;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("DiscountRateKitObjectItem [discountKitObjectItem=");
		builder.append(discountKitObjectItem);
		builder.append(", discountRate=");
		builder.append(discountRate);
		builder.append("]");
		return builder.toString();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((discountKitObjectItem == null) ? 0 : discountKitObjectItem.hashCode());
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
		DiscountRateKitObjectItem other = (DiscountRateKitObjectItem) obj;
		if (discountKitObjectItem == null) {
			if (other.discountKitObjectItem != null)
				return false;
		} else if (!discountKitObjectItem.equals(other.discountKitObjectItem))
			return false;
		if (discountRate == null) {
			if (other.discountRate != null)
				return false;
		} else if (!discountRate.equals(other.discountRate))
			return false;
		return true;
	}
}
