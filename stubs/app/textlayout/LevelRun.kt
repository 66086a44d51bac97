// Stand-in for Compose's internal LayoutHelper.BidiRun (lost name app.textlayout.LevelRun): one
// bidi run of a line, start..end with its direction.
package app.textlayout

data class LevelRun(val start: Int, val end: Int, val isRtl: Boolean)
