// Stand-in for the payment SDK's (ProcessOut, renamed com.calnedor) button view: a plain material
// button; the app's bindings only hold it as a view.
package com.calnedor.sdk.ui.shared.view.button

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

open class POButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr)
