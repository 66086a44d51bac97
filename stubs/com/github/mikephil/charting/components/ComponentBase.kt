// Stand-in for MPAndroidChart (com.github.mikephil.charting, published on JitPack only, not served here):
// the base of the chart's parts (axes, legend, description). Only the member the app calls.
package com.github.mikephil.charting.components

/** A part of the chart that can be switched off. */
abstract class ComponentBase {
    var isEnabled: Boolean = true
}
