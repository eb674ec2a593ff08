/*
 * Represents a single check line as the discount object. It has no state, so all instances are
 * equal, hash to 1 and share a fixed bracketed tree label.
 */
package su.obvaza.loyaltylib.domain.java.discountsystem;

import java.io.Serializable;

public class DiscountObjectPosition extends DiscountObject implements Serializable {

	private static final long serialVersionUID = 1L;

	public String getNameTreeNode() {
        return "[Позиция]";
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DiscountObjectPosition)
            return true;
        return false;
    }
}
