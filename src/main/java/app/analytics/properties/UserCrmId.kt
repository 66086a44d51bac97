/*
 * Exposes crmId publicly and reports it under the CRM_ID property key.
 */
package app.analytics.properties

data class UserCrmId(val crmId: String) : UserProperty(UserPropertyKey.CRM_ID, crmId)
