/*
 * Builds a two-level campaign tree under a DiscountSystem and a kit rate with two lines, printing
 * each event that the shared printer listener hears along the way. The printer is registered on
 * the system, the three groups and the kit rate, but never on campaigns or discounts. It then
 * prints the group and kit labels and asks AutoincCodes whether campaign codes 1 and 3 are already
 * taken in the tree.
 */
import java.beans.PropertyChangeListener;
import java.util.List;

import su.obvaza.loyaltylib.domain.java.discountsystem.Discount;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountCampaign;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountCampaignGroup;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountObjectKitItem;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountRateCalculate;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountRateKit;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountRateKitItem;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountSystem;
import su.obvaza.loyaltylib.domain.java.observable.AbstractDiscountModel;
import su.obvaza.loyaltylib.domain.java.observable.AutoincCodes;

/**
 * Builds a small discount tree, prints each event a listener hears, the tree labels and the
 * answers of AutoincCodes.
 */
public class LoyaltyTreeExample {

	public static void main(String[] args) {
		// Casts every event's new value to AbstractDiscountModel and prints its tree label, so an
		// event whose new value is not a model node would throw ClassCastException here.
		PropertyChangeListener printer = event -> System.out.println("event " + event.getPropertyName()
				+ " from " + event.getSource().getClass().getSimpleName() + ": "
				+ ((AbstractDiscountModel) event.getNewValue()).getNameTreeNode());

		DiscountSystem system = new DiscountSystem();
		DiscountCampaignGroup root = group("Все акции", printer);
		DiscountCampaignGroup food = group("Еда", printer);
		DiscountCampaignGroup drinks = group("Напитки", printer);
		// Registered before setCampaignGroup, so the system's ADD for the root group is printed.
		system.addPropertyChangeListener(printer);

		system.setCampaignGroup(root);
		root.addSubGroup(food);
		root.addSubGroup(drinks);
		food.addDiscountCampaign(campaign(1L, 10L));
		drinks.addDiscountCampaign(campaign(2L, 20L));

		DiscountRateKit kitRate = new DiscountRateKit();
		kitRate.addPropertyChangeListener(printer);
		// A list whose content equals the current one fires nothing, as DiscountNodesTest shows,
		// so only a changed list prints SAVE.
		kitRate.setKitItems(List.of(
				new DiscountRateKitItem(new DiscountObjectKitItem("Хлеб"), new DiscountRateCalculate("10", "percent")),
				new DiscountRateKitItem(new DiscountObjectKitItem("Молоко"), new DiscountRateCalculate("5", "sum"))));

		System.out.println("priority set twice to 5:");
		food.setPriority(5);
		food.setPriority(5);

		System.out.println("labels: " + root.getNameTreeNode() + " " + food.getNameTreeNode() + " "
				+ drinks.getNameTreeNode() + " " + kitRate.getNameTreeNode());
		// Campaign 1 lives under food, a sibling of drinks, so finding it means looking beyond the
		// drinks branch; AutoincCodesTest expects true for 1 and false for 3 on the same shape of
		// tree.
		System.out.println("campaign code 1 taken: " + AutoincCodes.checkCodesDiscountCampaign(drinks, 1L));
		System.out.println("campaign code 3 taken: " + AutoincCodes.checkCodesDiscountCampaign(drinks, 3L));
	}

	private static DiscountCampaignGroup group(String name, PropertyChangeListener listener) {
		// The constructor argument is the version that the serialization test reads back through
		// getVersion, so every group here is version "1".
		DiscountCampaignGroup group = new DiscountCampaignGroup("1");
		group.setName(name);
		// Registered after setName, so any event that setName might send reaches no printer.
		group.addPropertyChangeListener(listener);
		return group;
	}

	private static DiscountCampaign campaign(Long id, Long discountId) {
		// Ids are set before any listener exists, and the discount goes in through the live list,
		// so nothing from here is printed.
		DiscountCampaign campaign = new DiscountCampaign();
		campaign.setId(id);
		Discount discount = new Discount();
		discount.setId(discountId);
		campaign.getDiscounts().add(discount);
		return campaign;
	}
}
