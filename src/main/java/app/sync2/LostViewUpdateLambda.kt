/*
 * Packs many unrelated UI callbacks into one function object that switches on an integer kind. The
 * values captured for each kind are held in first and second, cast as that kind needs, and input
 * is the argument of the call. Most kinds return Unit, kind 6 returns an ObserverRemovalResult and
 * kind 12 returns a FilterMetadataUiState. A kind whose payloads do not match its casts fails with
 * ClassCastException.
 */
package app.sync2

import actions.PairAction
import actions.SingleAction
import android.content.Intent
import android.content.res.Resources
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.util3.AppUtils
import app.cart6.AvailableItem
import app.ui2.Checkable2
import com.appsflyer.deeplink.DeepLink
import com.jalnerio.design.system.widget.InfoBlockView
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.features.diagnostic.onboarding.orders.OrderPickFragment
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.gps.ui.LocationCheckFragment
import app.ui.toggle.ToggleState
import app.support2.FormUtils
import delivery.DeliveryScreenState
import diagnostics.TestResultReporter
import event.SingleUseEvent
import app.facet.FacetValue
import app.ui.navigation.FilterEditMultiItem
import app.ui.navigation.FilterEditViewModel
import app.filters.ui.FilterMetadataUiState
import ui.fragments.actions.FragmentActions
import app.location.LocationViewModel
import app.state7.IdentityVerificationChoice
import infoblock.InfoBlockState
import lifecycleeffect.ObserverRemovalResult
import lifecycleevents.EventSink
import diagnostic.location.LocationResult
import app.logging.util.LogParameters
import offers.ProductOfferState
import bindings.AnimatorPagerBinding
import diagnostic.onboarding.orders.OrderPickClickListener
import orders.ui.NetworkErrorState
import orders.ui.OrdersPageUiModel
import orderpick.PageContent
import orderpick.PageEmpty
import orderpick.PageLoading
import reviews.ReviewFilter
import app.review5.ReviewsSort
import app.reviews.sort.ReviewsSortUi
import selection.ItemSelection
import app.resources10.StringResourceIds
import wifi.ToggleCallback
import app.connectivity3.WifiConnectivityViewModel
import app.designsystem.preview.ComposeLambdaHost
import app.lazy.list.LazyItemContent
import app.compose.dispatch.ListItemAccessor

/**
 * Kinds of the R8-merged callback group ViewUpdateLambda that no file constructs (view/state update callbacks whose creators are lost or build other lambdas). Moved out unchanged, kept out of the build.
 */
class LostViewUpdateLambda(
	private val first: Any?,
	private val kind: Int,
	private val second: Any?
) : (Any?) -> Any? {

	/**
	 * Kind 6 stores the owner in first and the observer in second.
	 */
	constructor(owner: LifecycleOwner, observer: EventSink) : this(owner, 6, observer)

	/**
	 * The argument order is swapped here: onItemClick goes into first and the state into second,
	 * which kind 16 relies on.
	 */
	constructor(state: DeliveryScreenState, onItemClick: Function1<Any?, Any?>) : this(onItemClick, 16, state)

	@Suppress("UNCHECKED_CAST")
	override fun invoke(input: Any?): Any? {
		// Handled kinds are 4, 5, 6, 7, 9, 10, 12, 13, 14, 15, 16, 19 and 20; any other value
		// falls to the sort branch at the end.
		when (kind) {
			// Kind 4 runs first for DrivingLicence and second for SSN.
			4 -> {
				when (input as IdentityVerificationChoice) {
					IdentityVerificationChoice.DrivingLicence -> (first as Function0<*>).invoke()
					IdentityVerificationChoice.SSN -> (second as Function0<*>).invoke()
				}
				return Unit
			}
			// Kind 5 sets the result and finishes only while the fragment still has an activity; a
			// null locationName is sent as an empty string. The value -1 is Activity.RESULT_OK.
			5 -> {
				val success = input as Boolean
				val activity = (first as LocationCheckFragment).activity
				if (activity != null) {
					val viewModel = second as LocationViewModel
					val locationName = viewModel.locationName ?: ""
					val intent = Intent().putExtra("RESULT_SUCCESS", LocationResult(success, locationName, viewModel.location))
					activity.setResult(-1, intent)
					activity.finish()
				}
				return Unit
			}
			// Kind 6 adds the observer and returns both objects together to the caller.
			6 -> {
				val owner = first as LifecycleOwner
				val observer = second as EventSink
				owner.lifecycle.addObserver(observer)
				return ObserverRemovalResult(owner, observer)
			}
			7 -> {
				val state = input as ToggleState
				val viewModel = first as WifiConnectivityViewModel
				viewModel.connectionState.k(FormUtils.toConnectionState(state))
				val resources = viewModel.resources
				// Ordinals 0 and 1 share the instructions text, 2 shows in progress and 3 clears
				// it; any other ordinal throws.
				val instructions = when (state.ordinal) {
					0, 1 -> resources.getString(StringResourceIds.diagnostic_test_connectivity_wifi_please_instructions)
					2 -> resources.getString(StringResourceIds.diagnostic_test_connectivity_in_progress)
					3 -> ""
					else -> throw NoWhenBranchMatchedException()
				}
				viewModel.instructions.k(instructions)
				val errorMessage = viewModel.errorMessage
				// The error is cleared on each update so an earlier message does not stay; only
				// DISABLED sets it again.
				errorMessage.k(null)
				val resultReporter = viewModel.resultReporter
				// ENABLED marks the view model connected, reports success, refreshes the monitor
				// and passes true to the callback; DISABLED reports failure; other states report
				// nothing.
				if (state == ToggleState.ENABLED) {
					viewModel.isConnected = true
					(resultReporter.value as TestResultReporter).report(true)
					viewModel.wifiMonitor.refresh()
					(second as ToggleCallback).invoke(true)
				} else if (state == ToggleState.DISABLED) {
					(resultReporter.value as TestResultReporter).report(false)
					errorMessage.k(resources.getString(StringResourceIds.diagnostic_test_connectivity_enable))
				}
				return Unit
			}
			// Kind 9 makes the continue button follow continueEnabled and passes the view animator
			// together with 0 for empty, 1 for loading, 2 for content or 3 for error.
			9 -> {
				val uiState = input as OrdersPageUiModel
				((first as AnimatorPagerBinding).footer.continueButton as RevolveButtonView).isEnabled = uiState.continueEnabled
				val pageState = uiState.pageState
				val fragment = second as OrderPickFragment
				when (pageState) {
					is NetworkErrorState -> {
						val message = pageState.message
						android.support.v4.media.session.b_2.E(fragment.binding.viewAnimator, 3)
						fragment.binding.errorLayout.message.text = message
						// A fresh retry listener is attached on every error state.
						fragment.binding.errorLayout.retryButton.setOnClickListener(OrderPickClickListener(fragment, 4))
					}
					is PageContent -> android.support.v4.media.session.b_2.E(fragment.binding.viewAnimator, 2)
					is PageLoading -> android.support.v4.media.session.b_2.E(fragment.binding.viewAnimator, 1)
					is PageEmpty -> android.support.v4.media.session.b_2.E(fragment.binding.viewAnimator, 0)
					else -> throw NoWhenBranchMatchedException()
				}
				return Unit
			}
			// Kind 10 hides the view for a null state; a non-null state shows it, runs second,
			// then sets the close action, title and description.
			10 -> {
				val state = input as InfoBlockState?
				val view = first as InfoBlockView
				view.visibility = if (state != null) View.VISIBLE else View.GONE
				if (state != null) {
					(second as Function0<*>).invoke()
					view.setOnClickOnCloseButton(SingleAction(27, state))
					view.setTitle(state.title)
					view.setDescription(state.message, null)
				}
				return Unit
			}
			12 -> {
				val items = input as List<Checkable2>
				val viewModel = first as FilterEditViewModel
				val facet = viewModel.params.facet
				val actionLabel = (second as Resources).getString(StringResourceIds.shop_search_filter_action)
				// An empty list yields false.
				val hasSelection = items.any { it.isChecked() }
				return FilterMetadataUiState(facet.name, facet.displayName, actionLabel, hasSelection, FragmentActions(4, viewModel))
			}
			// Kind 13 calls applyFilter first, then flips only the item whose id matches the
			// captured FacetValue and posts the rebuilt items as a one-time event.
			13 -> {
				val checked = input as Boolean
				val viewModel = first as FilterEditViewModel
				AppUtils.applyFilter(viewModel, viewModel.params)
				val itemsData = viewModel.items
				val updatedItems = (itemsData.d() as Iterable<FilterEditMultiItem>).map { item ->
					if (item.id == (second as FacetValue).id) FilterEditMultiItem.copyWith(item, checked) else item
				}
				itemsData.k(updatedItems)
				viewModel.event.k(SingleUseEvent(viewModel.buildItems(itemsData)))
				return Unit
			}
			// Kinds 14 and 15 append a PairAction built from the captured values to the log
			// parameters.
			14 -> {
				val params = input as LogParameters
				params.add(PairAction(first as Throwable, 24, second as String))
				return Unit
			}
			15 -> {
				val params = input as LogParameters
				params.add(PairAction(first as DeepLink, 25, second as Boolean?))
				return Unit
			}
			// Kind 16 passes the item count, a ListItemAccessor over the items and a
			// LazyItemContent that uses the onItemClick stored in first.
			16 -> {
				val scope = input as F0.v_2
				val state = second as DeliveryScreenState
				val items = state.items
				val size = items.size
				val contentType = ListItemAccessor(items, 4)
				val onItemClick = first as Function1<Any?, Any?>
				val itemContent = h1.a_2(LazyItemContent(items, onItemClick, 0), true, -632812321)
				val content = scope as F0.i_2
				content.p(size, null, contentType, itemContent)
				F0.v_2.b(content, null, h1.a_2(ComposeLambdaHost(21, state), true, -1305557692), 3)
				return Unit
			}
			// Kind 19 wraps the clicked position and the captured item's id in an ItemSelection.
			19 -> {
				val position = input as Int
				val id = (second as AvailableItem).id
				(first as Function1<Any?, Any?>).invoke(ItemSelection(position, id))
				return Unit
			}
			// The range is stored before onFilterSelected runs, so the callback sees the new value
			// already set.
			20 -> {
				val filter = input as ReviewFilter
				(second as Z0.b0_2<Any?>).value = filter.range
				(first as ProductOfferState).onFilterSelected.invoke(filter)
				return Unit
			}
			else -> {
				// Like kind 20, this stores the sort first and then notifies.
				val sort = input as ReviewsSort
				(first as Z0.b0_2<Any?>).value = sort
				(second as ReviewsSortUi).onSortSelected.invoke(sort)
				return Unit
			}
		}
	}
}
