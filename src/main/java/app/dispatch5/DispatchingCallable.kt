package app.dispatch5

import kotlinx.coroutines.CoroutineScope
import Z0.b0_2
import android.location.Location
import android.net.Uri
import androidx.lifecycle.viewModelScope
import bo.app.gd_2
import bo.app.m_2
import bo.app.p_2
import bo.app.q5_2
import bo.app.q_2
import bo.app.qb_2
import bo.app.ub_2
import bo.app.vb_2
import bo.app.z0_2
import file.CarouselOrientation
import carousel.CarouselUiState
import checkable.CheckableItem
import com.appsflyer.deeplink.DeepLink
import com.jalnerio.core.shared.rules.brilebex.NotABrileBexException
import com.jalnerio.features.ecommerce.filter.base.ui.FilterActivity
import com.jalnerio.features.home.ui.tabs.products.ProductsTabHomeFragment
import com.braze.models.Banner
import content.TextContent
import app.payment6.IdentityForm
import app.payment6.PaymentMethodType as IdentityRequirement
import eventtracking.EventTracking
import gpstest.GpsTestCallback
import app.connectivity3.GpsTestViewModel
import gpstest.ReverseGeocodeJob
import identityform.IdentityFormViewModel
import identityform.SubmitIdentityFormJob
import inputflow.InputEvent
import inputflow.InputViewModel
import inputflow.SubmitInputJob
import inputissue.InputIssue
import kotlin.jvm.internal.Ref
import app.serialization.LiveDataUtils as LiveDataEvents
import modelname.ModelNames
import option.Option
import pagetracking.PageTracking
import photopicker.PhotoPickerStore
import photos.PhotosUiState
import predicates.FunctionPredicate
import preferences.PreferencesViewModel
import preferences.SavePreferencesJob
import quote.QuoteViewModel
import quoteevents.ShowQuoteSummary
import quotemodel.QuoteDetails
import quotesummary.QuoteSummary
import routes.Route
import routing.Routing
import selectiontype.SelectionType
import sourcing.SourcingViewModel
import sourcingevents.SourcingEvent
import sourcingjobs.SelectProductJob
import sourcingjobs.StartSourcingJob
import sourcingmodel.SourcingListing
import sourcingmodel.SourcingProduct
import textcallback.TextCallback
import typeselection.TypeSelectionViewModel
import urimatch.UriMatcher
import uriflow.UriMatcherPlaceholder
import androidx.navigation.NavController
import verification.InputIssueHandler
import verification.VerificationDestination
import kotlinx.coroutines.launch

/**
 * Zero-argument callback shared by many call sites; [pos] selects the body
 * that runs with the two captured values.
 */
class DispatchingCallable(
    @JvmField val `switch`: Any?,
    @JvmField val pos: Int,
    @JvmField val `target`: Any?,
) : Function0<Any?> {

    /**
     * Same fields with the captured values swapped; the name is positional, not semantic.
     */
    constructor(`target`: String, pos: Int, `switch`: Any?) : this(`switch`, pos, `target`)

    /**
     * Each branch casts both captured values to the types it expects, so a mismatched pos throws
     * ClassCastException.
     */
    override fun invoke(): Any? {
        return when (pos) {
            0 -> p_2.a(`switch` as m_2, `target` as String)
            1 -> q_2.a(`target` as String, `switch` as Banner)
            2 -> q_2.a(`switch` as q_2, `target` as List<*>)
            3 -> q5_2.a(`switch` as Ref.ObjectRef<Any?>, `target` as Ref.ObjectRef<Any?>)
            4 -> ub_2.a(`switch` as vb_2, `target` as qb_2)
            5 -> z0_2.b(`target` as String, `switch` as gd_2)
            6 -> z0_2.b(`target` as String, `switch` as Array<String>)
            // A null exception message becomes an empty string so the map never holds null.
            7 -> mapOf(Pair("source", "deeplink"), Pair("uri", `target` as String), Pair("error", (`switch` as UnsupportedOperationException).message ?: ""))
            8 -> {
                // A missing Uri is logged as "unknown url" rather than failing.
                val uri = (`switch` as Uri?)?.toString() ?: "unknown url"
                mapOf(Pair("uri", uri), Pair("deeplink", `target`.toString()), Pair("source", "universal_link"))
            }
            9 -> {
                val uri = (`switch` as Uri?)?.toString() ?: "unknown url"
                val error = `target` as NotABrileBexException
                // Falls back to the exception's toString when it carries no message.
                mapOf(Pair("uri", uri), Pair("error", error.message ?: error.toString()), Pair("source", "universal_link"))
            }
            10 -> {
                val first = (`switch` as b0_2<*>).value as Boolean
                val second = (`target` as b0_2<*>).value as Boolean
                Pair(first, second)
            }
            11 -> {
                val input = `target` as String
                val event = InputEvent(input)
                val viewModel = `switch` as InputViewModel
                EventTracking.track(viewModel, event)
                // Tracking runs before the submit job is launched, so the event is recorded even
                // if submission fails.
                viewModel.viewModelScope.launch(block = SubmitInputJob(viewModel, input, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            12 -> {
                val navController = `target` as NavController
                val requirements = `switch` as Iterable<*>?
                if (requirements != null) {
                    // Only SSN and driving licence number pick a dedicated screen; every other
                    // requirement is ignored.
                    val requested = requirements.filter {
                        it == IdentityRequirement.SSN || it == IdentityRequirement.DRIVING_LICENCE_NUMBER
                    }
                    if (requested.isEmpty()) {
                        // No recognised requirement, or both together, leads to the choice screen;
                        // a single one opens its own screen.
                        navController.navigate(VerificationDestination.IdentityVerificationChoice.title)
                    } else if (requested.contains(IdentityRequirement.SSN) && requested.contains(IdentityRequirement.DRIVING_LICENCE_NUMBER)) {
                        navController.navigate(VerificationDestination.IdentityVerificationChoice.title)
                    } else if (requested.contains(IdentityRequirement.SSN)) {
                        navController.navigate(VerificationDestination.SSN.title)
                    } else if (requested.contains(IdentityRequirement.DRIVING_LICENCE_NUMBER)) {
                        navController.navigate(VerificationDestination.DrivingLicence.title)
                    } else {
                        navController.navigate(VerificationDestination.IdentityVerificationChoice.title)
                    }
                }
                Unit
            }
            13 -> {
                val viewModel = `switch` as SourcingViewModel
                viewModel.viewModelScope.launch(block = SelectProductJob(viewModel, `target` as SourcingProduct, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            14 -> {
                val listing = `target` as SourcingListing
                // Missing ids and model names are sent as empty strings.
                val sourcingListingId = listing.sourcingListingId ?: ""
                val sourcingListingPublicId = listing.sourcingListingPublicId ?: ""
                val modelName = ModelNames.displayName(listing.model) ?: ""
                val viewModel = `switch` as SourcingViewModel
                PageTracking.track(viewModel, SourcingEvent.START)
                viewModel.viewModelScope.launch(block = StartSourcingJob(viewModel, sourcingListingId, sourcingListingPublicId, modelName, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            15 -> {
                val viewModel = `switch` as PreferencesViewModel
                val scope = viewModel.viewModelScope
                val job = SavePreferencesJob(viewModel, `target` as Set<*>, null)
                // Unlike the other jobs, this one runs on the view model's own dispatcher.
                scope.launch(viewModel.dispatcher, block = job as suspend CoroutineScope.() -> Unit)
                Unit
            }
            16 -> {
                val viewModel = `switch` as GpsTestViewModel
                val callback = GpsTestCallback(viewModel, 0)
                viewModel.launch(block = ReverseGeocodeJob(viewModel, `target` as Location, callback, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            17 -> {
                Routing.open(`switch` as FilterActivity, `target` as Route)
                Unit
            }
            18 -> {
                val checkable = `switch` as CheckableItem
                // Reads the current checked state from the item and hands it to the callback.
                val checked = checkable.isChecked.invoke(checkable.item) as Boolean
                (`target` as Function1<Boolean, Any?>).invoke(checked)
                Unit
            }
            19 -> {
                val label = (`target` as Option).label()
                (`switch` as Function1<String, Any?>).invoke(label)
                Unit
            }
            20 -> {
                val stateFlow = (`switch` as PhotoPickerStore).state
                var current: Any?
                var updated: PhotosUiState?
                // Retry until the new state is set without a concurrent change in between
                do {
                    current = stateFlow.value
                    val state = current as PhotosUiState?
                    if (state != null) {
                        val items = state.carousel.items
                        // Computed from the size before removal, so with 6 items (5 + 1) adding
                        // more is disallowed even once one is removed.
                        val canAddMore = items.size - 1 < 5
                        val remaining = items.toMutableList()
                        // Removes every carousel item matching the given Uri; a list copy is
                        // edited so the old state stays unchanged.
                        remaining.removeIf(FunctionPredicate(4, UriMatcher(`target` as Uri, 6)))
                        updated = state.copy(
                            carousel = CarouselUiState(CarouselOrientation.HORIZONTAL, true, true, remaining),
                            canAddMore = canAddMore,
                        )
                    } else {
                        // A null state stays null; the loop still runs the compare-and-set once.
                        updated = null
                    }
                } while (!stateFlow.l(current, updated))
                Unit
            }
            21 -> {
                Routing.open(`switch` as ProductsTabHomeFragment, `target` as Route)
                Unit
            }
            22 -> {
                val form = `target` as IdentityForm
                val viewModel = `switch` as IdentityFormViewModel
                viewModel.viewModelScope.launch(block = SubmitIdentityFormJob(form.fields, viewModel, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            23 -> {
                (`switch` as InputIssueHandler).invoke(`target` as InputIssue)
                Unit
            }
            24 -> mapOf(Pair("error", `switch` as Throwable), Pair("deeplink", `target` as String), Pair("source", "AppsFlyer"))
            // A null is_deferred flag is reported as false.
            25 -> mapOf(Pair("source", "AppsFlyer"), Pair("deeplink", `switch` as DeepLink), Pair("is_deferred", `target` as Boolean? ?: false))
            26 -> {
                val viewModel = `switch` as QuoteViewModel
                val events = viewModel.events
                val details = `target` as QuoteDetails
                val quote = details.quote
                val product = details.product
                val productInfo = product.info
                // Both prices are formatted with exactly two fraction digits; a missing previous
                // price stays null.
                val price = quote.price.format(2, 2)
                val previousPrice = quote.previousPrice?.format(2, 2)
                val summary = QuoteSummary(quote.id, productInfo, product.id, null, price, previousPrice)
                LiveDataEvents.emit(viewModel, events, ShowQuoteSummary(summary))
                Unit
            }
            27 -> {
                val text = (`target` as TextContent).text
                (`switch` as TextCallback).invoke(text)
                Unit
            }
            28 -> {
                (`switch` as Function0<*>).invoke()
                (`target` as b0_2<Boolean>).value = false
                Unit
            }
            else -> {
                // Every pos above 28 lands here.
                val viewModel = `switch` as TypeSelectionViewModel
                val type = `target` as SelectionType
                val selectedType = viewModel.selectedType
                selectedType.n(null, type)
                Unit
            }
        }
    }
}
