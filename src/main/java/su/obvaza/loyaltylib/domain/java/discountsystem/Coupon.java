/*
 * Holds a coupon's four string attributes (number, report, type and prefix) as an observable model
 * node. Each setter writes its field and fires a SAVE event with this coupon only when
 * ObjectUtils.equals finds the value different, so repeated equal assignments produce no events.
 * Equality and hashing cover all four fields and are null-safe, so two coupons with the same
 * strings compare equal whatever their identity.
 */
package su.obvaza.loyaltylib.domain.java.discountsystem;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

import su.obvaza.loyaltylib.domain.java.observable.AbstractDiscountModel;
import su.obvaza.loyaltylib.domain.java.observable.DiscountTreeTypeAction;

/**
 * Declares no constructor, so the default one leaves every field null and fires no event.
 */
public class Coupon extends AbstractDiscountModel implements Serializable {

	private static final long serialVersionUID = 1L;
	private String number;
    private String report;
    private String type;
    private String prefix;

    public String getNumber() {
        return number;
    }

    /**
     * A null number replacing a non-null one counts as a change and fires SAVE; null over null
     * does not.
     */
    public void setNumber(String number) {
        if (!ObjectUtils.equals(this.number, number)) {
            this.number = number;
            // Event save
            firePropertyChange(DiscountTreeTypeAction.SAVE.toString(), StringUtils.EMPTY, this);
        }
    }

    public String getReport() {
        return report;
    }

    public void setReport(String report) {
        if (!ObjectUtils.equals(this.report, report)) {
            this.report = report;
            // Event save
            firePropertyChange(DiscountTreeTypeAction.SAVE.toString(), StringUtils.EMPTY, this);
        }
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        if (!ObjectUtils.equals(this.type, type)) {
            this.type = type;
            // Event save
            firePropertyChange(DiscountTreeTypeAction.SAVE.toString(), StringUtils.EMPTY, this);
        }
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        if (!ObjectUtils.equals(this.prefix, prefix)) {
            this.prefix = prefix;
            // Event save
            firePropertyChange(DiscountTreeTypeAction.SAVE.toString(), StringUtils.EMPTY, this);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Coupon coupon = (Coupon) o;

        if (number != null ? !number.equals(coupon.number) : coupon.number != null)
            return false;
        if (report != null ? !report.equals(coupon.report) : coupon.report != null)
            return false;
        if (type != null ? !type.equals(coupon.type) : coupon.type != null)
            return false;
        return prefix != null ? prefix.equals(coupon.prefix) : coupon.prefix == null;

    }

    /**
     * Folds number, report, type and prefix in that order with multiplier 31, and a null field
     * adds 0, matching the fields compared in equals.
     */
    @Override
    public int hashCode() {
        int result = number != null ? number.hashCode() : 0;
        result = 31 * result + (report != null ? report.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (prefix != null ? prefix.hashCode() : 0);
        return result;
    }
}
