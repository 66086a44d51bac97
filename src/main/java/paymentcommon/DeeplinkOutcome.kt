package paymentcommon

/**
 * What a URL met during a hosted payment page means to the payment (PaymentWebviewHandler.parseDeeplink): the
 * user cancelled, the payment came back successful, or another URL. The type is lost; written from its callers.
 */
abstract class DeeplinkOutcome {
    /**
     * Whether the app takes the URL over (the web page does not load it). Guess: the return deeplinks are the
     * app's; another URL is the app's only when it is under the app's scheme (DeeplinkResult(true)).
     */
    abstract fun isAvailable(): Boolean
}
