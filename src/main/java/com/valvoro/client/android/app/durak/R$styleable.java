/*
 * Holds, for each styleable, an int array of attribute ids plus int constants that give each
 * attribute's zero-based position inside its array. A caller passes one array to
 * Context.obtainStyledAttributes and reads the returned TypedArray with the constants whose prefix
 * names that same array, because each value in the TypedArray sits at the position of its id in
 * the array. The arrays and constants are linked only by this naming and position pairing. Every
 * array is in ascending numeric order, so an index constant stays correct only while its array
 * keeps that order.
 */
package com.valvoro.client.android.app.durak;

/**
 * Only static members: the arrays come first and the index constants follow, mostly sorted by name
 * rather than by index, so a group's position order has to be read from the numbers.
 */
public final class R$styleable {
    /**
     * The six entries written in decimal back the android_ constants at indices 0 to 5, and the
     * two hex ids back the custom ones at 6 and 7, so AbsHListView_stackFromRight = 6 reads
     * 0x7f010040.
     */
    public static final int[] AbsHListView = {
        16843003, 16843004, 16843006, 16843009, 16843051, 16843313, 0x7f010040, 0x7f010041
    };
    /**
     * AbsVerticalSeekBar_drawOutsidePaddings = 0 reads 0x7f010086 and
     * AbsVerticalSeekBar_paddingFromProgressDrawable = 1 reads 0x7f010087.
     */
    public static final int[] AbsVerticalSeekBar = {
        0x7f010086, 0x7f010087
    };
    /**
     * Nine consecutive ids, so index n maps to 0x7f01002a + n; AbstractWheelView_isCyclic = 8
     * gives 0x7f010032, the last entry.
     */
    public static final int[] AbstractWheelView = {
        0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032
    };
    public static final int[] AdsAttrs = {
        0x7f010042, 0x7f010043, 0x7f010044
    };
    /**
     * Six consecutive ids; CardView_darkenValue = 5 reads 0x7f0100bb, while CardsLayout uses its
     * own one-entry array with index 0.
     */
    public static final int[] CardView = {
        0x7f0100b6, 0x7f0100b7, 0x7f0100b8, 0x7f0100b9, 0x7f0100ba, 0x7f0100bb
    };
    public static final int[] CardsLayout = {
        0x7f0100be
    };
    /**
     * The layout_ constants take indices 7 to 13 and the rest take 0 to 6, so one
     * obtainStyledAttributes call with this array covers both; CellLayout_layout_ignoreLayout = 13
     * reads 0x7f0100ab.
     */
    public static final int[] CellLayout = {
        0x7f01009e, 0x7f01009f, 0x7f0100a0, 0x7f0100a1, 0x7f0100a2, 0x7f0100a3, 0x7f0100a4, 0x7f0100a5, 0x7f0100a6, 0x7f0100a7, 0x7f0100a8, 0x7f0100a9, 0x7f0100aa, 0x7f0100ab
    };
    /**
     * 0x7f0100b0 is absent here (it is CustomLinearLayout's only entry), so positions are not
     * plain id offsets: CirclePageIndicator_strokeWidth = 3 reads 0x7f0100af and
     * CirclePageIndicator_fillColor = 4 reads 0x7f0100b1.
     */
    public static final int[] CirclePageIndicator = {
        0x010100c4, 0x010100d4, 0x7f0100ae, 0x7f0100af, 0x7f0100b1, 0x7f0100b2, 0x7f0100b3, 0x7f0100b4, 0x7f0100b5
    };
    public static final int[] CustomLinearLayout = {
        0x7f0100b0
    };
    public static final int[] CustomWalletTheme = {
        0x7f010067
    };
    /**
     * Its custom ids end at 0x7f01003f, one below AbsHListView's first custom id;
     * HListView_measureWithChild = 7 is the last position.
     */
    public static final int[] HListView = {
        0x010100b2, 0x01010129, 0x7f01003a, 0x7f01003b, 0x7f01003c, 0x7f01003d, 0x7f01003e, 0x7f01003f
    };
    public static final int[] ImageServiceView = {
        0x7f010099, 0x7f01009a, 0x7f01009b
    };
    public static final int[] IncludeLayout = {
        0x7f01007b
    };
    public static final int[] LoadingImageView = {
        0x7f010045, 0x7f010046, 0x7f010047
    };
    /**
     * Sixteen consecutive ids; MapAttrs_uiMapToolbar has index 15 at the end even though its name
     * sorts among the others, so an entry's place cannot be taken from its name.
     */
    public static final int[] MapAttrs = {
        0x7f010048, 0x7f010049, 0x7f01004a, 0x7f01004b, 0x7f01004c, 0x7f01004d, 0x7f01004e, 0x7f01004f, 0x7f010050, 0x7f010051, 0x7f010052, 0x7f010053, 0x7f010054, 0x7f010055, 0x7f010056, 0x7f010057
    };
    /**
     * Holds only android_ ids, in numeric order, giving ProgressBar_android_maxWidth = 0 through
     * ProgressBar_android_minHeight = 7.
     */
    public static final int[] ProgressBar = {
        0x0101011f, 0x01010120, 0x01010136, 0x01010137, 0x01010138, 0x0101013c, 0x0101013f, 0x01010140
    };
    /**
     * Nineteen consecutive ids from 0x7f010000; ptrDrawableTop and ptrDrawableBottom take 17 and
     * 18, apart from ptrDrawable, ptrDrawableStart and ptrDrawableEnd at 6, 7 and 8.
     */
    public static final int[] PullToRefresh = {
        0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012
    };
    public static final int[] RangeSeekBar = {
        0x7f010076, 0x7f010077, 0x7f010078, 0x7f010079, 0x7f01007a
    };
    public static final int[] SeekBar = {
        0x01010142, 0x01010143
    };
    public static final int[] SelectableItem = {
        0x7f010084
    };
    public static final int[] TableIconView = {
        0x7f010085
    };
    /**
     * One android_ entry, read with Theme_android_disabledAlpha = 0.
     */
    public static final int[] Theme = {
        0x01010033
    };
    public static final int[] TimerView = {
        0x7f01007c, 0x7f01007d, 0x7f01007e, 0x7f01007f, 0x7f010080, 0x7f010081, 0x7f010082, 0x7f010083
    };
    public static final int[] ViewPagerIndicator = {
        0x7f0100ac
    };
    public static final int[] VipCardView = {
        0x7f01009c, 0x7f01009d
    };
    public static final int[] WalletFragmentOptions = {
        0x7f010058, 0x7f010059, 0x7f01005a, 0x7f01005b
    };
    public static final int[] WalletFragmentStyle = {
        0x7f01005c, 0x7f01005d, 0x7f01005e, 0x7f01005f, 0x7f010060, 0x7f010061, 0x7f010062, 0x7f010063, 0x7f010064, 0x7f010065, 0x7f010066
    };
    /**
     * Major and minor entries alternate: indices 0, 2, 4 and 6 are the major constants and 1, 3, 5
     * and 7 the minor ones.
     */
    public static final int[] WeightedLinearLayout = {
        0x7f010088, 0x7f010089, 0x7f01008a, 0x7f01008b, 0x7f01008c, 0x7f01008d, 0x7f01008e, 0x7f01008f
    };
    public static final int[] WheelHorizontalView = {
        0x7f010034
    };
    public static final int[] WheelVerticalView = {
        0x7f010033
    };
    /**
     * Together the com_facebook_ arrays cover 0x7f010013 to 0x7f010029 with no gaps, from
     * com_facebook_picker_fragment to com_facebook_like_view.
     */
    public static final int[] com_facebook_friend_picker_fragment = {
        0x7f01001a
    };
    public static final int[] com_facebook_like_view = {
        0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029
    };
    public static final int[] com_facebook_login_view = {
        0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022
    };
    public static final int[] com_facebook_picker_fragment = {
        0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019
    };
    public static final int[] com_facebook_place_picker_fragment = {
        0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e
    };
    public static final int[] com_facebook_profile_picture_view = {
        0x7f010023, 0x7f010024
    };
    /**
     * Mirrors MapAttrs with a _Nokia suffix on each name but has fourteen entries and no liteMode
     * or uiMapToolbar, so positions differ: uiCompass is 6 here and 7 in MapAttrs.
     */
    public static final int[] mapAttrs_Nokia = {
        0x7f010068, 0x7f010069, 0x7f01006a, 0x7f01006b, 0x7f01006c, 0x7f01006d, 0x7f01006e, 0x7f01006f, 0x7f010070, 0x7f010071, 0x7f010072, 0x7f010073, 0x7f010074, 0x7f010075
    };
    /**
     * Each constant below is valid only for a TypedArray obtained with the array its prefix names;
     * AbsHListView_android_cacheColorHint = 3 reads the fourth entry, 16843009.
     */
    public static final int AbsHListView_android_cacheColorHint = 3;
    public static final int AbsHListView_android_choiceMode = 4;
    public static final int AbsHListView_android_drawSelectorOnTop = 1;
    public static final int AbsHListView_android_listSelector = 0;
    public static final int AbsHListView_android_scrollingCache = 2;
    public static final int AbsHListView_android_smoothScrollbar = 5;
    public static final int AbsHListView_stackFromRight = 6;
    public static final int AbsHListView_transcriptMode = 7;
    public static final int AbsVerticalSeekBar_drawOutsidePaddings = 0;
    public static final int AbsVerticalSeekBar_paddingFromProgressDrawable = 1;
    /**
     * Indices follow array order, not this listing: visibleItems is 0, isAllVisible 1 and isCyclic
     * 8.
     */
    public static final int AbstractWheelView_isAllVisible = 1;
    public static final int AbstractWheelView_isCyclic = 8;
    public static final int AbstractWheelView_itemOffsetPercent = 2;
    public static final int AbstractWheelView_itemsDimmedAlpha = 7;
    public static final int AbstractWheelView_itemsPadding = 3;
    public static final int AbstractWheelView_selectionDivider = 6;
    public static final int AbstractWheelView_selectionDividerActiveAlpha = 5;
    public static final int AbstractWheelView_selectionDividerDimmedAlpha = 4;
    public static final int AbstractWheelView_visibleItems = 0;
    public static final int AdsAttrs_adSize = 0;
    public static final int AdsAttrs_adSizes = 1;
    public static final int AdsAttrs_adUnitId = 2;
    public static final int CardView_card = 0;
    public static final int CardView_cardsSetName = 2;
    public static final int CardView_darkenType = 4;
    public static final int CardView_darkenValue = 5;
    public static final int CardView_isDarken = 3;
    public static final int CardView_isOpened = 1;
    public static final int CardsLayout_highlightBackground = 0;
    /**
     * CellLayout_wrapWidthMode = 0 reads 0x7f01009e, and adding an index to that id gives any
     * other entry, e.g. spacing = 5 gives 0x7f0100a3.
     */
    public static final int CellLayout_cellSizeMode = 2;
    public static final int CellLayout_clipToCellSize = 6;
    public static final int CellLayout_columnCount = 3;
    public static final int CellLayout_layout_column = 7;
    public static final int CellLayout_layout_columnSpan = 9;
    public static final int CellLayout_layout_ignoreLayout = 13;
    public static final int CellLayout_layout_meantHeight = 12;
    public static final int CellLayout_layout_meantWidth = 11;
    public static final int CellLayout_layout_row = 8;
    public static final int CellLayout_layout_rowSpan = 10;
    public static final int CellLayout_rowCount = 4;
    public static final int CellLayout_spacing = 5;
    public static final int CellLayout_wrapHeightMode = 1;
    public static final int CellLayout_wrapWidthMode = 0;
    /**
     * The android_ constants take 0 and 1 because their ids are the smallest in the array, ahead
     * of every custom id.
     */
    public static final int CirclePageIndicator_android_background = 1;
    public static final int CirclePageIndicator_android_orientation = 0;
    public static final int CirclePageIndicator_centered = 2;
    public static final int CirclePageIndicator_fillColor = 4;
    public static final int CirclePageIndicator_pageColor = 5;
    public static final int CirclePageIndicator_radius = 6;
    public static final int CirclePageIndicator_snap = 7;
    public static final int CirclePageIndicator_strokeColor = 8;
    public static final int CirclePageIndicator_strokeWidth = 3;
    public static final int CustomLinearLayout_inverseDrawOrder = 0;
    public static final int CustomWalletTheme_windowTransitionStyle = 0;
    /**
     * HListView_android_entries = 0 comes before android_divider = 1 because 0x010100b2 is smaller
     * than 0x01010129.
     */
    public static final int HListView_android_divider = 1;
    public static final int HListView_android_entries = 0;
    public static final int HListView_dividerWidth = 2;
    public static final int HListView_footerDividersEnabled = 4;
    public static final int HListView_headerDividersEnabled = 3;
    public static final int HListView_overScrollFooter = 6;
    public static final int HListView_overScrollHeader = 5;
    public static final int HListView_measureWithChild = 7;
    public static final int ImageServiceView_defaultImageType = 0;
    public static final int ImageServiceView_imageHeight = 2;
    public static final int ImageServiceView_imageWidth = 1;
    public static final int IncludeLayout_layout = 0;
    public static final int LoadingImageView_circleCrop = 2;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    /**
     * MapAttrs_mapType = 0 reads 0x7f010048; the camera constants run from 1 to 5 and liteMode is
     * 6.
     */
    public static final int MapAttrs_cameraBearing = 1;
    public static final int MapAttrs_cameraTargetLat = 2;
    public static final int MapAttrs_cameraTargetLng = 3;
    public static final int MapAttrs_cameraTilt = 4;
    public static final int MapAttrs_cameraZoom = 5;
    public static final int MapAttrs_liteMode = 6;
    public static final int MapAttrs_mapType = 0;
    public static final int MapAttrs_uiCompass = 7;
    /**
     * Index 15, the last slot, so 0x7f010057.
     */
    public static final int MapAttrs_uiMapToolbar = 15;
    public static final int MapAttrs_uiRotateGestures = 8;
    public static final int MapAttrs_uiScrollGestures = 9;
    public static final int MapAttrs_uiTiltGestures = 10;
    public static final int MapAttrs_uiZoomControls = 11;
    public static final int MapAttrs_uiZoomGestures = 12;
    public static final int MapAttrs_useViewLifecycle = 13;
    public static final int MapAttrs_zOrderOnTop = 14;
    /**
     * ProgressBar_android_max = 2 reads 0x01010136, the third id.
     */
    public static final int ProgressBar_android_max = 2;
    public static final int ProgressBar_android_maxHeight = 1;
    public static final int ProgressBar_android_maxWidth = 0;
    public static final int ProgressBar_android_minHeight = 7;
    public static final int ProgressBar_android_minWidth = 6;
    public static final int ProgressBar_android_progress = 3;
    public static final int ProgressBar_android_progressDrawable = 5;
    public static final int ProgressBar_android_secondaryProgress = 4;
    /**
     * With no gaps in this array, PullToRefresh_ptrAdapterViewBackground = 16 reads 0x7f010010.
     */
    public static final int PullToRefresh_ptrAdapterViewBackground = 16;
    public static final int PullToRefresh_ptrAnimationStyle = 12;
    public static final int PullToRefresh_ptrDrawable = 6;
    public static final int PullToRefresh_ptrDrawableBottom = 18;
    public static final int PullToRefresh_ptrDrawableEnd = 8;
    public static final int PullToRefresh_ptrDrawableStart = 7;
    public static final int PullToRefresh_ptrDrawableTop = 17;
    public static final int PullToRefresh_ptrHeaderBackground = 1;
    public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
    public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
    public static final int PullToRefresh_ptrHeaderTextColor = 2;
    public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
    public static final int PullToRefresh_ptrMode = 4;
    public static final int PullToRefresh_ptrOverScroll = 9;
    public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
    public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
    public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
    public static final int PullToRefresh_ptrShowIndicator = 5;
    public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
    /**
     * RangeSeekBar_isSingleThumb = 4 is the last of five entries and reads 0x7f01007a.
     */
    public static final int RangeSeekBar_isSingleThumb = 4;
    public static final int RangeSeekBar_thumb = 0;
    public static final int RangeSeekBar_track = 1;
    public static final int RangeSeekBar_valueLabelsTextAppearance = 3;
    public static final int RangeSeekBar_valuePin = 2;
    public static final int SeekBar_android_thumb = 0;
    public static final int SeekBar_android_thumbOffset = 1;
    /**
     * SelectableItem and TableIconView each have one entry, so both constants are 0 and read
     * 0x7f010084 and 0x7f010085.
     */
    public static final int SelectableItem_state_selected = 0;
    public static final int TableIconView_state_free = 0;
    public static final int Theme_android_disabledAlpha = 0;
    /**
     * TimerView_prefix = 0 through TimerView_minTimePeriod = 7 map onto 0x7f01007c through
     * 0x7f010083.
     */
    public static final int TimerView_dayFormat = 2;
    public static final int TimerView_hourFormat = 3;
    public static final int TimerView_minTimePeriod = 7;
    public static final int TimerView_minuteFormat = 4;
    public static final int TimerView_postfix = 1;
    public static final int TimerView_prefix = 0;
    public static final int TimerView_secondFormat = 5;
    public static final int TimerView_timerTextAppearance = 6;
    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
    /**
     * VipCardView_vipLevel = 0 reads 0x7f01009c and VipCardView_isPreview = 1 reads 0x7f01009d.
     */
    public static final int VipCardView_isPreview = 1;
    public static final int VipCardView_vipLevel = 0;
    /**
     * WalletFragmentOptions_fragmentStyle = 2 comes before fragmentMode = 3, as in the array.
     */
    public static final int WalletFragmentOptions_appTheme = 0;
    public static final int WalletFragmentOptions_environment = 1;
    public static final int WalletFragmentOptions_fragmentMode = 3;
    public static final int WalletFragmentOptions_fragmentStyle = 2;
    /**
     * WalletFragmentStyle_buyButtonHeight = 0 reads 0x7f01005c, and
     * maskedWalletDetailsLogoImageType = 10 reads 0x7f010066, the last of eleven.
     */
    public static final int WalletFragmentStyle_buyButtonAppearance = 3;
    public static final int WalletFragmentStyle_buyButtonHeight = 0;
    public static final int WalletFragmentStyle_buyButtonText = 2;
    public static final int WalletFragmentStyle_buyButtonWidth = 1;
    public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 6;
    public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;
    public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;
    public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;
    public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10;
    public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;
    public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 4;
    /**
     * The two plain Min constants, 0 and 1, read 0x7f010088 and 0x7f010089, and the Height
     * variants take 4 to 7.
     */
    public static final int WeightedLinearLayout_majorWeightMax = 2;
    public static final int WeightedLinearLayout_majorWeightMaxHeight = 6;
    public static final int WeightedLinearLayout_majorWeightMin = 0;
    public static final int WeightedLinearLayout_majorWeightMinHeight = 4;
    public static final int WeightedLinearLayout_minorWeightMax = 3;
    public static final int WeightedLinearLayout_minorWeightMaxHeight = 7;
    public static final int WeightedLinearLayout_minorWeightMin = 1;
    public static final int WeightedLinearLayout_minorWeightMinHeight = 5;
    public static final int WheelHorizontalView_selectionDividerWidth = 0;
    public static final int WheelVerticalView_selectionDividerHeight = 0;
    /**
     * com_facebook_friend_picker_fragment_multi_select = 0 reads 0x7f01001a, its array's only
     * entry.
     */
    public static final int com_facebook_friend_picker_fragment_multi_select = 0;
    public static final int com_facebook_like_view_auxiliary_view_position = 3;
    public static final int com_facebook_like_view_foreground_color = 0;
    public static final int com_facebook_like_view_horizontal_alignment = 4;
    public static final int com_facebook_like_view_object_id = 1;
    public static final int com_facebook_like_view_style = 2;
    public static final int com_facebook_login_view_confirm_logout = 0;
    public static final int com_facebook_login_view_fetch_user_info = 1;
    public static final int com_facebook_login_view_login_text = 2;
    public static final int com_facebook_login_view_logout_text = 3;
    /**
     * com_facebook_picker_fragment_done_button_background = 6 reads 0x7f010019, the last of seven.
     */
    public static final int com_facebook_picker_fragment_done_button_background = 6;
    public static final int com_facebook_picker_fragment_done_button_text = 4;
    public static final int com_facebook_picker_fragment_extra_fields = 1;
    public static final int com_facebook_picker_fragment_show_pictures = 0;
    public static final int com_facebook_picker_fragment_show_title_bar = 2;
    public static final int com_facebook_picker_fragment_title_bar_background = 5;
    public static final int com_facebook_picker_fragment_title_text = 3;
    public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;
    public static final int com_facebook_place_picker_fragment_results_limit = 1;
    public static final int com_facebook_place_picker_fragment_search_text = 2;
    public static final int com_facebook_place_picker_fragment_show_search_box = 3;
    public static final int com_facebook_profile_picture_view_is_cropped = 1;
    public static final int com_facebook_profile_picture_view_preset_size = 0;
    /**
     * Don't mix these with the MapAttrs constants: from uiCompass on, each index here is one lower
     * than its MapAttrs counterpart.
     */
    public static final int mapAttrs_Nokia_cameraBearing_Nokia = 1;
    public static final int mapAttrs_Nokia_cameraTargetLat_Nokia = 2;
    public static final int mapAttrs_Nokia_cameraTargetLng_Nokia = 3;
    public static final int mapAttrs_Nokia_cameraTilt_Nokia = 4;
    public static final int mapAttrs_Nokia_cameraZoom_Nokia = 5;
    public static final int mapAttrs_Nokia_mapType_Nokia = 0;
    public static final int mapAttrs_Nokia_uiCompass_Nokia = 6;
    public static final int mapAttrs_Nokia_uiRotateGestures_Nokia = 7;
    public static final int mapAttrs_Nokia_uiScrollGestures_Nokia = 8;
    public static final int mapAttrs_Nokia_uiTiltGestures_Nokia = 9;
    public static final int mapAttrs_Nokia_uiZoomControls_Nokia = 10;
    public static final int mapAttrs_Nokia_uiZoomGestures_Nokia = 11;
    public static final int mapAttrs_Nokia_useViewLifecycle_Nokia = 12;
    /**
     * mapAttrs_Nokia_zOrderOnTop_Nokia = 13 reads 0x7f010075, the final entry.
     */
    public static final int mapAttrs_Nokia_zOrderOnTop_Nokia = 13;
}
