/*
 * Represents a discount rate made of kit items, each pairing a kit item object with its own
 * discount rate; the kit as a whole has no single discount value. Replacing the item list fires a
 * SAVE property change. The tree-node label joins one label per item, and equality and hash code
 * depend only on the item list.
 */
package su.obvaza.loyaltylib.domain.java.discountsystem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

import su.obvaza.loyaltylib.domain.java.observable.DiscountTreeTypeAction;

public class DiscountRateKit extends DiscountRate implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Starts empty. getKitItems hands out this same list, so adding to it changes the rate without
	 * firing any event.
	 */
	private List<DiscountRateKitItem> kitItems = new ArrayList<DiscountRateKitItem>();

	public List<DiscountRateKitItem> getKitItems() {
		return kitItems;
	}

	public void setKitItems(List<DiscountRateKitItem> kitItems) {
		// Lists compare element by element, so passing a different but equal list keeps the old
		// instance and fires nothing.
		if (!ObjectUtils.equals(this.kitItems, kitItems)) {
			this.kitItems = kitItems;
			firePropertyChange(DiscountTreeTypeAction.SAVE.toString(), "", this);
		}		
	}
	
	@Override
	public Object getDiscountValue() {
		return null;
	}

	@Override
	public String getNameTreeNode() {
		// An item whose object or rate is null shows as "Не определена". For example, one complete
		// item and one incomplete one give "[На <name> <rate label>], [Не определена]", and an
		// empty list gives "[]".
		List<String> kits = new ArrayList<String>(kitItems.size());
		for (DiscountRateKitItem item : kitItems) {
			if ((item.getDiscountObjectKitItem() != null) && (item.getDiscountRate() != null)) {
				kits.add(String.format("На %s %s", item.getDiscountObjectKitItem().getName(), item.getDiscountRate().getNameTreeNode()));
			} else {
				kits.add("Не определена");
			}
		}
		return new StringBuffer().append("[").append(StringUtils.join(kits, "], [")).append("]").toString();
	}
	
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("DiscountRateKit [kitItems=");
		builder.append(kitItems);
		builder.append("]");
		return builder.toString();
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((kitItems == null) ? 0 : kitItems.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DiscountRateKit other = (DiscountRateKit) obj;
		if (kitItems == null) {
			if (other.kitItems != null)
				return false;
		} else if (!kitItems.equals(other.kitItems))
			return false;
		return true;
	}

}
