package app.filelist

/**
 * Row kinds of FileListAdapter; their ordinals are the adapter's view types (an item's isTiny
 * flag picks TINY).
 */
enum class FileViewType {
    LARGE,
    TINY,
}
