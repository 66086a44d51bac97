/*
 * Groups the header with untyped, mutable item and CTA lists whose elements may be null.
 */
package comparison.state

data class ComparisonScreenUIState(
  val header: ComparisonScreenHeaderUIState,
  val items: ArrayList<Any?>,
  val cta: ArrayList<Any?>,
)
