package customerrequest

import app.repository4.UploadResult
import app.support2.ChatEventHandler
import com.jalnerio.features.customer.request.ui.CustomerRequestActivity

internal class CustomerRequestStateCollector(
    private val activity: CustomerRequestActivity,
) {

    suspend fun collect(uploadResult: UploadResult) {
        val viewModel = activity.viewModel
        ChatEventHandler.handle(activity, viewModel, uploadResult)
    }
}
