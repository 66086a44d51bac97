// Stand-in for MPAndroidChart (com.github.mikephil.charting, published on JitPack only, not served here):
// the settings shared by the x and y axes. Only the members the app calls. This stand-in draws
// bars only (no grid lines, axis lines or labels), so these are the settings the app turns off.
package com.github.mikephil.charting.components

abstract class AxisBase : ComponentBase() {
    fun setDrawGridLines(enabled: Boolean) = Unit
    fun setDrawLabels(enabled: Boolean) = Unit
}
