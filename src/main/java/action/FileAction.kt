package action

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Action button shown on a file row (download, delete): its icon and the click handler.
 */
abstract class FileAction(
    open val onClick: () -> Unit
) {
    abstract val iconRes: Int

    abstract fun getIcon(context: Context): Drawable?
}
