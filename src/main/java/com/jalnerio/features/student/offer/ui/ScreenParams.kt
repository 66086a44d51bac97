package com.jalnerio.features.student.offer.ui

import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import app.callbacks.PresenterView
import app.nav.context.EventHandler

/**
 * The params that this screen's direction carries: DirectionHandler hands a direction's parcelable to the
 * fragment it shows under "PARAM_SCREEN_DIRECTION". Lost; written from its caller (RendaViaWebDialog's args).
 */
inline fun <reified T : Parcelable> Fragment.params(): T =
    BundleCompat.getParcelable(requireArguments(), "PARAM_SCREEN_DIRECTION", T::class.java)!!

/**
 * Opens a direction that the view model posts, as PresenterView.showContent opens it. Lost; written from its
 * caller (RendaViaWebDialog's state store observer).
 */
fun PresenterView.navigate(destination: Any?) {
    (destination as? EventHandler)?.let(::showContent)
}
