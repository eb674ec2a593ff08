package su.obvaza.loyaltylib.domain.java.discountsystem;

/**
 * A condition for coupons that adds no state of its own and passes the product filtration to
 * DiscountCondition with a null second argument.
 */
public class DiscountCouponCondition extends DiscountCondition {

	private static final long serialVersionUID = 1L;

	public DiscountCouponCondition() {
    }

    public DiscountCouponCondition(String productFiltration) {
        super(productFiltration, null);
    }

    @Override
    public String toString() {
        return " DiscountCouponCondition { " + super.toString() + "}";
    }
}
