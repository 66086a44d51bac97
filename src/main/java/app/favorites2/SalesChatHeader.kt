package app.favorites2

import app.home.actions.SalesChatViewModel
import app.util.ext.setLiveDataValue
import buyback.BuybackChatHeaderUiState
import buyback.BuybackChatMessagesUiState

/**
 * Puts the loaded chat header into the sales chat's state and shows that state on its screen
 * state (R8 put these in the CardComposables facade).
 */
internal fun updateState(viewModel: SalesChatViewModel, state: BuybackChatHeaderUiState) {
    viewModel.chatUiState = viewModel.chatUiState.copy(headerUiState = state)
    setLiveDataValue(viewModel, viewModel.getScreenState(), viewModel.chatUiState)
}

/**
 * Puts the loaded messages' state (whether to scroll to the newest) into the sales chat's state
 * and shows it.
 */
internal fun setChatMessages(viewModel: SalesChatViewModel, buybackChatMessagesUiState: BuybackChatMessagesUiState) {
    viewModel.chatUiState = viewModel.chatUiState.copy(chatMessagesUiState = buybackChatMessagesUiState)
    setLiveDataValue(viewModel, viewModel.getScreenState(), viewModel.chatUiState)
}
