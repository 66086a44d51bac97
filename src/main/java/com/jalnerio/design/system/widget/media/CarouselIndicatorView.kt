package com.jalnerio.design.system.widget.media

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import carousel.CarouselIndicatorModel
import com.google.android.gms.internal.measurement.O1_2

internal class CarouselIndicatorView(
    context: Context,
    attrs: AttributeSet?,
) : AbstractComposeView(context, attrs) {

    var indicatorModel: CarouselIndicatorModel? = null

    @Composable
    override fun Content() {
        // Renders nothing until a model is set. A plain property assignment is not tracked state,
        // so setting it later may not recompose on its own.
        val model = indicatorModel ?: return

        O1_2.e {
            WidgetContent(model = model)
        }
    }
}
