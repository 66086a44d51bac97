package app.home.impressions

import androidx.fragment.app.FragmentActivity

/**
 * A bottom sheet that changes its host activity while it is shown; [BottomSheetLifecycleObserver]
 * calls these as the sheet's lifecycle starts and ends.
 */
interface BaseRatingBottomSheet {

    /** Called when the sheet's lifecycle is created, with the host activity. */
    fun disableTopDragger(activity: FragmentActivity)

    /** Called when the sheet's lifecycle is destroyed, with the host activity. */
    fun enableTopDragger(activity: FragmentActivity)
}
