/*
 * Builds an outlined text input on BasicTextField, with label, icons, prefix, suffix, supporting
 * text and bordered container drawn by OutlinedTextFieldDefaults.DecorationBox. One
 * interactionSource goes to the text field, the decoration box and the container, so focus and
 * press state reach all three. Text color comes from the given style or else the app theme, and
 * the cursor color follows isError. Selection and composition are held by the caller's
 * TextFieldValue and come back through onValueChange.
 */
package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.theme.LocalAppTheme

/**
 * Added above the field only when a label is given.
 */
val OutlinedInputTopPadding = 8.dp

/**
 * maxLines defaults to 1 for a single-line field and to Int.MAX_VALUE otherwise.
 */
@Composable
fun OutlinedInput(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: TextStyle,
    label: (@Composable () -> Unit)?,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)?,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)?,
    isError: Boolean,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource,
    shape: Shape,
    colors: TextFieldColors,
) {
    // Without an explicit color in the style, the theme's text color is used
    val textColor = textStyle.color.takeOrElse {
        // Focus is only observed when the style carries no color, since this block runs only then.
        val focused by interactionSource.collectIsFocusedAsState()
        // The disabled check comes first, so a disabled field in error still gets textDisabled;
        // every other branch yields textPrimary.
        val targetColor = when {
            !enabled -> LocalAppTheme.current.colors.textDisabled
            isError -> LocalAppTheme.current.colors.textPrimary
            focused -> LocalAppTheme.current.colors.textPrimary
            else -> LocalAppTheme.current.colors.textPrimary
        }
        // Returns the current targetColor for this composition.
        rememberUpdatedState(targetColor).value
    }
    // When the style already has a color, textColor equals it and the merge changes nothing.
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))

    // Re-provides the ambient selection colors unchanged, so the field uses whatever selection
    // colors are in effect around it.
    CompositionLocalProvider(LocalTextSelectionColors provides LocalTextSelectionColors.current) {
        BasicTextField(
            value = value,
            modifier = if (label != null) {
                // Padding comes before defaultMinSize, so the minimum size applies inside it: a
                // labelled field is at least MinHeight plus 8.dp tall.
                modifier.padding(top = OutlinedInputTopPadding)
            } else {
                // Without a label no top padding is added and only the minimum size applies.
                modifier
            }.defaultMinSize(
                minWidth = OutlinedTextFieldDefaults.MinWidth,
                minHeight = OutlinedTextFieldDefaults.MinHeight,
            ),
            onValueChange = onValueChange,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = mergedTextStyle,
            cursorBrush = SolidColor(if (isError) colors.errorCursorColor else colors.cursorColor),
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            interactionSource = interactionSource,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            decorationBox = { innerTextField ->
                OutlinedTextFieldDefaults.DecorationBox(
                    value = value.text,
                    visualTransformation = visualTransformation,
                    innerTextField = innerTextField,
                    placeholder = placeholder,
                    label = label,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    prefix = prefix,
                    suffix = suffix,
                    supportingText = supportingText,
                    singleLine = singleLine,
                    enabled = enabled,
                    isError = isError,
                    interactionSource = interactionSource,
                    colors = colors,
                    container = {
                        OutlinedTextFieldDefaults.Container(
                            enabled = enabled,
                            isError = isError,
                            interactionSource = interactionSource,
                            colors = colors,
                            shape = shape,
                        )
                    },
                )
            },
        )
    }
}
