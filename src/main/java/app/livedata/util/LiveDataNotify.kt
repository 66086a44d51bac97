package app.livedata.util

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * Sends the current value again, so observers see a change made inside it (e.g. a mutated list).
 */
fun <T> MutableLiveData<T>.notifyObservers() {
    if (Looper.myLooper() == Looper.getMainLooper()) value = value else postValue(value)
}
