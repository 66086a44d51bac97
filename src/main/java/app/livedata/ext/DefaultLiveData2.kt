/*
 * MutableLiveData whose getValue returns initialValue whenever nothing non-null is set.
 * setInitialValue also stores that value at construction, so observers receive it.
 */
package app.livedata.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class DefaultLiveData2<T>(private val initialValue: T, setInitialValue: Boolean = false) :
    MutableLiveData<T>() {

    init {
        if (setInitialValue) this.value = initialValue
    }

    override fun getValue(): T {
        return super.getValue() ?: initialValue
    }

    fun observe(owner: LifecycleOwner, observer: (t: T?) -> Unit) {
        super.observe(owner, observer)
    }
}
