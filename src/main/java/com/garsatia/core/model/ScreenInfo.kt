/*
 * Holds screen density, height and width as integers; it can be passed as an Android Parcelable
 * and serialized with kotlinx.serialization.
 */
package com.garsatia.core.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ScreenInfo(
    val screenDpi: Int,
    val screenHeight: Int,
    val screenWidth: Int
  ) : Parcelable
