/*
 * Interface declaring no methods or constants.
 */
package app.payment11;

public interface PaymentListener {}
