/*
 * Hosts the RevolveTag composable in an Android View, keeping text, tone, size and variation in
 * separate Compose state so that each setter triggers recomposition. Init reads the XML attributes
 * through those same setters. Content packs the current values into a RevolveTagState on every
 * composition.
 */
package com.jalnerio.design.system.widget.contentdisplay

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import com.google.android.gms.internal.measurement.RevolveComposeTheme
import app.palette.StyleableIds
import app.ui.theme4.RevolveTag
import app.ui.theme4.TagSize
import app.ui.theme4.RevolveTagState
import app.ui.theme4.Variation as TagVariation
import app.ui.theme4.Tone

class RevolveTagView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private var textState: String? by mutableStateOf(null)
    private var typeState: Tone by mutableStateOf(DEFAULT_TYPE)
    private var sizeState: TagSize by mutableStateOf(DEFAULT_SIZE)
    private var variationState: TagVariation by mutableStateOf(DEFAULT_VARIATION)

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, StyleableIds.RevolveTagView, defStyleAttr, 0)

        setText(
            typedArray.getString(StyleableIds.RevolveTagView_android_text)
        )
        // Enum attributes are read as ordinals into entries. A missing attribute gives -1, and -1
        // or an index past the end falls back to the default.
        setType(
            Tone.entries.getOrNull(
                typedArray.getInt(
                    StyleableIds.RevolveTagView_tagType,
                    -1,
                ),
            ) ?: DEFAULT_TYPE
        )
        // Here the fallback is MEDIUM, while DEFAULT_SIZE (LARGE) only seeds sizeState before init
        // runs, so a tag with no tagSize attribute ends up MEDIUM.
        setSize(
            TagSize.entries.getOrNull(
                typedArray.getInt(
                    StyleableIds.RevolveTagView_tagSize,
                    -1,
                ),
            ) ?: TagSize.MEDIUM
        )
        setVariation(
            TagVariation.entries.getOrNull(
                typedArray.getInt(
                    StyleableIds.RevolveTagView_tagVariation,
                    -1,
                ),
            ) ?: DEFAULT_VARIATION
        )
        typedArray.recycle()
    }

    @Composable
    override fun Content() {
        RevolveComposeTheme {
            // A null text is passed on as an empty string, while getText still returns null.
            RevolveTag(
                modifier = Modifier,
                state = RevolveTagState(
                    text = textState.orEmpty(),
                    type = typeState,
                    size = sizeState,
                    variation = variationState,
                ),
            )
        }
    }

    fun getText() = textState

    fun setText(text: String?) {
        this.textState = text
    }

    fun setType(type: Tone) {
        this.typeState = type
    }

    fun setSize(size: TagSize) {
        this.sizeState = size
    }

    fun setVariation(variation: TagVariation) {
        this.variationState = variation
    }
}

/**
 * These file-private defaults are the initial state values; type and variation also serve as the
 * fallbacks for missing attributes in init.
 */
private val DEFAULT_TYPE = Tone.PRIMARY
private val DEFAULT_SIZE = TagSize.LARGE
private val DEFAULT_VARIATION = TagVariation.FILLED
