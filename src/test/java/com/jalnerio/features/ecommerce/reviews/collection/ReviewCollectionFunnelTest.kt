/*
 * Runs the review funnel end to end under Robolectric. With the review collection flag on and four
 * paths answered, it signs in, then opens the account tab's orders, the first order line's details
 * and its Rate this product action. There it rates four stars, writes a comment, submits and opens
 * the confirmation. Each screen is built from the intent the previous one started. Several waits
 * poll with bounded idle passes, since lists and Compose content arrive after their requests. The
 * sent body and the confirmation's stars are the final checks.
 */
package com.jalnerio.features.ecommerce.reviews.collection

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import app.resources10.StringResourceIds
import com.jalnerio.R
import com.jalnerio.features.care.myorders.ui.details.OrderDetailsActivity
import com.jalnerio.features.care.myorders.ui.list.MyOrdersListActivity
import com.jalnerio.features.ecommerce.reviews.collection.ui.ReviewCollectionConfirmationActivity
import com.jalnerio.features.ecommerce.reviews.collection.ui.ReviewCollectionFunnelActivity
import com.jalnerio.thirdparties.cloudbees.container.OpsFlagsContainer
import okio.Buffer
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
 * With review collection switched on, an order line's "rate" action opens the review funnel on the form the
 * API gives; the user rates the product and writes a comment, the answers are sent, and the funnel ends on
 * its confirmation with the average rate the API answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class ReviewCollectionFunnelTest {

    @Test
    fun anOrderLinesRateActionOpensTheFunnelWhoseReviewIsSentToItsConfirmation() {
        // The flag is taken from the OpsFlagsContainer held by Koin and switched on before any
        // screen opens and reads it.
        AppStart.turnOn(GlobalContext.get().get<OpsFlagsContainer>().isReviewCollectionEnabled)
        AppStart.answer("my-orders/mobile-ws/orderlines", ORDER_LINES)
        AppStart.answer("my-orders/mobile-ws/orderlines/201", DETAILS)
        // The form and review paths carry the order line's public id, the same UUID that the order
        // line and details answers hold.
        AppStart.answer("sales-order-item/$UUID/review-collection", FORM)
        AppStart.answer("sales-order-item/$UUID/review", """{"averageRate":4.0}""", method = "POST")

        val home = AppStart.openHome()
        AppStart.signIn()
        home.findViewById<View>(R.id.navigation_account)!!.performClick()
        AppStart.idle(3)
        AppStart.clickText(home) { it == "Account orders" }
        val list = Robolectric.buildActivity(MyOrdersListActivity::class.java, AppStart.nextStarted(home)!!).setup().get()
        val orders = list.findViewById<RecyclerView>(R.id.list)!!
        // Waits up to 100 idle passes for the order list to fill. Once it has items the remaining
        // passes do nothing, and if it never fills, the click below fails.
        repeat(100) { if ((orders.adapter?.itemCount ?: 0) == 0) AppStart.idle(1) }
        // A RecyclerView binds no view holders until it is measured and laid out, so a fixed 1080
        // by 1920 pass is forced before asking for position 0.
        orders.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        orders.layout(0, 0, 1080, 1920)
        orders.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppStart.idle(1)
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java, AppStart.nextStarted(list)!!).setup().get()
        // The same bounded wait, here for the details' Compose content to show the rate action's
        // label.
        repeat(100) { if ("Rate this product" !in AppStart.composeTexts(details)) AppStart.idle(1) }
        AppStart.clickText(details) { it == "Rate this product" }
        val funnelIntent = AppStart.nextStarted(details)!!
        assertEquals(ReviewCollectionFunnelActivity::class.java.name, funnelIntent.component?.className)

        val funnel = Robolectric.buildActivity(ReviewCollectionFunnelActivity::class.java, funnelIntent).setup().get()
        // ☆ is the empty star of the rating bar, so its presence means the form has loaded.
        repeat(30) { if ("☆" !in AppStart.composeTexts(funnel)) AppStart.idle(1) }
        println("Review form: ${AppStart.composeTexts(funnel)}")
        assertTrue(AppStart.composeTexts(funnel).contains("Phone 12 128 GB"))
        val submit = funnel.getString(StringResourceIds.review_collection_submit_cta)

        // Four stars of five, then the comment.
        val stars = AppStart.semanticsNodes(funnel.window.decorView)
            .filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "☆" } }
        // The filter keeps the nodes whose text is ☆, in order, so index 3 is the fourth star:
        // four of five.
        stars[3].config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.idle(1)
        // The comment box is the first node that accepts SetText, which the form's TEXTAREA
        // question provides.
        val comment = AppStart.semanticsNodes(funnel.window.decorView).first { SemanticsActions.SetText in it.config }
        comment.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Works like new."))
        AppStart.idle(1)
        println("Review written: ${AppStart.composeTexts(funnel)}")
        AppStart.clickText(funnel) { it == submit }
        // The POST may be recorded only after idling, so this polls up to 20 passes until a POST
        // to the review path appears.
        repeat(20) { if (AppStart.requests.none { it.method == "POST" && it.path!!.contains("sales-order-item/$UUID/review") }) AppStart.idle(1) }
        // single also fails if the review was posted twice.
        val sent = AppStart.requests.single { it.method == "POST" && it.path!!.contains("sales-order-item/$UUID/review") }
        // copyTo leaves the recorded body unread, so it can still be read elsewhere.
        val body = Buffer().also { sent.body.copyTo(it) }.readUtf8()
        println("Sent review: $body")
        assertTrue(body.contains("Works like new."))
        // The rate question, MAIN_RATE in the form, is named in lower case in the body.
        assertTrue(body.contains("review_main_rate"))

        AppStart.idle(2)
        // nextStarted gives the confirmation intent the funnel fired once the POST was answered.
        val confirmationIntent = AppStart.nextStarted(funnel)!!
        assertEquals(ReviewCollectionConfirmationActivity::class.java.name, confirmationIntent.component?.className)
        val confirmation = Robolectric.buildActivity(ReviewCollectionConfirmationActivity::class.java, confirmationIntent).setup().get()
        repeat(20) { if ("Phone 12 128 GB" !in AppStart.composeTexts(confirmation)) AppStart.idle(1) }
        val shown = AppStart.composeTexts(confirmation)
        println("Confirmation: $shown")
        // The average the API answers, as four stars of five (its label gives it in figures).
        assertTrue(shown.toString(), shown.contains("\u2605\u2605\u2605\u2605\u2606"))
        assertTrue(shown.contains("Phone 12 128 GB"))
    }

    private companion object {
        /**
         * The order line's public id, shared by the list, details and review paths.
         */
        const val UUID = "0b7d8c3e-3f43-4c7e-9a55-1f6f1c2f0a01"

        val ADDRESS = """{"firstName":"Ada","lastName":"Lovelace","street":"1 Main Street","postalCode":"75001",
            "city":"Paris","country":"FR"}"""

        /**
         * A delivered order line whose only action, rate_order, carries the Rate this product
         * label that the test clicks.
         */
        val DETAILS = """{"orderlineId":201,"publicId":"$UUID","orderId":"A201",
            "state":{"enumState":"DELIVERED","label":"Delivered","labelClass":"SUCCESS"},
            "creationDate":"2024-03-01T10:00:00Z","refundDate":null,
            "product":{"title":"Phone 12 128 GB","image":"https://img.example/201.png"},
            "price":{"amount":499.0,"currency":"EUR"},"timeline":[],"quantity":1,"seller":{"name":"Seller Co"},
            "backboxGrade":{"name":"Excellent","value":10},
            "shipping":{"carrierName":"Parcel Post","trackingNumber":"TRK201","trackingUrl":"https://track.example/TRK201",
             "delivered":true,"price":{"amount":0.0,"currency":"EUR"},"address":$ADDRESS},
            "billing":{"address":$ADDRESS},"detailedActions":[],"customerRequestId":null,
            "actions":[{"type":"rate_order","active":true,"label":"Rate this product","downloadable":false,"link":null}]}"""


        val ORDER_LINES = """{"next":null,"results":[
            {"orderlineId":201,"publicId":"$UUID","orderId":"A201","creationDate":"2024-03-01T10:00:00Z",
             "state":{"enumState":"DELIVERED","label":"Delivered","labelClass":"SUCCESS"},
             "product":{"title":"Phone 12 128 GB","image":"https://img.example/201.png"}}]}"""

        /**
         * One step with a required rating bar and a required comment, the two inputs the test
         * fills. The answers list starts empty.
         */
        val FORM = """{"product":{"title":"Phone 12 128 GB","imageUrl":"https://img.example/201.png"},"answers":[],
            "steps":[{"identifier":"MAIN","questions":[
              {"identifier":"MAIN_RATE","type":"RATING_BAR","required":true},
              {"identifier":"MAIN_COMMENT","type":"TEXTAREA","required":true}]}]}"""
    }
}
