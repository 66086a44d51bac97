/*
 * Base for dialog-driven tests. It keeps a private DialogState holder, exposes it read-only as
 * liveData for the TestDialogHost side, and leaves the validate and skip actions to subclasses.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.base.model

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.device.capability.Diagnostic
import com.jalnerio.foundation.analytics.AnalyticsRouter

internal abstract class DeclarativeTestViewModel(
    resources: Resources,
    diagnostic: Diagnostic,
    analyticsRouter: AnalyticsRouter,
) : TestViewModel(
    res = resources,
    diagnostic = diagnostic,
    analytics = analyticsRouter,
), TestDialogHost {

    private val answers = MutableLiveData<DialogState>()

    override val liveData: LiveData<DialogState>
        get() = answers

    abstract fun onValidate()

    abstract fun onSkip()
}
