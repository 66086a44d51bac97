/*
 * Draws the inbox title row with a close button, then one body chosen by the inbox state it
 * collects from the view model: a loader, a fragment container for the inbox content, or an empty
 * or error message with a button. All user actions go back to the view model as
 * AddressFormContract values through bindContent. The close button also finishes the activity.
 */
package com.jalnerio.features.appInbox.ui

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import app.base.InboxViewModel
import com.jalnerio.R
import com.jalnerio.thirdparties.braze.appInbox.AppInboxFragment
import inbox.AddressFormContract
import inbox.InboxState

/**
 * The app inbox: its title with a close button, then what its view model's state says: a loader,
 * the inbox's content cards (AppInboxFragment), or the empty and error messages with their buttons
 * (home, retry). Guess: plain form, the original screen (InboxScreens' composables and their
 * design-system blocks) is lost.
 */
@Composable
internal fun AppInboxScreen(viewModel: InboxViewModel) {
    // Each value emitted by the flow recomposes the screen with the new state.
    val state by viewModel.createHeaderBinding().collectAsState()
    // This is null when the context is not a FragmentActivity; then close only sends Dismiss, and
    // the content state cannot add its fragment.
    val activity = LocalContext.current as? FragmentActivity
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.inbox_page_title), Modifier.weight(1f))
            TextButton(onClick = {
                viewModel.bindContent(AddressFormContract.Dismiss)
                activity?.finish()
            }) { Text("✕") }
        }
        // The when covers the four inbox states.
        when (state) {
            InboxState.Loading -> CircularProgressIndicator(Modifier.padding(16.dp))
            InboxState.Content -> {
                // The id is remembered, so the container keeps the same id across recompositions
                // and the lookup in update finds the fragment added earlier.
                val containerId = remember { View.generateViewId() }
                AndroidView(
                    factory = { context -> FragmentContainerView(context).apply { id = containerId } },
                    modifier = Modifier.fillMaxSize(),
                    update = {
                        val manager = activity?.supportFragmentManager ?: return@AndroidView
                        if (manager.findFragmentById(containerId) == null) {
                            // The fragment is added only while the container has none, so
                            // recompositions do not replace the fragment each time.
                            manager.commit { replace(containerId, AppInboxFragment()) }
                        }
                    },
                )
            }
            // The empty state's button sends NavigateHome.
            InboxState.Empty -> Message(
                title = stringResource(R.string.inbox_page_empty_title),
                text = stringResource(R.string.inbox_page_empty_description),
                button = stringResource(R.string.inbox_page_empty_cta),
                onClick = { viewModel.bindContent(AddressFormContract.NavigateHome) },
            )
            // The error state's button asks the view model to Refresh.
            InboxState.Error -> Message(
                title = stringResource(R.string.inbox_page_error_title),
                text = stringResource(R.string.inbox_page_error_description),
                button = stringResource(R.string.inbox_page_error_cta),
                onClick = { viewModel.bindContent(AddressFormContract.Refresh) },
            )
        }
    }
}

/**
 * Draws a title, a text and a full-width button that calls onClick.
 */
@Composable
private fun Message(title: String, text: String, button: String, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(title)
        Text(text, Modifier.padding(top = 8.dp))
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) { Text(button) }
    }
}
