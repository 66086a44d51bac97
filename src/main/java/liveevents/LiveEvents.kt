package liveevents

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.serialization.LiveDataUtils

/** Sets [value] on [liveData], the event holder of [viewModel]. */
fun postEvent(viewModel: ViewModel, liveData: MutableLiveData<*>, value: Any?) {
    LiveDataUtils.postEvent(viewModel, liveData, value)
}
