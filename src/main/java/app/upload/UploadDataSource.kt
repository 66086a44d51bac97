package app.upload

/**
 * A source that uploads files to a remote endpoint (FileUploader); RemoteRequestExecutor holds it
 * and calls FileUploader.upload.
 */
interface UploadDataSource
