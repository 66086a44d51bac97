package com.jalnerio.features.images.viewer.model

/**
 * One page of the images viewer: the image's url and, on the image the viewer opens at only, the
 * shared-element transition name it came with (ImagesViewerParameters.transitionName).
 */
data class ImageItem(
    val imageUrl: String,
    val caption: String?,
)
