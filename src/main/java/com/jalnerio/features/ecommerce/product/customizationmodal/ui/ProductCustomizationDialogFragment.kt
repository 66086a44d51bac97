package com.jalnerio.features.ecommerce.product.customizationmodal.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.catalog.AddToCartUseCase
import app.catalog.model.EnabledAvailability
import app.coroutines3.Success
import app.favorites.Favorite
import app.favorites.FavoriteExtra
import app.favorites.navigation.CartDestination
import app.feature.navigation.NavigationViewModel
import app.navigation.destinations.ProvidedServiceDelegateC
import app.navigation.destinations.ProductParams
import app.navigation7.AuthEvent
import app.resources10.StringResourceIds
import com.jalnerio.R
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.features.ecommerce.product.page.model.ProductPageContent
import com.jalnerio.features.ecommerce.product.page.ui.ProductPageFragment
import com.jalnerio.shared.components.favorites.button.FavoriteButton
import app.user3.UserRepository
import continuations.FavoritesRepository
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * The product customization modal (ProductCustomizationModalDestination's payload; the product page's
 * pick-model button opens it): the product's title, its offers as grades with their prices, and an
 * add-to-cart button that adds the picked offer's listing through AddToCartUseCase.fetchByVariant, with
 * the params' search query. The first commit's fragment is in no file and its view models are another
 * version's; written from the destination and this version's product page.
 */
class ProductCustomizationDialogFragment : DialogFragment() {

    // The heart's add, which a sign-in from the log-in prompt runs again.
    private var addFavorite: (() -> Unit)? = null

    // The log-in prompt is awaited, as the first commit's toggle (FavoriteToggleLambda) awaits its result: only an
    // AuthEvent (the sign-in done) adds the pick again.
    private val logIn = BaseActivity.resultsTo(this) { result ->
        if ((result as? Success<*>)?.data is AuthEvent) addFavorite?.invoke()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val params = BundleCompat.getParcelable(requireArguments(), "PARAM_SCREEN_DIRECTION", ProductParams::class.java)!!
        val page = requireParentFragment() as ProductPageFragment
        // Guess: the modal lists the offers the product page has loaded (the first commit's modal loads its
        // own pickers through a use case of another version); a page still loading has none yet.
        val offers = (page.component.uiState.value as? ProductPageContent)?.offers.orEmpty().filterIsInstance<EnabledAvailability>()
        val context = requireContext()
        val grades = RadioGroup(context)
        // The screen's grade (a link's or a card's) starts checked, as the first commit's modal asks its pickers for
        // the session's currentGradeId.
        val session = (page.productViewModel.value as NavigationViewModel).createNavigationState()
        for (offer in offers) {
            val row = RadioButton(context).apply {
                text = getString(R.string.product_page_offer_row, offer.grade.label, offer.price.getDisplayText(resources))
            }
            grades.addView(row)
            if (offer.grade.state == session.currentGradeId) grades.check(row.id)
        }
        // The offer of the checked grade row, none while no row is checked.
        fun picked() = offers.getOrNull(grades.indexOfChild(grades.findViewById(grades.checkedRadioButtonId)))
        // A picked grade becomes the session's, as the first commit's modal sets currentGradeId from the summary it
        // loads for its grade (ContentStateMapper), so the modal rebuilt after a recreate starts on it.
        grades.setOnCheckedChangeListener { _, _ -> picked()?.let { session.currentGradeId = it.grade.state } }
        val addToCart = Button(context).apply { setText(StringResourceIds.product_customization_add_to_cart_btn) }
        addToCart.setOnClickListener {
            val offer = picked() ?: return@setOnClickListener
            viewLifecycleOwner.lifecycleScope.launch {
                if (get<AddToCartUseCase>().fetchByVariant(offer.id, params.searchRelatedQuery).isSuccess) {
                    // Guess: after the add, the cart opens, as the favourites' add to cart goes on to it.
                    page.showContent(CartDestination)
                    dismiss()
                } else {
                    // As the first commit's addCustomizedProductToCart shows a failure.
                    Toast.makeText(context, StringResourceIds.error_message_default, Toast.LENGTH_SHORT).show()
                }
            }
        }
        // The favourites heart (the first commit's toggle, FavoriteToggleLambda over FavouriteToggler): a signed-out
        // user gets the favourites' log-in prompt (ProvidedServiceDelegateC); a signed-in user's picked offer is
        // added to the favourites, with the success toast, or the default error.
        val favorite = FavoriteButton(context).apply { id = R.id.productCustomizationFavoriteButton }
        addFavorite = add@{
            val offer = picked() ?: return@add
            viewLifecycleOwner.lifecycleScope.launch {
                if (!get<UserRepository>().hasLocalUser()) {
                    BaseActivity.openForResult(ProvidedServiceDelegateC, logIn) { page.showContent(ProvidedServiceDelegateC) }
                    return@launch
                }
                // The favourite as CustomisationMapper.buildCustomisation makes it, with the session's special offer
                // type (0 when none), as the first commit's toggle (FavoriteToggleLambda) passes it.
                val product = params.product
                val added = get<FavoritesRepository>().addFavorite(Favorite("", product.id, offer.grade.state, offer.price,
                    product.title, product.brand, FavoriteExtra(offer.price, offer.id, offer.grade),
                    product.productPictures.firstOrNull()?.url, product.subtitleElements, false,
                    session.currentProductSpecialOfferType ?: 0)).getOrNull()
                if (added != null) {
                    // Guess: the added favourite is kept as a local copy, which the favourites page shows.
                    get<FavoritesRepository>().saveFavoriteLocally(added)
                    favorite.isChecked = true
                    Toast.makeText(context, StringResourceIds.customization_favorites_success_toast_title, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, StringResourceIds.error_message_default, Toast.LENGTH_SHORT).show()
                }
            }
        }
        favorite.setOnClickListener { addFavorite?.invoke() }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = params.product.title })
            addView(favorite)
            addView(grades)
            addView(addToCart)
        }
    }
}
