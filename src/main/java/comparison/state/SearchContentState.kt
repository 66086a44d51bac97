package comparison.state

/**
 * Common base of the search result states Empty and Error.
 *
 * Those states only call its no-argument constructor; no caller shows members of it, so it
 * declares none.
 */
abstract class SearchContentState
