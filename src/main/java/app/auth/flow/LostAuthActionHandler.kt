/*
 * Dispatches a two-argument callback on its kind number. invoke casts target, param1 and param2 to
 * the types that kind expects, so a wrong pairing of kind and arguments throws ClassCastException.
 * Kind 0 builds an OAuth authorization request with state, nonce and a PKCE code verifier and
 * challenge. It appends them to the service's authorization URI and starts AppAuth's
 * AuthorizationManagementActivity around the chosen browser intent. The other kinds forward list,
 * spinner, upload and payment selections, navigate or run fragment transactions, or log failures
 * and map them to results.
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.G_2
import androidx.fragment.app.a_2
import androidx.fragment.app.f0_2

/**
 * Kinds 0-7, 9-11, 13 and 14 of the R8-merged lambda group AuthActionHandler, moved out of it with their
 * bodies unchanged: app callbacks (the auth SDK's authorization request, navigation and fragment
 * transactions, payment encryption logging, list and upload clicks) that no file constructs the
 * group with. Kept out of the build.
 */
class LostAuthActionHandler(
    val kind: Int,
    val target: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Kinds 4, 6, 7 and 9 return a value the caller must use; the rest return Unit. An argument a
     * branch does not read is ignored.
     */
    override fun invoke(param1: Any?, param2: Any?): Any? {
        when (kind) {
            0 -> {
                val service = param1 as AuthService
                // param1 supplies the context, configuration, browser and disposed flag; param2's
                // a is the URI that the query parameters are appended to.
                val serviceConfig = param2 as bS.m_2
                val context = service.context
                val intent = Intent(context, AuthenticationReceiverActivity::class.java)
                // The same PendingIntent is later passed as both completeIntent and cancelIntent,
                // so either outcome reopens AuthenticationReceiverActivity. It is created mutable
                // on SDK 31 and above and with no flags below that.
                val completedIntent = PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0
                )
                // Only the device's default locale is sent, joined into the ui_locales value
                // below.
                val locales = listOf(Locale.getDefault())
                val configuration = service.configuration
                val clientId = configuration.clientId
                YP.t_2.K(serviceConfig, "configuration cannot be null")
                YP.t_2.J(clientId, "client ID cannot be null or empty")
                YP.t_2.J("code", "expected response type cannot be null or empty")
                val redirectUri = configuration.redirectUri
                YP.t_2.K(redirectUri, "redirect URI cannot be null or empty")

                // State and nonce are each 16 random bytes from their own SecureRandom,
                // Base64-encoded with the same flags.
                val stateRandom = SecureRandom()
                val stateBytes = ByteArray(16)
                stateRandom.nextBytes(stateBytes)
                val state: String? = Base64.encodeToString(stateBytes, 11)
                if (state != null) {
                    YP.t_2.J(state, "state cannot be empty if defined")
                }

                val nonceRandom = SecureRandom()
                val nonceBytes = ByteArray(16)
                nonceRandom.nextBytes(nonceBytes)
                val nonce: String? = Base64.encodeToString(nonceBytes, 11)
                if (nonce != null) {
                    YP.t_2.J(nonce, "nonce cannot be empty if defined")
                }

                // The verifier uses 64 random bytes, four times the state's length, and the same
                // encoding.
                val verifierRandom = SecureRandom()
                val verifierBytes = ByteArray(64)
                verifierRandom.nextBytes(verifierBytes)
                var codeVerifier: String? = Base64.encodeToString(verifierBytes, 11)
                var codeChallenge: String?
                var scope: String?
                var challengeMethod: String?
                if (codeVerifier != null) {
                    bS.q_2.a(codeVerifier)
                    try {
                        // The challenge is the SHA-256 digest of the verifier's ISO-8859-1 bytes,
                        // encoded like the verifier.
                        val digest = MessageDigest.getInstance("SHA-256")
                        val bytes = codeVerifier.toByteArray(Charset.forName("ISO_8859_1"))
                        digest.update(bytes)
                        codeChallenge = Base64.encodeToString(digest.digest(), 11)
                        scope = null
                    } catch (e: NoSuchAlgorithmException) {
                        scope = null
                        eS.a_2.q("SHA-256 is not supported on this device! Using plain challenge", e)
                        codeChallenge = codeVerifier
                    } catch (e: UnsupportedEncodingException) {
                        eS.a_2.j().o(6, null, "ISO-8859-1 encoding not supported on this device!", e)
                        throw IllegalStateException("ISO-8859-1 encoding not supported", e)
                    }
                    // The method starts as plain and becomes S256 only if SHA-256 can be obtained.
                    // When SHA-256 was missing above, the challenge is the verifier itself and the
                    // method stays plain, so challenge and method agree.
                    challengeMethod = "plain"
                    try {
                        MessageDigest.getInstance("SHA-256")
                        challengeMethod = "S256"
                    } catch (e: NoSuchAlgorithmException) {
                        // the plain challenge method stays
                    }
                } else {
                    // Without a verifier, the challenge, method and verifier stay null, and the
                    // query below omits the challenge pair.
                    scope = null
                    codeChallenge = null
                    codeVerifier = null
                    challengeMethod = null
                }
                // The scope text is a constant that always passes the emptiness check. Splitting
                // it on runs of spaces yields the single entry offline_access, which replaces the
                // null scope set above.
                if (!TextUtils.isEmpty("offline_access")) {
                    val scopes = Pattern.compile(" +").split("offline_access")
                    scope = YK.I_2.T(Arrays.asList(*scopes))
                }
                val uiLocales = YK.I_2.T(locales.map { it.toLanguageTag() })
                // target must be the caller's Map of extra parameters. It is filtered through
                // bS.f_2.s, copied into a HashMap and wrapped unmodifiable, and that map is both
                // stored in the request and appended to the query.
                val filteredParams = YK.G_2.v(target as Map<String, String>, bS.f_2.s)
                val additionalParams: Map<String, String> =
                    Collections.unmodifiableMap(HashMap(filteredParams))
                val request = bS.f_2(
                    serviceConfig, clientId, "code", redirectUri, null, null, null, uiLocales, scope, state,
                    nonce, codeVerifier, codeChallenge, challengeMethod, null, null, null, additionalParams
                )

                val tabsBuilder = Q.d_2()
                // c(2) is applied before configuration.customTabs receives the builder, so the
                // configured callback sees that setting and can change it.
                tabsBuilder.c(2)
                configuration.customTabs.invoke(tabsBuilder)
                val customTabsIntent = tabsBuilder.a()

                if (service.disposed) {
                    throw IllegalStateException("Service has been disposed and rendered inoperable")
                }
                if (service.disposed) {
                    throw IllegalStateException("Service has been disposed and rendered inoperable")
                }
                // When the service has no browser, ActivityNotFoundException reaches the caller
                // and no intent is started.
                val browser = service.browser ?: throw ActivityNotFoundException()

                // Query order is redirect_uri, client_id and response_type=code first. Then come
                // ui_locales, state, nonce and scope through YK.K_2.w, then the challenge pair
                // only when a verifier exists, then every additional parameter.
                val builder = serviceConfig.a.buildUpon()
                    .appendQueryParameter("redirect_uri", redirectUri.toString())
                    .appendQueryParameter("client_id", clientId)
                    .appendQueryParameter("response_type", "code")
                YK.K_2.w(builder, "ui_locales", uiLocales)
                YK.K_2.w(builder, "state", state)
                YK.K_2.w(builder, "nonce", nonce)
                YK.K_2.w(builder, "scope", scope)
                if (codeVerifier != null) {
                    builder.appendQueryParameter("code_challenge", codeChallenge)
                        .appendQueryParameter("code_challenge_method", challengeMethod)
                }
                for ((key, value) in additionalParams) {
                    builder.appendQueryParameter(key, value)
                }
                val authUri = builder.build()

                // browser.b picks the custom-tabs intent when true and a plain VIEW intent when
                // false. Either one is pinned to browser.a's package and carries the auth URI.
                val useCustomTab = browser.b
                val authIntent: Intent = if (useCustomTab) {
                    customTabsIntent.b as Intent
                } else {
                    Intent("android.intent.action.VIEW")
                }
                authIntent.setPackage(browser.a)
                authIntent.data = authUri
                eS.a_2.f(
                    "Using %s as browser for auth, custom tab = %s",
                    authIntent.getPackage(),
                    useCustomTab.toString()
                )

                // The management activity receives the browser intent, the request from
                // request.a(), the request type, and the PendingIntent created above.
                val managementIntent = Intent(context, AuthorizationManagementActivity::class.java)
                managementIntent.putExtra("authIntent", authIntent)
                managementIntent.putExtra("authRequest", request.a())
                managementIntent.putExtra("authRequestType", "authorization")
                managementIntent.putExtra("completeIntent", completedIntent)
                managementIntent.putExtra("cancelIntent", completedIntent)
                // Outside of an activity the management activity needs its own task.
                var ctx: Context? = context
                // Follows baseContext links until an Activity is found, which keeps the current
                // task. Reaching a context that is not a ContextWrapper adds
                // FLAG_ACTIVITY_NEW_TASK instead.
                while (true) {
                    if (ctx !is ContextWrapper) {
                        managementIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        break
                    }
                    if (ctx is Activity) {
                        break
                    }
                    ctx = ctx.baseContext
                }
                context.startActivity(managementIntent)
                return Unit
            }
            1 -> {
                // param1 is ignored; the Bundle in param2 is handed to the target's invoke.
                val extras = param2 as Bundle
                (target as DispatchingLambda).invoke(extras)
                return Unit
            }
            2 -> {
                val intent = param2 as Intent
                // param2 is the intent that the activity found by AuthIntentReader.activityOf for
                // the presenter view navigates up to.
                AuthIntentReader.activityOf(target as PresenterView).navigateUpTo(intent)
                return Unit
            }
            3 -> {
                val e = param1 as NavigationRequest
                val f = param2 as G_2
                val g = d_2.x(f)
                val activity = target as BuybacKycActivity
                // isRestricted chooses between enqueueing one f0_2 built with g, -1 and 0, and
                // calling U(-1, 0) repeatedly until it returns false.
                if (e.isRestricted) {
                    val fragmentManager = activity.supportFragmentManager
                    fragmentManager.x(f0_2(fragmentManager, g, -1, 0), false)
                } else {
                    val fragmentManager = activity.supportFragmentManager
                    // pops every entry off the back stack
                    while (fragmentManager.U(-1, 0)) {
                    }
                }
                return Unit
            }
            4 -> {
                val pos = param1 as Int
                // Returns whatever onSpinnerItemSelected gives for the selected position; param2
                // is ignored.
                return PhoneNumberTextInputLayout.onSpinnerItemSelected(
                    target as PhoneNumberTextInputLayout,
                    pos
                )
            }
            5 -> {
                val e = param1 as NavigationRequest
                val activity = (target as SearchCategoryFragment).baseActivity
                // When baseActivity is null, the safe call skips navigation without an error.
                activity?.navigate(e as EventHandler)
                return Unit
            }
            6 -> {
                val throwable = param2 as Exception?
                val logger = (target as CardEncryptor).logger
                // Messages listed in ExpectedEncryptionErrors are logged as warnings and all
                // others as errors. Either way the exception is returned wrapped in a failed
                // Result instead of being thrown.
                if (throwable?.message in ExpectedEncryptionErrors.messages) {
                    logger.logWarning("Encryption of credit card failed", throwable)
                } else {
                    logger.logError("Encryption of credit card failed", throwable)
                }
                return Result.failure<Any>(throwable!!)
            }
            7 -> {
                val error = param1 as Failure
                val logger = (target as ProcessOutAuthorizer).logger
                // The logger and its scope go to CartSummaryView.reset before the failure is
                // classified.
                CartSummaryView.reset(logger, logger.scope)
                // A ClientFailure maps to KnownFailureResult, and any other Failure maps to
                // UnknownFailureResult.
                return if (error is ClientFailure) KnownFailureResult else UnknownFailureResult
            }
            9 -> {
                // Ignores both arguments and returns the captured launcher.
                return target as CustomTabLauncher
            }
            10 -> {
                val e = param1 as NavigationRequest
                val g = param2 as G_2
                val activity = target as CartProductOptionsActivity
                // The tag comes from g. The transaction gets custom animations with 0, 0 and 30,
                // calls f with the container id, g and the tag, and passes the tag to d only for
                // restricted requests before j is called.
                val tag = d_2.x(g)
                val transaction = a_2(activity.supportFragmentManager)
                AnimationHelper.applyCustomAnimations(transaction, activity.supportFragmentManager, 0, 0, 30)
                transaction.f(DorveTiaIds.fragmentContainer, g, tag)
                if (e.isRestricted) {
                    transaction.d(tag)
                }
                transaction.j()
                return Unit
            }
            11 -> {
                val pos = param1 as Int
                // getOrNull turns an out-of-range position into a null entry, so no click runs
                // instead of an exception being thrown.
                val entry = (target as ItemRef).items.getOrNull(pos) as ItemEntry?
                if (entry != null) {
                    entry.onClick.invoke()
                }
                return Unit
            }
            13 -> {
                val num = param1 as Int
                val view = target as InputFileUploadView
                // The file at index num supplies the id looked up in documents. A missing document
                // means no click, and a found document receives itself as the click argument.
                val file = InputFileUploadView.uiStateOf(view).files[num] as UploadedFileUiState
                val document = view.documents[file.id] as UploadedDocument?
                if (document != null) {
                    document.onClick.invoke(document)
                }
                return Unit
            }
            14 -> {
                val idxSelected = param1 as Int
                (target as CyvoTec).viewModel.onPaymentSelected(idxSelected)
                return Unit
            }
            else -> throw IllegalArgumentException("Unknown kind")
        }
    }
}

