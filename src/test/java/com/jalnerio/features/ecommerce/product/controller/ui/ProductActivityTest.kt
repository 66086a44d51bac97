/*
 * Registers server answers with AppStart by path, opens the home page, taps its recommended card
 * and builds ProductActivity from the intent that tap started, then walks the page's offers, grade
 * descriptions, customization modal, cart and Up button in one test. Each step reads the intent
 * the last screen started with AppStart.nextStarted and builds that activity itself, so answers
 * must be registered before the click or build that loads them. openFromHome, openModal and the
 * companion's JSON bodies are internal so ProductCarrierInfoTest can reuse the same path with a
 * different product answer.
 */
package com.jalnerio.features.ecommerce.product.controller.ui

import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import android.view.View
import androidx.core.content.IntentCompat
import androidx.fragment.app.DialogFragment
import com.jalnerio.features.ecommerce.cart.ui.CartActivity
import com.jalnerio.features.ecommerce.cart.ui.CartStart
import com.jalnerio.features.ecommerce.product.gradedescription.ui.GradeDescriptionActivity
import app.recommendations.ProductRecommendationParams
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
 * The product page as a product card opens it: a product of the home page's recommendations block posts its
 * direction (ProductPageRoute), which opens ProductActivity with the product's params; the page shows the
 * product, its picture and its offers from the server's answers, and an offer opens the grades' descriptions;
 * its pick-model button opens the customization modal, whose add to cart adds the picked grade and opens the cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class ProductActivityTest {

    /**
     * Runs before every test, so each test starts from AppStart's reset state rather than the
     * answers and intents the previous test left.
     */
    @Before
    fun reset() = AppStart.reset()

    @Test
    fun aRecommendedProductCardOpensItsProductPageWithItsOffers() {
        // ProductActivity is built inside openFromHome and loads on creation, so its three answers
        // are in place first; every path carries p1, the recommended card's uuid.
        AppStart.answer("product-page/products/p1", PRODUCT)
        AppStart.answer("mobile-ws/product/p1/v3/best_offers", OFFERS)
        AppStart.answer("mobile-ws/product/p1/grade_descriptions", GRADE_DESCRIPTIONS)
        val product = openFromHome()
        // Printed only to make a failure readable; it asserts nothing.
        println("Product page:\n" + AppStart.describe(product.window.decorView))
        val shown = AppStart.texts(product.window.decorView)
        assertTrue(shown.toString(), "Phone 12" in shown)
        // single throws unless exactly one text starts with "Fair", so the Fair offer (id 41 in
        // OFFERS, 150.0) is shown once.
        val fair = shown.single { it.startsWith("Fair") }
        assertTrue(fair, fair.contains("150"))
        // The Excellent row carries offer 42's price, 210.0.
        assertTrue(shown.toString(), shown.any { it.startsWith("Excellent") && it.contains("210") })
        // A grade without an offer shows the no-stock text in place of a price.
        assertTrue(shown.toString(), shown.any { it.startsWith("Premium") && !it.contains("€") })
        // The header's carousel shows the product's picture.
        assertEquals(1, product.findViewById<RecyclerView>(R.id.picturesList)!!.childCount)

        // An offer's row opens the grades' descriptions.
        AppStart.clickTextView(product.window.decorView, fair)
        // The tapped row starts an intent that Robolectric does not launch; the !! fails the test
        // if nothing was started.
        val intent = AppStart.nextStarted(product)!!
        assertEquals(GradeDescriptionActivity::class.java.name, intent.component?.className)
        // The descriptions screen is built from that intent; "Like new, a few marks" is the only
        // paragraph title in GRADE_DESCRIPTIONS, under the Excellent grade.
        val grades = Robolectric.buildActivity(GradeDescriptionActivity::class.java, intent).setup().get()
        AppStart.idle(1)
        println("Grade descriptions: " + AppStart.composeTexts(grades))
        assertTrue(AppStart.composeTexts(grades).toString(), "Like new, a few marks" in AppStart.composeTexts(grades))

        // The pick-model button opens the customization modal: the product with its grades and prices.
        val modal = openModal(product)
        // Texts are read from the dialog's own window, which openModal returns, not from the
        // page's window.
        val modalShown = AppStart.texts(modal)
        println("Modal: $modalShown")
        assertTrue(modalShown.toString(), "Phone 12" in modalShown && modalShown.any { it.startsWith("Excellent") && it.contains("210") })
        // The user picks the Fair grade and adds it; the cart then opens on the server's cart.
        AppStart.answer("mobile-ws/cart/add_product", "{}", method = "POST")
        AppStart.answer("mobile-ws/cart", CART, method = "GET")
        AppStart.clickTextView(modal, modalShown.single { it.startsWith("Fair") })
        AppStart.clickTextView(modal, "Customization add to cart")
        AppStart.idle(2)
        // The last add_product request is checked for 41, the Fair offer's id; contains is a
        // substring test, so any 41 in the body passes.
        val body = AppStart.requests.last { it.path!!.endsWith("add_product") }.body.readUtf8()
        assertTrue(body, body.contains("41"))
        // The cart is started from the product activity, not from the modal.
        val cartIntent = AppStart.nextStarted(product)!!
        assertEquals(CartActivity::class.java.name, cartIntent.component?.className)
        val cart = CartStart.open(cartIntent)
        // The cart's list is laid out before its texts are read, as CartToCheckoutTest does before
        // it finds a row's button.
        CartStart.layOut(cart.findViewById(R.id.recyclerView)!!)
        // View texts and Compose texts are joined so the check holds whichever kind shows the
        // title and the 150.00 from CART.
        val inCart = AppStart.texts(cart.window.decorView) + AppStart.composeTexts(cart)
        assertTrue(inCart.toString(), "Phone 12" in inCart && inCart.any { it.contains("150.00") })

        // The page's toolbar shows its Up button, whose tap leaves the page.
        val bar = product.findViewById<Toolbar>(R.id.toolbar)!!
        // any stops at the first ImageButton whose performClick returns true, which is the click
        // that should finish the page; the message prints the icon when no button took it.
        assertTrue("icon ${bar.navigationIcon}", bar.navigationIcon != null && bar.children.any { it is ImageButton && it.performClick() })
        assertTrue(product.isFinishing)
    }

    /** Home's recommended product card (one of [recommendations]) opens the product page, as a user taps it. */
    internal fun openFromHome(recommendations: String = RECOMMENDATIONS): ProductActivity {
        AppStart.answer("content/page/home/home", CMS_HOME)
        AppStart.answer("recommendation/v2/recommendations/w1", recommendations)
        val home = AppStart.openHome()
        AppStart.idle(3)
        // The card is matched by prefix because its title may be the longer displayTitle, "Phone
        // 12 - 128 GB".
        AppStart.clickText(home) { it.startsWith("Phone 12") }
        val intent = AppStart.nextStarted(home)!!
        assertEquals(ProductActivity::class.java.name, intent.component?.className)
        // The page's params travel as a parcelable under PARAM_SCREEN_DIRECTION; productId must
        // equal the card's uuid.
        val params = IntentCompat.getParcelableExtra(intent, "PARAM_SCREEN_DIRECTION", ProductRecommendationParams::class.java)!!
        assertEquals("p1", params.productId)
        val product = Robolectric.buildActivity(ProductActivity::class.java, intent).setup().get()
        AppStart.idle(2)
        return product
    }

    /** The page's pick-model button opens the customization modal: its window's views. */
    internal fun openModal(product: ProductActivity): View {
        // The modal's DialogFragment is a child of one of the activity's fragments, so the child
        // managers are flattened; single fails if no dialog or more than one is open.
        AppStart.clickText(product) { it == "Pick model" }
        return product.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>().single().requireDialog().window!!.decorView
    }

    internal companion object {
        /**
         * One recommendations block whose widgetId w1 ties it to the
         * recommendation/v2/recommendations/w1 answer.
         */
        val CMS_HOME = """
            {"id": "home", "name": "home", "blocks": [
              {"type": "recommendations", "id": "r1", "props": {"technicalName": "picks", "subtitle": "For you",
                "title": "Our picks", "widgetId": "w1", "maxCount": 4}}
            ]}
        """.trimIndent()

        /**
         * One product whose uuid p1 becomes the product page's id; its listing price 199.0 is the
         * card's, not the page's offers.
         */
        val RECOMMENDATIONS = """
            {"recommendationRequestId": "req1", "widgetId": "w1", "products": [
              {"brand": "Maker", "name": "Phone 12", "displayTitle": "Phone 12 - 128 GB", "uuid": "p1", "id": "7",
                "images": ["https://img.example/p.png"], "category": "phones", "subTitles": [],
                "listing": {"id": "42", "price": {"amount": 199.0, "currency": "EUR"}, "grade": {"name": "Good", "value": 10},
                  "offerType": {"value": 0, "name": "none"}}}
            ]}
        """.trimIndent()

        /**
         * carrier.isDisplayed is false here, so the page shows no carrier row; LOCKED_PRODUCT in
         * ProductCarrierInfoTest turns it on.
         */
        val PRODUCT = """
            {"productId": "p1", "titles": {"raw": "Phone 12", "default": "Phone 12"}, "brand": "Maker",
              "isTradeInEligible": false, "images": [{"url": "https://img.example/p.png", "description": "front"}],
              "carrier": {"isDisplayed": false, "name": "", "locked": false},
              "tracking": {"categoryId": 2, "categoryName": "phones"}}
        """.trimIndent()

        /**
         * Three grades: Fair (id 41, 150.0), Excellent (id 42, 210.0) and a disabled Premium with
         * no id or price, which the page shows without a euro price.
         */
        val OFFERS = """
            [{"id": 41, "price": {"amount": 150.0, "currency": "EUR"}, "isDisabled": false,
              "backboxGrade": {"name": "Fair", "value": 12},
              "reassurance": {"isGoodDeal": false, "stock": {"stockForCommonDisplay": 3}},
              "merchant": {"id": "m1", "company": "Shop", "link": {"href": "https://shop.example"}}},
             {"id": 42, "price": {"amount": 210.0, "currency": "EUR"}, "isDisabled": false,
              "backboxGrade": {"name": "Excellent", "value": 10},
              "reassurance": {"isGoodDeal": true, "stock": {"stockForCommonDisplay": 1}},
              "merchant": {"id": "m2", "company": "Other shop", "link": {"href": "https://other.example"}}},
             {"isDisabled": true, "backboxGrade": {"name": "Premium", "value": 9}, "reassurance": {"isGoodDeal": false}}]
        """.trimIndent()

        /**
         * The cart after the add: one Fair item, listing 41, at 150, matching the offer the modal
         * adds.
         */
        val CART = """
            {"cart_items":[{"available":"yes","grade_id":12,"grade_name":"Fair","listing_id":41,"product_id":"p1",
              "quantity":1,"quantity_max":3,"price":150,"sum_price":150,"title":"Phone 12","special_offer_type":0,
              "merchant":"Shop","merchant_id":"m1","shipping_selected":{},"bestVariant":null,"options":[]}],
             "address_list":{},"swap":{},"userInformation":{"formType":"NONE"},
             "summary":{"total_price":150,"total_quantity":1,
              "total_gross_price_without_addon_service":{"amount":150,"currency":"EUR"},
              "total_gross_price_without_bm_fee":{"amount":150,"currency":"EUR"}}}
        """.trimIndent()

        /**
         * Only the Excellent grade has a description, so the screen has a single paragraph title
         * to find.
         */
        val GRADE_DESCRIPTIONS = """
            [{"backboxGrade": {"name": "Excellent", "value": 10}, "images": [],
              "paragraphs": [{"title": "Like new, a few marks", "tag": "screen", "texts": ["No scratches visible at arm's length."]}]}]
        """.trimIndent()
    }
}
