/*
 * The test walks the app from home through the account's order list and the order's details into
 * the review funnel, with the test server answering each API path that the flow calls. It rates
 * the product, picks a photo and submits, then reads the POST requests the server recorded to
 * check the photo's four steps: the attachment request, the form upload to the URL its answer
 * names, the acknowledgement, and the review. The attachment answer ties these steps together,
 * because its handle must reappear in the review and its form key must reappear in the upload.
 * Screens load on background threads, so each wait is a bounded loop of idle steps.
 */
package com.jalnerio.features.ecommerce.reviews.collection

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import java.io.File
import org.robolectric.Shadows.shadowOf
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
 * The review funnel's photo question: the user picks a photo, and on submitting the step the photo is
 * announced to the reviews API, sent to the address its answer gives, acknowledged, and named in the review.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class ReviewPhotoUploadTest {

    @Test
    fun aPickedPhotoIsUploadedWithTheReview() {
        // Turns on the review collection flag held by the Koin flags container before any screen
        // starts, because the rest of the flow depends on it.
        AppStart.turnOn(GlobalContext.get().get<OpsFlagsContainer>().isReviewCollectionEnabled)
        AppStart.answer("my-orders/mobile-ws/orderlines", ORDER_LINES)
        AppStart.answer("my-orders/mobile-ws/orderlines/201", DETAILS)
        AppStart.answer("sales-order-item/$UUID/review-collection", FORM)
        // The form url points back at the test server's /bucket/photos path, so the upload reaches
        // the answer registered next and is recorded with the other requests. The handle "photo-7"
        // and the key "reviews/photo-7" are the values the assertions look for later.
        AppStart.answer("sales-order-item/$UUID/review/attachment", """{"data":{"handle":"photo-7","form":
            {"url":"${AppStart.server.url("/bucket/photos")}","fields":{"key":"reviews/photo-7"}}}}""", method = "POST")
        AppStart.answer("bucket/photos", "", code = 204, method = "POST")
        AppStart.answer("sales-order-item/$UUID/review/attachment/ack", "{}", method = "POST")
        // The review path is a prefix of the attachment paths. The lookups below therefore use
        // endsWith on the full review path, which does not match the ".../review/attachment"
        // requests.
        AppStart.answer("sales-order-item/$UUID/review", """{"averageRate":4.0}""", method = "POST")

        val home = AppStart.openHome()
        AppStart.signIn()
        home.findViewById<View>(R.id.navigation_account)!!.performClick()
        AppStart.idle(3)
        AppStart.clickText(home) { it == "Account orders" }
        // Robolectric records a started intent without launching it, so each next screen is built
        // from the intent that the previous screen recorded.
        val list = Robolectric.buildActivity(MyOrdersListActivity::class.java, AppStart.nextStarted(home)!!).setup().get()
        val orders = list.findViewById<RecyclerView>(R.id.list)!!
        // Polls up to 100 idle steps until the list has an order. A null adapter counts as zero
        // rows.
        repeat(100) { if ((orders.adapter?.itemCount ?: 0) == 0) AppStart.idle(1) }
        // The list has no window size under Robolectric, so it is measured and laid out at
        // 1080×1920 to bind row 0 before findViewHolderForAdapterPosition(0) is called.
        orders.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        orders.layout(0, 0, 1080, 1920)
        orders.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppStart.idle(1)
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java, AppStart.nextStarted(list)!!).setup().get()
        // Waits for the label of the "rate_order" action that DETAILS answers.
        repeat(100) { if ("Rate this product" !in AppStart.composeTexts(details)) AppStart.idle(1) }
        AppStart.clickText(details) { it == "Rate this product" }
        val funnel = Robolectric.buildActivity(ReviewCollectionFunnelActivity::class.java, AppStart.nextStarted(details)!!).setup().get()
        repeat(30) { if ("☆" !in AppStart.composeTexts(funnel)) AppStart.idle(1) }
        println("Review form: ${AppStart.composeTexts(funnel)}")
        // The photo question is headed by its own title.
        assertTrue(AppStart.composeTexts(funnel).toString(), funnel.getString(StringResourceIds.review_photos_title) in AppStart.composeTexts(funnel))

        // Gathers every semantics node whose text is an empty star and taps the fourth one found,
        // which answers the MAIN_RATE question that FORM marks as required.
        val stars = AppStart.semanticsNodes(funnel.window.decorView)
            .filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "☆" } }
        stars[3].config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.idle(1)

        // The photo button (camera allowed) opens the picker; the user picks a photo.
        shadowOf(funnel.application).grantPermissions(android.Manifest.permission.CAMERA)
        // Writes 2048 bytes that run 0 to 255 and repeat, because toByte wraps. For example, index
        // 300 gives byte 44.
        val photo = File(funnel.cacheDir, "scratch.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        AppStart.clickText(funnel) { it == funnel.getString(StringResourceIds.documents_list_see_more_button) }
        AppStart.idle(1)
        // The picker is taken as the next activity started for a result and is answered with
        // RESULT_OK and a file URI, as the system answers after a pick.
        val picker = shadowOf(funnel).nextStartedActivityForResult!!
        shadowOf(funnel).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        AppStart.idle(2)
        assertTrue(AppStart.composeTexts(funnel).toString(), "scratch.jpg" in AppStart.composeTexts(funnel))

        AppStart.clickText(funnel) { it == funnel.getString(StringResourceIds.review_collection_submit_cta) }
        // Waits up to 30 idle steps for the review POST. It is the last step of the chain, so the
        // earlier requests are recorded once it appears.
        repeat(30) { if (AppStart.requests.none { it.method == "POST" && it.requestUrl!!.encodedPath.endsWith("sales-order-item/$UUID/review") }) AppStart.idle(1) }
        val paths = AppStart.requests.filter { it.method == "POST" }.map { it.requestUrl!!.encodedPath }
        println("Posted: $paths")
        // single fails if this step was sent zero times or more than once.
        val preflight = AppStart.requests.single { it.method == "POST" && it.requestUrl!!.encodedPath.endsWith("review/attachment") }
        // copyTo leaves the recorded body unread, so the same body could be read again.
        assertTrue(Buffer().also { preflight.body.copyTo(it) }.readUtf8().contains("reviews_attachment"))
        val upload = AppStart.requests.single { it.method == "POST" && it.requestUrl!!.encodedPath.endsWith("bucket/photos") }
        val sentForm = Buffer().also { upload.body.copyTo(it) }.readUtf8()
        assertTrue(sentForm.contains("reviews/photo-7"))
        // The upload must carry the answered key field and a multipart part named "file".
        assertTrue(sentForm.contains("name=\"file\""))
        val ack = AppStart.requests.single { it.method == "POST" && it.requestUrl!!.encodedPath.endsWith("review/attachment/ack") }
        assertTrue(Buffer().also { ack.body.copyTo(it) }.readUtf8().contains("success"))
        val review = AppStart.requests.single { it.method == "POST" && it.requestUrl!!.encodedPath.endsWith("sales-order-item/$UUID/review") }
        val body = Buffer().also { review.body.copyTo(it) }.readUtf8()
        println("Sent review: $body")
        assertTrue(body.contains("photo-7"))
        // The review names the photo by its file name, beside its upload id.
        assertTrue(body, body.contains("scratch.jpg"))
    }

    private companion object {
        /**
         * The same id is the publicId in ORDER_LINES and DETAILS and appears in every review path,
         * so all the answers describe one order line.
         */
        const val UUID = "0b7d8c3e-3f43-4c7e-9a55-1f6f1c2f0a01"

        val ADDRESS = """{"firstName":"Ada","lastName":"Lovelace","street":"1 Main Street","postalCode":"75001",
            "city":"Paris","country":"FR"}"""

        /**
         * Answers orderlines/201, which matches orderlineId 201 in ORDER_LINES. Its one action
         * supplies the "Rate this product" label the test taps.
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


        /**
         * Lists a single delivered order, and a null "next" means there is no further page.
         */
        val ORDER_LINES = """{"next":null,"results":[
            {"orderlineId":201,"publicId":"$UUID","orderId":"A201","creationDate":"2024-03-01T10:00:00Z",
             "state":{"enumState":"DELIVERED","label":"Delivered","labelClass":"SUCCESS"},
             "product":{"title":"Phone 12 128 GB","image":"https://img.example/201.png"}}]}"""

        /**
         * Has one step, MAIN, with a required rating and an optional file upload, and no earlier
         * answers.
         */
        val FORM = """{"product":{"title":"Phone 12 128 GB","imageUrl":"https://img.example/201.png"},"answers":[],
            "steps":[{"identifier":"MAIN","questions":[
              {"identifier":"MAIN_RATE","type":"RATING_BAR","required":true},
              {"identifier":"ATTACHMENTS","type":"FILE_UPLOAD","required":false}]}]}"""
    }
}
