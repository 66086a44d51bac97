package com.jalnerio.features.devices.ui.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import buyback.funnel.viewmodel.ChatBaseViewModel as DevicesDetailsViewModel

/**
 * The devices home screen's content (DevicesHomeFragment): it follows the view model's chat state,
 * notifications and offers.
 *
 * Guess: the plain form of the lost content; the states' own shapes are lost (their types have no
 * members), so only a state that is a text is shown; the others show nothing.
 */
@Composable
fun DevicesHomeContent(viewModel: DevicesDetailsViewModel) {
    val chat by viewModel.chatState.collectAsState()
    val notifications by viewModel.notifications.collectAsState()
    val offers by viewModel.offersFlow.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        listOf(chat, notifications, offers).filterIsInstance<CharSequence>().forEach { Text(it.toString()) }
    }
}
