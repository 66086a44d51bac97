package app.attach

import analytics.events2.AnalyticsEvent
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.screen.BaseViewModel2

/**
 * Screen contract of app.screen.BaseViewModel (its only implementer), with the members that it and
 * its subclass AuthViewModel override: the event, loading, state and permission streams the
 * authentication screen observes, the permission result it reports back, and analytics listeners.
 */
interface Attachable {

    /** One-shot events (a null value ends the flow). */
    fun getEvents(): MutableLiveData<Parcelable?>

    /** Whether a request is running. */
    fun getLoading(): MutableLiveData<Boolean?>

    /** Current screen state. */
    fun getState(): LiveData<BaseViewModel2?>

    /** The user's answer to the permission request the screen showed. */
    fun onPermissionResult(granted: Boolean)

    /**
     * Permission requests the screen must show. Guess: typed `LiveData<*>` because the element type
     * (PermissionState) exists in no file.
     */
    fun getPermissionState(): LiveData<*>

    /** Sends an analytics event for this screen. */
    fun registerListener(event: AnalyticsEvent)
}
