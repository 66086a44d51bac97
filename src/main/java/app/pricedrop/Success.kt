/*
 * Loaded alert screen state: product details, colour, storage and grade options, an optional grade
 * picker error and CTA enablement.
 */
package app.pricedrop

public data class Success(
  val productModel: String,
  val productSubtitle: String?,
  val productPrice: String?,
  val productDiscount: String?,
  val productPhoto: String?,
  val colors: ArrayList<MelroDexVariantUI>,
  val storages: ArrayList<MelroDexVariantUI>,
  val grades: List<MelroDexGradeUI>,
  val gradePickerError: String?,
  val isCtaEnabled: Boolean,
) : MelroDexUiState()
