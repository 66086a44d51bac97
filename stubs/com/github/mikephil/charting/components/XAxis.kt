// Stand-in for MPAndroidChart (com.github.mikephil.charting, published on JitPack only, not served here):
// the horizontal axis. Only the members the app calls (in AxisBase).
package com.github.mikephil.charting.components

class XAxis : AxisBase()
