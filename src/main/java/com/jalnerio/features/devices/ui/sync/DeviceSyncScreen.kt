package com.jalnerio.features.devices.ui.sync

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.screen.content.DeviceOnboardingViewModel
import callbacks.ButtonUiState

/**
 * The device sync (welcome) page: the view model's page texts and its calls to action; the close
 * button is the view model's close action (onStart).
 *
 * Guess: the plain form of the lost screen (the welcome transition and sync animation are lost);
 * the page is marked shown and its screen view sent once, when it is first composed.
 */
@Composable
internal fun DeviceSyncScreen(viewModel: DeviceOnboardingViewModel) {
    LaunchedEffect(Unit) { viewModel.refreshContent() }
    val state by viewModel.getUiState().collectAsState()
    val page = state.tips
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        IconButton(onClick = { viewModel.onStart() }) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
        Text(page.title)
        Text(page.description)
        if (page.footer.isNotEmpty()) Text(page.footer)
        page.primaryCta?.let { cta -> CtaButton(cta, primary = true) }
        page.secondaryCta?.let { cta -> CtaButton(cta, primary = false) }
    }
}

/** A call to action, shown only when visible, with its title, enabled flag and click. */
@Composable
private fun CtaButton(cta: ButtonUiState, primary: Boolean) {
    if (!cta.isVisible) return
    val modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
    if (primary) {
        Button(onClick = { cta.onClick.invoke() }, modifier = modifier, enabled = cta.isEnabled) { Text(cta.title.orEmpty()) }
    } else {
        OutlinedButton(onClick = { cta.onClick.invoke() }, modifier = modifier, enabled = cta.isEnabled) { Text(cta.title.orEmpty()) }
    }
}
