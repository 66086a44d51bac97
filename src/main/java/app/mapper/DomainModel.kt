package app.mapper

/**
 * Marker for the app's domain models: what the API/local data classes map to through
 * [DomainMappable.mapToDomain].
 */
interface DomainModel
