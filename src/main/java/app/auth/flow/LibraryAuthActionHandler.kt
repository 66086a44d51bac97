/*
 * Handles one kind of a two-argument callback. invoke reads both arguments as Int start and end
 * indexes. It passes them, together with a value built only from constants, to a on the target's b
 * field. Any kind number other than 8 throws IllegalArgumentException.
 */
package app.auth.flow

import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import app.animation.AnimationHelper
import app.auth.service.AuthService
import app.auth.ui.AuthIntentReader
import app.cart.options.DorveTiaIds
import app.cart.util.CartSummaryView
import app.di.CustomTabLauncher
import app.errors.ClientFailure
import app.errors2.Failure
import app.filter.resources.FilterViewIds
import app.list.ItemEntry
import app.list.ItemRef
import app.logging.ext.logError
import app.logging.ext.logWarning
import app.nav.context.EventHandler
import app.nav.context.NavigationRequest
import app.payment.errors.ExpectedEncryptionErrors
import app.flow.continuation.CardEncryptor
import app.payment.processout.KnownFailureResult
import app.flow.continuation.ProcessOutAuthorizer
import app.payment.processout.UnknownFailureResult
import app.callbacks.AnimationResources
import app.callbacks.PresenterView
import app.productpage.res.ViewIds
import app.semantics.DispatchingLambda
import upload.ui.UploadedFileUiState
import app.upload.files.UploadedDocument
import com.jalnerio.auth.receiver.AuthenticationReceiverActivity
import com.jalnerio.design.system.widget.inputfileupload.InputFileUploadView
import com.jalnerio.design.system.widget.textfield.PhoneNumberTextInputLayout
import com.jalnerio.features.buyback.funnel.kyc.activity.BuybacKycActivity
import com.jalnerio.features.cart.product.options.controller.CartProductOptionsActivity
import com.jalnerio.features.ecommerce.filter.base.ui.FilterActivity
import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivity
import com.jalnerio.features.ecommerce.search.category.ui.SearchCategoryFragment
import com.jalnerio.features.home.ui.tabs.products.ProductsTabHomeFragment
import com.jalnerio.payment.ui.creditcard.ui.CyvoTec
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.T1_2
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern
import net.openid.appauth.AuthorizationManagementActivity
/**
 * Kind 8 of the R8-merged lambda group AuthActionHandler, moved out of it with its body
 * unchanged: a Compose text-selection internal (lost-name library classes T1_2, U1, Z1) that R8
 * had merged with the app's callbacks; nothing in the app constructs it. Kept out of the build.
 */
class LibraryAuthActionHandler(
    val kind: Int,
    val target: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * param1 and param2 must be boxed Ints, so any other argument type fails with
     * ClassCastException before any call is made.
     */
    override fun invoke(param1: Any?, param2: Any?): Any? {
        when (kind) {
            // target must be a T1_2 whose b is a U1.d_2; if it is not, the cast throws before the
            // indexes are used.
            8 -> {
                // param1 becomes the first index argument of the call and param2 the second, so
                // callers must pass start before end.
                val start = param1 as Int
                val end = param2 as Int
                ((target as T1_2).b as U1.d_2).a(
                    U1.E(0L, 0L, Z1.z_2.h, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531),
                    start,
                    end
                )
                // The called method's own result is dropped, so a successful kind 8 always yields
                // Unit to the caller.
                return Unit
            }
            else -> throw IllegalArgumentException("Unknown kind")
        }
    }
}

