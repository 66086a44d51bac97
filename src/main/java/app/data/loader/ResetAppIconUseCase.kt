package app.data.loader

import android.content.Context

/**
 * Puts the app's launcher icon back to the one the user customized, or to the default one.
 */
interface ResetAppIconUseCase {
    suspend fun resetAppIcon(context: Context)
}
