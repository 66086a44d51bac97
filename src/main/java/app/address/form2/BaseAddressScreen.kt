/*
 * Base ViewModel for the address screens that meets the presenter, analytics and navigation
 * contracts with fixed defaults or one-line calls to LiveDataUtils and AnalyticsUtils. Subclasses
 * supply the transition state flow and how a FieldChange is rendered. Each navigation helper takes
 * the MutableLiveData holder that carries the event, so the caller picks the channel.
 */
package app.address.form2

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import app.api.model.ApiModelBase
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.di.KoinModuleBlocks
import app.nav.context.EventHandler
import app.serialization.LiveDataUtils
import app.ui.feedback.BmToastData
import app.ui.lifecycle.ViewModelSource
import diff.FieldChange
import analytics.tracking.EventSink
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

abstract class BaseAddressScreen :
    ViewModel(),
    ViewModelSource,
    EventSink,
    PresenterCallbacks {
    /**
     * Returns a new, unobserved MutableLiveData on each call, so a value posted to one returned
     * instance is never seen through another.
     */
    override fun getErrorState(): MutableLiveData<Any?> {
        return MutableLiveData<Any?>()
    }
    abstract fun getTransitionState(): StateFlow<*>
    /**
     * No state holder is provided, so callers always receive null.
     */
    override fun getStateHolder(): StateHolderSource? {
        return null
    }
    abstract fun render(change: FieldChange)

    /**
     * Screen analytics start on the resume callback of the observed lifecycle owner.
     */
    override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(owner, this)
    }

    /**
     * Casts this to AddressFormViewModel, so any other subclass throws ClassCastException here; a
     * null screen tracking event sends nothing.
     */
    fun emitScreenEvent() {
        (this as AddressFormViewModel).getScreenTracking()?.let { emitEvent(it) }
    }

    fun emitEvent(event: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(
            this,
            event
        )
    }

    override fun getEventBus(): CoroutineScope =
        LiveDataUtils.scopeOf(this)

    suspend fun navigateForResult(
        holder: MutableLiveData<Any?>,
        target: EventHandler
    ): Any? =
        LiveDataUtils.navigateForResult(holder, target)

    fun sendResult(
        holder: MutableLiveData<Any?>,
        result: Parcelable
    ) {
       LiveDataUtils.sendResult(holder, result)
    }

    fun navigateWithTag(
        holder: MutableLiveData<Any?>,
        target: EventHandler,
        tag: String
    ) {
       LiveDataUtils.navigateWithTag(holder, target, tag)
    }

    fun navigateIn(
        holder: MutableLiveData<Any?>,
        target: EventHandler,
        context: CoroutineContext
    ) {
       LiveDataUtils.navigateIn(holder, target, context)
    }

    /**
     * The name says finish, but the call is restoreInstance, the same call AddressSubmitHandler
     * uses to return the updated address.
     */
    fun finishWithResult(
        holder: MutableLiveData<Any?>,
        result: Parcelable
    ) {
       LiveDataUtils.restoreInstance(holder, result)
    }

    fun navigateBack(holder: MutableLiveData<Any?>) {
       LiveDataUtils.navigateBack(holder)
    }

    override fun observeState(
        owner: MutableLiveData<Any?>,
        observer: ApiModelBase
    ) {
       LiveDataUtils.observeState(owner, observer)
    }

    override fun getValidator(): Function1<*, *> =
        KoinModuleBlocks(22)

    override fun setCallback(callback: BmToastData) {
      com.bumptech.glide.c_2.n0(this, callback)
    }
}
