package app.diagnosis

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.defaults.NavDefaults
import app.nav.direction.AuthIntentReader
import app.permissions.Feature
import app.permissions.ParcelableModel
import com.jalnerio.features.health.management.diagnosis.controller.DiagnosisActivity
import java.util.HashSet

/**
 * Always opens DiagnosisActivity in-app, passing navParam through unchanged.
 */
class DiagnosisNavigator(
    private val context: Context,
    private val navParam: ParcelableModel
) : Feature {
    override fun isExternal(): Boolean = false
    override fun createIntent(): Any = Intent(context, DiagnosisActivity::class.java)
    /**
     * A fresh empty set on each call means no extra intent flags are added.
     */
    override fun intentFlags() = HashSet<Parcelable>()
    override fun isSingleTop(): Boolean = false
    override fun navParams(): Parcelable = navParam
    override fun launchMode(): LaunchMode = NavDefaults.defaultLaunchMode()
    override fun directionContext(): NavDirectionContext = AuthIntentReader
}
