/*
 * Common base for the check, kit and position discount objects; it adds nothing to
 * AbstractDiscountModel.
 */
package su.obvaza.loyaltylib.domain.java.discountsystem;

import su.obvaza.loyaltylib.domain.java.observable.AbstractDiscountModel;

public class DiscountObject extends AbstractDiscountModel {

}
