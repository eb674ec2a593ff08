/*
 * Holds a counter reference as an observable model node: an identifier, a DiscountRate and a
 * position flag. Each setter stores a changed value and then fires a SAVE event carrying this
 * counter; refresh fires REFRESH and changes nothing. Setters compare old and new values with
 * ObjectUtils.equals, so assigning an equal value, including null over null, fires no event.
 * Equality and hashing use only counterId and rate, so two counters that differ only in position
 * compare equal and share a hash.
 */
package su.obvaza.loyaltylib.domain.java.discountsystem;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

import su.obvaza.loyaltylib.domain.java.observable.AbstractDiscountModel;
import su.obvaza.loyaltylib.domain.java.observable.DiscountTreeTypeAction;

public class Counter extends AbstractDiscountModel implements Serializable {

    private String              counterId;
    private DiscountRate        rate;
    private Boolean             position;

    public Counter() {
        // empty
    }

    /**
     * Assigns the fields directly, so no SAVE event fires during construction.
     */
    public Counter(String counterId, DiscountRate rate, Boolean position) {
        this.counterId = counterId;
        this.rate = rate;
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Counter counter = (Counter) o;

        if (counterId != null ? !counterId.equals(counter.counterId) : counter.counterId != null)
            return false;
        return rate != null ? rate.equals(counter.rate) : counter.rate == null;

    }

    /**
     * Combines counterId and then rate with multiplier 31, and a null field adds 0; it must cover
     * the same fields as equals.
     */
    @Override
    public int hashCode() {
        int result = (counterId != null ? counterId.hashCode() : 0);
        result = 31 * result + (rate != null ? rate.hashCode() : 0);
        return result;
    }

    public void setCounterId(String counterId) {
        if (!ObjectUtils.equals(this.counterId, counterId)) {
            this.counterId = counterId;
            // Event save
            firePropertyChange(DiscountTreeTypeAction.SAVE.toString(), StringUtils.EMPTY, this);
        }
    }
    
    public void setRate(DiscountRate rate) {
        if (!ObjectUtils.equals(this.rate, rate)) {
            this.rate = rate;
            // Event save
            firePropertyChange(DiscountTreeTypeAction.SAVE.toString(), StringUtils.EMPTY, this);
        }
    }
    
    public void setPosition(Boolean position) {
        if (!ObjectUtils.equals(this.position, position)) {
            this.position = position;
            // Event save
            firePropertyChange(DiscountTreeTypeAction.SAVE.toString(), StringUtils.EMPTY, this);
        }
    }
    
    /**
     * Passes null as the old value, where the setters pass an empty string.
     */
    public void refresh() {
        // Event refresh
        firePropertyChange(DiscountTreeTypeAction.REFRESH.toString(), null, this);
    }

    public String getCounterId() {
        return counterId;
    }

    public DiscountRate getRate() {
        return rate;
    }

    public Boolean getPosition() {
        return position;
    }

}
