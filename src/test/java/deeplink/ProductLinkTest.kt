package deeplink

import androidx.fragment.app.DialogFragment
import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivity
import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivityTest
import deeplink.LauncherDeepLinks.of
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
 * A product link with a grade (jalnerio://product/p1?grade=12) opens the product page on that grade: the
 * pick-model modal starts on the link's grade, so its add to cart adds that grade's offer; a grade picked in it is
 * kept when the page is recreated.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class ProductLinkTest {

    @Before
    fun reset() = AppStart.reset()

    @Test
    fun aProductLinkWithAGradeAddsThatGrade() {
        AppStart.answer("product-page/products/p1", ProductActivityTest.PRODUCT)
        AppStart.answer("mobile-ws/product/p1/v3/best_offers", ProductActivityTest.OFFERS)
        AppStart.answer("mobile-ws/product/p1/grade_descriptions", ProductActivityTest.GRADE_DESCRIPTIONS)
        val intent = LauncherDeepLinks.launch("jalnerio://product/p1?grade=12").of(ProductActivity::class.java)!!
        val page = Robolectric.buildActivity(ProductActivity::class.java, intent).setup()
        val product = page.get()
        AppStart.idle(2)
        val modal = ProductActivityTest().openModal(product)
        AppStart.answer("mobile-ws/cart/add_product", "{}", method = "POST")
        AppStart.clickTextView(modal, "Customization add to cart")
        AppStart.idle(2)
        val body = AppStart.requests.lastOrNull { it.path!!.endsWith("add_product") }?.body?.readUtf8()
        assertTrue(body.toString(), body != null && body.contains("41"))

        // The user picks Excellent and the page is recreated (a rotation): the restored modal adds Excellent.
        val again = ProductActivityTest().openModal(product)
        AppStart.clickTextView(again, AppStart.texts(again).single { it.startsWith("Excellent") })
        page.recreate()
        AppStart.idle(2)
        val restored = page.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>().single().requireDialog().window!!.decorView
        AppStart.clickTextView(restored, "Customization add to cart")
        AppStart.idle(2)
        val added = AppStart.requests.last { it.path!!.endsWith("add_product") }.body.readUtf8()
        assertTrue(added, added.contains("42"))
    }
}
