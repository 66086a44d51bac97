package app.keyevent

import android.view.KeyEvent
import contexts.AddressOrigin

/**
 * Forwards key events to the optional listeners; without a listener an event is not consumed.
 */
internal class KeyEventHandler : AddressOrigin(), ButtonType {
    var onKeyDownListener: ((KeyEventWrapper) -> Boolean)? = null
    /**
     * A missing listener yields false, leaving the key event unconsumed for other handlers.
     */
    override fun onKeyDown(event: KeyEvent): Boolean =
        onKeyDownListener?.invoke(KeyEventWrapper.Wrap(event)) ?: false

    var onKeyUpListener: ((KeyEventWrapper) -> Boolean)? = null
    /**
     * Each call wraps the event anew; listeners should not rely on wrapper identity.
     */
    override fun onKeyUp(event: KeyEvent): Boolean =
        onKeyUpListener?.invoke(KeyEventWrapper.Wrap(event)) ?: false
}
