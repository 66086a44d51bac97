/*
 * Builds a fixed bottom-sheet state once, at construction, and exposes it for observation. The
 * init block reads the title from resources and uses the seller comment from the navigation params
 * as the description. It wraps both with an empty button list, so the sheet shows text only.
 */
package app.viewmodel.base

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.recommendations.SellersCommentParams
import app.resources10.StringResourceIds
import dialog2.BottomSheetDialogUi
import dialog2.BottomSheetToolbarUi

class ProductPickersViewModel(
    res: Resources, navParams: SellersCommentParams
) : ViewModelBase() {

    /**
     * Assigned exactly once in init; the value stays in this same holder for the view model's
     * lifetime.
     */
    val viewState: MutableLiveData<BottomSheetDialogUi>

    init {
        val title2 = res.getString(StringResourceIds.product_pickers_comment_title)
        val title = title2
        val toolbarUi = BottomSheetToolbarUi(title = title)
        val bottomSheetDialogUi = BottomSheetDialogUi(
            buttons = emptyList(),
            description = navParams.sellersComment,
            toolbar = toolbarUi,
        )
        // Seeding the holder with the built state means an observer gets it as soon as it
        // subscribes, with no later setValue call.
        val init = MutableLiveData<BottomSheetDialogUi>(bottomSheetDialogUi)
        viewState = init
    }

    /**
     * Exposes the holder through the read-only LiveData type so callers observe without being able to
     * set it.
     */
    override fun getBinding(): LiveData<BottomSheetDialogUi> {
        return this@ProductPickersViewModel.viewState
    }
}
