/*
 * Abstract base for a discount amount. Subclasses supply getDiscountValue, while the two setters
 * here only fire a SAVE event with this rate and store nothing themselves.
 */
package su.obvaza.loyaltylib.domain.java.discountsystem;

import org.apache.commons.lang3.StringUtils;

import su.obvaza.loyaltylib.domain.java.observable.AbstractDiscountModel;
import su.obvaza.loyaltylib.domain.java.observable.DiscountTreeTypeAction;
import su.obvaza.loyaltylib.domain.java.observable.Named;

/**
 * Скидка.
 *
 */
public abstract class DiscountRate extends AbstractDiscountModel implements Named {

    public abstract Object getDiscountValue();
    
    /**
     * Every rate has the same fixed display name unless a subclass overrides it.
     */
    @Override
    public String getName() {
    	return "<Rate>";
    }
    
    /**
     * Fires SAVE on every call without checking for a change, and ignores the value.
     */
    public void setDiscountValue(Object value) {
        // Event save
        firePropertyChange(DiscountTreeTypeAction.SAVE.toString(), StringUtils.EMPTY, this);
    }
    
    /**
     * Ignores the type and fires SAVE on every call.
     */
    public void setDiscountRateType(String type) {
        // Event save
        firePropertyChange(DiscountTreeTypeAction.SAVE.toString(), StringUtils.EMPTY, this);
    }
    
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("DiscountRate []");
        return builder.toString();
    }

}
