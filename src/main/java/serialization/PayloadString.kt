package serialization

import java.net.URLEncoder

/**
 * The parameters of a POST redirection as the form body the page is posted with (PostPayment's paymentData).
 * Guess: the helper is lost; a URL-encoded form, as a web view posts one.
 */
fun Map<String, Any?>.toPayloadString(): String =
    entries.joinToString("&") { (key, value) -> URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value?.toString().orEmpty(), "UTF-8") }
