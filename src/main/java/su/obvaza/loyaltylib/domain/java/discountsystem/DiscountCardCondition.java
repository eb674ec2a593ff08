package su.obvaza.loyaltylib.domain.java.discountsystem;

/**
 * A condition for discount cards that adds no state of its own and passes the product filtration
 * to DiscountCondition with a null second argument.
 */
public class DiscountCardCondition extends DiscountCondition {

	private static final long serialVersionUID = 1L;

	public DiscountCardCondition() {
    }

    public DiscountCardCondition(String productFiltration) {
        super(productFiltration, null);
    }

    @Override
    public String toString() {
        return " DiscountCardCondition { " + super.toString() + "}";
    }
}
