/*
 * Single suspend-style wallet balance fetch that resumes through a PaymentContinuation.
 */
package remoteconfig;

import payment2.PaymentContinuation;

public interface PaymentFlagsApi {
    Object fetchWalletBalance(PaymentContinuation continuation);
}
