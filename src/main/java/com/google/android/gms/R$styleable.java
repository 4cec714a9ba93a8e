/*
 * Maps custom view attributes to their positions inside typed-attribute arrays. Each int[] lists
 * the attribute resource IDs for one view or component and is meant to be passed as the attrs
 * argument of Context.obtainStyledAttributes. The int fields that share the array's name as a
 * prefix give the position of one attribute inside that array, and so inside the TypedArray
 * returned. A caller reads a value with a TypedArray getter such as getInt(Group_attr, fallback)
 * and then calls recycle. An index field and its array must change together, since the index only
 * has meaning against that array's order.
 */
package com.google.android.gms;

/**
 * Holds no instance state; each array is followed directly by the index fields that point into it.
 */
public final class R$styleable
{

    /**
     * Each array lists its IDs in ascending numeric order. This puts the 0x0101-prefixed IDs,
     * whose index fields carry the android_ infix, ahead of the 0x7f01-prefixed ones; here those
     * are positions 0 through 5.
     */
    public static final int[] AbsHListView = {
        0x10100fb, 0x10100fc, 0x10100fe, 0x1010101, 0x101012b, 0x1010231, 0x7f010040, 0x7f010041
    };
    /**
     * The index fields are listed alphabetically by name, not by position, so the position must be
     * read from the value. For example, cacheColorHint is 3, which points at AbsHListView[3],
     * 0x1010101, and a TypedArray obtained with this array returns it through calls such as
     * getColor(3, fallback). These fields are not final, so each use reads the field at runtime
     * instead of having a compile-time constant folded in.
     */
    public static int AbsHListView_android_cacheColorHint = 3;
    public static int AbsHListView_android_choiceMode = 4;
    public static int AbsHListView_android_drawSelectorOnTop = 1;
    public static int AbsHListView_android_listSelector = 0;
    public static int AbsHListView_android_scrollingCache = 2;
    public static int AbsHListView_android_smoothScrollbar = 5;
    public static int AbsHListView_stackFromRight = 6;
    public static int AbsHListView_transcriptMode = 7;
    /**
     * The same rule holds for small arrays: drawOutsidePaddings is 0 and
     * paddingFromProgressDrawable is 1, matching 0x7f010086 and 0x7f010087 in that order.
     */
    public static final int[] AbsVerticalSeekBar = {
        0x7f010086, 0x7f010087
    };
    public static int AbsVerticalSeekBar_drawOutsidePaddings = 0;
    public static int AbsVerticalSeekBar_paddingFromProgressDrawable = 1;
    /**
     * There are nine IDs, so the valid positions run from 0 to 8. The fields below use each of
     * those positions exactly once, from visibleItems at 0 to isCyclic at 8.
     */
    public static final int[] AbstractWheelView = {
        0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032
    };
    public static int AbstractWheelView_isAllVisible = 1;
    public static int AbstractWheelView_isCyclic = 8;
    public static int AbstractWheelView_itemOffsetPercent = 2;
    public static int AbstractWheelView_itemsDimmedAlpha = 7;
    public static int AbstractWheelView_itemsPadding = 3;
    public static int AbstractWheelView_selectionDivider = 6;
    public static int AbstractWheelView_selectionDividerActiveAlpha = 5;
    public static int AbstractWheelView_selectionDividerDimmedAlpha = 4;
    public static int AbstractWheelView_visibleItems = 0;
    /**
     * There are three IDs, at positions 0 to 2, each named by one of the fields below.
     */
    public static final int[] AdsAttrs = {
        0x7f010042, 0x7f010043, 0x7f010044
    };
    public static int AdsAttrs_adSize = 0;
    public static int AdsAttrs_adSizes = 1;
    public static int AdsAttrs_adUnitId = 2;
    /**
     * There are six IDs, at positions 0 to 5. The field order differs from the array order; for
     * example, isOpened is at 1 but appears last among the fields below.
     */
    public static final int[] CardView = {
        0x7f0100b6, 0x7f0100b7, 0x7f0100b8, 0x7f0100b9, 0x7f0100ba, 0x7f0100bb
    };
    public static int CardView_card = 0;
    public static int CardView_cardsSetName = 2;
    public static int CardView_darkenType = 4;
    public static int CardView_darkenValue = 5;
    public static int CardView_isDarken = 3;
    public static int CardView_isOpened = 1;
    /**
     * A single-entry array such as this one has exactly one valid index, 0.
     */
    public static final int[] CardsLayout = {
        0x7f0100be
    };
    public static int CardsLayout_highlightBackground = 0;
    /**
     * The fourteen IDs span two source lines, so the positions run from 0 to 13. The last one,
     * layout_ignoreLayout at 13, points at 0x7f0100ab, which is 0x7f01009e plus 13.
     */
    public static final int[] CellLayout = {
        0x7f01009e, 0x7f01009f, 0x7f0100a0, 0x7f0100a1, 0x7f0100a2, 0x7f0100a3, 0x7f0100a4, 0x7f0100a5, 0x7f0100a6, 0x7f0100a7, 
        0x7f0100a8, 0x7f0100a9, 0x7f0100aa, 0x7f0100ab
    };
    public static int CellLayout_cellSizeMode = 2;
    public static int CellLayout_clipToCellSize = 6;
    public static int CellLayout_columnCount = 3;
    public static int CellLayout_layout_column = 7;
    public static int CellLayout_layout_columnSpan = 9;
    public static int CellLayout_layout_ignoreLayout = 13;
    public static int CellLayout_layout_meantHeight = 12;
    public static int CellLayout_layout_meantWidth = 11;
    public static int CellLayout_layout_row = 8;
    public static int CellLayout_layout_rowSpan = 10;
    public static int CellLayout_rowCount = 4;
    public static int CellLayout_spacing = 5;
    public static int CellLayout_wrapHeightMode = 1;
    public static int CellLayout_wrapWidthMode = 0;
    /**
     * Here android_orientation is 0, pointing at 0x10100c4, and android_background is 1, pointing
     * at 0x10100d4; the custom IDs start at position 2. The run skips 0x7f0100b0, so a position
     * cannot be found by subtracting from the first custom ID. For example, fillColor at 4 points
     * at 0x7f0100b1, not 0x7f0100b0.
     */
    public static final int[] CirclePageIndicator = {
        0x10100c4, 0x10100d4, 0x7f0100ae, 0x7f0100af, 0x7f0100b1, 0x7f0100b2, 0x7f0100b3, 0x7f0100b4, 0x7f0100b5
    };
    public static int CirclePageIndicator_android_background = 1;
    public static int CirclePageIndicator_android_orientation = 0;
    public static int CirclePageIndicator_centered = 2;
    public static int CirclePageIndicator_fillColor = 4;
    public static int CirclePageIndicator_pageColor = 5;
    public static int CirclePageIndicator_radius = 6;
    public static int CirclePageIndicator_snap = 7;
    public static int CirclePageIndicator_strokeColor = 8;
    public static int CirclePageIndicator_strokeWidth = 3;
    /**
     * This array holds the 0x7f0100b0 ID that CirclePageIndicator skips. An ID can belong to any
     * array that lists it, and each array numbers its entries on its own.
     */
    public static final int[] CustomLinearLayout = {
        0x7f0100b0
    };
    public static int CustomLinearLayout_inverseDrawOrder = 0;
    public static final int[] CustomWalletTheme = {
        0x7f010067
    };
    public static int CustomWalletTheme_windowTransitionStyle = 0;
    /**
     * The two framework IDs take positions 0 and 1, with android_entries first because its ID is
     * smaller. The six custom attributes follow at positions 2 to 7.
     */
    public static final int[] HListView = {
        0x10100b2, 0x1010129, 0x7f01003a, 0x7f01003b, 0x7f01003c, 0x7f01003d, 0x7f01003e, 0x7f01003f
    };
    public static int HListView_android_divider = 1;
    public static int HListView_android_entries = 0;
    public static int HListView_dividerWidth = 2;
    public static int HListView_footerDividersEnabled = 4;
    public static int HListView_headerDividersEnabled = 3;
    public static int HListView_measureWithChild = 7;
    public static int HListView_overScrollFooter = 6;
    public static int HListView_overScrollHeader = 5;
    /**
     * Here imageWidth is 1 and imageHeight is 2, so the array order is not the same as the order
     * in which the fields are declared.
     */
    public static final int[] ImageServiceView = {
        0x7f010099, 0x7f01009a, 0x7f01009b
    };
    public static int ImageServiceView_defaultImageType = 0;
    public static int ImageServiceView_imageHeight = 2;
    public static int ImageServiceView_imageWidth = 1;
    public static final int[] IncludeLayout = {
        0x7f01007b
    };
    public static int IncludeLayout_layout = 0;
    /**
     * Three positions are used here: imageAspectRatioAdjust at 0, imageAspectRatio at 1 and
     * circleCrop at 2.
     */
    public static final int[] LoadingImageView = {
        0x7f010045, 0x7f010046, 0x7f010047
    };
    public static int LoadingImageView_circleCrop = 2;
    public static int LoadingImageView_imageAspectRatio = 1;
    public static int LoadingImageView_imageAspectRatioAdjust = 0;
    /**
     * There are sixteen IDs, at positions 0 to 15, each used once below. For example, uiMapToolbar
     * at 15 points at the last ID, 0x7f010057, and mapType at 0 points at the first.
     */
    public static final int[] MapAttrs = {
        0x7f010048, 0x7f010049, 0x7f01004a, 0x7f01004b, 0x7f01004c, 0x7f01004d, 0x7f01004e, 0x7f01004f, 0x7f010050, 0x7f010051, 
        0x7f010052, 0x7f010053, 0x7f010054, 0x7f010055, 0x7f010056, 0x7f010057
    };
    public static int MapAttrs_cameraBearing = 1;
    public static int MapAttrs_cameraTargetLat = 2;
    public static int MapAttrs_cameraTargetLng = 3;
    public static int MapAttrs_cameraTilt = 4;
    public static int MapAttrs_cameraZoom = 5;
    public static int MapAttrs_liteMode = 6;
    public static int MapAttrs_mapType = 0;
    public static int MapAttrs_uiCompass = 7;
    public static int MapAttrs_uiMapToolbar = 15;
    public static int MapAttrs_uiRotateGestures = 8;
    public static int MapAttrs_uiScrollGestures = 9;
    public static int MapAttrs_uiTiltGestures = 10;
    public static int MapAttrs_uiZoomControls = 11;
    public static int MapAttrs_uiZoomGestures = 12;
    public static int MapAttrs_useViewLifecycle = 13;
    public static int MapAttrs_zOrderOnTop = 14;
    /**
     * Every ID here is 0x0101-prefixed and every index field carries the android_ infix. For
     * example, android_max is 2 and points at 0x1010136.
     */
    public static final int[] ProgressBar = {
        0x101011f, 0x1010120, 0x1010136, 0x1010137, 0x1010138, 0x101013c, 0x101013f, 0x1010140
    };
    public static int ProgressBar_android_max = 2;
    public static int ProgressBar_android_maxHeight = 1;
    public static int ProgressBar_android_maxWidth = 0;
    public static int ProgressBar_android_minHeight = 7;
    public static int ProgressBar_android_minWidth = 6;
    public static int ProgressBar_android_progress = 3;
    public static int ProgressBar_android_progressDrawable = 5;
    public static int ProgressBar_android_secondaryProgress = 4;
    /**
     * The nineteen IDs run from 0x7f010000 to 0x7f010012 with no gaps. Because of that, a position
     * equals its ID minus 0x7f010000; for example, ptrAdapterViewBackground at 16 points at
     * 0x7f010010.
     */
    public static final int[] PullToRefresh = {
        0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 
        0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012
    };
    public static int PullToRefresh_ptrAdapterViewBackground = 16;
    public static int PullToRefresh_ptrAnimationStyle = 12;
    public static int PullToRefresh_ptrDrawable = 6;
    public static int PullToRefresh_ptrDrawableBottom = 18;
    public static int PullToRefresh_ptrDrawableEnd = 8;
    public static int PullToRefresh_ptrDrawableStart = 7;
    public static int PullToRefresh_ptrDrawableTop = 17;
    public static int PullToRefresh_ptrHeaderBackground = 1;
    public static int PullToRefresh_ptrHeaderSubTextColor = 3;
    public static int PullToRefresh_ptrHeaderTextAppearance = 10;
    public static int PullToRefresh_ptrHeaderTextColor = 2;
    public static int PullToRefresh_ptrListViewExtrasEnabled = 14;
    public static int PullToRefresh_ptrMode = 4;
    public static int PullToRefresh_ptrOverScroll = 9;
    public static int PullToRefresh_ptrRefreshableViewBackground = 0;
    public static int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
    public static int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
    public static int PullToRefresh_ptrShowIndicator = 5;
    public static int PullToRefresh_ptrSubHeaderTextAppearance = 11;
    /**
     * There are five IDs, at positions 0 to 4, with thumb first and isSingleThumb last.
     */
    public static final int[] RangeSeekBar = {
        0x7f010076, 0x7f010077, 0x7f010078, 0x7f010079, 0x7f01007a
    };
    public static int RangeSeekBar_isSingleThumb = 4;
    public static int RangeSeekBar_thumb = 0;
    public static int RangeSeekBar_track = 1;
    public static int RangeSeekBar_valueLabelsTextAppearance = 3;
    public static int RangeSeekBar_valuePin = 2;
    /**
     * Both entries are framework IDs: android_thumb is 0 and android_thumbOffset is 1.
     */
    public static final int[] SeekBar = {
        0x1010142, 0x1010143
    };
    public static int SeekBar_android_thumb = 0;
    public static int SeekBar_android_thumbOffset = 1;
    public static final int[] SelectableItem = {
        0x7f010084
    };
    public static int SelectableItem_state_selected = 0;
    public static final int[] TableIconView = {
        0x7f010085
    };
    public static int TableIconView_state_free = 0;
    /**
     * There is a single framework ID here, so android_disabledAlpha can only be 0.
     */
    public static final int[] Theme = {
        0x1010033
    };
    public static int Theme_android_disabledAlpha = 0;
    /**
     * There are eight IDs, at positions 0 to 7. For example, prefix at 0 points at 0x7f01007c and
     * minTimePeriod at 7 points at 0x7f010083.
     */
    public static final int[] TimerView = {
        0x7f01007c, 0x7f01007d, 0x7f01007e, 0x7f01007f, 0x7f010080, 0x7f010081, 0x7f010082, 0x7f010083
    };
    public static int TimerView_dayFormat = 2;
    public static int TimerView_hourFormat = 3;
    public static int TimerView_minTimePeriod = 7;
    public static int TimerView_minuteFormat = 4;
    public static int TimerView_postfix = 1;
    public static int TimerView_prefix = 0;
    public static int TimerView_secondFormat = 5;
    public static int TimerView_timerTextAppearance = 6;
    public static final int[] ViewPagerIndicator = {
        0x7f0100ac
    };
    public static int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
    /**
     * Here vipLevel is 0 and isPreview is 1, even though the fields are declared in the opposite
     * order.
     */
    public static final int[] VipCardView = {
        0x7f01009c, 0x7f01009d
    };
    public static int VipCardView_isPreview = 1;
    public static int VipCardView_vipLevel = 0;
    /**
     * There are four IDs, at positions 0 to 3. For example, fragmentMode at 3 points at
     * 0x7f01005b.
     */
    public static final int[] WalletFragmentOptions = {
        0x7f010058, 0x7f010059, 0x7f01005a, 0x7f01005b
    };
    public static int WalletFragmentOptions_appTheme = 0;
    public static int WalletFragmentOptions_environment = 1;
    public static int WalletFragmentOptions_fragmentMode = 3;
    public static int WalletFragmentOptions_fragmentStyle = 2;
    /**
     * The eleven IDs run without gaps from 0x7f01005c, so positions 0 to 10 apply. For example,
     * maskedWalletDetailsLogoImageType at 10 points at 0x7f010066.
     */
    public static final int[] WalletFragmentStyle = {
        0x7f01005c, 0x7f01005d, 0x7f01005e, 0x7f01005f, 0x7f010060, 0x7f010061, 0x7f010062, 0x7f010063, 0x7f010064, 0x7f010065, 
        0x7f010066
    };
    public static int WalletFragmentStyle_buyButtonAppearance = 3;
    public static int WalletFragmentStyle_buyButtonHeight = 0;
    public static int WalletFragmentStyle_buyButtonText = 2;
    public static int WalletFragmentStyle_buyButtonWidth = 1;
    public static int WalletFragmentStyle_maskedWalletDetailsBackground = 6;
    public static int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;
    public static int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;
    public static int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;
    public static int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10;
    public static int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;
    public static int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 4;
    /**
     * The positions alternate between the major and minor pairs: majorWeightMin 0, minorWeightMin
     * 1, majorWeightMax 2 and minorWeightMax 3. The Height variants then take 4 to 7 in the same
     * pattern.
     */
    public static final int[] WeightedLinearLayout = {
        0x7f010088, 0x7f010089, 0x7f01008a, 0x7f01008b, 0x7f01008c, 0x7f01008d, 0x7f01008e, 0x7f01008f
    };
    public static int WeightedLinearLayout_majorWeightMax = 2;
    public static int WeightedLinearLayout_majorWeightMaxHeight = 6;
    public static int WeightedLinearLayout_majorWeightMin = 0;
    public static int WeightedLinearLayout_majorWeightMinHeight = 4;
    public static int WeightedLinearLayout_minorWeightMax = 3;
    public static int WeightedLinearLayout_minorWeightMaxHeight = 7;
    public static int WeightedLinearLayout_minorWeightMin = 1;
    public static int WeightedLinearLayout_minorWeightMinHeight = 5;
    /**
     * This array and the next each hold one ID, so their single index is 0, and each index is
     * valid only with its own array.
     */
    public static final int[] WheelHorizontalView = {
        0x7f010034
    };
    public static int WheelHorizontalView_selectionDividerWidth = 0;
    public static final int[] WheelVerticalView = {
        0x7f010033
    };
    public static int WheelVerticalView_selectionDividerHeight = 0;
    public static final int[] com_facebook_friend_picker_fragment = {
        0x7f01001a
    };
    public static int com_facebook_friend_picker_fragment_multi_select = 0;
    /**
     * There are five IDs, at positions 0 to 4. For example, foreground_color at 0 points at
     * 0x7f010025 and horizontal_alignment at 4 points at 0x7f010029.
     */
    public static final int[] com_facebook_like_view = {
        0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029
    };
    public static int com_facebook_like_view_auxiliary_view_position = 3;
    public static int com_facebook_like_view_foreground_color = 0;
    public static int com_facebook_like_view_horizontal_alignment = 4;
    public static int com_facebook_like_view_object_id = 1;
    public static int com_facebook_like_view_style = 2;
    public static final int[] com_facebook_login_view = {
        0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022
    };
    public static int com_facebook_login_view_confirm_logout = 0;
    public static int com_facebook_login_view_fetch_user_info = 1;
    public static int com_facebook_login_view_login_text = 2;
    public static int com_facebook_login_view_logout_text = 3;
    /**
     * There are seven IDs, at positions 0 to 6, listed here in alphabetical order. For example,
     * done_button_background at 6 points at the last ID, 0x7f010019.
     */
    public static final int[] com_facebook_picker_fragment = {
        0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019
    };
    public static int com_facebook_picker_fragment_done_button_background = 6;
    public static int com_facebook_picker_fragment_done_button_text = 4;
    public static int com_facebook_picker_fragment_extra_fields = 1;
    public static int com_facebook_picker_fragment_show_pictures = 0;
    public static int com_facebook_picker_fragment_show_title_bar = 2;
    public static int com_facebook_picker_fragment_title_bar_background = 5;
    public static int com_facebook_picker_fragment_title_text = 3;
    public static final int[] com_facebook_place_picker_fragment = {
        0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e
    };
    public static int com_facebook_place_picker_fragment_radius_in_meters = 0;
    public static int com_facebook_place_picker_fragment_results_limit = 1;
    public static int com_facebook_place_picker_fragment_search_text = 2;
    public static int com_facebook_place_picker_fragment_show_search_box = 3;
    /**
     * These two fields are not in alphabetical order, but only their values matter: preset_size is
     * 0 and is_cropped is 1.
     */
    public static final int[] com_facebook_profile_picture_view = {
        0x7f010023, 0x7f010024
    };
    public static int com_facebook_profile_picture_view_preset_size = 0;
    public static int com_facebook_profile_picture_view_is_cropped = 1;
    /**
     * This array holds fourteen IDs at positions 0 to 13, and its field names mirror those of
     * MapAttrs. The positions do not all match, though: uiCompass is 7 in MapAttrs but 6 here. An
     * index taken from one array must not be used with a TypedArray obtained from the other.
     */
    public static final int[] mapAttrs_Nokia = {
        0x7f010068, 0x7f010069, 0x7f01006a, 0x7f01006b, 0x7f01006c, 0x7f01006d, 0x7f01006e, 0x7f01006f, 0x7f010070, 0x7f010071, 
        0x7f010072, 0x7f010073, 0x7f010074, 0x7f010075
    };
    public static int mapAttrs_Nokia_cameraBearing_Nokia = 1;
    public static int mapAttrs_Nokia_cameraTargetLat_Nokia = 2;
    public static int mapAttrs_Nokia_cameraTargetLng_Nokia = 3;
    public static int mapAttrs_Nokia_cameraTilt_Nokia = 4;
    public static int mapAttrs_Nokia_cameraZoom_Nokia = 5;
    public static int mapAttrs_Nokia_mapType_Nokia = 0;
    public static int mapAttrs_Nokia_uiCompass_Nokia = 6;
    public static int mapAttrs_Nokia_uiRotateGestures_Nokia = 7;
    public static int mapAttrs_Nokia_uiScrollGestures_Nokia = 8;
    public static int mapAttrs_Nokia_uiTiltGestures_Nokia = 9;
    public static int mapAttrs_Nokia_uiZoomControls_Nokia = 10;
    public static int mapAttrs_Nokia_uiZoomGestures_Nokia = 11;
    public static int mapAttrs_Nokia_useViewLifecycle_Nokia = 12;
    public static int mapAttrs_Nokia_zOrderOnTop_Nokia = 13;
}
