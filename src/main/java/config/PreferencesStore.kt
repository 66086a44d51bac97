package config

/**
 * Remote switches of the buyback screens: the shake campaign and the BIC field.
 * SwapFlagsImpl is the implementation.
 */
interface PreferencesStore {
    val isShakeCampaignEnabled: Boolean

    val isBicRemovalEnabled: Boolean

    /** The amount the shake campaign gives (0 or less: no amount to show). */
    val shakeCampaignPromoCode: Int
}
