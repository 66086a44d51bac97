package app.ui.click

import android.content.Intent
import android.view.View
import app.instances.BuybackSaleUiItem
import app.checkout5.CartOutOfStockItem
import app.checkout.receipt.Error
import app.checkout.receipt.MainReceipt
import app.checkout.receipt.ProductReceipt
import app.checkout.receipt.Success
import app.checkout.receipt.TotalPrice
import ui.inputmessage.InputMessageUiState
import app.ui.state.MainCardUi
import app.ui.base2.FilterEditSingleItem
import app.funnel.appearance.AppearanceOption
import app.core.model.Content
import app.core.model.OutOfStock
import app.core.model.ProductStickyHeader
import app.product.ui3.ProductPictureUiState
import app.shared.ui.ActionButtonState
import app.zaltenia.ZalteNiaBottomUiState
import ui.widgets.TitleButtonState
import app.util.ActivityTransitions
import com.jalnerio.ecommerce.checkout.result.CheckoutResultActivity
import com.jalnerio.features.buyback.funnel.confirmation.ui.BuybackConfirmationActivity
import com.jalnerio.features.cart.product.options.controller.CartProductOptionsActivity
import com.jalnerio.features.diagnostic.result.ui.DiagnosticResultActivity
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.MultiChoiceTestFragment
import com.jalnerio.features.ecommerce.product.specifications.ui.ProductSpecificationsActivity
import com.jalnerio.features.ecommerce.search.category.ui.SearchCategoryFragment
import com.jalnerio.features.images.viewer.ui.ImagesViewerActivity
import com.jalnerio.features.melrodex.ui.MelroDexDialogFragment
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory
import kotlinx.coroutines.channels.ProducerScope

/**
 * Ids 1, 3, 5-18, 20, 22, 25 and 28 of the R8-merged click lambda group ClickDispatcher of this
 * package, moved out of it with their bodies unchanged: click handlers of UI states and screens
 * that no file constructs the group with (kept there: every id with a construction, including
 * the lost-name aliases ConfirmationClickListener, NavigationClickListener, ClickCallbacks; id 1 is
 * constructed only in the kept-out app/compose/LostCallbackDispatcher.kt). Kept out of
 * the build. Id 2 (the diagnostic results' state card, which opens the test details) and id 26 (the
 * product specifications screen's back arrow) are back in ClickDispatcher.
 */
class LostClickDispatcher(
    private val id: Int,
    private val clickable: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {
            // The handler on this state and some others is nullable, so a null handler makes the
            // click do nothing.
            1 -> (clickable as MainCardUi).onClick?.invoke()
            3 -> (clickable as ActionButtonState).onClick.invoke()
            5 -> (clickable as AppearanceOption).onClick.invoke()
            6 -> (clickable as FilterEditSingleItem).onClick.invoke()
            7 -> (clickable as CheckoutResultActivity).navigateUp()
            8 -> (clickable as OutOfStock).onClick.invoke()
            9 -> (clickable as Content).state.onClick.invoke()
            10 -> (clickable as ProductStickyHeader).onClick.invoke()
            11 -> (clickable as BuybackSaleUiItem).onClick.invoke()
            12 -> ActivityTransitions.finishWithTransition(clickable as CartProductOptionsActivity)
            13 -> (clickable as MainReceipt).onClick.invoke()
            14 -> (clickable as TotalPrice).onClick.invoke()
            15 -> (clickable as ProductReceipt).onClick.invoke()
            16 -> (clickable as TitleButtonState).onClick.invoke()
            17 -> (clickable as Error).onClick.invoke()
            18 -> (clickable as Success).onClick.invoke()
            20 -> (clickable as CartOutOfStockItem).onClick.invoke()
            22 -> (clickable as MelroDexDialogFragment).viewModel.onCloseClicked()
            25 -> {
                val fragment = clickable as MultiChoiceTestFragment
                // Sends the item selected in the choice group at the moment of the click.
                fragment.viewModel.onAnswerSelected(fragment.binding.choiceGroup.selectedItem)
            }
            28 -> (clickable as InputMessageUiState).onSendClick.invoke()
            else -> throw IllegalArgumentException("Unknown kind")
        }
    }
}

