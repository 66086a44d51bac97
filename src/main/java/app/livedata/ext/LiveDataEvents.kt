package app.livedata.ext

import app.serialization.LiveDataUtils

/** Sends [event] to the screen through [holder], the navigation events of [owner]. */
fun postEvent(owner: Any?, holder: Any?, event: Any?) = LiveDataUtils.postEvent(owner, holder, event)
