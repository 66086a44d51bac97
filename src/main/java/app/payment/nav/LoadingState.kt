package app.payment.nav

/** A payment page's state: the web view loads the page (PaymentRedirectViewModel.launchWebView). */
object LoadingState
