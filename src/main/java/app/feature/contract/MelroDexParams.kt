package app.feature.contract

import android.os.Parcelable

/**
 * Navigation params of app.navigation.destinations.MelroDexDestination; no caller shows members,
 * so it declares none (the destination only hands it on as its Parcelable).
 */
interface MelroDexParams : Parcelable
