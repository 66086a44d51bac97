package app.feature.fetch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import buyback6.BuybackChatSource
// The chat's use cases stand under R8's names: the message sending is ItemsRepositoryFetcher
// (fetchByKeyAndItems), the header's metadata KeyedRepositoryFetcher (fetchByKey); the messages'
// pages come from the sale's BuybackChatSource (openSession), so the first parameter is unused.
import checkout.repository.ItemsRepositoryFetcher as SendChatMessageUseCase
import checkout.repository.KeyedRepositoryFetcher as GetChatMetadataUseCase
import app.order.Author
import app.download.SessionApi
import fileinfo.LifecycleHelper
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Joins chat fetching, sending, file picking and downloads behind one repository for the chat
 * screen.
 */
class ChatMessageRepository(
    private val sendChatMessageUseCase: SendChatMessageUseCase,
    private val getChatMetadataUseCase: GetChatMetadataUseCase,
    private val pickFileUseCase: LifecycleHelper,
    private val downloadFile: SessionApi
):  FetchRepository,
    LifecycleHelper by pickFileUseCase ,
    SessionApi by downloadFile {

    /**
     * One stream that relays whichever file source changed last, so observers watch a single
     * state.
     */
    private val mergedState = MediatorLiveData<Any>()

    init {
        // Both sources push into the same value; the newer emission from either one wins.
        // The download's requests are its permission requests (SessionApi's x1, as
        // FileDownloadViewModel gives them); Guess: the lost download state is that stream.
        mergedState.addSource(downloadFile.x1()) {
            mergedState.value = it
        }

        mergedState.addSource(pickFileUseCase.fileState) {
            mergedState.value = it
        }
    }

    override val fileState: LiveData<Any>
        get() = mergedState

    /**
     * The permission requests of the download and of the picker (each one's x1: the picker asks for
     * the camera before it opens), in one stream, as the first commit merges the two sources.
     */
    private val permissionRequests = MediatorLiveData<Any?>().apply {
        addSource(downloadFile.x1()) { value = it }
        addSource((pickFileUseCase as app.mvi.ViewModelOwner).x1()) { value = it }
    }

    override fun x1(): LiveData<*> = permissionRequests

    override suspend fun fetchPage(orderId: String) =
        getChatMetadataUseCase.fetchByKey(orderId)

    @Suppress("UNCHECKED_CAST")
    override suspend fun submitRequest(orderId: String, source: String, attachments: ArrayList<*>) =
        sendChatMessageUseCase.fetchByKeyAndItems(orderId, source, attachments as ArrayList<String>)

    // Guess: FetchRepository's fetchConfig is this attachment download (its caller passes the url).
    override suspend fun fetchConfig(url: String) {
        // The file opens as soon as its download completes.
        downloadFile.downloadFile(url, openAfterDownload = true)
    }

    // Guess: FetchRepository's fetchDefaults is this pick (UploadResultHandler reads the picked file).
    override suspend fun fetchDefaults() = pickFileUseCase.pickFile()

    /**
     * A new chat source is built per order id from the global Koin container on each call.
     */
    override fun openSession(orderId: String): BuybackChatSource =
        GlobalContext.get().get { parametersOf(Author(orderId)) }
}
