package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A view model whose screen renders [viewState] and follows [navigationEvents].
 */
interface ViewStateOwner {
    val viewState: LiveData<*>

    val navigationEvents: MutableLiveData<Any>
}
