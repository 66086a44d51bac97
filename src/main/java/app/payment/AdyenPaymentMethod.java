/*
 * Reports PspCode.ADYEN as the provider type through getPspType(), from a field set once at
 * construction, on top of PaymentLogger.
 */
package app.payment;

import app.parcel2.PspCode;

import app.logging5.PaymentLogger;

public final class AdyenPaymentMethod extends PaymentLogger {
  public final PspCode provider = PspCode.ADYEN;

  @Override
  public final PspCode getPspType() {
    return this.provider;
  }
}
