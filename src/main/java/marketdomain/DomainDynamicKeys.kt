package marketdomain

import app.mapper.DomainModel

/**
 * The market's dynamic keys for third parties.
 */
data class DomainDynamicKeys(
    val lorveRia: LorveRia,
) : DomainModel
