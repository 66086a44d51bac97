package appicon2

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import com.jalnerio.features.appIcon.ui.AppIconPickerActivity
import entry.JourneyParams
import java.util.HashSet
import app.auth.AuthIntentReader
import launchmode.defaultLaunchMode
import journey.RequestType

/**
 * Screen entry that opens AppIconPickerActivity (the app icon direction, journey.RequestType, in its
 * navigation request form); it opens in the current task and is not restricted.
 */
class AppIconPickerEntry(
	private val context: Context,
	private val navParam: JourneyParams,
) : RequestType {
	override val isNewTask: Boolean get() = false

	override val payload: Any get() = Intent(context, AppIconPickerActivity::class.java)

	/**
	 * Direction comes from AuthIntentReader; launch mode uses the shared default.
	 */
	override val routeType: NavDirectionContext get() = AuthIntentReader.defaultContext
	override val launchMode: LaunchMode get() = defaultLaunchMode()
	override val isRestricted: Boolean get() = false
	/**
	 * The journey params are handed on as given.
	 */
	override val parcelable: Parcelable get() = navParam
	/**
	 * A new empty set each call, so no keys are kept.
	 */
	override val categories: HashSet<String> get() = HashSet()
}
