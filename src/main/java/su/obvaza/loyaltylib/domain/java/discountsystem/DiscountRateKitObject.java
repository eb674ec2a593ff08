/*
 * Represents a discount rate built from kit object items, each linking a kit object item to the
 * discount rate that applies to it; the rate itself has no single discount value. A SAVE property
 * change is fired when the item list is replaced by an unequal one. The tree-node label joins one
 * bracketed label per item, and equals and hashCode look only at the list.
 */
package su.obvaza.loyaltylib.domain.java.discountsystem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

import su.obvaza.loyaltylib.domain.java.observable.DiscountTreeTypeAction;

public class DiscountRateKitObject extends DiscountRate implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Starts empty and is returned as is by getKitItems, so edits made through that reference fire
	 * no event.
	 */
	private List<DiscountRateKitObjectItem> kitItems = new ArrayList<DiscountRateKitObjectItem>();

	public List<DiscountRateKitObjectItem> getKitItems() {
		return kitItems;
	}

	public void setKitItems(List<DiscountRateKitObjectItem> kitItems) {
		// Uses List equality, so an equal list passed in as a new instance is not stored and fires
		// no event.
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
		// Each item needs both its kit object item and its rate to be labelled "На <name> <rate
		// label>", and any other item becomes "Не определена". Two complete items give "[На A
		// ...], [На B ...]", and no items give "[]".
		List<String> kits = new ArrayList<String>(kitItems.size());
		for (DiscountRateKitObjectItem item : kitItems) {
			if ((item.getDiscountKitObjectItem() != null) && (item.getDiscountRate() != null)) {
				kits.add(String.format("На %s %s", item.getDiscountKitObjectItem().getName(), item.getDiscountRate().getNameTreeNode()));
			} else {
				kits.add("Не определена");
			}
		}
		return new StringBuffer().append("[").append(StringUtils.join(kits, "], [")).append("]").toString();
	}
	
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("DiscountRateKitObject [kitItems=");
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
		DiscountRateKitObject other = (DiscountRateKitObject) obj;
		if (kitItems == null) {
			if (other.kitItems != null)
				return false;
		} else if (!kitItems.equals(other.kitItems))
			return false;
		return true;
	}

}
