/*
 * Wraps a platform KeyEvent so that listeners receive it through one type. Equality and hash code
 * delegate to the wrapped event.
 */
package app.keyevent

import android.view.KeyEvent

/**
 * A wrapper of the underlying [KeyEvent].
 *
 * @see KeyEvent
 */
internal class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {
    companion object {
        /**
         * Exposed as a static method for Java callers.
         */
        @JvmStatic
        fun Wrap(
            nativeKeyEvent: KeyEvent,
        ): KeyEventWrapper = KeyEventWrapper(nativeKeyEvent)
    }

    override fun equals(other: Any?): Boolean =
        other is KeyEventWrapper && other.nativeKeyEvent == nativeKeyEvent

    override fun hashCode(): Int = nativeKeyEvent.hashCode()

    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
