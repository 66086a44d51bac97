package com.jalnerio.features.ecommerce.product.page.model

/**
 * The product page's data, as ProductPageViewModel's ScreenDataHolder holds it.
 * Guess: no surviving file reads a member of it, so it declares none.
 */
interface ProductPageState
