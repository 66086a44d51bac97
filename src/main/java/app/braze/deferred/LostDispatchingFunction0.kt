/*
 * Performs one deferred UI or view-model step chosen by index, with target as the object acted on
 * and argument as its input. Most branches return Unit; kind 13 returns an as-you-type formatter
 * and kind 20 returns the animation's current value as a Float. The filter-edit kind rebuilds its
 * items so only the tapped id is selected, and the options kind toggles one label and publishes a
 * copied state. Other kinds launch coroutines in a view model's scope with a continuation object
 * carrying their inputs. Any index without a branch falls to the last one, which expects an
 * ErrorViewModel and a BuybackQuestionOption.
 */
package app.braze.deferred

import account.items.AccountDiscussionModel
import account.items.AccountItem
import account.items.AccountOrdersModel
import account2.AccountBaseViewModel
import account2.AccountViewModel
import account2.HandleEventSuspend
import app.analytics.screen.TapScreenParams
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenCategory
import animation.AnimationState
import app.buyback.mysales.BuybackMySalesViewModel
import app.buyback.mysales.LoadCoroutine
import buyback2.BuybackQuestionOption
import buyback4.BuybackSale
import app.compose.state.ComposeBooleanState
import app.core.base.FilterViewModel
import app.core.base.SelectFilterContinuation
import app.rum.okhttp.BeanBinding
import app.facet.FacetValue
import app.facet.FilterFacet
import app.facet.FilterFacetSelected
import app.favorites2.ProductDetailViewModel
import app.funnel.destinations.ImagesViewerDestination
import app.home.impressions.AccessibleSpinnerAdapter
import app.livedata.ext.postEvent
import app.nav.context.EventHandler
import app.nav.context.NavDirectionContext
import app.navigation.options.OptionItem
import app.navigation.options.OptionsScreenState
import app.navigation.screen.NavigationScreenViewModel
import notification.settings.NotificationSettingsViewModel
import app.orderline.FunctionAdapter
import app.palette.StyleResources
import app.parcel2.PaymentResultProduct
import app.params.AnalyticsParameter
import phone.dial.PhoneNumberFormattingWatcher
import app.phone.number.DefaultPhoneNumberService
import app.product.ui3.ProductSession
import app.productcard.SelectableCardUiState
import app.promo2.SearchProductCategory2
import app.recommendations.ImagesViewerParams
import app.screen.base.ErrorViewModel
import app.search.direct.DirectSearch
import app.searchcategory.SearchCategoryViewModel
import app.sync.repository.SearchFilterPresenter
import app.ui.base2.FilterEditSingleItem
import app.ui.base2.FilterEditViewModel
import app.ui.position.PositionHandler
import app.ui.state.FilterItemsState
import app.util.ext.setLiveDataValue
import app.util3.AppUtils
import coroutines3.CoroutineLauncher
import com.jalnerio.design.system.widget.textfield.select.SelectTextInputLayout
import com.jalnerio.features.buyback.funnel.kyc.activity.BuybacKycActivity
import com.jalnerio.features.ecommerce.product.page.ui.ProductPageFragment
import com.jalnerio.features.ecommerce.search.category.ui.SearchCategoryFragment
import kotlin.collections.CollectionsKt
import app.analytics.tracking.sendScreenEvent
import analytics2.RequestCall
import app.analytics8.UiActionEvent
import app.analytics8.OrderStatus as AnalyticsOrderStatus
import app.care.navigation.OrderDetails
import app.flow.collect.OrderListViewModel
import app.helpers.AppHelpers
import app.order.OrderStatus
import app.order.UserOrderLine
import kotlinx.coroutines.launch
import androidx.lifecycle.z0_2

/**
 * The kinds of the R8 lambda group DispatchingFunction0 that no file creates (app deferred actions), moved out of
 * it unchanged (kind 4, the order line tap, is back in the group: OrderListViewModel builds it). Kept out
 * of the build; the group now throws for these kinds.
 */
class LostDispatchingFunction0(
    val target: Any?,
    val index: Int,
    val argument: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? = when (index) {
        2 -> {
            (target as FunctionAdapter).invoke(argument as String)
            Unit
        }
        3 -> {
            // A null list is skipped without error; otherwise the list goes to setLiveDataValue
            // with the notification settings view model.
            val list = target as List<*>?
            if (list != null) {
                val viewModel = argument as NotificationSettingsViewModel
                setLiveDataValue(viewModel, viewModel, list)
            }
            Unit
        }
        6 -> {
            val activity = target as BuybacKycActivity
            BeanBinding.navigateBackAndSetResult(activity, argument as EventHandler)
            Unit
        }
        7 -> {
            (target as AccountBaseViewModel).onLogoutClicked()
            (argument as ComposeBooleanState).setValue(true)
            Unit
        }
        8 -> {
            val viewModel = target as AccountViewModel
            val scope = z0_2.j(viewModel)
            val item = argument as AccountItem
            // HandleEventSuspend carries the view model and the clicked item into the coroutine
            // launched on that scope.
            CoroutineLauncher.launch(scope, null, null, HandleEventSuspend(viewModel, item, null), 3)
            Unit
        }
        11 -> {
            val viewModel = target as FilterEditViewModel
            // The filter is updated from the view model's current filter before the items are
            // inspected.
            AppUtils.updateFilter(viewModel, viewModel.filter)
            val filterItems = viewModel.filterItems
            val selectedId = (argument as FacetValue).id
            // If no item has the tapped id, or that item is already selected, nothing else
            // changes, so repeating a tap does nothing.
            val clickedItem = (filterItems.d() as Iterable<FilterEditSingleItem>).firstOrNull { it.id == selectedId }
            if (clickedItem != null && !clickedItem.selected) {
                // Each item is copied with selected true only where its id matches. For example,
                // items a, b and c with b tapped become false, true, false, whatever they were
                // before.
                val items = (filterItems.d() as Iterable<FilterEditSingleItem>).map { item ->
                    FilterEditSingleItem(item.id, item.title, item.id == selectedId, item.onClick)
                }
                filterItems.k(items)
                // The display state is rebuilt from the updated items.
                viewModel.itemsState.k(FilterItemsState(viewModel.toDisplayItems(filterItems)))
            }
            Unit
        }
        12 -> {
            val fragment = target as SearchCategoryFragment
            BeanBinding.navigateWithDirection(fragment, argument as EventHandler)
            Unit
        }
        13 -> {
            // Reading value creates the lazy phone number service on first use. The cast requires
            // that service to be the DefaultPhoneNumberService.
            val phoneNumberService = (target as PhoneNumberFormattingWatcher).formatterLazy.value as DefaultPhoneNumberService
            val regionCode = argument as String
            // Returns a new as-you-type formatter for the region code passed as the argument.
            phoneNumberService.phoneNumberUtil.getAsYouTypeFormatter(regionCode)
        }
        14 -> {
            (target as PositionHandler).setPosition(0)
            (argument as SelectableCardUiState).onSelectCard.invoke()
            Unit
        }
        15 -> {
            val adapter = target as AccessibleSpinnerAdapter
            val size = adapter.count
            val layout = argument as SelectTextInputLayout
            val selectedIndex = layout.editText.currentPosition
            // The range 0..size - 1 is empty when the adapter has no items, so an empty adapter
            // never resets. With 3 items, only positions 0 to 2 pass.
            if (selectedIndex in 0..size - 1) {
                val spinner = layout.editText
                // Reset the selection when the shown text no longer matches the adapter's item
                if (adapter.getItem(spinner.currentPosition).toString() != spinner.currentValue) {
                    layout.setSelection(0)
                }
            }
            Unit
        }
        19 -> {
            (target as ProductDetailViewModel).loadProduct(argument as ProductSession)
            Unit
        }
        20 -> {
            val state = argument as AnimationState
            // Once the value reaches 1.0 the target callback runs, and it runs again on every
            // invoke while the value stays there. For 0.5 it just returns 0.5f without calling.
            if ((state.value as Number).toFloat() >= 1.0f) {
                (target as Function0<*>).invoke()
            }
            (state.value as Number).toFloat()
        }
        21 -> {
            val facetId = (argument as FilterFacetSelected).facet.id
            val viewModel = target as FilterViewModel
            // Only the selected facet's id is passed into the coroutine, not the whole facet.
            CoroutineLauncher.launch(z0_2.j(viewModel), null, null, SelectFilterContinuation(viewModel, facetId, null), 3)
            Unit
        }
        22 -> {
            (target as SearchFilterPresenter).view?.let { view ->
                val filter = argument as FilterFacet
                // Builds a selection from the facet, its stats and its values, then requests a
                // page for it.
                view.onPageRequest(FilterFacetSelected(filter.facet, filter.stats, CollectionsKt.h0(filter.values)))
            }
            Unit
        }
        23 -> {
            (target as SearchFilterPresenter).view?.onPageRequest(argument as FilterFacetSelected)
            Unit
        }
        25 -> {
            (target as FunctionAdapter).invoke((argument as PaymentResultProduct).merchant)
            Unit
        }
        26 -> {
            (target as ProductPageFragment).getBaseActivity()?.showContent(argument as EventHandler)
            Unit
        }
        27 -> {
            val viewModel = target as NavigationScreenViewModel
            val option = argument as String
            // isSelected is the new state: true when the option was absent, so one tap adds it and
            // a second tap removes it.
            val isSelected = !viewModel.selectedOptions.contains(option)
            if (isSelected) viewModel.selectedOptions.add(option) else viewModel.selectedOptions.remove(option)
            // Without a current OptionsScreenState the set still changes, but no state is
            // published.
            val state = viewModel.stateLiveData?.d() as? OptionsScreenState
            if (state != null) {
                // Only options whose label equals the tapped string get the new flag; every other
                // field of the screen state is copied unchanged.
                val options = state.options.map { item ->
                    if (item.label == option) OptionItem(item.id, item.label, item.onOptionSelected, isSelected) else item
                }
                setLiveDataValue(
                    viewModel,
                    viewModel,
                    OptionsScreenState(state.id, state.range, state.title, state.description, options, state.nextButton),
                )
            }
            Unit
        }
        28 -> {
            (target as Function1<AccountOrdersModel, *>).invoke(argument as AccountOrdersModel)
            Unit
        }
        else -> {
            // Every index without its own branch lands here, including 0, 1, 4, 5, 9, 10, 16 to
            // 18, 24 and anything above 28.
            val viewModel = target as ErrorViewModel
            val image = (argument as BuybackQuestionOption).image
            // An option without an image posts nothing.
            if (image != null) {
                // Posts a viewer destination whose image list holds just that one image.
                postEvent(
                    viewModel,
                    viewModel.navigationEvents,
                    ImagesViewerDestination(
                        ImagesViewerParams(listOf(image), StyleResources.AppTheme_White, 0, null),
                        NavDirectionContext(null, 3),
                    ),
                )
            }
            Unit
        }
    }
}

