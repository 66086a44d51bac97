package com.jalnerio.features.health.management.diagnosis.tests.cracks

import androidx.lifecycle.MutableLiveData
import base.ToolbarViewModel
import conditions.ScreenState
import event.SingleUseEvent as Resource
import screen.ScreenDataHolder
import analytics.tracking.EventSink

/**
 * View model for the cracks test.
 */
abstract class CracksTestViewModel :
    ToolbarViewModel(),
    ScreenDataHolder<ScreenState>,
    EventSink {

    /**
     * Emits a Resource when the screen should be dismissed; the implementation creates it empty,
     * so observers get nothing until a value is posted.
     */
    abstract val dismissEvents: MutableLiveData<Resource<Unit>>

    /**
     * Tracks a click on the cracks screen.
     */
    abstract fun trackScreenCracked()
}
