/*
 * Gives 191 attribute names fixed int identifiers, held in public static non-final fields that all
 * callers share. Only abstractWheelViewStyle has a declaration initializer, and the static block
 * assigns the fields, that one included. Java runs the initializer and the static block in textual
 * order, so the block's assignment is the one that lasts. The fields are not final, so they are
 * not compile-time constants: readers load them at run time, and code that writes one changes what
 * every later reader sees.
 */
package com.vk.sdk;

/**
 * Has only static members, and nothing here reads the fields after they are set, so their meaning
 * depends entirely on the code that looks them up.
 */
public final class R$attr {
    /**
     * Written twice with the same number, first by this initializer and then again as the last
     * statement of the static block; editing only this initializer has no lasting effect because
     * the block runs later and overwrites it.
     */
    public static int abstractWheelViewStyle = 2130772021;
    /**
     * Fields without an initializer hold 0 until the static block runs; a read from another class
     * first triggers class initialization, so outside readers see the assigned number, never 0.
     */
    public static int adSize;
    public static int adSizes;
    public static int adUnitId;
    public static int appTheme;
    public static int auxiliary_view_position;
    public static int buttonHumanAction;
    public static int buttonHumanActionCheckbox;
    public static int buyButtonAppearance;
    public static int buyButtonHeight;
    public static int buyButtonText;
    public static int buyButtonWidth;
    /**
     * Each camera, map and ui field here is separate from its _Nokia twin below, for example
     * cameraBearing 2130772041 against cameraBearing_Nokia 2130772073, so using one in place of
     * the other gives a different identifier.
     */
    public static int cameraBearing;
    public static int cameraBearing_Nokia;
    public static int cameraTargetLat;
    public static int cameraTargetLat_Nokia;
    public static int cameraTargetLng;
    public static int cameraTargetLng_Nokia;
    public static int cameraTilt;
    public static int cameraTilt_Nokia;
    public static int cameraZoom;
    public static int cameraZoom_Nokia;
    public static int card;
    public static int cardsSetName;
    public static int cellSizeMode;
    public static int centered;
    public static int circleCrop;
    public static int clipToCellSize;
    public static int columnCount;
    public static int confirm_logout;
    public static int darkenType;
    public static int darkenValue;
    public static int dayFormat;
    public static int defaultImageType;
    public static int dialogContentPaddingBottom;
    public static int dialogContentPaddingLeft;
    public static int dialogContentPaddingRight;
    public static int dialogContentPaddingTop;
    public static int dialogNegativeButton;
    public static int dialogNeutralButton;
    public static int dialogPositiveButton;
    public static int dialogTheme;
    public static int dividerWidth;
    public static int done_button_background;
    public static int done_button_text;
    public static int drawOutsidePaddings;
    public static int entries;
    public static int environment;
    public static int extra_fields;
    public static int fetch_user_info;
    /**
     * fillColor, pageColor and strokeColor do not have neighbouring numbers: they get 2130772145,
     * 2130772146 and 2130772149, with radius and snap in between.
     */
    public static int fillColor;
    public static int footerDividersEnabled;
    public static int foreground_color;
    public static int fragmentMode;
    public static int fragmentStyle;
    public static int headerDividersEnabled;
    public static int highlightBackground;
    public static int horizontal_alignment;
    public static int hourFormat;
    public static int imageAspectRatio;
    public static int imageAspectRatioAdjust;
    public static int imageHeight;
    public static int imageWidth;
    public static int inverseDrawOrder;
    public static int isAllVisible;
    public static int isCyclic;
    public static int isDarken;
    public static int isOpened;
    public static int isPreview;
    public static int isSingleThumb;
    public static int is_cropped;
    public static int itemOffsetPercent;
    public static int itemsDimmedAlpha;
    public static int itemsPadding;
    /**
     * layout and the layout_ fields are unrelated in number: layout gets 2130772091, while
     * layout_column through layout_ignoreLayout get 2130772133 to 2130772139.
     */
    public static int layout;
    public static int layout_column;
    public static int layout_columnSpan;
    public static int layout_ignoreLayout;
    public static int layout_meantHeight;
    public static int layout_meantWidth;
    public static int layout_row;
    public static int layout_rowSpan;
    public static int liteMode;
    public static int login_text;
    public static int logout_text;
    public static int majorWeightMax;
    public static int majorWeightMaxHeight;
    public static int majorWeightMin;
    public static int majorWeightMinHeight;
    public static int mapType;
    public static int mapType_Nokia;
    public static int maskedWalletDetailsBackground;
    public static int maskedWalletDetailsButtonBackground;
    public static int maskedWalletDetailsButtonTextAppearance;
    public static int maskedWalletDetailsHeaderTextAppearance;
    public static int maskedWalletDetailsLogoImageType;
    public static int maskedWalletDetailsLogoTextColor;
    public static int maskedWalletDetailsTextAppearance;
    public static int measureWithChild;
    public static int minTimePeriod;
    public static int minorWeightMax;
    public static int minorWeightMaxHeight;
    public static int minorWeightMin;
    public static int minorWeightMinHeight;
    public static int minuteFormat;
    public static int multi_select;
    public static int notificationButtonTextAppearance;
    public static int object_id;
    public static int overScrollFooter;
    public static int overScrollHeader;
    public static int paddingFromProgressDrawable;
    public static int pageColor;
    public static int postfix;
    public static int prefix;
    public static int preset_size;
    public static int ptrAdapterViewBackground;
    public static int ptrAnimationStyle;
    public static int ptrDrawable;
    public static int ptrDrawableBottom;
    public static int ptrDrawableEnd;
    public static int ptrDrawableStart;
    public static int ptrDrawableTop;
    public static int ptrHeaderBackground;
    public static int ptrHeaderSubTextColor;
    public static int ptrHeaderTextAppearance;
    public static int ptrHeaderTextColor;
    public static int ptrListViewExtrasEnabled;
    public static int ptrMode;
    public static int ptrOverScroll;
    public static int ptrRefreshableViewBackground;
    public static int ptrRotateDrawableWhilePulling;
    public static int ptrScrollingWhileRefreshingEnabled;
    public static int ptrShowIndicator;
    public static int ptrSubHeaderTextAppearance;
    /**
     * radius and radius_in_meters are separate identifiers, 2130772147 and 2130771995, even though
     * their names share a prefix.
     */
    public static int radius;
    public static int radius_in_meters;
    public static int results_limit;
    public static int rowCount;
    public static int search_text;
    public static int secondFormat;
    public static int selectionDivider;
    public static int selectionDividerActiveAlpha;
    public static int selectionDividerDimmedAlpha;
    public static int selectionDividerHeight;
    public static int selectionDividerWidth;
    /**
     * The three sephiroth_ fields get 2130772022 to 2130772024, the numbers the static block opens
     * with.
     */
    public static int sephiroth_absHListViewStyle;
    public static int sephiroth_listPreferredItemWidth;
    public static int sephiroth_listViewStyle;
    public static int show_pictures;
    public static int show_search_box;
    public static int show_title_bar;
    public static int snap;
    public static int spacing;
    public static int stackFromRight;
    public static int state_free;
    public static int state_selected;
    public static int strokeColor;
    public static int strokeWidth;
    public static int style;
    public static int thumb;
    public static int timerTextAppearance;
    public static int title_bar_background;
    public static int title_text;
    public static int track;
    public static int transcriptMode;
    public static int uiCompass;
    public static int uiCompass_Nokia;
    public static int uiMapToolbar;
    public static int uiRotateGestures;
    public static int uiRotateGestures_Nokia;
    public static int uiScrollGestures;
    public static int uiScrollGestures_Nokia;
    public static int uiTiltGestures;
    public static int uiTiltGestures_Nokia;
    public static int uiZoomControls;
    public static int uiZoomControls_Nokia;
    public static int uiZoomGestures;
    public static int uiZoomGestures_Nokia;
    public static int useViewLifecycle;
    public static int useViewLifecycle_Nokia;
    public static int useWindowBackgroundFactory;
    public static int valueLabelsTextAppearance;
    public static int valuePin;
    public static int vipLevel;
    public static int visibleItems;
    public static int vpiCirclePageIndicatorStyle;
    public static int windowTransitionStyle;
    public static int wrapHeightMode;
    public static int wrapWidthMode;
    public static int zOrderOnTop;
    public static int zOrderOnTop_Nokia;

    static {
        // The block groups assignments by related names rather than by the alphabetical
        // declaration order, and from here to highlightBackground the numbers rise by one per
        // statement, from 2130772022 to 2130772158.
        sephiroth_listViewStyle = 2130772022;
        sephiroth_absHListViewStyle = 2130772023;
        sephiroth_listPreferredItemWidth = 2130772024;
        entries = 2130772025;
        dividerWidth = 2130772026;
        headerDividersEnabled = 2130772027;
        footerDividersEnabled = 2130772028;
        overScrollHeader = 2130772029;
        overScrollFooter = 2130772030;
        measureWithChild = 2130772031;
        stackFromRight = 2130772032;
        transcriptMode = 2130772033;
        // adSize and adSizes differ by one letter but get separate consecutive numbers, 2130772034
        // and 2130772035, followed by adUnitId at 2130772036.
        adSize = 2130772034;
        adSizes = 2130772035;
        adUnitId = 2130772036;
        imageAspectRatioAdjust = 2130772037;
        imageAspectRatio = 2130772038;
        circleCrop = 2130772039;
        // The map run goes from mapType 2130772040 to uiMapToolbar 2130772055; liteMode and
        // uiMapToolbar are the only fields in this run without a _Nokia twin.
        mapType = 2130772040;
        cameraBearing = 2130772041;
        cameraTargetLat = 2130772042;
        cameraTargetLng = 2130772043;
        cameraTilt = 2130772044;
        cameraZoom = 2130772045;
        liteMode = 2130772046;
        uiCompass = 2130772047;
        uiRotateGestures = 2130772048;
        uiScrollGestures = 2130772049;
        uiTiltGestures = 2130772050;
        uiZoomControls = 2130772051;
        uiZoomGestures = 2130772052;
        useViewLifecycle = 2130772053;
        zOrderOnTop = 2130772054;
        uiMapToolbar = 2130772055;
        appTheme = 2130772056;
        environment = 2130772057;
        fragmentStyle = 2130772058;
        fragmentMode = 2130772059;
        buyButtonHeight = 2130772060;
        buyButtonWidth = 2130772061;
        buyButtonText = 2130772062;
        buyButtonAppearance = 2130772063;
        maskedWalletDetailsTextAppearance = 2130772064;
        maskedWalletDetailsHeaderTextAppearance = 2130772065;
        maskedWalletDetailsBackground = 2130772066;
        maskedWalletDetailsButtonTextAppearance = 2130772067;
        maskedWalletDetailsButtonBackground = 2130772068;
        maskedWalletDetailsLogoTextColor = 2130772069;
        maskedWalletDetailsLogoImageType = 2130772070;
        windowTransitionStyle = 2130772071;
        // The twins keep the map run's order, but the gap is not fixed: camera fields sit 32 above
        // their twins (mapType 2130772040 and mapType_Nokia 2130772072), while from uiCompass on
        // the gap is 31 (2130772047 and 2130772078) because liteMode has no twin. A twin's number
        // therefore cannot be found by adding a constant.
        mapType_Nokia = 2130772072;
        cameraBearing_Nokia = 2130772073;
        cameraTargetLat_Nokia = 2130772074;
        cameraTargetLng_Nokia = 2130772075;
        cameraTilt_Nokia = 2130772076;
        cameraZoom_Nokia = 2130772077;
        uiCompass_Nokia = 2130772078;
        uiRotateGestures_Nokia = 2130772079;
        uiScrollGestures_Nokia = 2130772080;
        uiTiltGestures_Nokia = 2130772081;
        uiZoomControls_Nokia = 2130772082;
        uiZoomGestures_Nokia = 2130772083;
        useViewLifecycle_Nokia = 2130772084;
        zOrderOnTop_Nokia = 2130772085;
        // thumb, track, valuePin, valueLabelsTextAppearance and isSingleThumb take consecutive
        // numbers from 2130772086 to 2130772090.
        thumb = 2130772086;
        track = 2130772087;
        valuePin = 2130772088;
        valueLabelsTextAppearance = 2130772089;
        isSingleThumb = 2130772090;
        layout = 2130772091;
        prefix = 2130772092;
        postfix = 2130772093;
        // The four format fields run from dayFormat at 2130772094 to secondFormat at 2130772097,
        // followed by timerTextAppearance and minTimePeriod.
        dayFormat = 2130772094;
        hourFormat = 2130772095;
        minuteFormat = 2130772096;
        secondFormat = 2130772097;
        timerTextAppearance = 2130772098;
        minTimePeriod = 2130772099;
        // state_selected gets 2130772100 and state_free gets 2130772101, the reverse of their
        // alphabetical declaration order.
        state_selected = 2130772100;
        state_free = 2130772101;
        drawOutsidePaddings = 2130772102;
        paddingFromProgressDrawable = 2130772103;
        // Major and minor entries alternate in number rather than being grouped: majorWeightMin
        // 2130772104, minorWeightMin 2130772105, majorWeightMax 2130772106, and so on up to
        // minorWeightMaxHeight 2130772111.
        majorWeightMin = 2130772104;
        minorWeightMin = 2130772105;
        majorWeightMax = 2130772106;
        minorWeightMax = 2130772107;
        majorWeightMinHeight = 2130772108;
        minorWeightMinHeight = 2130772109;
        majorWeightMaxHeight = 2130772110;
        minorWeightMaxHeight = 2130772111;
        // dialogTheme and the dialog padding and button fields run consecutively from 2130772112
        // to 2130772119.
        dialogTheme = 2130772112;
        dialogContentPaddingLeft = 2130772113;
        dialogContentPaddingTop = 2130772114;
        dialogContentPaddingRight = 2130772115;
        dialogContentPaddingBottom = 2130772116;
        dialogPositiveButton = 2130772117;
        dialogNegativeButton = 2130772118;
        dialogNeutralButton = 2130772119;
        notificationButtonTextAppearance = 2130772120;
        defaultImageType = 2130772121;
        imageWidth = 2130772122;
        imageHeight = 2130772123;
        vipLevel = 2130772124;
        isPreview = 2130772125;
        wrapWidthMode = 2130772126;
        wrapHeightMode = 2130772127;
        cellSizeMode = 2130772128;
        columnCount = 2130772129;
        rowCount = 2130772130;
        spacing = 2130772131;
        clipToCellSize = 2130772132;
        // Column and row fields interleave: layout_column 2130772133, layout_row 2130772134,
        // layout_columnSpan 2130772135, layout_rowSpan 2130772136.
        layout_column = 2130772133;
        layout_row = 2130772134;
        layout_columnSpan = 2130772135;
        layout_rowSpan = 2130772136;
        layout_meantWidth = 2130772137;
        layout_meantHeight = 2130772138;
        layout_ignoreLayout = 2130772139;
        vpiCirclePageIndicatorStyle = 2130772140;
        useWindowBackgroundFactory = 2130772141;
        centered = 2130772142;
        strokeWidth = 2130772143;
        inverseDrawOrder = 2130772144;
        fillColor = 2130772145;
        pageColor = 2130772146;
        radius = 2130772147;
        snap = 2130772148;
        strokeColor = 2130772149;
        // card and cardsSetName are not adjacent in number, 2130772150 and 2130772152, because
        // isOpened takes 2130772151.
        card = 2130772150;
        isOpened = 2130772151;
        cardsSetName = 2130772152;
        isDarken = 2130772153;
        darkenType = 2130772154;
        darkenValue = 2130772155;
        buttonHumanAction = 2130772156;
        buttonHumanActionCheckbox = 2130772157;
        highlightBackground = 2130772158;
        // The ptr run starts at 2130771968, below every number assigned earlier in this block, so
        // statement order and numeric order diverge from here on; code that sorts these values or
        // checks ranges cannot rely on the textual order.
        ptrRefreshableViewBackground = 2130771968;
        ptrHeaderBackground = 2130771969;
        ptrHeaderTextColor = 2130771970;
        ptrHeaderSubTextColor = 2130771971;
        ptrMode = 2130771972;
        ptrShowIndicator = 2130771973;
        ptrDrawable = 2130771974;
        ptrDrawableStart = 2130771975;
        ptrDrawableEnd = 2130771976;
        ptrOverScroll = 2130771977;
        ptrHeaderTextAppearance = 2130771978;
        ptrSubHeaderTextAppearance = 2130771979;
        ptrAnimationStyle = 2130771980;
        ptrScrollingWhileRefreshingEnabled = 2130771981;
        ptrListViewExtrasEnabled = 2130771982;
        ptrRotateDrawableWhilePulling = 2130771983;
        ptrAdapterViewBackground = 2130771984;
        ptrDrawableTop = 2130771985;
        ptrDrawableBottom = 2130771986;
        // From show_pictures at 2130771987 the numbers continue straight on from
        // ptrDrawableBottom's 2130771986 up to horizontal_alignment at 2130772009.
        show_pictures = 2130771987;
        extra_fields = 2130771988;
        show_title_bar = 2130771989;
        title_text = 2130771990;
        done_button_text = 2130771991;
        title_bar_background = 2130771992;
        done_button_background = 2130771993;
        multi_select = 2130771994;
        radius_in_meters = 2130771995;
        results_limit = 2130771996;
        search_text = 2130771997;
        show_search_box = 2130771998;
        confirm_logout = 2130771999;
        fetch_user_info = 2130772000;
        login_text = 2130772001;
        logout_text = 2130772002;
        preset_size = 2130772003;
        is_cropped = 2130772004;
        foreground_color = 2130772005;
        object_id = 2130772006;
        style = 2130772007;
        auxiliary_view_position = 2130772008;
        horizontal_alignment = 2130772009;
        // isAllVisible is assigned 2130772011 before visibleItems gets 2130772010, one more place
        // where statement order and numeric order disagree.
        isAllVisible = 2130772011;
        visibleItems = 2130772010;
        itemOffsetPercent = 2130772012;
        itemsPadding = 2130772013;
        selectionDividerDimmedAlpha = 2130772014;
        selectionDividerActiveAlpha = 2130772015;
        selectionDivider = 2130772016;
        itemsDimmedAlpha = 2130772017;
        isCyclic = 2130772018;
        selectionDividerHeight = 2130772019;
        selectionDividerWidth = 2130772020;
        // Closes the block at 2130772021, one below sephiroth_listViewStyle's 2130772022 where the
        // block opened, and repeats the declaration initializer's value, so the field ends with
        // this number.
        abstractWheelViewStyle = 2130772021;
    }

    /**
     * Public and empty; an instance holds nothing, since every field is static and shared.
     */
    public R$attr() {
    }
}
