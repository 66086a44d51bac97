/*
 * Hosts a Compose screen. onCreate first reads AccessoriesModule.modules and then sets Compose
 * content built from ScreenContentLambda with this activity. params and viewModel are not read
 * here; each is built on its first access.
 */
package com.jalnerio.features.ecommerce.product.accessories

import accessoriesdi.AccessoriesModule
import app.accessories.AccessoriesInvoker
import android.os.Bundle
import com.jalnerio.features.base.BaseActivity
import app.compose.host.ComposeActivityHelper as ComposeContent
import androidx.compose.runtime.internal.composableLambdaInstance
import ui.content.ScreenContentLambda // the merged screen contents (kind 13: this screen)
import app.account.MultiActionLambda

class AccessoriesActivity : BaseActivity() {

    val params = lazy(AccessoriesInvoker(this, 0))
    val viewModel = lazy(LazyThreadSafetyMode.NONE, MultiActionLambda(this, 14, AccessoriesInvoker(this, 1)))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy value runs its one-time initialisation
        AccessoriesModule.modules.value
        val content = ScreenContentLambda(13, this)
        // The module read sits above this call so that its initialisation has finished before the
        // content is set.
        ComposeContent.setContent(this, composableLambdaInstance(-2082266628, true, content))
    }

    companion object
}
