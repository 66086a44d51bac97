package app.address

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.auth.AuthIntentReader
import app.contracts.SaveButtonParams
import app.contracts.ServiceCallback
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import com.jalnerio.features.legal.privacy.PrivacySettingsActivity
import launchmode.defaultLaunchMode

/**
 * The direction that the account tab's privacy row posts (account.items.Privacy, Koin's
 * ServiceCallback; body as app/shared/pricelazy LostServiceDefinitions kind 21): it opens the privacy
 * settings screen with its params, which the screen reads from the "PARAM_SCREEN_DIRECTION" extra
 * (privacysettings.PrivacySettingsNavParamProvider). Guess: the class is lost; written as the
 * account's other directions are (LegalNavigation).
 */
class AddressRepository(
    private val context: Context,
    private val navParam: SaveButtonParams,
) : ServiceCallback {
    override val payload: Intent
        get() = Intent(context, PrivacySettingsActivity::class.java)

    override val parcelable: Parcelable
        get() = navParam

    override val routeType: NavDirectionContext
        get() = AuthIntentReader.defaultContext

    override val isRestricted: Boolean
        get() = false

    override val launchMode: LaunchMode
        get() = defaultLaunchMode()

    override val categories: HashSet<String>
        get() = HashSet()

    override val isNewTask: Boolean
        get() = false
}
