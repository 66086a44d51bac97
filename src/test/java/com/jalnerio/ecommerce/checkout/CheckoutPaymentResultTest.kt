package com.jalnerio.ecommerce.checkout

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.net.Uri
import android.view.View
import androidx.core.content.IntentCompat
import app.coroutines3.Success
import app.parcel2.Completed
import com.jalnerio.ecommerce.checkout.ui.CheckoutRecapFragment
import com.jalnerio.features.base.BaseActivity
import recapviewmodel.DefaultCheckoutRecapViewModel
import androidx.compose.ui.semantics.SemanticsActions
import com.jalnerio.design.system.widget.accordion.RadioAccordionView
import com.jalnerio.payment.base.PaymentFunnelActivity
import com.jalnerio.payment.base.PaymentFunnelStart
import com.jalnerio.payment.methods.ui.recyclerview.PaymentMethodItemView
import com.jalnerio.payment.ui.web.ui.PaymentWebTrampolineActivity
import com.jalnerio.payment.ui.web.ui.chrome.PaymentChromeReceiverActivity
import com.jalnerio.payment.ui.web.ui.chrome.PaymentChromeStarterActivity
import com.jalnerio.thirdparties.cloudbees.container.RolloutFlagsContainer
import io.rollout.flags.FlagOverrides
import io.rollout.flags.FlagValueConverter
import java.util.concurrent.Callable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
 * After the payment: the recap's continue step opens the payment funnel, a web method's page is paid and returns,
 * and the funnel ends with the completed payment, which goes back to the recap that started it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class CheckoutPaymentResultTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun aPaidWebPageEndsTheFunnelBackOnTheRecap() {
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

        val checkout = CheckoutStart.openCheckout(CheckoutStart.cart(CheckoutStart.PARIS, CheckoutStart.LYON))
        while (AppStart.nextStarted(checkout) != null) Unit
        AppStart.clickText(checkout) { it == "Continue to payment" }
        AppStart.idle(3)
        val funnelIntent = AppStart.nextStarted(checkout)!!
        assertEquals(PaymentFunnelActivity::class.java.name, funnelIntent.component?.className)
        val funnel = Robolectric.buildActivity(PaymentFunnelActivity::class.java, funnelIntent).setup().get()
        AppStart.idle()

        // PayPal, a hosted page, is picked and paid.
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
        val starterIntent = started(page) { it.component?.className == PaymentChromeStarterActivity::class.java.name }
        val starter = Robolectric.buildActivity(PaymentChromeStarterActivity::class.java, starterIntent).setup()
        AppStart.idle()

        // The page returns to the app, and the page's end goes back to the funnel.
        val back = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp-release://payment/success?authResult=AUTHORISED"))
        val receiver = Robolectric.buildActivity(PaymentChromeReceiverActivity::class.java, back).setup().get()
        AppStart.idle()
        starter.newIntent(started(receiver) { it.component?.className == PaymentChromeStarterActivity::class.java.name })
        AppStart.idle()
        shadowOf(page).receiveResult(starterIntent, shadowOf(starter.get()).resultCode, shadowOf(starter.get()).resultIntent)
        AppStart.idle()
        assertTrue(page.isFinishing)
        shadowOf(funnel).receiveResult(pageIntent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        AppStart.idle()

        // The funnel ends with the completed payment, for the checkout that started it.
        assertTrue(funnel.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(funnel).resultCode)
        val paid = IntentCompat.getParcelableExtra(shadowOf(funnel).resultIntent, BaseActivity.SCREEN_RESULT, Completed::class.java)!!
        assertEquals("pay-81", paid.paymentId?.value)
        assertEquals("paypal", paid.paymentMethod.value)

        // The recap takes the funnel's result; a completed payment does not reload the checkout as a left funnel does.
        fun cartLoads() = AppStart.requests.count { it.method == "GET" && it.requestUrl!!.encodedPath.endsWith("mobile-ws/cart") }
        val loadsBefore = cartLoads()
        assertTrue(loadsBefore > 0)
        shadowOf(checkout).receiveResult(funnelIntent, shadowOf(funnel).resultCode, shadowOf(funnel).resultIntent)
        AppStart.idle(3)
        val recap = checkout.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<CheckoutRecapFragment>().single().viewModel as DefaultCheckoutRecapViewModel
        assertEquals(paid, ((recap.directionResults.value as Success<*>).data))
        assertEquals(loadsBefore, cartLoads())
    }

    private fun started(from: Activity, wanted: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        waitUntil {
            found = generateSequence { AppStart.nextStarted(from) }.firstOrNull(wanted)
            found != null
        }
        return found!!
    }

    private fun waitUntil(done: () -> Boolean) {
        repeat(100) { if (done()) return; AppStart.idle(1) }
        assertTrue(done())
    }

    private fun tap(accordion: RadioAccordionView) {
        AppStart.semanticsNodes(accordion).first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }
}
