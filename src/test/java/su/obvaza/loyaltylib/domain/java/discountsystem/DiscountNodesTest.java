/*
 * Checks the discount-system nodes one behaviour at a time: deleting a campaign from its group,
 * equality of gifts, the toString of card and coupon conditions, kit rate labels, and when
 * setKitItems fires. Event-based tests record into the events list, which JUnit's per-method
 * instance starts empty each time. Each listener is attached only after setup, so the list holds
 * just the events of the step under test.
 */
package su.obvaza.loyaltylib.domain.java.discountsystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DiscountNodesTest {

	/**
	 * Both kit types must give the same label. The line without a rate shows only the undefined
	 * marker, without its item name.
	 */
	private static final String KIT_LABEL = "[На Хлеб [Расчетная (результат: процент скидки),'10']], [Не определена]";

	private final List<PropertyChangeEvent> events = new ArrayList<>();

	@Test
	void deleteDiscountCampaignTakesTheCampaignOutAndFiresRemove() {
		DiscountCampaignGroup group = new DiscountCampaignGroup("1");
		DiscountCampaign campaign = new DiscountCampaign();
		group.addDiscountCampaign(campaign);
		// Attached after the campaign was added, so the event at index 0 comes from the delete.
		group.addPropertyChangeListener(events::add);

		group.deleteDiscountCampaign(campaign);

		assertTrue(group.getDiscountCampaigns().isEmpty());
		assertEquals("REMOVE", events.get(0).getPropertyName());
		assertSame(campaign, events.get(0).getNewValue());
	}

	@Test
	void giftsCompareByTheirFields() {
		Gift gift = new Gift(true, 100, 1, 2, false);

		assertEquals(gift, new Gift(true, 100, 1, 2, false));
		assertEquals(gift.hashCode(), new Gift(true, 100, 1, 2, false).hashCode());
		// Only the fourth argument differs, and that alone makes the gifts unequal.
		assertNotEquals(gift, new Gift(true, 100, 1, 3, false));
	}

	@Test
	void conditionsWrapTheirFiltrationsInTheirOwnName() {
		assertEquals(" DiscountCardCondition { DiscountCondition [productFiltration=хлеб, checkFiltration=null]}",
				new DiscountCardCondition("хлеб").toString());
		assertEquals(" DiscountCouponCondition { DiscountCondition [productFiltration=хлеб, checkFiltration=null]}",
				new DiscountCouponCondition("хлеб").toString());
	}

	@Test
	void kitRatesLabelEachItemAndMarkAnItemWithoutRateUndefined() {
		DiscountRateKit kitRate = new DiscountRateKit();
		kitRate.getKitItems().add(new DiscountRateKitItem(new DiscountObjectKitItem("Хлеб"), new DiscountRateCalculate("10", "percent")));
		// A null rate is what makes this line's label undefined.
		kitRate.getKitItems().add(new DiscountRateKitItem(new DiscountObjectKitItem("Молоко"), null));
		DiscountRateKitObject kitObjectRate = new DiscountRateKitObject();
		kitObjectRate.getKitItems().add(new DiscountRateKitObjectItem(new DiscountKitObjectItem("Хлеб"), new DiscountRateCalculate("10", "percent")));
		kitObjectRate.getKitItems().add(new DiscountRateKitObjectItem(new DiscountKitObjectItem("Молоко"), null));

		assertEquals(KIT_LABEL, kitRate.getNameTreeNode());
		assertEquals(KIT_LABEL, kitObjectRate.getNameTreeNode());
	}

	@Test
	void calculatedRateWithoutTypeShowsItsLabel() {
		// A null type shows up as the text null inside the label rather than failing.
		assertEquals("[Расчетная (результат: null),'5']", new DiscountRateCalculate("5", null).getNameTreeNode());
	}

	@Test
	void setKitItemsFiresSaveOnlyForADifferentList() {
		DiscountRateKit kitRate = new DiscountRateKit();
		kitRate.setKitItems(new ArrayList<>(List.of(breadAt("10"))));
		// Attached after the first setKitItems, so the SAVE from that call is not counted.
		kitRate.addPropertyChangeListener(events::add);

		// A new list with equal content fires nothing, so the setter compares lists by equals and
		// not by identity.
		kitRate.setKitItems(new ArrayList<>(List.of(breadAt("10"))));
		assertTrue(events.isEmpty());

		// One line's rate changes from 10 to 15, so the lists differ and exactly one SAVE follows.
		kitRate.setKitItems(new ArrayList<>(List.of(breadAt("15"))));
		assertEquals(1, events.size());
		assertEquals("SAVE", events.get(0).getPropertyName());
	}

	private static DiscountRateKitItem breadAt(String percent) {
		return new DiscountRateKitItem(new DiscountObjectKitItem("Хлеб"), new DiscountRateCalculate(percent, "percent"));
	}
}
