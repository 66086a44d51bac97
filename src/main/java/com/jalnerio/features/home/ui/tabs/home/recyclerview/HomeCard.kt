package com.jalnerio.features.home.ui.tabs.home.recyclerview

import androidx.compose.runtime.Composable
import app.home4.HomeCardUiState

/**
 * The home list's CRM card row content (its composable was lost; HomeCardViewHolder shows it).
 * Guess: the card's content (a CRM content card, which the state only hands to its action) is not
 * known, so the row shows nothing; no block maps to it in this build.
 */
@Composable
internal fun HomeCard(item: HomeCardUiState) = Unit
