package su.obvaza.loyaltylib.domain.java.observable;

/**
 * The change an IDeltaListener hears of: the model node it concerns.
 */
public class DeltaEvent {

	private final AbstractDiscountModel node;

	public DeltaEvent(AbstractDiscountModel node) {
		this.node = node;
	}

	public AbstractDiscountModel getNode() {
		return node;
	}
}
