/*
 * Checks whether an id is already taken by a discount campaign, or by a discount, anywhere in the
 * group tree that holds a given group. Both public methods first climb parent links to the topmost
 * group. They then scan that group's campaigns and recurse depth-first into its subgroups,
 * returning true at the first equal id. No state is kept between calls.
 */
package su.obvaza.loyaltylib.domain.java.observable;

import su.obvaza.loyaltylib.domain.java.discountsystem.Discount;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountCampaign;
import su.obvaza.loyaltylib.domain.java.discountsystem.DiscountCampaignGroup;

public final class AutoincCodes {
    public static boolean checkCodesDiscountCampaign(DiscountCampaignGroup discountCampaignGroup, Long code) {
        DiscountCampaignGroup root = getRootGroup(discountCampaignGroup);
        return checkCodesDiscountCampaignInOneGroup(root, code);
    }

    public static boolean checkCodesDiscount(DiscountCampaign discountCampaign, Long code) {
        // The campaign's parent must be a DiscountCampaignGroup, or the cast throws
        // ClassCastException.
        DiscountCampaignGroup root = getRootGroup((DiscountCampaignGroup) discountCampaign.getParent());
        return checkCodesDiscountInOneGroup(root, code);
    }

    private static DiscountCampaignGroup getRootGroup(DiscountCampaignGroup currentGroup) {
        // Climbing stops at a null parent or at a parent that is not a group, so such a group
        // counts as the root.
        if(currentGroup.getParent() == null || !(currentGroup.getParent() instanceof DiscountCampaignGroup)) return currentGroup;
        else return getRootGroup((DiscountCampaignGroup) currentGroup.getParent());
    }

    private static boolean checkCodesDiscountCampaignInOneGroup(DiscountCampaignGroup currentGroup, Long code) {

        if(!currentGroup.getDiscountCampaigns().isEmpty()) {
            for (DiscountCampaign element : currentGroup.getDiscountCampaigns()) {
                // A null campaign id throws NullPointerException here, while a null code simply
                // never matches.
                if(element.getId().equals(code)) return true;
            }
        }

        if(!currentGroup.getSubGroups().isEmpty()) {
            for (DiscountCampaignGroup element : currentGroup.getSubGroups()) {
                // Short-circuits so that a match deep in one branch skips all later sibling
                // subgroups.
                if(checkCodesDiscountCampaignInOneGroup(element , code)) return true;
            }
        }

        return false;
    }

    private static boolean checkCodesDiscountInOneGroup(DiscountCampaignGroup currentGroup, Long code) {

        if(!currentGroup.getDiscountCampaigns().isEmpty()) {
            for (DiscountCampaign currentCampaign : currentGroup.getDiscountCampaigns()) {
                if(!currentCampaign.getDiscounts().isEmpty())
                    for (Discount element : currentCampaign.getDiscounts()) {
                        // Ids are compared with equals, so two distinct Long objects with the same
                        // value still match.
                        if(element.getId().equals(code)) return true;
                    }
            }
        }

        if(!currentGroup.getSubGroups().isEmpty()) {
            for (DiscountCampaignGroup element : currentGroup.getSubGroups()) {
                if(checkCodesDiscountInOneGroup(element, code)) return true;
            }
        }

        return false;
    }
}
