/*
 * Turns an integer switching_field into one of five handlers behind a single function type, with
 * arg as the object it works on and p1 as the invoke argument. Each branch casts both values to
 * the types it expects. Four branches act on their target (set a reducer, finish an activity,
 * render a screen state, store an icon) and return Unit. Branch 22 instead builds and returns a
 * bottom-sheet dialog model.
 */
package app.buyback.identity

import app.callbacks.LazyReducerHolder
import app.state8.BuybackHomeUiState
import app.state8.CategoriesContent
import app.state8.LoadingState
import app.state8.ErrorState
import app.funnel.destinations.BuybackQuestionsFunnelProxyImpl
import app.callbacks.next
import app.funnel.destinations.NextParam
import buttons.ButtonBindings as RevolveButtonBindings
import androidx.core.view.isVisible
import com.jalnerio.design.system.widget.pitchBlock.PitchBlockView
import com.jalnerio.features.buyback.home.ui.BuybackHomeFragment
import app.coroutines3.To
import com.jalnerio.features.home.ui.activity.WelcomeActivity
import androidx.lifecycle.viewModelScope
import app.icon3.AppIconItem
import app.navigation11.AppIconViewModel
import app.navigation11.SetCustomizedIconCoroutine
import kotlinx.coroutines.launch

// Runs one of several callbacks, chosen by switching_field; arg is the object the callback works on.
class SwitchingCallback(val switching_field: Int, val arg: Any) : (Any?) -> Any? {
    /**
     * Each branch casts p1 and arg before doing any work, so a mismatched pairing throws
     * ClassCastException with no side effect; any other value reaches the else branch.
     */
    override fun invoke(p1: Any?): Any? = when (switching_field) {
        3 -> {
            val reducerHolder = p1 as LazyReducerHolder
            val questionsFunnelProxy = arg as BuybackQuestionsFunnelProxyImpl
            // Each call replaces the holder's reducer with a fresh block bound to the same proxy: a
            // Next event fetches the step after its answer (none: the first step).
            reducerHolder.next { event -> questionsFunnelProxy.fetchQuestionsAsync(event.param as NextParam?) }
            Unit
        }
        4 -> {
            val to = p1 as To
            (arg as WelcomeActivity).finishAfterTransition()
            Unit
        }
        11 -> {
            val state = p1 as BuybackHomeUiState
            val fragment = arg as BuybackHomeFragment
            val binding = fragment.binding
            val pitchBlock = binding.pitchBlockLayout.pitchBlockView as PitchBlockView
            val pitchUiState = state.pitchBlockUiState
            val pitchItems = pitchUiState.items
            // The pitch items are submitted on every state, whatever the categories state is.
            pitchBlock.pitchAdapter.submitList(pitchItems)
            val categoriesState = state.categoriesUiState
            // The skeleton shows only while categories load and is hidden for every other state; a
            // null recyclerViewSkeleton skips both calls.
            when (categoriesState) {
                is LoadingState -> {
                    val controller = fragment.recyclerViewSkeleton
                    controller?.show()
                }
                else -> {
                    val controller = fragment.recyclerViewSkeleton
                    controller?.hide()
                }
            }
            val headerBinding = binding.headerBinding
            val title = headerBinding.root
            // The header is hidden only for ErrorState, so it stays visible during LoadingState
            // and for content.
            title.isVisible = categoriesState !is ErrorState
            // Title and list change only for CategoriesContent, so during loading or an error the
            // adapter keeps whatever list it last received.
            val hasCategories = categoriesState as? CategoriesContent
            if (hasCategories != null) {
                headerBinding.title.text = hasCategories.title
                val adapter = fragment.adapter
                adapter.submitList(hasCategories.categories)
            }
            val revolveButton = binding.getAnOfferButton
            val buttonUiState = state.buttonUiState
            // The offer button is rebound on every state.
            RevolveButtonBindings.bindState(revolveButton, buttonUiState)
            Unit
        }
        18 -> {
            // The app icon picker's row tap (AppIconViewModel's items): stores the tapped icon in the
            // view model's scope (SetCustomizedIconCoroutine). Guess: the lost body; the list is then
            // built again so that the tapped icon shows as the chosen one.
            val viewModel = arg as AppIconViewModel
            val item = p1 as AppIconItem
            // Both calls run in one coroutine, so loadIconOptions starts only after the icon call
            // returns, and the work is cancelled together with viewModelScope.
            viewModel.viewModelScope.launch {
                SetCustomizedIconCoroutine(viewModel, item.type)()
                viewModel.loadIconOptions()
            }
            Unit
        }
        22 -> {
            val ratings = p1 as app.routing.Rates
            val fullyRated = ratings.isFullyRated
            val titleResId = app.resources10.StringResourceIds.common_validate
            val filterViewModel = arg as app.filter.FilterViewModel
            val resources = filterViewModel.resources
            val titleText = resources.getString(titleResId)
            val clickAction = filterViewModel::onUserClicksOnPrimaryBtn
            // fullyRated is the third constructor argument; the other arguments are fixed for
            // every call.
            val dialogButton = dialog2.DialogButton(0, false, fullyRated, false, 23)
            val buttonStyle = dialog2.ButtonStyle.PRIMARY
            val dialogButtons = listOf(dialog2.ButtonDialogUi(titleText, clickAction, buttonStyle, dialogButton))
            val toolbar = resources.getString(app.resources10.StringResourceIds.customer_request_merchant_rating_title)
            val toolbarUi = dialog2.BottomSheetToolbarUi(toolbar)
            // Only this branch returns a value: a sheet with an empty description, the
            // merchant-rating toolbar title and one primary button that calls
            // onUserClicksOnPrimaryBtn.
            dialog2.BottomSheetDialogUi(description = "", buttons = dialogButtons, toolbar = toolbarUi)
        }
        else -> throw IllegalArgumentException("Unknown kind $switching_field")
    }
}
