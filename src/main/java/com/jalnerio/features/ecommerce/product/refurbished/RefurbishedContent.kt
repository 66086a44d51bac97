package com.jalnerio.features.ecommerce.product.refurbished

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.RevolveComposeTheme
import refurbished.modal.RefurbishedModalViewModel
import refurbished.ui.state.RefurbishedInfoBlockUiState
import revolvebutton.RevolveButton

/**
 * The verified refurbished modal: its info blocks in list order, then the call to action when the
 * state has one.
 */
@Composable
internal fun RefurbishedContent(viewModel: RefurbishedModalViewModel) {
    val state by viewModel.uiState.collectAsState()
    RevolveComposeTheme {
        // Guess: a scrolling column with 16dp margins (the modal's own layout is lost).
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            state.infoBlocks.forEach { RefurbishedInfoBlock(it) }
            state.buttonUiState?.let { RevolveButton(it, Modifier.fillMaxWidth()) }
        }
    }
}

/** One info block: its icon beside the title and body. */
@Composable
private fun RefurbishedInfoBlock(block: RefurbishedInfoBlockUiState) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // No content description: the title beside it names the block.
        Icon(painterResource(block.icon), contentDescription = null)
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(block.title, fontWeight = FontWeight.Bold)
            Text(block.body)
        }
    }
}
