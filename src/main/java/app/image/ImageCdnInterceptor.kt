/*
 * Rewrites image requests whose URL starts with "http" and contains "cloudfront" so that they go
 * through a resizing endpoint. That endpoint scales the image down to a width based on screen
 * density and converts it to WebP. intercept builds the new URL, and calculateMaxWidth reads
 * densityDpi to pick that width. Other requests pass through unchanged.
 */
package app.image

import android.content.Context
import android.net.Uri
import app.display.DisplayDensity
import app.network.Response2
import app.network.chain.Chain

internal class ImageCdnInterceptor(
    private val context: Context,
    config: ImageConfig,
) : ImageInterceptor {

    override fun intercept(chain: Chain): Response2 {
        val request = chain.request
        val originalUrl = request.url.value

        return if (originalUrl.startsWith("http") && originalUrl.contains("cloudfront")) {
            // appendPath encodes the whole original URL, so its slashes and colon become one
            // percent-encoded path segment.
            val url = Uri.Builder()
                .scheme("https")
                .authority("media.example")
                .appendEncodedPath("cdn-cgi/image")
                .appendEncodedPath("fit-scale=scale-down,format=webp,width=${context.calculateMaxWidth()}")
                .appendPath(originalUrl)
                .build()
                .toString()
            chain.proceed(request.toBuilder().url(url).build())
        } else {
            chain.proceed(request)
        }
    }

    /**
     * Density buckets are mapped in pairs to a width. For example, densityDpi 420 is at least 320,
     * so it falls in XHDPI and gives 640.
     */
    fun Context.calculateMaxWidth(): Int {
        val densityDpi = resources.displayMetrics.densityDpi
        val density = when {
            densityDpi >= 640 -> DisplayDensity.XXXHDPI
            densityDpi >= 480 -> DisplayDensity.XXHDPI
            densityDpi >= 320 -> DisplayDensity.XHDPI
            densityDpi >= 240 -> DisplayDensity.HDPI
            densityDpi >= 160 -> DisplayDensity.MDPI
            else -> DisplayDensity.LDPI
        }
        return when (density) {
            DisplayDensity.LDPI, DisplayDensity.MDPI -> 480
            DisplayDensity.HDPI, DisplayDensity.XHDPI -> 640
            DisplayDensity.XXHDPI, DisplayDensity.XXXHDPI -> 960
        }
    }
}
