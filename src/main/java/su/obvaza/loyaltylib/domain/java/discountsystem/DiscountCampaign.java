/*
 * A campaign of a campaign group: an id, which AutoincCodes checks across the whole group tree,
 * and the discounts it holds. setId fires SAVE with this campaign only on a real change.
 */
package su.obvaza.loyaltylib.domain.java.discountsystem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

import su.obvaza.loyaltylib.domain.java.observable.AbstractDiscountModel;
import su.obvaza.loyaltylib.domain.java.observable.DiscountTreeTypeAction;

public class DiscountCampaign extends AbstractDiscountModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

	/**
	 * Скидки акции
	 */
	private List<Discount> discounts = new ArrayList<>();

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		if (!ObjectUtils.equals(this.id, id)) {
			this.id = id;
			// Event save
			firePropertyChange(DiscountTreeTypeAction.SAVE.toString(), StringUtils.EMPTY, this);
		}
	}

	/**
	 * Returns the live list, so discounts added through it fire no event.
	 */
	public List<Discount> getDiscounts() {
		return discounts;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("DiscountCampaign [id=");
		builder.append(id);
		builder.append(", discounts=");
		builder.append(discounts);
		builder.append("]");
		return builder.toString();
	}
}
