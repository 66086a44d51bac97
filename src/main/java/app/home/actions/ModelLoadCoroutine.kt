package app.home.actions

import buyback5.BuybackSaleHeaderUiState
import buyback.BuybackChatHeaderUiState as BuybackChatHeader
import buyback.ChatErrorState
import app.favorites2.updateState
import app.messaging.BuybackChatMetadata
import app.util.ext.setLiveDataValue
import errorviews.EarthDayDialogCompanion
import app.buyback.ui2.ThemedImageUiItem

/**
 * Loads the sales-chat page and sets either the header state or an error state with a retry
 * action.
 */
internal class ModelLoadCoroutine(
    private val viewModel: SalesChatViewModel
) {
    suspend fun run() {
        // The page is requested with the order id from the ViewModel's arguments.
        // FetchRepository is Java, so its suspend result comes back untyped: the chat's metadata
        // (ChatMessageRepository.fetchPage, over the metadata use case).
        @Suppress("UNCHECKED_CAST")
        (viewModel.useCases.fetchPage(viewModel.param.orderId.id) as Result<BuybackChatMetadata>)
            .onSuccess { result ->
                updateState(
                    viewModel,
                    state = BuybackChatHeader(
                        BuybackSaleHeaderUiState(
                            productImage = ThemedImageUiItem(
                                result.product.image.lightUrl,
                                result.product.image.darkUrl
                            ),
                            productName = result.product.title,
                            // The metadata's price, counter-offer and state, in the places of
                            // the first commit's buy price, sell price and mode.
                            price = result.price.format(2, 2),
                            counterPrice = result.counterOfferPrice?.format(2, 2),
                            status = result.state
                        ),
                        result.refurbisher.companyName,
                        result.isAllowedToPostMessage
                    )
                )
            }
            .onFailure {
                // The error state's retry loads the header again (ViewModelAction kind 2).
                setLiveDataValue(
                    viewModel,
                    viewModel.getScreenState(),
                    ChatErrorState(
                        EarthDayDialogCompanion.createErrorState(
                            viewModel.res,
                            ViewModelAction(viewModel, 2) as () -> Unit
                        )
                    )
                )
            }
    }
}
