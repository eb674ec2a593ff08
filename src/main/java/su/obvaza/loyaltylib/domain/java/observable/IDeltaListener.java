/*
 * Callback contract for add, remove and edit changes, each carried by a DeltaEvent.
 */
package su.obvaza.loyaltylib.domain.java.observable;

public interface IDeltaListener {

    void add(DeltaEvent deltaEvent);

    void remove(DeltaEvent deltaEvent);

    void edit(DeltaEvent deltaEvent);
}
