/*
 * Sets the AB_TEST property to flagName and flagValue joined by an underscore.
 */
package app.analytics.properties

internal data class ABTestCampaign(private val flagName: String, private val flagValue: String) : UserProperty(
    UserPropertyKey.AB_TEST, "${flagName}_$flagValue"
)
