// Stand-in for Compose's private ClicksCounter (lost name app.clicks.ClicksCounter): counts quick
// repeated clicks at one spot.
package app.clicks

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration

class ClicksCounter(val viewConfiguration: ViewConfiguration) {
    var clicks = 0
    var previousClick: PointerInputChange? = null
}
