/*
 * Holds named integer identifiers for views as public static int fields of an abstract class with
 * no methods. Other code reads them through the class name, and the class is never instantiated
 * directly.
 */
package app.palette;

/** View ID resource constants. */
public abstract class IdResources {
    
    /**
     * Every field in this class is public, static and not final, so any code can reassign it, and
     * each read sees whatever value is current at that moment. None of them is a compile-time
     * constant, so other classes do not get the number inlined when they compile and cannot use
     * these fields as switch case labels.
     */
    public static int action = 2131361848;
    /**
     * Fields are listed by name, and here their values also rise strictly, from action
     * (2131361848) to z (2131363781). So no two names share a value, and a lookup from value back
     * to name finds one match. No shown code depends on that ordering.
     */
    public static int actionButton = 2131361851;
    public static int actionButtonContainer = 2131361852;
    public static int actionImage = 2131361855;
    public static int additionalContent = 2131361883;
    public static int alpha = 2131361904;
    public static int attachmentButton = 2131361926;
    /**
     * avatarContainer, avatarImage and avatarName hold consecutive values (2131361936, 2131361937,
     * 2131361938). Nothing here computes one from another, so each must be referenced by its own
     * name.
     */
    public static int avatarContainer = 2131361936;
    public static int avatarImage = 2131361937;
    public static int avatarName = 2131361938;
    public static int barrier = 2131361947;
    public static int bottom = 2131361982;
    public static int bottomSheetContent = 2131361985;
    public static int button = 2131362015;
    public static int buttonsLayout = 2131362026;
    public static int cardImg = 2131362109;
    public static int cardTitle = 2131362114;
    public static int categoryCardLayout = 2131362143;
    public static int checkbox = 2131362157;
    public static int colorSwatch = 2131362193;
    public static int compact = 2131362302;
    public static int container = 2131362323;
    public static int containerConstraintLayout = 2131362324;
    public static int containerView = 2131362325;
    public static int creditCardEditText = 2131362351;
    public static int creditCardImageCoBranding = 2131362353;
    public static int curve = 2131362359;
    public static int danger = 2131362367;
    public static int dateTagView = 2131362372;
    public static int dateTxt = 2131362373;
    public static int description = 2131362388;
    public static int destructive = 2131362399;
    public static int dialogCloseBtn = 2131362405;
    public static int dialogContent = 2131362406;
    public static int dialogDescriptionLbl = 2131362407;
    public static int dialogHeaderDivider = 2131362409;
    public static int digitLayout = 2131362413;
    public static int digitScrollView = 2131362414;
    public static int disabled = 2131362421;
    public static int editText = 2131362457;
    public static int editable = 2131362474;
    public static int end = 2131362483;
    public static int errorTextView = 2131362497;
    public static int fileExtensionTextView = 2131362575;
    public static int fileInfoContainer = 2131362576;
    public static int fileListView = 2131362577;
    public static int fileNameTextView = 2131362578;
    public static int fileTypeIcon = 2131362579;
    public static int fileView = 2131362580;
    public static int filled = 2131362587;
    public static int footerAdditionalContent = 2131362620;
    public static int ghost = 2131362631;
    /**
     * The digit in heading1 and heading2 is part of the name, not the value: heading1 holds
     * 2131362661 and heading2 holds 2131362662.
     */
    public static int heading1 = 2131362661;
    public static int heading2 = 2131362662;
    public static int helperTxt = 2131362665;
    public static int high = 2131362670;
    public static int hour = 2131362690;
    public static int icon = 2131362697;
    public static int imageContainer = 2131362708;
    public static int imageView = 2131362709;
    public static int infinite = 2131362728;
    public static int info = 2131362729;
    public static int input = 2131362737;
    public static int label = 2131362777;
    public static int large = 2131362779;
    public static int leftIcon = 2131362786;
    public static int line = 2131362793;
    public static int linkBtn = 2131362803;
    public static int low = 2131362826;
    public static int medium = 2131362865;
    public static int messageContainer = 2131362871;
    public static int messageContent = 2131362872;
    public static int messageTime = 2131362873;
    public static int messageVisibility = 2131362874;
    public static int minutes = 2131362882;
    public static int neutral = 2131362947;
    public static int normal = 2131363000;
    public static int number = 2131363010;
    public static int numberBackground = 2131363011;
    public static int numberGroup = 2131363012;
    public static int off = 2131363013;
    public static int on = 2131363022;
    public static int once = 2131363031;
    public static int outlined = 2131363094;
    public static int pressed = 2131363191;
    public static int primary = 2131363201;
    public static int product = 2131363206;
    /**
     * progressBar through progressBarTop hold five consecutive values, 2131363254 to 2131363258,
     * listed in name order, which here matches value order.
     */
    public static int progressBar = 2131363254;
    public static int progressBarBottom = 2131363255;
    public static int progressBarContainer = 2131363256;
    public static int progressBarDot = 2131363257;
    public static int progressBarTop = 2131363258;
    public static int punchline = 2131363265;
    public static int radio = 2131363279;
    public static int regular = 2131363309;
    /**
     * rotation_x, rotation_y, scale_x, scale_y, scroll_x, scroll_y and the translation_ fields use
     * underscores where most neighbours use camelCase. Refer to them by that exact spelling.
     */
    public static int rotation = 2131363337;
    public static int rotation_x = 2131363338;
    public static int rotation_y = 2131363339;
    public static int scale_x = 2131363362;
    public static int scale_y = 2131363363;
    public static int scroll_x = 2131363371;
    public static int scroll_y = 2131363372;
    public static int secondary = 2131363390;
    public static int seconds = 2131363392;
    public static int sendButton = 2131363407;
    public static int simpleDialogContent = 2131363445;
    /**
     * The number in each size field's name is unrelated to its value: size12 holds 2131363447,
     * size16 holds 2131363448 and size48 holds 2131363451. Read the field, never derive anything
     * from its name.
     */
    public static int size12 = 2131363447;
    public static int size16 = 2131363448;
    public static int size20 = 2131363449;
    public static int size32 = 2131363450;
    public static int size48 = 2131363451;
    public static int small = 2131363460;
    /**
     * snackbarButton, snackbarIcon, snackbarText and snackbarTitle are four separate fields with
     * consecutive values from 2131363461 to 2131363464.
     */
    public static int snackbarButton = 2131363461;
    public static int snackbarIcon = 2131363462;
    public static int snackbarText = 2131363463;
    public static int snackbarTitle = 2131363464;
    public static int spinner = 2131363482;
    public static int spinnerCountryCode = 2131363484;
    public static int spinnerCountryDivider = 2131363485;
    public static int spinnerCountryName = 2131363486;
    public static int start = 2131363502;
    public static int statusRv = 2131363520;
    /**
     * subTitle (2131363541) and subtitle (2131363547) differ only in letter case. Java names are
     * case-sensitive, so these are two fields with different values, and picking the wrong
     * spelling yields the other id.
     */
    public static int subTitle = 2131363541;
    public static int subtitle = 2131363547;
    public static int success = 2131363549;
    public static int supplementaryLinearLayout = 2131363552;
    public static int supplementaryText = 2131363553;
    public static int supplementaryTextDetail = 2131363554;
    public static int tag = 2131363568;
    public static int tens = 2131363586;
    public static int textSpinner = 2131363621;
    public static int tinySelectBackground = 2131363653;
    public static int tinySelectIcon = 2131363654;
    /**
     * title (2131363661) and toolbar_title (2131363684) are distinct fields, so the shorter name
     * is not a general alias for the toolbar one.
     */
    public static int title = 2131363661;
    public static int toastView = 2131363669;
    public static int toggle = 2131363670;
    public static int toolbar = 2131363671;
    public static int toolbarContainer = 2131363674;
    /**
     * The toolbar_cart_ fields use underscores while toolbarContainer just above uses camelCase.
     * Both spellings must be kept exactly as written.
     */
    public static int toolbar_cart_icon = 2131363678;
    public static int toolbar_cart_icon_indicator = 2131363679;
    public static int toolbar_cart_root = 2131363680;
    public static int toolbar_title = 2131363684;
    public static int tooltip = 2131363685;
    public static int tooltipArrow = 2131363686;
    public static int top = 2131363687;
    public static int translation_x = 2131363710;
    public static int translation_y = 2131363711;
    public static int translation_z = 2131363712;
    public static int transparent = 2131363713;
    public static int transparentBackground = 2131363714;
    public static int txt = 2131363716;
    public static int units = 2131363719;
    public static int unpressed = 2131363721;
    public static int userInfoContainer = 2131363726;
    public static int userName = 2131363727;
    public static int viewListToggle = 2131363741;
    public static int warning = 2131363752;
    public static int wrapper = 2131363776;
    /**
     * x, y and z are plain fields like the rest, with values distinct from the rotation_, scale_
     * and translation_ fields of the same letters.
     */
    public static int x = 2131363777;
    public static int y = 2131363780;
    public static int z = 2131363781;
    
}
