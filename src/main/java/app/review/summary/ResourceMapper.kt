package app.review.summary

import androidx.annotation.StringRes

/**
 * Gives the app's localized strings.
 */
interface ResourceMapper {
    /** The string [templateId] with [args] put in its placeholders. */
    fun getString(@StringRes templateId: Int, vararg args: Any): String
}
