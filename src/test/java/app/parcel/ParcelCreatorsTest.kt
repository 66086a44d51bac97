package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.catalog.model.CategoryType
import app.catalog.model.Product
import app.catalog.model.ProductCategory
import app.catalog.model.ProductPicture
import app.merchant.Merchant2
import app.model7.Link2
import app.navigation.destinations.ProductParams
import app.parcel2.Context2
import app.parcel2.ErrorDisplayMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/**
 * The merged creator classes read each kind back in the order its class writes it, so a value
 * survives a trip through a Parcel (as it does when a screen is restored).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // BMApplication stops at a missing Koin definition (README)
class ParcelCreatorsTest {

    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun eachCreatorReadsBackWhatItsClassWrote() {
        val link = Link2(null, "https://example.test/p/1")
        assertEquals(link, roundTrip(link, Link2.CREATOR))

        val merchant = Merchant2("m1", "Shop", Date(1_700_000_000_000), null)
        assertEquals(merchant, roundTrip(merchant, Merchant2.CREATOR))

        val picture = ProductPicture("https://example.test/a.png", "front")
        assertEquals(picture, roundTrip(picture, ProductPicture.CREATOR))

        val context = Context2(ErrorDisplayMode.SHOW_ERROR)
        assertEquals(context, roundTrip(context, Context2.CREATOR))

        // The customization modal's params, opened without a search query.
        val product = Product("p1", null, "Brand", ProductCategory("Phones", CategoryType.CATEGORY), null, null,
            listOf(picture), null, "Phone 12", "Phone 12", emptyList(), null, null, false, null)
        val params = ProductParams(product, null)
        assertEquals(params, roundTrip(params, ProductParams.CREATOR))
    }
}
