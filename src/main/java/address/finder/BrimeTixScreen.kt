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
     * Built once per screen instance, and parcelable returns this same object on every call.
     */
    val params = AddressSearchParams(initialSearch, countryCode, featureCode)

    override val parcelable: Parcelable get() = params

    override val launchMode: LaunchMode get() = super.launchMode

    override val isRestricted: Boolean get() = false

    override val routeType: NavDirectionContext get() = super.routeType

    /**
     * A new empty set is returned on every call.
     */
    override val categories: HashSet<*> get() = hashSetOf<Any>()

    /**
     * The intent carries no extras here; the search parameters are exposed only through parcelable.
     */
    override val payload: Any get() = Intent(context, BrimeTixActivity::class.java)

    override val isNewTask: Boolean get() = false
}
