package comparison.state

/**
 * A search screen event about a change of the query text.
 */
interface OnSearchQueryChange
