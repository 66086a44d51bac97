/*
 * Shows the maintenance view model's current UI state as a centered column of image, title,
 * description and a full-width button, and opens each link the view model emits through Compose's
 * URI handler. Both LiveData streams are observed inside a DisposableEffect keyed on the lifecycle
 * owner and the view model. The observers are added once for that pair and removed when either key
 * changes or the content leaves composition. Each state value is copied into Compose state, so a
 * new value recomposes the screen.
 */
package com.jalnerio.features.maintenance

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import app.callback3.MaintenanceUiState
import com.jalnerio.features.maintenance.model.MaintenanceViewModel
import event.SingleUseEvent

/**
 * The maintenance screen: its image, title, description and button; a link that the view model
 * asks for opens outside the app.
 * Guess: plain form, the original layout is lost.
 */
@Composable
internal fun MaintenanceContent(viewModel: MaintenanceViewModel) {
    val owner = LocalLifecycleOwner.current
    val uriHandler = LocalUriHandler.current
    // Seeding from the LiveData's current value lets a state that is already set show on the first
    // composition, before the observer delivers it.
    var state by remember { mutableStateOf(viewModel.uiState.value) }
    DisposableEffect(owner, viewModel) {
        val stateObserver = Observer<MaintenanceUiState> { state = it }
        // Only a non-null result of consume() is opened; a null result skips the event.
        val linkObserver = Observer<SingleUseEvent<String>> { event -> event.consume()?.let(uriHandler::openUri) }
        viewModel.uiState.observe(owner, stateObserver)
        viewModel.redirections.observe(owner, linkObserver)
        onDispose {
            viewModel.uiState.removeObserver(stateObserver)
            viewModel.redirections.removeObserver(linkObserver)
        }
    }
    // While the LiveData holds no value yet, nothing is drawn and the screen stays empty.
    val current = state ?: return
    Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painterResource(current.image), contentDescription = null)
        Text(current.title)
        Text(current.description)
        // The click handler and label come from the state itself, so the view model decides what
        // the button does.
        Button(onClick = current.ctaOnClick, modifier = Modifier.fillMaxWidth()) {
            Text(current.ctaTitle)
        }
    }
}
