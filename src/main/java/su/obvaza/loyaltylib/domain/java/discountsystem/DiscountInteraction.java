/*
 * Lists the ways discounts interact: apply all of them, the first, the last, the largest or the
 * smallest.
 */
package su.obvaza.loyaltylib.domain.java.discountsystem;

public enum DiscountInteraction {
    /**
     * Вся.
     */
    ALL,
    /**
     * Первая.
     */
    FIRST,
    /**
     * Последняя.
     */
    LAST,
    /**
     * Максимальная скидка.
     */
    MAX,
    /**
     * Минимальная скидка.
     */
    MIN
    
}
