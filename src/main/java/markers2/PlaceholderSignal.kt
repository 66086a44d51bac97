package markers2

/**
 * Use case answering whether the warranty exclusions are to be shown.
 */
interface PlaceholderSignal {
    suspend operator fun invoke(): Boolean
}
