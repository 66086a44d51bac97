package app.serialization

import androidx.lifecycle.MutableLiveData

/** Sends a bare signal on this holder; observers only learn that it fired. */
fun MutableLiveData<Unit>.fire() = LiveDataUtils.setEvent(this, Unit)
