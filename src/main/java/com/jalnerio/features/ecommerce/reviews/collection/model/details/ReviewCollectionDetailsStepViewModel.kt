/*
 * Defines the details-step view model contract: a mutable CTA state and a validate action,
 * combined with the event, UI-state, analytics and presenter-callback interfaces it inherits.
 */
package com.jalnerio.features.ecommerce.reviews.collection.model.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import eq0.UiStateSource
import kg0.QuestionItem
import lg0.CtaState
import ng0.ReviewCollectionResult
import analytics.tracking.EventSink
import ul.ViewModelEvents
import app.callbacks.PresenterCallbacks

internal abstract class ReviewCollectionDetailsStepViewModel : ViewModel(),
    ViewModelEvents, UiStateSource<List<QuestionItem>>,
    EventSink,
    PresenterCallbacks {
    abstract val ctaState: MutableLiveData<CtaState>
    abstract fun onValidateCtaClicked()
}
