/*
 * A declarative microphone-permission screen. Koin builds its view model from the fragment's
 * helper and the microphone check that ViewFactoryLambda kind 11 resolves, and the fragment
 * exposes that same model as its declarative view model. The permission launchers are created
 * once, at construction, with a callback that passes each result and the view model to V1_2.y0.
 * isSupported defers each key to V1_2.h, and once the view exists the fragment sets the guitar
 * animation and hands itself and the view model to V1_2.r0.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.view

import android.os.Bundle
import android.view.View
import com.jalnerio.features.diagnostic.R
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.DeclarativeTestFragment
import com.google.android.gms.internal.measurement.V1_2
import diagnostic.model.DeviceFeature
import galvevel.MicrophonePermissionViewModel
import app.mvi.PermissionLaunchers
import app.mvi.ChannelKeyBase
import app.mvi.StateHost
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.compose.ViewFactoryLambda
import tracking.DiagnosticTracker

class MicroPermissionFragment : DeclarativeTestFragment(), StateHost {

    private val tracker by lazy { DiagnosticTracker }

    // The suite's microphone check, the instance its container holds (ViewFactoryLambda kind 11): the
    // view model's second parameter.
    val permissionChecker: Lazy<Any?> = lazy(ViewFactoryLambda(11, this))

    /**
     * Resolved on first access, which is also when permissionChecker gets evaluated.
     */
    override val viewModel: MicrophonePermissionViewModel by viewModel {
        parametersOf(helper, permissionChecker.value)
    }

    /**
     * Returns the same instance as viewModel, so the declarative base and this fragment share one
     * state.
     */
    override val declarativeViewModel
        get() = viewModel

    override val testTypes by lazy {
        arrayOf(DeviceFeature.MICROPHONE)
    }

    private val permissionLaunchers: PermissionLaunchers = V1_2.C0(this) { V1_2.y0(viewModel, it) }

    override fun permissionLaunchers(): PermissionLaunchers = permissionLaunchers

    override fun isSupported(permission: ChannelKeyBase) = V1_2.h(this, permission)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        topBinding.animationView.setAnimation(R.raw.lottie_guitar)

        V1_2.r0(this, viewModel)
    }
}
