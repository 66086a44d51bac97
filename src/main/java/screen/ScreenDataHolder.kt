package screen

import androidx.lifecycle.LiveData

/**
 * A screen's view model that exposes the data its screen draws.
 */
interface ScreenDataHolder<T> {
    val data: LiveData<T>
}
