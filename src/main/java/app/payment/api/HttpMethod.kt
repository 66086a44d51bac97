package app.payment.api

/**
 * HTTP method of a payment redirect action ("httpMethod" in the payment responses); decoded by the
 * adapter of createAdapter, which rejects unknown names.
 */
enum class HttpMethod {
    GET,
    POST,
}
