package menu

import android.content.Context
import android.net.Uri

/**
 * A screen view model that opens the links handed to the screen while it is started; it
 * registers itself in [OptionsMenuRegistry] (HomeViewModel, the inbox's and the device tips'
 * view models all implement openUri and register while started).
 */
interface OptionsMenuHost {
    /** Opens [uri] from this screen. */
    fun openUri(context: Context, uri: Uri)
}
