/*
 * Maps named attributes to integer IDs, grouped by the widget or fragment whose name each group
 * carries. Each final array lists one group's attribute IDs, and each int field prefixed with that
 * group's name gives a position in that array. A value fetched for a group is read by position, so
 * the field is the link from an attribute name to its slot. For example,
 * AbsHListView_transcriptMode is 7, the slot that holds 0x7F010041. Within every array the IDs
 * ascend, and in some groups the fields are not declared in slot order, so a field's value, not
 * its place in the file, gives its slot.
 */
package com.renlano.client.android.app;

public final class R$styleable {
    /**
     * Eight ascending IDs, six in the 0x0101 range and then two in the 0x7F01 range. The fields
     * below are out of slot order: listSelector is slot 0, drawSelectorOnTop is 1 and
     * cacheColorHint is 3, so find a slot by a field's value.
     */
    public static final int AbsHListView[] = { 0x010100FB, 0x010100FC, 0x010100FE, 0x01010101, 0x0101012B, 0x01010231, 0x7F010040, 0x7F010041 };
    /**
     * Like every index field in this class, it lacks final. It is therefore not a compile-time
     * constant, and each reader fetches its current value at run time. Changing it would send
     * every lookup that uses it to another slot.
     */
    public static int AbsHListView_android_cacheColorHint = 3;
    public static int AbsHListView_android_choiceMode = 4;
    public static int AbsHListView_android_drawSelectorOnTop = 1;
    public static int AbsHListView_android_listSelector = 0;
    public static int AbsHListView_android_scrollingCache = 2;
    public static int AbsHListView_android_smoothScrollbar = 5;
    /**
     * This field and the next are declared in reverse order: transcriptMode is 7 (0x7F010041) and
     * stackFromRight is 6 (0x7F010040).
     */
    public static int AbsHListView_transcriptMode = 7;
    public static int AbsHListView_stackFromRight = 6;
    /**
     * Two slots: drawOutsidePaddings at 0 reads 0x7F010086, and paddingFromProgressDrawable at 1
     * reads 0x7F010087.
     */
    public static final int AbsVerticalSeekBar[] = { 0x7F010086, 0x7F010087 };
    public static int AbsVerticalSeekBar_drawOutsidePaddings = 0;
    public static int AbsVerticalSeekBar_paddingFromProgressDrawable = 1;
    /**
     * Nine consecutive IDs, from 0x7F01002A to 0x7F010032. The fields below take slots 0 to 8 in
     * declaration order, so isCyclic at 8 reads the last entry, 0x7F010032.
     */
    public static final int AbstractWheelView[] = { 0x7F01002A, 0x7F01002B, 0x7F01002C, 0x7F01002D, 0x7F01002E, 0x7F01002F, 0x7F010030, 0x7F010031, 0x7F010032 };
    public static int AbstractWheelView_visibleItems = 0;
    public static int AbstractWheelView_isAllVisible = 1;
    public static int AbstractWheelView_itemOffsetPercent = 2;
    public static int AbstractWheelView_itemsPadding = 3;
    public static int AbstractWheelView_selectionDividerDimmedAlpha = 4;
    public static int AbstractWheelView_selectionDividerActiveAlpha = 5;
    public static int AbstractWheelView_selectionDivider = 6;
    public static int AbstractWheelView_itemsDimmedAlpha = 7;
    public static int AbstractWheelView_isCyclic = 8;
    /**
     * Three consecutive slots; adUnitId at 2 reads 0x7F010044.
     */
    public static final int AdsAttrs[] = { 0x7F010042, 0x7F010043, 0x7F010044 };
    public static int AdsAttrs_adSize = 0;
    public static int AdsAttrs_adSizes = 1;
    public static int AdsAttrs_adUnitId = 2;
    /**
     * Six consecutive IDs from 0x7F0100B6, indexed 0 to 5 in declaration order. The next group
     * starts at 0x7F0100BE, and 0x7F0100BC and 0x7F0100BD appear in no array of this class.
     */
    public static final int CardView[] = { 0x7F0100B6, 0x7F0100B7, 0x7F0100B8, 0x7F0100B9, 0x7F0100BA, 0x7F0100BB };
    public static int CardView_card = 0;
    public static int CardView_isOpened = 1;
    public static int CardView_cardsSetName = 2;
    public static int CardView_isDarken = 3;
    public static int CardView_darkenType = 4;
    public static int CardView_darkenValue = 5;
    /**
     * One slot, so its only index is 0, reading 0x7F0100BE.
     */
    public static final int CardsLayout[] = { 0x7F0100BE };
    public static int CardsLayout_highlightBackground = 0;
    /**
     * Fourteen consecutive IDs. Slots 0 to 6 have fields named without the layout_ prefix, and
     * slots 7 to 13 have fields named with it. For example, layout_rowSpan is 10 and reads
     * 0x7F0100A8.
     */
    public static final int CellLayout[] = { 0x7F01009E, 0x7F01009F, 0x7F0100A0, 0x7F0100A1, 0x7F0100A2, 0x7F0100A3, 0x7F0100A4, 0x7F0100A5, 0x7F0100A6, 0x7F0100A7, 0x7F0100A8, 0x7F0100A9, 0x7F0100AA, 0x7F0100AB };
    public static int CellLayout_wrapWidthMode = 0;
    public static int CellLayout_wrapHeightMode = 1;
    public static int CellLayout_cellSizeMode = 2;
    public static int CellLayout_columnCount = 3;
    public static int CellLayout_rowCount = 4;
    public static int CellLayout_spacing = 5;
    public static int CellLayout_clipToCellSize = 6;
    public static int CellLayout_layout_column = 7;
    public static int CellLayout_layout_row = 8;
    public static int CellLayout_layout_columnSpan = 9;
    public static int CellLayout_layout_rowSpan = 10;
    public static int CellLayout_layout_meantWidth = 11;
    public static int CellLayout_layout_meantHeight = 12;
    public static int CellLayout_layout_ignoreLayout = 13;
    /**
     * Nine IDs. The two android_ fields take slots 0 and 1 (0x010100C4 and 0x010100D4), and the
     * rest start at 0x7F0100AE but skip 0x7F0100B0. Because of that gap, strokeWidth at 3 reads
     * 0x7F0100AF and fillColor at 4 reads 0x7F0100B1.
     */
    public static final int CirclePageIndicator[] = { 0x010100C4, 0x010100D4, 0x7F0100AE, 0x7F0100AF, 0x7F0100B1, 0x7F0100B2, 0x7F0100B3, 0x7F0100B4, 0x7F0100B5 };
    public static int CirclePageIndicator_android_orientation = 0;
    public static int CirclePageIndicator_android_background = 1;
    public static int CirclePageIndicator_centered = 2;
    public static int CirclePageIndicator_strokeWidth = 3;
    public static int CirclePageIndicator_fillColor = 4;
    public static int CirclePageIndicator_pageColor = 5;
    public static int CirclePageIndicator_radius = 6;
    public static int CirclePageIndicator_snap = 7;
    public static int CirclePageIndicator_strokeColor = 8;
    /**
     * Holds only 0x7F0100B0, the ID that CirclePageIndicator's list skips, at index 0.
     */
    public static final int CustomLinearLayout[] = { 0x7F0100B0 };
    public static int CustomLinearLayout_inverseDrawOrder = 0;
    public static final int CustomWalletTheme[] = { 0x7F010067 };
    public static int CustomWalletTheme_windowTransitionStyle = 0;
    /**
     * Eight IDs: two in the 0x0101 range for the android_ fields, then six consecutive from
     * 0x7F01003A. measureWithChild at 7 reads 0x7F01003F.
     */
    public static final int HListView[] = { 0x010100B2, 0x01010129, 0x7F01003A, 0x7F01003B, 0x7F01003C, 0x7F01003D, 0x7F01003E, 0x7F01003F };
    public static int HListView_android_entries = 0;
    public static int HListView_android_divider = 1;
    public static int HListView_dividerWidth = 2;
    public static int HListView_headerDividersEnabled = 3;
    public static int HListView_footerDividersEnabled = 4;
    public static int HListView_overScrollHeader = 5;
    public static int HListView_overScrollFooter = 6;
    public static int HListView_measureWithChild = 7;
    /**
     * Three consecutive slots; imageHeight at 2 reads 0x7F01009B.
     */
    public static final int ImageServiceView[] = { 0x7F010099, 0x7F01009A, 0x7F01009B };
    public static int ImageServiceView_defaultImageType = 0;
    public static int ImageServiceView_imageWidth = 1;
    public static int ImageServiceView_imageHeight = 2;
    public static final int IncludeLayout[] = { 0x7F01007B };
    public static int IncludeLayout_layout = 0;
    /**
     * Three consecutive slots; circleCrop at 2 reads 0x7F010047.
     */
    public static final int LoadingImageView[] = { 0x7F010045, 0x7F010046, 0x7F010047 };
    public static int LoadingImageView_imageAspectRatioAdjust = 0;
    public static int LoadingImageView_imageAspectRatio = 1;
    public static int LoadingImageView_circleCrop = 2;
    /**
     * Sixteen consecutive IDs, 0x7F010048 to 0x7F010057, indexed in declaration order.
     * uiMapToolbar at 15 reads the last one.
     */
    public static final int MapAttrs[] = { 0x7F010048, 0x7F010049, 0x7F01004A, 0x7F01004B, 0x7F01004C, 0x7F01004D, 0x7F01004E, 0x7F01004F, 0x7F010050, 0x7F010051, 0x7F010052, 0x7F010053, 0x7F010054, 0x7F010055, 0x7F010056, 0x7F010057 };
    public static int MapAttrs_mapType = 0;
    public static int MapAttrs_cameraBearing = 1;
    public static int MapAttrs_cameraTargetLat = 2;
    public static int MapAttrs_cameraTargetLng = 3;
    public static int MapAttrs_cameraTilt = 4;
    public static int MapAttrs_cameraZoom = 5;
    public static int MapAttrs_liteMode = 6;
    public static int MapAttrs_uiCompass = 7;
    public static int MapAttrs_uiRotateGestures = 8;
    public static int MapAttrs_uiScrollGestures = 9;
    public static int MapAttrs_uiTiltGestures = 10;
    public static int MapAttrs_uiZoomControls = 11;
    public static int MapAttrs_uiZoomGestures = 12;
    public static int MapAttrs_useViewLifecycle = 13;
    public static int MapAttrs_zOrderOnTop = 14;
    public static int MapAttrs_uiMapToolbar = 15;
    /**
     * Fourteen consecutive IDs from 0x7F010068, none of which MapAttrs also holds. This group has
     * no liteMode or uiMapToolbar slot, so fields with matching names get different indices here.
     * uiCompass is 6 here but 7 in MapAttrs, so the two sets of indices cannot be swapped.
     */
    public static final int mapAttrs_Nokia[] = { 0x7F010068, 0x7F010069, 0x7F01006A, 0x7F01006B, 0x7F01006C, 0x7F01006D, 0x7F01006E, 0x7F01006F, 0x7F010070, 0x7F010071, 0x7F010072, 0x7F010073, 0x7F010074, 0x7F010075 };
    public static int mapAttrs_Nokia_mapType_Nokia = 0;
    public static int mapAttrs_Nokia_cameraBearing_Nokia = 1;
    public static int mapAttrs_Nokia_cameraTargetLat_Nokia = 2;
    public static int mapAttrs_Nokia_cameraTargetLng_Nokia = 3;
    public static int mapAttrs_Nokia_cameraTilt_Nokia = 4;
    public static int mapAttrs_Nokia_cameraZoom_Nokia = 5;
    public static int mapAttrs_Nokia_uiCompass_Nokia = 6;
    public static int mapAttrs_Nokia_uiRotateGestures_Nokia = 7;
    public static int mapAttrs_Nokia_uiScrollGestures_Nokia = 8;
    public static int mapAttrs_Nokia_uiTiltGestures_Nokia = 9;
    public static int mapAttrs_Nokia_uiZoomControls_Nokia = 10;
    public static int mapAttrs_Nokia_uiZoomGestures_Nokia = 11;
    public static int mapAttrs_Nokia_useViewLifecycle_Nokia = 12;
    public static int mapAttrs_Nokia_zOrderOnTop_Nokia = 13;
    /**
     * Eight ascending IDs in the 0x0101 range, with fields declared out of slot order. maxWidth is
     * 0, maxHeight 1, max 2, minWidth 6 and minHeight 7. For example, minWidth reads 0x0101013F.
     */
    public static final int ProgressBar[] = { 0x0101011F, 0x01010120, 0x01010136, 0x01010137, 0x01010138, 0x0101013C, 0x0101013F, 0x01010140 };
    public static int ProgressBar_android_minWidth = 6;
    public static int ProgressBar_android_maxWidth = 0;
    public static int ProgressBar_android_max = 2;
    public static int ProgressBar_android_progress = 3;
    public static int ProgressBar_android_secondaryProgress = 4;
    public static int ProgressBar_android_progressDrawable = 5;
    public static int ProgressBar_android_minHeight = 7;
    public static int ProgressBar_android_maxHeight = 1;
    /**
     * Nineteen consecutive IDs, 0x7F010000 to 0x7F010012, the lowest 0x7F01 IDs in this class. The
     * fields run in slot order; ptrDrawableTop at 17 and ptrDrawableBottom at 18 are the last two.
     */
    public static final int PullToRefresh[] = { 0x7F010000, 0x7F010001, 0x7F010002, 0x7F010003, 0x7F010004, 0x7F010005, 0x7F010006, 0x7F010007, 0x7F010008, 0x7F010009, 0x7F01000A, 0x7F01000B, 0x7F01000C, 0x7F01000D, 0x7F01000E, 0x7F01000F, 0x7F010010, 0x7F010011, 0x7F010012 };
    public static int PullToRefresh_ptrRefreshableViewBackground = 0;
    public static int PullToRefresh_ptrHeaderBackground = 1;
    public static int PullToRefresh_ptrHeaderTextColor = 2;
    public static int PullToRefresh_ptrHeaderSubTextColor = 3;
    public static int PullToRefresh_ptrMode = 4;
    public static int PullToRefresh_ptrShowIndicator = 5;
    public static int PullToRefresh_ptrDrawable = 6;
    public static int PullToRefresh_ptrDrawableStart = 7;
    public static int PullToRefresh_ptrDrawableEnd = 8;
    public static int PullToRefresh_ptrOverScroll = 9;
    public static int PullToRefresh_ptrHeaderTextAppearance = 10;
    public static int PullToRefresh_ptrSubHeaderTextAppearance = 11;
    public static int PullToRefresh_ptrAnimationStyle = 12;
    public static int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
    public static int PullToRefresh_ptrListViewExtrasEnabled = 14;
    public static int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
    public static int PullToRefresh_ptrAdapterViewBackground = 16;
    public static int PullToRefresh_ptrDrawableTop = 17;
    public static int PullToRefresh_ptrDrawableBottom = 18;
    /**
     * Five consecutive slots from 0x7F010076; isSingleThumb at 4 reads 0x7F01007A.
     */
    public static final int RangeSeekBar[] = { 0x7F010076, 0x7F010077, 0x7F010078, 0x7F010079, 0x7F01007A };
    public static int RangeSeekBar_thumb = 0;
    public static int RangeSeekBar_track = 1;
    public static int RangeSeekBar_valuePin = 2;
    public static int RangeSeekBar_valueLabelsTextAppearance = 3;
    public static int RangeSeekBar_isSingleThumb = 4;
    /**
     * Two IDs in the 0x0101 range; thumb at 0 reads 0x01010142 and thumbOffset at 1 reads
     * 0x01010143.
     */
    public static final int SeekBar[] = { 0x01010142, 0x01010143 };
    public static int SeekBar_android_thumb = 0;
    public static int SeekBar_android_thumbOffset = 1;
    /**
     * This group and the next two each hold one ID, so each has one index, 0.
     */
    public static final int SelectableItem[] = { 0x7F010084 };
    public static int SelectableItem_state_selected = 0;
    public static final int TableIconView[] = { 0x7F010085 };
    public static int TableIconView_state_free = 0;
    public static final int Theme[] = { 0x01010033 };
    public static int Theme_android_disabledAlpha = 0;
    /**
     * Eight consecutive IDs from 0x7F01007C, indexed in declaration order; minTimePeriod at 7
     * reads 0x7F010083.
     */
    public static final int TimerView[] = { 0x7F01007C, 0x7F01007D, 0x7F01007E, 0x7F01007F, 0x7F010080, 0x7F010081, 0x7F010082, 0x7F010083 };
    public static int TimerView_prefix = 0;
    public static int TimerView_postfix = 1;
    public static int TimerView_dayFormat = 2;
    public static int TimerView_hourFormat = 3;
    public static int TimerView_minuteFormat = 4;
    public static int TimerView_secondFormat = 5;
    public static int TimerView_timerTextAppearance = 6;
    public static int TimerView_minTimePeriod = 7;
    /**
     * One slot; its index 0 reads 0x7F0100AC.
     */
    public static final int ViewPagerIndicator[] = { 0x7F0100AC };
    public static int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
    /**
     * Two slots; vipLevel at 0 reads 0x7F01009C and isPreview at 1 reads 0x7F01009D.
     */
    public static final int VipCardView[] = { 0x7F01009C, 0x7F01009D };
    public static int VipCardView_vipLevel = 0;
    public static int VipCardView_isPreview = 1;
    /**
     * Four consecutive IDs, 0x7F010058 to 0x7F01005B. The next group continues the run at
     * 0x7F01005C.
     */
    public static final int WalletFragmentOptions[] = { 0x7F010058, 0x7F010059, 0x7F01005A, 0x7F01005B };
    public static int WalletFragmentOptions_appTheme = 0;
    public static int WalletFragmentOptions_environment = 1;
    public static int WalletFragmentOptions_fragmentStyle = 2;
    public static int WalletFragmentOptions_fragmentMode = 3;
    /**
     * Eleven consecutive IDs, 0x7F01005C to 0x7F010066; maskedWalletDetailsLogoImageType at 10
     * reads the last one.
     */
    public static final int WalletFragmentStyle[] = { 0x7F01005C, 0x7F01005D, 0x7F01005E, 0x7F01005F, 0x7F010060, 0x7F010061, 0x7F010062, 0x7F010063, 0x7F010064, 0x7F010065, 0x7F010066 };
    public static int WalletFragmentStyle_buyButtonHeight = 0;
    public static int WalletFragmentStyle_buyButtonWidth = 1;
    public static int WalletFragmentStyle_buyButtonText = 2;
    public static int WalletFragmentStyle_buyButtonAppearance = 3;
    public static int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 4;
    public static int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;
    public static int WalletFragmentStyle_maskedWalletDetailsBackground = 6;
    public static int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;
    public static int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;
    public static int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;
    public static int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10;
    /**
     * Eight consecutive IDs from 0x7F010088. Each major field is followed by its minor counterpart
     * in the next slot; minorWeightMaxHeight at 7 reads 0x7F01008F.
     */
    public static final int WeightedLinearLayout[] = { 0x7F010088, 0x7F010089, 0x7F01008A, 0x7F01008B, 0x7F01008C, 0x7F01008D, 0x7F01008E, 0x7F01008F };
    public static int WeightedLinearLayout_majorWeightMin = 0;
    public static int WeightedLinearLayout_minorWeightMin = 1;
    public static int WeightedLinearLayout_majorWeightMax = 2;
    public static int WeightedLinearLayout_minorWeightMax = 3;
    public static int WeightedLinearLayout_majorWeightMinHeight = 4;
    public static int WeightedLinearLayout_minorWeightMinHeight = 5;
    public static int WeightedLinearLayout_majorWeightMaxHeight = 6;
    public static int WeightedLinearLayout_minorWeightMaxHeight = 7;
    /**
     * One slot holding 0x7F010034. The vertical group below holds the next lower ID, 0x7F010033.
     */
    public static final int WheelHorizontalView[] = { 0x7F010034 };
    public static int WheelHorizontalView_selectionDividerWidth = 0;
    public static final int WheelVerticalView[] = { 0x7F010033 };
    public static int WheelVerticalView_selectionDividerHeight = 0;
    /**
     * The com_-prefixed groups from here to the end use IDs from 0x7F010013 to 0x7F010029. This
     * one has one slot, index 0, reading 0x7F01001A.
     */
    public static final int com_facebook_friend_picker_fragment[] = { 0x7F01001A };
    public static int com_facebook_friend_picker_fragment_multi_select = 0;
    /**
     * Five consecutive slots; horizontal_alignment at 4 reads 0x7F010029.
     */
    public static final int com_facebook_like_view[] = { 0x7F010025, 0x7F010026, 0x7F010027, 0x7F010028, 0x7F010029 };
    public static int com_facebook_like_view_foreground_color = 0;
    public static int com_facebook_like_view_object_id = 1;
    public static int com_facebook_like_view_style = 2;
    public static int com_facebook_like_view_auxiliary_view_position = 3;
    public static int com_facebook_like_view_horizontal_alignment = 4;
    /**
     * Four consecutive slots; logout_text at 3 reads 0x7F010022.
     */
    public static final int com_facebook_login_view[] = { 0x7F01001F, 0x7F010020, 0x7F010021, 0x7F010022 };
    public static int com_facebook_login_view_confirm_logout = 0;
    public static int com_facebook_login_view_fetch_user_info = 1;
    public static int com_facebook_login_view_login_text = 2;
    public static int com_facebook_login_view_logout_text = 3;
    /**
     * Seven consecutive IDs from 0x7F010013; done_button_background at 6 reads 0x7F010019.
     */
    public static final int com_facebook_picker_fragment[] = { 0x7F010013, 0x7F010014, 0x7F010015, 0x7F010016, 0x7F010017, 0x7F010018, 0x7F010019 };
    public static int com_facebook_picker_fragment_show_pictures = 0;
    public static int com_facebook_picker_fragment_extra_fields = 1;
    public static int com_facebook_picker_fragment_show_title_bar = 2;
    public static int com_facebook_picker_fragment_title_text = 3;
    public static int com_facebook_picker_fragment_done_button_text = 4;
    public static int com_facebook_picker_fragment_title_bar_background = 5;
    public static int com_facebook_picker_fragment_done_button_background = 6;
    /**
     * Four consecutive slots; show_search_box at 3 reads 0x7F01001E.
     */
    public static final int com_facebook_place_picker_fragment[] = { 0x7F01001B, 0x7F01001C, 0x7F01001D, 0x7F01001E };
    public static int com_facebook_place_picker_fragment_radius_in_meters = 0;
    public static int com_facebook_place_picker_fragment_results_limit = 1;
    public static int com_facebook_place_picker_fragment_search_text = 2;
    public static int com_facebook_place_picker_fragment_show_search_box = 3;
    /**
     * Two slots; preset_size at 0 reads 0x7F010023 and is_cropped at 1 reads 0x7F010024.
     */
    public static final int com_facebook_profile_picture_view[] = { 0x7F010023, 0x7F010024 };
    public static int com_facebook_profile_picture_view_preset_size = 0;
    public static int com_facebook_profile_picture_view_is_cropped = 1;
}
