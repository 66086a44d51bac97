// Stand-in for MPAndroidChart (com.github.mikephil.charting, published on JitPack only, not served here):
// one bar of a bar data set. Only what the app's price chart uses.
package com.github.mikephil.charting.data

/** A bar at position [x] whose height is [y], both in value units. */
open class BarEntry(var x: Float, var y: Float)
