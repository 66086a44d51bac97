package insurance.offer

import app.cart.util.callK1WithDefaults
import model.DocumentRequest

/**
 * Downloads the document at the request's URL through the view model's downloader.
 */
internal suspend fun downloadFile(viewModel: InsuranceTermsViewModel, request: DocumentRequest) {
    callK1WithDefaults(viewModel.documentDownloader, request.url, null, false)
}
