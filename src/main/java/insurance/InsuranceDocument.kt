package insurance

import app.mapper.DomainModel

/**
 * One document of an insurance offer; [type] is null when the kind is unknown.
 */
data class InsuranceDocument(
    val type: Type?,
    val name: String,
    val url: String,
) : DomainModel {
    enum class Type {
        TERMS_AND_CONDITIONS,
    }
}
