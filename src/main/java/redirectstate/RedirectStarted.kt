package redirectstate

/** A payment page's state: the payment is being created, its page not known yet (PaymentRedirectViewModel). */
object RedirectStarted
