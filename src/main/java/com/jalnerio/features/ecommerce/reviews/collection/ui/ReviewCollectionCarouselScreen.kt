package com.jalnerio.features.ecommerce.reviews.collection.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.nav.context.EventHandler
import app.review9.AddDocumentUiEvent
import app.review9.BackUiEvent
import app.review9.DeleteDocumentUiEvent
import app.review9.ErrorState
import app.review9.FileUploadState
import app.review9.QuestionState
import app.review9.RatingBarState
import app.review9.ReviewCollectionBaseViewModel
import app.review9.ReviewCollectionLegalText
import app.review9.ReviewCollectionNavBarUIState
import app.review9.ReviewCollectionViewModel
import app.review9.SkipStepUiEvent
import app.review9.SubmitStepUiEvent
import app.review9.SuccessState
import app.review9.TextAreaState
import app.review9.UpdateRatingUiEvent
import app.review9.UpdateTextAreaUiEvent
import document.RevolveDocumentState

/*
 * The review collection funnel's screen. Guess: its Compose screen is lost; a plain form of what the
 * view model's flows hold: the nav bar (back, the step's title, skip when the step can be skipped),
 * then the current step (its progress, title, product card and questions: a rating of one to five
 * stars, a text area, the photos to add) with its button, the error card with its retry, or a
 * spinner while loading; the legal text under the step.
 */

/** The stars of a rating question, one to five. */
private const val MAX_RATING = 5

@Composable
internal fun ReviewCollectionCarouselScreen(viewModel: ReviewCollectionBaseViewModel) {
    val navBar by viewModel.loadingFlow.collectAsState()
    val screen by viewModel.errorFlow.collectAsState()
    val legalText by viewModel.eventFlow.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
        (navBar as? ReviewCollectionNavBarUIState)?.let { bar ->
            Row {
                TextButton(onClick = { viewModel.onUiEvent(BackUiEvent) }) { Text("‹") }
                Text(bar.title, style = MaterialTheme.typography.titleMedium)
                if (bar.canSkipStep) TextButton(onClick = { viewModel.onUiEvent(SkipStepUiEvent) }) { Text("›") }
            }
        }
        when (val state = screen) {
            is SuccessState -> {
                LinearProgressIndicator(progress = { state.stepProgress }, modifier = Modifier.fillMaxWidth())
                state.currentStep.title?.let { Text(it, style = MaterialTheme.typography.titleLarge) }
                state.currentStep.productCard?.let { Text(it.title) }
                state.currentStep.questions.forEach { Question(viewModel, it) }
                val button = state.buttonState
                // While the step is being sent the button is off.
                Button(onClick = { viewModel.onUiEvent(SubmitStepUiEvent) }, enabled = button.isEnabled && !button.isLoading) {
                    Text(button.label)
                }
                (legalText as? ReviewCollectionLegalText)?.let { Text(it.fullText, style = MaterialTheme.typography.bodySmall) }
            }
            is ErrorState -> {
                Text(state.errorState.title, style = MaterialTheme.typography.titleMedium)
                Text(state.errorState.message)
                state.errorState.action?.let { action -> Button(onClick = action.action) { Text(action.text) } }
            }
            else -> CircularProgressIndicator()
        }
    }
}

@Composable
private fun Question(viewModel: ReviewCollectionBaseViewModel, question: QuestionState) {
    Column(Modifier.padding(vertical = 8.dp)) {
        Text(question.title, style = MaterialTheme.typography.titleSmall)
        question.subtitle?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        when (val component = question.uiComponent) {
            is RatingBarState -> {
                Row {
                    // A star is full up to the question's rating; tapping one rates the question with it.
                    (1..MAX_RATING).forEach { star ->
                        Text(
                            if (star <= component.value) "★" else "☆",
                            style = MaterialTheme.typography.headlineMedium,
                            modifier = Modifier.padding(4.dp).clickable {
                                viewModel.onUiEvent(UpdateRatingUiEvent(star.toFloat(), question.id))
                            },
                        )
                    }
                }
                component.label?.let { Text(it) }
            }
            is TextAreaState -> OutlinedTextField(
                value = component.value,
                onValueChange = { viewModel.onUiEvent(UpdateTextAreaUiEvent(it, question.id)) },
                placeholder = component.placeholder?.let { { Text(it) } },
                modifier = Modifier.fillMaxWidth(),
            )
            is FileUploadState -> {
                Text(component.title)
                Text(component.helper, style = MaterialTheme.typography.bodySmall)
                // The added photos and files: each name with its remove button, and its upload error if any.
                component.files.filterIsInstance<RevolveDocumentState>().forEach { file ->
                    Row {
                        Text(file.filename)
                        TextButton(onClick = { viewModel.onUiEvent(DeleteDocumentUiEvent(question.id, file.id)) }) { Text("✕") }
                    }
                    file.errorMessage?.let { Text(it) }
                }
                Button(onClick = { viewModel.onUiEvent(AddDocumentUiEvent(question.id)) }, enabled = component.enabled) {
                    Text(component.seeMoreLabel)
                }
            }
        }
    }
}

/**
 * Shows each direction the funnel's view model posts (the confirmation after the last step) and ends
 * the funnel when it goes back from its first step. Guess: the base member is lost; written from the
 * view model's navigation (navigateTo, navigateBack on its navigation event).
 */
internal fun ReviewCollectionFunnelActivity.navigateTo(viewModel: ReviewCollectionBaseViewModel) {
    (viewModel as ReviewCollectionViewModel).navigationEvent.observe(this) { direction ->
        when (direction) {
            is EventHandler -> showContent(direction)
            null -> finish()
        }
    }
}
