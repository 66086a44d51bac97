package app.feature.fetch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import buyback6.BuybackChatSource
import chat.GetChatMessagesUseCase
import checkout.repository.Handler2
import chat.SendChatMessageUseCase
import app.download.SessionApi
import fileinfo.LifecycleHelper
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Joins chat fetching, sending, file picking and downloads behind one repository for the chat
 * screen.
 */
class ChatMessageRepository(
    getChatMessagesUseCase: GetChatMessagesUseCase,
    private val sendChatMessageUseCase: SendChatMessageUseCase,
    private val getChatMetadataUseCase: Handler2,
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
        mergedState.addSource(downloadFile.fileState) {
            mergedState.value = it
        }

        mergedState.addSource(pickFileUseCase.fileState) {
            mergedState.value = it
        }
    }

    override val fileState: LiveData<Any>
        get() = mergedState

    override suspend fun fetchPage(orderId: String) =
        getChatMetadataUseCase(orderId)

    override suspend fun submitRequest(orderId: String, source: String, attachments: ArrayList<Any>) =
        sendChatMessageUseCase(orderId, source, attachments)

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
        GlobalContext.get().get { parametersOf(orderId) }
}
