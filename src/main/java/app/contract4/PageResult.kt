package app.contract4

/**
 * Result of loading one page of a paged search: [SearchPageSuccess] with the page's items, or
 * [SearchPageError] with the failure.
 */
sealed class PageResult
