package app.viewmodel.base

import android.content.res.Resources
import androidx.lifecycle.b0_2
import androidx.lifecycle.h0
import app.recommendations.SellersCommentParams
import app.resources10.StringResourceIds
import dialog2.BottomSheetDialogUi
import dialog2.BottomSheetToolbarUi
import kotlin.collections.O_2

/**
 * Builds its single view state once at construction from the comment title resource and the
 * seller's comment; it never changes afterwards.
 */
class ProductPickersViewModel(
    res: Resources, navParams: SellersCommentParams
) : ViewModelBase() {

    val viewState: h0<BottomSheetDialogUi>

    init {
        val title2 = res.getString(StringResourceIds.product_pickers_comment_title)
        val title = title2
        val toolbarUi = BottomSheetToolbarUi(title = title)
        val bottomSheetDialogUi = BottomSheetDialogUi(
            buttons = O_2.a,
            description = navParams.sellersComment,
            toolbar = toolbarUi,
        )
        val init = h0<BottomSheetDialogUi>(bottomSheetDialogUi)
        viewState = init
    }

    /**
     * Exposes the holder through the read-only b0_2 type so callers observe without being able to
     * set it.
     */
    override fun state(): b0_2<BottomSheetDialogUi> {
        return this@ProductPickersViewModel.viewState
    }
}
