/*
 * Reports identifier under the BM_ID key; identifier stays a public property.
 */
package app.analytics.properties

data class UserId(val identifier: String) : UserProperty(UserPropertyKey.BM_ID, identifier)
