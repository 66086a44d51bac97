package appicon2

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import com.jalnerio.features.appIcon.ui.AppIconPickerActivity
import entry.ComposableScreen
import entry.JourneyParams
import java.util.HashSet
import navigation.direction.AuthIntentReader
import navigation.launch.defaultLaunchMode

/**
 * Screen entry that opens AppIconPickerActivity; it is never a tab root and never transparent.
 */
class AppIconPickerEntry(
	private val context: Context,
	private val navParam: JourneyParams,
) : ComposableScreen {
	override val isTabRoot: Boolean get() = false

	override fun createIntent(): Any = Intent(context, AppIconPickerActivity::class.java)

	/**
	 * Direction comes from AuthIntentReader; launch mode uses the shared default.
	 */
	override fun defaultDirection(): NavDirectionContext = AuthIntentReader
	override val launchMode: LaunchMode get() = defaultLaunchMode
	override val isTransparent: Boolean get() = false
	/**
	 * The journey params are handed on as given.
	 */
	override fun params(): Parcelable = navParam
	/**
	 * A new empty set each call, so no keys are kept.
	 */
	override fun preservedKeys(): HashSet<String> = HashSet()
}
