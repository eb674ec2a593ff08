/*
 * Roots the discount tree in a single campaign group. Setting a group links it back to this system
 * as its parent and fires ADD with the group as the new value. Deleting fires REMOVE with the
 * removed group. The system has no name of its own, so getName returns null.
 */
package su.obvaza.loyaltylib.domain.java.discountsystem;

import java.io.Serializable;

import su.obvaza.loyaltylib.domain.java.observable.AbstractDiscountModel;
import su.obvaza.loyaltylib.domain.java.observable.DiscountTreeTypeAction;
import su.obvaza.loyaltylib.domain.java.observable.Named;

public class DiscountSystem extends AbstractDiscountModel implements Serializable, Named {
	
	private static final long serialVersionUID = 1L;
	
	private DiscountCampaignGroup campaignGroup;

	public DiscountCampaignGroup getCampaignGroup() {		
		return campaignGroup;
	}

	public void setCampaignGroup(DiscountCampaignGroup campaignGroup) {
		// The group must not be null, since setParent is called on it straight after it is stored.
		this.campaignGroup = campaignGroup;
		campaignGroup.setParent(this);
		firePropertyChange(DiscountTreeTypeAction.ADD.toString(), null, campaignGroup);
	}
	
	public void deleteGroup() {
		DiscountCampaignGroup oldVal = getCampaignGroup();
		campaignGroup = null;
		firePropertyChange(DiscountTreeTypeAction.REMOVE.toString(), null, oldVal);
	}

	@Override
	public String toString() {
		return "DiscountSystem [\n  campaignGroup=" + campaignGroup + "]";
	}

	@Override
	public String getName() {
		return null;
	}	
	
}
