package comparison.state

/**
 * The header of a section of the search suggestion list: the recent searches ([isRecent]) or the
 * popular ones, with the number of searches the section counts.
 */
data class SearchSectionHeader(
  val count: Int,
  val isRecent: Boolean,
) : SelectUserIdUseCase()
