package app.network6

import app.repository4.ActionLoader
import files.PickedFile
import review.ReviewAttachment

/**
 * The review form's attachments: the files the user picks (camera capture or picker, images only)
 * and their upload to a review answer (ReviewUploadViewModel). It is the form's ActionLoader too:
 * ReviewCollectionViewModel gets its ActionLoader members by delegating this interface.
 */
interface RemoteDataSource : ActionLoader {
    /** Uploads [attachments] to answer [answerId] of product [productId]; gives the uploaded ones. */
    suspend fun upload(answerId: String, productId: String, attachments: List<ReviewAttachment>): List<ReviewAttachment>

    /** Lets the user capture or pick images; an empty list when nothing was picked. */
    suspend fun fetchAll(): List<PickedFile>
}
