package com.jalnerio.features.care.myorders

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.R
import com.jalnerio.features.care.myorders.ui.details.OrderDetailsActivity
import com.jalnerio.features.care.myorders.ui.list.MyOrdersListActivity
import org.robolectric.Robolectric
import testsupport.AppStart

/** The way to an order line's details that the order tests share: home, the account tab, the orders row, the line. */
object OrderDetailsStart {

    const val UUID = "0b7d8c3e-3f43-4c7e-9a55-1f6f1c2f0a05"

    /**
     * Used for both the shipping and billing addresses inside details.
     */
    val ADDRESS = """{"firstName":"Ada","lastName":"Lovelace","street":"1 Main Street","postalCode":"75001",
        "city":"Paris","country":"FR"}"""

    /** The API's details of line 205, with its [detailedActions] and [actions] (JSON arrays) and its request. */
    fun details(detailedActions: String = "[]", actions: String = "[]", customerRequestId: Long? = null) = """{"orderlineId":205,"publicId":"$UUID","orderId":"A205",
        "state":{"enumState":"SHIPPED","label":"Shipped","labelClass":"SUCCESS"},
        "creationDate":"2024-03-01T10:00:00Z","refundDate":null,
        "product":{"title":"Phone 12 128 GB","image":"https://img.example/205.png"},
        "price":{"amount":499.0,"currency":"EUR"},"timeline":[],"quantity":1,"seller":{"name":"Seller Co"},
        "backboxGrade":{"name":"Excellent","value":10},
        "shipping":{"carrierName":"Parcel Post","trackingNumber":"TRK205","trackingUrl":"https://track.example/TRK205",
         "delivered":false,"price":{"amount":0.0,"currency":"EUR"},"address":$ADDRESS},
        "billing":{"address":$ADDRESS},"detailedActions":$detailedActions,"customerRequestId":$customerRequestId,"actions":$actions}"""

    /** Signs in, answers the orders list with line 205 and its [details], and opens them as a user would. */
    fun open(details: String): OrderDetailsActivity {
        AppStart.answer("my-orders/mobile-ws/orderlines", """{"next":null,"results":[
            {"orderlineId":205,"publicId":"$UUID","orderId":"A205","creationDate":"2024-03-01T10:00:00Z",
             "state":{"enumState":"SHIPPED","label":"Shipped","labelClass":"SUCCESS"},
             "product":{"title":"Phone 12 128 GB","image":"https://img.example/205.png"}}]}""")
        AppStart.answer("my-orders/mobile-ws/orderlines/205", details)
        val home = AppStart.openHome()
        AppStart.signIn()
        home.findViewById<View>(R.id.navigation_account)!!.performClick()
        AppStart.idle(3)
        AppStart.clickText(home) { it == "Account orders" }
        val list = Robolectric.buildActivity(MyOrdersListActivity::class.java, AppStart.nextStarted(home)!!).setup().get()
        val orders = list.findViewById<RecyclerView>(R.id.list)!!
        // Waits up to 100 idle steps for the adapter to get its rows before laying out and
        // clicking.
        repeat(100) { if ((orders.adapter?.itemCount ?: 0) == 0) AppStart.idle(1) }
        // A manual measure and layout give the recycler a size so the first view holder is bound
        // and can be clicked.
        orders.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        orders.layout(0, 0, 1080, 1920)
        orders.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppStart.idle(1)
        val detailsActivity = Robolectric.buildActivity(OrderDetailsActivity::class.java, AppStart.nextStarted(list)!!).setup().get()
        // Waits up to 30 steps for the seller name, which only the details answer carries, so
        // callers normally get loaded details; after the last step it returns regardless.
        repeat(30) { if ("Seller Co" !in AppStart.composeTexts(detailsActivity)) AppStart.idle(1) }
        return detailsActivity
    }

    /**
     * Opens line 205's details, whose "Contact the seller" action joins customer request [requestId], and taps it;
     * returns the screen it starts.
     */
    fun contactTheSeller(requestId: Long): Intent {
        val details = open(details(
            actions = """[{"type":"join_conversation","active":true,"label":"Contact the seller","downloadable":false,"link":null}]""",
            customerRequestId = requestId,
        ))
        // Drains earlier starts so the intent returned below is the one the action's tap started.
        while (AppStart.nextStarted(details) != null) Unit
        // The action label is waited for separately, as the action row may render after the seller
        // name that open waited for.
        repeat(100) { if ("Contact the seller" !in AppStart.composeTexts(details)) AppStart.idle(1) }
        AppStart.clickText(details) { it == "Contact the seller" }
        return AppStart.nextStarted(details)!!
    }
}
