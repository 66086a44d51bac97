package app.diagnosis

class PageLoadLoop(
    private val loader: PageLoader
) {
    // Emits the next page, or runs the start handler once every page was shown.
    suspend fun run() {
        // Once index reaches pages.size, every later run calls connectService again, because
        // nothing here resets index.
        if (loader.index >= loader.pages.size) {
            loader.connectService()
        } else {
            // An index past the end is handled by the start handler, so emitCurrentPage is only
            // reached while pages still has one at index.
            loader.emitCurrentPage()
        }
    }
}
