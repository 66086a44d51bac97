package app.host

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** A view model whose screen observes its navigation requests and its snackbar messages. */
interface NavigationOwner {
    fun getNavigationEvents(): MutableLiveData<Any>

    fun getSnackbarEvents(): LiveData<Any>
}
