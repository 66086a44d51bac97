/*
 * Runs a no-argument action for three ids. Id 3 returns what BrazeGeofenceManager.o gives for a
 * geofence, id 7 dismisses a popup window if it is showing, and id 15 returns what
 * AttributionData.a gives for a JSON exception. The id and receiver are fixed at construction and
 * must agree, because each branch casts the receiver to its own type. The secondary constructor
 * stores a listing as the receiver together with the given id.
 */
package app.ui.dispatch

import android.os.Parcelable
import android.view.View
import android.widget.PopupWindow
import android.widget.RadioButton
import androidx.core.os.BundleCompat
import androidx.lifecycle.viewModelScope
import app.analytics.events.ScreenTapEvent
import app.analytics.events2.OpenMailAppTapEvent
import app.base4.BaseViewModelHost
import app.buyback.mysales.BuybackMySalesViewModel
import app.buyback.mysales.ShakeEmailViewModel
import app.cart.util.AddressFormErrorMapper
import app.core.base.FilterViewModel
import app.core.model.VisibleOffer
import app.deals.DealsEmptyState
import app.jalmedex.JalmeDexHolder
import app.feature.navigation.NavigationViewModel
import app.funnel.destinations.NextParam
import app.funnel.destinations.QuestionParams
import app.gdpr.ThirdPartyConsent
import app.identity3.IdentityPreviewParams
import app.identity3.ElviNorParams
import app.logging5.LoggingContext
import app.navigation.insurance.SortOption
import app.navigation.screen.NavigationScreenViewModel
import app.newsletter.NewsletterPreferencesViewModel
import app.parcel2.ParcelableTitled
import app.parcel2.PaymentError
import app.parcel2.PaymentSuccess
import app.resources10.StringResourceIds
import app.serialization.LiveDataUtils
import app.sync.repository.SearchFilterPresenter
import app.util.ext.getIntegrationName
import cart.options.InsuranceOption
import cart.options.ModelNameOption
import cart.options.RecommendationOption
import cart.options.SearchSession
import cart.options.SwapOption
import checkout.CheckoutResultParams
import com.jalnerio.ecommerce.checkout.result.CheckoutResultActivity
import com.jalnerio.features.buyback.identity.ui.preview.BelvoZaPreviewFragment
import com.jalnerio.features.buyback.identity.ui.upload.BelvoZaUploadFragment
import com.jalnerio.features.buyback.mysales.list.ui.BuybackMySalesActivity
import com.jalnerio.features.buyback.mysales.list.ui.ShakeOpenEmailModal
import com.jalnerio.features.devices.ui.onboarding.OnboardingDevicesActivity
import com.jalnerio.features.diagnostic.tests.testsuites.screencolor.ui.ScreenColorTestFragment
import com.jalnerio.features.ecommerce.cart.reassurance.modal.CartReassuranceDialogFragment
import com.jalnerio.features.ecommerce.filter.list.ui.FilterListFragment
import com.jalnerio.features.ecommerce.product.page.ui.ProductPageFragment
import com.jalnerio.features.funnel.questions.navigation.BuybackQuestionsFunnelProxy
import com.jalnerio.features.funnel.questions.pages.question.category.CategoryQuestionFragment
import com.jalnerio.features.funnel.questions.pages.question.functionality.StepFunctionalityFragment
import com.braze.managers.BrazeGeofenceManager
import com.braze.models.BrazeGeofence
import com.braze.models.outgoing.AttributionData
import event.SingleUseEvent
import hosts.FragmentHosts
import java.io.IOException
import kotlinx.coroutines.launch
import app.catalog.sources.ListingParams
import listing.ReassuranceParams
import offers.AddToCartBatch
import org.json.JSONException
import org.koin.core.parameter.parametersOf
import questions.NavigationQuestion
import questions.UserActionItem
import mysales.SalesViewIds
import selection.RadioOptionHolder
import tracking.trackEvent

/**
 * Action ids 3, 7 and 15 of the R8-merged lambda group ActionDispatcher, moved out of it with
 * their bodies unchanged: library roles R8 had merged with the app's (a Braze geofence call, a
 * popup dismissal, an attribution JSON error). Nothing in the app constructs them. Kept out of
 * the build.
 */
class LibraryActionDispatcher(val actionId: Int, val receiver: Any?) : Function0<Any?> {
    /**
     * Any other id throws IllegalArgumentException. A receiver of the wrong type throws
     * ClassCastException, and a null receiver throws NullPointerException, at the cast.
     */
    public override fun invoke(): Any? {
        when (actionId) {
            3 -> {
                // Passes the cast geofence to the static call and returns its result unchanged.
                return BrazeGeofenceManager.o(receiver as BrazeGeofence)
            }
            7 -> {
                // The isShowing check makes a repeat call a no-op on a popup that is already
                // dismissed. This id yields Unit either way.
                if ((receiver as PopupWindow).isShowing()) {
                    (receiver as PopupWindow).dismiss()
                }
                return Unit
            }
            15 -> {
                // Passes the cast exception to the static call and returns its result unchanged.
                return AttributionData.a(receiver as JSONException)
            }
            else -> throw IllegalArgumentException("Unknown kind")
        }
    }

    // The logging context is accepted but not kept.
    constructor(listing: ParcelableTitled, loggingContext: LoggingContext, actionId: Int) : this(actionId, listing) {
    }
}

