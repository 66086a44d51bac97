package app.network6

import app.repository4.ActionLoader
import files.PickedFile
import app.upload.file2.UploadResult

/**
 * The review form's attachments: the files the user picks (camera capture or picker, images only)
 * and their upload to a review answer (ReviewUploadViewModel). It is the form's ActionLoader too:
 * ReviewCollectionViewModel gets its ActionLoader members by delegating this interface.
 */
interface RemoteDataSource : ActionLoader {
    /** Uploads the picked [attachments] to order line [answerId]'s review (token [productId]); one result a file, in order. */
    suspend fun upload(answerId: String, productId: String, attachments: List<PickedFile>): List<UploadResult>

    /** Lets the user capture or pick images; an empty list when nothing was picked. */
    suspend fun fetchAll(): List<PickedFile>
}
