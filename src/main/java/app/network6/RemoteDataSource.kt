package app.network6

import files.PickedFile
import review.ReviewAttachment

/**
 * The review form's attachments: the files the user picks (camera capture or picker, images only)
 * and their upload to a review answer (ReviewUploadViewModel).
 */
interface RemoteDataSource {
    /** Uploads [attachments] to answer [answerId] of product [productId]; gives the uploaded ones. */
    suspend fun upload(answerId: String, productId: String, attachments: List<ReviewAttachment>): List<ReviewAttachment>

    /** Lets the user capture or pick images; an empty list when nothing was picked. */
    suspend fun fetchAll(): List<PickedFile>
}
