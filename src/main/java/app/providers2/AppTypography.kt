package app.providers2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The text styles that screens read from LocalTypography. ASSUMED sizes: body 16 sp, caption
 * 12 sp, section title 20 sp bold. body1/body2 (RevolveTypography's names) are 16/24 and 14/20 sp,
 * as in app/style.
 */
data class AppTypography(
    val body: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp),
    val bodyStrong: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp, fontWeight = FontWeight.Bold),
    val caption: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp),
    val sectionTitle: TextStyle = TextStyle(fontSize = 20.sp, lineHeight = 28.sp, fontWeight = FontWeight.Bold),
    val body1: TextStyle = body,
    val body1Bold: TextStyle = bodyStrong,
    val body2: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
    val body2Bold: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Bold),
    // ASSUMED sizes, as above: title 18/24 sp bold, headline 24/32 sp bold, badge 12/16 sp bold.
    val title: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.Bold),
    val headline: TextStyle = TextStyle(fontSize = 24.sp, lineHeight = 32.sp, fontWeight = FontWeight.Bold),
    val badge: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Bold),
)
