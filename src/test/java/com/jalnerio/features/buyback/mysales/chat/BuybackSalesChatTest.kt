package com.jalnerio.features.buyback.mysales.chat

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.R
import com.jalnerio.features.buyback.mysales.chat.ui.BuybackChatActivity
import com.jalnerio.features.buyback.mysales.list.ui.BuybackMySalesActivity
import com.jalnerio.thirdparties.cloudbees.container.DefaultFlagsContainer
import io.rollout.flags.FlagOverrides
import io.rollout.flags.FlagValueConverter
import java.util.concurrent.Callable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * In my sales (reached from the account tab's sales row), a sale's reply action opens the sale's
 * chat, which shows the sale's header and refurbisher and the messages the server gives; a typed
 * message is posted to the sale's messages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class BuybackSalesChatTest {

    @Test
    fun aSalesReplyOpensItsChatAndSendsAMessage() {
        val flags = GlobalContext.get().get<DefaultFlagsContainer>()
        listOf(flags.isBuyBackEnabled, flags.isRevampMySalesEnabled).forEach { flag ->
            flag.setOverrides(object : FlagOverrides {
                override fun <T> getValue(flagName: String?, converter: FlagValueConverter<T>, defaultEvaluator: Callable<T>?): T =
                    converter.fromStringValue("true")
            })
        }
        AppStart.answer("mobile-ws/buyback/v1/customer/orders", SALES)
        AppStart.answer("mobile-ws/buyback/v1/customer/orders/s1/messages/metadata", METADATA)
        AppStart.answer("mobile-ws/buyback/v1/customer/orders/s1/messages", MESSAGES, method = "GET")
        AppStart.answer("mobile-ws/buyback/v1/customer/orders/s1/messages", SENT, method = "POST")
        val home = AppStart.openHome()
        AppStart.signIn()
        home.findViewById<View>(R.id.navigation_account)!!.performClick()
        AppStart.idle(3)
        AppStart.clickText(home) { it == "Account buybacks" }
        val list = Robolectric.buildActivity(BuybackMySalesActivity::class.java, AppStart.nextStarted(home)!!).setup().get()
        AppStart.idle(3)
        val sales = list.findViewById<RecyclerView>(R.id.salesRv)!!
        layOut(sales)
        val reply = sales.getChildAt(0).findViewById<View>(R.id.ctaLinearLayout).let { (it as android.view.ViewGroup).getChildAt(0) }
        reply.performClick()
        AppStart.idle(2)

        val chatIntent = AppStart.nextStarted(list)!!
        assertEquals(BuybackChatActivity::class.java.name, chatIntent.component?.className)
        val chat = Robolectric.buildActivity(BuybackChatActivity::class.java, chatIntent).setup().get()
        AppStart.idle(3)
        val messages = chat.findViewById<RecyclerView>(R.id.recyclerView)!!
        layOut(messages)
        val shown = AppStart.texts(chat.window.decorView)
        println("Sale chat: $shown")
        assertTrue(shown.toString(), shown.containsAll(listOf("Galaxy S21 128 GB", "Refurb Co", "Your phone arrived today.", "Thanks, when is the payment?")))

        chat.findViewById<EditText>(R.id.editText)!!.setText("Is the screen fine?")
        AppStart.idle(1)
        chat.findViewById<View>(R.id.sendButton)!!.performClick()
        AppStart.idle(3)
        val sent = AppStart.requests.single { it.method == "POST" && it.path.orEmpty().endsWith("orders/s1/messages") }
        assertTrue(sent.body.readUtf8().contains("Is the screen fine?"))
    }

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    private companion object {

        val SALES = """{"next":null,"results":[
            {"product":{"title":"Galaxy S21 128 GB","image":{"light":"https://img.example/s1.png"}},
             "order":{"id":"s1","price":{"amount":"120.00","currency":"EUR"},
              "statusTimeline":[{"current":true,"label":"Sent","tag":"SENT","info":"Your item is on its way"}]},
             "actions":[{"id":"replyMerchant","label":"Contact the refurbisher"}]}]}"""

        val METADATA = """{"id":"s1","state":"Received","price":{"amount":"120.00","currency":"EUR"},
            "product":{"title":"Galaxy S21 128 GB","image":{"light":"https://img.example/s1.png"}},
            "refurbisher":{"companyName":"Refurb Co"},"customer":{"firstName":"Ann","lastName":"Lee"},
            "isAllowedToPostMessage":true}"""

        val MESSAGES = """{"next":null,"results":[
            {"content":"Thanks, when is the payment?","date":"2026-03-01T10:05:00Z","attachments":[],"author":{"role":"CUSTOMER","name":"Ann"}},
            {"content":"Your phone arrived today.","date":"2026-03-01T10:00:00Z","attachments":[],"author":{"role":"MERCHANT","name":"Refurb Co"}}]}"""

        val SENT = """{"content":"Is the screen fine?","date":"2026-03-01T10:10:00Z","attachments":[],"author":{"role":"CUSTOMER","name":"Ann"}}"""
    }
}
