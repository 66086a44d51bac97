// Stand-in for Glide Compose's lost-name aJ.l_2: the measure policy of GlideImage's node layout,
// which takes the smallest size the constraints allow and places nothing.
package aJ

import androidx.compose.ui.layout.MeasurePolicy

object l_2 {
    @JvmField
    val a: MeasurePolicy = MeasurePolicy { _, constraints -> layout(constraints.minWidth, constraints.minHeight) {} }
}
