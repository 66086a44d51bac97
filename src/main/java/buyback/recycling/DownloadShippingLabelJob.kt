/*
 * Downloads a shipping label, then clears the print button's loading flag.
 */
package buyback.recycling

/**
 * If invoke throws, setPrintButtonLoading is never reached and the flag stays set.
 */
internal suspend fun RecyclingConfirmationViewModel.downloadShippingLabelJob(shippingUrl: String) {
    downloadShippingLabelUseCase.invoke(shippingUrl)
    setPrintButtonLoading(loading = false)
}
