/*
 * Names the three kinds of discount object: check, kit and position.
 */
package su.obvaza.loyaltylib.domain.java.discountsystem;

public enum DiscountObjectType {

    /**
     * Чек.
     */
    CHECK,

    /**
     * Набор.
     */
    KIT,

    /**
     * Позиция.
     */
    POSITION

}
