package livedataevents

import androidx.lifecycle.MutableLiveData
import app.serialization.LiveDataUtils

/** Signals this holder's observers once, with Unit as the value. */
fun MutableLiveData<Any>.emit() {
    LiveDataUtils.trigger(this)
}
