/*
 * Contract for any object that can report its name as a String.
 */
package su.obvaza.loyaltylib.domain.java.observable;

public interface Named {

    String getName();
}
