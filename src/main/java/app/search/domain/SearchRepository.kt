package app.search.domain

/**
 * The search repository as the domain layer sees it; app.search.repository2.SearchRepository implements it and
 * holders of this type cast to that class for its calls.
 */
interface SearchRepository
