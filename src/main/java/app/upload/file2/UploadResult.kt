package app.upload.file2

/**
 * Outcome of one file upload: [UploadSuccess] or [UploadFailure].
 */
abstract class UploadResult
