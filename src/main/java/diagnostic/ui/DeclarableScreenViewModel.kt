/*
 * Abstract base for diagnostic screens that also act as a DiagnosticHost. It holds one
 * MutableLiveData of DeclarableUi and hands it out through getDeclarableUi, leaves confirm and
 * dismiss behaviour to subclasses, and takes its other screen state from DiagnosticViewModel.
 */
package diagnostic.ui

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.device.capability.Diagnostic
import com.jalnerio.foundation.analytics.AnalyticsRouter

abstract class DeclarableScreenViewModel(
	resources: Resources,
	diagnostic: Diagnostic,
	analyticsRouter: AnalyticsRouter
) : DiagnosticViewModel(resources, diagnostic, analyticsRouter), DiagnosticHost {
	/**
	 * Starts with no value, so observers receive nothing until a DeclarableUi is set.
	 */
	private val state = MutableLiveData<DeclarableUi>()

	/**
	 * Delegates to DiagnosticHost.showDialog, forwarding every argument unchanged.
	 */
	override fun showDialog(
		title: String?,
		description: String?,
		positiveBtnTitle: String?,
		positiveBtnVisibility: Int,
		negativeBtnTitle: String?,
		negativeBtnVisibility: Int,
		buttonsAlignment: DiagnosticLayout
	) = super.showDialog(
		title = title,
		description = description,
		positiveBtnTitle = positiveBtnTitle,
		positiveBtnVisibility = positiveBtnVisibility,
		negativeBtnTitle = negativeBtnTitle,
		negativeBtnVisibility = negativeBtnVisibility,
		buttonsAlignment = buttonsAlignment,
	)

	/**
	 * Returns the same mutable instance on every call, so a write through it reaches every
	 * observer of this screen.
	 */
	override fun getDeclarableUi(): MutableLiveData<DeclarableUi> = state

	/**
	 * Subclasses define what confirming does; this class never calls it.
	 */
	abstract fun onConfirm()

	abstract fun onDismiss()
}
