/*
 * Holds the client settings for one application and serves them as both Configuration and
 * Credentials, with compression fixed to Compression.None. A serializer is built once during
 * construction by handing this object to DeliveryMethodListFactory. equals, hashCode and toString
 * cover the same eleven constructor properties and leave out compression and serializer. So two
 * instances with equal settings compare equal even though each built its own serializer.
 */
package app.config13

import app.compression.Compression
import app.compression.Configuration
import app.compression.Credentials
import app.firebase.FirebaseComponentAdapter
import app.firebase.LogLevel
import app.flow2.Serializer
import app.auth.ApiKey
import app.auth.ApplicationId
import app.engine.Engine
import app.delivery.DeliveryMethodListFactory

internal class ConfigurationImpl(
    override val applicationID: ApplicationId,
    override val apiKey: ApiKey,
    override val writeTimeout: Long,
    override val readTimeout: Long,
    override val logLevel: LogLevel,
    public override val hosts: List<*>,
    override val defaultHeaders: Map<*, *>?,
    override val engine: Engine?,
    override val httpClientConfig: Function1<*, *>?,
    override val logger: FirebaseComponentAdapter,
    override val connectTimeout: Long,
) : Configuration, Credentials {
    /**
     * Declared above serializer so it is already assigned when the factory below receives this
     * object during construction.
     */
    override val compression: Compression = Compression.None
    /**
     * Runs inside the constructor after every constructor property is set. Moving it above
     * compression could let the factory read compression before it is assigned.
     */
    override val serializer: Serializer = DeliveryMethodListFactory.create(this)

    /**
     * Folds each field with the multiply-by-31 step in the same order as equals. A null
     * defaultHeaders, engine or httpClientConfig adds 0, so with defaultHeaders null that step is
     * just 31 times the running result.
     */
    public override fun hashCode(): Int {
        var result: Int = applicationID.hashCode()
        result = 31 * result + apiKey.hashCode()
        result = 31 * result + writeTimeout.hashCode()
        result = 31 * result + readTimeout.hashCode()
        result = 31 * result + logLevel.hashCode()
        result = 31 * result + hosts.hashCode()
        result = 31 * result + (defaultHeaders?.hashCode() ?: 0)
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (httpClientConfig?.hashCode() ?: 0)
        result = 31 * result + logger.hashCode()
        result = 31 * result + connectTimeout.hashCode()
        return result
    }

    /**
     * Checks fields in declaration order and stops at the first mismatch; hosts and defaultHeaders
     * match by collection contents.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigurationImpl) return false
        if (applicationID != other.applicationID) return false
        if (apiKey != other.apiKey) return false
        if (writeTimeout != other.writeTimeout) return false
        if (readTimeout != other.readTimeout) return false
        if (logLevel != other.logLevel) return false
        if (hosts != other.hosts) return false
        if (defaultHeaders != other.defaultHeaders) return false
        if (engine != other.engine) return false
        if (httpClientConfig != other.httpClientConfig) return false
        if (logger != other.logger) return false
        if (connectTimeout != other.connectTimeout) return false
        return true
    }

    public override fun toString(): String {
        return "ConfigurationInsightsImpl(" +
                "applicationID=" + (applicationID) + ", " +
                "apiKey=" + (apiKey) + ", " +
                "writeTimeout=" + (writeTimeout) + ", " +
                "readTimeout=" + (readTimeout) + ", " +
                "logLevel=" + (logLevel) + ", " +
                "hosts=" + (hosts) + ", " +
                "defaultHeaders=" + (defaultHeaders) + ", " +
                "engine=" + (engine) + ", " +
                "httpClientConfig=" + (httpClientConfig) + ", " +
                "logger=" + (logger) + ", " +
                "connectTimeout=" + (connectTimeout) + ")"
    }
}
