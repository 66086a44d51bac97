package app.deeplink5

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mvi.ViewModelOwner
import app.nav.context.EventHandler

/**
 * View model of a screen that receives payment deeplinks: it handles each deeplink and posts the
 * resulting navigation on [getResult], which its screen shows (BaseActivity.bindViewModel reads it as the
 * ViewModelOwner events).
 */
internal abstract class BaseViewModel : ViewModel(), ViewModelOwner {
    abstract fun getResult(): MutableLiveData<EventHandler>

    override fun x1(): MutableLiveData<EventHandler> = getResult()

    abstract fun handleDeeplink(uri: Uri?)
}
