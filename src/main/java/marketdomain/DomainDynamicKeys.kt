package marketdomain

import app.mapper.DomainModel

/**
 * The market's dynamic keys for third parties.
 */
data class DomainDynamicKeys(
    // Guess: callers pass it by position only; named after the API field it comes from.
    val lorveRia: LorveRia,
) : DomainModel
