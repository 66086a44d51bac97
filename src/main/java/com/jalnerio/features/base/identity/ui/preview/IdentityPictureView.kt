/*
 * A frame layout that inflates its picture layout into itself and binds to those views. It then
 * loads an image from a URL into them with a cross-fade and a PictureTransformation built from
 * this view.
 */
package com.jalnerio.features.base.identity.ui.preview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jalnerio.R
import databinding.ViewIdentityPictureBinding
import imageloader.loadImage

class IdentityPictureView constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val binding: ViewIdentityPictureBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_identity_picture, this)
        // Binding to this view works because the inflate call above attached the layout's children
        // to it.
        binding = ViewIdentityPictureBinding.bind(this)
    }

    /**
     * Each call starts a new load into the same image view.
     */
    fun setImage(url: String) {
        binding.image.loadImage(url) {
            crossFade = true
            transformationCustom = PictureTransformation(this@IdentityPictureView)
        }
    }
}
