/*
 * Lists int ids named after design tokens, grouped by role (text, artwork, background, border,
 * focus) and, within each role, by context, tone, level and interaction state. Most fields hold a
 * literal int; some take their value from the external R.attr class instead. The class only holds
 * these values and has no methods.
 */
package app.resources5;

/**
 * The fields are static but not final, so callers read the current field value at run time rather
 * than a constant copied in at compile time, and any code in the process can reassign them.
 */
public abstract class ResourceIds {
    /**
     * mood_name follows none of the role_context_tone_level naming used by every other field
     * except debug_missing at the end.
     */
    public static int mood_name = 2130969746;
    /**
     * Token names read role, context, tone, level, then an optional state; here that is text,
     * onaction, danger, hi. Onaction families have only disabled and pressed states, with no hover
     * variants, unlike the action families below.
     */
    public static int text_onaction_danger_hi = 2130970210;
    public static int text_onaction_danger_hi_disabled = 2130970211;
    public static int text_onaction_danger_hi_pressed = 2130970212;
    public static int text_onaction_danger_mid = 2130970213;
    public static int text_onaction_danger_mid_disabled = 2130970214;
    public static int text_onaction_danger_mid_pressed = 2130970215;
    /**
     * Fields set from the external R.attr class follow that class, whereas a literal neighbour
     * keeps its number until edited by hand. After resources change, check both kinds together.
     */
    public static int text_onaction_default_hi = com.jalnerio.R.attr.text_onaction_default_hi; // the table's own id (aapt puts attrs at type 0x01)
    public static int text_onaction_default_hi_disabled = 2130970217;
    public static int text_onaction_default_hi_pressed = 2130970218;
    public static int text_onaction_default_low = 2130970219;
    public static int text_onaction_default_low_disabled = 2130970220;
    public static int text_onaction_default_low_pressed = 2130970221;
    public static int text_onaction_default_mid = 2130970222;
    public static int text_onaction_default_mid_disabled = 2130970223;
    public static int text_onaction_default_mid_pressed = 2130970224;
    public static int text_onaction_success_hi = 2130970225;
    public static int text_onaction_success_hi_disabled = 2130970226;
    public static int text_onaction_success_hi_pressed = 2130970227;
    /**
     * Literal values follow alphabetical name order, not declaration order: text_action_brand_hi
     * is 2130970179, _low is 2130970184 and _mid is 2130970189, even though low is declared first.
     * Each brand family rises by one through the base name, disabled, hover, hoverpressed and
     * pressed.
     */
    public static int text_action_brand_low = 2130970184;
    public static int text_action_brand_low_disabled = 2130970185;
    public static int text_action_brand_low_hover = 2130970186;
    public static int text_action_brand_low_hoverpressed = 2130970187;
    public static int text_action_brand_low_pressed = 2130970188;
    public static int text_action_brand_hi = 2130970179;
    public static int text_action_brand_hi_disabled = 2130970180;
    public static int text_action_brand_hi_hover = 2130970181;
    public static int text_action_brand_hi_hoverpressed = 2130970182;
    public static int text_action_brand_hi_pressed = 2130970183;
    public static int text_action_brand_mid = 2130970189;
    public static int text_action_brand_mid_disabled = 2130970190;
    public static int text_action_brand_mid_hover = 2130970191;
    public static int text_action_brand_mid_hoverpressed = 2130970192;
    public static int text_action_brand_mid_pressed = 2130970193;
    /**
     * The danger and success action text families stop at hover, with no hoverpressed or pressed
     * ids, so only three states exist for those tones.
     */
    public static int text_action_danger_hi = 2130970194;
    public static int text_action_danger_hi_disabled = 2130970195;
    public static int text_action_danger_hi_hover = 2130970196;
    /**
     * The default action text family mixes sources: its hi and hi_disabled ids come from R.attr,
     * while the rest are literals.
     */
    public static int text_action_default_hi = com.jalnerio.R.attr.text_action_default_hi; // the table's own id (aapt puts attrs at type 0x01)
    public static int text_action_default_hi_disabled = com.jalnerio.R.attr.text_action_default_hi_disabled; // the table's own id (aapt puts attrs at type 0x01)
    public static int text_action_default_hi_hover = 2130970199;
    public static int text_action_default_hi_hoverpressed = 2130970200;
    public static int text_action_default_hi_pressed = 2130970201;
    public static int text_action_default_low = 2130970202;
    public static int text_action_default_low_disabled = 2130970203;
    public static int text_action_default_low_hover = 2130970204;
    public static int text_action_default_low_hoverpressed = 2130970205;
    public static int text_action_default_low_pressed = 2130970206;
    public static int text_action_success_hi = 2130970207;
    public static int text_action_success_hi_disabled = 2130970208;
    public static int text_action_success_hi_hover = 2130970209;
    /**
     * Static text tokens have only a base id and a disabled id per level; static text has no hover
     * or pressed states.
     */
    public static int text_static_brand_hi = 2130970228;
    public static int text_static_brand_hi_disabled = 2130970229;
    public static int text_static_brand_low = 2130970230;
    public static int text_static_brand_low_disabled = 2130970231;
    public static int text_static_brand_mid = com.jalnerio.R.attr.text_static_brand_mid; // the table's own id (aapt puts attrs at type 0x01)
    public static int text_static_brand_mid_disabled = 2130970233;
    public static int text_static_danger_hi = com.jalnerio.R.attr.text_static_danger_hi; // the table's own id (aapt puts attrs at type 0x01)
    public static int text_static_danger_hi_disabled = 2130970235;
    public static int text_static_default_hi = com.jalnerio.R.attr.text_static_default_hi; // the table's own id (aapt puts attrs at type 0x01)
    public static int text_static_default_hi_disabled = 2130970237;
    public static int text_static_default_low = com.jalnerio.R.attr.text_static_default_low; // the table's own id (aapt puts attrs at type 0x01)
    public static int text_static_default_low_disabled = 2130970239;
    public static int text_static_default_mid = 2130970240;
    public static int text_static_default_mid_disabled = 2130970241;
    public static int text_static_info_hi = 2130970242;
    public static int text_static_info_hi_disabled = 2130970243;
    public static int text_static_light_hi = 2130970244;
    public static int text_static_light_hi_disabled = 2130970245;
    public static int text_static_success_hi = com.jalnerio.R.attr.text_static_success_hi; // the table's own id (aapt puts attrs at type 0x01)
    public static int text_static_success_hi_disabled = 2130970247;
    public static int text_static_warning_hi = com.jalnerio.R.attr.text_static_warning_hi; // the table's own id (aapt puts attrs at type 0x01)
    public static int text_static_warning_hi_disabled = 2130970249;
    /**
     * Artwork tokens use primary, secondary and status names with light, soft, disabled and hover
     * variants instead of the hi/mid/low levels used for text. Their literals ascend
     * alphabetically, from artwork_accent at 2130968651 to artwork_warning_soft at 2130968670.
     */
    public static int artwork_primary_light = 2130968658;
    public static int artwork_primary_light_hover = 2130968659;
    public static int artwork_primary = 2130968655;
    public static int artwork_primary_disabled = 2130968656;
    public static int artwork_primary_hover = 2130968657;
    public static int artwork_secondary = 2130968662;
    public static int artwork_secondary_light = 2130968665;
    public static int artwork_secondary_disabled = 2130968663;
    public static int artwork_secondary_hover = 2130968664;
    public static int artwork_primary_soft = 2130968660;
    public static int artwork_primary_soft_hover = 2130968661;
    public static int artwork_secondary_soft = 2130968666;
    public static int artwork_warning = 2130968668;
    public static int artwork_warning_light = 2130968669;
    public static int artwork_warning_soft = 2130968670;
    public static int artwork_danger = 2130968652;
    public static int artwork_success = 2130968667;
    public static int artwork_info = 2130968654;
    public static int artwork_accent = 2130968651;
    /**
     * Action backgrounds add a min level below low for the default, danger and success tones. Min
     * families carry only disabled and hover states, while hi families also have hoverpressed and
     * pressed.
     */
    public static int background_action_default_hi = com.jalnerio.R.attr.background_action_default_hi; // the table's own id (aapt puts attrs at type 0x01)
    public static int background_action_default_hi_disabled = 2130968709;
    public static int background_action_default_hi_hover = 2130968710;
    public static int background_action_default_hi_hoverpressed = 2130968711;
    public static int background_action_default_hi_pressed = 2130968712;
    public static int background_action_default_low = 2130968713;
    public static int background_action_default_low_disabled = 2130968714;
    public static int background_action_default_low_hover = 2130968715;
    public static int background_action_default_low_hoverpressed = 2130968716;
    public static int background_action_default_low_pressed = 2130968717;
    public static int background_action_default_mid = 2130968718;
    public static int background_action_default_mid_disabled = 2130968719;
    public static int background_action_default_mid_hover = 2130968720;
    public static int background_action_default_mid_hoverpressed = 2130968721;
    public static int background_action_default_mid_pressed = 2130968722;
    public static int background_action_default_min = 2130968723;
    public static int background_action_default_min_disabled = 2130968724;
    public static int background_action_default_min_hover = 2130968725;
    public static int background_action_danger_hi = com.jalnerio.R.attr.background_action_danger_hi; // the table's own id (aapt puts attrs at type 0x01)
    public static int background_action_danger_hi_disabled = 2130968698;
    public static int background_action_danger_hi_hover = 2130968699;
    public static int background_action_danger_hi_hoverpressed = 2130968700;
    public static int background_action_danger_hi_pressed = 2130968701;
    public static int background_action_danger_min = 2130968702;
    public static int background_action_danger_min_disabled = 2130968703;
    public static int background_action_danger_min_hover = 2130968704;
    public static int background_action_success_hi = com.jalnerio.R.attr.background_action_success_hi; // the table's own id (aapt puts attrs at type 0x01)
    public static int background_action_success_hi_disabled = 2130968727;
    public static int background_action_success_hi_hover = 2130968728;
    public static int background_action_success_hi_hoverpressed = 2130968729;
    public static int background_action_success_hi_pressed = 2130968730;
    public static int background_action_success_min = 2130968731;
    public static int background_action_success_min_disabled = 2130968732;
    public static int background_action_success_min_hover = 2130968733;
    /**
     * The default_brand ids have no state variants and are declared after the success family.
     * Their values (2130968705 to 2130968707) still fall between the danger and default families,
     * in keeping with alphabetical order.
     */
    public static int background_action_default_brand_low = 2130968706;
    public static int background_action_default_brand_mid = 2130968707;
    public static int background_action_default_brand_hi = 2130968705;
    /**
     * Float backgrounds come in low, mid and hi, with hi lacking a disabled id. Overlap and raised
     * have only a low level, with disabled and hover variants.
     */
    public static int background_float_default_low = 2130968736;
    public static int background_float_default_low_disabled = 2130968737;
    public static int background_float_default_low_hover = 2130968738;
    public static int background_float_default_mid = 2130968739;
    public static int background_float_default_mid_disabled = 2130968740;
    public static int background_float_default_mid_hover = 2130968741;
    public static int background_float_default_hi = 2130968734;
    public static int background_float_default_hi_hover = 2130968735;
    public static int background_overlap_default_low = 2130968742;
    public static int background_overlap_default_low_disabled = 2130968743;
    public static int background_overlap_default_low_hover = 2130968744;
    public static int background_raised_default_low = 2130968747;
    public static int background_raised_default_low_disabled = 2130968748;
    public static int background_raised_default_low_hover = 2130968749;
    /**
     * Static backgrounds span the backup, danger, default, info, success and warning tones. Every
     * tone except backup has low, mid and hi levels, each with disabled and hover; default adds
     * min and info adds max. Backup has only low and low_disabled.
     */
    public static int background_static_backup_low = 2130968750;
    public static int background_static_backup_low_disabled = 2130968751;
    public static int background_static_danger_hi = com.jalnerio.R.attr.background_static_danger_hi; // the table's own id (aapt puts attrs at type 0x01)
    public static int background_static_danger_hi_disabled = 2130968753;
    public static int background_static_danger_hi_hover = 2130968754;
    public static int background_static_danger_low = 2130968755;
    public static int background_static_danger_low_disabled = 2130968756;
    public static int background_static_danger_low_hover = 2130968757;
    public static int background_static_danger_mid = 2130968758;
    public static int background_static_danger_mid_disabled = 2130968759;
    public static int background_static_danger_mid_hover = 2130968760;
    public static int background_static_default_hi = 2130968761;
    public static int background_static_default_hi_disabled = 2130968762;
    public static int background_static_default_hi_hover = 2130968763;
    /**
     * R.attr-sourced and literal entries are interleaved here: low comes from R.attr while
     * low_disabled is the literal 2130968765.
     */
    public static int background_static_default_low = com.jalnerio.R.attr.background_static_default_low; // the table's own id (aapt puts attrs at type 0x01)
    public static int background_static_default_low_disabled = 2130968765;
    public static int background_static_default_low_hover = 2130968766;
    public static int background_static_default_mid = com.jalnerio.R.attr.background_static_default_mid; // the table's own id (aapt puts attrs at type 0x01)
    public static int background_static_default_mid_disabled = 2130968768;
    public static int background_static_default_mid_hover = com.jalnerio.R.attr.background_static_default_mid_hover; // the table's own id (aapt puts attrs at type 0x01)
    public static int background_static_default_min = 2130968770;
    public static int background_static_default_min_disabled = 2130968771;
    public static int background_static_default_min_hover = 2130968772;
    public static int background_static_info_hi = com.jalnerio.R.attr.background_static_info_hi; // the table's own id (aapt puts attrs at type 0x01)
    public static int background_static_info_hi_disabled = 2130968774;
    public static int background_static_info_hi_hover = 2130968775;
    public static int background_static_info_low = com.jalnerio.R.attr.background_static_info_low; // the table's own id (aapt puts attrs at type 0x01)
    public static int background_static_info_low_disabled = 2130968777;
    public static int background_static_info_low_hover = 2130968778;
    public static int background_static_info_max = 2130968779;
    public static int background_static_info_max_disabled = 2130968780;
    public static int background_static_info_max_hover = 2130968781;
    public static int background_static_info_mid = 2130968782;
    public static int background_static_info_mid_disabled = 2130968783;
    public static int background_static_info_mid_hover = 2130968784;
    public static int background_static_success_hi = com.jalnerio.R.attr.background_static_success_hi; // the table's own id (aapt puts attrs at type 0x01)
    public static int background_static_success_hi_disabled = 2130968786;
    public static int background_static_success_hi_hover = 2130968787;
    public static int background_static_success_low = com.jalnerio.R.attr.background_static_success_low; // the table's own id (aapt puts attrs at type 0x01)
    public static int background_static_success_low_disabled = 2130968789;
    public static int background_static_success_low_hover = 2130968790;
    public static int background_static_success_mid = 2130968791;
    public static int background_static_success_mid_disabled = 2130968792;
    public static int background_static_success_mid_hover = 2130968793;
    public static int background_static_warning_hi = 2130968794;
    public static int background_static_warning_hi_disabled = 2130968795;
    public static int background_static_warning_hi_hover = 2130968796;
    public static int background_static_warning_low = 2130968797;
    public static int background_static_warning_low_disabled = 2130968798;
    public static int background_static_warning_low_hover = 2130968799;
    public static int background_static_warning_mid = 2130968800;
    public static int background_static_warning_mid_disabled = 2130968801;
    public static int background_static_warning_mid_hover = 2130968802;
    /**
     * Surface and overlay backgrounds have no state variants. Surface offers brand and default
     * tones at low, mid and hi; overlay offers only hi and low.
     */
    public static int background_surface_brand_low = 2130968804;
    public static int background_surface_brand_mid = 2130968805;
    public static int background_surface_brand_hi = 2130968803;
    public static int background_surface_default_low = com.jalnerio.R.attr.background_surface_default_low; // the table's own id (aapt puts attrs at type 0x01)
    public static int background_surface_default_mid = 2130968808;
    public static int background_surface_default_hi = com.jalnerio.R.attr.background_surface_default_hi; // the table's own id (aapt puts attrs at type 0x01)
    public static int background_overlay_hi = com.jalnerio.R.attr.background_overlay_hi; // the table's own id (aapt puts attrs at type 0x01)
    public static int background_overlay_low = 2130968746;
    /**
     * Border action tokens use focus instead of hover: each brand, danger and default level here
     * has disabled, focus and pressed ids, while success_hi has only disabled.
     */
    public static int border_action_brand_low = 2130968857;
    public static int border_action_brand_low_disabled = 2130968858;
    public static int border_action_brand_low_focus = 2130968859;
    public static int border_action_brand_low_pressed = 2130968860;
    public static int border_action_brand_hi = 2130968853;
    public static int border_action_brand_hi_disabled = 2130968854;
    public static int border_action_brand_hi_focus = 2130968855;
    public static int border_action_brand_hi_pressed = 2130968856;
    public static int border_action_brand_mid = 2130968861;
    public static int border_action_brand_mid_disabled = 2130968862;
    public static int border_action_brand_mid_focus = 2130968863;
    public static int border_action_brand_mid_pressed = 2130968864;
    public static int border_action_danger_low = 2130968869;
    public static int border_action_danger_low_disabled = 2130968870;
    public static int border_action_danger_low_focus = 2130968871;
    public static int border_action_danger_low_pressed = 2130968872;
    public static int border_action_danger_hi = com.jalnerio.R.attr.border_action_danger_hi; // the table's own id (aapt puts attrs at type 0x01)
    public static int border_action_danger_hi_disabled = 2130968866;
    public static int border_action_danger_hi_focus = 2130968867;
    public static int border_action_danger_hi_pressed = 2130968868;
    public static int border_action_default_low = com.jalnerio.R.attr.border_action_default_low; // the table's own id (aapt puts attrs at type 0x01)
    public static int border_action_default_low_disabled = 2130968878;
    public static int border_action_default_low_focus = 2130968879;
    public static int border_action_default_low_pressed = 2130968880;
    public static int border_action_default_hi = 2130968873;
    public static int border_action_default_hi_disabled = 2130968874;
    public static int border_action_default_hi_focus = 2130968875;
    public static int border_action_default_hi_pressed = 2130968876;
    public static int border_action_success_hi = 2130968881;
    public static int border_action_success_hi_disabled = 2130968882;
    /**
     * Focus ids are the only names ending in _color. They still follow alphabetical order, with
     * danger_low (2130969355) ahead of default_hi, default_low and inset_hi.
     */
    public static int focus_default_low_color = 2130969357;
    public static int focus_default_hi_color = 2130969356;
    public static int focus_inset_hi_color = 2130969358;
    public static int focus_danger_low_color = 2130969355;
    /**
     * Static borders have no state variants. Brand and default have low, mid and hi; danger and
     * success have mid and hi; warning and info have only mid.
     */
    public static int border_static_brand_low = 2130968887;
    public static int border_static_brand_mid = com.jalnerio.R.attr.border_static_brand_mid; // the table's own id (aapt puts attrs at type 0x01)
    public static int border_static_brand_hi = 2130968886;
    public static int border_static_default_low = com.jalnerio.R.attr.border_static_default_low; // the table's own id (aapt puts attrs at type 0x01)
    public static int border_static_default_mid = com.jalnerio.R.attr.border_static_default_mid; // the table's own id (aapt puts attrs at type 0x01)
    public static int border_static_default_hi = com.jalnerio.R.attr.border_static_default_hi; // the table's own id (aapt puts attrs at type 0x01)
    public static int border_static_danger_mid = 2130968890;
    public static int border_static_danger_hi = 2130968889;
    public static int border_static_success_mid = 2130968896;
    public static int border_static_success_hi = 2130968895;
    public static int border_static_warning_mid = 2130968897;
    public static int border_static_info_mid = 2130968894;
    /**
     * border_overlap_default_low is the only border family with disabled and hover ids, matching
     * the overlap background family.
     */
    public static int border_overlap_default_low = 2130968883;
    public static int border_overlap_default_low_disabled = 2130968884;
    public static int border_overlap_default_low_hover = 2130968885;
    public static int debug_missing = 2130969199;
}
