/*
 * Marks the simple discount object kind, labelled "[Простой дисконт]" in the tree, with no fields
 * of its own.
 */
package su.obvaza.loyaltylib.domain.java.discountsystem;

import java.io.Serializable;

public class SimpleObject extends DiscountObject implements Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public String getNameTreeNode() {
		return "[Простой дисконт]";
	}
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("SimpleObject []");
		return builder.toString();
	}

	@Override
	public int hashCode() {
		return 1;
	}
	
	@Override
	public boolean equals(Object obj) {
		// All SimpleObject instances are equal to one another, matching the constant hash of 1.
		// null fails instanceof and is unequal.
		if (obj instanceof SimpleObject)
			return true;
		return false;
	}	
	
}
