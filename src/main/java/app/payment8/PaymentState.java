/*
 * Common base for payment states; it declares no members of its own.
 */
package app.payment8;

public abstract class PaymentState {
}
