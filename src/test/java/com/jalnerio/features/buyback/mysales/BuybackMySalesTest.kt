package com.jalnerio.features.buyback.mysales

import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.MySalesSteps
import testsupport.ProvidersFirst

/**
 * The account tab's sales row (the native my-sales screen switched on) opens my sales, which lists
 * the sales the server gives: each with its product, price and current status; a refused list shows the error
 * block, whose retry asks again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class BuybackMySalesTest {

    @Test
    fun theSalesRowListsTheServersSales() {
        // The server refuses the sales first: the error block shows, and its retry asks again.
        AppStart.answer("mobile-ws/buyback/v1/customer/orders", "{}", code = 500)
        val list = MySalesSteps.openMySales()
        AppStart.answer("mobile-ws/buyback/v1/customer/orders", SALES)
        AppStart.clickText(list) { it == list.getString(R.string.error_state_cta) }
        AppStart.layOut(list.findViewById<RecyclerView>(R.id.salesRv)!!)
        val recycler = list.findViewById<RecyclerView>(R.id.salesRv)!!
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
