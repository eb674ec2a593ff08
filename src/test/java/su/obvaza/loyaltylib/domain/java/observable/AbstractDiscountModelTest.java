/*
 * Checks the event contract of the tree nodes: attaching a child fires ADD from the parent,
 * deleting fires REMOVE, a setter fires SAVE only when the value really changes, and refresh fires
 * REFRESH. It also checks that cloning a whole tree through serialization keeps names, version,
 * ids and parent links pointing inside the copy. Event tests collect into the per-test events list
 * through method-reference listeners.
 */
package su.obvaza.loyaltylib.domain.java.observable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.SerializationUtils;
import org.junit.jupiter.api.Test;

import su.obvaza.loyaltylib.domain.java.discountsystem.Coupon;
import su.obvaza.loyaltylib.domain.java.discountsystem.Discount;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountCampaign;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountCampaignGroup;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountSystem;

class AbstractDiscountModelTest {

	private final List<PropertyChangeEvent> events = new ArrayList<>();

	@Test
	void attachingAChildFiresAddWithTheParentAlreadySetAndDeletingFiresRemove() {
		DiscountSystem system = new DiscountSystem();
		DiscountCampaignGroup root = new DiscountCampaignGroup("1");
		DiscountCampaignGroup sub = new DiscountCampaignGroup("1");
		List<AbstractDiscountModel> parentsAtEvent = new ArrayList<>();
		// Records the new value's parent at the moment each event arrives, which shows whether
		// setParent ran before the event was fired.
		system.addPropertyChangeListener(event -> parentsAtEvent.add(((AbstractDiscountModel) event.getNewValue()).getParent()));
		root.addPropertyChangeListener(event -> parentsAtEvent.add(((AbstractDiscountModel) event.getNewValue()).getParent()));
		system.addPropertyChangeListener(events::add);
		root.addPropertyChangeListener(events::add);

		system.setCampaignGroup(root);
		root.addSubGroup(sub);
		// Deletes the root group from the system; its event is the third in the list.
		system.deleteGroup();

		assertEquals(List.of("ADD", "ADD", "REMOVE"), events.stream().map(PropertyChangeEvent::getPropertyName).toList());
		// The REMOVE still shows system as root's parent while it is being delivered, so the link
		// is not yet cleared when the event fires.
		assertEquals(List.of(system, root, system), parentsAtEvent);
		assertSame(system, events.get(0).getSource());
		assertSame(sub, events.get(1).getNewValue());
		assertSame(root, events.get(2).getNewValue());
	}

	@Test
	void setterFiresSaveOnlyOnARealChangeAndRefreshFiresRefresh() {
		Coupon coupon = new Coupon();
		DiscountCampaignGroup group = new DiscountCampaignGroup("1");
		coupon.addPropertyChangeListener(events::add);
		group.addPropertyChangeListener(events::add);

		coupon.setNumber("A-1");
		// Setting the same number again must fire nothing; the expected list holds one SAVE.
		coupon.setNumber("A-1");
		group.refresh();

		assertEquals(List.of("SAVE", "REFRESH"), events.stream().map(PropertyChangeEvent::getPropertyName).toList());
		assertSame(coupon, events.get(0).getNewValue());
	}

	@Test
	void treeClonedBySerializationKeepsNamesIdsAndParentLinks() {
		DiscountSystem system = new DiscountSystem();
		DiscountCampaignGroup root = new DiscountCampaignGroup("1");
		root.setName("Все акции");
		system.setCampaignGroup(root);
		DiscountCampaignGroup sub = new DiscountCampaignGroup("2");
		sub.setName("Хлеб");
		root.addSubGroup(sub);
		DiscountCampaign campaign = new DiscountCampaign();
		campaign.setId(7L);
		Discount discount = new Discount();
		discount.setId(70L);
		campaign.getDiscounts().add(discount);
		sub.addDiscountCampaign(campaign);

		// The clone serializes and deserializes the whole system, so every node in the copy is
		// new. The tree has no listeners, so nothing else needs to survive.
		DiscountSystem copy = SerializationUtils.clone(system);

		DiscountCampaignGroup copyRoot = copy.getCampaignGroup();
		DiscountCampaignGroup copySub = copyRoot.getSubGroups().get(0);
		DiscountCampaign copyCampaign = copySub.getDiscountCampaigns().get(0);
		assertEquals("Все акции", copyRoot.getName());
		assertEquals("Хлеб", copySub.getName());
		assertEquals("2", copySub.getVersion());
		assertEquals(7L, copyCampaign.getId());
		assertEquals(70L, copyCampaign.getDiscounts().get(0).getId());
		// Parent links must point to nodes of the copy, not the original: copy for the root,
		// copyRoot for sub, and copySub for the campaign.
		assertSame(copy, copyRoot.getParent());
		assertSame(copyRoot, copySub.getParent());
		assertSame(copySub, copyCampaign.getParent());
	}
}
