/*
 * Hosts a Compose link inside a View so it can be declared in XML. The init block reads text,
 * enabled, underline and size into one mutable state that Content() renders. Setters replace that
 * state with copies to trigger recomposition, and clicks go to clickListener, which is looked up
 * when the click happens.
 */
package com.jalnerio.design.system.widget.action

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.google.android.gms.internal.measurement.O1_2
import app.palette.StyleableIds
import button.ButtonSize as LinkSize
import link.RevolveLink
import button.RevolveLinkState

class RevolveLinkView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

	private var state by mutableStateOf(
		RevolveLinkState(
            onClick = {},
        )
	)

	/**
	 * The nullable value is passed to the state as it is; it is not replaced with an empty string.
	 */
	var text: String? = null
		set(text) {
			field = text
			state = state.copy(
				text = text,
			)
		}

	var clickListener: OnClickListener? = null
		private set

	init {
		context.obtainStyledAttributes(
			attrs,
	        StyleableIds.Link,
			0,
			0,
		).apply {
			val text = getString(StyleableIds.Link_android_text).orEmpty()
			// The qualifier is needed because the local text shadows the property.
			this@RevolveLinkView.text = text
			val enabled = getBoolean(StyleableIds.Link_android_enabled, true)
			// Underline defaults to on when the attribute is absent.
			val isUnderlined = getBoolean(StyleableIds.Link_linkIsUnderlined, true)
			// The index is mapped to the enum; a missing or out-of-range value falls back to
			// LARGE.
			val size =
				getInt(StyleableIds.Link_linkSize, UNSET_VALUE)
					.let(LinkSize.entries::getOrNull)
					?: LinkSize.LARGE

			state =
				RevolveLinkState(
					text = text,
					size = size,
					isUnderlined = isUnderlined,
					enabled = enabled,
					onClick = { clickListener?.onClick(this@RevolveLinkView) },
				)

			// Frees the TypedArray once all attributes are read.
			recycle()
		}
	}

	@Composable
	override fun Content() {
		O1_2.e {
			RevolveLink(state)
		}
	}

	override fun setEnabled(enabled: Boolean) {
		super.setEnabled(enabled)
		state = state.copy(enabled = enabled)
	}

	override fun setOnClickListener(l: OnClickListener?) {
		super.setOnClickListener(l)
		clickListener = l
	}

	private companion object {
		const val UNSET_VALUE = -1
	}
}
