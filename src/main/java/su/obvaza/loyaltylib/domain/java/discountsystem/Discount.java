/*
 * A discount of a campaign, known by its id, which AutoincCodes checks across the whole group
 * tree. setId fires SAVE with this discount only on a real change.
 */
package su.obvaza.loyaltylib.domain.java.discountsystem;

import java.io.Serializable;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

import su.obvaza.loyaltylib.domain.java.observable.AbstractDiscountModel;
import su.obvaza.loyaltylib.domain.java.observable.DiscountTreeTypeAction;

public class Discount extends AbstractDiscountModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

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

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("Discount [id=");
		builder.append(id);
		builder.append("]");
		return builder.toString();
	}
}
