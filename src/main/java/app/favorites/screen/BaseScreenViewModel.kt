package app.favorites.screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.tracking.ScreenTracker
import app.navigation.NavigationViewModel
import app.ui.feedback.BmToastData
import app.ui.lifecycle.ViewModelSource
import com.bumptech.glide.c_2

/**
 * Screen tracking and result navigation come from the default members of [ScreenTracker] and
 * [NavigationViewModel].
 */
abstract class BaseScreenViewModel :
        ViewModel(),
        ScreenTracker,
        NavigationViewModel,
        ViewModelSource {

    // ViewModelSource (PresenterSupport.bindViewModel): the screen loads nothing itself, so its
    // loading state stays unset; every read of the error state hands out a new, empty live data.
    private val loadingState = MutableLiveData<Boolean>()

    override fun getLoadingState(): LiveData<Boolean> = loadingState

    override fun getErrorState(): MutableLiveData<Any?> = MutableLiveData()

    override fun setCallback(bmToastData: BmToastData) {
        c_2.n0(this, bmToastData)
    }

    /**
     * Called when the user confirms on the screen.
     */
    abstract fun onConfirmClicked()

    /**
     * Called when the user dismisses the screen.
     */
    abstract fun onDismissClicked()
}
