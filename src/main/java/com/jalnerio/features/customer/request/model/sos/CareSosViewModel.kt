/*
 * Abstract SOS view model base that adds four interface contracts to ViewModel and requires
 * subclasses to supply back and dismiss streams of SingleUseEvent<Unit>, plus a Boolean loading
 * flag, all as MutableLiveData.
 */
package com.jalnerio.features.customer.request.model.sos

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import event.SingleUseEvent as Resource
import ln.SosEventsProvider
import analytics.tracking.EventSink
import ul.ViewModelEvents
import app.callbacks.PresenterCallbacks
import com.jalnerio.foundation.analytics.AnalyticsRouter

// The interface members not overridden here use the interfaces' default implementations.
internal abstract class CareSosViewModel : ViewModel(), SosEventsProvider,
    PresenterCallbacks,
    ViewModelEvents,
    EventSink {

    abstract val backEvents: MutableLiveData<Resource<Unit>>

    abstract val dismissEvents: MutableLiveData<Resource<Unit>>

    abstract val loadingState: MutableLiveData<Boolean>
}
