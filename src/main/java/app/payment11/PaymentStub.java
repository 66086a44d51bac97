/*
 * Final class with no declared fields, methods or constructors.
 */
package app.payment11;

public final class PaymentStub {}
