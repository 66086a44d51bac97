// Stand-in for Glide Compose's GlideNodeElement (com.github.bumptech.glide:compose, not in the
// pom; the real class is internal to it): the modifier that loads and draws the Glide request.
// Once measured, it loads the request through Glide (at the node's size) and draws the drawable
// with the content scale, alignment, alpha and colour filter; it draws no placeholder or failure.
package com.bumptech.glide.integration.compose

import android.graphics.drawable.Drawable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import kotlin.math.roundToInt

/**
 * This stub holds the request listener, draw, failure, loading and transition factory but never
 * reads them, while Glide Compose's element applies them to the load and the drawing.
 */
class GlideNodeElement(
    val requestBuilder: RequestBuilder<*>,
    val contentScale: ContentScale,
    val alignment: Alignment,
    val alpha: Float?,
    val colorFilter: ColorFilter?,
    val requestListener: Any?,
    val draw: Any?,
    val failure: Any?,
    val loading: Any?,
    val transitionFactory: Any?,
) : ModifierNodeElement<GlideNodeElement.GlideNode>() {

    override fun create() = GlideNode(this)

    override fun update(node: GlideNode) {
        val reload = node.element.requestBuilder != requestBuilder
        if (reload) node.clear()
        node.element = this
        if (reload) node.invalidateMeasurement() else node.invalidateDraw()
    }

    /**
     * Equality and hash cover only the request, scale, alignment, alpha and colour filter, so an
     * element that differs only in its listener, placeholders or transition counts as unchanged,
     * unlike Glide Compose, which compares those too.
     */
    override fun equals(other: Any?) = other is GlideNodeElement && requestBuilder == other.requestBuilder &&
        contentScale == other.contentScale && alignment == other.alignment && alpha == other.alpha && colorFilter == other.colorFilter

    override fun hashCode() = listOf(requestBuilder, contentScale, alignment, alpha, colorFilter).hashCode()

    class GlideNode(var element: GlideNodeElement) : Modifier.Node(), LayoutModifierNode, DrawModifierNode {
        private var target: CustomTarget<Any>? = null
        private var drawable: Drawable? = null

        // A side the constraints leave free takes the picture's size, fitted in them (as Compose's painter does).
        override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
            if (target == null) load(if (constraints.hasBoundedWidth && constraints.maxWidth > 0) constraints.maxWidth else Target.SIZE_ORIGINAL,
                if (constraints.hasBoundedHeight && constraints.maxHeight > 0) constraints.maxHeight else Target.SIZE_ORIGINAL)
            val picture = drawable
            val fitted = if (picture == null || picture.intrinsicWidth <= 0 || picture.intrinsicHeight <= 0 ||
                constraints.hasFixedWidth && constraints.hasFixedHeight) constraints else {
                val source = Size(picture.intrinsicWidth.toFloat(), picture.intrinsicHeight.toFloat())
                val bounds = Size(if (constraints.hasFixedWidth) constraints.maxWidth.toFloat() else constraints.constrainWidth(picture.intrinsicWidth).toFloat(),
                    if (constraints.hasFixedHeight) constraints.maxHeight.toFloat() else constraints.constrainHeight(picture.intrinsicHeight).toFloat())
                val scale = ContentScale.Fit.computeScaleFactor(source, bounds)
                constraints.copy(minWidth = constraints.constrainWidth((source.width * scale.scaleX).roundToInt()),
                    minHeight = constraints.constrainHeight((source.height * scale.scaleY).roundToInt()))
            }
            val placeable = measurable.measure(fitted)
            return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
        }

        @Suppress("UNCHECKED_CAST")
        private fun load(width: Int, height: Int) {
            target = (element.requestBuilder as RequestBuilder<Any>).into(object : CustomTarget<Any>(width, height) {
                override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
                    drawable = resource as? Drawable
                    if (isAttached) { invalidateMeasurement(); invalidateDraw() }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    drawable = null
                }
            })
        }

        fun clear() {
            target?.request?.clear()
            target = null
            drawable = null
        }

        override fun onDetach() = clear()

        override fun ContentDrawScope.draw() {
            drawable?.let { picture ->
                val source = Size(picture.intrinsicWidth.takeIf { it > 0 }?.toFloat() ?: size.width,
                    picture.intrinsicHeight.takeIf { it > 0 }?.toFloat() ?: size.height)
                val scale = element.contentScale.computeScaleFactor(source, size)
                val scaled = IntSize((source.width * scale.scaleX).roundToInt(), (source.height * scale.scaleY).roundToInt())
                val offset = element.alignment.align(scaled, IntSize(size.width.roundToInt(), size.height.roundToInt()), layoutDirection)
                picture.setBounds(offset.x, offset.y, offset.x + scaled.width, offset.y + scaled.height)
                element.alpha?.let { picture.alpha = (it * 255).roundToInt() }
                element.colorFilter?.let { picture.colorFilter = it.asAndroidColorFilter() }
                drawIntoCanvas { picture.draw(it.nativeCanvas) }
            }
            drawContent()
        }
    }
}
