package config2

/**
 * Web URLs and paths for customer-facing resources.
 *
 * @property customerSupportUrl URL for customer support
 * @property customerSupportForOrderUrl URL for order-specific customer support
 * @property referFriendPath Path for referral program page
 * @property gdprDocumentUrl URL for GDPR document
 * @property rendaViaUrl URL for student offer page
 * @property buybackGeneralConditionsUrl URL for buyback general conditions
 * @property reviewsLegalUrl URL for reviews legal information
 * @property zendeskFaqBaseUrl Base URL for Zendesk FAQ pages
 * @property aboutUsUrl URL for about us page
 * @property dataProtectionUrl URL for data protection information
 */
data class WebUrls(
    val customerSupportUrl: String,
    val customerSupportForOrderUrl: String,
    val referFriendPath: String,
    val gdprDocumentUrl: String,
    val rendaViaUrl: String,
    val buybackGeneralConditionsUrl: String,
    val reviewsLegalUrl: String,
    val zendeskFaqBaseUrl: String,
    val aboutUsUrl: String,
    val dataProtectionUrl: String
)
