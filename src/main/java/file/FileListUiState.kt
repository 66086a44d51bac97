/*
 * Holds a file carousel's orientation and file items, with flags that by default snap by pages and
 * do not scroll to the end.
 */
package file

data class FileListUiState(
    val orientation: CarouselOrientation,
    val shouldScrollToEnd: Boolean = false,
    val shouldSnapWithPages: Boolean = true,
    val fileList: List<FileUiState>,
)
