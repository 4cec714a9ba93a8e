/*
 * Pairs int arrays with int index constants: each array groups a set of identifiers under one
 * name, and each constant named Group_member gives the position of one value inside the array
 * called Group. A reader takes an array, then uses the matching constants to pick entries out of
 * that array, or out of anything laid out in the same order. The two halves share only positions,
 * not code, so an array's order and its constants must change together. Within every group, the
 * constants cover each position from zero to length minus one exactly once.
 */
package it.sephiroth.android.library;

/**
 * Declares no methods or constructors of its own; everything is reached through the class name,
 * and final keeps it from being subclassed.
 */
public final class R$styleable {
  /**
   * Eight values, read through the eight AbsHListView_ constants further down. For example,
   * AbsHListView_android_listSelector is 0 and selects 16843003, while AbsHListView_transcriptMode
   * is 7 and selects the last entry, 2130772033. Values in this and every other array run in
   * ascending order, so a new value goes where it sorts, and every constant whose position it
   * passes must grow by one.
   */
  public static final int[] AbsHListView = {
      16843003, 16843004, 16843006, 16843009, 16843051, 16843313, 2130772032, 2130772033
  };
  public static final int[] AbsVerticalSeekBar = {
      2130772102, 2130772103
  };
  /**
   * Nine entries, so AbstractWheelView_isCyclic at 8 is the highest valid index here. The next two
   * values, 2130772019 and 2130772020, are not in this array; they sit alone in WheelVerticalView
   * and WheelHorizontalView further down.
   */
  public static final int[] AbstractWheelView = {
      2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018
  };
  public static final int[] AdsAttrs = {
      2130772034, 2130772035, 2130772036
  };
  public static final int[] CardView = {
      2130772150, 2130772151, 2130772152, 2130772153, 2130772154, 2130772155
  };
  public static final int[] CardsLayout = {
      2130772158
  };
  /**
   * Fourteen entries, indexed 0 to 13 by the CellLayout_ constants, including the layout_ ones,
   * which all read this same array.
   */
  public static final int[] CellLayout = {
      2130772126, 2130772127, 2130772128, 2130772129, 2130772130, 2130772131, 2130772132, 2130772133, 2130772134, 2130772135, 2130772136, 2130772137, 2130772138, 2130772139
  };
  /**
   * Two smaller values come ahead of seven larger ones, and position follows that ascending order
   * rather than the order of names. So CirclePageIndicator_strokeWidth is 3 and picks 2130772143,
   * while CirclePageIndicator_fillColor is 4 and picks 2130772145. The value skipped between them,
   * 2130772144, is the only entry of CustomLinearLayout.
   */
  public static final int[] CirclePageIndicator = {
      16842948, 16842964, 2130772142, 2130772143, 2130772145, 2130772146, 2130772147, 2130772148, 2130772149
  };
  public static final int[] CustomLinearLayout = {
      2130772144
  };
  public static final int[] CustomWalletTheme = {
      2130772071
  };
  public static final int[] HListView = {
      16842930, 16843049, 2130772026, 2130772027, 2130772028, 2130772029, 2130772030, 2130772031
  };
  public static final int[] ImageServiceView = {
      2130772121, 2130772122, 2130772123
  };
  public static final int[] IncludeLayout = {
      2130772091
  };
  public static final int[] LoadingImageView = {
      2130772037, 2130772038, 2130772039
  };
  /**
   * Sixteen entries against fourteen in mapAttrs_Nokia. The extra liteMode and uiMapToolbar
   * positions shift the shared names, so an index from one of these two groups does not fit the
   * other's array.
   */
  public static final int[] MapAttrs = {
      2130772040, 2130772041, 2130772042, 2130772043, 2130772044, 2130772045, 2130772046, 2130772047, 2130772048, 2130772049, 2130772050, 2130772051, 2130772052, 2130772053, 2130772054, 2130772055
  };
  public static final int[] ProgressBar = {
      16843039, 16843040, 16843062, 16843063, 16843064, 16843068, 16843071, 16843072
  };
  /**
   * Nineteen consecutive values, 2130771968 through 2130771986, making this the largest array
   * here; its constants span 0 to 18.
   */
  public static final int[] PullToRefresh = {
      2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986
  };
  public static final int[] RangeSeekBar = {
      2130772086, 2130772087, 2130772088, 2130772089, 2130772090
  };
  public static final int[] SeekBar = {
      16843074, 16843075
  };
  public static final int[] SelectableItem = {
      2130772100
  };
  public static final int[] TableIconView = {
      2130772101
  };
  /**
   * A single entry, so Theme_android_disabledAlpha at 0 is the only valid index.
   */
  public static final int[] Theme = {
      16842803
  };
  public static final int[] TimerView = {
      2130772092, 2130772093, 2130772094, 2130772095, 2130772096, 2130772097, 2130772098, 2130772099
  };
  public static final int[] ViewPagerIndicator = {
      2130772140
  };
  public static final int[] VipCardView = {
      2130772124, 2130772125
  };
  public static final int[] WalletFragmentOptions = {
      2130772056, 2130772057, 2130772058, 2130772059
  };
  public static final int[] WalletFragmentStyle = {
      2130772060, 2130772061, 2130772062, 2130772063, 2130772064, 2130772065, 2130772066, 2130772067, 2130772068, 2130772069, 2130772070
  };
  public static final int[] WeightedLinearLayout = {
      2130772104, 2130772105, 2130772106, 2130772107, 2130772108, 2130772109, 2130772110, 2130772111
  };
  public static final int[] WheelHorizontalView = {
      2130772020
  };
  public static final int[] WheelVerticalView = {
      2130772019
  };
  public static final int[] com_facebook_friend_picker_fragment = {
      2130771994
  };
  public static final int[] com_facebook_like_view = {
      2130772005, 2130772006, 2130772007, 2130772008, 2130772009
  };
  public static final int[] com_facebook_login_view = {
      2130771999, 2130772000, 2130772001, 2130772002
  };
  public static final int[] com_facebook_picker_fragment = {
      2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993
  };
  public static final int[] com_facebook_place_picker_fragment = {
      2130771995, 2130771996, 2130771997, 2130771998
  };
  public static final int[] com_facebook_profile_picture_view = {
      2130772003, 2130772004
  };
  /**
   * Fourteen consecutive values, 2130772072 through 2130772085. Each of its constants carries the
   * _Nokia suffix twice, once from the group name and once from the member name.
   */
  public static final int[] mapAttrs_Nokia = {
      2130772072, 2130772073, 2130772074, 2130772075, 2130772076, 2130772077, 2130772078, 2130772079, 2130772080, 2130772081, 2130772082, 2130772083, 2130772084, 2130772085
  };
  /**
   * The index constants are public static but not final, so none is a compile-time constant: none
   * can serve as a switch case label, each read fetches the field's current value, and an
   * assignment anywhere changes what every reader sees. Within each group they are listed
   * alphabetically by member, not by position; here listSelector, fourth in the list, holds 0.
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
   * Two positions over a two-entry array: drawOutsidePaddings reads 2130772102 and
   * paddingFromProgressDrawable reads 2130772103.
   */
  public static int AbsVerticalSeekBar_drawOutsidePaddings = 0;
  public static int AbsVerticalSeekBar_paddingFromProgressDrawable = 1;
  /**
   * Listed alphabetically: isAllVisible comes first but holds 1, and visibleItems comes last but
   * holds 0, which reads 2130772010.
   */
  public static int AbstractWheelView_isAllVisible = 1;
  public static int AbstractWheelView_isCyclic = 8;
  public static int AbstractWheelView_itemOffsetPercent = 2;
  public static int AbstractWheelView_itemsDimmedAlpha = 7;
  public static int AbstractWheelView_itemsPadding = 3;
  public static int AbstractWheelView_selectionDivider = 6;
  public static int AbstractWheelView_selectionDividerActiveAlpha = 5;
  public static int AbstractWheelView_selectionDividerDimmedAlpha = 4;
  public static int AbstractWheelView_visibleItems = 0;
  public static int AdsAttrs_adSize = 0;
  public static int AdsAttrs_adSizes = 1;
  public static int AdsAttrs_adUnitId = 2;
  /**
   * Six positions, 0 to 5. CardView_darkenValue at 5 reads the final entry, 2130772155.
   */
  public static int CardView_card = 0;
  public static int CardView_cardsSetName = 2;
  public static int CardView_darkenType = 4;
  public static int CardView_darkenValue = 5;
  public static int CardView_isDarken = 3;
  public static int CardView_isOpened = 1;
  public static int CardsLayout_highlightBackground = 0;
  /**
   * CellLayout_wrapWidthMode at 0 reads 2130772126, and CellLayout_layout_ignoreLayout at 13 reads
   * 2130772139. The seven layout_ members fill positions 7 to 13, and the other seven fill 0 to 6.
   */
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
   * In every group that has them, the android_-prefixed constants point exactly at the smaller
   * values that open the array. Here that is positions 0 and 1 (16842948 and 16842964), and the
   * remaining members start at 2.
   */
  public static int CirclePageIndicator_android_background = 1;
  public static int CirclePageIndicator_android_orientation = 0;
  public static int CirclePageIndicator_centered = 2;
  public static int CirclePageIndicator_fillColor = 4;
  public static int CirclePageIndicator_pageColor = 5;
  public static int CirclePageIndicator_radius = 6;
  public static int CirclePageIndicator_snap = 7;
  public static int CirclePageIndicator_strokeColor = 8;
  public static int CirclePageIndicator_strokeWidth = 3;
  public static int CustomLinearLayout_inverseDrawOrder = 0;
  public static int CustomWalletTheme_windowTransitionStyle = 0;
  /**
   * HListView_android_entries at 0 reads 16842930 and HListView_android_divider at 1 reads
   * 16843049. HListView_dividerWidth at 2 is the first to reach the larger values, with
   * 2130772026.
   */
  public static int HListView_android_divider = 1;
  public static int HListView_android_entries = 0;
  public static int HListView_dividerWidth = 2;
  public static int HListView_footerDividersEnabled = 4;
  public static int HListView_headerDividersEnabled = 3;
  public static int HListView_measureWithChild = 7;
  public static int HListView_overScrollFooter = 6;
  public static int HListView_overScrollHeader = 5;
  public static int ImageServiceView_defaultImageType = 0;
  public static int ImageServiceView_imageHeight = 2;
  public static int ImageServiceView_imageWidth = 1;
  public static int IncludeLayout_layout = 0;
  public static int LoadingImageView_circleCrop = 2;
  public static int LoadingImageView_imageAspectRatio = 1;
  public static int LoadingImageView_imageAspectRatioAdjust = 0;
  /**
   * Against the same-named MapAttrs_ member, MapAttrs_uiCompass at 7 reads 2130772047. The
   * liteMode entry at 6 is why uiCompass here sits one place later than in mapAttrs_Nokia.
   */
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
   * All eight ProgressBar_ constants carry the android_ prefix, and every value in their array is
   * below 2130771968. ProgressBar_android_maxWidth at 0 reads 16843039, and
   * ProgressBar_android_minHeight at 7 reads 16843072.
   */
  public static int ProgressBar_android_max = 2;
  public static int ProgressBar_android_maxHeight = 1;
  public static int ProgressBar_android_maxWidth = 0;
  public static int ProgressBar_android_minHeight = 7;
  public static int ProgressBar_android_minWidth = 6;
  public static int ProgressBar_android_progress = 3;
  public static int ProgressBar_android_progressDrawable = 5;
  public static int ProgressBar_android_secondaryProgress = 4;
  /**
   * Alphabetical listing scatters the positions: ptrRefreshableViewBackground takes 0
   * (2130771968), and ptrDrawableBottom takes 18 (2130771986).
   */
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
   * Five positions: RangeSeekBar_thumb at 0 reads 2130772086, and RangeSeekBar_isSingleThumb at 4
   * reads 2130772090.
   */
  public static int RangeSeekBar_isSingleThumb = 4;
  public static int RangeSeekBar_thumb = 0;
  public static int RangeSeekBar_track = 1;
  public static int RangeSeekBar_valueLabelsTextAppearance = 3;
  public static int RangeSeekBar_valuePin = 2;
  /**
   * SeekBar_android_thumb at 0 reads 16843074, and SeekBar_android_thumbOffset at 1 reads
   * 16843075.
   */
  public static int SeekBar_android_thumb = 0;
  public static int SeekBar_android_thumbOffset = 1;
  public static int SelectableItem_state_selected = 0;
  public static int TableIconView_state_free = 0;
  public static int Theme_android_disabledAlpha = 0;
  /**
   * TimerView_prefix at 0 reads 2130772092, and TimerView_minTimePeriod at 7 reads 2130772099, the
   * last of eight entries.
   */
  public static int TimerView_dayFormat = 2;
  public static int TimerView_hourFormat = 3;
  public static int TimerView_minTimePeriod = 7;
  public static int TimerView_minuteFormat = 4;
  public static int TimerView_postfix = 1;
  public static int TimerView_prefix = 0;
  public static int TimerView_secondFormat = 5;
  public static int TimerView_timerTextAppearance = 6;
  public static int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
  public static int VipCardView_isPreview = 1;
  public static int VipCardView_vipLevel = 0;
  /**
   * Four positions over consecutive values: appTheme at 0 reads 2130772056, and fragmentMode at 3
   * reads 2130772059.
   */
  public static int WalletFragmentOptions_appTheme = 0;
  public static int WalletFragmentOptions_environment = 1;
  public static int WalletFragmentOptions_fragmentMode = 3;
  public static int WalletFragmentOptions_fragmentStyle = 2;
  /**
   * Eleven positions: WalletFragmentStyle_buyButtonHeight at 0 reads 2130772060, and
   * WalletFragmentStyle_maskedWalletDetailsLogoImageType at 10 reads 2130772070.
   */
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
   * Min and max members alternate in pairs: majorWeightMin 0 and minorWeightMin 1, majorWeightMax
   * 2 and minorWeightMax 3. The Height variants repeat that pattern in 4 to 7, reading 2130772108
   * through 2130772111.
   */
  public static int WeightedLinearLayout_majorWeightMax = 2;
  public static int WeightedLinearLayout_majorWeightMaxHeight = 6;
  public static int WeightedLinearLayout_majorWeightMin = 0;
  public static int WeightedLinearLayout_majorWeightMinHeight = 4;
  public static int WeightedLinearLayout_minorWeightMax = 3;
  public static int WeightedLinearLayout_minorWeightMaxHeight = 7;
  public static int WeightedLinearLayout_minorWeightMin = 1;
  public static int WeightedLinearLayout_minorWeightMinHeight = 5;
  /**
   * Each of these two constants is 0 over a one-entry array, so it reads that array's only value:
   * 2130772020 for horizontal and 2130772019 for vertical.
   */
  public static int WheelHorizontalView_selectionDividerWidth = 0;
  public static int WheelVerticalView_selectionDividerHeight = 0;
  public static int com_facebook_friend_picker_fragment_multi_select = 0;
  /**
   * Five positions over 2130772005 to 2130772009: foreground_color at 0 reads the first, and
   * horizontal_alignment at 4 reads the last.
   */
  public static int com_facebook_like_view_auxiliary_view_position = 3;
  public static int com_facebook_like_view_foreground_color = 0;
  public static int com_facebook_like_view_horizontal_alignment = 4;
  public static int com_facebook_like_view_object_id = 1;
  public static int com_facebook_like_view_style = 2;
  public static int com_facebook_login_view_confirm_logout = 0;
  public static int com_facebook_login_view_fetch_user_info = 1;
  public static int com_facebook_login_view_login_text = 2;
  public static int com_facebook_login_view_logout_text = 3;
  /**
   * Seven positions: show_pictures at 0 reads 2130771987, and done_button_background at 6 reads
   * 2130771993.
   */
  public static int com_facebook_picker_fragment_done_button_background = 6;
  public static int com_facebook_picker_fragment_done_button_text = 4;
  public static int com_facebook_picker_fragment_extra_fields = 1;
  public static int com_facebook_picker_fragment_show_pictures = 0;
  public static int com_facebook_picker_fragment_show_title_bar = 2;
  public static int com_facebook_picker_fragment_title_bar_background = 5;
  public static int com_facebook_picker_fragment_title_text = 3;
  /**
   * Four positions over 2130771995 to 2130771998, from radius_in_meters at 0 to show_search_box at
   * 3.
   */
  public static int com_facebook_place_picker_fragment_radius_in_meters = 0;
  public static int com_facebook_place_picker_fragment_results_limit = 1;
  public static int com_facebook_place_picker_fragment_search_text = 2;
  public static int com_facebook_place_picker_fragment_show_search_box = 3;
  public static int com_facebook_profile_picture_view_is_cropped = 1;
  public static int com_facebook_profile_picture_view_preset_size = 0;
  /**
   * mapAttrs_Nokia_uiCompass_Nokia is 6 and reads 2130772078. Every member after cameraZoom sits
   * one place earlier than its MapAttrs_ counterpart, because this group has no liteMode entry.
   */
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
