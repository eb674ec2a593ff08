/*
 * Marks the legacy discount object kind, labelled "[Старый дисконт]" in the tree, with no fields
 * of its own.
 */
package su.obvaza.loyaltylib.domain.java.discountsystem;

import java.io.Serializable;

public class LegacyObject extends DiscountObject implements Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public String getNameTreeNode() {
		return "[Старый дисконт]";
	}
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("LegacyObject []");
		return builder.toString();
	}

	@Override
	public int hashCode() {
		return 1;
	}
	
	@Override
	public boolean equals(Object obj) {
		// Every LegacyObject equals every other, which is why hashCode is the fixed 1. A null
		// argument fails instanceof and gives false.
		if (obj instanceof LegacyObject)
			return true;
		return false;
	}	
	
}
