/*
 * Payment request data fixed to the PspCode.PROCESSOUT provider, which getPspType reports, with a
 * mutable three-DS mode that starts as NO_THREE_DS.
 */
package app.payment2;

import app.logging5.PaymentLogger;
import app.parcel2.PspCode;
import app.threeds.ThreeDsOption;

public final class PaymentRequestData extends PaymentLogger {
    public final PspCode provider = PspCode.PROCESSOUT;
    public ThreeDsOption threeDsMode = ThreeDsOption.NO_THREE_DS;

    @Override
    public PspCode getPspType() {
        return provider;
    }
}
