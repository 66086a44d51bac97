package diagnostic.ui

import address3.Address
import address3.BillingAddress
import address3.ShippingAddress
import address3.SourcingAddress
import cards.CardContent
import cards.CardState
import checkbox.CheckboxColor
import checkbox.CheckboxDimens
import checkbox.DetailedCheckboxState
import app.providers2.LocalTypography
import designtokens.Spacing
import forms.CheckboxState
import graphics.VectorIcon
import app.recycler.ViewHolderFactory
import themecolors.LocalColors
import toolbar.ToolbarAction
import toolbar.ToolbarState
import toolbar.ToolbarViewModel
import viewutils.ViewUtils
import checkboxres.R as CheckboxR
import designres.R as DesignR

import android.os.Looper

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import androidx.core.util.Preconditions
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.O1_2
import com.valentinilk.shimmer.shimmer

abstract class ComposableScreen : ViewHolderFactory

fun formatAddress(address: Address): String {
    // address3.Address is sealed: its kinds hold the name and the street lines (street = address1,
    // street2 = address2).
    val (firstName, lastName, street, street2, postalCode) = address.formatFields()
    val city = address.formatFields()[5]
    val builder = StringBuilder()
    builder.append(firstName + " " + lastName)
    builder.append('\n')
    builder.append(street)
    builder.append('\n')
    // A blank second street line is skipped, so the address never has an empty line in the middle.
    if (street2 != null && !street2.isBlank()) {
        builder.append(street2)
        builder.append('\n')
    }
    return builder.append(postalCode + " " + city).toString()
}

private fun Address.formatFields(): List<String?> = when (this) {
    is ShippingAddress -> listOf(firstName, lastName, address1, address2, postalCode, city)
    is BillingAddress -> listOf(firstName, lastName, address1, address2, postalCode, city)
    is SourcingAddress -> listOf(firstName, lastName, address1, address2, postalCode, city)
}

fun isMainThread(): Boolean {
    return Looper.getMainLooper().thread === Thread.currentThread()
}

fun updateToolbarState(
    viewModel: ToolbarViewModel,
    loading: Boolean = (viewModel.state.d() as ToolbarState).loading,
    scrollEnabled: Boolean = (viewModel.state.d() as ToolbarState).scrollEnabled,
    toolbarColorRes: Int = (viewModel.state.d() as ToolbarState).toolbarColorRes,
    toolbarTitle: String = (viewModel.state.d() as ToolbarState).toolbarTitle,
    toolbarVisible: Boolean = (viewModel.state.d() as ToolbarState).toolbarVisible,
    toolbarElevated: Boolean = (viewModel.state.d() as ToolbarState).toolbarElevated,
    toolbarIcon: VectorIcon? = (viewModel.state.d() as ToolbarState).toolbarIcon,
    toolbarAction: ToolbarAction? = (viewModel.state.d() as ToolbarState).toolbarAction,
) {
    // ToolbarState takes its fields in a different order from this function's parameters. Match
    // them by position when editing.
    val newState = ToolbarState(
        toolbarVisible,
        toolbarElevated,
        toolbarIcon,
        loading,
        scrollEnabled,
        toolbarAction,
        toolbarColorRes,
        toolbarTitle,
    )
    ViewUtils.updateState(viewModel, viewModel, newState)
}

@Composable
fun CheckboxBox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
) {
    Box(
        modifier = modifier
            .size(CheckboxDimens.size)
            .clip(CheckboxDimens.shape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                enabled = enabled,
                role = Role.Checkbox,
                onClick = { onCheckedChange(!checked) },
            ),
        contentAlignment = Alignment.Center,
    ) {
        CheckboxBackground(
            CheckboxColor.Background.getColor(checked, enabled),
            CheckboxColor.Border.getColor(checked, enabled),
        )
        if (checked) {
            CheckboxTick(enabled = enabled)
        }
    }
}

@Composable
fun CheckboxTick(modifier: Modifier = Modifier, enabled: Boolean) {
    val icon = if (enabled) {
        CheckboxR.drawable.checkbox_tick_16dp_enabled
    } else {
        CheckboxR.drawable.checkbox_tick_16dp_disabled
    }
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Image(painter = painterResource(icon), contentDescription = null)
    }
}

@Composable
fun CheckboxBackground(backgroundColor: Color, borderColor: Color, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(CheckboxDimens.size)
            .background(backgroundColor, RectangleShape)
            .border(1.dp, borderColor, CheckboxDimens.shape)
    )
}

@Composable
fun CheckboxLabel(state: CheckboxState, modifier: Modifier) {
    val title = state.title
    val description = (state as? DetailedCheckboxState)?.description
    val iconRes = (state as? DetailedCheckboxState)?.iconRes
    // Nothing is drawn, padding included, when there is neither a title nor a description. An icon
    // alone is not shown.
    if (title.isNullOrEmpty() && description.isNullOrEmpty()) {
        return
    }
    Column(modifier = modifier.padding(start = 12.dp, end = 16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (iconRes != null) {
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp).padding(end = 4.dp),
                )
            }
            if (title != null) {
                Text(
                    text = title,
                    color = CheckboxColor.Text.getColor(state.isChecked, state.isEnabled),
                    style = LocalTypography.current.body,
                )
            }
        }
        if (description != null) {
            // description is non-null only for a DetailedCheckboxState, so this cast cannot fail.
            val detailedState = state as DetailedCheckboxState
            Text(
                text = description,
                modifier = Modifier.padding(top = 8.dp),
                color = CheckboxColor.Description.getColor(detailedState.checked, detailedState.enabled),
                style = LocalTypography.current.caption,
            )
        }
    }
}

@Composable
fun ReviewsSummaryPlaceholder(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(start = Spacing.screenHorizontal, end = Spacing.screenHorizontal, bottom = Spacing.screenBottom)
            .shimmer(),
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
    ) {
        Box(
            modifier = modifier
                .height(90.dp)
                .fillMaxWidth(1.0f)
                .background(
                    LocalColors.current.background.placeholder,
                    RoundedCornerShape(dimensionResource(DesignR.dimen.radius_lg)),
                )
        )
    }
}

@Composable
fun SubtitleText(text: String, modifier: Modifier, enabled: Boolean) {
    O1_2.d(
        text = text,
        modifier = modifier,
        enabled = enabled,
        colors = d_2.W(),
        style = LocalTypography.current.caption,
    )
}

@Composable
fun CheckboxRow(
    checkboxState: CheckboxState,
    modifier: Modifier,
    iconRes: Int? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    Row(modifier = modifier.padding(vertical = 2.dp)) {
        CheckboxBox(
            checked = checkboxState.isChecked,
            onCheckedChange = checkboxState.onCheckedChange,
            enabled = checkboxState.isEnabled,
            interactionSource = interactionSource,
        )
        CheckboxLabel(checkboxState, Modifier.weight(1.0f))
        if (iconRes != null) {
            Image(
                painter = painterResource(iconRes.toInt()),
                contentDescription = null,
                modifier = Modifier.height(24.dp),
            )
        }
    }
}

@Composable
fun ClickableCard(
    state: CardState,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column {
        ConstraintLayout {
            CardContent(state = state, modifier = modifier, onClick = onClick, contentModifier = contentModifier)
        }
    }
}

fun assertMainThread() {
    Preconditions.checkState(isMainThread(), ("Not in application's main thread"))
}
