/*
 * Produces one value per type by casting target to the class that type expects. The fragment and
 * offer types pass their data to V1_2.z0 and return what it returns, and types 20 and 22 return a
 * new Compose mutable state seeded from the target. The remaining types run an action on a view
 * model, router or callback and return Unit. Any type without a branch, such as 1, 5 or 7, throws
 * IllegalArgumentException naming it, and a target of the wrong class throws ClassCastException at
 * its cast.
 */
package ui.fragments.actions

import androidx.lifecycle.viewModelScope
import app.payment10.BuybackConfirmationViewModel
import app.payment10.ConfirmationLoader
import buybackinfo.BuybackPriceInfo
import app.checkout5.ViewActionRouter
import com.jalnerio.features.account.myprofile.ui.ProfileActivity
import com.jalnerio.features.diagnostic.onboarding.starting.ui.StartingFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.functional.FunctionalTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.grade.bodystate.GradeBodyStateTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.grade.screenstate.GradeScreenStateTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.screenstate.ScreenStateTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.simlock.SimLockTestFragment
import app.buyback.state2.SubscriptionErrorHandler
import app.resources5.ResourceIds
import app.funnel.destinations.OfferExplanationDestination
import diagnostic.model.DiagnosticContext
import event.SingleUseEvent
import eventdispatch.setEvent
import app.ui.navigation.FilterEditMultiItem
import app.ui.navigation.FilterEditViewModel
import filtertracking.trackClearFilterTap
import illustrations.ImageResources
import launcher.CoroutineLauncher
import liveevents.setLiveDataValue
import app.resources10.StringResourceIds
import app.buyback.offer.OfferViewModel
import productoffer.ProductOfferState
import app.reviews.sort.ReviewsSortUi
import snapshotstate.ComposeDefaults
import snapshotstate.Composables
import com.google.android.gms.internal.measurement.V1_2
import app.navigation3.ProductPricing

/**
 * Types of the R8-merged lambda group FragmentActions that no file constructs (screen parameter producers and state holders whose creators are lost or build other lambdas). Moved out unchanged, kept out of the build.
 */
class LostFragmentActions(
    private val type: Int,
    private val target: Any,
) : () -> Any? {
    override operator fun invoke(): Any? {
        when (type) {
            0 -> return V1_2.z0((target as ProductPricing).offer)
            // Each diagnostic test fragment type (2, 6, 9, 14, 17) passes its testParameters()
            // result to V1_2.z0 in the same way.
            2 -> return V1_2.z0((target as FunctionalTestFragment).testParameters())
            3 -> {
                (target as ViewActionRouter).invoke()
                return Unit
            }
            4 -> {
                // Clearing filters tracks the tap with false first, then copies each item of
                // items' current value with checked false and passes the new list to items.k.
                val viewModel = target as FilterEditViewModel
                viewModel.trackClearFilterTap(false)
                val items = viewModel.items
                items.k(
                    (items.value as Iterable<FilterEditMultiItem>)
                        .map { it.copyWithChecked(false) }
                )
                // buildFilteredItems runs only after the unchecked list has been handed to
                // items.k, and its result is posted to resultLiveData wrapped in a SingleUseEvent.
                viewModel.resultLiveData.k(SingleUseEvent(viewModel.buildFilteredItems(items)))
                return Unit
            }
            6 -> return V1_2.z0((target as GradeBodyStateTestFragment).testParameters())
            8 -> {
                val viewModel = target as BuybackConfirmationViewModel
                // The error handler is set up before the load starts, so it is already in place
                // when ConfirmationLoader runs.
                setLiveDataValue(viewModel, viewModel, SubscriptionErrorHandler)
                // The ConfirmationLoader coroutine is launched in viewModelScope, which ties its
                // lifetime to the view model.
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    ConfirmationLoader(viewModel, null),
                    3,
                )
                return Unit
            }
            9 -> return V1_2.z0((target as GradeScreenStateTestFragment).testParameters())
            // Kind 11 is built again (OfferViewModel) and lives in FragmentActions; this is its first-commit body (other names: resources, buybackinfo).
            11 -> {
                val viewModel = target as OfferViewModel
                // The explanation destination carries the title and content strings read from the
                // view model's resources, a background id and an illustration id, with null in the
                // second slot, and is sent on viewModel.events.
                setEvent(
                    viewModel,
                    viewModel.events,
                    OfferExplanationDestination(
                        BuybackPriceInfo(
                            viewModel.resources.getString(StringResourceIds.buyback_offer_how_price_are_calculated_title),
                            null,
                            ResourceIds.background_static_success_low,
                            ImageResources.pic_twisted_arms,
                            viewModel.resources.getString(StringResourceIds.buyback_offer_how_price_are_calculated_content),
                        )
                    ),
                )
                return Unit
            }
            13 -> {
                (target as SwitchingCallback).invoke("articles/4409695847698-How-do-refunds-work-")
                return Unit
            }
            14 -> return V1_2.z0((target as ScreenStateTestFragment).testParameters())
            // Activity.finish() returns Unit, so this type answers Unit after closing the profile
            // screen.
            15 -> return (target as ProfileActivity).finish()
            // The context is read from diagnosticContext.value and cast to a non-null type, so a
            // null value throws here.
            16 -> return V1_2.z0(
                (target as StartingFragment).diagnosticContext.value as DiagnosticContext
            )
            17 -> return V1_2.z0((target as SimLockTestFragment).testParameters())
            // Each call makes a new state seeded with the offer's current state; structural
            // equality means that assigning an equal value later is not seen as a change.
            20 -> return Composables.mutableStateOf(
                (target as ProductOfferState).state,
                ComposeDefaults.structuralEquality,
            )
            // The same applies here, seeded with the sort UI's defaultSort rather than its current
            // selection.
            22 -> return Composables.mutableStateOf(
                (target as ReviewsSortUi).defaultSort,
                ComposeDefaults.structuralEquality,
            )
            else -> throw IllegalArgumentException("Unknown kind $type")
        }
    }
}
