/*
 * Holds a flat table of int identifiers in public static fields of an abstract class with no
 * methods, so callers read each value directly as UiResources.name and nothing is computed here.
 * Every value shares the upper half 0x7f06 and differs only in the low 16 bits. Across the file
 * the numbers rise in the plain string order of the field names, not in declaration order:
 * debug_missing at 0x0066 sorts before the functional_ names (0x009c to 0x011a), which sort before
 * the raw_ names (0x03f7 to 0x0529) and then the selector_ names (0x0530 to 0x0546). Because the
 * fields are not final, any code can reassign them at run time and every later reader sees the new
 * value. For the same reason they are not compile-time constants and cannot serve as switch case
 * labels. Declaration order and blank lines carry no meaning; only the name-to-number pairs do.
 */
package app.resources5;

/**
 * UI resources.
 */
public abstract class UiResources {


    /**
     * Lowest value in the file; its name sorts before every functional_ name, which matches its
     * place below 0x009c. The 0x7f high byte keeps this and every other value positive as a Java
     * int.
     */
    public static int debug_missing            = 0x7f060066;


    // Miscellaneous
    // =========================================================================

    public static int selector_background_static_default_low = 0x7f060530;

    /**
     * The bg_action entries run 0x0531 to 0x0537 in string order of their suffixes, so danger
     * precedes danger_min, and default_low precedes default_low_pressed, which precedes
     * default_mid. selector_background_static_default_low at 0x0530 sorts just before them because
     * "background" precedes "bg".
     */
    public static int selector_bg_action_danger             = 0x7f060531;
    public static int selector_bg_action_danger_min         = 0x7f060532;
    public static int selector_bg_action_default            = 0x7f060533;
    public static int selector_bg_action_default_low        = 0x7f060534;
    public static int selector_bg_action_default_low_pressed = 0x7f060535;
    public static int selector_bg_action_default_mid        = 0x7f060536;
    public static int selector_bg_action_default_min        = 0x7f060537;

    /**
     * Border entries continue the same run at 0x0538 to 0x053b, with danger before default and
     * each base name before its _low variant.
     */
    public static int selector_border_action_danger         = 0x7f060538;
    public static int selector_border_action_danger_low     = 0x7f060539;
    public static int selector_border_action_default        = 0x7f06053a;
    public static int selector_border_action_default_low    = 0x7f06053b;

    // text

    public static int selector_text_action_default          = 0x7f06053f;
    /**
     * Declared after the default entry yet holding the smaller value, 0x053e against 0x053f,
     * because "danger" sorts before "default"; swapping these two lines changes nothing.
     */
    public static int selector_text_action_danger           = 0x7f06053e;

    public static int selector_text_onaction_danger         = 0x7f060540;
    public static int selector_text_onaction_default        = 0x7f060541;
    /**
     * default_mid holds 0x0544, above default_low (0x0542) and default_low_pressed (0x0543), since
     * the _low names sort before _mid; the numbers do not follow the order of these lines.
     */
    public static int selector_text_onaction_default_mid    = 0x7f060544;
    public static int selector_text_onaction_default_low    = 0x7f060542;

    public static int selector_text_onaction_default_low_pressed = 0x7f060543;

    /**
     * The static text pair closes the selector run at 0x0545 and 0x0546, the highest values in the
     * file.
     */
    public static int selector_text_static_default_low      = 0x7f060545;
    public static int selector_text_static_default_mid      = 0x7f060546;


    // RAW
    // =========================================================================


    public static int raw_grey_0  = 0x7f060477;
    /**
     * Sorted as text, "5" comes after "46" and before "50", so raw_grey_5 holds 0x0488, between
     * raw_grey_46 (0x0487) and raw_grey_50 (0x0489), not next to raw_grey_0 (0x0477).
     */
    public static int raw_grey_5  = 0x7f060488;
    public static int raw_grey_10 = 0x7f060478;
    public static int raw_grey_12 = 0x7f06047a;
    public static int raw_grey_15 = 0x7f06047b;
    public static int raw_grey_20 = 0x7f06047c;
    public static int raw_grey_21 = 0x7f06047d;
    public static int raw_grey_25 = 0x7f06047e;
    public static int raw_grey_26 = 0x7f06047f;
    /**
     * 0x0492 places this entry after raw_grey_85 (0x0491) and before raw_grey_89 (0x0493), though
     * it is declared far from them.
     */
    public static int raw_grey_88 = 0x7f060492;

    /**
     * "100" sorts between "10" and "12", giving 0x0479 between raw_grey_10 (0x0478) and
     * raw_grey_12 (0x047a).
     */
    public static int raw_grey_100 = 0x7f060479;

    public static int raw_grey_30 = 0x7f060480;
    public static int raw_grey_31 = 0x7f060481;
    public static int raw_grey_35 = 0x7f060482;
    public static int raw_grey_36 = 0x7f060483;
    public static int raw_grey_40 = 0x7f060484;
    public static int raw_grey_41 = 0x7f060485;
    public static int raw_grey_45 = 0x7f060486;
    public static int raw_grey_46 = 0x7f060487;
    public static int raw_grey_50 = 0x7f060489;
    public static int raw_grey_55 = 0x7f06048a;
    public static int raw_grey_60 = 0x7f06048b;
    public static int raw_grey_65 = 0x7f06048c;
    public static int raw_grey_70 = 0x7f06048d;
    public static int raw_grey_75 = 0x7f06048e;
    public static int raw_grey_80 = 0x7f06048f;
    public static int raw_grey_84 = 0x7f060490;
    public static int raw_grey_85  = 0x7f060491;
    public static int raw_grey_89  = 0x7f060493;
    public static int raw_grey_90 = 0x7f060494;
    public static int raw_grey_94 = 0x7f060495;
    public static int raw_grey_95 = 0x7f060496;
    public static int raw_grey_96 = 0x7f060497;
    public static int raw_grey_97 = 0x7f060498;
    public static int raw_grey_98 = 0x7f060499;
    /**
     * The grey run covers 0x0477 to 0x049a, 36 values for the 36 grey fields, so each number in
     * that range is taken by exactly one of them. A new grey name sorting inside the run has no
     * free number unless the later entries move.
     */
    public static int raw_grey_99 = 0x7f06049a;



    /**
     * The success entries fill 0x00dc to 0x00fb, 32 values for 32 fields, again in string order of
     * the suffix. The fields declared here out of sequence take their places in that order; for
     * example, _46 at 0x00e8 sits between _45 (0x00e7) and _5 (0x00e9).
     */
    public static int functional_success_46 = 0x7f0600e8;
    public static int functional_success_41 = 0x7f0600e6;
    public static int functional_success_36 = 0x7f0600e4;
    public static int functional_success_31 = 0x7f0600e2;
    public static int functional_success_26 = 0x7f0600e0;
    public static int functional_success_5  = 0x7f0600e9;

    public static int functional_success_10 = 0x7f0600dc;
    public static int functional_success_15 = 0x7f0600dd;
    public static int functional_success_20 = 0x7f0600de;
    public static int functional_success_25 = 0x7f0600df;
    public static int functional_success_30 = 0x7f0600e1;
    public static int functional_success_35 = 0x7f0600e3;
    public static int functional_success_40 = 0x7f0600e5;
    public static int functional_success_45 = 0x7f0600e7;
    public static int functional_success_50 = 0x7f0600ea;
    public static int functional_success_55 = 0x7f0600eb;
    public static int functional_success_60 = 0x7f0600ec;
    public static int functional_success_65 = 0x7f0600ed;
    public static int functional_success_70 = 0x7f0600ee;
    /**
     * 0x00f0 skips 0x00ef, which belongs to _74 declared further down, because "74" sorts between
     * "70" and "75".
     */
    public static int functional_success_75 = 0x7f0600f0;
    public static int functional_success_80 = 0x7f0600f1;
    public static int functional_success_85 = 0x7f0600f3;
    public static int functional_success_90 = 0x7f0600f5;

    public static int functional_success_94 = 0x7f0600f6;
    public static int functional_success_95 = 0x7f0600f7;
    public static int functional_success_96 = 0x7f0600f8;
    public static int functional_success_97 = 0x7f0600f9;
    public static int functional_success_98 = 0x7f0600fa;
    public static int functional_success_99 = 0x7f0600fb;

    /**
     * These three, declared last, hold values inside the run rather than after it: _74 at 0x00ef,
     * _84 at 0x00f2 and _89 at 0x00f4.
     */
    public static int functional_success_74 = 0x7f0600ef;
    public static int functional_success_89 = 0x7f0600f4;
    public static int functional_success_84 = 0x7f0600f2;


    /**
     * Info entries fill 0x00bd to 0x00db, 31 values for 31 fields, ending one below success_10 at
     * 0x00dc. "info" sorts between "focus" and "success", which is where this run lies.
     */
    public static int functional_info_46    = 0x7f0600c8;
    public static int functional_info_36    = 0x7f0600c5;
    public static int functional_info_31    = 0x7f0600c3;
    public static int functional_info_26    = 0x7f0600c1;
    /**
     * 0x00c9 lies between info_46 (0x00c8) and info_50 (0x00ca), following the text ordering of
     * the suffix.
     */
    public static int functional_info_5     = 0x7f0600c9;

    public static int functional_info_10    = 0x7f0600bd;
    public static int functional_info_15    = 0x7f0600be;
    public static int functional_info_20    = 0x7f0600bf;
    public static int functional_info_25    = 0x7f0600c0;
    public static int functional_info_30    = 0x7f0600c2;
    public static int functional_info_35    = 0x7f0600c4;
    public static int functional_info_40    = 0x7f0600c6;
    public static int functional_info_45    = 0x7f0600c7;
    public static int functional_info_50    = 0x7f0600ca;
    public static int functional_info_55    = 0x7f0600cb;
    public static int functional_info_60    = 0x7f0600cc;
    public static int functional_info_65    = 0x7f0600cd;
    public static int functional_info_70    = 0x7f0600ce;
    public static int functional_info_75    = 0x7f0600d0;
    public static int functional_info_80    = 0x7f0600d1;
    public static int functional_info_85    = 0x7f0600d3;
    public static int functional_info_90    = 0x7f0600d5;

    public static int functional_info_94    = 0x7f0600d6;
    public static int functional_info_95    = 0x7f0600d7;
    public static int functional_info_96    = 0x7f0600d8;
    public static int functional_info_97    = 0x7f0600d9;
    public static int functional_info_98    = 0x7f0600da;
    public static int functional_info_99    = 0x7f0600db;

    public static int functional_info_74    = 0x7f0600cf;
    public static int functional_info_89    = 0x7f0600d4;
    public static int functional_info_84    = 0x7f0600d2;



    /**
     * Warning entries fill 0x00fc to 0x011a, 31 values for 31 fields, directly after success_99 at
     * 0x00fb, since "warning" is the last functional_ name in string order.
     */
    public static int functional_warning_46 = 0x7f060107;
    public static int functional_warning_36 = 0x7f060104;
    public static int functional_warning_31 = 0x7f060102;
    public static int functional_warning_26 = 0x7f060100;

    public static int functional_warning_5  = 0x7f060108;
    public static int functional_warning_10 = 0x7f0600fc;
    public static int functional_warning_15 = 0x7f0600fd;
    public static int functional_warning_20 = 0x7f0600fe;
    public static int functional_warning_25 = 0x7f0600ff;
    public static int functional_warning_30 = 0x7f060101;
    public static int functional_warning_35 = 0x7f060103;
    public static int functional_warning_40 = 0x7f060105;
    public static int functional_warning_45 = 0x7f060106;
    public static int functional_warning_50 = 0x7f060109;
    public static int functional_warning_55 = 0x7f06010a;
    public static int functional_warning_60 = 0x7f06010b;
    public static int functional_warning_65 = 0x7f06010c;
    public static int functional_warning_70 = 0x7f06010d;
    public static int functional_warning_75 = 0x7f06010f;
    public static int functional_warning_80 = 0x7f060110;
    public static int functional_warning_85 = 0x7f060112;
    public static int functional_warning_90 = 0x7f060114;

    public static int functional_warning_94 = 0x7f060115;
    public static int functional_warning_95 = 0x7f060116;
    public static int functional_warning_96 = 0x7f060117;
    public static int functional_warning_97 = 0x7f060118;
    public static int functional_warning_98 = 0x7f060119;
    public static int functional_warning_99 = 0x7f06011a;

    public static int functional_warning_74 = 0x7f06010e;
    public static int functional_warning_89 = 0x7f060113;
    /**
     * 0x0111 sits between warning_80 (0x0110) and warning_85 (0x0112), matching its name order
     * despite its place at the end of the group.
     */
    public static int functional_warning_84 = 0x7f060111;



    /**
     * Danger entries fill 0x009c to 0x00bb, 32 values for 32 fields. This is the lowest
     * functional_ run because "danger" sorts first among the functional_ names.
     */
    public static int functional_danger_46  = 0x7f0600a8;
    public static int functional_danger_41  = 0x7f0600a6;
    public static int functional_danger_36  = 0x7f0600a4;
    public static int functional_danger_31  = 0x7f0600a2;
    public static int functional_danger_26  = 0x7f0600a0;

    public static int functional_danger_5   = 0x7f0600a9;
    public static int functional_danger_10  = 0x7f06009c;
    public static int functional_danger_15  = 0x7f06009d;
    public static int functional_danger_20  = 0x7f06009e;
    public static int functional_danger_25  = 0x7f06009f;
    public static int functional_danger_30  = 0x7f0600a1;
    public static int functional_danger_35  = 0x7f0600a3;
    public static int functional_danger_40  = 0x7f0600a5;
    public static int functional_danger_45  = 0x7f0600a7;
    public static int functional_danger_50  = 0x7f0600aa;
    public static int functional_danger_55  = 0x7f0600ab;
    public static int functional_danger_60  = 0x7f0600ac;
    public static int functional_danger_65  = 0x7f0600ad;
    public static int functional_danger_70  = 0x7f0600ae;
    public static int functional_danger_75  = 0x7f0600b0;
    public static int functional_danger_80  = 0x7f0600b1;
    public static int functional_danger_85  = 0x7f0600b3;
    public static int functional_danger_90  = 0x7f0600b5;

    public static int functional_danger_94  = 0x7f0600b6;
    public static int functional_danger_95  = 0x7f0600b7;
    public static int functional_danger_96  = 0x7f0600b8;
    public static int functional_danger_97  = 0x7f0600b9;
    public static int functional_danger_98  = 0x7f0600ba;
    public static int functional_danger_99  = 0x7f0600bb;

    public static int functional_danger_74  = 0x7f0600af;
    public static int functional_danger_89  = 0x7f0600b4;
    public static int functional_danger_84  = 0x7f0600b2;


    /**
     * The single focus entry, 0x00bc, sits between danger_99 (0x00bb) and info_10 (0x00bd), so the
     * functional_ values form one unbroken stretch from 0x009c to 0x011a.
     */
    public static int functional_focus_50   = 0x7f0600bc;



    /**
     * The alpha entries run 0x03f7 to 0x0407 in string order of the whole name: black, then
     * danger40, danger60, success40, success60, white. Within black, "40" sorts before "5" and
     * "6", so raw_alpha_black_40 (0x03f8) precedes raw_alpha_black_5 (0x03f9).
     */
    public static int raw_alpha_black_0         = 0x7f0603f7;
    public static int raw_alpha_black_5         = 0x7f0603f9;
    public static int raw_alpha_black_6         = 0x7f0603fa;
    public static int raw_alpha_black_40        = 0x7f0603f8;
    public static int raw_alpha_black_85        = 0x7f0603fb;
    public static int raw_alpha_white_0         = 0x7f060404;
    public static int raw_alpha_white_5         = 0x7f060406;
    public static int raw_alpha_white_6         = 0x7f060407;
    public static int raw_alpha_white_40        = 0x7f060405;
    /**
     * The digits in danger40 and danger60 are part of the name for ordering, so both danger40
     * entries (0x03fc, 0x03fd) come before both danger60 entries (0x03fe, 0x03ff); the success
     * pairs follow the same pattern from 0x0400.
     */
    public static int raw_alpha_danger40_0      = 0x7f0603fc;
    public static int raw_alpha_danger40_6      = 0x7f0603fd;
    public static int raw_alpha_danger60_0      = 0x7f0603fe;
    public static int raw_alpha_danger60_6      = 0x7f0603ff;
    public static int raw_alpha_success40_0     = 0x7f060400;
    public static int raw_alpha_success40_6     = 0x7f060401;
    public static int raw_alpha_success60_0     = 0x7f060402;
    public static int raw_alpha_success60_6     = 0x7f060403;


    /**
     * 0x0408 fills the slot between the last alpha entry, raw_alpha_white_6 at 0x0407, and
     * raw_dark_bush_10 at 0x0409, as "backup" sorts between "alpha" and "dark".
     */
    public static int raw_backup_79          = 0x7f060408;

    // mindaro
    public static int raw_mindaro_5 = 0x7f060518;
    /**
     * The mindaro run spans 0x050f to 0x0529 and is the last raw_ family, since "mindaro" sorts
     * after every "mid_" name ("d" before "n"). raw_mindaro_5, declared first, holds 0x0518
     * between _45 and _50.
     */
    public static int raw_mindaro_10 = 0x7f06050f;
    public static int raw_mindaro_15 = 0x7f060510;
    public static int raw_mindaro_20 = 0x7f060511;
    public static int raw_mindaro_25 = 0x7f060512;
    public static int raw_mindaro_26 = 0x7f060513;
    public static int raw_mindaro_30 = 0x7f060514;
    public static int raw_mindaro_35 = 0x7f060515;
    public static int raw_mindaro_40 = 0x7f060516;
    public static int raw_mindaro_45 = 0x7f060517;
    public static int raw_mindaro_50 = 0x7f060519;
    public static int raw_mindaro_55 = 0x7f06051a;
    public static int raw_mindaro_60 = 0x7f06051b;
    public static int raw_mindaro_65 = 0x7f06051c;
    public static int raw_mindaro_70 = 0x7f06051d;
    public static int raw_mindaro_75 = 0x7f06051e;

    /**
     * 0x051f keeps this entry between _75 (0x051e) and _80 (0x0520); _88 likewise sits at 0x0522
     * between _85 and _90.
     */
    public static int raw_mindaro_79 = 0x7f06051f;

    public static int raw_mindaro_80 = 0x7f060520;
    public static int raw_mindaro_85 = 0x7f060521;
    public static int raw_mindaro_88 = 0x7f060522;

    public static int raw_mindaro_90 = 0x7f060523;
    public static int raw_mindaro_94 = 0x7f060524;
    public static int raw_mindaro_95 = 0x7f060525;
    public static int raw_mindaro_96 = 0x7f060526;
    public static int raw_mindaro_97 = 0x7f060527;
    public static int raw_mindaro_98 = 0x7f060528;
    public static int raw_mindaro_99 = 0x7f060529;

    // dark violet
    public static int raw_dark_violet_5     = 0x7f060467;
    /**
     * The violet run spans 0x045e to 0x0476, 25 values for 25 fields, after dark_tangaroa ("v"
     * after "t") and just before raw_grey_0 at 0x0477. raw_dark_violet_5 holds 0x0467 between _45
     * and _50.
     */
    public static int raw_dark_violet_10    = 0x7f06045e;
    public static int raw_dark_violet_15    = 0x7f06045f;
    public static int raw_dark_violet_20    = 0x7f060460;
    public static int raw_dark_violet_25    = 0x7f060461;
    public static int raw_dark_violet_26    = 0x7f060462;
    public static int raw_dark_violet_30    = 0x7f060463;
    public static int raw_dark_violet_35    = 0x7f060464;
    public static int raw_dark_violet_40    = 0x7f060465;
    public static int raw_dark_violet_45    = 0x7f060466;
    public static int raw_dark_violet_50    = 0x7f060468;
    public static int raw_dark_violet_55    = 0x7f060469;
    public static int raw_dark_violet_60    = 0x7f06046a;
    public static int raw_dark_violet_65    = 0x7f06046b;
    public static int raw_dark_violet_70    = 0x7f06046c;
    public static int raw_dark_violet_75    = 0x7f06046d;
    public static int raw_dark_violet_80    = 0x7f06046e;
    public static int raw_dark_violet_85    = 0x7f06046f;
    public static int raw_dark_violet_90    = 0x7f060470;

    public static int raw_dark_violet_94    = 0x7f060471;
    public static int raw_dark_violet_95    = 0x7f060472;
    public static int raw_dark_violet_96    = 0x7f060473;
    public static int raw_dark_violet_97    = 0x7f060474;
    public static int raw_dark_violet_98    = 0x7f060475;
    public static int raw_dark_violet_99    = 0x7f060476;

    // mid purple
    public static int raw_mid_purple_5 = 0x7f0604fd;
    /**
     * The purple run spans 0x04f5 to 0x050e. The extra steps 53 and 58, declared after _90, take
     * 0x04ff and 0x0501, which pushes _55 to 0x0500 and _60 to 0x0502.
     */
    public static int raw_mid_purple_10 = 0x7f0604f5;
    public static int raw_mid_purple_15 = 0x7f0604f6;
    public static int raw_mid_purple_20 = 0x7f0604f7;
    public static int raw_mid_purple_25 = 0x7f0604f8;
    public static int raw_mid_purple_30 = 0x7f0604f9;
    public static int raw_mid_purple_35 = 0x7f0604fa;
    public static int raw_mid_purple_40 = 0x7f0604fb;
    public static int raw_mid_purple_45 = 0x7f0604fc;
    public static int raw_mid_purple_50 = 0x7f0604fe;
    public static int raw_mid_purple_55 = 0x7f060500;
    public static int raw_mid_purple_60 = 0x7f060502;
    public static int raw_mid_purple_65 = 0x7f060503;
    public static int raw_mid_purple_70 = 0x7f060504;
    public static int raw_mid_purple_75 = 0x7f060505;
    public static int raw_mid_purple_80 = 0x7f060506;
    public static int raw_mid_purple_85 = 0x7f060507;
    public static int raw_mid_purple_90 = 0x7f060508;
    public static int raw_mid_purple_53 = 0x7f0604ff;
    public static int raw_mid_purple_58 = 0x7f060501;

    /**
     * The top steps are declared in falling order, but their values still rise with the name, from
     * _94 at 0x0509 to _99 at 0x050e.
     */
    public static int raw_mid_purple_98 = 0x7f06050d;
    public static int raw_mid_purple_99 = 0x7f06050e;
    public static int raw_mid_purple_97 = 0x7f06050c;
    public static int raw_mid_purple_96 = 0x7f06050b;
    public static int raw_mid_purple_95 = 0x7f06050a;
    public static int raw_mid_purple_94 = 0x7f060509;

    // dark tangaroa

    public static int raw_dark_tangaroa_5 = 0x7f06044d;
    /**
     * "9" sorts after "85" and before "90", so this entry holds 0x0456 between _85 (0x0455) and
     * _90 (0x0457) instead of sitting next to _5 (0x044d).
     */
    public static int raw_dark_tangaroa_9 = 0x7f060456;
    /**
     * The tangaroa run spans 0x0443 to 0x045d, after dark_coffee and before dark_violet; the extra
     * _24 step at 0x0446 sits between _20 and _25.
     */
    public static int raw_dark_tangaroa_10 = 0x7f060443;
    public static int raw_dark_tangaroa_15 = 0x7f060444;
    public static int raw_dark_tangaroa_20 = 0x7f060445;
    public static int raw_dark_tangaroa_24 = 0x7f060446;
    public static int raw_dark_tangaroa_25 = 0x7f060447;
    public static int raw_dark_tangaroa_26 = 0x7f060448;
    public static int raw_dark_tangaroa_30 = 0x7f060449;
    public static int raw_dark_tangaroa_35 = 0x7f06044a;
    public static int raw_dark_tangaroa_40 = 0x7f06044b;
    public static int raw_dark_tangaroa_45 = 0x7f06044c;
    public static int raw_dark_tangaroa_50 = 0x7f06044e;
    public static int raw_dark_tangaroa_55 = 0x7f06044f;
    public static int raw_dark_tangaroa_60 = 0x7f060450;
    public static int raw_dark_tangaroa_65 = 0x7f060451;
    public static int raw_dark_tangaroa_70 = 0x7f060452;
    public static int raw_dark_tangaroa_75 = 0x7f060453;
    public static int raw_dark_tangaroa_80 = 0x7f060454;
    public static int raw_dark_tangaroa_85 = 0x7f060455;
    public static int raw_dark_tangaroa_90 = 0x7f060457;

    public static int raw_dark_tangaroa_94 = 0x7f060458;
    public static int raw_dark_tangaroa_95 = 0x7f060459;
    public static int raw_dark_tangaroa_96 = 0x7f06045a;
    public static int raw_dark_tangaroa_97 = 0x7f06045b;
    public static int raw_dark_tangaroa_98 = 0x7f06045c;
    public static int raw_dark_tangaroa_99 = 0x7f06045d;

    // dark bush

    public static int raw_dark_bush_5 = 0x7f060415;
    /**
     * The bush run starts right after raw_backup_79, at 0x0409, and ends at 0x0425, 29 values for
     * 29 fields. raw_dark_bush_5 holds 0x0415 between _45 and _50.
     */
    public static int raw_dark_bush_10 = 0x7f060409;
    public static int raw_dark_bush_14 = 0x7f06040a;
    public static int raw_dark_bush_15 = 0x7f06040b;
    public static int raw_dark_bush_20 = 0x7f06040c;
    public static int raw_dark_bush_25 = 0x7f06040d;
    public static int raw_dark_bush_30 = 0x7f06040f;
    public static int raw_dark_bush_31 = 0x7f060410;
    public static int raw_dark_bush_35 = 0x7f060411;
    public static int raw_dark_bush_36 = 0x7f060412;

    /**
     * Declared apart from its neighbours, _29 still holds 0x040e between _25 (0x040d) and _30
     * (0x040f), so moving a declaration never changes which number a name has.
     */
    public static int raw_dark_bush_29 = 0x7f06040e;

    public static int raw_dark_bush_40 = 0x7f060413;
    public static int raw_dark_bush_45 = 0x7f060414;
    public static int raw_dark_bush_50 = 0x7f060416;
    public static int raw_dark_bush_55 = 0x7f060417;
    public static int raw_dark_bush_60 = 0x7f060418;
    public static int raw_dark_bush_65 = 0x7f060419;
    public static int raw_dark_bush_70 = 0x7f06041a;
    public static int raw_dark_bush_75 = 0x7f06041b;
    public static int raw_dark_bush_80 = 0x7f06041c;
    public static int raw_dark_bush_85 = 0x7f06041d;
    public static int raw_dark_bush_89 = 0x7f06041e;
    public static int raw_dark_bush_90 = 0x7f06041f;

    public static int raw_dark_bush_94 = 0x7f060420;
    public static int raw_dark_bush_95 = 0x7f060421;
    public static int raw_dark_bush_96 = 0x7f060422;
    public static int raw_dark_bush_97 = 0x7f060423;
    public static int raw_dark_bush_98 = 0x7f060424;
    public static int raw_dark_bush_99 = 0x7f060425;

    // dark coffee

    public static int raw_dark_coffee_5 = 0x7f060432;
    /**
     * "8" sorts after "75" and before "80", so raw_dark_coffee_8 holds 0x0439 between _75 (0x0438)
     * and _80 (0x043a).
     */
    public static int raw_dark_coffee_8 = 0x7f060439;
    /**
     * The coffee run spans 0x0426 to 0x0442, directly after dark_bush_99 at 0x0425. The
     * intermediate steps 23 and 24 take 0x0429 and 0x042a before _25 at 0x042b.
     */
    public static int raw_dark_coffee_10 = 0x7f060426;
    public static int raw_dark_coffee_15 = 0x7f060427;
    public static int raw_dark_coffee_20 = 0x7f060428;
    public static int raw_dark_coffee_23 = 0x7f060429;
    public static int raw_dark_coffee_24 = 0x7f06042a;
    public static int raw_dark_coffee_25 = 0x7f06042b;
    public static int raw_dark_coffee_30 = 0x7f06042c;
    public static int raw_dark_coffee_31 = 0x7f06042d;
    public static int raw_dark_coffee_35 = 0x7f06042e;
    public static int raw_dark_coffee_36 = 0x7f06042f;
    public static int raw_dark_coffee_40 = 0x7f060430;
    public static int raw_dark_coffee_45 = 0x7f060431;
    public static int raw_dark_coffee_50 = 0x7f060433;
    public static int raw_dark_coffee_55 = 0x7f060434;
    public static int raw_dark_coffee_60 = 0x7f060435;
    public static int raw_dark_coffee_65 = 0x7f060436;
    public static int raw_dark_coffee_70 = 0x7f060437;
    public static int raw_dark_coffee_75 = 0x7f060438;
    public static int raw_dark_coffee_80 = 0x7f06043a;
    public static int raw_dark_coffee_85 = 0x7f06043b;
    public static int raw_dark_coffee_90 = 0x7f06043c;

    public static int raw_dark_coffee_94 = 0x7f06043d;
    public static int raw_dark_coffee_95 = 0x7f06043e;
    public static int raw_dark_coffee_96 = 0x7f06043f;
    public static int raw_dark_coffee_97 = 0x7f060440;
    public static int raw_dark_coffee_98 = 0x7f060441;
    public static int raw_dark_coffee_99 = 0x7f060442;

    // mid blush

    public static int raw_mid_blush_5 = 0x7f0604a4;
    /**
     * The blush run spans 0x049b to 0x04b6, right after raw_grey_99 at 0x049a, since "grey" sorts
     * before "mid_".
     */
    public static int raw_mid_blush_10 = 0x7f06049b;
    public static int raw_mid_blush_15 = 0x7f06049c;
    public static int raw_mid_blush_20 = 0x7f06049d;
    public static int raw_mid_blush_25 = 0x7f06049e;
    public static int raw_mid_blush_30 = 0x7f06049f;
    public static int raw_mid_blush_35 = 0x7f0604a0;
    public static int raw_mid_blush_40 = 0x7f0604a1;
    public static int raw_mid_blush_45 = 0x7f0604a2;
    public static int raw_mid_blush_50 = 0x7f0604a5;
    public static int raw_mid_blush_55 = 0x7f0604a7;
    public static int raw_mid_blush_60 = 0x7f0604a9;
    public static int raw_mid_blush_65 = 0x7f0604ab;
    public static int raw_mid_blush_70 = 0x7f0604ac;
    public static int raw_mid_blush_75 = 0x7f0604ad;
    public static int raw_mid_blush_80 = 0x7f0604ae;
    public static int raw_mid_blush_85 = 0x7f0604af;
    public static int raw_mid_blush_90 = 0x7f0604b0;
    /**
     * "48" sorts before "5", so _48 holds 0x04a3, one below raw_mid_blush_5 at 0x04a4, even though
     * it is declared after _90. The 53, 58 and 63 steps interleave the same way between _50, _55,
     * _60 and _65.
     */
    public static int raw_mid_blush_48 = 0x7f0604a3;
    public static int raw_mid_blush_53 = 0x7f0604a6;
    public static int raw_mid_blush_58 = 0x7f0604a8;
    public static int raw_mid_blush_63 = 0x7f0604aa;

    public static int raw_mid_blush_94 = 0x7f0604b1;
    public static int raw_mid_blush_95 = 0x7f0604b2;
    public static int raw_mid_blush_96 = 0x7f0604b3;
    public static int raw_mid_blush_97 = 0x7f0604b4;
    public static int raw_mid_blush_98 = 0x7f0604b5;
    public static int raw_mid_blush_99 = 0x7f0604b6;

    // mid emerald

    public static int raw_mid_emerald_5 = 0x7f0604df;
    /**
     * The emerald run spans 0x04d2 to 0x04f4, between the cornflower run ending at 0x04d1 and the
     * purple run starting at 0x04f5.
     */
    public static int raw_mid_emerald_10 = 0x7f0604d2;
    public static int raw_mid_emerald_15 = 0x7f0604d3;
    public static int raw_mid_emerald_20 = 0x7f0604d4;
    public static int raw_mid_emerald_25 = 0x7f0604d5;
    public static int raw_mid_emerald_26 = 0x7f0604d6;
    public static int raw_mid_emerald_30 = 0x7f0604d7;
    public static int raw_mid_emerald_31 = 0x7f0604d8;

    public static int raw_mid_emerald_35 = 0x7f0604d9;
    public static int raw_mid_emerald_36 = 0x7f0604da;

    public static int raw_mid_emerald_40 = 0x7f0604db;
    public static int raw_mid_emerald_41 = 0x7f0604dc;

    public static int raw_mid_emerald_45 = 0x7f0604dd;
    public static int raw_mid_emerald_46 = 0x7f0604de;

    public static int raw_mid_emerald_50 = 0x7f0604e0;
    public static int raw_mid_emerald_55 = 0x7f0604e1;
    public static int raw_mid_emerald_60 = 0x7f0604e2;
    public static int raw_mid_emerald_65 = 0x7f0604e4;
    public static int raw_mid_emerald_70 = 0x7f0604e6;
    public static int raw_mid_emerald_75 = 0x7f0604e8;
    public static int raw_mid_emerald_80 = 0x7f0604ea;
    public static int raw_mid_emerald_85 = 0x7f0604ec;
    public static int raw_mid_emerald_90 = 0x7f0604ee;
    /**
     * These six in-between steps interleave by name with the five-step entries above. For example,
     * _64 at 0x04e3 sits between _60 (0x04e2) and _65 (0x04e4), and _67 at 0x04e5 comes before _70
     * (0x04e6).
     */
    public static int raw_mid_emerald_64 = 0x7f0604e3;
    public static int raw_mid_emerald_67 = 0x7f0604e5;
    public static int raw_mid_emerald_74 = 0x7f0604e7;
    public static int raw_mid_emerald_79 = 0x7f0604e9;
    public static int raw_mid_emerald_84 = 0x7f0604eb;
    public static int raw_mid_emerald_89 = 0x7f0604ed;

    public static int raw_mid_emerald_94 = 0x7f0604ef;
    public static int raw_mid_emerald_95 = 0x7f0604f0;
    public static int raw_mid_emerald_96 = 0x7f0604f1;
    public static int raw_mid_emerald_97 = 0x7f0604f2;
    public static int raw_mid_emerald_98 = 0x7f0604f3;
    public static int raw_mid_emerald_99 = 0x7f0604f4;

    // mid cornflower


    public static int raw_mid_cornflower_5 = 0x7f0604c0;
    /**
     * The cornflower run spans 0x04b7 to 0x04d1 and starts right after the blush run ends at
     * 0x04b6.
     */
    public static int raw_mid_cornflower_10 = 0x7f0604b7;
    public static int raw_mid_cornflower_15 = 0x7f0604b8;
    public static int raw_mid_cornflower_20 = 0x7f0604b9;
    public static int raw_mid_cornflower_25 = 0x7f0604ba;
    public static int raw_mid_cornflower_30 = 0x7f0604bb;
    public static int raw_mid_cornflower_35 = 0x7f0604bc;
    public static int raw_mid_cornflower_40 = 0x7f0604bd;
    public static int raw_mid_cornflower_45 = 0x7f0604bf;
    public static int raw_mid_cornflower_50 = 0x7f0604c1;
    public static int raw_mid_cornflower_55 = 0x7f0604c3;
    public static int raw_mid_cornflower_60 = 0x7f0604c5;
    public static int raw_mid_cornflower_65 = 0x7f0604c6;
    public static int raw_mid_cornflower_70 = 0x7f0604c7;
    public static int raw_mid_cornflower_75 = 0x7f0604c8;
    public static int raw_mid_cornflower_80 = 0x7f0604c9;
    public static int raw_mid_cornflower_85 = 0x7f0604ca;
    public static int raw_mid_cornflower_90 = 0x7f0604cb;
    /**
     * "43" sorts between "40" and "45", giving 0x04be, which pushes _45 to 0x04bf and _5 to
     * 0x04c0. _53 and _58 interleave the same way around _55.
     */
    public static int raw_mid_cornflower_43 = 0x7f0604be;
    public static int raw_mid_cornflower_53 = 0x7f0604c2;
    public static int raw_mid_cornflower_58 = 0x7f0604c4;


    /**
     * The top six steps run 0x04cc to 0x04d1, so raw_mid_cornflower_99 is the last cornflower
     * value and raw_mid_emerald_10 at 0x04d2 comes next.
     */
    public static int raw_mid_cornflower_94 = 0x7f0604cc;
    public static int raw_mid_cornflower_95 = 0x7f0604cd;
    public static int raw_mid_cornflower_96 = 0x7f0604ce;
    public static int raw_mid_cornflower_97 = 0x7f0604cf;
    public static int raw_mid_cornflower_98 = 0x7f0604d0;
    public static int raw_mid_cornflower_99 = 0x7f0604d1;

    }
