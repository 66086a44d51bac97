/*
 * Converts a LoginStatus to its raw value for the USER_TYPE property.
 */
package app.analytics.properties

data class UserType(private val type: LoginStatus) : UserProperty(UserPropertyKey.USER_TYPE, type.getRawValue())
