/*
 * Checks that AutoincCodes finds an existing campaign or discount code anywhere in the group tree,
 * not only in the branch it is asked from. The tree has root with groups A and B, campaign 1 with
 * discount 10 in A, and campaign 2 with discount 20 in B.
 */
package su.obvaza.loyaltylib.domain.java.observable;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import su.obvaza.loyaltylib.domain.java.discountsystem.Discount;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountCampaign;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountCampaignGroup;

class AutoincCodesTest {

	/**
	 * Field initializers run before the constructor body, so campaign2 exists by the time it is
	 * added to groupB.
	 */
	private final DiscountCampaignGroup groupB = new DiscountCampaignGroup("1");
	private final DiscountCampaign campaign2 = campaign(2L, 20L);

	AutoincCodesTest() {
		DiscountCampaignGroup root = new DiscountCampaignGroup("1");
		DiscountCampaignGroup groupA = new DiscountCampaignGroup("1");
		root.addSubGroup(groupA);
		root.addSubGroup(groupB);
		groupA.addDiscountCampaign(campaign(1L, 10L));
		groupB.addDiscountCampaign(campaign2);
	}

	private static DiscountCampaign campaign(Long id, Long discountId) {
		DiscountCampaign campaign = new DiscountCampaign();
		campaign.setId(id);
		Discount discount = new Discount();
		discount.setId(discountId);
		campaign.getDiscounts().add(discount);
		return campaign;
	}

	@Test
	void campaignCodeIsFoundInASiblingBranch() {
		// Code 1 sits only in groupA, so the search must reach it through root.
		assertTrue(AutoincCodes.checkCodesDiscountCampaign(groupB, 1L));
		assertFalse(AutoincCodes.checkCodesDiscountCampaign(groupB, 3L));
	}

	@Test
	void discountCodeIsFoundInAnotherCampaignOfTheTree() {
		// Discount 10 belongs to campaign 1 in the other branch, not to campaign2 itself.
		assertTrue(AutoincCodes.checkCodesDiscount(campaign2, 10L));
		assertFalse(AutoincCodes.checkCodesDiscount(campaign2, 30L));
	}
}
