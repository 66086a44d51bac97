// Stand-in for MPAndroidChart (com.github.mikephil.charting, published on JitPack only, not served here):
// the chart's description text. The app only switches it off; this stand-in draws no description.
package com.github.mikephil.charting.components

class Description : ComponentBase()
