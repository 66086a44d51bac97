/*
 * Hosts the shake funnel's Compose screen. Before super.onCreate it makes both system bars
 * transparent so content draws edge to edge. It then forces a one-time module load and starts
 * observing the view model's state before setting the content. The screen gets the view model plus
 * back and finish callbacks.
 */
package com.jalnerio.features.buyback.shake.ui

import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.jalnerio.features.base.BaseActivity
import kotlin.LazyThreadSafetyMode.NONE
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.shared.config.ConfigHolder
import shakeviewmodel.ShakeFunnelViewModel
import viewstate.observeState

class ShakeFunnelActivity : BaseActivity() {

    /**
     * Resolved from Koin on first access. NONE skips locking, so this must only be read from the
     * main thread.
     */
    private val viewModel by lazy(NONE) { getViewModel<ShakeFunnelViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The first style is for the status bar and the second for the navigation bar. Both use
        // the light style with a fully transparent scrim.
        enableEdgeToEdge(
            SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
            SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
        )

        super.onCreate(savedInstanceState)

        // Triggers the lazy one-time initialization.
        ConfigHolder.loadModules.value

        observeState(viewModel)

        setContent {
            ShakeFunnelScreen(
                viewModel,
                back = ::dispatchBackPress,
                finish = ::finish,
            )
        }
    }
}
