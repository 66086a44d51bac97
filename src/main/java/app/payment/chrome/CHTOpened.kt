package app.payment.chrome

/** A payment page's state: the page is open in a Chrome Custom Tab (PaymentRedirectViewModel.launchWebView). */
object CHTOpened
