/*
 * Builds and reads activity-result intents for permission requests, with the mode chosen by type.
 * For type 0, one runtime permission is wrapped into a request, and the returned grants are mapped
 * from permission names to channel keys. For other types, the write-settings screen is opened, and
 * the result comes from the current settings access rather than from the returned intent. The
 * delegate made in init is what parseResult reads in each mode.
 */
package app.permission2

import android.content.Context
import android.content.Intent
import app.mvi.ChannelKey
import app.mvi.ChannelKeyBase
import app.mvi.ChannelKeys
import app.mvi.ScopeKey
import app.mvi.SettingsPermissionRequest
import app.mvi.SinglePermission
import com.bumptech.glide.d_2
import contract.PermissionsRequestContract
import contract.ResultContract
import lazyinit.LazyFactory
import lazyinit.LazyHolder
import lazyinit.LazyMode
import provider.ScopedProvider
import registry.DependencyRegistry
import settingscheck.SettingsAccess
import settingsintent.WriteSettingsIntents
import startup.GlobalContainer

// Type 0 requests runtime permissions; any other type requests the write-settings permission.
public class PermissionResultContract(public val type: Int) : ResultContract() {

    /**
     * For type 1 this is a lazy holder resolved from the root scope; for any other type it is a
     * PermissionsRequestContract.
     */
    public val delegate: Any

    init {
        when (type) {
            1 -> {
                // Throws if the global container has not been started when the contract is built.
                val application = GlobalContainer.current
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val rootScope = (application.registry as DependencyRegistry).rootScope
                // Only the holder is made here; its value is first read in parseResult.
                delegate = LazyFactory.create(LazyMode.SYNCHRONIZED, ScopedProvider(rootScope, 14))
            }

            else -> delegate = PermissionsRequestContract(0)
        }
    }

    override fun createIntent(context: Context, input: Any): Intent {
        when {
            this.type == 0 -> {
                input as SinglePermission
                return PermissionsRequestContract.buildIntent(context, arrayOf<String>(d_2.l(input.permission)))
            }

            else -> {
                input as SettingsPermissionRequest
                // Falls back when forApp returns null.
                return WriteSettingsIntents.forApp().takeIf { it != null } ?: WriteSettingsIntents.fallback()
            }
        }
    }

    override fun parseResult(intent: Intent?, resultCode: Int): Any {
        when {
            this.type == 0 -> {
                // Example: grants {CAMERA: true, READ_CONTACTS: false} give {ChannelKeys.CAMERA:
                // true}, because names not listed are dropped.
                return (delegate as PermissionsRequestContract).parseGrants(intent, resultCode).entries.map {
                    when (it.key as String) {
                        "android.permission.CAMERA" -> Pair(ChannelKeys.CAMERA, it.value)
                        "android.permission.RECORD_AUDIO" -> Pair(ChannelKeys.RECORD_AUDIO, it.value)
                        "android.permission.POST_NOTIFICATIONS" -> Pair(ChannelKeys.POST_NOTIFICATIONS, it.value)
                        "android.permission.BLUETOOTH_CONNECT" -> Pair(ChannelKeys.BLUETOOTH_CONNECT, it.value)
                        "android.permission.ACCESS_FINE_LOCATION" -> Pair(ChannelKeys.ACCESS_FINE_LOCATION, it.value)
                        "android.permission.WRITE_EXTERNAL_STORAGE" -> Pair(ChannelKey, it.value)
                        "android.permission.WRITE_SETTINGS" -> Pair(ScopeKey, it.value)
                        else -> null
                    }
                }.filterNotNull().toMap()
            }

            else -> {
                // Ignores intent and resultCode; the value is keyed by ScopeKey, the same key type
                // 0 uses for WRITE_SETTINGS.
                return mapOf(Pair(ScopeKey, SettingsAccess.canWrite(((delegate as LazyHolder<*>).value as ChannelKeyBase).context)))
            }
        }
    }
}
