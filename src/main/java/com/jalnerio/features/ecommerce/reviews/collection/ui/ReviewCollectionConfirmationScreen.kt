package com.jalnerio.features.ecommerce.reviews.collection.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.nav.context.EventHandler
import app.rating.RatingBarState
import app.rating.StarSize
import app.resources10.StringResourceIds
import app.review.summary.ScreenViewModel
import com.jalnerio.design.system.widget.ratingbar.RatingBar
import com.jalnerio.features.base.BaseActivity
import reviewsummary.ReviewSummaryEvent

/**
 * The review collection's confirmation (its success screen). Guess: its Compose screen is lost; a plain
 * form of the view model's state: the title and subtitle, the reviewed product, the average rate with
 * its label, the next step card with its button, and the edit and done buttons (the done button when
 * the state shows it); nothing until the state is built. The average is drawn as stars (the label gives it in
 * figures, formatted). The screen follows the view model's
 * navigation: a direction is shown, true closes the screen; each one is then marked handled.
 */
@Composable
internal fun ReviewCollectionConfirmationScreen(viewModel: ScreenViewModel) {
    val state by viewModel.output.collectAsState()
    val owner = LocalLifecycleOwner.current
    val activity = LocalContext.current as BaseActivity
    DisposableEffect(viewModel, owner) {
        val observer = Observer<Any?> { direction ->
            // Marking a navigation handled clears it (null), which needs no handling.
            if (direction == null) return@Observer
            if (direction is EventHandler) activity.showContent(direction)
            if (direction == true) activity.finish()
            viewModel.handleEvent(ReviewSummaryEvent.NavigationHandled)
        }
        viewModel.navigation.observe(owner, observer)
        onDispose { viewModel.navigation.removeObserver(observer) }
    }
    val confirmation = state
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
        if (confirmation == null) return@Column
        Text(confirmation.title, style = MaterialTheme.typography.titleLarge)
        Text(confirmation.subtitle)
        Text(confirmation.productInfo.title, style = MaterialTheme.typography.titleMedium)
        RatingBar(RatingBarState(confirmation.averageRate.toFloat(), StarSize.LARGE, false))
        Text(confirmation.rateLabel)
        TextButton(onClick = { viewModel.handleEvent(ReviewSummaryEvent.EditReviewClicked) }) {
            Text(stringResource(StringResourceIds.review_collection_edit_button_accessibility))
        }
        confirmation.nextStep?.let { card ->
            Text(card.title, style = MaterialTheme.typography.titleMedium)
            Text(card.text)
            OutlinedButton(onClick = { viewModel.handleEvent(ReviewSummaryEvent.NextStepClicked) }) { Text(card.ctaLabel) }
        }
        if (confirmation.isDoneButtonVisible) {
            Button(onClick = { viewModel.handleEvent(ReviewSummaryEvent.CloseClicked) }) {
                Text(stringResource(StringResourceIds.common_ok))
            }
        }
    }
}
