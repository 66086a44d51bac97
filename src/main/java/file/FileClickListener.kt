package file

import android.view.View

/**
 * Click listener of a FileListAdapter row. Kinds 0 (large row) and 2 (tiny row) are the action
 * button, which runs the item's FileAction; kinds 1 (large row) and 3 (tiny row) are the row
 * itself, which runs the item's onClick when it has one.
 */
class FileClickListener(
    private val item: FileUiState,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0, 2 -> item.action.onClick()
            else -> item.onClick?.invoke()
        }
    }
}
