package permissions

import analytics.ResultHolder

/** A test that can name the screen it is waiting on. */
interface ScreenStateProvider {
    var screenState: ResultHolder?
}
