/*
 * Immutable attachment record with id, creation date, name and url fields.
 */
package app.routing

import app.mapper.DomainModel
import java.util.Date

data class Attachment(
        val id: Long,
        val creationDate: Date,
        val name: String,
        val url: String,
) : DomainModel
