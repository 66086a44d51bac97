/*
 * Draws the trade-in details sheet from the view model's screen state. The state flow is collected
 * here, and only a TradeInDetailsUiState produces output: a padded column with the title, the
 * description and one icon-and-text row for each step. Any other state returns before anything is
 * composed.
 */
package com.jalnerio.features.ecommerce.cart.presentation.tradein.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.mapping.Step
import app.mapping.TradeInBaseViewModel
import app.mapping.TradeInDetailsUiState
import app.providers2.LocalTypography
import app.providers2.ThemeDimens

/**
 * Content of the trade-in details sheet: the title and description, then each step of the
 * trade-in with its icon. Nothing is drawn until the view model holds a [TradeInDetailsUiState].
 */
@Composable
internal fun TradeInDetailsScreen(viewModel: TradeInBaseViewModel) {
    // collectAsState recomposes this function on every new screen state, so the sheet is redrawn
    // whenever the view model emits.
    val state by viewModel.getScreenState().collectAsState()
    // A state of any other type ends the composition here, which leaves the sheet empty until a
    // details state arrives.
    val uiState = state as? TradeInDetailsUiState ?: return
    Column(
        modifier = Modifier.padding(ThemeDimens.large),
        verticalArrangement = Arrangement.spacedBy(ThemeDimens.large),
    ) {
        Text(text = uiState.title, style = LocalTypography.current.sectionTitle)
        Text(text = uiState.description, style = LocalTypography.current.body)
        // Only entries that are a Step are drawn; any other kind in the list is skipped without
        // leaving a gap.
        uiState.steps.filterIsInstance<Step>().forEach { step ->
            Row(horizontalArrangement = Arrangement.spacedBy(ThemeDimens.medium)) {
                // With a null content description, accessibility services skip the icon, and the
                // step's text beside it is read instead.
                Icon(
                    painter = painterResource(step.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
                // The step's title sits above its description, both to the right of the icon.
                Column {
                    Text(text = step.title, style = LocalTypography.current.bodyStrong)
                    Text(text = step.description, style = LocalTypography.current.body)
                }
            }
        }
    }
}
