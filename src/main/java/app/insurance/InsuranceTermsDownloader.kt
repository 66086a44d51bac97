/*
 * Downloads the insurance terms file from fileUrl, unencrypted, through the offer view model's
 * download use case; failures are logged, not rethrown.
 */
package app.insurance

import app.logging.util.logError
import insurance.logging.insuranceLogger
import insurance.offer.InsuranceOfferViewModel

class InsuranceTermsDownloader(
  private val api: InsuranceOfferViewModel,
  private val fileUrl: String,
) {

  suspend operator fun invoke() {
    runCatching { api.downloadFileUseCase.downloadFile(fileUrl, fileEncrypted = false) }
      .onFailure { insuranceLogger.logError("Failed to download the insurance terms and conditions file", it) }
  }
}
