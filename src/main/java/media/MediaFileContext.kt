/*
 * Holds the Android Context whose content resolver media readers use.
 */
package media

import android.content.Context
import app.concurrency.KoinAccess

class MediaFileContext(val context: Context, dispatchersProvider: KoinAccess)
