package app.braze

import android.view.View
import com.braze.models.inappmessage.InAppMessageSlideup
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.InAppMessageOperation
import com.jalnerio.R
import com.jalnerio.features.buyback.mysales.list.ui.BuybackMySalesActivity
import com.jalnerio.thirdparties.cloudbees.container.DefaultFlagsContainer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * Braze's in-app messages as the screens filter them: my sales (opened from the account tab's sales row)
 * hands Braze its own in-app message listener (BrazeIntegration.setInAppMessageListener), which lets the
 * shake campaign's promo message show only with a promo value and shows every other message at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class BrazeInAppMessagesTest {

    @Test
    fun mySalesDecidesWhichInAppMessagesShow() {
        val flags = GlobalContext.get().get<DefaultFlagsContainer>()
        AppStart.turnOn(flags.isBuyBackEnabled, flags.isRevampMySalesEnabled)
        AppStart.answer("mobile-ws/buyback/v1/customer/orders", """{"next":null,"results":[]}""")
        val home = AppStart.openHome()
        AppStart.signIn()
        home.findViewById<View>(R.id.navigation_account)!!.performClick()
        AppStart.idle(3)
        AppStart.clickText(home) { it == "Account buybacks" }
        val listIntent = AppStart.nextStarted(home)!!
        assertEquals(BuybackMySalesActivity::class.java.name, listIntent.component?.className)
        Robolectric.buildActivity(BuybackMySalesActivity::class.java, listIntent).setup().get()
        AppStart.idle(1)

        // The listener Braze asks before it shows a message, as the SDK would on a message's arrival.
        val listener = BrazeInAppMessageManager.getInstance().inAppMessageManagerListener
        fun decision(vararg extras: Pair<String, String>) =
            listener.beforeInAppMessageDisplayed(InAppMessageSlideup().apply { this.extras = mapOf(*extras) })

        // A promo message without its promo value is a mistake the screen checks for: it is dropped.
        assertEquals(InAppMessageOperation.DISCARD, decision("STTI_PROMO" to ""))
        assertEquals(InAppMessageOperation.DISPLAY_NOW, decision("STTI_PROMO" to "20"))
        assertEquals(InAppMessageOperation.DISPLAY_NOW, decision("campaign" to "spring"))
    }
}
