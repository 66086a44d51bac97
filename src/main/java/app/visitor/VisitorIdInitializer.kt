/*
 * On construction, resolves a VisitorContext from the global Koin container using this context as
 * a parameter. It then launches a coroutine on that context's attribute updater, which attaches
 * crash-report keys: visitor id, install source, a SHA-256 digest of the signing certificate, and
 * whether developer options are on.
 */
package app.visitor

import ER.S_2
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import app.marker3.Tagged
import com.google.android.gms.internal.measurement.O1_2
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import crashreport.putCrashKey
import encoding.toDigestString
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import java.security.MessageDigest

class VisitorIdInitializer(
    val context: Context,
) : Tagged {

    var tag: Any? = null

    init {
        // GlobalContext.get throws if Koin has not been started, so this class must only be
        // constructed after startup. The lazy delegate is resolved immediately by the with block
        // below.
        val visitorContext by GlobalContext.get().inject<VisitorContext> {
            parametersOf(context)
        }
        with(visitorContext) {
            attributeUpdater.launch(S_2.a) {
                // getVisitorId is called inside the coroutine, so the key is written after launch
                // and not during the constructor.
                Firebase.crashlytics.putCrashKey("visitor_id", visitorIdStorage.getVisitorId().id)
                Firebase.crashlytics.putCrashKey("install-source", O1_2.u(context))
                // SHA-256 of the first APK signing certificate, or null when it cannot be read
                val appSignature = runCatching {
                    val digest = MessageDigest.getInstance("SHA-256")
                    val signature = context.packageManager
                        .getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                        .signingInfo?.apkContentsSigners?.firstOrNull()
                    if (signature == null) {
                        null
                    } else {
                        digest.update(signature.toByteArray())
                        digest.digest().toDigestString()
                    }
                }.getOrNull()
                // toString turns a null digest into the text "null", so this key is set even when
                // the signature cannot be read.
                Firebase.crashlytics.putCrashKey("app-signature", appSignature.toString())
                val developerOptionsEnabled = Settings.Global.getInt(
                    com.bumptech.glide.c_2.H(),
                    "development_settings_enabled",
                    0
                ) != 0
                Firebase.crashlytics.putCrashKey("device-developer-options-enabled", developerOptionsEnabled)
            }
        }
    }
}
