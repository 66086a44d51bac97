package file

/**
 * Kind of a non-image file, from its extension; picks the icon shown beside the file name.
 */
enum class DocumentKind {
    CSV,
    DOC,
    PDF,
    PPT,
    ZIP,
    OTHER,
}
