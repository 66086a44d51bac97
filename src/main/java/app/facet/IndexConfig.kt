/*
 * Wraps an Index so it can be passed where a DomainModel is expected.
 */
package app.facet

import app.mapper.DomainModel

data class IndexConfig(val index: Index) : DomainModel
