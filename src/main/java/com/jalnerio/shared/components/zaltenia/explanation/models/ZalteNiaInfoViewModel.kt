/*
 * Base view model for this info screen that combines routing, UI state and screen tracking. Every
 * time the observing lifecycle owner resumes, it calls trackScreen.
 */
package com.jalnerio.shared.components.zaltenia.explanation.models

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import routers.AnalyticsRouter
import routing.RoutingHost
import zaltenia.ZalteNiaInfoState
import tracking.ScreenTracker
import uistate.UiStateOwner

public abstract class ZalteNiaInfoViewModel :
    ViewModel(),
    RoutingHost<AnalyticsRouter>,
    UiStateOwner<ZalteNiaInfoState>,
    ScreenTracker {
    override fun onResume(owner: LifecycleOwner) {
        trackScreen()
    }
}
