/*
 * Draws the device tips screen as one scrolling column from two view-model flows. The tips section
 * picks a spinner, nothing, or the progress and cards, and a flag controls the no-tips message.
 * Each card and button sends a fixed user action through handleSelection. Card taps go through a
 * CardClickHandler, which also gets the card's completed flag and its position in the whole list.
 */
package com.jalnerio.features.devices.ui.tips

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cards.CardClickHandler
import app.jalmedex.InitialJalmeDex
import app.jalmedex.JalmeDex
import app.jalmedex.NoJalmeDex
import app.jalmedex.OnCardClickedUiEvent
import app.jalmedex.OnDeviceDetailsClicked
import app.jalmedex.OnNoTipsDismissed
import app.jalmedex.TipsSection
import app.resources10.StringResourceIds
import app.screen.base3.JalmeDexViewModel
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.TextAnnouncementCard

/**
 * The device tips screen: the tips progress, the remaining then the completed tip cards, the
 * no-tips message while the view model shows it, and the device details button. Taps go to the
 * view model as its user actions.
 */
// Guess: plain form, the original layout is lost.
@Composable
fun TipsHomeContent(viewModel: JalmeDexViewModel) {
    val section by viewModel.getFirstStep().collectAsState()
    val showNoTips by viewModel.getSecondStep().collectAsState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(StringResourceIds.device_details_tips_headline), style = MaterialTheme.typography.titleLarge)
        // The cast throws ClassCastException if the flow holds anything but a TipsSection;
        // NoJalmeDex leaves this slot empty while the title and the details button still show.
        when (val tips = section as TipsSection) {
            InitialJalmeDex -> CircularProgressIndicator()
            NoJalmeDex -> Unit
            is JalmeDex -> {
                val status = tips.jalmeDexStatus
                Text("${status.completedTipsCount}/${status.totalTipsCount}", style = MaterialTheme.typography.titleSmall)
                // The new-tips label appears only for a count above zero.
                if (status.newTipsCount > 0) {
                    Text(stringResource(StringResourceIds.device_details_tips_new))
                }
                // Positions count over the whole list, remaining cards first.
                val remaining = tips.deviceTipCards.remainingTips
                // Example: with 3 remaining and 2 completed cards, the remaining ones get
                // positions 0, 1 and 2 and the completed ones 3 and 4.
                remaining.forEachIndexed { index, card -> TipCard(viewModel, card, completed = false, position = index) }
                tips.deviceTipCards.completedTips.forEachIndexed { index, card ->
                    TipCard(viewModel, card, completed = true, position = remaining.size + index)
                }
            }
        }
        // The message stays until the view model's flag turns false; the OK button only sends
        // OnNoTipsDismissed.
        if (showNoTips) {
            Text(stringResource(StringResourceIds.device_details_tips_cta_none))
            TextButton(onClick = { viewModel.handleSelection(OnNoTipsDismissed) }) {
                Text(stringResource(android.R.string.ok))
            }
        }
        // Shown in every section state, including loading.
        Button(onClick = { viewModel.handleSelection(OnDeviceDetailsClicked) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(StringResourceIds.device_details_screen_title))
        }
    }
}

/** One tip card: its title and description; a tap is logged on the card and handed to the view model. */
@Composable
private fun TipCard(viewModel: JalmeDexViewModel, card: Card, completed: Boolean, position: Int) {
    // Captioned-image and text-announcement cards give their own title and description; any other
    // card shows its id as the title and, with an empty description, no second line.
    val (title, description) = when (card) {
        is CaptionedImageCard -> card.title to card.description
        is TextAnnouncementCard -> card.title to card.description
        else -> card.id to ""
    }
    // Built anew on each composition. Its callback wraps whatever it receives in
    // OnCardClickedUiEvent, and a tap invokes the handler with this card.
    val onClick = CardClickHandler(completed, card, { viewModel.handleSelection(OnCardClickedUiEvent(it)) }, position)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(card) },
    ) {
        // A null title shows as empty text.
        Text(title.orEmpty(), style = MaterialTheme.typography.titleSmall)
        if (!description.isNullOrEmpty()) Text(description)
    }
}
