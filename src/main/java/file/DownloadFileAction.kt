/*
 * Defines the download action for a file item, which shows the download icon and runs the given
 * click handler.
 */
package file

import android.content.Context
import android.graphics.drawable.Drawable
import action.FileAction
import app.resources5.IconResources

data class DownloadFileAction(
    override val onClick: () -> Unit
): FileAction(
    onClick = onClick
) {
    /**
     * Fixed for every instance, so any two download actions compare equal.
     */
    override val iconRes: Int = IconResources.downloadIcon

    override fun getIcon(context: Context): Drawable? = context.getDrawable(iconRes)

    // Equality depends only on the icon, not on the click handler.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DownloadFileAction
        return iconRes == other.iconRes
    }

    /**
     * Agrees with equals: all download actions share iconRes, so they all hash alike.
     */
    override fun hashCode(): Int = iconRes

    /**
     * Prints the handler even though equality ignores it.
     */
    override fun toString(): String = "Download(onClick=$onClick)"
}
