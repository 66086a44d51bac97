/*
 * Builds the notification settings screen's state: one item per system notification channel,
 * headed by a synthetic entry that reflects whether the app's notifications are enabled at all.
 * setup() builds the whole list synchronously, then launches on viewModelScope to check the push
 * permission and posts one of two NotificationSettingsData variants to the store that getStore()
 * exposes. The screen-view analytics event is built once, with a fixed screen name and category.
 */
package notification.settings

import android.app.NotificationManager
import android.content.res.Resources
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.ScreenViewEvent
import app.params.AnalyticsParameter
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.consent.DataCategory
import app.consent.NotificationChannel as NotificationChannelItem
import app.consent.NotificationChannelRegistry
import app.consent.NotificationContext
import app.push.NotificationUseCases
import app.resources10.StringResourceIds
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal class NotificationSettingsViewModel(
    private val resources: Resources,
    private val useCases: NotificationUseCases,
    override val analytics: AnalyticsRouter,
) : BaseViewModel<NotificationSettingsData, NotificationSettingsUpdates>() {

    val updatesLiveData = MutableLiveData<NotificationSettingsUpdates>()

    /**
     * Built once at construction, so every getScreenEvent call returns the same event instance.
     */
    private val screenViewEvent = ScreenViewEvent(
        listOf(
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.NOTIFICATION_TOPICS.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.MY_ACCOUNT.value),
        ),
    )

    override fun getScreenEvent(): ScreenViewEvent = screenViewEvent

    private val settingsLiveData = MutableLiveData<NotificationSettingsData>()
    override fun getStore(): MutableLiveData<NotificationSettingsData> = settingsLiveData

    internal val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * The store holds nothing until this runs; each call rebuilds the list and launches another
     * update.
     */
    override fun setup() {
        val notificationPermissionTitle =
            useCases.resources.getString(StringResourceIds.notifications_settings_authorize_push_title)

        // The !! throws if the system returns no NotificationManager.
        val areNotificationEnabled =
            (useCases.pushNotificationUtils as NotificationContext)
                .context
                .getSystemService(NotificationManager::class.java)!!
                .areNotificationsEnabled()

        // This item's opt-in state is the app-wide notification switch rather than any one
        // channel.
        val systemNotificationChannelUI = NotificationChannelItem(
            id = "fake_id_channel_global_toggle",
            title = notificationPermissionTitle,
            isOptIn = areNotificationEnabled,
            type = DataCategory.GLOBAL,
        )

        // Fetch all system channels
        val raw: List<NotificationChannelCompat> = (useCases.pushNotificationUtils as NotificationContext).context
            .let { NotificationManagerCompat.from(it) }
            .notificationChannelsCompat

        // Each channel's type comes from the first registry descriptor with the same id, or
        // UNKNOWN when none matches, and a channel counts as opted in unless its importance is
        // IMPORTANCE_NONE. Example: a blocked unregistered channel "a" and a default-importance
        // registered channel "b" give the global item, then "a" opted out as UNKNOWN, then "b"
        // opted in with its registered type.
        val items = raw
            .map { compat ->
                val mappedDescriptor = NotificationChannelRegistry
                    .pendingDescriptors
                    .firstOrNull { it.id == compat.id }

                compat to mappedDescriptor?.type
            }
            .map { (compat, type) ->
                NotificationChannelItem(
                    id = compat.id,
                    title = compat.name.toString(),
                    isOptIn = compat.importance != NotificationManagerCompat.IMPORTANCE_NONE,
                    type = type ?: DataCategory.UNKNOWN,
                )
            }
            .toMutableList()
            .apply { add(0, systemNotificationChannelUI) }

        // Both branches post the same items; only the NotificationSettingsData variant depends on
        // the permission check.
        viewModelScope.launch {
            suspend {
                if (isPushNotificationPermissionEnabled()) { // If user has enabled permissions
                    settingsLiveData.value = NotificationSettingsData.NoPermission(items)
                } else { // If user does not have permissions to notifications
                    settingsLiveData.value = NotificationSettingsData.Permission(items)
                }
            }.withResource()
        }
    }

    private suspend fun isPushNotificationPermissionEnabled(): Boolean {
        // Resumes at once with checkNotificationPermissions's result, so the call never actually
        // waits; the cancellation handler does nothing.
        return suspendCancellableCoroutine<Boolean> { continuation ->
            val hasPermission = useCases.checkNotificationPermissions()
            continuation.resume(hasPermission) {
                // not necessary anything to do
            }
        }
    }
}
