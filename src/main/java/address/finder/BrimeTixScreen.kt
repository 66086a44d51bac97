package address.finder

import address3.CheckoutSource
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import com.jalnerio.features.address.finder.ui.BrimeTixActivity
import search2.AddressSearchParams
import search2.ScreenRoute

class BrimeTixScreen(
    val context: Context,
    initialSearch: String,
    countryCode: String,
    featureCode: CheckoutSource
) : ScreenRoute {

    /**
     * Built once per screen instance, and getParams returns this same object on every call.
     */
    val params = AddressSearchParams(initialSearch, countryCode, featureCode)

    override fun getParams(): Parcelable = params

    override fun getTransition(): LaunchMode = LaunchMode.DefaultLaunchMode()

    override fun shouldShowToolbar(): Boolean = false

    override fun getNavigationStyle(): NavDirectionContext = NavDirectionContext.Auto

    /**
     * A new empty set is returned on every call.
     */
    override fun createEmptyResults(): HashSet<Any> = hashSetOf()

    /**
     * The intent carries no extras here; the search parameters are exposed only through getParams.
     */
    override fun createIntent(): Intent = Intent(context, BrimeTixActivity::class.java)

    override fun isFullScreen() = false
}
