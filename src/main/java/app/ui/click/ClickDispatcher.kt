package app.ui.click

import com.jalnerio.features.ecommerce.product.specifications.ui.ProductSpecificationsActivity
import android.content.Intent
import android.view.View
import app.ui.feedback.ToastSlideView
import app.payment10.BuybackBaseViewModel
import app.product.ui3.ProductPictureUiState
import app.zaltenia.ZalteNiaBottomUiState
import androidx.core.app.ActivityCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.jalnerio.features.buyback.funnel.confirmation.ui.BuybackConfirmationActivity
import com.jalnerio.features.diagnostic.details.ui.TestsDetailActivity
import com.jalnerio.features.diagnostic.result.ui.DiagnosticResultActivity
import com.jalnerio.features.ecommerce.search.category.ui.SearchCategoryFragment
import com.jalnerio.features.images.viewer.ui.ImagesViewerActivity
import kotlinx.coroutines.channels.ProducerScope

// Dispatches a click to the target the listener was created for, selected by id.
class ClickDispatcher(
    private val id: Int,
    private val clickable: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {
            // Guess: the ship-and-get-paid CTA (its text is the "my sales" link) runs the confirmation view
            // model's loadContent, which opens My Sales, as its product card tap and error retry do; no view
            // model has onShipAndGetPaidClicked, and the activity's viewModel is the lazy of that view model.
            0 -> ((clickable as BuybackConfirmationActivity).viewModel.value as BuybackBaseViewModel).loadContent()
            // Id 1 (a card state's click, built only by the kept-out LostCallbackDispatcher) is in
            // LostClickDispatcher, outside the build.
            1 -> throw IllegalArgumentException("Unknown id $id")
            // The product specifications screen's back arrow (the lost ActivityTransitions.finishWithTransition
            // is the framework's finishAfterTransition).
            26 -> (clickable as ProductSpecificationsActivity).finishAfterTransition()
            2 -> {
                val activity = clickable as DiagnosticResultActivity
                val diagnostic = activity.diagnostic
                // The diagnostic is read when the click happens, not when the listener is created.
                val intent = Intent(activity, TestsDetailActivity::class.java).putExtra(":ARG_DIAGNOSTIC", diagnostic)
                activity.startActivity(intent)
            }
            // Hides the toast as a manual dismissal.
            4 -> (clickable as ToastSlideView).hide(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL)
            // Nothing happens if the fragment has no base activity. BaseActivity's up navigation
            // (its home button) is restartSelf.
            19 -> (clickable as SearchCategoryFragment).baseActivity?.restartSelf()
            21 -> ActivityCompat.finishAfterTransition(clickable as ImagesViewerActivity)
            23 -> {
                // The cast to ProducerScope<Unit> is unchecked. trySend does not suspend, and a
                // failed send is ignored, so a click can be dropped.
                @Suppress("UNCHECKED_CAST")
                (clickable as ProducerScope<Unit>).trySend(Unit)
            }
            // Any id outside 0..28 falls through to the else branch and is treated as a
            // ProductPictureUiState.
            27 -> (clickable as ZalteNiaBottomUiState).onClickInfo?.invoke()
            else -> (clickable as ProductPictureUiState).onClick?.invoke()
        }
    }
}
