/*
 * Pairs an uploaded file with the id from its upload response.
 */
package app.upload.file2

import files.PickedFile

data class UploadSuccess(val file: PickedFile, val uploadID: String) : UploadResult() {
    override fun toString(): String = "Success(file=$file, uploadID=$uploadID)"
}
