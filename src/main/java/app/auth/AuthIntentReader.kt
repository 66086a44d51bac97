package app.auth

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat
import app.nav.context.NavDirectionContext

/**
 * Reads the navigation data that a screen was started with from its intent.
 */
object AuthIntentReader {

    /** Context for destinations that carry no origin or extra of their own. */
    val defaultContext: NavDirectionContext = NavDirectionContext()

    /**
     * Reads the screen's navigation param ("PARAM_SCREEN_DIRECTION") from the intent that started
     * [owner] (an activity or fragment); a missing param is an error, as every such screen is
     * started with one.
     */
    fun read(owner: Any, intent: Intent): IntentArgs {
        val args = IntentCompat.getParcelableExtra(intent, "PARAM_SCREEN_DIRECTION", Parcelable::class.java)
            ?: throw IllegalStateException("This intent must contain navigation param.")
        return IntentArgs(args)
    }

    /** The navigation param read from an intent. */
    class IntentArgs(val args: Parcelable)
}
