package app.feature.brilatra

import android.content.res.Resources
import app.utils.DpConverter

/**
 * Each size is the dp value scaled by display density before dpToPx converts it to pixels.
 */
class DimensionsHolder(res: Resources) {
  var width: Int = DpConverter.dpToPx(60f * res.displayMetrics.density)

  var height: Int = DpConverter.dpToPx(60f * res.displayMetrics.density)

  val strokeWidth: Int = DpConverter.dpToPx(2f * res.displayMetrics.density)
}
