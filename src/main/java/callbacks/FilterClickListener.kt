package callbacks

import android.view.View
import com.jalnerio.features.ecommerce.filter.base.ui.FilterActivity

/**
 * The filter sheet's clicks; kind picks which: 0, a tap outside the sheet; 1, the toolbar's
 * navigation button (a cross on the first screen, a back arrow deeper).
 */
class FilterClickListener(
    private val activity: FilterActivity,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // Guess: a tap outside closes the sheet as swiping it away does (applied as dismissed).
            0 -> activity.viewModel.onBottomSheetHidden()
            // Back goes through the activity's back handling: the first screen applies the
            // selection, a deeper one pops.
            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
