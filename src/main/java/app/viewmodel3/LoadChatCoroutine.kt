package app.viewmodel3

import app.resources5.IconResources

/** Load discussions content: info and messages
 */
suspend fun ChatViewModel.loadChat() {
    diagnostic.ui.UiHelpers.updateToolbarState(this, showHeaderProgressBar = true)
    // requestId must parse as a number, or toLong throws before any request is made.
    val customerRequestId = requestId.toLong()
    val response = repository.getChat(customerRequestId)
        title = response.information.summary.title
        isNotificationEnabled = response.isNotificationEnabled
        discussions.value = response.discussions
    // The icon mirrors isNotificationEnabled as just read, so the toolbar matches the stored flag.
    diagnostic.ui.UiHelpers.updateToolbarState(this, showHeaderProgressBar = false, title = title, moreActionIcon = if(isNotificationEnabled){ IconResources.notificationEnabled } else{ IconResources.notificationDisabled }, isMoreActionVisible = true, isSearchVisible = true, canarySeed = givenCanary(response.isCareEmergencyEnabled, this::toggleNotification))

}
