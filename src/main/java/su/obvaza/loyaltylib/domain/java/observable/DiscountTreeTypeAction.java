/*
 * Kinds of change applied to the discount tree: save, add, remove, refresh.
 */
package su.obvaza.loyaltylib.domain.java.observable;

public enum DiscountTreeTypeAction {
    SAVE, ADD, REMOVE, REFRESH
}
