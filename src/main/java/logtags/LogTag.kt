package logtags

import app.logging.util.LogIdentifier
import app.state5.Logger2

/**
 * Loggers of the features that log by tag (`LogTag.ORDERS.log(...)`).
 */
object LogTag {
    @JvmField
    val ORDERS = Logger2(LogIdentifier("Orders", "com.jalnerio.orders"))

    @JvmField
    val ReviewCollection = Logger2(LogIdentifier("ReviewCollection", "com.jalnerio.reviews.collection"))
}
