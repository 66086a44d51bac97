/*
 * Answers binder calls for three map callback interfaces, and the constructor used picks which
 * one: map ready, location source or camera idle. `kind` selects the branch in
 * dispatchTransaction, and `target` holds the object that branch casts and uses. The map-ready
 * branch wraps the map delegate and stores launch params on the fragment. It then fetches UI
 * settings, notifies the view model, and registers a new kind-2 stub for camera idle and a kind-1
 * stub (or null) as location source. Camera-idle calls therefore depend on state first set up by
 * map ready.
 */
package app.maps

import ER.CoroutineLauncher
import M2.M_2
import android.location.Location
import android.os.BadParcelableException
import android.os.Parcel
import android.os.RemoteException
import androidx.lifecycle.viewModelScope
import app.analytics.ActivityLaunchParams
import app.capture.ObjectHolder
import app.geocode.LocationListenerWrapper
import app.location.AddressHandler
import app.location.ReverseGeocodeRoutine
import app.util6.DeferredAction
import binder.BinderStub
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.gps.ui.LocationCheckFragment
import com.google.android.gms.internal.measurement.O1_2
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.RuntimeRemoteException
import mapdelegate.GoogleMapDelegate
import mapdelegate.LocationChangeListener
import mapdelegate.UiSettingsDelegate
import parcelutil.ParcelHelper
import uisettings.UiSettingsHandle

class MapCallbackStub : BinderStub {

    /**
     * Is 0, 1 or 2 as fixed by the constructor; dispatchTransaction treats every value other than
     * 0 and 1 as the camera-idle case.
     */
    val kind: Int
    /**
     * Cast in dispatchTransaction to the type matching `kind`, so building a stub with one type
     * and dispatching as another would throw ClassCastException.
     */
    val target: Any

    constructor(callback: MapReadyCallback) : super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 3) {
        kind = 0
        target = callback
    }

    constructor(holder: ObjectHolder) : super("com.google.android.gms.maps.internal.ILocationSourceDelegate", 3) {
        kind = 1
        target = holder
    }

    constructor(action: DeferredAction) : super("com.google.android.gms.maps.internal.IOnCameraIdleListener", 3) {
        kind = 2
        target = action
    }

    /**
     * Returns false for codes a branch does not handle; on success it writes a no-exception reply
     * and returns true. Any RemoteException from the nested calls is rethrown as
     * RuntimeRemoteException.
     */
    override fun dispatchTransaction(code: Int, data: Parcel, reply: Parcel): Boolean {
        val obj = target
        when (kind) {
            0 -> {
                if (code != 1) return false
                // queryLocalInterface returns the in-process object when there is one, otherwise a
                // new proxy wraps the binder; a null binder leaves nativeMap null.
                val nativeMap = data.readStrongBinder()?.let {
                    it.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate")
                        as? GoogleMapDelegate
                        ?: GoogleMapDelegate(it, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 2)
                }
                val dataAvail = data.dataAvail()
                // Leftover bytes reject the call before any fragment state changes; for example, 4
                // unread bytes throw here.
                if (dataAvail > 0) {
                    throw BadParcelableException("Parcel data not fully consumed, unread size: $dataAvail")
                }
                val mapParams = ActivityLaunchParams(nativeMap)
                val fragment = obj as LocationCheckFragment
                fragment.viewModelFactory = mapParams
                // Read before the try, so the UI settings are fetched and cached on mapParams only
                // when none were stored yet.
                val cachedSettings = mapParams.uiSettings as UiSettingsHandle?
                val mapDelegate = mapParams.delegate as GoogleMapDelegate
                val uiSettings = try {
                    if (cachedSettings == null) {
                        // Fetches the UI settings delegate of the map
                        val settingsReply = mapDelegate.transactForReply(mapDelegate.newRequest(), 25)
                        val settingsDelegate = settingsReply.readStrongBinder()?.let {
                            it.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate")
                                as? UiSettingsDelegate
                                ?: UiSettingsDelegate(
                                    it, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 2)
                        }
                        // The reply is recycled only after the settings binder has been read from
                        // it.
                        settingsReply.recycle()
                        mapParams.uiSettings = UiSettingsHandle(settingsDelegate)
                    }
                    mapParams.uiSettings as UiSettingsHandle
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                try {
                    val settingsDelegate = uiSettings.delegate as UiSettingsDelegate
                    val request = settingsDelegate.newRequest()
                    // Call 3 on the settings delegate is sent with a single int argument of 0.
                    request.writeInt(0)
                    settingsDelegate.transactAndRecycle(request, 3)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                fragment.viewModel.onMapReady()
                val binding = fragment.binding
                val view = fragment.view
                // Without a view, the two view-based calls are skipped but the rest of the setup
                // still runs.
                if (view != null) {
                    M_2.m(view, DeferredAction(fragment, 16, binding))
                    O1_2.i(view, true)
                }
                // The order of mapParams and fragment matters: the camera-idle branch reads
                // `first` as ActivityLaunchParams and `second` as LocationCheckFragment.
                val cameraIdleListener = DeferredAction(mapParams, 15, fragment)
                try {
                    // Registers the camera idle listener
                    val stub = MapCallbackStub(cameraIdleListener)
                    val request = mapDelegate.newRequest()
                    ParcelHelper.writeStrongInterface(request, stub)
                    mapDelegate.transactAndRecycle(request, 99)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                // Writing a null interface under call 24 clears the map's location source;
                // otherwise a kind-1 stub wrapping the holder is sent.
                val locationSource = fragment.locationSource
                try {
                    // Sets or clears the location source
                    if (locationSource == null) {
                        val request = mapDelegate.newRequest()
                        ParcelHelper.writeStrongInterface(request, null)
                        mapDelegate.transactAndRecycle(request, 24)
                    } else {
                        val stub = MapCallbackStub(locationSource)
                        val request = mapDelegate.newRequest()
                        ParcelHelper.writeStrongInterface(request, stub)
                        mapDelegate.transactAndRecycle(request, 24)
                    }
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                reply.writeNoException()
                return true
            }
            1 -> {
                // holder.delegate must be a LocationCheckFragment in both handled codes.
                val holder = obj as ObjectHolder
                when (code) {
                    1 -> {
                        // Same lookup as above: a local listener is used directly, a remote binder
                        // is wrapped, and a null binder gives a null listener.
                        val listener = data.readStrongBinder()?.let {
                            it.queryLocalInterface("com.google.android.gms.maps.internal.IOnLocationChangeListener")
                                as? LocationChangeListener
                                ?: LocationChangeListener(
                                    it, "com.google.android.gms.maps.internal.IOnLocationChangeListener", 2)
                        }
                        val dataAvail = data.dataAvail()
                        if (dataAvail > 0) {
                            throw BadParcelableException("Parcel data not fully consumed, unread size: $dataAvail")
                        }
                        (holder.delegate as LocationCheckFragment).navigator = LocationListenerWrapper(3, listener)
                        reply.writeNoException()
                        return true
                    }
                    2 -> {
                        (holder.delegate as LocationCheckFragment).navigator = null
                        reply.writeNoException()
                        return true
                    }
                }
                // Any code other than 1 or 2 is left unhandled.
                return false
            }
            else -> {
                if (code != 1) return false
                val action = obj as DeferredAction
                // Both `first` and `second` were set when this action was built in the map-ready
                // branch.
                val mapParams = action.first as ActivityLaunchParams
                val position = try {
                    val mapDelegate = mapParams.delegate as GoogleMapDelegate
                    // Reads the current camera position
                    val positionReply = mapDelegate.transactForReply(mapDelegate.newRequest(), 1)
                    val readPosition: CameraPosition? =
                        if (positionReply.readInt() == 0) null
                        else CameraPosition.CREATOR.createFromParcel(positionReply)
                    positionReply.recycle()
                    readPosition
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                val cameraTarget = position!!.target
                // Only latitude and longitude are copied from the camera target; no other field of
                // the Location is set.
                val location = Location("gps")
                location.latitude = cameraTarget.latitude
                location.longitude = cameraTarget.longitude
                val viewModel = (action.second as LocationCheckFragment).viewModel
                // When followsCamera is false, nothing on the view model changes, but the call
                // still succeeds.
                if (viewModel.followsCamera) {
                    viewModel.cameraLocation = location
                    // `cameraJob` is overwritten by the newly launched reverse-geocode routine
                    // below, which receives the same location and an AddressHandler bound to this
                    // view model.
                    viewModel.cameraJob?.d(null)
                    val handler = AddressHandler(viewModel, 0)
                    viewModel.cameraJob = CoroutineLauncher.launch(
                        viewModel.viewModelScope, null, null,
                        ReverseGeocodeRoutine(viewModel, location, handler, null), 3)
                }
                reply.writeNoException()
                return true
            }
        }
    }
}
