package com.jalnerio.features.care.myorders

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.R
import com.jalnerio.features.care.myorders.ui.details.OrderDetailsActivity
import com.jalnerio.features.care.myorders.ui.list.MyOrdersListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The account tab's orders row opens the orders list, which shows the order lines the API gives; tapping one
 * opens its details, headed by the line with its price, with the summary the API gives for it (its seller and grade).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class MyOrdersTest {

    @Test
    fun theOrdersListShowsTheOrdersAndOpensOnesDetails() {
        AppStart.answer("my-orders/mobile-ws/orderlines", ORDER_LINES)
        AppStart.answer("my-orders/mobile-ws/orderlines/202", DETAILS)
        val home = AppStart.openHome()
        AppStart.signIn()
        home.findViewById<View>(R.id.navigation_account)!!.performClick()
        AppStart.idle(3)
        println("Account tab: " + AppStart.composeTexts(home))
        AppStart.clickText(home) { it == "Account orders" }
        AppStart.idle(1)
        val listIntent = AppStart.nextStarted(home)!!
        assertEquals(MyOrdersListActivity::class.java.name, listIntent.component?.className)

        val listScreen = Robolectric.buildActivity(MyOrdersListActivity::class.java, listIntent).setup()
        val list = listScreen.get()
        AppStart.idle(3)
        val recycler = list.findViewById<RecyclerView>(R.id.list)!!
        // Without an explicit measure and layout the recycler has no size, so no view holders get
        // bound and neither the texts nor findViewHolderForAdapterPosition below would find
        // anything.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        val shown = AppStart.texts(recycler)
        println("Orders list: $shown")
        assertTrue(shown.containsAll(listOf("Phone 12 128 GB", "Tablet 10 64 GB")))
        // The list fetches its first page with page=1 in the query string, which is why contains
        // is used rather than an exact path.
        assertTrue(AppStart.requests.any { it.path!!.contains("my-orders/mobile-ws/orderlines?page=1") })

        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppStart.idle(1)
        val detailsIntent = AppStart.nextStarted(list)!!
        assertEquals(OrderDetailsActivity::class.java.name, detailsIntent.component?.className)
        // A rotation of the list does not open the order again.
        while (AppStart.nextStarted(list) != null) Unit
        // The pending start was drained just above, so any intent after this recreate would mean
        // the rebuilt list opened the order again.
        listScreen.recreate()
        AppStart.idle(1)
        assertNull(AppStart.nextStarted(listScreen.get()))

        // A lambda so the count can be taken before the details open and again at the end; the
        // exact path works because line() puts image URLs on the test server.
        val pictureLoads = { AppStart.requests.count { it.path == "/img/202.png" } }
        val listLoads = pictureLoads()
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java, detailsIntent).setup().get()
        AppStart.idle(2)
        val detailsTexts = AppStart.composeTexts(details)
        println("Order details: $detailsTexts")
        // The header is the loaded details' own: the list's line holds no price, the details do.
        assertTrue(detailsTexts.toString(), detailsTexts.containsAll(listOf("Tablet 10 64 GB", "Refunded", "3/5/24", "€299.00", "Seller Co")))
        // The grade row is below the fold: the user scrolls to it.
        repeat(10) {
            // Once the grade text is visible every remaining pass returns at once; otherwise the
            // first scrollable node is scrolled down 100 px and the UI settles, at most 10 passes
            // in all.
            if ("Excellent" in AppStart.composeTexts(details)) return@repeat
            AppStart.semanticsNodes(details.window.decorView)
                .first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100f)
            AppStart.idle(1)
        }
        assertTrue(AppStart.composeTexts(details).toString(), "Excellent" in AppStart.composeTexts(details))
        assertTrue(AppStart.requests.any { it.path!!.endsWith("my-orders/mobile-ws/orderlines/202") })
        // The header loads its picture (GlideImage); the list's load got no picture, so nothing is cached.
        assertTrue(pictureLoads() > listLoads)
    }

    private companion object {
        /**
         * Used for both shipping and billing in DETAILS; it is declared first because companion
         * properties initialise top to bottom and DETAILS reads it while being built.
         */
        val ADDRESS = """{"firstName":"Ada","lastName":"Lovelace","street":"1 Main Street","postalCode":"75001",
            "city":"Paris","country":"FR"}"""

        /**
         * Holds what the list line lacks: price 299.0 EUR, seller, grade and shipping. Its state
         * date 2024-03-05 is what the test expects shown as 3/5/24, and the price as €299.00.
         */
        val DETAILS = """{"orderlineId":202,"publicId":"0b7d8c3e-3f43-4c7e-9a55-1f6f1c2f0a02","orderId":"A202",
            "state":{"enumState":"REFUNDED","label":"Refunded","date":"2024-03-05T10:00:00Z","labelClass":"SUCCESS"},
            "creationDate":"2024-03-01T10:00:00Z","refundDate":"2024-03-05T10:00:00Z",
            "product":{"title":"Tablet 10 64 GB","image":"${AppStart.server.url("/img/202.png")}"},
            "price":{"amount":299.0,"currency":"EUR"},"timeline":[],"quantity":1,"seller":{"name":"Seller Co"},
            "backboxGrade":{"name":"Excellent","value":10},
            "shipping":{"carrierName":"Parcel Post","trackingNumber":"TRK202","trackingUrl":"https://track.example/TRK202",
             "delivered":false,"price":{"amount":0.0,"currency":"EUR"},"address":$ADDRESS},
            "billing":{"address":$ADDRESS},"detailedActions":[],"customerRequestId":null}"""


        /**
         * Builds one list item. The state parameter is spliced raw inside the state object, so
         * callers pass JSON members without braces, and labelClass is appended after them. For
         * example, line(201, ..., "Phone 12 128 GB") gives orderId A201 and the image URL
         * /img/201.png on the test server.
         */
        fun line(id: Long, uuid: String, title: String, state: String = """"enumState":"SHIPPED","label":"Shipped"""") = """
            {"orderlineId":$id,"publicId":"$uuid","orderId":"A$id","creationDate":"2024-03-01T10:00:00Z",
             "state":{$state,"labelClass":"SUCCESS"},
             "product":{"title":"$title","image":"${AppStart.server.url("/img/$id.png")}"}}"""

        /**
         * Two lines: 201 shipped, and 202 refunded with a state date. next is null, so the list
         * has a single page.
         */
        val ORDER_LINES = """{"next":null,"results":[
            ${line(201, "0b7d8c3e-3f43-4c7e-9a55-1f6f1c2f0a01", "Phone 12 128 GB")},
            ${line(202, "0b7d8c3e-3f43-4c7e-9a55-1f6f1c2f0a02", "Tablet 10 64 GB", """"enumState":"REFUNDED","label":"Refunded","date":"2024-03-05T10:00:00Z"""")}]}"""
    }
}
