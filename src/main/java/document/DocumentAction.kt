package document

/**
 * The action a listed document offers next to it.
 */
enum class DocumentAction {
    /** Removes the document from the list. */
    DELETE,
}
