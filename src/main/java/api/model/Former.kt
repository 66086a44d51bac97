package api.model

import java.util.Date

/**
 * Carries the parsed date; the type alone records which source produced it.
 */
data class Former(
    override val date: Date,
) : DateSource()
