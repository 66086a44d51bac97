package app.network6

import app.rules.ReviewRule
import app.upload.file.FileUploadInfoFetcher
import app.upload.file2.WishlistStore
import review.forms.UserRepository
import files.PickedFile
import review.ReviewAttachment

/**
 * Members of ReviewUploadViewModel of another version, moved out unchanged and kept out of the
 * build: the upload over the file uploader (WishlistStore uploads picked files, not attachments, and
 * UserRepository has no upload members).
 */
private class LostReviewUploadViewModel(
    private val fileUploadUseCase: WishlistStore,
    private val reviewsRepository: UserRepository,
    private val fileUploadMapper: FileUploadInfoFetcher,
) {
    override suspend fun upload(
        answerId: String,
        productId: String,
        attachments: List<ReviewAttachment>,
    ): List<ReviewAttachment> {
        val source = ReviewRule.REVIEWS

        // Attachments go through the shared upload flow with a 10,000,000 byte limit; the first
        // lambda uploads each mapped file, the second confirms it with its verification token,
        // file id and type.
        return fileUploadUseCase.uploadFiles(attachments, 10_000_000, {
            val fileToUpload = fileUploadMapper.invoke(it)
            reviewsRepository.uploadFile(answerId, productId, fileToUpload, source)
        }, { verificationToken, fileId, type ->
            reviewsRepository.uploadFileToJSM(answerId, productId, verificationToken, fileId, type)
        })
    }

}
