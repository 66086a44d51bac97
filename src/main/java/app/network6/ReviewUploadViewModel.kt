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
import app.rules.ReviewRule
import app.upload.file.FileUploadInfoFetcher
import app.upload.file2.UploadResult
import app.upload.file2.WishlistStore
import review.forms.UserRepository

class ReviewUploadViewModel(
    private val pickFile: ActionLoader,
    private val fileUploadUseCase: WishlistStore,
    private val reviewsRepository: UserRepository,
    private val fileUploadMapper: FileUploadInfoFetcher,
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

    override suspend fun upload(
        answerId: String,
        productId: String,
        attachments: List<PickedFile>,
    ): List<UploadResult> {
        val source = ReviewRule.REVIEWS

        // Attachments go through the shared upload flow with a 10,000,000 byte limit; the first
        // lambda announces each mapped file, the second acknowledges it with its label, whether it
        // went up and the upload's answer.
        return fileUploadUseCase.uploadFiles(attachments, 10_000_000, {
            val fileToUpload = fileUploadMapper.fetchUploadInfo(it)
            reviewsRepository.uploadFile(answerId, productId, fileToUpload, source)
        }, { verificationToken, fileId, type ->
            reviewsRepository.uploadFileToJSM(answerId, productId, verificationToken, fileId, type)
        })
    }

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
