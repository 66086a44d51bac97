/*
 * Abstract base ViewModel for the swap question page, combining the page-parameter, MVI state,
 * messaging and tracking contracts.
 */
package com.jalnerio.features.swap.pages.question.model

import androidx.lifecycle.ViewModel
import messaging.MessageViewModel
import mvi.MviViewModel
import navigation.PageViewModel
import state.QuestionPageState
import swap.QuestionParams
import tracking.TrackedViewModel

abstract class QuestionViewModel : ViewModel(),
    PageViewModel<QuestionParams>,
    MviViewModel<QuestionPageState>,
    MessageViewModel,
    TrackedViewModel
