package network

import files.PickedFile
import rules.FileUploadResponse

/**
 * Asks the backend where a picked file goes (the preflight of an attachment upload); the response
 * names the upload id and label.
 */
typealias AttachedRemoteFileUpload = suspend (PickedFile) -> Result<FileUploadResponse>
