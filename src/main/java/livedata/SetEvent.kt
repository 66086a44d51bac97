package livedata

import androidx.lifecycle.MutableLiveData
import app.serialization.LiveDataUtils

/** Sets [value] on this holder for its observers. */
fun <T> MutableLiveData<T>.setEvent(value: T) {
    LiveDataUtils.setEvent(this, value)
}
