/*
 * Passes the request URL to the terms view model's document downloader, with null and false.
 */
package insurance.offer

import app.cart.util.AppHelpers
import model.DocumentRequest

internal suspend fun downloadFile(viewModel: InsuranceTermsViewModel, request: DocumentRequest) {
    AppHelpers.callK1WithDefaults(viewModel.documentDownloader, request.url, null, false)
}
