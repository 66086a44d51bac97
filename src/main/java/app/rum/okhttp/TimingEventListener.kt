/*
 * Records per-phase timestamps of one OkHttp call and, when the call ends, fails or gets a status
 * of 400 or above, reports them as a TimingInfo to the TelemetryListener registered for the SDK
 * core. Each phase-start hook also sends a raw telemetry event under the same key. Each phase is
 * reported as an offset from call start plus a duration, and a phase whose start was never
 * recorded reports zeros. Timestamps come from System.nanoTime, so only differences between them
 * carry meaning.
 */
package app.rum.okhttp

import core.SdkCore
import keys.TelemetryKey
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Response
import registry.GlobalRegistry
import telemetry.TelemetryListener
import timing.TimingInfo
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy

@Suppress("LongMethod")
class TimingEventListener(
    val sdkCore: SdkCore,
    val key: TelemetryKey
) : EventListener() {
    /**
     * Every timestamp starts at 0, which stopRumResource treats as "phase never started"; none is
     * ever reset.
     */
    var callStartNanos: Long = 0
    var dnsStartNanos: Long = 0
    var dnsEndNanos: Long = 0
    var connectStartNanos: Long = 0
    var connectEndNanos: Long = 0
    var secureStartNanos: Long = 0
    var secureEndNanos: Long = 0
    /**
     * Set in responseHeadersStart and paired with responseHeadersEndNanos to time the response
     * headers.
     */
    var requestHeadersStartNanos: Long = 0
    var responseHeadersEndNanos: Long = 0
    /**
     * Set in responseBodyStart and paired with requestBodyEndNanos, which responseBodyEnd sets;
     * together they time the response body.
     */
    var responseHeadersStartNanos: Long = 0
    var requestBodyEndNanos: Long = 0

    /**
     * callEnd and callFailed are both terminal paths, and each reports whatever phases were
     * recorded by then.
     */
    override fun callEnd(call: Call) {
        super.callEnd(call)
        stopRumResource()
    }

    override fun callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)
        stopRumResource()
    }

    @Suppress("UnsafeThirdPartyFunctionCall")
    override fun callStart(call: Call) {
        super.callStart(call)
        startRumResource()

        // Captured after the raw event is sent; every phase offset in stopRumResource is measured
        // from this value.
        callStartNanos = System.nanoTime()
    }

    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)

        connectEndNanos = System.nanoTime()
    }

    @Suppress("UnsafeThirdPartyFunctionCall")
    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        super.connectStart(call, inetSocketAddress, proxy)
        startRumResource()

        connectStartNanos = System.nanoTime()
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        super.dnsEnd(call, domainName, inetAddressList)

        dnsEndNanos = System.nanoTime()
    }

    @Suppress("UnsafeThirdPartyFunctionCall")
    override fun dnsStart(call: Call, domainName: String) {
        super.dnsStart(call, domainName)
        startRumResource()

        dnsStartNanos = System.nanoTime()
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        super.responseBodyEnd(call, byteCount)

        requestBodyEndNanos = System.nanoTime()
    }

    @Suppress("UnsafeThirdPartyFunctionCall")
    override fun responseBodyStart(call: Call) {
        super.responseBodyStart(call)
        startRumResource()

        responseHeadersStartNanos = System.nanoTime()
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        super.responseHeadersEnd(call, response)

        responseHeadersEndNanos = System.nanoTime()

        // Error statuses report here, before the body is read, so their response-body pair is
        // still zeros; callEnd or callFailed, if they follow, report a second time.
        if (response.code >= 400) {
            stopRumResource()
        }
    }

    override fun responseHeadersStart(call: Call) {
        super.responseHeadersStart(call)
        startRumResource()

        requestHeadersStartNanos = System.nanoTime()
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        super.secureConnectEnd(call, handshake)

        secureEndNanos = System.nanoTime()
    }

    /**
     * OkHttp fires this only for TLS connections.
     */
    override fun secureConnectStart(call: Call) {
        super.secureConnectStart(call)
        startRumResource()

        secureStartNanos = System.nanoTime()
    }

    private fun stopRumResource() {
        // Example: callStart at 1000 ns, dnsStart at 1200 and dnsEnd at 1500 give (200, 300). A
        // reused pooled connection skips DNS, connect and TLS, so those pairs stay (0, 0), and
        // plain HTTP leaves the secure pair at (0, 0).
        val dns = if (dnsStartNanos == 0L) {
            Pair(DEFAULT_VALUE, DEFAULT_VALUE)
        } else {
            Pair(dnsStartNanos - callStartNanos, dnsEndNanos - dnsStartNanos)
        }

        val connect = if (connectStartNanos == 0L) {
            Pair(DEFAULT_VALUE, DEFAULT_VALUE)
        } else {
            Pair(connectStartNanos - callStartNanos, connectEndNanos - connectStartNanos)
        }

        val secure = if (secureStartNanos == 0L) {
            Pair(DEFAULT_VALUE, DEFAULT_VALUE)
        } else {
            Pair(secureStartNanos - callStartNanos, secureEndNanos - secureStartNanos)
        }

        val requestHeaders = if (requestHeadersStartNanos == 0L) {
            Pair(DEFAULT_VALUE, DEFAULT_VALUE)
        } else {
            Pair(requestHeadersStartNanos - callStartNanos, responseHeadersEndNanos - requestHeadersStartNanos)
        }

        val responseHeaders = if (responseHeadersStartNanos == 0L) {
            Pair(DEFAULT_VALUE, DEFAULT_VALUE)
        } else {
            Pair(responseHeadersStartNanos - callStartNanos, requestBodyEndNanos - responseHeadersStartNanos)
        }

        // Passed positionally as offset then duration for DNS, connect, secure connect, response
        // headers and response body, so the order must match TimingInfo's constructor.
        val timing = TimingInfo(
            dns.first,
            dns.second,
            connect.first,
            connect.second,
            secure.first,
            secure.second,
            requestHeaders.first,
            requestHeaders.second,
            responseHeaders.first,
            responseHeaders.second
        )

        (GlobalRegistry.get(sdkCore) as? TelemetryListener)
            ?.logObject(
                metricKey = key,
                payload = timing
            )
    }

    /**
     * Sends the key with no payload from six start hooks, so one call can emit several raw events;
     * nothing is sent if the registry holds no TelemetryListener for this core.
     */
    private fun startRumResource() {
        (GlobalRegistry.get(sdkCore) as? TelemetryListener)
            ?.logRaw(key)
    }

    private companion object {
        /**
         * Reported as both the offset and the duration of any phase that never started.
         */
        private const val DEFAULT_VALUE: Long = 0L
    }
}
