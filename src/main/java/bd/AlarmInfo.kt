package bd

import app.mapper.DomainModel

/**
 * The alarm shown on a buyback confirmation: its text and, when there is one, the link to follow.
 */
data class AlarmInfo(
    val text: String,
    val url: String?,
) : DomainModel
