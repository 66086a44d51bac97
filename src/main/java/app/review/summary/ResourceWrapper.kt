package app.review.summary

import android.content.res.Resources
import androidx.annotation.StringRes

class ResourceWrapper(private val resource: Resources) : ResourceMapper {
    /**
     * Returns the string for [templateId], formatted with the given [args] when there are any.
     */
    override fun getString(@StringRes templateId: Int, vararg args: Any): String {
        // Formats only when args are given, so a template without args is returned as written and
        // a stray percent sign in it is never parsed as a format specifier.
        return if (args.isEmpty()) resource.getString(templateId) else resource.getString(templateId, *args)
    }
}
