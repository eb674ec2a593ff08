/*
 * Represents the whole check as the discount object. It has no state, so every instance equals
 * every other, hashes to the constant 1 and shows the same fixed bracketed tree label.
 */
package su.obvaza.loyaltylib.domain.java.discountsystem;

import java.io.Serializable;

public class DiscountObjectCheck extends DiscountObject implements Serializable {

	private static final long serialVersionUID = 1L;

	@Override
    public String getNameTreeNode() {
        StringBuilder nameNode = new StringBuilder();
        nameNode.append("[Чек]");
        return nameNode.toString();
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("DiscountObjectCheck []");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        return 1;
    }

    /**
     * instanceof also accepts subclasses and returns false for null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DiscountObjectCheck) return true;
        return false;
    }

}
