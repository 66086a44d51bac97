package coroutine.states;

/**
 * Single ButtonType instance shared through INSTANCE; the class declares nothing else.
 */
public final class ShippingStateHolder extends ButtonType {
	public static final ShippingStateHolder INSTANCE = new ShippingStateHolder();
}
