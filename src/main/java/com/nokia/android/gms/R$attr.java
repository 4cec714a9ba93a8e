/*
 * Maps custom attribute names to int IDs that Android style code resolves, for example through
 * Theme.resolveAttribute or as entries of the int arrays given to obtainStyledAttributes. The
 * fields are static but not final, so each read loads the field's current value at run time
 * instead of a constant fixed into the caller, and any code may reassign it. Every ID shares the
 * upper half 0x7f01, so only the low 16 bits tell attributes apart. Fields are listed by name, so
 * neighbouring lines need not hold neighbouring IDs.
 */
package com.nokia.android.gms;

/**
 * Each value must equal the ID the packaged resource table assigns to that attribute name; if the
 * two drift apart, style lookups read a different attribute or find nothing, and Resources methods
 * throw Resources.NotFoundException for an ID the table lacks.
 */
public final class R$attr {
    /**
     * The names from visibleItems (0x7f01002a) through this one (0x7f010035) form one consecutive
     * run of twelve IDs, which the listing by name scatters across the class.
     */
    public static int abstractWheelViewStyle           = 0x7f010035;
    public static int adSize                           = 0x7f010042;
    public static int adSizes                          = 0x7f010043;
    public static int adUnitId                         = 0x7f010044;
    public static int appTheme                         = 0x7f010058;
    /**
     * The snake_case names fill 0x7f010013 (show_pictures) through 0x7f010029
     * (horizontal_alignment) with no camelCase name in between, and style at 0x7f010027 sits
     * inside that run; the ptr names take 0x7f010000 to 0x7f010012 just below it.
     */
    public static int auxiliary_view_position          = 0x7f010028;
    /**
     * These two fields and highlightBackground hold 0x7f0100bc, 0x7f0100bd and 0x7f0100be, the
     * highest IDs in this class.
     */
    public static int buttonHumanAction                = 0x7f0100bc;
    public static int buttonHumanActionCheckbox        = 0x7f0100bd;
    /**
     * The buyButton IDs run height, width, text, appearance (0x7f01005c to 0x7f01005f), and the
     * maskedWalletDetails names continue straight on from 0x7f010060 to 0x7f010066.
     */
    public static int buyButtonAppearance              = 0x7f01005f;
    public static int buyButtonHeight                  = 0x7f01005c;
    public static int buyButtonText                    = 0x7f01005e;
    public static int buyButtonWidth                   = 0x7f01005d;
    /**
     * Each camera and map attribute has a suffixed twin in a second run: cameraBearing is
     * 0x7f010049 and its twin 0x7f010069, a gap of 0x20, and mapType through cameraZoom keep that
     * same gap.
     */
    public static int cameraBearing                    = 0x7f010049;
    public static int cameraBearing_Nokia              = 0x7f010069;
    public static int cameraTargetLat                  = 0x7f01004a;
    public static int cameraTargetLat_Nokia            = 0x7f01006a;
    public static int cameraTargetLng                  = 0x7f01004b;
    public static int cameraTargetLng_Nokia            = 0x7f01006b;
    public static int cameraTilt                       = 0x7f01004c;
    public static int cameraTilt_Nokia                 = 0x7f01006c;
    public static int cameraZoom                       = 0x7f01004d;
    public static int cameraZoom_Nokia                 = 0x7f01006d;
    public static int card                             = 0x7f0100b6;
    public static int cardsSetName                     = 0x7f0100b8;
    public static int cellSizeMode                     = 0x7f0100a0;
    public static int centered                         = 0x7f0100ae;
    public static int circleCrop                       = 0x7f010047;
    public static int clipToCellSize                   = 0x7f0100a4;
    public static int columnCount                      = 0x7f0100a1;
    public static int confirm_logout                   = 0x7f01001f;
    public static int darkenType                       = 0x7f0100ba;
    public static int darkenValue                      = 0x7f0100bb;
    public static int dayFormat                        = 0x7f01007e;
    public static int defaultImageType                 = 0x7f010099;
    /**
     * The four content paddings are numbered left, top, right, bottom (0x7f010091 to 0x7f010094),
     * with dialogTheme just before them at 0x7f010090 and the positive, negative and neutral
     * buttons after them at 0x7f010095 to 0x7f010097.
     */
    public static int dialogContentPaddingBottom       = 0x7f010094;
    public static int dialogContentPaddingLeft         = 0x7f010091;
    public static int dialogContentPaddingRight        = 0x7f010093;
    public static int dialogContentPaddingTop          = 0x7f010092;
    public static int dialogNegativeButton             = 0x7f010096;
    public static int dialogNeutralButton              = 0x7f010097;
    public static int dialogPositiveButton             = 0x7f010095;
    public static int dialogTheme                      = 0x7f010090;
    public static int dividerWidth                     = 0x7f01003a;
    public static int done_button_background           = 0x7f010019;
    public static int done_button_text                 = 0x7f010017;
    public static int drawOutsidePaddings              = 0x7f010086;
    public static int entries                          = 0x7f010039;
    public static int environment                      = 0x7f010059;
    public static int extra_fields                     = 0x7f010014;
    public static int fetch_user_info                  = 0x7f010020;
    public static int fillColor                        = 0x7f0100b1;
    public static int footerDividersEnabled            = 0x7f01003c;
    public static int foreground_color                 = 0x7f010025;
    public static int fragmentMode                     = 0x7f01005b;
    public static int fragmentStyle                    = 0x7f01005a;
    public static int headerDividersEnabled            = 0x7f01003b;
    public static int highlightBackground              = 0x7f0100be;
    public static int horizontal_alignment             = 0x7f010029;
    public static int hourFormat                       = 0x7f01007f;
    public static int imageAspectRatio                 = 0x7f010046;
    public static int imageAspectRatioAdjust           = 0x7f010045;
    public static int imageHeight                      = 0x7f01009b;
    public static int imageWidth                       = 0x7f01009a;
    public static int inverseDrawOrder                 = 0x7f0100b0;
    public static int isAllVisible                     = 0x7f01002b;
    public static int isCyclic                         = 0x7f010032;
    public static int isDarken                         = 0x7f0100b9;
    public static int isOpened                         = 0x7f0100b7;
    public static int isPreview                        = 0x7f01009d;
    public static int isSingleThumb                    = 0x7f01007a;
    public static int is_cropped                       = 0x7f010024;
    public static int itemOffsetPercent                = 0x7f01002c;
    public static int itemsDimmedAlpha                 = 0x7f010031;
    public static int itemsPadding                     = 0x7f01002d;
    public static int layout                           = 0x7f01007b;
    /**
     * The seven layout_ names run 0x7f0100a5 to 0x7f0100ab in the order column, row, columnSpan,
     * rowSpan, meantWidth, meantHeight, ignoreLayout, which differs from the order they are listed
     * in here.
     */
    public static int layout_column                    = 0x7f0100a5;
    public static int layout_columnSpan                = 0x7f0100a7;
    public static int layout_ignoreLayout              = 0x7f0100ab;
    public static int layout_meantHeight               = 0x7f0100aa;
    public static int layout_meantWidth                = 0x7f0100a9;
    public static int layout_row                       = 0x7f0100a6;
    public static int layout_rowSpan                   = 0x7f0100a8;
    public static int liteMode                         = 0x7f01004e;
    public static int login_text                       = 0x7f010021;
    public static int logout_text                      = 0x7f010022;
    /**
     * Major and minor IDs interleave: majorWeightMin 0x7f010088, minorWeightMin 0x7f010089,
     * majorWeightMax 0x7f01008a, minorWeightMax 0x7f01008b, then the four Height variants repeat
     * that pattern from 0x7f01008c to 0x7f01008f.
     */
    public static int majorWeightMax                   = 0x7f01008a;
    public static int majorWeightMaxHeight             = 0x7f01008e;
    public static int majorWeightMin                   = 0x7f010088;
    public static int majorWeightMinHeight             = 0x7f01008c;
    public static int mapType                          = 0x7f010048;
    public static int mapType_Nokia                    = 0x7f010068;
    public static int maskedWalletDetailsBackground    = 0x7f010062;
    public static int maskedWalletDetailsButtonBackground = 0x7f010064;
    public static int maskedWalletDetailsButtonTextAppearance = 0x7f010063;
    public static int maskedWalletDetailsHeaderTextAppearance = 0x7f010061;
    public static int maskedWalletDetailsLogoImageType = 0x7f010066;
    public static int maskedWalletDetailsLogoTextColor = 0x7f010065;
    public static int maskedWalletDetailsTextAppearance = 0x7f010060;
    public static int measureWithChild                 = 0x7f01003f;
    public static int minTimePeriod                    = 0x7f010083;
    public static int minorWeightMax                   = 0x7f01008b;
    public static int minorWeightMaxHeight             = 0x7f01008f;
    public static int minorWeightMin                   = 0x7f010089;
    public static int minorWeightMinHeight             = 0x7f01008d;
    public static int minuteFormat                     = 0x7f010080;
    public static int multi_select                     = 0x7f01001a;
    public static int notificationButtonTextAppearance = 0x7f010098;
    public static int object_id                        = 0x7f010026;
    public static int overScrollFooter                 = 0x7f01003e;
    public static int overScrollHeader                 = 0x7f01003d;
    public static int paddingFromProgressDrawable      = 0x7f010087;
    public static int pageColor                        = 0x7f0100b2;
    public static int postfix                          = 0x7f01007d;
    public static int prefix                           = 0x7f01007c;
    public static int preset_size                      = 0x7f010023;
    /**
     * The nineteen ptr names hold every ID from 0x7f010000 to 0x7f010012, starting with
     * ptrRefreshableViewBackground at 0x7f010000 and ending with ptrDrawableBottom at 0x7f010012,
     * so these are the lowest IDs in the class.
     */
    public static int ptrAdapterViewBackground         = 0x7f010010;
    public static int ptrAnimationStyle                = 0x7f01000c;
    public static int ptrDrawable                      = 0x7f010006;
    public static int ptrDrawableBottom                = 0x7f010012;
    public static int ptrDrawableEnd                   = 0x7f010008;
    public static int ptrDrawableStart                 = 0x7f010007;
    public static int ptrDrawableTop                   = 0x7f010011;
    public static int ptrHeaderBackground              = 0x7f010001;
    public static int ptrHeaderSubTextColor            = 0x7f010003;
    public static int ptrHeaderTextAppearance          = 0x7f01000a;
    public static int ptrHeaderTextColor               = 0x7f010002;
    public static int ptrListViewExtrasEnabled         = 0x7f01000e;
    public static int ptrMode                          = 0x7f010004;
    public static int ptrOverScroll                    = 0x7f010009;
    public static int ptrRefreshableViewBackground     = 0x7f010000;
    public static int ptrRotateDrawableWhilePulling    = 0x7f01000f;
    public static int ptrScrollingWhileRefreshingEnabled = 0x7f01000d;
    public static int ptrShowIndicator                 = 0x7f010005;
    public static int ptrSubHeaderTextAppearance       = 0x7f01000b;
    public static int radius                           = 0x7f0100b3;
    public static int radius_in_meters                 = 0x7f01001b;
    public static int results_limit                    = 0x7f01001c;
    public static int rowCount                         = 0x7f0100a2;
    public static int search_text                      = 0x7f01001d;
    public static int secondFormat                     = 0x7f010081;
    public static int selectionDivider                 = 0x7f010030;
    public static int selectionDividerActiveAlpha      = 0x7f01002f;
    public static int selectionDividerDimmedAlpha      = 0x7f01002e;
    public static int selectionDividerHeight           = 0x7f010033;
    public static int selectionDividerWidth            = 0x7f010034;
    public static int sephiroth_absHListViewStyle      = 0x7f010037;
    public static int sephiroth_listPreferredItemWidth = 0x7f010038;
    public static int sephiroth_listViewStyle          = 0x7f010036;
    public static int show_pictures                    = 0x7f010013;
    public static int show_search_box                  = 0x7f01001e;
    public static int show_title_bar                   = 0x7f010015;
    public static int snap                             = 0x7f0100b4;
    public static int spacing                          = 0x7f0100a3;
    public static int stackFromRight                   = 0x7f010040;
    public static int state_free                       = 0x7f010085;
    public static int state_selected                   = 0x7f010084;
    public static int strokeColor                      = 0x7f0100b5;
    public static int strokeWidth                      = 0x7f0100af;
    /**
     * This field shares its name with the platform attribute android.R.attr.style, but it lives in
     * a different class with its own ID, so code must name the class it means.
     */
    public static int style                            = 0x7f010027;
    public static int thumb                            = 0x7f010076;
    public static int timerTextAppearance              = 0x7f010082;
    public static int title_bar_background             = 0x7f010018;
    public static int title_text                       = 0x7f010016;
    public static int track                            = 0x7f010077;
    public static int transcriptMode                   = 0x7f010041;
    /**
     * Here the gap to the suffixed twin is 0x1f (0x7f01004f to 0x7f01006e) rather than the 0x20
     * seen for the camera fields, because the plain run has liteMode at 0x7f01004e and the
     * suffixed run has nothing in that place; a twin's ID therefore cannot be computed by adding a
     * fixed offset.
     */
    public static int uiCompass                        = 0x7f01004f;
    public static int uiCompass_Nokia                  = 0x7f01006e;
    public static int uiMapToolbar                     = 0x7f010057;
    public static int uiRotateGestures                 = 0x7f010050;
    public static int uiRotateGestures_Nokia           = 0x7f01006f;
    public static int uiScrollGestures                 = 0x7f010051;
    public static int uiScrollGestures_Nokia           = 0x7f010070;
    public static int uiTiltGestures                   = 0x7f010052;
    public static int uiTiltGestures_Nokia             = 0x7f010071;
    public static int uiZoomControls                   = 0x7f010053;
    public static int uiZoomControls_Nokia             = 0x7f010072;
    public static int uiZoomGestures                   = 0x7f010054;
    public static int uiZoomGestures_Nokia             = 0x7f010073;
    public static int useViewLifecycle                 = 0x7f010055;
    public static int useViewLifecycle_Nokia           = 0x7f010074;
    public static int useWindowBackgroundFactory       = 0x7f0100ad;
    public static int valueLabelsTextAppearance        = 0x7f010079;
    public static int valuePin                         = 0x7f010078;
    public static int vipLevel                         = 0x7f01009c;
    public static int visibleItems                     = 0x7f01002a;
    public static int vpiCirclePageIndicatorStyle      = 0x7f0100ac;
    public static int windowTransitionStyle            = 0x7f010067;
    public static int wrapHeightMode                   = 0x7f01009f;
    public static int wrapWidthMode                    = 0x7f01009e;
    /**
     * The last pair also shows the 0x1f gap, 0x7f010056 to 0x7f010075; uiMapToolbar at 0x7f010057
     * has no suffixed twin.
     */
    public static int zOrderOnTop                      = 0x7f010056;
    public static int zOrderOnTop_Nokia                = 0x7f010075;
}
