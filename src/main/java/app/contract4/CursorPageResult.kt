package app.contract4

/**
 * Result of loading one page of a cursor-paged list: [CursorSuccess] with the page's items and the
 * cursors around it, or [CursorFailure] with the failure.
 */
sealed class CursorPageResult
