package network

/**
 * Told about each attachment upload: the preflight label, whether the upload succeeded and the
 * upload's response (null on failure).
 */
typealias AttachedFileUploadListener = suspend (String, Boolean, Any?) -> Result<Any?>
