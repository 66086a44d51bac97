/*
 * Runs the connectivity test screen covering GPS, Wi-Fi, Bluetooth and radio. Each card in the
 * layout is bound to its own status view model. The fragment turns view model events into actions:
 * opening an activity by intent action, launching runtime permission requests, and starting an
 * activity for result whose outcome goes back to the view model. When the base class shows its
 * timeout text, the fragment shifts the extra views up by animating a margin change.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.connectivity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.jalnerio.features.diagnostic.R
import com.jalnerio.features.diagnostic.databinding.ViewTestConnectivityBinding
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.BaseTestFragment
import com.google.android.gms.internal.measurement.V1_2
import diagnostic.model.DeviceFeature
import kotlin.math.roundToInt
import livedata.observeEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.mvi.PermissionLaunchers
import app.mvi.ChannelKeyBase
import app.mvi.StateHost
import app.timeout.AccelerometerTestVariant as Timeout
import testview.initView
import app.insurance.viewBinding
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.model.ConnectivityTestViewModel

class ConnectivityTestFragment : BaseTestFragment(), StateHost {

    override fun permissionLaunchers(): PermissionLaunchers = permissionRequester

    override fun isSupported(permission: ChannelKeyBase) = V1_2.h(this, permission)

    /**
     * Each request comes from the requestPermission events below, and the grant result goes
     * straight to onPermissionsGranted.
     */
    private val permissionRequester: PermissionLaunchers = V1_2.C0(this) { granted ->
        viewModel.onPermissionsGranted(granted)
    }

    // The Koin definition takes the Diagnostic of the arguments, as every test screen passes it.
    override val viewModel: ConnectivityTestViewModel by viewModel { parametersOf(helper) }

    /**
     * Registered in a property initialiser, before the fragment is started, as the Activity Result
     * API requires. The flag is true only for RESULT_OK, and result.data may be null.
     */
    private val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            viewModel.onPermissionGranted(result.data, result.resultCode == Activity.RESULT_OK)
        }

    override val contentLayoutId: Int = R.layout.view_test_connectivity

    private val binding: ViewTestConnectivityBinding by viewBinding(ViewTestConnectivityBinding::bind)

    override val testTypes: Array<DeviceFeature> = arrayOf(
        DeviceFeature.GPS,
        DeviceFeature.WIFI,
        DeviceFeature.BLUETOOTH,
        DeviceFeature.RADIO
    )

    override val suiteType: Timeout = Timeout.CONNECTIVITY

    // Views moved up while the timeout text is displayed
    override val extraViews: Array<View> by lazy { arrayOf<View>(binding.otherRadio) }

    /**
     * Called with shift true to lift the view and with false to put it back. All bounds changes
     * inside contentContainer after beginDelayedTransition are animated.
     */
    override fun animateTranslation(view: View, shift: Boolean) {
        binding.contentContainer.apply {

            val transitionSet = TransitionSet().apply {
                addTransition(ChangeBounds())
            }

            // This must come before the margin change below: it records the starting bounds and
            // animates to the bounds of the next layout pass.
            TransitionManager.beginDelayedTransition(this, transitionSet)
        }

        val textHeight = if (shift) {
            // A 48 px dimension gives 48 / 1.5 = 32 px of bottom margin.
            resources.getDimension(R.dimen.diagnostic_test_timeout_text_height) / 1.5f
        } else {
            0f
        }

        (view.layoutParams as ConstraintLayout.LayoutParams)
            .apply {
                // The cast above needs the view to sit directly in a ConstraintLayout. Only the
                // bottom margin changes; the left, top and right margins keep their values.
                setMargins(
                    leftMargin,
                    topMargin,
                    rightMargin,
                    textHeight.roundToInt()
                )
            }
            .also {
                // Setting layoutParams requests a new layout, and the pending transition animates
                // it.
                view.layoutParams = it
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            wifiStatus.bindViewModel(viewModel.wifiStatus, viewLifecycleOwner)
            bluetoothStatus.bindViewModel(viewModel.bluetoothStatus, viewLifecycleOwner)
            gpsStatus.bindViewModel(viewModel.gpsStatus, viewLifecycleOwner)

            // Each emitted value is used as an Intent action, and startActivity opens whatever
            // activity handles it.
            viewModel.event.observe(viewLifecycleOwner) { settingsAction ->
                startActivity(Intent(settingsAction))
            }

            initView(viewModel)

            // The radio card is bound like the others. Its status object also emits the onDenied
            // and onPermissionsGranted events handled below.
            radioStatus.bindViewModel(viewModel.radioStatus, viewLifecycleOwner)

            V1_2.r0(this@ConnectivityTestFragment, viewModel)

            // Each request is sent through permissionRequester, whose result comes back in
            // onPermissionsGranted.
            viewModel.requestPermission.observeEvent(viewLifecycleOwner) { permission ->
                permissionRequester.launch(permission)
            }

            // A denial on the radio card is reported as a failed grant through the one-argument
            // onPermissionGranted.
            viewModel.radioStatus.onDenied.observeEvent(viewLifecycleOwner) {
                viewModel.onPermissionGranted(
                    false
                )
            }

            viewModel.radioStatus.onPermissionsGranted.observeEvent(viewLifecycleOwner) {
                // The intent is launched only when the event's condition holds. Its result comes
                // back through permissionLauncher's callback as data plus an OK flag.
                if (it.condition) {
                    permissionLauncher.launch(it.intent)
                }
            }

            // The view model skips the radio test itself (no nav graph holds a skip destination).
            otherRadio.setOnClickListener {
                viewModel.onSkipRadio()
            }
        }
    }
}
