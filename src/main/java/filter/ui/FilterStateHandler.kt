/*
 * Applies one kind of filter-screen state to the views of a FilterActivity, as a one-argument
 * function. The kind is fixed at construction by caseIndex, which picks how the untyped argument
 * is cast and which views it drives. The four cases cover the toolbar action's visibility, the
 * loading/error layout, the toolbar's icon, title and action, and the confirm button. All of them
 * read and write through the activity's binding and its toolbar action item.
 */
package filter.ui

import androidx.transition.Fade as FadeTransition2
import androidx.transition.TransitionManager
import androidx.transition.Transition as Transition3
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.filters.ui.FilterButtonUiState
import app.filters.ui.FilterErrorUiState
import app.filters.ui.FilterMetadataUiState
import app.filters.ui.LoadedState
import app.filters.ui.UiState
import app.helpers.AppHelpers
import app.menu.MenuItemClickListener
import app.resources5.IconResources
import app.resources5.ResourceIds
import com.jalnerio.design.system.widget.AppNavBar
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import com.jalnerio.features.ecommerce.filter.base.ui.FilterActivity
import com.bumptech.glide.ThemeColors

/**
 * caseIndex is read on every call: 0, 1 and 2 select their branches, and any other value, negative
 * ones included, takes the button branch.
 */
class FilterStateHandler(
    private val activity: FilterActivity,
    private val caseIndex: Int
) : Function1<Any?, Unit> {
  /**
   * Each branch casts p0 to the type it expects, so a null or mismatched argument throws instead
   * of being ignored.
   */
  override fun invoke(p0: Any?) {
        when (caseIndex) {
            0 -> {
                val isEnabled = p0 as Boolean
                activity.findToolbarActionItem().isVisible = isEnabled
            }
            1 -> {
                val uiState = p0 as UiState
                val binding = activity.binding
                val transition: Transition3 = FadeTransition2()
                transition.addTarget(activity.binding.progressBar)
                // The fade targets only the progress bar and must start before the visibility
                // changes below, so that only that change is animated within priceView.
                TransitionManager.beginDelayedTransition(binding.priceView as LinearLayout, transition)
                // The progress bar shows only for a LoadedState, while the content layout shows
                // only when the state is neither successful nor a LoadedState.
                activity.binding.progressBar.isVisible = uiState is app.filters.ui.LoadedState
                activity.binding.confirmBtn.isVisible = !uiState.isSuccess
                activity.findToolbarActionItem().isVisible = !uiState.isSuccess
                activity.binding.contentLayout.isVisible =
                    !uiState.isSuccess && uiState !is app.filters.ui.LoadedState
                (activity.binding.descriptionView as RevolveContentBlockView)
                    .bind((uiState as? app.filters.ui.FilterErrorUiState)?.config)
            }
            2 -> {
                val metadata = p0 as FilterMetadataUiState
                // A cross is shown when the fragment back stack is empty and a left arrow
                // otherwise; for example, one pushed entry gives the arrow.
                val backIcon =
                    if (activity.supportFragmentManager.backStackEntryCount == 0) IconResources.crossIcon
                    else IconResources.arrowLeftIcon
                val binding = activity.binding
                val icon = activity.getDrawable(backIcon)
                // If the drawable cannot be loaded, tinted is null and the toolbar's navigation
                // icon is cleared.
                val tinted =
                    icon?.let {
                        AppHelpers.tintDrawable(
                            it,
                            ThemeColors.resolveColor(activity, ResourceIds.text_action_default_hi)
                        )
                    }
                // Guess: the merged binding's actionView is the sheet's toolbar (an AppNavBar, whose menu holds the action item).
                (binding.toolbar as AppNavBar).navigationIcon = tinted
                (activity.binding.toolbar as AppNavBar).title = metadata.toolbarTitle
                activity.findToolbarActionItem().title = metadata.toolbarAction
                // Each metadata update installs a new listener that carries that metadata,
                // replacing the one set before.
                activity.findToolbarActionItem().setOnMenuItemClickListener(MenuItemClickListener(3, metadata))
            }
            else -> {
                val buttonState = p0 as FilterButtonUiState
                val binding = activity.binding
                val title = buttonState.title
                (binding.confirmBtn as RevolveButtonView).apply {
                    setLoadingState(buttonState.isLoading)
                    text = title
                    // onClick is read when the click happens, and a null onClick makes the click
                    // do nothing.
                    setOnClickListener { buttonState.onClick?.invoke() }
                    isEnabled = buttonState.isEnabled
                    isVisible = buttonState.isVisible
                    // The title is announced every time a button state is applied, not only when
                    // it changes.
                    announceForAccessibility(title)
                }
            }
        }
    }
}
