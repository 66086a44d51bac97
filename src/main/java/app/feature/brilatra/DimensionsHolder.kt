package app.feature.brilatra

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Each size is the dp value scaled by display density, rounded to whole pixels.
 */
class DimensionsHolder(res: Resources) {
  var width: Int = (60f * res.displayMetrics.density).roundToInt()

  var height: Int = (60f * res.displayMetrics.density).roundToInt()

  val strokeWidth: Int = (2f * res.displayMetrics.density).roundToInt()
}
