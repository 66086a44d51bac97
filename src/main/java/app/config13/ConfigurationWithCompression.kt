/*
 * Carries the same client settings as ConfigurationImpl but takes the compression mode from the
 * caller. It overrides neither equals nor hashCode, so two instances match only when they are the
 * same object.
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

internal class ConfigurationWithCompression(
    override val applicationID: ApplicationId,
    override val apiKey: ApiKey,
    override val writeTimeout: Long,
    override val readTimeout: Long,
    override val logLevel: LogLevel,
    public override val hosts: List<*>,
    override val defaultHeaders: Map<*, *>?,
    override val engine: Engine?,
    override val httpClientConfig: Function1<*, *>?,
    override val compression: Compression,
    override val logger: FirebaseComponentAdapter,
    override val connectTimeout: Long,
) : Configuration, Credentials {
    /**
     * Built during construction; compression is a constructor property here, so it is already set
     * when the factory receives this object.
     */
    override val serializer: Serializer = DeliveryMethodListFactory.create(this)
}
