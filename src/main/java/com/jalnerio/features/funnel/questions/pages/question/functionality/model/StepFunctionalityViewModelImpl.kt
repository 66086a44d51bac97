/*
 * Builds the concrete step functionality model from QuestionParams. It tracks the screen under the
 * first question and product, publishes the initial StepState, and then starts StepLoader on
 * itself in viewModelScope.
 */
package com.jalnerio.features.funnel.questions.pages.question.functionality.model

import aj0.StepState
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cs0.ScreenData
import event.SingleUseEvent as Resource
import gi0.toTrackingOrigin
import ii0.Navigation
import ii0.QuestionParams
import kotlinx.coroutines.launch
import com.jalnerio.foundation.analytics.AnalyticsRouter
import tl.MessageModel
import wh.StepData
import zi0.toInitialState
import zi0.StepLoader
import lp.StepResultHolder

class StepFunctionalityViewModelImpl(
    val navigation: Navigation,
    val params: QuestionParams,
    val res: Resources,
    final override val analytics: AnalyticsRouter,
) : StepFunctionalityViewModel() {
    public final override val eventLiveData: MutableLiveData<Resource<MessageModel>> =
            MutableLiveData()

    public final override val stateLiveData: MutableLiveData<StepState> =
            MutableLiveData()

    public final override val navigationLiveData: MutableLiveData<Resource<ScreenData>> =
            MutableLiveData()

    /**
     * first() throws NoSuchElementException if the step has no questions, so at least one question
     * is required when this field is built.
     */
    public final override val screen: StepResultHolder =
            StepResultHolder(
                toTrackingOrigin(params.origin),
                params.step.questions.first().id,
                params.productId,
            )

    val step: StepData = params.step

    val items = mutableListOf<Any>()

    init {
        // The initial state is set before StepLoader launches, so it is already in place when the
        // loader starts.
        setState(toInitialState(false))

        viewModelScope.launch(block = StepLoader(this))
    }
}
