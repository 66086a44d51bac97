package livedata

import androidx.lifecycle.LiveData

/** Something that exposes one LiveData value. */
interface LiveDataHolder {
    fun liveData(): LiveData<Any?>
}
