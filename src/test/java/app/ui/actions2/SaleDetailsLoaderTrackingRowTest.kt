/*
 * Stubs the sales list and one sale's details, opens My Sales, taps the first sale's details
 * button and checks the tracking row in the details sheet's loaded state. SALES supplies the row
 * to tap, and DETAILS supplies the tracking number TRK9 that the row must show. The path goes from
 * the list's RecyclerView to the dialog fragment found in the fragment manager, then to its view
 * model's SuccessState and the items of its groups.
 */
package app.ui.actions2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.buyback.model.BuybackMySaleDetailGroup
import app.buyback.model.SuccessState
import buyback.mysale.detail.BuybackMySaleDetailItem
import com.jalnerio.R
import com.jalnerio.features.buyback.mysales.details.ui.BuybackMySaleDetailsDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.MySalesSteps
import testsupport.ProvidersFirst

/** A sale's details sheet titles the tracking row "parcel number" and shows the tracking number as its value. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class SaleDetailsLoaderTrackingRowTest {

    @Test
    fun theTrackingRowShowsTheNumberAsItsValue() {
        AppStart.answer("mobile-ws/buyback/v1/customer/orders", SALES)
        // The details path ends in s1, the order id that SALES gives its only row, so tapping that
        // row requests this answer.
        AppStart.answer("mobile-ws/buyback/v1/customer/orders/s1", DETAILS)
        val list = MySalesSteps.openMySales()
        // getChildAt(0) needs the list to have bound its first row by now; the !! calls stop the
        // test at once if a view id is missing.
        list.findViewById<RecyclerView>(R.id.salesRv)!!.getChildAt(0).findViewById<View>(R.id.seeDetailsButton)!!.performClick()
        AppStart.idle(3)

        // single() fails if no details sheet opened or if more than one did.
        val sheet = list.supportFragmentManager.fragments.filterIsInstance<BuybackMySaleDetailsDialogFragment>().single()
        val state = sheet.viewModel.stateLiveData.value as SuccessState
        // Groups and items are cast to their concrete types, so a group or item of another type
        // makes the test fail instead of being skipped.
        val row = state.groups.flatMap { (it as BuybackMySaleDetailGroup).items }
            .map { it as BuybackMySaleDetailItem }
            .single { it.onClick != null && (it.name == "TRK9" || it.label.toString() == "TRK9") }
        assertEquals("My sales parcel number", row.name)
        assertEquals("TRK9", row.label.toString())
    }

    private companion object {

        /**
         * The price amount is a string here but a number in DETAILS; each payload keeps the format
         * of its own endpoint.
         */
        val SALES = """{"next":null,"results":[
            {"product":{"title":"Galaxy S21 128 GB","image":{"light":"https://img.example/s1.png"}},
             "order":{"id":"s1","price":{"amount":"120.00","currency":"EUR"},
              "statusTimeline":[{"current":true,"label":"Sent","tag":"SENT","info":"Your item is on its way"}]},
             "actions":[]}]}"""

        /**
         * trackingNumber's label TRK9 is the value the row must show, and it comes with a link.
         */
        val DETAILS = """{"order":{"id":"s1","price":{"amount":120.0,"currency":"EUR"},"offerExpiryDays":14,"merchantCompany":"Refurb Co",
            "customerAssessment":[{"name":"screen","label":"Screen","value":"Flawless"}]},
            "product":{"title":"Galaxy S21 128 GB","image":{"light":"https://img.example/s1.png"}},
            "shipping":{"shipperName":"Post","mode":"BULLE","modeLabel":"Shipping kit",
            "trackingNumber":{"label":"TRK9","link":{"href":"https://track.example/TRK9"}},"deliveryAddress":{"city":"Paris","country":"FR",
            "firstName":"Ann","lastName":"Lee","postalCode":"75001","street":"1 rue A"}}}"""
    }
}
