/*
 * Base profile view model that sends its event callbacks and resume events into trackEvent or
 * trackScreenView and exposes profileBlocks, the grouped rows a screen renders, which subclasses
 * supply.
 */
package com.jalnerio.features.account.myprofile.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import ey.MyProfileItem
import pp0.ScreenEvent
import pp0.ScreenEventHolder
import analytics.tracking.EventSink
import ul.ViewModelEvents
import ur0.Navigator
import app.callbacks.PresenterCallbacks

abstract class ProfileViewModel : ViewModel(), ViewModelEvents, PresenterCallbacks, EventSink {

    /**
     * There is no navigator by default; subclasses may override it.
     */
    override val navigator: Navigator? = null

    abstract val profileBlocks: LiveData<List<List<MyProfileItem>?>>

    override fun audit(event: ScreenEventHolder) {
        trackEvent(event)
    }

    override fun setStatus(screenEvent: ScreenEvent) {
        trackEvent(screenEvent)
    }

    /**
     * Each resume of the observed lifecycle owner records one screen view.
     */
    override fun onResume(owner: LifecycleOwner) {
        trackScreenView()
    }
}
