package app.deeplink5

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.nav.context.EventHandler

/**
 * View model of a screen that receives payment deeplinks: it handles each deeplink and posts the
 * resulting navigation on [getResult].
 */
internal abstract class BaseViewModel : ViewModel() {
    abstract fun getResult(): MutableLiveData<EventHandler>

    abstract fun handleDeeplink(uri: Uri?)
}
