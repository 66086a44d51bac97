/*
 * Holds a file whose upload failed, together with the FileUploadError explaining why.
 */
package app.upload.file2

import com.jalnerio.domain.file.upload.model.FileUploadError
import files.PickedFile

data class UploadFailure(val file: PickedFile, val error: FileUploadError) : UploadResult() {
    override fun toString(): String = "Failure(file=$file, error=$error)"
}
