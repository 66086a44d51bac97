/*
 * Base for multiple-choice tests. Subclasses put answer strings into choices and handle the picked
 * index in onAnswered. showBeforeTest publishes the before-test title, message, button and
 * back-button flag through a read-only liveData.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.base.model

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import diagnosis.Diagnostic
import com.jalnerio.foundation.analytics.AnalyticsRouter
import testflow.BeforeInfo

internal abstract class MultiChoiceViewModel(
    resources: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter,
) : TestViewModel(
    res = resources,
    diagnostic = diagnostic,
    analytics = analytics,
), MultiChoiceHost {

    /**
     * The array positions are the indexes that onAnswered receives, so each subclass must keep its
     * good answer at the index it checks.
     */
    val choices = MutableLiveData<Array<String>>()

    private val beforeInfo = MutableLiveData<BeforeInfo>()

    override val liveData: LiveData<BeforeInfo>
        get() = beforeInfo

    abstract fun onAnswered(choice: Int)

    /**
     * This is final so every subclass publishes the before-test info the same way, and each call
     * replaces the previous value.
     */
    final override fun showBeforeTest(
        title: String?,
        message: String?,
        button: String?,
        backButton: Boolean
    ) {
        beforeInfo.value = BeforeInfo(
            title = title,
            message = message,
            button = button,
            backButton = backButton,
        )
    }
}
