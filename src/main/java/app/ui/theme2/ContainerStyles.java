/*
 * Makes the shared base text style by copying TextStyle.defaultStyle with
 * PlatformStyles.defaultStyle and a default-aligned line-spacing style, for TextStyles to copy
 * from.
 */
package app.ui.theme2;

import app.text.style.LineSpacingAlignment;
import app.text.style.LineSpacingStyle;
import app.textfield.PlatformStyles;
import app.typography.TextStyle;

public abstract class ContainerStyles {
    public static final TextStyle baseStyle = TextStyle.copy(TextStyle.defaultStyle, 0, 0, null, null, 0, 0, 0, PlatformStyles.defaultStyle, new LineSpacingStyle(LineSpacingAlignment.defaultAlignment, 0), 0, 15204351);
}
