/*
 * Holds named integer identifiers for styles and themes as public static int fields of an abstract
 * class with no methods. Underscore-separated names group variants under a shared prefix, such as
 * AppTheme, BackTextStyle, RevolveText and TextInputLayoutAppearance. Other code reads them
 * through the class name.
 */
package app.palette;

/** Style resource constants. */
public abstract class StyleResources {
    
    /**
     * As in the other constant classes, these fields are not final. They can be reassigned, are
     * not compile-time constants, and cannot be used as switch case labels.
     */
    public static int ActionButton_Overflow = 2132017152;
    public static int AlertBannerStyle = 2132017216;
    public static int AnimatedMeter_Digit = 2132017219;
    public static int AppTheme = 2132017229;
    public static int AppThemeOverlay_BottomSheetDialog = 2132017247;
    public static int AppThemeOverlay_MaterialAlertDialog = 2132017249;
    /**
     * The listing is ordered by name, not by value. AppTheme_Base (2132017250) comes after
     * AppTheme_Dark (2132017230) and AppTheme_White (2132017246), so a field's position says
     * nothing about its number.
     */
    public static int AppTheme_Base = 2132017250;
    public static int AppTheme_Dark = 2132017230;
    public static int AppTheme_Dark_Base = 2132017231;
    public static int AppTheme_DialogActivity = 2132017232;
    public static int AppTheme_MaterialOverlay = 2132017239;
    public static int AppTheme_MaterialOverlay_Dark = 2132017240;
    public static int AppTheme_Opaque = 2132017241;
    public static int AppTheme_Translucent = 2132017243;
    public static int AppTheme_Transparent = 2132017244;
    public static int AppTheme_White = 2132017246;
    public static int BackButtonDialog = 2132017251;
    public static int BackCardView = 2132017252;
    public static int BackRadioButton = 2132017254;
    public static int BackRadioButton_Full = 2132017255;
    public static int BackSwitch = 2132017256;
    public static int BackTabLayout = 2132017257;
    public static int BackTextStyle = 2132017258;
    /**
     * Each BackTextStyle_Body1 variant (Bold, BulletPoint, Link, Striked, Tabular) is its own
     * field with its own value. A variant is not computed from BackTextStyle_Body1.
     */
    public static int BackTextStyle_Body1 = 2132017259;
    public static int BackTextStyle_Body1_Bold = 2132017260;
    public static int BackTextStyle_Body1_BulletPoint = 2132017261;
    public static int BackTextStyle_Body1_Link = 2132017262;
    public static int BackTextStyle_Body1_Striked = 2132017263;
    public static int BackTextStyle_Body1_Tabular = 2132017264;
    public static int BackTextStyle_Body2 = 2132017265;
    public static int BackTextStyle_Body2_Bold = 2132017266;
    public static int BackTextStyle_Body2_Light = 2132017267;
    public static int BackTextStyle_Body2_Link = 2132017268;
    public static int BackTextStyle_Body2_Striked = 2132017269;
    public static int BackTextStyle_Body2_Tabular = 2132017270;
    public static int BackTextStyle_Body3 = 2132017271;
    public static int BackTextStyle_Body3_Bold = 2132017272;
    public static int BackTextStyle_Body3_Light = 2132017273;
    public static int BackTextStyle_Body3_Link = 2132017274;
    public static int BackTextStyle_Body3_Striked = 2132017275;
    public static int BackTextStyle_Editorial_Bold = 2132017276;
    public static int BackTextStyle_Editorial_Light = 2132017277;
    public static int BackTextStyle_Editorial_Link = 2132017278;
    public static int BackTextStyle_Error = 2132017279;
    public static int BackTextStyle_Hint = 2132017280;
    public static int BackTextStyle_Punchline = 2132017281;
    public static int BackTextStyle_Punchline_Italic = 2132017282;
    public static int BackTextStyle_Title1 = 2132017283;
    public static int BackTextStyle_Title1_Italic = 2132017284;
    public static int BackTextStyle_Title2 = 2132017285;
    public static int BackTextStyle_Title3 = 2132017286;
    public static int BottomNavigationView = 2132017584;
    public static int BottomSheetStyle = 2132017585;
    public static int DialogActivityAnimationStyle = 2132017783;
    public static int DiscreteSlider = 2132017785;
    public static int FloatingActionButton = 2132017821;
    public static int MaterialAlertDialog_BodyStyle = 2132017829;
    public static int MaterialAlertDialog_TitleStyle = 2132017850;
    public static int MaterialCalendar_ThemeOverlay = 2132017851;
    /**
     * The eight Mood_ fields hold consecutive values from 2132017852 to 2132017859. Adding one to
     * a Mood_ value happens to give the next listed name, but no shown code relies on that.
     */
    public static int Mood_Blush = 2132017852;
    public static int Mood_Bush = 2132017853;
    public static int Mood_Coffee = 2132017854;
    public static int Mood_Cornflower = 2132017855;
    public static int Mood_Emerald = 2132017856;
    public static int Mood_Purple = 2132017857;
    public static int Mood_Tangaroa = 2132017858;
    public static int Mood_Violet = 2132017859;
    public static int OpaqueActivityAnimationStyle = 2132017861;
    /**
     * The RevolveText_ names mirror several BackTextStyle_ names, but their values differ.
     * BackTextStyle_Body1_Bold is 2132017260 while RevolveText_Body1_Bold is 2132017883, so
     * swapping the prefix selects a different style.
     */
    public static int RevolveText_Body1 = 2132017882;
    public static int RevolveText_Body1_Bold = 2132017883;
    public static int RevolveText_Body1_BulletPoint = 2132017884;
    public static int RevolveText_Body1_Link = 2132017885;
    public static int RevolveText_Body1_Striked = 2132017886;
    public static int RevolveText_Body1_Tabular = 2132017887;
    public static int RevolveText_Body2 = 2132017888;
    public static int RevolveText_Body2_Bold = 2132017889;
    public static int RevolveText_Body2_Link = 2132017890;
    public static int RevolveText_Body2_Striked = 2132017891;
    public static int RevolveText_Body2_Tabular = 2132017892;
    public static int RevolveText_Caption = 2132017893;
    public static int RevolveText_Caption_Bold = 2132017894;
    public static int RevolveText_Caption_Link = 2132017895;
    public static int RevolveText_Caption_Striked = 2132017896;
    public static int RevolveText_Heading1 = 2132017897;
    public static int RevolveText_Heading1_Italic = 2132017898;
    public static int RevolveText_Heading2 = 2132017899;
    public static int RevolveText_Heading3 = 2132017900;
    public static int RevolveText_Punchline = 2132017901;
    public static int RevolveText_Punchline_Italic = 2132017902;
    public static int ScrollViewStyle = 2132017920;
    public static int SpinnerItemStyle = 2132017983;
    public static int SpinnerItemStyle_DropDown = 2132017984;
    public static int StickyBar = 2132017985;
    /**
     * The TextInput fields are separate ids for related text input parts. For example,
     * TextInputLayoutAppearance (2132018151) and TextInputLayoutAppearance_TextArea (2132018155)
     * are distinct, not a base plus an offset.
     */
    public static int TextInputAutoCompleteTextViewAppearance = 2132018145;
    public static int TextInputEditTextAppearance = 2132018146;
    public static int TextInputEditTextAppearance_TextArea = 2132018147;
    public static int TextInputErrorStyle = 2132018148;
    public static int TextInputHelperStyle = 2132018149;
    public static int TextInputHintStyle = 2132018150;
    public static int TextInputLayoutAppearance = 2132018151;
    public static int TextInputLayoutAppearance_Clear = 2132018152;
    public static int TextInputLayoutAppearance_DropDown = 2132018153;
    public static int TextInputLayoutAppearance_Icon = 2132018154;
    public static int TextInputLayoutAppearance_TextArea = 2132018155;
    public static int TextInputLayoutAppearance_TextArea_LongHint = 2132018156;
    public static int TextInputLayoutAutoCompleteOverlayOutlined = 2132018157;
    public static int TextInputLayoutOverlayOutlined = 2132018158;
    public static int ThemeOverlay_App_EditTextAppearance = 2132018283;
    public static int ThemeOverlay_App_Toolbar = 2132018284;
    public static int Timer_Digit = 2132018404;
    public static int Timer_Label = 2132018405;
    public static int TinySelectSpinner = 2132018406;
    public static int TinySelectSpinner_Item = 2132018407;
    public static int ToolbarAction = 2132018410;
    public static int ToolbarActionTextAppearance = 2132018411;
    public static int ToolbarStyle = 2132018412;
    public static int ToolbarStyle_Back = 2132018413;
    public static int ToolbarStyle_Clear = 2132018414;
    /**
     * Names are listed in character-code order, where an underscore sorts after capital letters.
     * So Toolbar_PopupMenu (2132018408) comes after ToolbarStyle_Clear (2132018414) even though
     * its value is lower.
     */
    public static int Toolbar_PopupMenu = 2132018408;
    public static int Toolbar_TitleAppearance = 2132018409;
    
}
