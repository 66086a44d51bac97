// Stand-in for com.google.android.gms.internal.measurement.O1_2, a lost-name class the obfuscator
// merged from several of the app's own classes (not Play services API): the base of small tagged
// values (font specs, permission kinds, a chip typeface callback) that pass a kind number to the
// constructor, plus static view helpers (image loading through Glide, click binding, visibility
// check, install source). Only the members the callers use.
package com.google.android.gms.internal.measurement

import app.theme2.toColorScheme
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

open class O1_2(kind: Int) {
    /** Font retrieval failed with the given reason. */
    open fun I(value: Int) {
    }

    /** Font retrieved; the flag tells whether it came synchronously. */
    open fun J(typeface: Typeface, flag: Boolean) {
    }

    companion object {
        /**
         * The design system's text (kept as the Kotlin callers write it): the text in the given
         * style, coloured when colors (or else color) is a Color, limited to maxLines when positive.
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun d(
            text: String,
            modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
            enabled: Boolean = false,
            colors: Any? = null,
            maxLines: Int = 0,
            semantics: Any? = null,
            style: androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle.Default,
            onChange: Any? = null,
            color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
            textAlign: androidx.compose.ui.text.style.TextAlign? = null,
        ) {
            androidx.compose.material3.Text(
                text = text,
                modifier = modifier,
                color = (colors as? androidx.compose.ui.graphics.Color) ?: color,
                maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
                textAlign = textAlign,
                style = style,
            )
        }

        /**
         * The same text in the form the decompiled Java calls it (eight parameters, then the
         * composer and its masks): Java cannot call the one above, whose Color parameter mangles
         * its JVM name. Kotlin callers keep the one above.
         */
        @JvmStatic
        @JvmName("d")
        @androidx.compose.runtime.Composable
        fun javaText(
            text: String,
            modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
            enabled: Boolean = false,
            colors: Any? = null,
            maxLines: Int = 0,
            semantics: Any? = null,
            style: androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle.Default,
            onChange: Any? = null,
        ) {
            d(text, modifier, enabled, colors, maxLines, semantics, style, onChange, color = androidx.compose.ui.graphics.Color.Unspecified)
        }

        /**
         * The app's Compose theme: renders the content inside it with the palette of its theme colour
         * (app.theme2.toColorScheme; a null theme is the main one) as the theme palette local.
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun e(theme: Any? = null, content: @androidx.compose.runtime.Composable () -> Unit) {
            val palette = ((theme as? app.theme2.ThemeColor) ?: app.theme2.ThemeColor.MAIN).toColorScheme()
            androidx.compose.runtime.CompositionLocalProvider(app.colors.LocalColorPalette provides palette) {
                androidx.compose.material3.MaterialTheme(content = content)
            }
        }

        /**
         * Loads an image resource into the view, letting the block adjust the request. Glide has no
         * loader for the app's image resources: it loads what they wrap (the callers pass
         * AnyImageResource, UriImageResource and UrlImageResource, or a plain model).
         */
        @JvmStatic
        fun C(view: ImageView, resource: Any?, block: Any?) {
            val model = when (resource) {
                is app.image.AnyImageResource -> resource.resource
                is app.image.UriImageResource -> resource.uri
                is app.image.UrlImageResource -> resource.url
                else -> resource
            }
            var request: RequestBuilder<*> = Glide.with(view).load(model)
            @Suppress("UNCHECKED_CAST")
            if (block is Function1<*, *>) {
                (block as (RequestBuilder<*>) -> Any?).invoke(request).let { if (it is RequestBuilder<*>) request = it }
            }
            request.into(view)
        }

        /** Loads an icon from its url into the view. */
        @JvmStatic
        fun D(view: ImageView, url: String?) {
            Glide.with(view).load(url).into(view)
        }

        /** Loads a picture from its url into the view. */
        @JvmStatic
        fun E(view: ImageView, url: String?) {
            Glide.with(view).load(url).into(view)
        }

        /** Runs the action when the view is clicked. */
        @JvmStatic
        fun Q(view: View, onClick: () -> Any?) {
            view.setOnClickListener { onClick() }
        }

        /** Whether the view and all its ancestors are visible. */
        @JvmStatic
        fun B(view: View): Boolean = view.isShown

        /**
         * Shows (true) or hides (false) the system bars of the activity window the view is in.
         * Guess: the diagnostic tests (screen colours, camera capture) and the map call it with the
         * state of their full-screen content; no file keeps the helper's text.
         */
        @JvmStatic
        fun i(view: View, visible: Boolean) {
            var context: Context? = view.context
            while (context is android.content.ContextWrapper && context !is android.app.Activity) {
                context = context.baseContext
            }
            val window = (context as? android.app.Activity)?.window ?: return
            val controller = androidx.core.view.WindowCompat.getInsetsController(window, view)
            val bars = androidx.core.view.WindowInsetsCompat.Type.systemBars()
            if (visible) controller.show(bars) else controller.hide(bars)
        }

        /**
         * Asks for the window insets to be dispatched again to a screen's newly created view.
         * Guess: the search category and buyback home fragments call it first thing in
         * onViewCreated with their root view; no file keeps the helper's text.
         */
        @JvmStatic
        fun j(view: View) {
            androidx.core.view.ViewCompat.requestApplyInsets(view)
        }

        /**
         * Sets whether the status bar of the activity window the view is in is light (dark icons).
         * Guess: the checkout result passes false over its privacy and error sections, the home and
         * buyback home screens true on their light toolbars; no file keeps the helper's text.
         */
        @JvmStatic
        fun U(view: View, light: Boolean) {
            var context: Context? = view.context
            while (context is android.content.ContextWrapper && context !is android.app.Activity) {
                context = context.baseContext
            }
            val window = (context as? android.app.Activity)?.window ?: return
            androidx.core.view.WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = light
        }

        /** The package that installed the app, or null when unknown. */
        @JvmStatic
        fun u(context: Context): String? =
            try {
                if (Build.VERSION.SDK_INT >= 30) {
                    context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
                } else {
                    @Suppress("DEPRECATION")
                    context.packageManager.getInstallerPackageName(context.packageName)
                }
            } catch (e: Exception) {
                null
            }

        /**
         * The Intent a navigation request opens: its Intent payload, with the request's params (if
         * it has any) as the "PARAM_SCREEN_DIRECTION" extra, as ui.navigation.DirectionHandler
         * attaches them.
         */
        @JvmStatic
        fun P(request: app.nav.context.NavigationRequest): android.content.Intent {
            val intent = request.payload as android.content.Intent
            (request as? app.nav.context.ParcelableNavigationRequest)?.parcelable?.let {
                intent.putExtra("PARAM_SCREEN_DIRECTION", it)
            }
            return intent
        }

        /**
         * Maps every item of an API list to its domain form (as mappers.toDomainList does), typed as
         * the caller's list: the repositories (buyback's shipping modes, the product page's offers)
         * map their answers with it.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> G(list: List<app.mapper.DomainMappable<*>>): List<T> = list.map { it.mapToDomain() as T }
    }
}
