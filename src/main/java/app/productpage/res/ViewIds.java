/*
 * Copies the product page view IDs from the generated R class into static int fields, so callers
 * can write ViewIds.price instead of R.id.price. All fields are set once, in declaration order,
 * the first time the class is initialised, and no initialiser reads another field, so the
 * blank-line groups are only visual and moving a field between them changes nothing.
 */
package app.productpage.res;

import app.productpage.R;

public abstract class ViewIds {

    /**
     * A view carries one of these IDs only where some layout declares it; findViewById with an ID
     * absent from the inflated hierarchy returns null, so callers should check before using the
     * result.
     */
    public static int productCustomizationErrorBlock = R.id.productCustomizationErrorBlock;

    public static int errorView = R.id.errorView;


    /**
     * content is read from this module's R.id, not from android.R.id, so it is a different int
     * from the framework's content ID and will not match the window's content frame.
     */
    public static int content = R.id.content;
    public static int contentScroll = R.id.contentScroll;
    public static int recommentations = R.id.recommentations;
    /**
     * Android gives each ID name a single int, so root, divider and other generic names used in
     * several layouts share a value, and findViewById from a high parent returns the first match
     * in a depth-first search.
     */
    public static int root = R.id.root;
    public static int divider = R.id.divider;
    public static int merchant = R.id.merchant;


    /**
     * These fields hold plain ints with no resource-type annotation, so the compiler will not stop
     * one being passed where a layout or drawable ID is expected.
     */
    public static int favoritesBtn = R.id.favoritesBtn;
    public static int pickModelBtn = R.id.pickModelBtn;
    public static int outOfStockGroup = R.id.outOfStockGroup;
    public static int outOfStockLabel = R.id.outOfStockLabel;
    public static int outOfStockMessage = R.id.outOfStockMessage;
    public static int outOfStockCta = R.id.outOfStockCta;
    public static int benefitsTitle = R.id.benefitsTitle;
    public static int benefitsList = R.id.benefitsList;
    public static int picturesIndicator = R.id.picturesIndicator;
    public static int picturesList = R.id.picturesList;
    public static int discount = R.id.discount;
    public static int priceBlue = R.id.priceBlue;
    public static int price = R.id.price;
    /**
     * Each sticky field is its own ID, distinct from the matching plain one: stickyPrice and price
     * never resolve to the same view, and each must be looked up on its own.
     */
    public static int stickyDiscount = R.id.stickyDiscount;
    public static int stickyPriceBlue = R.id.stickyPriceBlue;
    public static int stickyPrice = R.id.stickyPrice;
    /**
     * Names ending in Barrier are ordinary IDs like the rest; what kind of view each one names is
     * decided by the layout that declares it, not by anything here.
     */
    public static int stickyPriceBottomBarrier = R.id.stickyPriceBottomBarrier;
    public static int packsBarrier = R.id.packsBarrier;
    public static int packsErrorView = R.id.packsErrorView;
    public static int packsProgress = R.id.packsProgress;
    public static int packsList = R.id.packsList;
    public static int stickyHeaderAnchor = R.id.stickyHeaderAnchor;
    public static int ratingGroup = R.id.ratingGroup;
    public static int ratingBar = R.id.ratingBar;
    public static int ratingCount = R.id.ratingCount;
    public static int barrier = R.id.barrier;
    public static int barrierPrice = R.id.barrierPrice;
    /**
     * dialogProductCustomizationContent is a view ID, separate from the layout ID with the similar
     * name in LayoutIds; passing this one to an inflater would not load that layout.
     */
    public static int dialogProductCustomizationContent = R.id.dialogProductCustomizationContent;
    public static int faq_intro = R.id.faq_intro;
    public static int faqList = R.id.faqList;
    public static int warrantyRow = R.id.warrantyRow;
    public static int specificationsList = R.id.specificationsList;
    public static int warrantyList = R.id.warrantyList;
    /**
     * The carrier fields are numbered by suffix (Tv1 to Tv3, Description1 and 2); the digits come
     * from the resource names and nothing here iterates over them, so a new numbered view needs
     * both a new resource and a new field.
     */
    public static int carrierPicture = R.id.carrierPicture;
    public static int carrierTitle = R.id.carrierTitle;
    public static int carrierTitle2 = R.id.carrierTitle2;
    public static int carrierDescription1 = R.id.carrierDescription1;
    public static int carrierDescription2 = R.id.carrierDescription2;
    public static int carrierToolbar = R.id.carrierToolbar;
    public static int carrierInfoCard = R.id.carrierInfoCard;
    public static int carrierInfoCardIcon = R.id.carrierInfoCardIcon;
    public static int carrierInfoCardTitle = R.id.carrierInfoCardTitle;
    public static int carrierInfoCardTv1 = R.id.carrierInfoCardTv1;
    public static int carrierInfoCardTv2 = R.id.carrierInfoCardTv2;
    public static int carrierInfoCardTv3 = R.id.carrierInfoCardTv3;
    public static int extraContent = R.id.extraContent;
    public static int productCustomizationStickyBar = R.id.productCustomizationStickyBar;
    public static int bundleBanner = R.id.bundleBanner;
    public static int zalteNia = R.id.zalteNia;
    public static int flow = R.id.flow;
    public static int productName = R.id.productName;
    public static int brand = R.id.brand;
    public static int rootTags = R.id.rootTags;
    public static int faqLegalMentionsFragment = R.id.faqLegalMentionsFragment;
    public static int warrantyLegalMentionsFragment = R.id.warrantyLegalMentionsFragment;
    public static int infoProductHeader = R.id.infoProductHeader;
    public static int infoBarrier = R.id.infoBarrier;
    /**
     * itemName2 is declared before itemName1; since each initialiser reads only its own R.id
     * entry, field order never affects the values.
     */
    public static int itemName2 = R.id.itemName2;
    public static int itemName1 = R.id.itemName1;
    public static int alertCta = R.id.alertCta;
    public static int pickerItemContainer = R.id.pickerItemContainer;
    public static int pickerLabel = R.id.pickerLabel;
    public static int pickerLink = R.id.pickerLink;
    public static int specificationsListItem = R.id.specificationsListItem;
    public static int stickyTitle = R.id.stickyTitle;
    public static int includedTag = R.id.includedTag;
    public static int reassuranceBlock = R.id.reassuranceBlock;


    /**
     * Resource IDs are generated at build time and can change between builds, so these ints should
     * not be written to storage or compared with values saved by another build.
     */
    public static int stickyPicture = R.id.stickyPicture;
    public static int stickyPricesBarrier = R.id.stickyPricesBarrier;
    public static int stickyHeader = R.id.stickyHeader;
    /**
     * Every simCard field reads the R.id entry of exactly the same name, so searching the project
     * for either spelling finds both the field and the resource.
     */
    public static int simCardTitle1 = R.id.simCardTitle1;
    public static int simCardTitle2 = R.id.simCardTitle2;
    public static int simCardDescription1 = R.id.simCardDescription1;
    public static int simCardToolbar = R.id.simCardToolbar;
    public static int simCardPicture = R.id.simCardPicture;
    public static int simCardComboTv = R.id.simCardComboTv;
    public static int simCardSimSwitchTv = R.id.simCardSimSwitchTv;
    public static int simCardSimSwitchTv2 = R.id.simCardSimSwitchTv2;
    public static int simCardSimSwitchTitle = R.id.simCardSimSwitchTitle;
    public static int simCardSimSwitchCard = R.id.simCardSimSwitchCard;
    public static int simCardCombinationTv = R.id.simCardCombinationTv;
    public static int simCardCombinationList = R.id.simCardCombinationList;
    public static int simCardDivider2 = R.id.simCardDivider2;
    public static int simCardDivider = R.id.simCardDivider;
    public static int simCardDigitalCardView = R.id.simCardDigitalCardView;
    public static int simCardDigitalCardTv = R.id.simCardDigitalCardTv;
    public static int simCardDigitalSimTv = R.id.simCardDigitalSimTv;
    public static int simCardDigitalSimInfo = R.id.simCardDigitalSimInfo;
    public static int simCardPhysicalCardView = R.id.simCardPhysicalCardView;
    public static int simCardPhysicalCardTv = R.id.simCardPhysicalCardTv;
    public static int simCardLookLikeTv = R.id.simCardLookLikeTv;
    public static int simCardSimTv = R.id.simCardSimTv;
    public static int newBatteryToolbar = R.id.newBatteryToolbar;
    public static int newBatteryDivider = R.id.newBatteryDivider;
    public static int newBatteryQuestionImg = R.id.newBatteryQuestionImg;
    public static int newBatteryQuestionContainer = R.id.newBatteryQuestionContainer;
    /**
     * The three new battery questions each have one title and three paragraphs, spelled out as
     * separate fields; supporting a fourth question means adding four resource IDs and four
     * fields.
     */
    public static int newBatteryQuestion1Title = R.id.newBatteryQuestion1Title;
    public static int newBatteryQuestion1Paragraph1 = R.id.newBatteryQuestion1Paragraph1;
    public static int newBatteryQuestion1Paragraph2 = R.id.newBatteryQuestion1Paragraph2;
    public static int newBatteryQuestion1Paragraph3 = R.id.newBatteryQuestion1Paragraph3;
    public static int newBatteryQuestion2Title = R.id.newBatteryQuestion2Title;
    public static int newBatteryQuestion2Paragraph1 = R.id.newBatteryQuestion2Paragraph1;
    public static int newBatteryQuestion2Paragraph2 = R.id.newBatteryQuestion2Paragraph2;
    public static int newBatteryQuestion2Paragraph3 = R.id.newBatteryQuestion2Paragraph3;
    public static int newBatteryQuestion3Title = R.id.newBatteryQuestion3Title;
    public static int newBatteryQuestion3Paragraph1 = R.id.newBatteryQuestion3Paragraph1;
    public static int newBatteryQuestion3Paragraph2 = R.id.newBatteryQuestion3Paragraph2;
    public static int newBatteryQuestion3Paragraph3 = R.id.newBatteryQuestion3Paragraph3;
    public static int newBatteryHeaderPicture = R.id.newBatteryHeaderPicture;
    public static int newBatteryHeaderTitle = R.id.newBatteryHeaderTitle;
    public static int newBatteryHeaderDescription = R.id.newBatteryHeaderDescription;
    public static int newBatteryCurrentBatteryTv = R.id.newBatteryCurrentBatteryTv;
    public static int newBatteryOldBatteryTv = R.id.newBatteryOldBatteryTv;
    public static int newBatteryComparisonContainer = R.id.newBatteryComparisonContainer;
    public static int newBatteryCurrentBatteryCard = R.id.newBatteryCurrentBatteryCard;
    public static int newBatteryCurrentBatteryCardTv1 = R.id.newBatteryCurrentBatteryCardTv1;
    public static int newBatteryCurrentBatteryCardTv3 = R.id.newBatteryCurrentBatteryCardTv3;
    public static int newBatteryOldBatteryCard = R.id.newBatteryOldBatteryCard;
    public static int newBatteryOldBatteryCardTv1 = R.id.newBatteryOldBatteryCardTv1;
    public static int newBatteryOldBatteryCardTv2 = R.id.newBatteryOldBatteryCardTv2;
    public static int newBatteryOldBatteryCardTv3 = R.id.newBatteryOldBatteryCardTv3;
    public static int newBatteryWarrantyTv1 = R.id.newBatteryWarrantyTv1;
    public static int newBatteryWarrantyTv2 = R.id.newBatteryWarrantyTv2;
    public static int newBatteryWarrantyTv3 = R.id.newBatteryWarrantyTv3;
    public static int newBatteryWarrantyImg1 = R.id.newBatteryWarrantyImg1;
    public static int newBatteryWarrantyImg2 = R.id.newBatteryWarrantyImg2;
    public static int newBatteryWarrantyImg3 = R.id.newBatteryWarrantyImg3;
    /**
     * newBatteryCurrentBatteryCardTv2 sits after the Tv3 field and among the warranty fields; its
     * place in the class has no effect on its value.
     */
    public static int newBatteryCurrentBatteryCardTv2 = R.id.newBatteryCurrentBatteryCardTv2;
    public static int newBatteryBatteryComparisonBottomBarrier = R.id.newBatteryBatteryComparisonBottomBarrier;
    /**
     * Renaming or deleting any of these view resources breaks compilation at the matching field,
     * which surfaces the stale reference at build time instead of as a null lookup at run time.
     */
    public static int productCustomizationPickerRv = R.id.productCustomizationPickerRv;
    public static int productCustomizationMerchantLabel = R.id.productCustomizationMerchantLabel;
    public static int productCustomizationContainer = R.id.productCustomizationContainer;
    public static int productCustomizationPrice = R.id.productCustomizationPrice;
    public static int productCustomizationPriceStyled = R.id.productCustomizationPriceStyled;
    public static int productCustomizationPriceSpace = R.id.productCustomizationPriceSpace;
    public static int productCustomizationFavoriteProgress = R.id.productCustomizationFavoriteProgress;
    public static int productCustomizationAddToCart = R.id.productCustomizationAddToCart;
    public static int productCustomizationFavoriteButton = R.id.productCustomizationFavoriteButton;
    public static int productCustomizationDiscount = R.id.productCustomizationDiscount;
    public static int productCustomizationLoading = R.id.productCustomizationLoading;
    public static int productCustomizationFavoriteStartBarrier = R.id.productCustomizationFavoriteStartBarrier;
    public static int productCustomizationPriceBarrier = R.id.productCustomizationPriceBarrier;
    public static int productCustomizationSellersComment = R.id.productCustomizationSellersComment;
    public static int productCustomizationPickerContentGroup = R.id.productCustomizationPickerContentGroup;
    public static int productCustomizationPriceTopBarrier = R.id.productCustomizationPriceTopBarrier;
    /**
     * Because the fields are not final they are not compile-time constants, so they cannot be used
     * as case labels in a switch over clicked view IDs; an if-else chain is needed instead.
     */
    public static int batteryContainer = R.id.batteryContainer;
    public static int batteryToggle = R.id.batteryToggle;
    public static int batteryTitle = R.id.batteryTitle;
    public static int batteryIcon = R.id.batteryIcon;
    public static int batteryLink = R.id.batteryLink;
    public static int questionsRow = R.id.questionsRow;
    public static int questionsFirstAnswerLbl = R.id.questionsFirstAnswerLbl;
    public static int questionsFirstLbl = R.id.questionsFirstLbl;
    public static int questionsSecondAnswerLbl = R.id.questionsSecondAnswerLbl;
    public static int questionsSecondLbl = R.id.questionsSecondLbl;
    public static int questionsSectionLbl = R.id.questionsSectionLbl;
    public static int questionsThirdAnswerLbl = R.id.questionsThirdAnswerLbl;
    public static int questionsThirdLbl = R.id.questionsThirdLbl;
    public static int reviewsRow = R.id.reviewsRow;
    public static int howItWorksSectionLbl = R.id.howItWorksSectionLbl;
    public static int howWordsSectionBarrier = R.id.howWordsSectionBarrier;
    public static int secondStepLbl = R.id.secondStepLbl;
    /**
     * vertical25, verticalCenter and vertical75 hold resource IDs only; any position their names
     * suggest is set in the layout, not carried by these ints.
     */
    public static int imageView1 = R.id.imageView1;
    public static int imageView2 = R.id.imageView2;
    public static int imageView3 = R.id.imageView3;
    public static int vertical25 = R.id.vertical25;
    public static int verticalCenter = R.id.verticalCenter;
    public static int vertical75 = R.id.vertical75;
    public static int secondStepText = R.id.secondStepText;
    public static int thirdStepLeadingLbl = R.id.thirdStepLeadingLbl;
    public static int thirdStepLeadingText = R.id.thirdStepLeadingText;
    public static int thirdStepTrailingLbl = R.id.thirdStepTrailingLbl;
    public static int thirdStepTrailingText = R.id.thirdStepTrailingText;
    public static int warrantyTitle = R.id.warrantyTitle;
    public static int simCardSimComparisonBottomBarrier = R.id.simCardSimComparisonBottomBarrier;
    /**
     * specificationsRow, specificationsList, specificationsListItem and the specifications field
     * further down are four separate IDs; similar names do not make them interchangeable.
     */
    public static int specificationsRow = R.id.specificationsRow;
    public static int specificationsSkeleton = R.id.specificationsSkeleton;
    public static int rightCurve = R.id.rightCurve;
    public static int firstCurve = R.id.firstCurve;
    public static int firstStepLbl = R.id.firstStepLbl;
    public static int historyRecommendations = R.id.historyRecommendations;
    public static int fragmentContainer = R.id.fragmentContainer;
    public static int label = R.id.label;
    public static int leftCurve = R.id.leftCurve;


    /**
     * title, value, description and icon are generic names shared by every layout in the module
     * that declares them, so a lookup should start from the item or card root it belongs to.
     */
    public static int attributes = R.id.attributes;
    public static int specifications = R.id.specifications;
    public static int additionalInfo = R.id.additionalInfo;
    public static int offerCard = R.id.offerCard;
    public static int description = R.id.description;
    public static int headerImg = R.id.headerImg;
    public static int title = R.id.title;
    public static int value = R.id.value;
    public static int viewGroup = R.id.viewGroup;
    public static int toolbar = R.id.toolbar;
    public static int priceGroup = R.id.priceGroup;


    /**
     * customizationStickyBar is a different ID from productCustomizationStickyBar above; code must
     * use the one its inflated layout actually declares or the lookup returns null.
     */
    public static int descriptionTxt = R.id.descriptionTxt;
    public static int customizationStickyBar = R.id.customizationStickyBar;


    /**
     * Assigning to any of these fields at run time changes the ID seen by every later reader,
     * since all callers share the one static slot.
     */
    public static int recommendationContainer = R.id.recommendationContainer;
    public static int question = R.id.question;
    public static int icon = R.id.icon;
}
