package insurance

import app.mapper.DomainModel

/**
 * The compliancy part of an insurance offer: its legal documents, in the order of the payload, and
 * whether the user must accept the agreement. A blank instance stands for no documents.
 */
data class Container(
    val docs: List<DomainModel> = emptyList(),
    val isUserAgreementRequired: Boolean = false,
) : DomainModel
