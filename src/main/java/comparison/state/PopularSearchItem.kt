/*
 * Wraps a PopularSearch2 value as a SelectUserIdUseCase subtype, next to HistoricSearchItem.
 */
package comparison.state

import app.promo2.PopularSearch2

data class PopularSearchItem(
  val data: PopularSearch2,
) : SelectUserIdUseCase()
