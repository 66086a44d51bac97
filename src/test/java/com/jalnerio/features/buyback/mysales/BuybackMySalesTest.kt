package com.jalnerio.features.buyback.mysales

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.R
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
 * The account tab's sales row (the native my-sales screen switched on) opens my sales, which lists
 * the sales the server gives: each with its product, price and current status.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class BuybackMySalesTest {

    @Test
    fun theSalesRowListsTheServersSales() {
        val flags = GlobalContext.get().get<DefaultFlagsContainer>()
        listOf(flags.isBuyBackEnabled, flags.isRevampMySalesEnabled).forEach { flag ->
            flag.setOverrides(object : FlagOverrides {
                override fun <T> getValue(flagName: String?, converter: FlagValueConverter<T>, defaultEvaluator: Callable<T>?): T =
                    converter.fromStringValue("true")
            })
        }
        AppStart.answer("mobile-ws/buyback/v1/customer/orders", SALES)
        val home = AppStart.openHome()
        AppStart.signIn()
        home.findViewById<View>(R.id.navigation_account)!!.performClick()
        AppStart.idle(3)
        AppStart.clickText(home) { it == "Account buybacks" }
        val listIntent = AppStart.nextStarted(home)!!
        assertEquals(BuybackMySalesActivity::class.java.name, listIntent.component?.className)

        val list = Robolectric.buildActivity(BuybackMySalesActivity::class.java, listIntent).setup().get()
        AppStart.idle(3)
        val recycler = list.findViewById<RecyclerView>(R.id.salesRv)!!
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        val shown = AppStart.texts(recycler)
        println("My sales: $shown")
        assertTrue(AppStart.requests.any { it.path!!.contains("mobile-ws/buyback/v1/customer/orders?page=1") })
        assertTrue(shown.containsAll(listOf("Galaxy S21 128 GB", "€120.00", "iPad 9 64 GB", "€95.00", "Your item is on its way")))
    }

    private companion object {

        fun sale(id: String, title: String, amount: String) = """
            {"product":{"title":"$title","image":{"light":"https://img.example/$id.png"}},
             "order":{"id":"$id","price":{"amount":"$amount","currency":"EUR"},
              "statusTimeline":[{"current":true,"label":"Sent","tag":"SENT","info":"Your item is on its way"}]},
             "actions":[]}"""

        val SALES = """{"next":null,"results":[${sale("s1", "Galaxy S21 128 GB", "120.00")},${sale("s2", "iPad 9 64 GB", "95.00")}]}"""
    }
}
