// Stand-in for MPAndroidChart (com.github.mikephil.charting, published on JitPack only, not served here):
// a vertical axis (left or right). Only the members the app calls.
package com.github.mikephil.charting.components

class YAxis : AxisBase() {

    /** Whether values grow downwards. */
    var isInverted: Boolean = false

    /**
     * Room left above the highest value and below the lowest, in percent of the value range, so bars
     * do not touch the content edges. A bar chart's range always includes 0.
     */
    var spaceTop: Float = 10f
    var spaceBottom: Float = 10f
}
