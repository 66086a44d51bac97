package app.gdpr2

import android.content.Context
import android.content.Intent
import app.auth.AuthIntentReader
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.result.defaultLaunchMode
import app.ui.FeatureContract
import com.jalnerio.features.gdpr.consent.ui.GDPRActivity

/**
 * Feature entry that opens the GDPR consent screen.
 */
internal class GdprConsentFeature(
    private val context: Context) : FeatureContract {

    /**
     * Always false, so this feature never asks for the banner.
     */
    override fun shouldShowBanner(): Boolean = false

    /**
     * Always false: the consent screen is optional for this feature.
     */
    override fun isRequired(): Boolean = false

    override fun getNavigationTarget(): NavDirectionContext = AuthIntentReader.instance

    /**
     * Returns an explicit Intent for GDPRActivity built on the constructor's context; callers get
     * it typed as Any.
     */
    override fun createGdprIntent(): Any = Intent(context, GDPRActivity::class.java)

    override fun getDefaultState(): LaunchMode = defaultLaunchMode()

    /**
     * Returns a new empty set on every call, so callers may add to it freely.
     */
    override fun emptyIdSet(): HashSet<Any> = hashSetOf()
}
