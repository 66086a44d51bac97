package app.mapper

/**
 * A data (API or local) class that maps itself to its domain form [T].
 */
interface DomainMappable<out T> {
    fun mapToDomain(): T
}
