/*
 * Immutable message sender identified by id, with a name for display.
 */
package app.routing

import app.mapper.DomainModel

data class Sender(
        val displayName: String,
        val id: Long
) : DomainModel
