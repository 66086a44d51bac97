package formatting

import app.di9.ButtonType
import app.serialization.LiveDataUtils
import app.ui.feedback.BmToastData

/**
 * Screen helpers that app.base.BaseActivity2 calls through this (lost) facade name.
 */
object DateFormatter {
    /** Shows [toastData] on [host]'s screen: it is posted on the host's toasts. Guess: no body survives. */
    @JvmStatic
    fun showToast(host: ButtonType, toastData: BmToastData) = LiveDataUtils.postValue(host.toastLiveData, toastData)
}
