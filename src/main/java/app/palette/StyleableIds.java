/*
 * Holds parallel index constants and id tables for a set of custom view and theme attribute
 * groups: each int[] lists the ids of one group in slot order, and each Group_name int gives the
 * slot of one attribute in the array of the same group prefix. A reader fetches values in the
 * order of an array and then reads slot Group_name to get that attribute, so the two halves only
 * work while every index stays below its array's length and points at the id it is named for. All
 * members are static and nothing here computes values; the only shared state is these mutable
 * statics.
 */
package app.palette;

/**
 * Marked abstract with only static members, so it is never meant to be built with new; it serves
 * purely as a namespace, and subclassing it adds nothing since statics are reached through the
 * class name.
 */
public abstract class StyleableIds {
   /**
    * A field with no initializer takes the Java default of 0, so this slot and every other bare
    * declaration below means index 0, the first entry of its group's array; AnimatedTextView
    * therefore spans slots 0 to 4, matching its five-entry array.
    */
   public static int AnimatedTextView_android_text;
   public static int AnimatedTextView_animationInterval = 1;
   public static int AnimatedTextView_inAnimation = 2;
   public static int AnimatedTextView_outAnimation = 3;
   public static int AnimatedTextView_repeatMode = 4;
   /**
    * BMToast slots run 0 (error, by default), 1 (neutral) and 2 (success), so its array must hold
    * exactly three ids in that order; inserting an id in front would shift every colour read by
    * one.
    */
   public static int BMToast_toastErrorColor;
   public static int BMToast_toastNeutralColor = 1;
   public static int BMToast_toastSuccessColor = 2;
   /**
    * Two slots: strikeThru at the default 0 and underline at 1, paired with the two-entry
    * BackTextView array.
    */
   public static int BackTextView_strikeThru;
   public static int BackTextView_underline = 1;
   /**
    * Indices follow array order, not field order: checked is declared first but sits at 1, while
    * enabled, declared after it with no initializer, is 0. The matching array starts 16842766,
    * 16843014, and the same two ids hold slots 0 and 1 in CheckboxView, CustomCheckableView,
    * FullCustomRadioButton and RadioView.
    */
   public static int BackToggle_android_checked = 1;
   public static int BackToggle_android_enabled;
   public static int BackToggle_description = 2;
   public static int BackToggle_label = 3;
   public static int BackToggle_labelStyle = 4;
   public static int BackToggle_toggleSide = 5;
   /**
    * Slots 0 to 3 point at the symbolic ids in the BannerView array, while placementId at 4 pairs
    * with the literal last entry of that array.
    */
   public static int BannerView_bannerInfo;
   public static int BannerView_bannerLeftIcon = 1;
   public static int BannerView_bannerSlideFrom = 2;
   public static int BannerView_bannerTitle = 3;
   public static int BannerView_placementId = 4;
   /**
    * Six slots, 0 to 5; thumb at the default 0 is the only one whose array entry is in the lower
    * id range starting with 16843074, the rest being in the 2130969882 and up range.
    */
   public static int BmDiscreteSlider_android_thumb;
   public static int BmDiscreteSlider_progressBackgroundColor = 1;
   public static int BmDiscreteSlider_thumbDisabled = 2;
   public static int BmDiscreteSlider_tickMarkColor = 3;
   public static int BmDiscreteSlider_tickMarkColorDisabled = 4;
   public static int BmDiscreteSlider_tickMarkDrawable = 5;
   /**
    * Seven slots, 0 to 6, for a seven-entry array; the two extremes, absoluteMaxValue and
    * absoluteMinValue, take slots 0 and 1 because their ids are the two smallest in the array.
    */
   public static int BmSlider_absoluteMaxValue;
   public static int BmSlider_absoluteMinValue = 1;
   public static int BmSlider_activeTrackColor = 2;
   public static int BmSlider_backgroundTrackColor = 3;
   public static int BmSlider_step = 4;
   public static int BmSlider_thumbDrawable = 5;
   public static int BmSlider_thumbDrawablePressed = 6;
   public static int BulletPointParagraph_paragraphDescription;
   public static int BulletPointParagraph_paragraphTitle = 1;
   public static int CategoryCardView_cardImage;
   public static int CategoryCardView_cardTitle = 1;
   /**
    * Same enabled at 0, checked at 1 layout as BackToggle, followed by description 2, label 3,
    * leadingImage 4 and trailingImage 5, giving six slots for a six-entry array.
    */
   public static int CheckboxView_android_checked = 1;
   public static int CheckboxView_android_enabled;
   public static int CheckboxView_checkboxDescription = 2;
   public static int CheckboxView_checkboxLabel = 3;
   public static int CheckboxView_checkboxLeadingImage = 4;
   public static int CheckboxView_checkboxTrailingImage = 5;
   /**
    * android_text at 0 pairs with 16843087, which also fills the android_text slot of
    * AnimatedTextView, CreditCardInputLayout and RevolveTagView (all at 0) and of Link, RatingView
    * and RevolveButton (at 1).
    */
   public static int ColorPaletteView_android_text;
   public static int ColorPaletteView_color = 1;
   public static int ContentBlock_contentBlockBody;
   public static int ContentBlock_contentBlockButton = 1;
   public static int ContentBlock_contentBlockButtonType = 2;
   public static int ContentBlock_contentBlockHeadline = 3;
   public static int ContentBlock_contentBlockHeadlineStyle = 4;
   public static int ContentBlock_contentBlockIllustration = 5;
   public static int ContentBlock_contentBlockKicker = 6;
   public static int ContentBlock_contentBlockType = 7;
   /**
    * hint sits at 1 although text, declared after it, is 0: the array holds 16843087 then
    * 16843088, and 16843088 is also the id at TextInputLayout_android_hint (slot 4), so the same
    * id lands at different slots in different groups.
    */
   public static int CreditCardInputLayout_android_hint = 1;
   public static int CreditCardInputLayout_android_text;
   public static int CreditCardInputLayout_helperText = 2;
   /**
    * Three slots: enabled 0, checked 1 and disableToggle 2, against a three-entry array.
    */
   public static int CustomCheckableView_android_checked = 1;
   public static int CustomCheckableView_android_enabled;
   public static int CustomCheckableView_disableToggle = 2;
   /**
    * Five slots, 0 to 4; strokeColor and strokeWidth come last because their ids, 2130970053 and
    * 2130970054, are the largest in the DashLineView array.
    */
   public static int DashLineView_curveDirection;
   public static int DashLineView_dashLength = 1;
   public static int DashLineView_dashMode = 2;
   public static int DashLineView_strokeColor = 3;
   public static int DashLineView_strokeWidth = 4;
   /**
    * description here is slot 1 and its id 2130969211 is the same one at BackToggle_description
    * (slot 2), so one attribute can be shared by groups while sitting at different positions in
    * each.
    */
   public static int ExpandableWidget_accordionIcon;
   public static int ExpandableWidget_description = 1;
   public static int ExpandableWidget_enableAnimation = 2;
   public static int ExpandableWidget_isExpanded = 3;
   public static int ExpandableWidget_layout = 4;
   public static int ExpandableWidget_text = 5;
   public static int FullCustomRadioButton_android_checked = 1;
   public static int FullCustomRadioButton_android_enabled;
   public static int FullCustomRadioButton_radioDescription = 2;
   public static int FullCustomRadioButton_radioIcon = 3;
   public static int FullCustomRadioButton_radioLabel = 4;
   /**
    * Two slots, icon at 0 and size at 1, for the two-entry IconView array.
    */
   public static int IconView_icon;
   public static int IconView_size = 1;
   /**
    * Seven slots, 0 to 6, over seven consecutive ids from 2130969448 to 2130969454, so the slot of
    * each attribute equals its id minus 2130969448; for example, infoBlockLinkText is 2130969452 -
    * 2130969448 = 4.
    */
   public static int InfoBlockView_infoBlockCaption;
   public static int InfoBlockView_infoBlockCloseVisible = 1;
   public static int InfoBlockView_infoBlockDescription = 2;
   public static int InfoBlockView_infoBlockIcon = 3;
   public static int InfoBlockView_infoBlockLinkText = 4;
   public static int InfoBlockView_infoBlockTitle = 5;
   public static int InfoBlockView_infoBlockVariant = 6;
   /**
    * helperText at slot 1 reuses id 2130969391, which is also at CreditCardInputLayout slot 2,
    * PhoneNumberTextInputLayout slot 1 and TextInputLayout slot 43.
    */
   public static int InputFileUploadView_contentText;
   public static int InputFileUploadView_helperText = 1;
   /**
    * Four slots: enabled 0, text 1, linkIsUnderlined 2 and linkSize 3, matching the four-entry
    * Link array.
    */
   public static int Link_android_enabled;
   public static int Link_android_text = 1;
   public static int Link_linkIsUnderlined = 2;
   public static int Link_linkSize = 3;
   public static int ListRowCardView_rowImageDrawable;
   public static int ListRowCardView_rowSubTitle = 1;
   public static int ListRowCardView_rowTag = 2;
   public static int ListRowCardView_rowTitle = 3;
   /**
    * The largest custom group: 18 slots, 0 to 17, for an 18-entry array. tagType at 17 holds
    * 2130970110, the same id as RevolveTagView_tagType at slot 2, so any id added to this array
    * between existing ones renumbers every field after it.
    */
   public static int ListRowView_android_enabled;
   public static int ListRowView_buttonIcon = 1;
   public static int ListRowView_checkboxChecked = 2;
   public static int ListRowView_listItemActionIcon = 3;
   public static int ListRowView_listItemActionTitle = 4;
   public static int ListRowView_listItemBackgroundStyle = 5;
   public static int ListRowView_listItemDensity = 6;
   public static int ListRowView_listItemDescription = 7;
   public static int ListRowView_listItemIcon = 8;
   public static int ListRowView_listItemLeftBlock = 9;
   public static int ListRowView_listItemRightBlock = 10;
   public static int ListRowView_listItemText = 11;
   public static int ListRowView_listItemTheme = 12;
   public static int ListRowView_productImage = 13;
   public static int ListRowView_showHorizontalPadding = 14;
   public static int ListRowView_swatchColor = 15;
   public static int ListRowView_tagLabel = 16;
   public static int ListRowView_tagType = 17;
   /**
    * Two slots, hint at 0 and indicatorMessage at 1, matching the two-entry array.
    */
   public static int PasswordTextInputLayout_hint;
   public static int PasswordTextInputLayout_indicatorMessage = 1;
   /**
    * Three slots, 0 to 2; helperText at 1 uses the shared helper id 2130969391.
    */
   public static int PhoneNumberTextInputLayout_endIconEnabled;
   public static int PhoneNumberTextInputLayout_helperText = 1;
   public static int PhoneNumberTextInputLayout_hintText = 2;
   /**
    * radioDescription (2) and radioLabel (3) share ids 2130969894 and 2130969896 with
    * FullCustomRadioButton, where the label is slot 4 because radioIcon's id 2130969895 falls
    * between them there.
    */
   public static int RadioView_android_checked = 1;
   public static int RadioView_android_enabled;
   public static int RadioView_radioDescription = 2;
   public static int RadioView_radioLabel = 3;
   public static int RadioView_radioLeadingImage = 4;
   public static int RadioView_radioTrailingImage = 5;
   /**
    * rating at 0 (16843077) precedes text at 1 (16843087) because of id order, giving three slots
    * with ratingStyle at 2.
    */
   public static int RatingView_android_rating;
   public static int RatingView_android_text = 1;
   public static int RatingView_ratingStyle = 2;
   /**
    * A group of one: backdropStyle is slot 0 of a one-entry array.
    */
   public static int RevolveBackdropView_backdropStyle;
   /**
    * Nine slots, 0 to 8; buttonSize_ keeps its trailing underscore as a distinct name, and
    * progressBarColor at 8 is the last and largest id in the array.
    */
   public static int RevolveButton_android_enabled;
   public static int RevolveButton_android_text = 1;
   public static int RevolveButton_buttonIcon = 2;
   public static int RevolveButton_buttonIsRounded = 3;
   public static int RevolveButton_buttonIsUnderlined = 4;
   public static int RevolveButton_buttonSize_ = 5;
   public static int RevolveButton_buttonType = 6;
   public static int RevolveButton_buttonVariation = 7;
   public static int RevolveButton_progressBarColor = 8;
   /**
    * Slots follow ascending id order, 16843062, 16843063, 16843065, 16844089, so max (0), progress
    * (1), indeterminate (2) and min (3) do not match the alphabetical order of the declarations.
    */
   public static int RevolveLinearProgress_android_indeterminate = 2;
   public static int RevolveLinearProgress_android_max;
   public static int RevolveLinearProgress_android_min = 3;
   public static int RevolveLinearProgress_android_progress = 1;
   /**
    * Single slot 0 for the one-entry RevolveSpinnerView array.
    */
   public static int RevolveSpinnerView_spinnerSize;
   /**
    * Four slots; tagSize (1), tagType (2) and tagVariation (3) sit on three consecutive ids,
    * 2130970109 to 2130970111.
    */
   public static int RevolveTagView_android_text;
   public static int RevolveTagView_tagSize = 1;
   public static int RevolveTagView_tagType = 2;
   public static int RevolveTagView_tagVariation = 3;
   /**
    * Single slot 0 for the one-entry StickyBar array.
    */
   public static int StickyBar_gravity;
   /**
    * The first seven slots hold the ids in the lower range, ordered by value from 16842766 up to
    * 16843098, so textColorHint is 1, maxWidth 2, minWidth 3, hint 4, maxEms 5 and minEms 6
    * whatever their declaration order.
    */
   public static int TextInputLayout_android_enabled;
   public static int TextInputLayout_android_hint = 4;
   public static int TextInputLayout_android_maxEms = 5;
   public static int TextInputLayout_android_maxWidth = 2;
   public static int TextInputLayout_android_minEms = 6;
   public static int TextInputLayout_android_minWidth = 3;
   public static int TextInputLayout_android_textColorHint = 1;
   /**
    * From slot 7 on, the remaining attributes follow in alphabetical order, up to suffixTextColor
    * at 74, so the array needs exactly 75 entries.
    */
   public static int TextInputLayout_boxBackgroundColor = 7;
   public static int TextInputLayout_boxBackgroundMode = 8;
   public static int TextInputLayout_boxCollapsedPaddingTop = 9;
   public static int TextInputLayout_boxCornerRadiusBottomEnd = 10;
   public static int TextInputLayout_boxCornerRadiusBottomStart = 11;
   public static int TextInputLayout_boxCornerRadiusTopEnd = 12;
   public static int TextInputLayout_boxCornerRadiusTopStart = 13;
   public static int TextInputLayout_boxStrokeColor = 14;
   public static int TextInputLayout_boxStrokeErrorColor = 15;
   public static int TextInputLayout_boxStrokeWidth = 16;
   public static int TextInputLayout_boxStrokeWidthFocused = 17;
   public static int TextInputLayout_counterEnabled = 18;
   public static int TextInputLayout_counterMaxLength = 19;
   public static int TextInputLayout_counterOverflowTextAppearance = 20;
   public static int TextInputLayout_counterOverflowTextColor = 21;
   public static int TextInputLayout_counterTextAppearance = 22;
   public static int TextInputLayout_counterTextColor = 23;
   public static int TextInputLayout_cursorColor = 24;
   public static int TextInputLayout_cursorErrorColor = 25;
   public static int TextInputLayout_endIconCheckable = 26;
   public static int TextInputLayout_endIconContentDescription = 27;
   public static int TextInputLayout_endIconDrawable = 28;
   public static int TextInputLayout_endIconMinSize = 29;
   public static int TextInputLayout_endIconMode = 30;
   public static int TextInputLayout_endIconScaleType = 31;
   public static int TextInputLayout_endIconTint = 32;
   public static int TextInputLayout_endIconTintMode = 33;
   public static int TextInputLayout_errorAccessibilityLiveRegion = 34;
   public static int TextInputLayout_errorContentDescription = 35;
   public static int TextInputLayout_errorEnabled = 36;
   public static int TextInputLayout_errorIconDrawable = 37;
   public static int TextInputLayout_errorIconTint = 38;
   public static int TextInputLayout_errorIconTintMode = 39;
   public static int TextInputLayout_errorTextAppearance = 40;
   public static int TextInputLayout_errorTextColor = 41;
   public static int TextInputLayout_expandedHintEnabled = 42;
   public static int TextInputLayout_helperText = 43;
   public static int TextInputLayout_helperTextEnabled = 44;
   public static int TextInputLayout_helperTextTextAppearance = 45;
   public static int TextInputLayout_helperTextTextColor = 46;
   public static int TextInputLayout_hintAnimationEnabled = 47;
   public static int TextInputLayout_hintEnabled = 48;
   public static int TextInputLayout_hintTextAppearance = 49;
   public static int TextInputLayout_hintTextColor = 50;
   public static int TextInputLayout_isMandatory = 51;
   public static int TextInputLayout_passwordToggleContentDescription = 52;
   public static int TextInputLayout_passwordToggleDrawable = 53;
   public static int TextInputLayout_passwordToggleEnabled = 54;
   public static int TextInputLayout_passwordToggleTint = 55;
   public static int TextInputLayout_passwordToggleTintMode = 56;
   public static int TextInputLayout_placeholderText = 57;
   public static int TextInputLayout_placeholderTextAppearance = 58;
   public static int TextInputLayout_placeholderTextColor = 59;
   public static int TextInputLayout_prefixText = 60;
   public static int TextInputLayout_prefixTextAppearance = 61;
   public static int TextInputLayout_prefixTextColor = 62;
   public static int TextInputLayout_shapeAppearance = 63;
   public static int TextInputLayout_shapeAppearanceOverlay = 64;
   public static int TextInputLayout_startIconCheckable = 65;
   public static int TextInputLayout_startIconContentDescription = 66;
   public static int TextInputLayout_startIconDrawable = 67;
   public static int TextInputLayout_startIconMinSize = 68;
   public static int TextInputLayout_startIconScaleType = 69;
   public static int TextInputLayout_startIconTint = 70;
   public static int TextInputLayout_startIconTintMode = 71;
   public static int TextInputLayout_suffixText = 72;
   public static int TextInputLayout_suffixTextAppearance = 73;
   public static int TextInputLayout_suffixTextColor = 74;
   /**
    * Theme indices run from 0 here up to tinySelectSpinnerStyle at 256, one slot per field, so the
    * Theme array must hold 257 ids in the same order for any lookup by these indices to land on
    * the right colour or style.
    */
   public static int Theme_artwork_accent;
   public static int Theme_artwork_danger = 1;
   public static int Theme_artwork_info = 2;
   public static int Theme_artwork_primary = 3;
   public static int Theme_artwork_primary_disabled = 4;
   public static int Theme_artwork_primary_hover = 5;
   public static int Theme_artwork_primary_light = 6;
   public static int Theme_artwork_primary_light_hover = 7;
   public static int Theme_artwork_primary_soft = 8;
   public static int Theme_artwork_primary_soft_hover = 9;
   public static int Theme_artwork_secondary = 10;
   public static int Theme_artwork_secondary_disabled = 11;
   public static int Theme_artwork_secondary_hover = 12;
   public static int Theme_artwork_secondary_light = 13;
   public static int Theme_artwork_secondary_soft = 14;
   public static int Theme_artwork_success = 15;
   public static int Theme_artwork_warning = 16;
   public static int Theme_artwork_warning_light = 17;
   public static int Theme_artwork_warning_soft = 18;
   public static int Theme_background_action_danger_hi = 19;
   public static int Theme_background_action_danger_hi_disabled = 20;
   public static int Theme_background_action_danger_hi_hover = 21;
   public static int Theme_background_action_danger_hi_hoverpressed = 22;
   public static int Theme_background_action_danger_hi_pressed = 23;
   public static int Theme_background_action_danger_min = 24;
   public static int Theme_background_action_danger_min_disabled = 25;
   public static int Theme_background_action_danger_min_hover = 26;
   public static int Theme_background_action_default_brand_hi = 27;
   public static int Theme_background_action_default_brand_low = 28;
   public static int Theme_background_action_default_brand_mid = 29;
   public static int Theme_background_action_default_hi = 30;
   public static int Theme_background_action_default_hi_disabled = 31;
   public static int Theme_background_action_default_hi_hover = 32;
   public static int Theme_background_action_default_hi_hoverpressed = 33;
   public static int Theme_background_action_default_hi_pressed = 34;
   public static int Theme_background_action_default_low = 35;
   public static int Theme_background_action_default_low_disabled = 36;
   public static int Theme_background_action_default_low_hover = 37;
   public static int Theme_background_action_default_low_hoverpressed = 38;
   public static int Theme_background_action_default_low_pressed = 39;
   public static int Theme_background_action_default_mid = 40;
   public static int Theme_background_action_default_mid_disabled = 41;
   public static int Theme_background_action_default_mid_hover = 42;
   public static int Theme_background_action_default_mid_hoverpressed = 43;
   public static int Theme_background_action_default_mid_pressed = 44;
   public static int Theme_background_action_default_min = 45;
   public static int Theme_background_action_default_min_disabled = 46;
   public static int Theme_background_action_default_min_hover = 47;
   public static int Theme_background_action_success_hi = 48;
   public static int Theme_background_action_success_hi_disabled = 49;
   public static int Theme_background_action_success_hi_hover = 50;
   public static int Theme_background_action_success_hi_hoverpressed = 51;
   public static int Theme_background_action_success_hi_pressed = 52;
   public static int Theme_background_action_success_min = 53;
   public static int Theme_background_action_success_min_disabled = 54;
   public static int Theme_background_action_success_min_hover = 55;
   public static int Theme_background_float_default_hi = 56;
   public static int Theme_background_float_default_hi_hover = 57;
   public static int Theme_background_float_default_low = 58;
   public static int Theme_background_float_default_low_disabled = 59;
   public static int Theme_background_float_default_low_hover = 60;
   public static int Theme_background_float_default_mid = 61;
   public static int Theme_background_float_default_mid_disabled = 62;
   public static int Theme_background_float_default_mid_hover = 63;
   public static int Theme_background_overlap_default_low = 64;
   public static int Theme_background_overlap_default_low_disabled = 65;
   public static int Theme_background_overlap_default_low_hover = 66;
   public static int Theme_background_overlay_hi = 67;
   public static int Theme_background_overlay_low = 68;
   public static int Theme_background_raised_default_low = 69;
   public static int Theme_background_raised_default_low_disabled = 70;
   public static int Theme_background_raised_default_low_hover = 71;
   public static int Theme_background_static_backup_low = 72;
   public static int Theme_background_static_backup_low_disabled = 73;
   public static int Theme_background_static_danger_hi = 74;
   public static int Theme_background_static_danger_hi_disabled = 75;
   public static int Theme_background_static_danger_hi_hover = 76;
   public static int Theme_background_static_danger_low = 77;
   public static int Theme_background_static_danger_low_disabled = 78;
   public static int Theme_background_static_danger_low_hover = 79;
   public static int Theme_background_static_danger_mid = 80;
   public static int Theme_background_static_danger_mid_disabled = 81;
   public static int Theme_background_static_danger_mid_hover = 82;
   public static int Theme_background_static_default_hi = 83;
   public static int Theme_background_static_default_hi_disabled = 84;
   public static int Theme_background_static_default_hi_hover = 85;
   public static int Theme_background_static_default_low = 86;
   public static int Theme_background_static_default_low_disabled = 87;
   public static int Theme_background_static_default_low_hover = 88;
   public static int Theme_background_static_default_mid = 89;
   public static int Theme_background_static_default_mid_disabled = 90;
   public static int Theme_background_static_default_mid_hover = 91;
   public static int Theme_background_static_default_min = 92;
   public static int Theme_background_static_default_min_disabled = 93;
   public static int Theme_background_static_default_min_hover = 94;
   public static int Theme_background_static_info_hi = 95;
   public static int Theme_background_static_info_hi_disabled = 96;
   public static int Theme_background_static_info_hi_hover = 97;
   public static int Theme_background_static_info_low = 98;
   public static int Theme_background_static_info_low_disabled = 99;
   public static int Theme_background_static_info_low_hover = 100;
   public static int Theme_background_static_info_max = 101;
   public static int Theme_background_static_info_max_disabled = 102;
   public static int Theme_background_static_info_max_hover = 103;
   public static int Theme_background_static_info_mid = 104;
   public static int Theme_background_static_info_mid_disabled = 105;
   public static int Theme_background_static_info_mid_hover = 106;
   public static int Theme_background_static_success_hi = 107;
   public static int Theme_background_static_success_hi_disabled = 108;
   public static int Theme_background_static_success_hi_hover = 109;
   public static int Theme_background_static_success_low = 110;
   public static int Theme_background_static_success_low_disabled = 111;
   public static int Theme_background_static_success_low_hover = 112;
   public static int Theme_background_static_success_mid = 113;
   public static int Theme_background_static_success_mid_disabled = 114;
   public static int Theme_background_static_success_mid_hover = 115;
   public static int Theme_background_static_warning_hi = 116;
   public static int Theme_background_static_warning_hi_disabled = 117;
   public static int Theme_background_static_warning_hi_hover = 118;
   public static int Theme_background_static_warning_low = 119;
   public static int Theme_background_static_warning_low_disabled = 120;
   public static int Theme_background_static_warning_low_hover = 121;
   public static int Theme_background_static_warning_mid = 122;
   public static int Theme_background_static_warning_mid_disabled = 123;
   public static int Theme_background_static_warning_mid_hover = 124;
   public static int Theme_background_surface_brand_hi = 125;
   public static int Theme_background_surface_brand_low = 126;
   public static int Theme_background_surface_brand_mid = 127;
   public static int Theme_background_surface_default_hi = 128;
   public static int Theme_background_surface_default_low = 129;
   public static int Theme_background_surface_default_mid = 130;
   public static int Theme_border_action_brand_hi = 131;
   public static int Theme_border_action_brand_hi_disabled = 132;
   public static int Theme_border_action_brand_hi_focus = 133;
   public static int Theme_border_action_brand_hi_pressed = 134;
   public static int Theme_border_action_brand_low = 135;
   public static int Theme_border_action_brand_low_disabled = 136;
   public static int Theme_border_action_brand_low_focus = 137;
   public static int Theme_border_action_brand_low_pressed = 138;
   public static int Theme_border_action_brand_mid = 139;
   public static int Theme_border_action_brand_mid_disabled = 140;
   public static int Theme_border_action_brand_mid_focus = 141;
   public static int Theme_border_action_brand_mid_pressed = 142;
   public static int Theme_border_action_danger_hi = 143;
   public static int Theme_border_action_danger_hi_disabled = 144;
   public static int Theme_border_action_danger_hi_focus = 145;
   public static int Theme_border_action_danger_hi_pressed = 146;
   public static int Theme_border_action_danger_low = 147;
   public static int Theme_border_action_danger_low_disabled = 148;
   public static int Theme_border_action_danger_low_focus = 149;
   public static int Theme_border_action_danger_low_pressed = 150;
   public static int Theme_border_action_default_hi = 151;
   public static int Theme_border_action_default_hi_disabled = 152;
   public static int Theme_border_action_default_hi_focus = 153;
   public static int Theme_border_action_default_hi_pressed = 154;
   public static int Theme_border_action_default_low = 155;
   public static int Theme_border_action_default_low_disabled = 156;
   public static int Theme_border_action_default_low_focus = 157;
   public static int Theme_border_action_default_low_pressed = 158;
   public static int Theme_border_action_success_hi = 159;
   public static int Theme_border_action_success_hi_disabled = 160;
   public static int Theme_border_overlap_default_low = 161;
   public static int Theme_border_overlap_default_low_disabled = 162;
   public static int Theme_border_overlap_default_low_hover = 163;
   public static int Theme_border_static_brand_hi = 164;
   public static int Theme_border_static_brand_low = 165;
   public static int Theme_border_static_brand_mid = 166;
   public static int Theme_border_static_danger_hi = 167;
   public static int Theme_border_static_danger_mid = 168;
   public static int Theme_border_static_default_hi = 169;
   public static int Theme_border_static_default_low = 170;
   public static int Theme_border_static_default_mid = 171;
   public static int Theme_border_static_info_mid = 172;
   public static int Theme_border_static_success_hi = 173;
   public static int Theme_border_static_success_mid = 174;
   public static int Theme_border_static_warning_mid = 175;
   /**
    * These entries continue the alphabetical run from slot 176, after the last border entry at
    * 175; any Theme field inserted ahead of them would raise every later index by one, and the
    * array would need a new id at the same position.
    */
   public static int Theme_debug_missing = 176;
   public static int Theme_dividerColor = 177;
   public static int Theme_focus_danger_low_color = 178;
   public static int Theme_focus_default_hi_color = 179;
   public static int Theme_focus_default_low_color = 180;
   public static int Theme_focus_inset_hi_color = 181;
   public static int Theme_mood_name = 182;
   public static int Theme_radioButtonFullStyle = 183;
   public static int Theme_selectTextInputStyle = 184;
   public static int Theme_text_action_brand_hi = 185;
   public static int Theme_text_action_brand_hi_disabled = 186;
   public static int Theme_text_action_brand_hi_hover = 187;
   public static int Theme_text_action_brand_hi_hoverpressed = 188;
   public static int Theme_text_action_brand_hi_pressed = 189;
   public static int Theme_text_action_brand_low = 190;
   public static int Theme_text_action_brand_low_disabled = 191;
   public static int Theme_text_action_brand_low_hover = 192;
   public static int Theme_text_action_brand_low_hoverpressed = 193;
   public static int Theme_text_action_brand_low_pressed = 194;
   public static int Theme_text_action_brand_mid = 195;
   public static int Theme_text_action_brand_mid_disabled = 196;
   public static int Theme_text_action_brand_mid_hover = 197;
   public static int Theme_text_action_brand_mid_hoverpressed = 198;
   public static int Theme_text_action_brand_mid_pressed = 199;
   public static int Theme_text_action_danger_hi = 200;
   public static int Theme_text_action_danger_hi_disabled = 201;
   public static int Theme_text_action_danger_hi_hover = 202;
   public static int Theme_text_action_default_hi = 203;
   public static int Theme_text_action_default_hi_disabled = 204;
   public static int Theme_text_action_default_hi_hover = 205;
   public static int Theme_text_action_default_hi_hoverpressed = 206;
   public static int Theme_text_action_default_hi_pressed = 207;
   public static int Theme_text_action_default_low = 208;
   public static int Theme_text_action_default_low_disabled = 209;
   public static int Theme_text_action_default_low_hover = 210;
   public static int Theme_text_action_default_low_hoverpressed = 211;
   public static int Theme_text_action_default_low_pressed = 212;
   public static int Theme_text_action_success_hi = 213;
   public static int Theme_text_action_success_hi_disabled = 214;
   public static int Theme_text_action_success_hi_hover = 215;
   public static int Theme_text_onaction_danger_hi = 216;
   public static int Theme_text_onaction_danger_hi_disabled = 217;
   public static int Theme_text_onaction_danger_hi_pressed = 218;
   public static int Theme_text_onaction_danger_mid = 219;
   public static int Theme_text_onaction_danger_mid_disabled = 220;
   public static int Theme_text_onaction_danger_mid_pressed = 221;
   public static int Theme_text_onaction_default_hi = 222;
   public static int Theme_text_onaction_default_hi_disabled = 223;
   public static int Theme_text_onaction_default_hi_pressed = 224;
   public static int Theme_text_onaction_default_low = 225;
   public static int Theme_text_onaction_default_low_disabled = 226;
   public static int Theme_text_onaction_default_low_pressed = 227;
   public static int Theme_text_onaction_default_mid = 228;
   public static int Theme_text_onaction_default_mid_disabled = 229;
   public static int Theme_text_onaction_default_mid_pressed = 230;
   public static int Theme_text_onaction_success_hi = 231;
   public static int Theme_text_onaction_success_hi_disabled = 232;
   public static int Theme_text_onaction_success_hi_pressed = 233;
   public static int Theme_text_static_brand_hi = 234;
   public static int Theme_text_static_brand_hi_disabled = 235;
   public static int Theme_text_static_brand_low = 236;
   public static int Theme_text_static_brand_low_disabled = 237;
   public static int Theme_text_static_brand_mid = 238;
   public static int Theme_text_static_brand_mid_disabled = 239;
   public static int Theme_text_static_danger_hi = 240;
   public static int Theme_text_static_danger_hi_disabled = 241;
   public static int Theme_text_static_default_hi = 242;
   public static int Theme_text_static_default_hi_disabled = 243;
   public static int Theme_text_static_default_low = 244;
   public static int Theme_text_static_default_low_disabled = 245;
   public static int Theme_text_static_default_mid = 246;
   public static int Theme_text_static_default_mid_disabled = 247;
   public static int Theme_text_static_info_hi = 248;
   public static int Theme_text_static_info_hi_disabled = 249;
   public static int Theme_text_static_light_hi = 250;
   public static int Theme_text_static_light_hi_disabled = 251;
   public static int Theme_text_static_success_hi = 252;
   public static int Theme_text_static_success_hi_disabled = 253;
   public static int Theme_text_static_warning_hi = 254;
   public static int Theme_text_static_warning_hi_disabled = 255;
   /**
    * Last and largest Theme index; an array shorter than 257 entries would make a read at this
    * slot run off the end.
    */
   public static int Theme_tinySelectSpinnerStyle = 256;
   /**
    * Three slots: hourLabel 0, minuteLabel 1 and secondLabel 2.
    */
   public static int Timer_hourLabel;
   public static int Timer_minuteLabel = 1;
   public static int Timer_secondLabel = 2;
   /**
    * Two slots: tinySelectBackground 0 and tinySelectIconColor 1, over the consecutive ids
    * 2130970290 and 2130970291.
    */
   public static int TinySelectSpinner_tinySelectBackground;
   public static int TinySelectSpinner_tinySelectIconColor = 1;

   /**
    * Each array below is the id table for the index fields sharing its name, and its length must
    * be one more than the group's highest index; here the five ids serve AnimatedTextView slots 0
    * to 4, with 16843087 at the android_text slot 0.
    */
   public static int[] AnimatedTextView = {16843087, 2130968641, 2130969434, 2130969817, 2130969915};
   /**
    * Three consecutive ids, 2130970308 to 2130970310, for the three BMToast slots.
    */
   public static int[] BMToast = {2130970308, 2130970309, 2130970310};
   public static int[] BackTextView = {2130970052, 2130970360};
   /**
    * Entries 0 and 1 are the enabled and checked ids that CheckboxView, CustomCheckableView,
    * FullCustomRadioButton and RadioView also open with, in the same order.
    */
   public static int[] BackToggle = {16842766, 16843014, 2130969211, 2130969501, 2130969503, 2130970312};
   /** The table's own ids (aapt puts attrs at type 0x01), declared in slot order in design_attrs.xml. */
   public static int[] BannerView = {com.jalnerio.R.attr.bannerInfo, com.jalnerio.R.attr.bannerLeftIcon,
         com.jalnerio.R.attr.bannerSlideFrom, com.jalnerio.R.attr.bannerTitle, 2130969857};
   /**
    * Six entries for BmDiscreteSlider slots 0 to 5; the last three ids, 2130970278 to 2130970280,
    * are consecutive and belong to the tick mark fields.
    */
   public static int[] BmDiscreteSlider = {16843074, 2130969882, 2130970257, 2130970278, 2130970279, 2130970280};
   /**
    * Seven entries for BmSlider slots 0 to 6; the ids rise from 2130968578 to 2130970259 in the
    * same order as the indices.
    */
   public static int[] BmSlider = {2130968578, 2130968579, 2130968619, 2130968696, 2130970051, 2130970258, 2130970259};
   public static int[] BulletPointParagraph = {2130969832, 2130969833};
   public static int[] CategoryCardView = {2130968959, 2130968964};
   /**
    * Six entries pairing with CheckboxView 0 to 5; the ids for slots 2 to 4 are consecutive,
    * 2130968984 to 2130968986.
    */
   public static int[] CheckboxView = {16842766, 16843014, 2130968984, 2130968985, 2130968986, 2130968988};
   public static int[] ColorPaletteView = {16843087, 2130969054};
   /** The table's own ids (aapt puts attrs at type 0x01), declared in slot order in design_attrs.xml. */
   public static int[] ContentBlock = {com.jalnerio.R.attr.contentBlockBody, com.jalnerio.R.attr.contentBlockButton,
         com.jalnerio.R.attr.contentBlockButtonType, com.jalnerio.R.attr.contentBlockHeadline,
         com.jalnerio.R.attr.contentBlockHeadlineStyle, com.jalnerio.R.attr.contentBlockIllustration,
         com.jalnerio.R.attr.contentBlockKicker, com.jalnerio.R.attr.contentBlockType};
   /**
    * Three entries: text id at 0, hint id at 1 and the shared helperText id at 2, in line with the
    * CreditCardInputLayout indices.
    */
   public static int[] CreditCardInputLayout = {16843087, 16843088, 2130969391};
   public static int[] CustomCheckableView = {16842766, 16843014, 2130969216};
   public static int[] DashLineView = {2130969178, 2130969191, 2130969192, 2130970053, 2130970054};
   /**
    * Six entries for ExpandableWidget 0 to 5; slot 1 is the same description id as BackToggle slot
    * 2.
    */
   public static int[] ExpandableWidget = {2130968580, 2130969211, 2130969257, 2130969457, 2130969513, 2130970117};
   public static int[] FullCustomRadioButton = {16842766, 16843014, 2130969894, 2130969895, 2130969896};
   public static int[] IconView = {2130969414, 2130970006};
   public static int[] InfoBlockView = {2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453,
         2130969454};
   public static int[] InputFileUploadView = {2130969151, 2130969391};
   /**
    * Four entries: enabled id, text id and two custom ids for linkIsUnderlined and linkSize, in
    * slot order 0 to 3.
    */
   public static int[] Link = {16842766, 16843087, 2130969600, 2130969601};
   public static int[] ListRowCardView = {2130969930, 2130969932, 2130969933, 2130969934};
   /**
    * Eighteen entries for ListRowView 0 to 17; slot 0 is the shared enabled id and slot 17,
    * 2130970110, is the same tagType id RevolveTagView uses at slot 2.
    */
   public static int[] ListRowView = {16842766, 2130968927, 2130968983, 2130969606, 2130969607, 2130969608, 2130969609,
         2130969610, 2130969611, 2130969613, 2130969614, 2130969615, 2130969616, 2130969881, 2130969978, 2130970073,
         2130970108, 2130970110};
   public static int[] PasswordTextInputLayout = {2130969402, 2130969445};
   public static int[] PhoneNumberTextInputLayout = {2130969262, 2130969391, 2130969405};
   /**
    * Six entries for RadioView 0 to 5, reusing the enabled and checked ids at 0 and 1 and the
    * description and label ids that FullCustomRadioButton also lists.
    */
   public static int[] RadioView = {16842766, 16843014, 2130969894, 2130969896, 2130969897, 2130969898};
   public static int[] RatingView = {16843077, 16843087, 2130969904};
   public static int[] RevolveBackdropView = {2130968684};
   /**
    * 9 ids at slots 0 to 8, matching RevolveButton_android_enabled at 0 through
    * RevolveButton_progressBarColor at 8. buttonIcon is the table's own id (aapt puts attrs at type 0x01).
    */
   public static int[] RevolveButton = {16842766, 16843087, com.jalnerio.R.attr.buttonIcon, 2130968931, 2130968932, 2130968935, 2130968941,
         2130968942, 2130969883};
   /**
    * Four entries in ascending order, which fixes the slot numbers of max, progress, indeterminate
    * and min given in the RevolveLinearProgress fields.
    */
   public static int[] RevolveLinearProgress = {16843062, 16843063, 16843065, 16844089};
   public static int[] RevolveSpinnerView = {2130970015};
   public static int[] RevolveTagView = {16843087, 2130970109, 2130970110, 2130970111};
   public static int[] StickyBar = {2130969384};
   /**
    * Seventy-five entries, indices 0 to 74: the seven lower-range ids first, then the custom ones
    * in the order of the TextInputLayout fields from boxBackgroundColor at 7 to suffixTextColor at
    * 74; for example, slot 43 holds the shared helperText id 2130969391.
    */
   public static int[] TextInputLayout = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
         2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913,
         2130968914, 2130968915, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969176,
         2130969177, 2130969259, 2130969260, 2130969261, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
         2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969281, 2130969282, 2130969286,
         2130969391, 2130969392, 2130969393, 2130969394, 2130969403, 2130969404, 2130969406, 2130969407, 2130969459,
         2130969834, 2130969835, 2130969836, 2130969837, 2130969838, 2130969853, 2130969854, 2130969855, 2130969874,
         2130969875, 2130969876, 2130969961, 2130969969, 2130970032, 2130970033, 2130970034, 2130970035, 2130970036,
         2130970037, 2130970038, 2130970068, 2130970069, 2130970070};
   /**
    * Id table for the Theme fields 0 to 256; the ids are grouped in runs with gaps between them,
    * such as the jump from 2130968670 to 2130968697, so a slot number cannot be derived from an id
    * by subtraction across the whole array.
    */
   public static int[] Theme = {2130968651, 2130968652, 2130968654, 2130968655, 2130968656, 2130968657, 2130968658,
         2130968659, 2130968660, 2130968661, 2130968662, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667,
         2130968668, 2130968669, 2130968670, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702,
         2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711,
         2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720,
         2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729,
         2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738,
         2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747,
         2130968748, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756,
         2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765,
         2130968766, 2130968767, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774,
         2130968775, 2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783,
         2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792,
         2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801,
         2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968853, 2130968854,
         2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863,
         2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130968869, 2130968870, 2130968871, 2130968872,
         2130968873, 2130968874, 2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881,
         2130968882, 2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890,
         2130968891, 2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897, 2130969199, 2130969219,
         2130969355, 2130969356, 2130969357, 2130969358, 2130969746, 2130969892, 2130969955, 2130970179, 2130970180,
         2130970181, 2130970182, 2130970183, 2130970184, 2130970185, 2130970186, 2130970187, 2130970188, 2130970189,
         2130970190, 2130970191, 2130970192, 2130970193, 2130970194, 2130970195, 2130970196, 2130970197, 2130970198,
         2130970199, 2130970200, 2130970201, 2130970202, 2130970203, 2130970204, 2130970205, 2130970206, 2130970207,
         2130970208, 2130970209, 2130970210, 2130970211, 2130970212, 2130970213, 2130970214, 2130970215, 2130970216,
         2130970217, 2130970218, 2130970219, 2130970220, 2130970221, 2130970222, 2130970223, 2130970224, 2130970225,
         2130970226, 2130970227, 2130970228, 2130970229, 2130970230, 2130970231, 2130970232, 2130970233, 2130970234,
         2130970235, 2130970236, 2130970237, 2130970238, 2130970239, 2130970240, 2130970241, 2130970242, 2130970243,
         2130970244, 2130970245, 2130970246, 2130970247, 2130970248, 2130970249, 2130970292};
   /**
    * Three entries for Timer slots 0 to 2.
    */
   public static int[] Timer = {2130969412, 2130969739, 2130969951};
   /**
    * Two entries for TinySelectSpinner slots 0 and 1; the class ends here, so any new group needs
    * both a new array and its index fields kept in step.
    */
   public static int[] TinySelectSpinner = {2130970290, 2130970291};
}
