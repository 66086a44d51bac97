/*
 * Single shared ButtonType instance, reached through INSTANCE; the class adds no members.
 */
package coroutine.states;

public final class PaymentStateHolder extends ButtonType {
	public static final PaymentStateHolder INSTANCE = new PaymentStateHolder();
}
