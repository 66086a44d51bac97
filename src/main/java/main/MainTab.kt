package main

import android.os.Parcelable

/**
 * The tab the main screen opens on.
 */
sealed interface MainTab : Parcelable
