package insurance

import app.mapper.DomainModel

/**
 * The documents of an insurance offer and whether the user agreement is required and accepted.
 */
data class InsuranceCompliancy(
    val documents: List<DomainModel> = emptyList(),
    val isUserAgreementAccepted: Boolean = false,
    val isUserAgreementRequired: Boolean = false,
) : DomainModel
