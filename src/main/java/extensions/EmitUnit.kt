package extensions

import androidx.lifecycle.MutableLiveData
import app.favorites2.UiComposables

/** Posts a Unit event to the observers of this live data. */
fun MutableLiveData<in Unit>.emitUnit() = UiComposables.emitUnit(this)
