/*
 * Fetches the device's AppSet id through Google Play services and writes it, with an "S" appended,
 * as the "amplitude_device_id" custom attribute on the current Braze user.
 */
package app.braze2

import app.braze.logging.BrazeLog
import app.logging.util.logError
import com.braze.Braze
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

internal class AppSetIdSyncAction(
    private val integration: BrazeIntegration,
) {

    suspend fun run(scope: CoroutineScope) {
        val appSetIdInfo: Task<AppSetIdInfo> = AppSet.getClient(integration.context).appSetIdInfo
        // Any failure of the AppSet task is caught here and only logged, so run does not throw
        // from the lookup.
        runCatching { appSetIdInfo.await() }
            .onSuccess { appSet ->
                val appSetId = appSet.id
                // The Braze user is read on the IO dispatcher; when there is no current user, no
                // attribute is written.
                val user = withContext(Dispatchers.IO) {
                    Braze.getInstance(integration.context).currentUser
                }
                user?.setCustomAttribute("amplitude_device_id", "${appSetId}S")
            }
            .onFailure { error ->
                BrazeLog.logError("failed to retrieve AppSet device id", error)
            }
    }
}
