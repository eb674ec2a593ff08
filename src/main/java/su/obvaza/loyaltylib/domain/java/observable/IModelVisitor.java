/*
 * Marker interface for model visitors; it declares no methods at all.
 */
package su.obvaza.loyaltylib.domain.java.observable;

public interface IModelVisitor {
}
