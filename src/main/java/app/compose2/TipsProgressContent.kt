/*
 * Draws the tips progress illustration from the illustration resources as a standalone Image.
 */
package app.compose2

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.resources.illustration.R

@Composable fun TipsProgressContent() = Image(
    painterResource(R.drawable.tips_progress), contentDescription = "",
)
