/*
 * Loads the user's favorites into LiveData state and handles the actions raised by list items.
 * Construction sets an Initial state and starts a coroutine. For a logged-in user,
 * FavoritesListCollector collects the favorites flow and writes into uiStateHolder directly. A
 * logged-out user gets the empty state at once. Later changes such as selection go through
 * showFavorites and renderState. Add-to-cart, error and navigation results are posted as
 * single-use events on eventChannel, and event subscriptions follow onStart and onStop.
 */
package com.jalnerio.features.favorites.model

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalnerio.design.system.widget.ContentBlock
import ai0.FavoriteItem
import bi0.FavoritesEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.resources10.StringResourceIds as AccountStrings
import com.jalnerio.foundation.analytics.AnalyticsRouter
import pu.IsUserLoggedUseCase
import qi.PriceInfo
import tl.MessageModel
import uh.DeliveryOption
import vh0.FavoritesDrawables
import vr.GetUserFavoritesUseCase
import wh0.FavoritesEmptyStateClickEvent
import zh0.HandleFavoriteButtonClickUseCase
import wq.AddToCartUseCase
import yp.ScreenState
import zs.AddToBradeMex
import xq.DorveTia
import a00.ToastNavProvider
import event.SingleUseEvent as Resource
import cs0.ScreenData
import cs0.ScreenResult

public class FavoritesViewModelImpl(
    override val analytics: AnalyticsRouter,
    val isUserLoggedUseCase: IsUserLoggedUseCase,
    val getUserFavoritesUseCase: GetUserFavoritesUseCase,
    val handleFavoriteButtonClickUseCase: HandleFavoriteButtonClickUseCase,
    val addToCartUseCase: AddToCartUseCase,
    val resources: Resources,
    override val toastNavProvider: ToastNavProvider,
) : FavoritesViewModel() {

    /**
     * Stays null until the init coroutine or the collector sets it to the number of items shown.
     */
    override var screenState: ScreenState? = null

    override val eventChannel = MutableLiveData<Resource<ScreenData>>()

    override val jobs: MutableMap<String, Job> = mutableMapOf()

    /**
     * Public and mutable so the collector can write to it; uiState exposes the same object
     * read-only.
     */
    val uiStateHolder = MutableLiveData<FavoritesState>()
    override val uiState: LiveData<FavoritesState> = uiStateHolder
    override val snackbarState: MutableLiveData<Resource<MessageModel>> = MutableLiveData()

    init {
        uiStateHolder.value =
            FavoritesState.Initial

        // collect suspends for as long as the favorites flow keeps emitting, so the list updates
        // live until viewModelScope is cancelled when the view model is cleared.
        viewModelScope.launch {
            if (isUserLoggedUseCase()) {
                getUserFavoritesUseCase().collect(FavoritesListCollector(this@FavoritesViewModelImpl, uiStateHolder))
            } else {
                uiStateHolder.value = buildEmptyState()
                screenState = ScreenState(0)
                trackScreen()
            }
        }
    }

    /**
     * The three named events are subscribed only between onStart and onStop; removeEvent in onStop
     * drops them again.
     */
    override fun onStart(owner: LifecycleOwner) {
        subscribeEvent("applink_locale_mismatch")
        subscribeEvent("delete_multiple_favorite")
        subscribeEvent("favorite_deleted")
    }

    override fun onStop(owner: LifecycleOwner) {
        removeEvent()
    }

    /**
     * Posts the add-to-cart request. Only when the result is ScreenResult.Failure does it follow
     * up with an Error event on the same channel.
     */
    suspend fun handleAddToCart(price: PriceInfo, dorveTia: DorveTia) {
        // A delivery that is not DeliveryOption.Selected becomes null through the safe cast, and
        // baseWarrantyType is always sent as false.
        if (
            postAddToCartEvent(
                eventChannel,
                FavoritesEvent.AddToCart(
                    AddToBradeMex(
                        priceId = price.id,
                        quantity = dorveTia.quantity,
                        warrantyType = dorveTia.warrantyType,
                        deliveryType = dorveTia.deliveryType,
                        delivery = dorveTia.delivery as? DeliveryOption.Selected,
                        baseWarrantyType = false,
                    )
                )
            ) is ScreenResult.Failure
        ) {
            postEvent(eventChannel, FavoritesEvent.Error)
        }
    }

    fun updateItemSelection(productId: String, isSelected: Boolean) {
        // Does nothing unless the current state is Content, so selection is ignored while Initial
        // or Empty is shown. Every item with a matching productId is replaced; the others are
        // reused unchanged.
        val currentState = uiStateHolder.value
        if (currentState is FavoritesState.Content) {
            showFavorites(
                currentState.items.map { item ->
                    if (item.productId == productId) {
                        // The copy is needed because isSelected is mutable: setting it on the
                        // original would also change the object held by the previous state's list.
                        item.copy().apply {
                            this.isSelected = isSelected
                        }
                    } else {
                        item
                    }
                }
            )
        }
    }

    /**
     * Builds a fresh empty state from string resources on each call. Its action tracks
     * FavoritesEmptyStateClickEvent before posting Navigate on eventChannel.
     */
    fun buildEmptyState(): FavoritesState.Empty {
        return FavoritesState.Empty(
            ContentBlock.ContentBlockState(
                title = resources.getString(AccountStrings.favorites_empty_state_title),
                description = resources.getString(AccountStrings.favorites_empty_state_description),
                iconId = FavoritesDrawables.ic_empty_favorites,
                illustrationId = 0,
                actionText = resources.getString(AccountStrings.favorites_empty_state_button),
                onActionClicked = {
                    trackScreenEvent(FavoritesEmptyStateClickEvent())
                    postEvent(eventChannel, FavoritesEvent.Navigate)
                },
            )
        )
    }

    /**
     * A null or empty list renders the empty state rather than an empty Content. Unlike the
     * collector, this path leaves screenState and tracking untouched.
     */
    fun showFavorites(items: List<FavoriteItem>?) {
        if (items.isNullOrEmpty()) {
            renderState(buildEmptyState())
        } else {
            renderState(FavoritesState.Content(items))
        }
    }
}
