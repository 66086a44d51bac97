package com.jalnerio.features.ecommerce.reviews.collection.model.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import eq0.UiStateSource
import kg0.QuestionItem
import lg0.CtaState
import ng0.ReviewCollectionResult
import qp0.ScreenEventSource
import ul.ViewModelEvents
import ur0.PaymentResultListener

/**
 * A single view model serves as the question list source, screen event source and receiver of the
 * final review result.
 */
internal abstract class ReviewCollectionDetailsStepViewModel : ViewModel(),
    ViewModelEvents, UiStateSource<List<QuestionItem>>,
    ScreenEventSource,
    PaymentResultListener<ReviewCollectionResult> {
    abstract val ctaState: MutableLiveData<CtaState>
    abstract fun onValidateCtaClicked()
}
