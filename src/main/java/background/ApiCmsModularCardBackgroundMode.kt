package background

import com.squareup.moshi.Json

/**
 * Light or dark theme of a CMS card background, under its lowercase JSON name.
 */
enum class ApiCmsModularCardBackgroundMode {
    @Json(name = "light")
    LIGHT,

    @Json(name = "dark")
    DARK,
}
