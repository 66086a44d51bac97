// Stand-in for the design system's text colour helpers under the lost package com.bumptech.glide
// (the app's own code, not Glide): the theme's primary and secondary text colours.
package com.bumptech.glide

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun primaryTextColor(): Color = LocalContentColor.current

@Composable
fun secondaryTextColor(): Color = LocalContentColor.current.copy(alpha = 0.7f)
