/*
 * Runs one of several small actions, chosen by pos, on two captured values, switch and target,
 * each cast to what the branch needs. Branches hand view-model jobs to H_2.A, navigate to an
 * identity-verification screen, pass a value to a callback, or rebuild the photo picker state in a
 * retried update. Kinds 24 and 25 return pair-built log data, while the others return Unit. Any
 * pos without its own branch, including 0 to 10, 17 and 21, reaches the final branch and must
 * carry a TypeSelectionViewModel and a SelectionType.
 */
package app.dispatch5

import android.net.Uri
import option.Option
import urimatch.UriMatcher
import predicates.FunctionPredicate
import photos.PhotosUiState
import photopicker.PhotoPickerStore
import carousel.CarouselUiState
import file.CarouselOrientation
import Z0.b0_2
import android.location.Location
import androidx.lifecycle.viewModelScope
import checkable.CheckableItem
import com.appsflyer.deeplink.DeepLink
import content.TextContent
import app.payment6.IdentityForm
import app.payment6.IdentityRequirement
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
import livedataevents.LiveDataEvents
import modelname.ModelNames
import pagetracking.PageTracking
import preferences.PreferencesViewModel
import preferences.SavePreferencesJob
import quote.QuoteViewModel
import quoteevents.ShowQuoteSummary
import quotemodel.QuoteDetails
import quotesummary.QuoteSummary
import selectiontype.SelectionType
import sourcing.SourcingViewModel
import sourcingevents.SourcingEvent
import sourcingjobs.SelectProductJob
import sourcingjobs.StartSourcingJob
import sourcingmodel.SourcingListing
import sourcingmodel.SourcingProduct
import textcallback.TextCallback
import typeselection.TypeSelectionViewModel
import verification.InputIssueHandler
import verification.VerificationDestination
import ER.H_2
import kotlin.collections.X_2
import app.util8.D_2

/**
 * Kinds of the R8-merged lambda group DispatchingCallable that no file constructs (view-model jobs, navigation, form callbacks whose creators are lost or build other lambdas). Moved out unchanged, kept out of the build.
 * Kind 20 (a picked attachment's delete, built by app/viewmodel3/LoadInfoUrisCoroutine.kt) stands again in
 * DispatchingCallable, with this version's names for its lost PhotoPickerStore, PhotosUiState and CarouselUiState.
 */
class LostDispatchingCallable(
    @JvmField val `switch`: Any?,
    @JvmField val pos: Int,
    @JvmField val `target`: Any?,
) : Function0<Any?> {

    /**
     * Takes target first and switch last, then forwards them in the primary order; for example,
     * ("abc", 11, vm) stores vm as switch and "abc" as target.
     */
    constructor(`target`: String, pos: Int, `switch`: Any?) : this(`switch`, pos, `target`)

    override fun invoke(): Any? {
        return when (pos) {
            11 -> {
                val input = `target` as String
                val event = InputEvent(input)
                val viewModel = `switch` as InputViewModel
                // The input event is tracked before the submit job is built and handed to H_2.A.
                EventTracking.track(viewModel, event)
                H_2.A(viewModel.viewModelScope, null, null, SubmitInputJob(viewModel, input, null), 3)
                Unit
            }
            12 -> {
                val navController = `target` as D_2
                // A null requirement list leads to no navigation at all, and the branch still
                // returns Unit.
                val requirements = `switch` as Iterable<*>?
                if (requirements != null) {
                    // Only SSN and DRIVING_LICENCE_NUMBER are kept, so [SSN, X] leads to the SSN
                    // screen and [X] alone leads to the choice screen.
                    val requested = requirements.filter {
                        it == IdentityRequirement.SSN || it == IdentityRequirement.DRIVING_LICENCE_NUMBER
                    }
                    if (requested.isEmpty()) {
                        // When neither or both requirements are present, the user goes to the
                        // choice screen; duplicates such as [SSN, SSN] still count as SSN only.
                        D_2.o(navController, VerificationDestination.IdentityVerificationChoice.title, null, 6)
                    } else if (requested.contains(IdentityRequirement.SSN) && requested.contains(IdentityRequirement.DRIVING_LICENCE_NUMBER)) {
                        D_2.o(navController, VerificationDestination.IdentityVerificationChoice.title, null, 6)
                    } else if (requested.contains(IdentityRequirement.SSN)) {
                        D_2.o(navController, VerificationDestination.SSN.title, null, 6)
                    } else if (requested.contains(IdentityRequirement.DRIVING_LICENCE_NUMBER)) {
                        D_2.o(navController, VerificationDestination.DrivingLicence.title, null, 6)
                    } else {
                        D_2.o(navController, VerificationDestination.IdentityVerificationChoice.title, null, 6)
                    }
                }
                Unit
            }
            13 -> {
                val viewModel = `switch` as SourcingViewModel
                H_2.A(viewModel.viewModelScope, null, null, SelectProductJob(viewModel, `target` as SourcingProduct, null), 3)
                Unit
            }
            14 -> {
                val listing = `target` as SourcingListing
                // Null listing ids and a null display name become empty strings, so the job always
                // receives non-null text.
                val sourcingListingId = listing.sourcingListingId ?: ""
                val sourcingListingPublicId = listing.sourcingListingPublicId ?: ""
                val modelName = ModelNames.displayName(listing.model) ?: ""
                val viewModel = `switch` as SourcingViewModel
                // The START page event is tracked before the job is handed on.
                PageTracking.track(viewModel, SourcingEvent.START)
                H_2.A(viewModel.viewModelScope, null, null, StartSourcingJob(viewModel, sourcingListingId, sourcingListingPublicId, modelName, null), 3)
                Unit
            }
            15 -> {
                val viewModel = `switch` as PreferencesViewModel
                val scope = viewModel.viewModelScope
                val job = SavePreferencesJob(viewModel, `target` as Set<*>, null)
                // Unlike the other jobs here, this one gets the view model's dispatcher and 2
                // instead of null and 3.
                H_2.A(scope, viewModel.dispatcher, null, job, 2)
                Unit
            }
            16 -> {
                val viewModel = `switch` as GpsTestViewModel
                val callback = GpsTestCallback(viewModel, 0)
                // H_2.A receives the view model itself here, not its viewModelScope.
                H_2.A(viewModel, null, null, ReverseGeocodeJob(viewModel, `target` as Location, callback, null), 3)
                Unit
            }
            18 -> {
                val checkable = `switch` as CheckableItem
                // The item's own isChecked function decides the value, and that Boolean goes
                // straight to the target callback.
                val checked = checkable.isChecked.invoke(checkable.item) as Boolean
                (`target` as Function1<Boolean, Any?>).invoke(checked)
                Unit
            }
            // The first commit's body of kind 19, of another version (an option's label); the live
            // kind hands a message attachment to the mapper's callback.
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
                        // canAddMore is worked out from the count before removal minus one: 6
                        // items give 5 < 5, which is false, and 5 items give 4 < 5, which is true.
                        val canAddMore = items.size - 1 < 5
                        val remaining = items.toMutableList()
                        // Removal works on a mutable copy, so the state read at the top of the
                        // loop stays unchanged if the loop runs again.
                        remaining.removeIf(FunctionPredicate(4, UriMatcher(`target` as Uri, 6)))
                        updated = state.copy(
                            carousel = CarouselUiState(CarouselOrientation.HORIZONTAL, true, true, remaining),
                            canAddMore = canAddMore,
                        )
                    } else {
                        // With no current state, the loop still calls l, with null as the new
                        // value.
                        updated = null
                    }
                } while (!stateFlow.l(current, updated))
                Unit
            }
            22 -> {
                val form = `target` as IdentityForm
                val viewModel = `switch` as IdentityFormViewModel
                // Only the form's fields are passed on to the submit job.
                H_2.A(viewModel.viewModelScope, null, null, SubmitIdentityFormJob(form.fields, viewModel, null), 3)
                Unit
            }
            23 -> {
                (`switch` as InputIssueHandler).invoke(`target` as InputIssue)
                Unit
            }
            // Passes three pairs to X_2.g: the error, the deeplink string and a fixed source.
            24 -> X_2.g(Pair("error", `switch` as Throwable), Pair("deeplink", `target` as String), Pair("source", "AppsFlyer"))
            // A null is_deferred flag is stored as false.
            25 -> X_2.g(Pair("source", "AppsFlyer"), Pair("deeplink", `switch` as DeepLink), Pair("is_deferred", `target` as Boolean? ?: false))
            26 -> {
                val viewModel = `switch` as QuoteViewModel
                val events = viewModel.events
                val details = `target` as QuoteDetails
                val quote = details.quote
                val product = details.product
                val productInfo = product.info
                // Both prices go through format(2, 2); a missing previous price stays null instead
                // of being formatted.
                val price = quote.price.format(2, 2)
                val previousPrice = quote.previousPrice?.format(2, 2)
                // The fourth QuoteSummary value is always null here.
                val summary = QuoteSummary(quote.id, productInfo, product.id, null, price, previousPrice)
                // The summary reaches the view model's events stream as a ShowQuoteSummary.
                LiveDataEvents.emit(viewModel, events, ShowQuoteSummary(summary))
                Unit
            }
            27 -> {
                val text = (`target` as TextContent).text
                (`switch` as TextCallback).invoke(text)
                Unit
            }
            // The callback runs before the flag is set to false, so it still sees the flag's
            // earlier value.
            28 -> {
                (`switch` as Function0<*>).invoke()
                (`target` as b0_2<Boolean>).value = false
                Unit
            }
            else -> {
                val viewModel = `switch` as TypeSelectionViewModel
                val type = `target` as SelectionType
                val selectedType = viewModel.selectedType
                // Hands the chosen type to selectedType.n, with null as the first argument.
                selectedType.n(null, type)
                Unit
            }
        }
    }
}
