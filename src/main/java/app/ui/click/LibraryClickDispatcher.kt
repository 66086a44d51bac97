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
import app.ui.feedback.ToastSlideView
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
import com.jalnerio.features.diagnostic.details.ui.TestsDetailActivity
import com.jalnerio.features.diagnostic.result.ui.DiagnosticResultActivity
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.MultiChoiceTestFragment
import com.jalnerio.features.ecommerce.product.specifications.ui.ProductSpecificationsActivity
import com.jalnerio.features.ecommerce.search.category.ui.SearchCategoryFragment
import com.jalnerio.features.images.viewer.ui.ImagesViewerActivity
import com.jalnerio.features.melrodex.ui.MelroDexDialogFragment
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory
import kotlinx.coroutines.channels.ProducerScope

/**
 * Id 24 of the R8-merged click lambda group ClickDispatcher of this package, moved out of it with
 * its body unchanged: the Braze in-app message modal view factory's click (library role R8 had
 * merged with the app's). Nothing in the app constructs it. Kept out of the build.
 */
class LibraryClickDispatcher(
    private val id: Int,
    private val clickable: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {
            24 -> DefaultInAppMessageModalViewFactory.b(clickable as DefaultInAppMessageModalViewFactory, v)
            else -> throw IllegalArgumentException("Unknown kind")
        }
    }
}

