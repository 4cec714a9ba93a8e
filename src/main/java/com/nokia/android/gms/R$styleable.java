/*
 * Holds the attribute tables that custom and framework views read from XML. Each int[] lists
 * attribute resource IDs in ascending order, and each int field named Array_attribute gives the
 * position of one attribute within that array. The static block fills the arrays and the index
 * fields when the class is initialized. When a TypedArray is obtained with one of these arrays, an
 * attribute's value sits at the matching index, so an array and its index fields must change
 * together. Each array has its own numbering, so an index means something only against the array
 * whose name prefixes it.
 */
package com.nokia.android.gms;

/**
 * Has only static members, so callers read the tables straight off the class. The index fields are
 * not compile-time constants, so the first read of any field runs the static block below.
 */
public final class R$styleable
{
    /**
     * AbsHListView and its index fields sit together here, but their values come only from the
     * static block. An index read before initialization finishes would see the default 0.
     */
    public static final int[] AbsHListView;
    public static int AbsHListView_android_cacheColorHint;
    public static int AbsHListView_android_choiceMode;
    public static int AbsHListView_android_drawSelectorOnTop;
    public static int AbsHListView_android_listSelector;
    public static int AbsHListView_android_scrollingCache;
    public static int AbsHListView_android_smoothScrollbar;
    public static int AbsHListView_stackFromRight;
    public static int AbsHListView_transcriptMode;
    /**
     * A two-entry table, so its indices are 0 and 1.
     */
    public static final int[] AbsVerticalSeekBar;
    public static int AbsVerticalSeekBar_drawOutsidePaddings;
    public static int AbsVerticalSeekBar_paddingFromProgressDrawable;
    /**
     * Lists nine wheel attributes. The divider width and height live in the separate one-entry
     * tables WheelHorizontalView and WheelVerticalView, so those are read at index 0 of their own
     * arrays, not of this one.
     */
    public static final int[] AbstractWheelView;
    public static int AbstractWheelView_isAllVisible;
    public static int AbstractWheelView_isCyclic;
    public static int AbstractWheelView_itemOffsetPercent;
    public static int AbstractWheelView_itemsDimmedAlpha;
    public static int AbstractWheelView_itemsPadding;
    public static int AbstractWheelView_selectionDivider;
    public static int AbstractWheelView_selectionDividerActiveAlpha;
    public static int AbstractWheelView_selectionDividerDimmedAlpha;
    public static int AbstractWheelView_visibleItems;
    public static final int[] AdsAttrs;
    public static int AdsAttrs_adSize;
    public static int AdsAttrs_adSizes;
    public static int AdsAttrs_adUnitId;
    public static final int[] CardView;
    public static int CardView_card;
    public static int CardView_cardsSetName;
    public static int CardView_darkenType;
    public static int CardView_darkenValue;
    public static int CardView_isDarken;
    public static int CardView_isOpened;
    public static final int[] CardsLayout;
    public static int CardsLayout_highlightBackground;
    /**
     * Mixes container attributes with layout_ attributes in one array; the static block puts the
     * layout_ ones at indices 7 to 13.
     */
    public static final int[] CellLayout;
    public static int CellLayout_cellSizeMode;
    public static int CellLayout_clipToCellSize;
    public static int CellLayout_columnCount;
    public static int CellLayout_layout_column;
    public static int CellLayout_layout_columnSpan;
    public static int CellLayout_layout_ignoreLayout;
    public static int CellLayout_layout_meantHeight;
    public static int CellLayout_layout_meantWidth;
    public static int CellLayout_layout_row;
    public static int CellLayout_layout_rowSpan;
    public static int CellLayout_rowCount;
    public static int CellLayout_spacing;
    public static int CellLayout_wrapHeightMode;
    public static int CellLayout_wrapWidthMode;
    public static final int[] CirclePageIndicator;
    public static int CirclePageIndicator_android_background;
    public static int CirclePageIndicator_android_orientation;
    public static int CirclePageIndicator_centered;
    public static int CirclePageIndicator_fillColor;
    public static int CirclePageIndicator_pageColor;
    public static int CirclePageIndicator_radius;
    public static int CirclePageIndicator_snap;
    public static int CirclePageIndicator_strokeColor;
    public static int CirclePageIndicator_strokeWidth;
    public static final int[] CustomLinearLayout;
    public static int CustomLinearLayout_inverseDrawOrder;
    public static final int[] CustomWalletTheme;
    public static int CustomWalletTheme_windowTransitionStyle;
    public static final int[] HListView;
    public static int HListView_android_divider;
    public static int HListView_android_entries;
    public static int HListView_dividerWidth;
    public static int HListView_footerDividersEnabled;
    public static int HListView_headerDividersEnabled;
    public static int HListView_measureWithChild;
    public static int HListView_overScrollFooter;
    public static int HListView_overScrollHeader;
    public static final int[] ImageServiceView;
    public static int ImageServiceView_defaultImageType;
    public static int ImageServiceView_imageHeight;
    public static int ImageServiceView_imageWidth;
    public static final int[] IncludeLayout;
    public static int IncludeLayout_layout;
    public static final int[] LoadingImageView;
    public static int LoadingImageView_circleCrop;
    public static int LoadingImageView_imageAspectRatio;
    public static int LoadingImageView_imageAspectRatioAdjust;
    /**
     * MapAttrs and mapAttrs_Nokia declare parallel attribute names but have different lengths and
     * numbering. Neither set of indices can be used with the other array.
     */
    public static final int[] MapAttrs;
    public static int MapAttrs_cameraBearing;
    public static int MapAttrs_cameraTargetLat;
    public static int MapAttrs_cameraTargetLng;
    public static int MapAttrs_cameraTilt;
    public static int MapAttrs_cameraZoom;
    public static int MapAttrs_liteMode;
    public static int MapAttrs_mapType;
    public static int MapAttrs_uiCompass;
    public static int MapAttrs_uiMapToolbar;
    public static int MapAttrs_uiRotateGestures;
    public static int MapAttrs_uiScrollGestures;
    public static int MapAttrs_uiTiltGestures;
    public static int MapAttrs_uiZoomControls;
    public static int MapAttrs_uiZoomGestures;
    public static int MapAttrs_useViewLifecycle;
    public static int MapAttrs_zOrderOnTop;
    public static final int[] ProgressBar;
    public static int ProgressBar_android_max;
    public static int ProgressBar_android_maxHeight;
    public static int ProgressBar_android_maxWidth;
    public static int ProgressBar_android_minHeight;
    public static int ProgressBar_android_minWidth;
    public static int ProgressBar_android_progress;
    public static int ProgressBar_android_progressDrawable;
    public static int ProgressBar_android_secondaryProgress;
    public static final int[] PullToRefresh;
    public static int PullToRefresh_ptrAdapterViewBackground;
    public static int PullToRefresh_ptrAnimationStyle;
    public static int PullToRefresh_ptrDrawable;
    public static int PullToRefresh_ptrDrawableBottom;
    public static int PullToRefresh_ptrDrawableEnd;
    public static int PullToRefresh_ptrDrawableStart;
    public static int PullToRefresh_ptrDrawableTop;
    public static int PullToRefresh_ptrHeaderBackground;
    public static int PullToRefresh_ptrHeaderSubTextColor;
    public static int PullToRefresh_ptrHeaderTextAppearance;
    public static int PullToRefresh_ptrHeaderTextColor;
    public static int PullToRefresh_ptrListViewExtrasEnabled;
    public static int PullToRefresh_ptrMode;
    public static int PullToRefresh_ptrOverScroll;
    public static int PullToRefresh_ptrRefreshableViewBackground;
    public static int PullToRefresh_ptrRotateDrawableWhilePulling;
    public static int PullToRefresh_ptrScrollingWhileRefreshingEnabled;
    public static int PullToRefresh_ptrShowIndicator;
    public static int PullToRefresh_ptrSubHeaderTextAppearance;
    public static final int[] RangeSeekBar;
    public static int RangeSeekBar_isSingleThumb;
    public static int RangeSeekBar_thumb;
    public static int RangeSeekBar_track;
    public static int RangeSeekBar_valueLabelsTextAppearance;
    public static int RangeSeekBar_valuePin;
    public static final int[] SeekBar;
    public static int SeekBar_android_thumb;
    public static int SeekBar_android_thumbOffset;
    public static final int[] SelectableItem;
    public static int SelectableItem_state_selected;
    public static final int[] TableIconView;
    public static int TableIconView_state_free;
    /**
     * A single-entry table, so its only valid index is 0.
     */
    public static final int[] Theme;
    public static int Theme_android_disabledAlpha;
    public static final int[] TimerView;
    public static int TimerView_dayFormat;
    public static int TimerView_hourFormat;
    public static int TimerView_minTimePeriod;
    public static int TimerView_minuteFormat;
    public static int TimerView_postfix;
    public static int TimerView_prefix;
    public static int TimerView_secondFormat;
    public static int TimerView_timerTextAppearance;
    public static final int[] ViewPagerIndicator;
    public static int ViewPagerIndicator_vpiCirclePageIndicatorStyle;
    public static final int[] VipCardView;
    public static int VipCardView_isPreview;
    public static int VipCardView_vipLevel;
    public static final int[] WalletFragmentOptions;
    public static int WalletFragmentOptions_appTheme;
    public static int WalletFragmentOptions_environment;
    public static int WalletFragmentOptions_fragmentMode;
    public static int WalletFragmentOptions_fragmentStyle;
    public static final int[] WalletFragmentStyle;
    public static int WalletFragmentStyle_buyButtonAppearance;
    public static int WalletFragmentStyle_buyButtonHeight;
    public static int WalletFragmentStyle_buyButtonText;
    public static int WalletFragmentStyle_buyButtonWidth;
    public static int WalletFragmentStyle_maskedWalletDetailsBackground;
    public static int WalletFragmentStyle_maskedWalletDetailsButtonBackground;
    public static int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance;
    public static int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance;
    public static int WalletFragmentStyle_maskedWalletDetailsLogoImageType;
    public static int WalletFragmentStyle_maskedWalletDetailsLogoTextColor;
    public static int WalletFragmentStyle_maskedWalletDetailsTextAppearance;
    public static final int[] WeightedLinearLayout;
    public static int WeightedLinearLayout_majorWeightMax;
    public static int WeightedLinearLayout_majorWeightMaxHeight;
    public static int WeightedLinearLayout_majorWeightMin;
    public static int WeightedLinearLayout_majorWeightMinHeight;
    public static int WeightedLinearLayout_minorWeightMax;
    public static int WeightedLinearLayout_minorWeightMaxHeight;
    public static int WeightedLinearLayout_minorWeightMin;
    public static int WeightedLinearLayout_minorWeightMinHeight;
    public static final int[] WheelHorizontalView;
    public static int WheelHorizontalView_selectionDividerWidth;
    public static final int[] WheelVerticalView;
    public static int WheelVerticalView_selectionDividerHeight;
    /**
     * The com_facebook_ tables follow the same array-plus-index pattern, with lowercase names as
     * they stand.
     */
    public static final int[] com_facebook_friend_picker_fragment;
    public static int com_facebook_friend_picker_fragment_multi_select;
    public static final int[] com_facebook_like_view;
    public static int com_facebook_like_view_auxiliary_view_position;
    public static int com_facebook_like_view_foreground_color;
    public static int com_facebook_like_view_horizontal_alignment;
    public static int com_facebook_like_view_object_id;
    public static int com_facebook_like_view_style;
    public static final int[] com_facebook_login_view;
    public static int com_facebook_login_view_confirm_logout;
    public static int com_facebook_login_view_fetch_user_info;
    public static int com_facebook_login_view_login_text;
    public static int com_facebook_login_view_logout_text;
    public static final int[] com_facebook_picker_fragment;
    public static int com_facebook_picker_fragment_done_button_background;
    public static int com_facebook_picker_fragment_done_button_text;
    public static int com_facebook_picker_fragment_extra_fields;
    public static int com_facebook_picker_fragment_show_pictures;
    public static int com_facebook_picker_fragment_show_title_bar;
    public static int com_facebook_picker_fragment_title_bar_background;
    public static int com_facebook_picker_fragment_title_text;
    public static final int[] com_facebook_place_picker_fragment;
    public static int com_facebook_place_picker_fragment_radius_in_meters;
    public static int com_facebook_place_picker_fragment_results_limit;
    public static int com_facebook_place_picker_fragment_search_text;
    public static int com_facebook_place_picker_fragment_show_search_box;
    public static final int[] com_facebook_profile_picture_view;
    public static int com_facebook_profile_picture_view_is_cropped;
    public static int com_facebook_profile_picture_view_preset_size;
    /**
     * Fourteen entries against MapAttrs' sixteen. It has no liteMode or uiMapToolbar, which shifts
     * every index from uiCompass on.
     */
    public static final int[] mapAttrs_Nokia;
    public static int mapAttrs_Nokia_cameraBearing_Nokia;
    public static int mapAttrs_Nokia_cameraTargetLat_Nokia;
    public static int mapAttrs_Nokia_cameraTargetLng_Nokia;
    public static int mapAttrs_Nokia_cameraTilt_Nokia;
    public static int mapAttrs_Nokia_cameraZoom_Nokia;
    public static int mapAttrs_Nokia_mapType_Nokia;
    public static int mapAttrs_Nokia_uiCompass_Nokia;
    public static int mapAttrs_Nokia_uiRotateGestures_Nokia;
    public static int mapAttrs_Nokia_uiScrollGestures_Nokia;
    public static int mapAttrs_Nokia_uiTiltGestures_Nokia;
    public static int mapAttrs_Nokia_uiZoomControls_Nokia;
    public static int mapAttrs_Nokia_uiZoomGestures_Nokia;
    public static int mapAttrs_Nokia_useViewLifecycle_Nokia;
    public static int mapAttrs_Nokia_zOrderOnTop_Nokia;

    /**
     * Runs once, at class initialization. Each array is assigned before its index fields, but
     * every statement stands alone, so the order among different tables has no effect.
     */
    static
    {
        // All eight IDs are below every other value in this class and are in ascending order.
        // maxWidth gets 0 because 16843039 is the smallest, and minHeight gets 7 because 16843072
        // is the largest.
        ProgressBar = new int[] { 16843039, 16843040, 16843062, 16843063, 16843064, 16843068, 16843071, 16843072 };
        ProgressBar_android_maxWidth = 0;
        ProgressBar_android_maxHeight = 1;
        ProgressBar_android_max = 2;
        ProgressBar_android_progress = 3;
        ProgressBar_android_secondaryProgress = 4;
        ProgressBar_android_progressDrawable = 5;
        ProgressBar_android_minWidth = 6;
        ProgressBar_android_minHeight = 7;
        // Three consecutive IDs, 2130772034 to 2130772036, map in turn to indices 0 to 2.
        AdsAttrs = new int[] { 2130772034, 2130772035, 2130772036 };
        AdsAttrs_adSize = 0;
        AdsAttrs_adSizes = 1;
        AdsAttrs_adUnitId = 2;
        // Eleven consecutive IDs, so each index equals its ID minus 2130772060. For example,
        // maskedWalletDetailsLogoImageType is 2130772070 minus 2130772060, which is 10.
        WalletFragmentStyle = new int[] { 2130772060, 2130772061, 2130772062, 2130772063, 2130772064, 2130772065, 2130772066, 2130772067, 2130772068, 2130772069, 2130772070 };
        WalletFragmentStyle_buyButtonHeight = 0;
        WalletFragmentStyle_buyButtonWidth = 1;
        WalletFragmentStyle_buyButtonText = 2;
        WalletFragmentStyle_buyButtonAppearance = 3;
        WalletFragmentStyle_maskedWalletDetailsTextAppearance = 4;
        WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;
        WalletFragmentStyle_maskedWalletDetailsBackground = 6;
        WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;
        WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;
        WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;
        WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10;
        // The four IDs 2130772056 to 2130772059 sit just below WalletFragmentStyle's range.
        // appTheme takes 0 and fragmentMode takes 3.
        WalletFragmentOptions = new int[] { 2130772056, 2130772057, 2130772058, 2130772059 };
        WalletFragmentOptions_appTheme = 0;
        WalletFragmentOptions_environment = 1;
        WalletFragmentOptions_fragmentStyle = 2;
        WalletFragmentOptions_fragmentMode = 3;
        // Five consecutive IDs from 2130772005. The order follows the IDs, so foreground_color
        // comes first at 0 and horizontal_alignment comes last at 4.
        com_facebook_like_view = new int[] { 2130772005, 2130772006, 2130772007, 2130772008, 2130772009 };
        com_facebook_like_view_foreground_color = 0;
        com_facebook_like_view_object_id = 1;
        com_facebook_like_view_style = 2;
        com_facebook_like_view_auxiliary_view_position = 3;
        com_facebook_like_view_horizontal_alignment = 4;
        // Fourteen consecutive IDs from 2130772072. mapType is at 0 and zOrderOnTop at 13.
        mapAttrs_Nokia = new int[] { 2130772072, 2130772073, 2130772074, 2130772075, 2130772076, 2130772077, 2130772078, 2130772079, 2130772080, 2130772081, 2130772082, 2130772083, 2130772084, 2130772085 };
        mapAttrs_Nokia_mapType_Nokia = 0;
        mapAttrs_Nokia_cameraBearing_Nokia = 1;
        mapAttrs_Nokia_cameraTargetLat_Nokia = 2;
        mapAttrs_Nokia_cameraTargetLng_Nokia = 3;
        mapAttrs_Nokia_cameraTilt_Nokia = 4;
        mapAttrs_Nokia_cameraZoom_Nokia = 5;
        mapAttrs_Nokia_uiCompass_Nokia = 6;
        mapAttrs_Nokia_uiRotateGestures_Nokia = 7;
        mapAttrs_Nokia_uiScrollGestures_Nokia = 8;
        mapAttrs_Nokia_uiTiltGestures_Nokia = 9;
        mapAttrs_Nokia_uiZoomControls_Nokia = 10;
        mapAttrs_Nokia_uiZoomGestures_Nokia = 11;
        mapAttrs_Nokia_useViewLifecycle_Nokia = 12;
        mapAttrs_Nokia_zOrderOnTop_Nokia = 13;
        // Sixteen consecutive IDs from 2130772040. liteMode at 6 pushes uiCompass to 7, where
        // mapAttrs_Nokia has it at 6. uiMapToolbar comes last at 15. Reading uiZoomGestures
        // therefore takes index 12 here but 11 in the other table.
        MapAttrs = new int[] { 2130772040, 2130772041, 2130772042, 2130772043, 2130772044, 2130772045, 2130772046, 2130772047, 2130772048, 2130772049, 2130772050, 2130772051, 2130772052, 2130772053, 2130772054, 2130772055 };
        MapAttrs_mapType = 0;
        MapAttrs_cameraBearing = 1;
        MapAttrs_cameraTargetLat = 2;
        MapAttrs_cameraTargetLng = 3;
        MapAttrs_cameraTilt = 4;
        MapAttrs_cameraZoom = 5;
        MapAttrs_liteMode = 6;
        MapAttrs_uiCompass = 7;
        MapAttrs_uiRotateGestures = 8;
        MapAttrs_uiScrollGestures = 9;
        MapAttrs_uiTiltGestures = 10;
        MapAttrs_uiZoomControls = 11;
        MapAttrs_uiZoomGestures = 12;
        MapAttrs_useViewLifecycle = 13;
        MapAttrs_zOrderOnTop = 14;
        MapAttrs_uiMapToolbar = 15;
        // Nineteen consecutive IDs starting at 2130771968. Position follows the ID, not the
        // meaning, so ptrDrawableTop and ptrDrawableBottom land at 17 and 18, after
        // ptrAdapterViewBackground, rather than beside ptrDrawableStart and ptrDrawableEnd at 7
        // and 8.
        PullToRefresh = new int[] { 2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986 };
        PullToRefresh_ptrRefreshableViewBackground = 0;
        PullToRefresh_ptrHeaderBackground = 1;
        PullToRefresh_ptrHeaderTextColor = 2;
        PullToRefresh_ptrHeaderSubTextColor = 3;
        PullToRefresh_ptrMode = 4;
        PullToRefresh_ptrShowIndicator = 5;
        PullToRefresh_ptrDrawable = 6;
        PullToRefresh_ptrDrawableStart = 7;
        PullToRefresh_ptrDrawableEnd = 8;
        PullToRefresh_ptrOverScroll = 9;
        PullToRefresh_ptrHeaderTextAppearance = 10;
        PullToRefresh_ptrSubHeaderTextAppearance = 11;
        PullToRefresh_ptrAnimationStyle = 12;
        PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
        PullToRefresh_ptrListViewExtrasEnabled = 14;
        PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        PullToRefresh_ptrAdapterViewBackground = 16;
        PullToRefresh_ptrDrawableTop = 17;
        PullToRefresh_ptrDrawableBottom = 18;
        // A single ID, 2130771994. It falls between the picker_fragment range (2130771987 to
        // 2130771993) and the place_picker range (2130771995 to 2130771998), and its only index is
        // 0.
        com_facebook_friend_picker_fragment = new int[] { 2130771994 };
        com_facebook_friend_picker_fragment_multi_select = 0;
        // Seven consecutive IDs. show_pictures is at 0 and done_button_background is at 6.
        com_facebook_picker_fragment = new int[] { 2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993 };
        com_facebook_picker_fragment_show_pictures = 0;
        com_facebook_picker_fragment_extra_fields = 1;
        com_facebook_picker_fragment_show_title_bar = 2;
        com_facebook_picker_fragment_title_text = 3;
        com_facebook_picker_fragment_done_button_text = 4;
        com_facebook_picker_fragment_title_bar_background = 5;
        com_facebook_picker_fragment_done_button_background = 6;
        // radius_in_meters is 2130771995 at 0, and show_search_box is 2130771998 at 3.
        com_facebook_place_picker_fragment = new int[] { 2130771995, 2130771996, 2130771997, 2130771998 };
        com_facebook_place_picker_fragment_radius_in_meters = 0;
        com_facebook_place_picker_fragment_results_limit = 1;
        com_facebook_place_picker_fragment_search_text = 2;
        com_facebook_place_picker_fragment_show_search_box = 3;
        // Four consecutive IDs. confirm_logout takes 0 and logout_text takes 3.
        com_facebook_login_view = new int[] { 2130771999, 2130772000, 2130772001, 2130772002 };
        com_facebook_login_view_confirm_logout = 0;
        com_facebook_login_view_fetch_user_info = 1;
        com_facebook_login_view_login_text = 2;
        com_facebook_login_view_logout_text = 3;
        // Two entries: preset_size at 0 and is_cropped at 1.
        com_facebook_profile_picture_view = new int[] { 2130772003, 2130772004 };
        com_facebook_profile_picture_view_preset_size = 0;
        com_facebook_profile_picture_view_is_cropped = 1;
        // Six consecutive IDs from 2130772150. For example, cardsSetName is 2130772152 at index 2.
        CardView = new int[] { 2130772150, 2130772151, 2130772152, 2130772153, 2130772154, 2130772155 };
        CardView_card = 0;
        CardView_isOpened = 1;
        CardView_cardsSetName = 2;
        CardView_isDarken = 3;
        CardView_darkenType = 4;
        CardView_darkenValue = 5;
        // A one-entry table for 2130772158, so highlightBackground is read at index 0.
        CardsLayout = new int[] { 2130772158 };
        CardsLayout_highlightBackground = 0;
        // Five consecutive IDs. thumb is at 0 and isSingleThumb is at 4.
        RangeSeekBar = new int[] { 2130772086, 2130772087, 2130772088, 2130772089, 2130772090 };
        RangeSeekBar_thumb = 0;
        RangeSeekBar_track = 1;
        RangeSeekBar_valuePin = 2;
        RangeSeekBar_valueLabelsTextAppearance = 3;
        RangeSeekBar_isSingleThumb = 4;
        // Fourteen consecutive IDs, 2130772126 to 2130772139. The container settings take 0 to 6
        // and the layout_ settings take 7 to 13, so each index equals its ID minus 2130772126.
        CellLayout = new int[] { 2130772126, 2130772127, 2130772128, 2130772129, 2130772130, 2130772131, 2130772132, 2130772133, 2130772134, 2130772135, 2130772136, 2130772137, 2130772138, 2130772139 };
        CellLayout_wrapWidthMode = 0;
        CellLayout_wrapHeightMode = 1;
        CellLayout_cellSizeMode = 2;
        CellLayout_columnCount = 3;
        CellLayout_rowCount = 4;
        CellLayout_spacing = 5;
        CellLayout_clipToCellSize = 6;
        CellLayout_layout_column = 7;
        CellLayout_layout_row = 8;
        CellLayout_layout_columnSpan = 9;
        CellLayout_layout_rowSpan = 10;
        CellLayout_layout_meantWidth = 11;
        CellLayout_layout_meantHeight = 12;
        CellLayout_layout_ignoreLayout = 13;
        // The two smallest IDs, 16842948 and 16842964, come first, which is why the android_
        // indices are 0 and 1. The rest run from 2130772142 but skip 2130772144, which belongs to
        // CustomLinearLayout. So fillColor, at 2130772145, takes index 4, not 5.
        CirclePageIndicator = new int[] { 16842948, 16842964, 2130772142, 2130772143, 2130772145, 2130772146, 2130772147, 2130772148, 2130772149 };
        CirclePageIndicator_android_orientation = 0;
        CirclePageIndicator_android_background = 1;
        CirclePageIndicator_centered = 2;
        CirclePageIndicator_strokeWidth = 3;
        CirclePageIndicator_fillColor = 4;
        CirclePageIndicator_pageColor = 5;
        CirclePageIndicator_radius = 6;
        CirclePageIndicator_snap = 7;
        CirclePageIndicator_strokeColor = 8;
        // Nine consecutive IDs, 2130772010 to 2130772018. The next two IDs, 2130772019 and
        // 2130772020, form the vertical and horizontal wheel tables.
        AbstractWheelView = new int[] { 2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018 };
        AbstractWheelView_visibleItems = 0;
        AbstractWheelView_isAllVisible = 1;
        AbstractWheelView_itemOffsetPercent = 2;
        AbstractWheelView_itemsPadding = 3;
        AbstractWheelView_selectionDividerDimmedAlpha = 4;
        AbstractWheelView_selectionDividerActiveAlpha = 5;
        AbstractWheelView_selectionDivider = 6;
        AbstractWheelView_itemsDimmedAlpha = 7;
        AbstractWheelView_isCyclic = 8;
        // The horizontal divider width sits alone here as 2130772020 at index 0.
        WheelHorizontalView = new int[] { 2130772020 };
        WheelHorizontalView_selectionDividerWidth = 0;
        // The vertical divider height sits alone here as 2130772019 at index 0.
        WheelVerticalView = new int[] { 2130772019 };
        WheelVerticalView_selectionDividerHeight = 0;
        // A one-entry table, so windowTransitionStyle is index 0 for 2130772071.
        CustomWalletTheme = new int[] { 2130772071 };
        CustomWalletTheme_windowTransitionStyle = 0;
        // SelectableItem and TableIconView each hold one ID, 2130772100 and 2130772101, so each
        // state attribute is read at index 0 of its own array.
        SelectableItem = new int[] { 2130772100 };
        SelectableItem_state_selected = 0;
        TableIconView = new int[] { 2130772101 };
        TableIconView_state_free = 0;
        // Three consecutive IDs. defaultImageType takes 0, imageWidth 1 and imageHeight 2.
        ImageServiceView = new int[] { 2130772121, 2130772122, 2130772123 };
        ImageServiceView_defaultImageType = 0;
        ImageServiceView_imageWidth = 1;
        ImageServiceView_imageHeight = 2;
        // The single ID 2130772091 gives layout index 0.
        IncludeLayout = new int[] { 2130772091 };
        IncludeLayout_layout = 0;
        // A one-entry table, so disabledAlpha is always read at index 0.
        Theme = new int[] { 16842803 };
        Theme_android_disabledAlpha = 0;
        // The two small IDs lead, giving android_entries 0 and android_divider 1. The six larger
        // ones, 2130772026 to 2130772031, fill indices 2 to 7.
        HListView = new int[] { 16842930, 16843049, 2130772026, 2130772027, 2130772028, 2130772029, 2130772030, 2130772031 };
        HListView_android_entries = 0;
        HListView_android_divider = 1;
        HListView_dividerWidth = 2;
        HListView_headerDividersEnabled = 3;
        HListView_footerDividersEnabled = 4;
        HListView_overScrollHeader = 5;
        HListView_overScrollFooter = 6;
        HListView_measureWithChild = 7;
        // Three consecutive IDs. imageAspectRatioAdjust is first at 0 and circleCrop is last at 2.
        LoadingImageView = new int[] { 2130772037, 2130772038, 2130772039 };
        LoadingImageView_imageAspectRatioAdjust = 0;
        LoadingImageView_imageAspectRatio = 1;
        LoadingImageView_circleCrop = 2;
        // Six small IDs take indices 0 to 5 in ascending order. The two larger ones, 2130772032
        // and 2130772033, give stackFromRight 6 and transcriptMode 7.
        AbsHListView = new int[] { 16843003, 16843004, 16843006, 16843009, 16843051, 16843313, 2130772032, 2130772033 };
        AbsHListView_android_listSelector = 0;
        AbsHListView_android_drawSelectorOnTop = 1;
        AbsHListView_android_scrollingCache = 2;
        AbsHListView_android_cacheColorHint = 3;
        AbsHListView_android_choiceMode = 4;
        AbsHListView_android_smoothScrollbar = 5;
        AbsHListView_stackFromRight = 6;
        AbsHListView_transcriptMode = 7;
        // Eight consecutive IDs from 2130772092. prefix is at 0 and minTimePeriod at 7.
        TimerView = new int[] { 2130772092, 2130772093, 2130772094, 2130772095, 2130772096, 2130772097, 2130772098, 2130772099 };
        TimerView_prefix = 0;
        TimerView_postfix = 1;
        TimerView_dayFormat = 2;
        TimerView_hourFormat = 3;
        TimerView_minuteFormat = 4;
        TimerView_secondFormat = 5;
        TimerView_timerTextAppearance = 6;
        TimerView_minTimePeriod = 7;
        // Eight consecutive IDs, 2130772104 to 2130772111.
        WeightedLinearLayout = new int[] { 2130772104, 2130772105, 2130772106, 2130772107, 2130772108, 2130772109, 2130772110, 2130772111 };
        WeightedLinearLayout_majorWeightMin = 0;
        WeightedLinearLayout_minorWeightMin = 1;
        WeightedLinearLayout_majorWeightMax = 2;
        WeightedLinearLayout_minorWeightMax = 3;
        // These two lines are assigned out of order, but only the values matter.
        // minorWeightMinHeight is 5, for 2130772109, and majorWeightMinHeight is 4, for
        // 2130772108.
        WeightedLinearLayout_minorWeightMinHeight = 5;
        WeightedLinearLayout_majorWeightMinHeight = 4;
        WeightedLinearLayout_majorWeightMaxHeight = 6;
        WeightedLinearLayout_minorWeightMaxHeight = 7;
        // Holds the one ID, 2130772144, that CirclePageIndicator's array skips. inverseDrawOrder
        // is read at index 0.
        CustomLinearLayout = new int[] { 2130772144 };
        CustomLinearLayout_inverseDrawOrder = 0;
        // vipLevel is 2130772124 at 0, and isPreview is 2130772125 at 1.
        VipCardView = new int[] { 2130772124, 2130772125 };
        VipCardView_vipLevel = 0;
        VipCardView_isPreview = 1;
        // Two consecutive IDs. drawOutsidePaddings takes 0 and paddingFromProgressDrawable takes
        // 1.
        AbsVerticalSeekBar = new int[] { 2130772102, 2130772103 };
        AbsVerticalSeekBar_drawOutsidePaddings = 0;
        AbsVerticalSeekBar_paddingFromProgressDrawable = 1;
        // Two adjacent small IDs, 16843074 and 16843075, give thumb 0 and thumbOffset 1.
        SeekBar = new int[] { 16843074, 16843075 };
        SeekBar_android_thumb = 0;
        SeekBar_android_thumbOffset = 1;
        // A single ID, 2130772140, so the style attribute is read at index 0.
        ViewPagerIndicator = new int[] { 2130772140 };
        ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
    }
}
