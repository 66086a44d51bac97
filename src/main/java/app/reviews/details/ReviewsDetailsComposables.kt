@file:JvmName("ReviewsDetailsComposables")

package app.reviews.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import app.base6.ReviewsDetailsItemUI
import app.base6.ReviewsDetailsSuccess
import app.common.ContentBlock
import app.content.block.ContentBlockText
import app.content.block.PrimaryButton

import com.jalnerio.features.ecommerce.reviews.R

import app.providers2.ThemeDimens as Spacing // the lost theme.Spacing, as the other composables point it

// Guess: plain form, the original layout is lost (the reviews details sheet: one row per rated
// aspect with its title, average note and star fraction).

@Composable
fun showReviewDetails(state: ReviewsDetailsSuccess) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(Spacing.large),
        verticalArrangement = Arrangement.spacedBy(Spacing.large)
    ) {
        state.items.forEach { item ->
            showReviewItem(item)
        }
    }
}

@Composable
fun showReviewItem(item: ReviewsDetailsItemUI, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(item.title, fontWeight = FontWeight.Bold)
            Text(item.note)
        }
        // starsRate is already 0..1 (the average rate out of five).
        LinearProgressIndicator(
            progress = { item.starsRate },
            modifier = Modifier.fillMaxWidth().padding(top = Spacing.small)
        )
    }
}

@Composable
fun showProgressIndicator() {
    Box(modifier = Modifier.fillMaxWidth()) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center).padding(Spacing.large)
        )
    }
}

// Guess: the details sheet shows the generic error-state card with a retry button.
@Composable
fun showRetryError(onRetry: () -> Unit) {
    ContentBlock(
        content = ContentBlockText(
            headline = stringResource(R.string.error_state_card_title),
            body = stringResource(R.string.error_state_card_subtitle)
        ),
        actionRow = PrimaryButton(stringResource(R.string.error_state_card_cta), onRetry)
    )
}
