package app.diagnosis

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.permissions.Feature
import app.permissions.ParcelableModel
import com.jalnerio.features.health.management.diagnosis.controller.DiagnosisActivity
import health.HealthManagementDestination
import java.util.HashSet
import launchmode.defaultLaunchMode
import app.auth.AuthIntentReader.defaultContext as defaultNavDirection // the default direction context destinations share

/**
 * Always opens DiagnosisActivity in-app, passing navParam through unchanged.
 * It is the health management direction that the festival and health-mgt links resolve
 * (HealthManagementDestination). The members keep their first-commit bodies under this version's
 * NavigationRequest names: isExternal is isRestricted, createIntent the payload, intentFlags the
 * categories, isSingleTop isNewTask, navParams the parcelable, directionContext the routeType (as in
 * AccountDeletionFeature and CouponDialogFeature).
 */
class DiagnosisNavigator(
    private val context: Context,
    private val navParam: ParcelableModel
) : Feature, HealthManagementDestination {
    override val isRestricted: Boolean get() = false
    override val payload: Any get() = Intent(context, DiagnosisActivity::class.java)
    /**
     * A fresh empty set on each call means no extra intent flags are added.
     */
    override val categories: HashSet<Parcelable> get() = HashSet<Parcelable>()
    override val isNewTask: Boolean get() = false
    override val parcelable: Parcelable get() = navParam
    override val launchMode: LaunchMode get() = defaultLaunchMode()
    override val routeType: NavDirectionContext get() = defaultNavDirection
}
