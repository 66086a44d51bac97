/*
 * Stubs the alerts list (GET) and the deletion of alert 32 (DELETE, 204 with no body), signs in,
 * and walks from the account tab to the alerts screen. It then deletes a row through Compose
 * semantics rather than a view click. The fixture's alerts 31 and 32 sit at adapter positions 0
 * and 1, so the delete tapped at position 1 must reach the path ending in 32.
 */
package com.jalnerio.features.account.alerts.ui

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * A signed-in user's alerts screen, opened from the account tab's alerts row: it asks the server for the
 * user's price alerts and lists them (product title and watched grade); a row's delete button asks the server
 * to delete that alert, and the row leaves the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class MyAlertsSignedInTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun theAlertsScreenListsTheUsersAlertsAndDeletesOne() {
        // Both answers are registered before the screen opens and fetches; the method argument
        // ties each one to a single HTTP verb.
        AppStart.answer("mobile-ws/client/price-alerts", ALERTS, method = "GET")
        AppStart.answer("mobile-ws/client/price-alerts/32", "", code = 204, method = "DELETE")
        val home = AppStart.openHome()
        AppStart.signIn()
        home.findViewById<View>(R.id.navigation_account)!!.performClick()
        AppStart.idle(3)
        AppStart.clickText(home) { it == "Account my alerts" }
        val intent = AppStart.nextStarted(home)!!
        assertEquals(MyAlertsActivity::class.java.name, intent.component?.className)

        val alerts = Robolectric.buildActivity(MyAlertsActivity::class.java, intent).setup().get()
        AppStart.idle(3)
        val recycler = alerts.findViewById<RecyclerView>(R.id.alertsItems)!!
        // A RecyclerView only creates view holders during layout, so without this measure and
        // layout at 1080x1920, findViewHolderForAdapterPosition below would return null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        val shown = AppStart.composeTexts(alerts)
        println("Alerts list: $shown")
        assertEquals(2, recycler.adapter!!.itemCount)
        assertTrue(shown.containsAll(listOf("Phone 12 128 GB", "Excellent", "Tablet 10 64 GB", "Good")))
        assertTrue(AppStart.requests.any { it.method == "GET" && it.path!!.endsWith("mobile-ws/client/price-alerts") })

        // The second row's trailing (delete) button: the last clickable node of its row.
        val row = recycler.findViewHolderForAdapterPosition(1)!!.itemView
        val clickable = AppStart.semanticsNodes(row).filter { SemanticsActions.OnClick in it.config }
        // The semantics action is nullable, hence the !!; invoking it runs the button's click
        // handler with no touch event.
        clickable.last().config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.idle(2)
        assertTrue(AppStart.requests.any { it.method == "DELETE" && it.path!!.endsWith("mobile-ws/client/price-alerts/32") })
        // Alert 32's row leaves the list, taking the count from 2 to 1.
        assertEquals(1, recycler.adapter!!.itemCount)
    }

    private companion object {

        /**
         * Builds one alert's JSON, with its image and link derived from its id and uuid, so each
         * alert gets its own image name and product link.
         */
        fun alert(id: Long, uuid: String, title: String, grade: String, value: Int) = """
            {"alertID":$id,"grade":{"name":"$grade","value":$value},
             "product":{"uuid":"$uuid","title":"$title","image":"https://img.example/$id.png",
              "link":{"href":"https://shop.example/p/$uuid"}}}"""

        /**
         * A two-item array whose second alert, id 32, is the one the DELETE answer above expects.
         */
        val ALERTS = """[
            ${alert(31, "0b7d8c3e-3f43-4c7e-9a55-1f6f1c2f0a31", "Phone 12 128 GB", "Excellent", 10)},
            ${alert(32, "0b7d8c3e-3f43-4c7e-9a55-1f6f1c2f0a32", "Tablet 10 64 GB", "Good", 11)}]"""
    }
}
