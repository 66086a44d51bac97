package app.network.api

/**
 * Loads a shipping label for [api]. With [byEmail] the back end is asked to send the label of
 * order [id] by e-mail (fetchPayload); otherwise [id] is the label's link and the file is
 * downloaded and opened through the api's downloadFile. A null id does nothing.
 */
suspend fun loadShippingLabel(api: PayloadApi, id: String?, byEmail: Boolean): Any? {
    if (id == null) return null
    return if (byEmail) {
        api.fetchPayload(id)
    } else {
        api.downloadFile(id, openAfterDownload = true)
    }
}
