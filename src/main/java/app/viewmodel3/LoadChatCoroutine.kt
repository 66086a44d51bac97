package app.viewmodel3

import app.conversation.CustomerRequestData
import app.resources5.IconResources
import diagnostic.ui.updateToolbarState

/** Load discussions content: info and messages
 */
suspend fun ChatViewModel.loadChat() {
    updateToolbarState(showHeaderProgressBar = true)
    // requestId must parse as a number, or toLong throws before any request is made.
    val customerRequestId = requestId.toLong()
    val response = repository.loadProductPage(customerRequestId) as CustomerRequestData
        // Guess: the toolbar title is the merchant's name (the summary title of the other version is lost)
        title = response.information.merchant.name
        isNotificationEnabled = response.isNotificationEnabled
        discussions.value = response.discussions.filterNotNull()
    // The icon mirrors isNotificationEnabled as just read, so the toolbar matches the stored flag.
    // The care banner's tap is CustomerRequestAction 0 (tracks it and opens the SOS request).
    updateToolbarState(showHeaderProgressBar = false, title = title, moreActionIcon = if(isNotificationEnabled){ IconResources.bellAlertIcon } else{ IconResources.bellDisabledIcon }, isMoreActionVisible = true, isSearchVisible = true, canarySeed = CareBanner(response.isCareEmergencyEnabled, CustomerRequestAction(this, 0)))

}
