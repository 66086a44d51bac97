package com.jalnerio.features.buyback.mysales.counteroffer

import android.view.View
import androidx.fragment.app.DialogFragment
import com.jalnerio.R
import com.jalnerio.features.buyback.mysales.counteroffer.ui.BuybackCounterOfferActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.MySalesSteps
import testsupport.ProvidersFirst

/**
 * On a sale's counter-offer (my sales, the sale's counter-offer action), the reject button opens the
 * rejection modal (one, after a rotation too); its reject button sends the refusal to the sale's pending
 * counter-offer, and the counter-offer screen ends with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class BuybackRejectCounterOfferTest {

    @Test
    fun rejectingTheCounterOfferSendsTheRefusalAndClosesTheScreen() {
        // The screen's spinner is an endless animation.
        AppStart.animationsOff()
        AppStart.answer("mobile-ws/buyback/v1/customer/orders", BuybackCounterOfferTest.SALES)
        AppStart.answer("mobile-ws/buyback/v1/customer/orders/s1/counter-offer/pending", BuybackCounterOfferTest.COUNTER_OFFER, method = "GET")
        AppStart.answer("mobile-ws/buyback/v1/customer/orders/s1/counter-offer/pending", "{}", method = "PUT")
        val intent = MySalesSteps.tapFirstAction(MySalesSteps.openMySales())
        assertEquals(BuybackCounterOfferActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(BuybackCounterOfferActivity::class.java, intent).setup()
        AppStart.idle(3)

        controller.get().findViewById<View>(R.id.rejectButton)!!.performClick()
        AppStart.idle(2)
        // A rotation keeps the one modal that the fragment manager restores.
        controller.recreate()
        AppStart.idle(2)
        val screen = controller.get()
        val modal = screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        println("Rejection modal: ${AppStart.texts(modal.requireView())}")
        modal.requireView().findViewById<View>(R.id.rejectButton)!!.performClick()
        AppStart.idle(3)

        val refusal = AppStart.requests.single { it.method == "PUT" && it.path.orEmpty().endsWith("orders/s1/counter-offer/pending") }
        val body = refusal.body.readUtf8()
        assertTrue(body, body.contains("REFUSED"))
        assertTrue(screen.isFinishing)
    }
}
