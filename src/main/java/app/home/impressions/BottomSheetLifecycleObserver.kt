/*
 * Ties the rating sheet's top dragger to a lifecycle: it is disabled when the owner is created and
 * enabled again when the owner is destroyed. Both steps read the fragment's activity, so
 * requireActivity throws if the fragment is not attached at either event.
 */
package app.home.impressions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jalnerio.design.system.dialog.bottomsheet.BaseBottomSheetDialogFragment

class BottomSheetLifecycleObserver(
    private val bottomSheetDialog: BaseRatingBottomSheet,
    private val fragment: BaseBottomSheetDialogFragment,
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        val fragmentActivity = fragment.requireActivity()
        bottomSheetDialog.disableTopDragger(fragmentActivity)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val fragmentActivity = fragment.requireActivity()
        bottomSheetDialog.enableTopDragger(fragmentActivity)
    }
}
