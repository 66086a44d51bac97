package app.tracking4

/**
 * Tags the app's web links for analytics: the campaign (UTM) parameters are added to a url.
 */
interface AnalyticsUrls {
    /** [url] with the analytics parameters added, [campaign] as utm_campaign when given. */
    fun url(url: String, campaign: String?): String
}
