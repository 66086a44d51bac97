/*
 * Draws the devices home screen as one scrolling column. It shows a title, then a loading spinner,
 * an error block with retry, or the device's image, brand and summary, then the tips progress and
 * the trade-in block when their values allow. Four view-model flows feed these blocks, and each
 * button sends a fixed user action through setListener. A disposable effect ties the view model's
 * navigationEvents to the hosting fragment's view lifecycle and opens each new direction through
 * the activity's showContent.
 */
package com.jalnerio.features.devices.ui.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.findFragment
import androidx.lifecycle.Observer
import app.jalmedex.JalmeDexStatus
import app.jalmedex.OnDevicesRetryClicked
import app.jalmedex.OnDevicesTipsClicked
import app.jalmedex.OnDevicesTradeInClicked
import app.model.DeviceInfoUpdate
import app.model.DevicesLoadError
import app.model.DevicesLoading
import app.nav.context.EventHandler
import app.resources10.StringResourceIds
import buyback.funnel.viewmodel.JalmeDexViewModel
import com.jalnerio.features.base.BaseActivity
import buyback.funnel.viewmodel.ChatBaseViewModel as DevicesDetailsViewModel

/**
 * The devices home screen's content (DevicesHomeFragment): this device's details, its tips status and
 * the trade-in block, or the error card; the blocks' calls to action go to the view model, and the
 * directions it posts open from the home screen (a tab's page as a tab).
 *
 * Guess: the plain form of the lost content (app/compose2/DevicesHomeContent.java's variant 0 draws
 * the lost screens.ErrorView from the same four states and the view model's uiEventHandler).
 */
@Composable
fun DevicesHomeContent(viewModel: DevicesDetailsViewModel) {
    // Four flows are collected as state: the screen state, the tips value, the trade-in flag and
    // the trade-in value; any new emission recomposes the column.
    val state by viewModel.chatState.collectAsState()
    val tips by viewModel.chatActions.collectAsState()
    val tradeInEnabled by viewModel.notifications.collectAsState()
    val tradeInValue by viewModel.offersFlow.collectAsState()
    val view = LocalView.current
    // Keyed on the view model and the view: when either changes, the old observer is removed and a
    // new one is added, so only one observer opens directions at a time.
    DisposableEffect(viewModel, view) {
        // findFragment throws if this view is not inside a DevicesHomeFragment; the cast below
        // throws if the view model is not a JalmeDexViewModel.
        val fragment = view.findFragment<DevicesHomeFragment>()
        val owner = fragment.viewLifecycleOwner
        val events = (viewModel as JalmeDexViewModel).navigationEvents
        // A direction held from before the screen was re-created was shown then (as observeAfterHeld skips it).
        var held = events.isInitialized
        // Example: if events already held a value, LiveData hands it to the new observer first.
        // held is true, so that call only clears the flag, and the next direction opens. A
        // direction is dropped when the activity is not a BaseActivity.
        val navigation = Observer<EventHandler> { direction -> if (held) held = false else (fragment.activity as? BaseActivity)?.showContent(direction) }
        events.observe(owner, navigation)
        // Without this removal, an observer left from an earlier key would keep opening directions
        // until the view lifecycle ends.
        onDispose { events.removeObserver(navigation) }
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(StringResourceIds.device_details_screen_title), style = MaterialTheme.typography.titleLarge)
        when (val screen = state) {
            DevicesLoading -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            DevicesLoadError -> {
                Text(stringResource(StringResourceIds.device_details_error_card))
                Text(stringResource(StringResourceIds.device_details_error_subheading))
                Button(onClick = { viewModel.setListener(OnDevicesRetryClicked) }) {
                    Text(stringResource(StringResourceIds.device_details_error_cta))
                }
            }
            is DeviceInfoUpdate -> {
                val device = screen.deviceInfo
                Image(
                    painterResource(device.deviceDrawable),
                    contentDescription = null,
                    modifier = Modifier.size(100.dp).align(Alignment.CenterHorizontally),
                )
                Text(device.brand, style = MaterialTheme.typography.titleMedium)
                Text(device.deviceSummary)
            }
        }
        (tips as? JalmeDexStatus)?.let { status ->
            Text(stringResource(StringResourceIds.device_details_tips_headline), style = MaterialTheme.typography.titleMedium)
            Text("${status.completedTipsCount}/${status.totalTipsCount}")
            OutlinedButton(onClick = { viewModel.setListener(OnDevicesTipsClicked) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(StringResourceIds.device_details_tips_subheading))
            }
        }
        // Compared with true, so a null or false flag hides the whole trade-in block; the value
        // line shows only when the value is a String.
        if (tradeInEnabled == true) {
            Text(stringResource(StringResourceIds.device_details_tradein_headline), style = MaterialTheme.typography.titleMedium)
            (tradeInValue as? String)?.let { Text(it) }
            Button(onClick = { viewModel.setListener(OnDevicesTradeInClicked) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(StringResourceIds.device_details_tradein_cta))
            }
        }
    }
}
