package app.comparison

import androidx.compose.ui.unit.dp

// Corner radius of the comparison tool's cards. ASSUMED value: the design system's small radius.
val ComparisonCardCornerRadius = 8.dp
