/*
 * Wraps one search string as a SelectUserIdUseCase subtype, compared by value as a data class.
 */
package comparison.state

data class HistoricSearchItem(
  val search: String,
) : SelectUserIdUseCase()
