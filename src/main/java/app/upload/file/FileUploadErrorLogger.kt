package app.upload.file

import app.logging.util.BaseLogger
import app.logging.util.LogIdentifier

class FileUploadErrorLogger(
  identifier: LogIdentifier,
  enabled: Boolean,
  callback: Function1<*, *>,
  flags: Int,
) : BaseLogger(identifier, enabled, callback, flags) {

  companion object {

    /** FileUploadErrorLogger instance for files upload class. */
    @JvmField
    val UPLOAD_LOGGER: FileUploadErrorLogger = FileUploadErrorLogger(
      LogIdentifier(
        "File upload",
        "com.jalnerio.domain.file.upload"
      ),
      false,
      // The attribute builder of this logger was lost with its class; it adds no attribute here.
      { _: Any? -> },
      2,
    )
  }

  /**
   * Logs through error with the throwable attached, so the stack trace is kept beside the message;
   * a null message shows as "null" in the text.
   */
  fun logFetchFailure(error: Throwable) {
    this.error("Did fail to fetch upload info for file because ${error.message}", error)
  }

}
