// Stand-in for MPAndroidChart (com.github.mikephil.charting, published on JitPack only, not served here):
// the chart's legend. The app only switches it off; this stand-in draws no legend.
package com.github.mikephil.charting.components

class Legend : ComponentBase()
