package media

/**
 * The kind of a picked or attached file, read from its MIME type; a file of any other type has
 * none (null).
 */
enum class MediaType {
    PDF,
    IMAGE,
    AUDIO,
    VIDEO,
    TEXT,
}
