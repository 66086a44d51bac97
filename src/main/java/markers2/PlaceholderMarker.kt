package markers2

/**
 * Use case answering whether the legal mentions are to be shown.
 */
interface PlaceholderMarker {
    suspend operator fun invoke(): Boolean
}
