package insurance

import app.mapper.DomainModel

/**
 * One insurance benefit: a title and its texts.
 */
data class InsuranceBenefitDomainModel(
    val title: String,
    val texts: List<String>,
) : DomainModel
