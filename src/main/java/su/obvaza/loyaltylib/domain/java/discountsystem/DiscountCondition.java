/*
 * Base of the card and coupon conditions: a product filtration and a check filtration, both set
 * only through the constructor.
 */
package su.obvaza.loyaltylib.domain.java.discountsystem;

import java.io.Serializable;

import su.obvaza.loyaltylib.domain.java.observable.AbstractDiscountModel;

public class DiscountCondition extends AbstractDiscountModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Фильтр товаров
	 */
	private String productFiltration;

	/**
	 * Фильтр чека
	 */
	private String checkFiltration;

	public DiscountCondition() {
	}

	public DiscountCondition(String productFiltration, String checkFiltration) {
		this.productFiltration = productFiltration;
		this.checkFiltration = checkFiltration;
	}

	public String getProductFiltration() {
		return productFiltration;
	}

	public String getCheckFiltration() {
		return checkFiltration;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("DiscountCondition [productFiltration=");
		builder.append(productFiltration);
		builder.append(", checkFiltration=");
		builder.append(checkFiltration);
		builder.append("]");
		return builder.toString();
	}
}
