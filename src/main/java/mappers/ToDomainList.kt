package mappers

import app.mapper.DomainMappable

/**
 * Maps every item of the list to its domain form.
 */
fun <T> List<DomainMappable<T>>.toDomainList(): List<T> = map { it.mapToDomain() }
