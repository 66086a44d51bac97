package com.jalnerio.payment.ui.web

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.net.Uri
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.content.IntentCompat
import app.navigation3.Completed
import app.parcel2.Completed as PaymentCompleted
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.design.system.widget.accordion.RadioAccordionView
import com.jalnerio.payment.base.PaymentFunnelStart
import com.jalnerio.payment.methods.ui.recyclerview.PaymentMethodItemView
import com.jalnerio.payment.ui.web.ui.PaymentWebTrampolineActivity
import com.jalnerio.payment.ui.web.ui.chrome.PaymentChromeReceiverActivity
import com.jalnerio.payment.ui.web.ui.chrome.PaymentChromeStarterActivity
import com.jalnerio.thirdparties.cloudbees.container.RolloutFlagsContainer
import io.rollout.flags.FlagOverrides
import io.rollout.flags.FlagValueConverter
import java.util.concurrent.Callable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * Paying with a web method (a hosted payment page): the payment API creates the payment and gives its page, which
 * opens in a Chrome Custom Tab; the page's return deeplink comes to the receiver, which hands it to the tab's
 * starter, and the payment page ends with the completed payment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class PaymentWebPageTest {

    @After
    fun tearDown() = AppStart.reset()

    @Test
    fun aWebMethodOpensThePageTheServerGaveAndItsReturnEndsThePayment() {
        // Custom Tabs are on (the remote flag) and a browser offers them.
        GlobalContext.get().get<RolloutFlagsContainer>().paymentChromeCustomTabsEnabled.setOverrides(object : FlagOverrides {
            override fun <T> getValue(flagName: String?, converter: FlagValueConverter<T>, defaultEvaluator: Callable<T>?): T =
                converter.fromStringValue("true")
        })
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packages.addResolveInfoForIntent(
            Intent().setAction(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE).setData(Uri.fromParts("http", "", null)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" } },
        )
        packages.addResolveInfoForIntent(
            Intent("android.support.customtabs.action.CustomTabsService").setPackage("org.example.browser"),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "org.example.browser"; name = "Tabs" } },
        )
        AppStart.answer("payment/payment_methods/v2", PaymentFunnelStart.methods)
        AppStart.answer("payment/create/v2", """
            {"payment_id": "pay-81", "bm_code": "paypal", "psp_code": "adyen", "skip_authorise": false,
             "next_action": {"type": "redirect", "url": "https://pay.example.org/hpp/pay-81", "httpMethod": "GET"}}
        """.trimIndent(), method = "POST")

        // The user picks PayPal (a hosted page) in the sheet, after the cards, and pays.
        val funnel = PaymentFunnelStart.openFunnel()
        val sheet = PaymentFunnelStart.sheet(funnel)
        val list = sheet.binding.recyclerView
        waitUntil { list.childCount == 2 }
        val rows = (0 until list.childCount).map { list.getChildAt(it) as PaymentMethodItemView }
        val cardTitle = funnel.getString(app.resources10.StringResourceIds.payment_methods_modale_credit_card_title)
        tap(rows.first { (it.binding.view2 as RadioAccordionView).state.title != cardTitle }.binding.view2 as RadioAccordionView)
        AppStart.idle()
        sheet.requireView().findViewById<View>(app.res2.ViewIds.payment_method_choose_button)!!.performClick()
        AppStart.idle()
        val pageIntent = started(funnel) { it.component?.className == PaymentWebTrampolineActivity::class.java.name }
        val page = Robolectric.buildActivity(PaymentWebTrampolineActivity::class.java, pageIntent).setup().get()
        waitUntil { AppStart.requests.any { it.path!!.endsWith("payment/create/v2") } }
        val create = AppStart.requests.first { it.path!!.endsWith("payment/create/v2") }.body.clone().readUtf8()
        assertTrue(create, create.contains("\"bm_code\":\"paypal\""))

        // The page opens in a Custom Tab, at the address the server gave.
        val starterIntent = started(page) { it.component?.className == PaymentChromeStarterActivity::class.java.name }
        val starter = Robolectric.buildActivity(PaymentChromeStarterActivity::class.java, starterIntent).setup()
        AppStart.idle()
        val tab = started(starter.get()) { it.component == null && it.action == Intent.ACTION_VIEW }
        println("Custom Tab: $tab")
        assertEquals("https://pay.example.org/hpp/pay-81", tab.dataString)

        // The page returns to the app: the receiver hands the deeplink to the starter and closes.
        val back = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp-release://payment/success?authResult=AUTHORISED"))
        val receiver = Robolectric.buildActivity(PaymentChromeReceiverActivity::class.java, back).setup().get()
        AppStart.idle()
        assertTrue(receiver.isFinishing)
        val toStarter = started(receiver) { it.component?.className == PaymentChromeStarterActivity::class.java.name }
        starter.newIntent(toStarter)
        AppStart.idle()
        assertTrue(starter.get().isFinishing)

        // The starter's answer reaches the page, which ends with the completed payment.
        val answer = shadowOf(starter.get()).resultIntent
        shadowOf(page).receiveResult(starterIntent, shadowOf(starter.get()).resultCode, answer)
        AppStart.idle()
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        val end = IntentCompat.getParcelableExtra(shadowOf(page).resultIntent, BaseActivity.SCREEN_RESULT, Completed::class.java)!!
        assertEquals("pay-81", (end.paymentFunnelResult as PaymentCompleted).paymentId?.value)
    }

    /**
     * The next screen that [from] started and that [wanted] picks; the start's own screens (the market selection
     * that the start may open meanwhile) are passed over.
     */
    private fun started(from: Activity, wanted: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        waitUntil {
            found = generateSequence { AppStart.nextStarted(from) }.firstOrNull(wanted)
            found != null
        }
        return found!!
    }

    /** Runs the main looper until [done] (the background work it waits on may be slow), ten seconds at most. */
    private fun waitUntil(done: () -> Boolean) {
        repeat(100) { if (done()) return; AppStart.idle(1) }
        assertTrue(done())
    }

    /** Taps a row's radio accordion (a Compose view in the sheet's own window), as a finger would. */
    private fun tap(accordion: RadioAccordionView) {
        AppStart.semanticsNodes(accordion).first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }
}
