package ly0

import androidx.lifecycle.LiveData

/**
 * A view model that holds its screen's view state (ProductPageViewModel overrides it).
 */
interface ViewStateHolder {
    val viewState: LiveData<*>
}
