package com.jalnerio.features.legal.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.legal.BaseLegalViewModel
import app.support2.CardStateContent
import com.google.android.gms.internal.measurement.AppTheme
import ui.components.RevolveListItemState

/**
 * The legal screen's content, in the app's theme: the legal documents that the view model lists (its viewState), one
 * design-system row each; a row's click opens its document. Guess: the first commit's composable is
 * lost; written from its caller (LegalActivity) and the rows the view model builds.
 */
@Composable
internal fun LegalContent(viewModel: BaseLegalViewModel) {
    val items by viewModel.viewState.collectAsState()
    AppTheme {
        LazyColumn {
            items(items.filterIsInstance<RevolveListItemState>()) { item ->
                CardStateContent(state = item)
            }
        }
    }
}
