/*
 * Holds the settings used to start the Datadog SDK. The client token and log level come from the
 * caller, while environment, service name, application id and variant are fixed for every
 * instance. Equality, hashing and the string form are written by hand over all six values.
 */
package datadog

import app.logging.util.LogLevel as LogLevel2

/**
 * Datadog configuration
 */
class DatadogConfiguration(
    val clientToken: String,
    val debugLevel: LogLevel2,
) {
    val environmentName = "prod"
    val serviceName = "mobile-app"
    val appId = "<datadog-application-id>"
    val appVariant = ""

    /**
     * The four fixed fields hold the same values in every instance, so two configurations are
     * equal exactly when clientToken and debugLevel match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DatadogConfiguration) return false

        if (clientToken != other.clientToken) return false
        if (environmentName != other.environmentName) return false
        if (serviceName != other.serviceName) return false
        if (appId != other.appId) return false
        if (appVariant != other.appVariant) return false
        if (debugLevel != other.debugLevel) return false

        return true
    }

    /**
     * Folds the six hashes with multiplier 31, in the same field order that equals compares, so
     * equal instances hash equally.
     */
    override fun hashCode(): Int {
        var result = clientToken.hashCode()
        result = 31 * result + environmentName.hashCode()
        result = 31 * result + serviceName.hashCode()
        result = 31 * result + appId.hashCode()
        result = 31 * result + appVariant.hashCode()
        result = 31 * result + debugLevel.hashCode()
        return result
    }

    override fun toString(): String {
        return "DatadogConfiguration(" +
            "clientToken=$clientToken, " +
            "environmentName=$environmentName, " +
            "serviceName=$serviceName, " +
            "appId=$appId, " +
            "appVariant=$appVariant, " +
            "debugLevel=$debugLevel)"
    }
}
