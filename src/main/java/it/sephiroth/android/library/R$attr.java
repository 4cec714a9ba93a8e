/*
 * Assigns an Android resource ID to each custom attribute name, 191 fields spanning 0x7f010000 to
 * 0x7f0100be. Each value packs package 0x7f, type 0x01 and an entry index, so ptrMode at
 * 0x7f010004 is entry 4 of this type. The fields are public static but not final, so readers fetch
 * them at run time instead of having them inlined as constants, and none of them can serve as a
 * switch case label. Declaration order is not numeric order: the value, not the position,
 * identifies an attribute.
 */
package it.sephiroth.android.library;

public final class R$attr {

    /**
     * The ptr-prefixed attributes take entries 0x00 through 0x12 without a gap, in declaration
     * order.
     */
    public static int ptrRefreshableViewBackground = 0x7f010000;
    public static int ptrHeaderBackground = 0x7f010001;
    public static int ptrHeaderTextColor = 0x7f010002;
    public static int ptrHeaderSubTextColor = 0x7f010003;
    public static int ptrMode = 0x7f010004;
    public static int ptrShowIndicator = 0x7f010005;
    public static int ptrDrawable = 0x7f010006;
    public static int ptrDrawableStart = 0x7f010007;
    public static int ptrDrawableEnd = 0x7f010008;
    public static int ptrOverScroll = 0x7f010009;
    public static int ptrHeaderTextAppearance = 0x7f01000a;
    public static int ptrSubHeaderTextAppearance = 0x7f01000b;
    public static int ptrAnimationStyle = 0x7f01000c;
    public static int ptrScrollingWhileRefreshingEnabled = 0x7f01000d;
    public static int ptrListViewExtrasEnabled = 0x7f01000e;
    public static int ptrRotateDrawableWhilePulling = 0x7f01000f;
    public static int ptrAdapterViewBackground = 0x7f010010;
    public static int ptrDrawableTop = 0x7f010011;
    public static int ptrDrawableBottom = 0x7f010012;
    /**
     * Numbering jumps from 0x12 to 0x1a here, because entries 0x13 to 0x19 belong to extra_fields
     * through done_button_background declared a few lines below; since every value is written out,
     * moving a line never changes an ID.
     */
    public static int multi_select = 0x7f01001a;
    public static int radius_in_meters = 0x7f01001b;
    public static int results_limit = 0x7f01001c;
    public static int search_text = 0x7f01001d;
    public static int show_search_box = 0x7f01001e;
    public static int confirm_logout = 0x7f01001f;
    public static int fetch_user_info = 0x7f010020;
    public static int login_text = 0x7f010021;
    public static int logout_text = 0x7f010022;
    public static int preset_size = 0x7f010023;
    public static int is_cropped = 0x7f010024;
    public static int foreground_color = 0x7f010025;
    public static int object_id = 0x7f010026;
    public static int style = 0x7f010027;
    /**
     * These seven names fill entries 0x13 to 0x19 out of order, for instance show_pictures is 0x13
     * while extra_fields above it is 0x14.
     */
    public static int extra_fields = 0x7f010014;
    public static int show_pictures = 0x7f010013;
    public static int show_title_bar = 0x7f010015;
    public static int title_bar_background = 0x7f010018;
    public static int done_button_background = 0x7f010019;
    public static int done_button_text = 0x7f010017;
    public static int title_text = 0x7f010016;
    /**
     * horizontal_alignment at 0x29 is declared before auxiliary_view_position at 0x28, so anything
     * matching attributes by number must rely on the values and not on the order.
     */
    public static int horizontal_alignment = 0x7f010029;
    public static int auxiliary_view_position = 0x7f010028;
    public static int isAllVisible = 0x7f01002b;
    public static int visibleItems = 0x7f01002a;
    public static int itemOffsetPercent = 0x7f01002c;
    public static int itemsPadding = 0x7f01002d;
    public static int selectionDividerDimmedAlpha = 0x7f01002e;
    public static int selectionDividerActiveAlpha = 0x7f01002f;
    public static int selectionDivider = 0x7f010030;
    public static int itemsDimmedAlpha = 0x7f010031;
    public static int isCyclic = 0x7f010032;
    public static int selectionDividerHeight = 0x7f010033;
    public static int selectionDividerWidth = 0x7f010034;
    /**
     * Entry 0x35 is skipped between selectionDividerWidth at 0x34 and this field at 0x36; it is
     * held by abstractWheelViewStyle near the end of the class.
     */
    public static int sephiroth_listViewStyle = 0x7f010036;
    public static int sephiroth_absHListViewStyle = 0x7f010037;
    public static int sephiroth_listPreferredItemWidth = 0x7f010038;
    public static int entries = 0x7f010039;
    public static int dividerWidth = 0x7f01003a;
    public static int headerDividersEnabled = 0x7f01003b;
    public static int footerDividersEnabled = 0x7f01003c;
    public static int overScrollHeader = 0x7f01003d;
    public static int overScrollFooter = 0x7f01003e;
    public static int measureWithChild = 0x7f01003f;
    public static int stackFromRight = 0x7f010040;
    public static int transcriptMode = 0x7f010041;
    /**
     * The three ad attributes take 0x42 to 0x44, directly after transcriptMode at 0x41.
     */
    public static int adSize = 0x7f010042;
    public static int adSizes = 0x7f010043;
    public static int adUnitId = 0x7f010044;
    public static int imageAspectRatioAdjust = 0x7f010045;
    public static int imageAspectRatio = 0x7f010046;
    public static int circleCrop = 0x7f010047;
    /**
     * cameraBearing starts at 0x49 because mapType, declared a few lines below, takes 0x48; this
     * block then runs to uiMapToolbar at 0x57.
     */
    public static int cameraBearing = 0x7f010049;
    public static int cameraTargetLat = 0x7f01004a;
    public static int cameraTargetLng = 0x7f01004b;
    public static int cameraTilt = 0x7f01004c;
    public static int cameraZoom = 0x7f01004d;
    public static int mapType = 0x7f010048;
    public static int liteMode = 0x7f01004e;
    public static int uiCompass = 0x7f01004f;
    public static int uiRotateGestures = 0x7f010050;
    public static int uiScrollGestures = 0x7f010051;
    public static int uiTiltGestures = 0x7f010052;
    public static int uiZoomControls = 0x7f010053;
    public static int uiZoomGestures = 0x7f010054;
    public static int useViewLifecycle = 0x7f010055;
    public static int zOrderOnTop = 0x7f010056;
    public static int uiMapToolbar = 0x7f010057;
    /**
     * Entry 0x58 is held by appTheme further down, so this run starts at 0x59 and continues in
     * order to windowTransitionStyle at 0x67.
     */
    public static int environment = 0x7f010059;
    public static int fragmentStyle = 0x7f01005a;
    public static int fragmentMode = 0x7f01005b;
    public static int buyButtonHeight = 0x7f01005c;
    public static int buyButtonWidth = 0x7f01005d;
    public static int buyButtonText = 0x7f01005e;
    public static int buyButtonAppearance = 0x7f01005f;
    public static int maskedWalletDetailsTextAppearance = 0x7f010060;
    public static int maskedWalletDetailsHeaderTextAppearance = 0x7f010061;
    public static int maskedWalletDetailsBackground = 0x7f010062;
    public static int maskedWalletDetailsButtonTextAppearance = 0x7f010063;
    public static int maskedWalletDetailsButtonBackground = 0x7f010064;
    public static int maskedWalletDetailsLogoTextColor = 0x7f010065;
    public static int maskedWalletDetailsLogoImageType = 0x7f010066;
    public static int windowTransitionStyle = 0x7f010067;
    /**
     * The _Nokia names repeat the map attribute names with their own entries 0x68 to 0x75, so
     * cameraBearing at 0x49 and cameraBearing_Nokia at 0x69 are two distinct attributes and
     * setting one never sets the other.
     */
    public static int cameraBearing_Nokia = 0x7f010069;
    public static int cameraTargetLat_Nokia = 0x7f01006a;
    public static int cameraTargetLng_Nokia = 0x7f01006b;
    public static int cameraTilt_Nokia = 0x7f01006c;
    public static int cameraZoom_Nokia = 0x7f01006d;
    public static int mapType_Nokia = 0x7f010068;
    public static int uiCompass_Nokia = 0x7f01006e;
    public static int uiRotateGestures_Nokia = 0x7f01006f;
    public static int uiScrollGestures_Nokia = 0x7f010070;
    public static int uiTiltGestures_Nokia = 0x7f010071;
    public static int uiZoomControls_Nokia = 0x7f010072;
    public static int uiZoomGestures_Nokia = 0x7f010073;
    public static int useViewLifecycle_Nokia = 0x7f010074;
    public static int zOrderOnTop_Nokia = 0x7f010075;
    /**
     * thumb through minTimePeriod take 0x76 to 0x83 in declaration order, followed by
     * state_selected at 0x84 and state_free at 0x85.
     */
    public static int thumb = 0x7f010076;
    public static int track = 0x7f010077;
    public static int valuePin = 0x7f010078;
    public static int valueLabelsTextAppearance = 0x7f010079;
    public static int isSingleThumb = 0x7f01007a;
    public static int layout = 0x7f01007b;
    public static int prefix = 0x7f01007c;
    public static int postfix = 0x7f01007d;
    public static int dayFormat = 0x7f01007e;
    public static int hourFormat = 0x7f01007f;
    public static int minuteFormat = 0x7f010080;
    public static int secondFormat = 0x7f010081;
    public static int timerTextAppearance = 0x7f010082;
    public static int minTimePeriod = 0x7f010083;
    public static int state_selected = 0x7f010084;
    public static int state_free = 0x7f010085;
    /**
     * paddingFromProgressDrawable is 0x87 and the weight limits after it run to 0x8f; 0x86 is held
     * by drawOutsidePaddings below, and 0x90 to 0x97 by the dialog attributes at the end.
     */
    public static int paddingFromProgressDrawable = 0x7f010087;
    public static int majorWeightMin = 0x7f010088;
    public static int minorWeightMin = 0x7f010089;
    public static int majorWeightMax = 0x7f01008a;
    public static int minorWeightMax = 0x7f01008b;
    public static int majorWeightMinHeight = 0x7f01008c;
    public static int minorWeightMinHeight = 0x7f01008d;
    public static int majorWeightMaxHeight = 0x7f01008e;
    public static int minorWeightMaxHeight = 0x7f01008f;
    public static int drawOutsidePaddings = 0x7f010086;
    /**
     * defaultImageType at 0x99 is declared before notificationButtonTextAppearance at 0x98; from
     * imageWidth at 0x9a the entries run in order to useWindowBackgroundFactory at 0xad.
     */
    public static int defaultImageType = 0x7f010099;
    public static int notificationButtonTextAppearance = 0x7f010098;
    public static int imageWidth = 0x7f01009a;
    public static int imageHeight = 0x7f01009b;
    public static int vipLevel = 0x7f01009c;
    public static int isPreview = 0x7f01009d;
    public static int wrapWidthMode = 0x7f01009e;
    public static int wrapHeightMode = 0x7f01009f;
    public static int cellSizeMode = 0x7f0100a0;
    public static int columnCount = 0x7f0100a1;
    public static int rowCount = 0x7f0100a2;
    public static int spacing = 0x7f0100a3;
    public static int clipToCellSize = 0x7f0100a4;
    public static int layout_column = 0x7f0100a5;
    public static int layout_row = 0x7f0100a6;
    public static int layout_columnSpan = 0x7f0100a7;
    public static int layout_rowSpan = 0x7f0100a8;
    public static int layout_meantWidth = 0x7f0100a9;
    public static int layout_meantHeight = 0x7f0100aa;
    public static int layout_ignoreLayout = 0x7f0100ab;
    public static int vpiCirclePageIndicatorStyle = 0x7f0100ac;
    public static int useWindowBackgroundFactory = 0x7f0100ad;
    /**
     * From centered at 0xae the values scatter: strokeWidth is 0xaf, fillColor through snap take
     * 0xb1 to 0xb4 and strokeColor is 0xb5, while 0xb0 goes to inverseDrawOrder near the end.
     */
    public static int centered = 0x7f0100ae;
    public static int strokeColor = 0x7f0100b5;
    public static int strokeWidth = 0x7f0100af;
    public static int fillColor = 0x7f0100b1;
    public static int pageColor = 0x7f0100b2;
    public static int radius = 0x7f0100b3;
    public static int snap = 0x7f0100b4;
    /**
     * card through highlightBackground cover 0xb6 to 0xbe, the highest entry in this type, in
     * shuffled order, with appTheme at 0x58 placed among them.
     */
    public static int card = 0x7f0100b6;
    public static int appTheme = 0x7f010058;
    public static int cardsSetName = 0x7f0100b8;
    public static int isOpened = 0x7f0100b7;
    public static int darkenType = 0x7f0100ba;
    public static int darkenValue = 0x7f0100bb;
    public static int isDarken = 0x7f0100b9;
    public static int highlightBackground = 0x7f0100be;
    public static int buttonHumanAction = 0x7f0100bc;
    public static int buttonHumanActionCheckbox = 0x7f0100bd;
    /**
     * abstractWheelViewStyle fills the 0x35 gap and inverseDrawOrder the 0xb0 gap left open
     * earlier in the class.
     */
    public static int abstractWheelViewStyle = 0x7f010035;
    public static int inverseDrawOrder = 0x7f0100b0;
    /**
     * The dialog attributes take 0x90 to 0x97; because Top is 0x92 and Right is 0x93, the four
     * paddings are numbered left, top, right, bottom although declared left, right, top, bottom.
     */
    public static int dialogTheme = 0x7f010090;
    public static int dialogContentPaddingLeft = 0x7f010091;
    public static int dialogContentPaddingRight = 0x7f010093;
    public static int dialogContentPaddingTop = 0x7f010092;
    public static int dialogContentPaddingBottom = 0x7f010094;
    public static int dialogPositiveButton = 0x7f010095;
    public static int dialogNegativeButton = 0x7f010096;
    public static int dialogNeutralButton = 0x7f010097;

    public R$attr() {
        super();
    }
}
