/*
 * Shared base for activities that host cart product option screens.
 */
package com.jalnerio.features.cart.product.options.base.ui

import com.jalnerio.features.base.BaseActivity

abstract class BaseCartProductOptionActivity : BaseActivity()
