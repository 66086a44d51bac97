// Stand-in for MPAndroidChart (com.github.mikephil.charting, published on JitPack only, not served here):
// a vertical axis (left or right). Only the members the app calls.
package com.github.mikephil.charting.components

class YAxis : AxisBase() {

    /**
     * Room left below the lowest value (0 or lower, see BarChart.prepareValuePxMatrix), in percent
     * of the value range. Guess: 10 by default, so bars do not touch the content bottom unless the
     * app sets 0.
     */
    var spaceBottom: Float = 10f
}
