package com.jalnerio.features.buyback.funnel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.IntentCompat
import app.buyback.params.SwapFlowParams
import app.navigation7.AuthEvent
import com.jalnerio.features.authentication.base.AuthenticationTrampolineActivity
import com.jalnerio.features.buyback.funnel.kyc.activity.BuybacKycActivity
import com.jalnerio.features.funnel.questions.offer.BuybackOfferTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * Sign-up's result back to the offer page: the offer, accepted by a signed-out user, waits on sign-up; once
 * sign-up ends with the user signed in (RESULT_OK, its event under "RESULT_PARAM", as the trampoline ends), the
 * promo check goes on and the KYC opens with the offer's listing; the KYC's end with the sale sent (its empty result,
 * as the summary gives it after the confirmation) closes the offer's funnel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class BuybackSignUpResultTest {

    @Test
    fun signingUpGoesOnToTheKyc() {
        val funnel = BuybackOfferTest.openOffer()
        AppStart.clickText(funnel) { it == "Offer accept" }
        AppStart.idle()
        val signUp = AppStart.nextStarted(funnel)!!
        assertEquals(AuthenticationTrampolineActivity::class.java.name, signUp.component?.className)

        shadowOf(funnel).receiveResult(signUp, Activity.RESULT_OK, Intent().putExtra("RESULT_PARAM", AuthEvent.USER_SIGNED_IN as Parcelable))
        AppStart.idle()
        val kycIntent = AppStart.nextStarted(funnel)!!
        assertEquals(BuybacKycActivity::class.java.name, kycIntent.component?.className)
        val params = IntentCompat.getParcelableExtra(kycIntent, "PARAM_SCREEN_DIRECTION", SwapFlowParams::class.java)!!
        assertEquals("l1", params.sourcingListingId)

        shadowOf(funnel).receiveResult(kycIntent, Activity.RESULT_OK, Intent().putExtra("RESULT_PARAM", Bundle.EMPTY))
        AppStart.idle()
        assertTrue(funnel.isFinishing)
    }
}
