package routing

import android.os.Parcelable
import app.nav.context.EventHandler

/**
 * A navigation event that closes the screen, handing [result] back to the one that opened it
 * (null: the screen closes without a result).
 * Guess: the one caller passes null; a result is taken as a Parcelable, as the screens' results.
 */
class ExitScreenEvent(val result: Parcelable?) : EventHandler
