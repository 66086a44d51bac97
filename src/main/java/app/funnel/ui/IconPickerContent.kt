/*
 * Builds composable content lambdas for legal-info and app-icon picker screens. Each function
 * captures an immutable list and returns a lambda that a scaffold, flow row or lazy list calls
 * later. The two list builders apply the caller's padding, add spacing and then hand off to shared
 * item builders. The header shows a description and, in one case, a category title. The chip
 * content emits one PickerChip for each state.
 */
package app.funnel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.colors.LocalThemeColors
import app.designsystem.AppText
import app.i18n.translatedString
import app.icon3.AppIconCategory
import app.icon3.AppIconItem
import app.lazylist.appIconItems
import app.lazylist.legalInfoItems
import app.picker.PickerChipUiState
import app.providers2.LocalTypography
import app.providers2.ThemeDimens
import app.resources10.R
import app.util3.PickerChip
import kotlinx.collections.immutable.ImmutableList

internal fun legalInfoListContent(legalInfo: ImmutableList<*>): @Composable (PaddingValues) -> Unit = { paddings ->
    LazyColumn(
        modifier = Modifier
            .padding(paddings)
            .padding(top = ThemeDimens.sectionSpacing)
            .background(LocalThemeColors.current.palette.listBackground)
            .testTag("legalInfoList"),
    ) {
        legalInfoItems(legalInfo)
    }
}

@OptIn(ExperimentalLayoutApi::class)
internal fun pickerChipsContent(chips: ImmutableList<PickerChipUiState>): @Composable FlowRowScope.() -> Unit = {
    for (chip in chips) {
        PickerChip(chip, null)
    }
}

/**
 * Runs as a lazy list item, so the header scrolls along with the icons.
 */
internal fun appIconPickerHeader(icons: ImmutableList<AppIconItem>): @Composable LazyItemScope.() -> Unit = {
    Column {
        AppText(
            text = translatedString(R.string.app_icon_picker_description),
            modifier = Modifier.padding(horizontal = ThemeDimens.screenHorizontalPadding),
            style = LocalTypography.current.body,
        )
        // The spacing is always added after the description, even when no title follows it.
        Spacer(Modifier.height(ThemeDimens.sectionSpacing))
        // The colors title is only shown when a special edition icon is offered.
        if (icons.any { it.icon.category == AppIconCategory.SPECIAL_EDITION }) {
            AppText(
                text = translatedString(R.string.app_icon_category_colors_title),
                modifier = Modifier.padding(start = ThemeDimens.itemStartPadding),
                style = LocalTypography.current.sectionTitle,
            )
        }
    }
}

internal fun appIconListContent(icons: ImmutableList<*>): @Composable (PaddingValues) -> Unit = { innerPadding ->
    LazyColumn(
        modifier = Modifier
            .padding(innerPadding)
            .padding(vertical = ThemeDimens.sectionSpacing),
    ) {
        // The list is passed through untyped, and appIconItems decides how each entry is rendered.
        appIconItems(icons)
    }
}
