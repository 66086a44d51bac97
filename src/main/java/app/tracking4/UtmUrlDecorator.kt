/*
 * Parses the url with Uri, appends the missing parameters through its builder and returns the
 * rebuilt string.
 */
package app.tracking4

import android.net.Uri

/**
 * Adds the campaign (UTM) parameters to a url, keeping the ones the url already has.
 */
internal class UtmUrlDecorator(
    private val urlBuilder: ImageLoader,
) : AnalyticsUrls {

    override fun url(url: String, campaign: String?): String {
        return addUtmParameters(
            url = url,
            campaign = campaign
        )
    }

    private fun addUtmParameters(url: String, campaign: String?): String {
        val source = Uri.parse(url)
        val newUrl = source.buildUpon().apply {
            // getQueryParameter gives null only for an absent key, so a present but empty
            // utm_source is kept as is.
            if (source.getQueryParameter("utm_source") == null)
                appendQueryParameter("utm_source", "exampleshop")
            if (source.getQueryParameter("utm_medium") == null)
                appendQueryParameter("utm_medium", "app")
            // A null campaign adds nothing, and an existing utm_campaign wins: "x?utm_campaign=a"
            // with campaign "b" keeps "a" and gains only source and medium.
            if (campaign != null && source.getQueryParameter("utm_campaign") == null)
                appendQueryParameter("utm_campaign", campaign)
        }.build().toString()
        return newUrl
    }
}
