package app.network6

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.media.CaptureAction
import app.media.ImageMimeType
import app.media.MediaAction
import app.media.PhotoFormatList
import app.media.PhotoFormats
import app.media.PickAction
import app.repository4.ActionLoader
import files.PickedFile
import review.ReviewAttachment
import review.forms.UserRepository

// The uploader and its mapper (WishlistStore, FileUploadInfoFetcher) went with the upload of another
// version (LostReviewUploadViewModel.kt): this version has no remote repository to build the uploader.
class ReviewUploadViewModel(
    private val pickFile: ActionLoader,
    private val reviewsRepository: UserRepository,
) : RemoteDataSource,
    ActionLoader {
    /**
     * Picked files are relayed through this mediator so observers keep one LiveData owned here
     * while the underlying picker's stream feeds it.
     */
    private val resultLiveData = MediatorLiveData<Any?>()

    init {
        resultLiveData.addSource(pickFile.x1()) {
            // postValue is used so updates may arrive from any thread; rapid updates can merge
            // into the last one.
            resultLiveData.postValue(it)
        }
    }

    // pickedFiles under this version's ViewModelOwner name: the picker's permission requests.
    override fun x1(): LiveData<*> = resultLiveData

    override fun getStore(): LiveData<*> {
        return pickFile.getStore()
    }

    override suspend fun fetchItems(actions: Array<MediaAction>, publishAction: Boolean): List<PickedFile>? =
        pickFile.fetchItems(actions, publishAction) as List<PickedFile>?

    /**
     * Guess: this version's upload is lost (the other version's is in LostReviewUploadViewModel.kt):
     * nothing is uploaded, so the form reports each picked file as not uploaded.
     */
    override suspend fun upload(
        answerId: String,
        productId: String,
        attachments: List<ReviewAttachment>,
    ): List<ReviewAttachment> = emptyList()

    override suspend fun fetchAll(): List<PickedFile> {
        // both actions share the same list of accepted image types
        val mimeTypes = listOf(ImageMimeType.PNG, ImageMimeType.JPEG)
        // Capture and pick are both offered with publishing on; a null result from the picker
        // becomes an empty list.
        return pickFile.fetchItems(
            arrayOf(
                CaptureAction(listOf(PhotoFormats(mimeTypes))),
                PickAction(
                    listOf(PhotoFormatList(mimeTypes)),
                ),
            ),
            true,
        ) as List<PickedFile>? ?: emptyList()
    }
}
