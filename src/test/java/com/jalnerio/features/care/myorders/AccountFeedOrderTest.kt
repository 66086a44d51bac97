package com.jalnerio.features.care.myorders

import android.view.View
import com.jalnerio.R
import com.jalnerio.features.care.myorders.ui.details.OrderDetailsActivity
import java.time.Instant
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
 * The account tab lists a signed-in user's recent order line; tapping it opens its details by the line's id
 * alone, which show the line's header (its title) with its actions (here "Contact the seller") once loaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class AccountFeedOrderTest {

    @Test
    fun aRecentOrderOnTheAccountTabOpensItsDetailsWithTheirHeader() {
        // Derived from the current clock so the line is always an hour old when the test runs,
        // unlike the fixed 2024 dates the other order fixtures use.
        val recent = Instant.now().minusSeconds(3600).toString()
        AppStart.answer("my-orders/mobile-ws/orderlines", """{"next":null,"results":[
            {"orderlineId":205,"publicId":"${OrderDetailsStart.UUID}","orderId":"A205","creationDate":"$recent",
             "state":{"enumState":"SHIPPED","label":"Shipped","labelClass":"SUCCESS"},
             "product":{"title":"Phone 12 128 GB","image":"https://img.example/205.png"}}]}""")
        AppStart.answer("my-orders/mobile-ws/orderlines/205", OrderDetailsStart.details(
            actions = """[{"type":"join_conversation","active":true,"label":"Contact the seller","downloadable":false,"link":null}]""",
            customerRequestId = 77,
        ))
        val home = AppStart.openHome()
        AppStart.signIn()
        home.findViewById<View>(R.id.navigation_account)!!.performClick()
        AppStart.idle(3)
        // Drains every intent started so far, so that the next nextStarted call can only return
        // the one started by the tap on the line.
        while (AppStart.nextStarted(home) != null) Unit
        AppStart.clickText(home) { it == "Phone 12 128 GB" }
        val intent = AppStart.nextStarted(home)!!
        assertEquals(OrderDetailsActivity::class.java.name, intent.component?.className)

        val detailsScreen = Robolectric.buildActivity(OrderDetailsActivity::class.java, intent).setup()
        val details = detailsScreen.get()
        // Polls up to 30 idle steps until the seller name appears. Seller Co is only in the
        // details answer, not the list line, so its presence shows the details loaded; the asserts
        // below then read the settled screen.
        repeat(30) { if ("Seller Co" !in AppStart.composeTexts(details)) AppStart.idle(1) }
        val shown = AppStart.composeTexts(details)
        println("Order details: $shown")
        assertTrue(shown.contains("Seller Co"))
        assertTrue(shown.toString(), shown.containsAll(listOf("Phone 12 128 GB", "Contact the seller")))

        // The action opens the conversation once: a rotation of the details does not open it again.
        while (AppStart.nextStarted(details) != null) Unit
        AppStart.clickText(details) { it == "Contact the seller" }
        assertTrue(AppStart.nextStarted(details) != null)
        // Recreating rebuilds the activity as a rotation would; after the first start was
        // consumed, a fresh nextStarted on the new instance must be null.
        detailsScreen.recreate()
        AppStart.idle(1)
        assertNull(AppStart.nextStarted(detailsScreen.get()))
    }
}
