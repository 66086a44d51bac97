/*
 * Adds an unknown fraud_check_partner to the card entry, then checks that the sheet shows no error
 * block and still lists both methods.
 */
package com.jalnerio.payment.base

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.FunnelSteps
import testsupport.ProvidersFirst

/** The payment methods sheet when a method names a fraud check partner that this version does not know. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class PaymentMethodsUnknownPartnerTest {

    @After
    fun tearDown() = AppStart.reset()

    @Test
    fun anUnknownPartnerStillListsTheMethods() {
        // Only the card entry's reference is matched, so the PayPal entry stays as in the shared
        // answer.
        val methods = PaymentFunnelStart.methods.replace("\"reference\": \"card\"", "\"reference\": \"card\", \"fraud_check_partner\": \"NEW_PARTNER\"")
        AppStart.answer("payment/payment_methods/v2", methods)
        val funnel = PaymentFunnelStart.openFunnel()

        val binding = PaymentFunnelStart.sheet(funnel).binding
        assertEquals(View.GONE, binding.errorInfo.visibility)
        // Two rows mean the card with the unknown partner was kept, unlike a method without a psp
        // code, which is dropped.
        FunnelSteps.waitUntil { binding.recyclerView.childCount == 2 }
    }
}
