package customerrequest

import app.repository4.UploadResult
import app.support2.ChatEventHandler
import com.jalnerio.features.customer.request.ui.CustomerRequestActivity

internal class CustomerRequestStateCollector(
    private val activity: CustomerRequestActivity,
) {

    // The picker's answer: null when nothing was picked (fileupload.repository gives it so).
    suspend fun collect(uploadResult: UploadResult?) {
        val viewModel = activity.viewModel
        ChatEventHandler.handle(activity, viewModel, uploadResult)
    }
}
