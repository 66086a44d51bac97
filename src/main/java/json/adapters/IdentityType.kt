package json.adapters

import kotlinx.serialization.Serializable

/**
 * Type of an identity number as the payout API reads and writes it; values the app does not know
 * are read as [UNKNOWN] (see [AdapterFactories]).
 */
@Serializable
enum class IdentityType {
    ID,
    PASSPORT,
    DRIVING_LICENCE,
    VISA,
    SOCIAL_SECURITY,
    UNKNOWN,
}
