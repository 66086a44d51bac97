/*
 * Implements DensityScope by passing conversions to an SpConverter: dpToSp packs the converter's
 * result as an Sp text unit, and spToPx accepts only Sp units.
 */
package compose.density

import scaling.SpConverter
import shared.SharedUtils

internal data class DensityWithConverter(
  override val density: Float,
  override val fontScale: Float,
  private val converter: SpConverter,
) : DensityScope {

  // 4294967296L is the Sp unit type
  override fun dpToSp(dp: Dp) = SharedUtils.packTextUnit(converter.toSp(dp.value), 4294967296L)

  override fun spToPx(sp: TextUnit): Float {
    if (sp.type == TextUnitType.Sp) {
      return converter.toPx(sp.value)
    } else {
      // Any other unit type fails here instead of being converted.
      throw IllegalStateException("Only Sp can convert to Px")
    }
  }
}
