/*
 * Maps attribute names to integer resource IDs under the prefix 0x7F01, so layouts and styles can
 * refer to each attribute by a stable key. The values are keys for attribute lookup, passed into
 * or compared against styled-attribute queries, and are never the attribute values themselves.
 * Declaration order does not follow numeric order, so code must use the field and not a position.
 * The fields are not final, so each read is a runtime field access, and an assignment from
 * anywhere would change every later lookup.
 */
package com.google.android.gms;

public final class R$attr
{
  /**
   * confirm_logout is entry 31 (2130771999 − 2130771968 = 31), while the fields after it jump
   * around: extra_fields is 20 and show_pictures is 19. This group fills indices 19 to 38 in
   * shuffled order.
   */
  public static int confirm_logout = 2130771999;
  public static int done_button_background = 2130771993;
  public static int done_button_text = 2130771991;
  public static int extra_fields = 2130771988;
  public static int fetch_user_info = 2130772000;
  public static int foreground_color = 2130772005;
  public static int is_cropped = 2130772004;
  public static int login_text = 2130772001;
  public static int logout_text = 2130772002;
  public static int multi_select = 2130771994;
  public static int object_id = 2130772006;
  public static int preset_size = 2130772003;
  public static int radius_in_meters = 2130771995;
  public static int results_limit = 2130771996;
  public static int search_text = 2130771997;
  public static int show_pictures = 2130771987;
  public static int show_search_box = 2130771998;
  public static int show_title_bar = 2130771989;
  public static int title_bar_background = 2130771992;
  public static int title_text = 2130771990;
  /**
   * The lowest ID in the class is 2130771968 = 0x7F010000, entry 0. The ptr-prefixed attributes
   * below take entries 0 to 18 in declaration order.
   */
  public static int ptrRefreshableViewBackground = 2130771968;
  public static int ptrHeaderBackground = 2130771969;
  public static int ptrHeaderTextColor = 2130771970;
  public static int ptrHeaderSubTextColor = 2130771971;
  public static int ptrMode = 2130771972;
  public static int ptrShowIndicator = 2130771973;
  public static int ptrDrawable = 2130771974;
  public static int ptrDrawableStart = 2130771975;
  public static int ptrDrawableEnd = 2130771976;
  public static int ptrOverScroll = 2130771977;
  public static int ptrHeaderTextAppearance = 2130771978;
  public static int ptrSubHeaderTextAppearance = 2130771979;
  public static int ptrAnimationStyle = 2130771980;
  public static int ptrScrollingWhileRefreshingEnabled = 2130771981;
  public static int ptrListViewExtrasEnabled = 2130771982;
  public static int ptrRotateDrawableWhilePulling = 2130771983;
  public static int ptrAdapterViewBackground = 2130771984;
  public static int ptrDrawableTop = 2130771985;
  public static int ptrDrawableBottom = 2130771986;
  /**
   * The _Nokia-suffixed attributes hold entries 104 to 117, apart from the unsuffixed ones:
   * mapType at 72 and the camera and ui entries at 73 to 87. Because the IDs differ, a lookup of
   * cameraBearing never matches cameraBearing_Nokia. mapType_Nokia is the lowest of its group
   * (104), although it is declared sixth.
   */
  public static int cameraBearing_Nokia = 2130772073;
  public static int cameraTargetLat_Nokia = 2130772074;
  public static int cameraTargetLng_Nokia = 2130772075;
  public static int cameraTilt_Nokia = 2130772076;
  public static int cameraZoom_Nokia = 2130772077;
  public static int mapType_Nokia = 2130772072;
  public static int uiCompass_Nokia = 2130772078;
  public static int uiRotateGestures_Nokia = 2130772079;
  public static int uiScrollGestures_Nokia = 2130772080;
  public static int uiTiltGestures_Nokia = 2130772081;
  public static int uiZoomControls_Nokia = 2130772082;
  public static int uiZoomGestures_Nokia = 2130772083;
  public static int useViewLifecycle_Nokia = 2130772084;
  public static int zOrderOnTop_Nokia = 2130772085;
  public static int cameraBearing = 2130772041;
  public static int cameraTargetLat = 2130772042;
  public static int cameraTargetLng = 2130772043;
  public static int cameraTilt = 2130772044;
  public static int cameraZoom = 2130772045;
  /**
   * liteMode at 78 and uiMapToolbar at 87 have no _Nokia counterpart, so the two sets do not pair
   * one-to-one.
   */
  public static int liteMode = 2130772046;
  public static int uiCompass = 2130772047;
  public static int uiRotateGestures = 2130772048;
  public static int uiScrollGestures = 2130772049;
  public static int uiTiltGestures = 2130772050;
  public static int uiZoomControls = 2130772051;
  public static int uiZoomGestures = 2130772052;
  public static int useViewLifecycle = 2130772053;
  public static int zOrderOnTop = 2130772054;
  public static int uiMapToolbar = 2130772055;
  /**
   * appTheme through windowTransitionStyle take entries 88 to 103, which places them numerically
   * between the two map sets.
   */
  public static int appTheme = 2130772056;
  public static int environment = 2130772057;
  public static int fragmentStyle = 2130772058;
  public static int fragmentMode = 2130772059;
  public static int buyButtonHeight = 2130772060;
  public static int buyButtonWidth = 2130772061;
  public static int buyButtonText = 2130772062;
  public static int buyButtonAppearance = 2130772063;
  public static int maskedWalletDetailsTextAppearance = 2130772064;
  public static int maskedWalletDetailsHeaderTextAppearance = 2130772065;
  public static int maskedWalletDetailsBackground = 2130772066;
  public static int maskedWalletDetailsButtonTextAppearance = 2130772067;
  public static int maskedWalletDetailsButtonBackground = 2130772068;
  public static int maskedWalletDetailsLogoTextColor = 2130772069;
  public static int maskedWalletDetailsLogoImageType = 2130772070;
  public static int windowTransitionStyle = 2130772071;
  /**
   * dialogTheme through notificationButtonTextAppearance take entries 144 to 152 in declaration
   * order.
   */
  public static int dialogTheme = 2130772112;
  public static int dialogContentPaddingLeft = 2130772113;
  public static int dialogContentPaddingTop = 2130772114;
  public static int dialogContentPaddingRight = 2130772115;
  public static int dialogContentPaddingBottom = 2130772116;
  public static int dialogPositiveButton = 2130772117;
  public static int dialogNegativeButton = 2130772118;
  public static int dialogNeutralButton = 2130772119;
  public static int notificationButtonTextAppearance = 2130772120;
  public static int defaultImageType = 2130772121;
  public static int imageWidth = 2130772122;
  public static int imageHeight = 2130772123;
  public static int vipLevel = 2130772124;
  public static int isPreview = 2130772125;
  public static int wrapWidthMode = 2130772126;
  public static int wrapHeightMode = 2130772127;
  public static int cellSizeMode = 2130772128;
  public static int columnCount = 2130772129;
  public static int rowCount = 2130772130;
  public static int spacing = 2130772131;
  public static int clipToCellSize = 2130772132;
  /**
   * The layout_-prefixed names are plain attribute IDs like the rest, entries 165 to 171; nothing
   * in this class treats them differently.
   */
  public static int layout_column = 2130772133;
  public static int layout_row = 2130772134;
  public static int layout_columnSpan = 2130772135;
  public static int layout_rowSpan = 2130772136;
  public static int layout_meantWidth = 2130772137;
  public static int layout_meantHeight = 2130772138;
  public static int layout_ignoreLayout = 2130772139;
  /**
   * thumb through minTimePeriod take entries 118 to 131, directly after the _Nokia set.
   */
  public static int thumb = 2130772086;
  public static int track = 2130772087;
  public static int valuePin = 2130772088;
  public static int valueLabelsTextAppearance = 2130772089;
  public static int isSingleThumb = 2130772090;
  public static int layout = 2130772091;
  public static int prefix = 2130772092;
  public static int postfix = 2130772093;
  public static int dayFormat = 2130772094;
  public static int hourFormat = 2130772095;
  public static int minuteFormat = 2130772096;
  public static int secondFormat = 2130772097;
  public static int timerTextAppearance = 2130772098;
  public static int minTimePeriod = 2130772099;
  public static int state_selected = 2130772100;
  public static int state_free = 2130772101;
  public static int drawOutsidePaddings = 2130772102;
  public static int paddingFromProgressDrawable = 2130772103;
  /**
   * The weight entries take 136 to 143, but the Height variants are declared out of order:
   * minorWeightMinHeight is 141 and majorWeightMinHeight is 140, and the Max pair is likewise 143
   * and 142.
   */
  public static int majorWeightMin = 2130772104;
  public static int minorWeightMin = 2130772105;
  public static int majorWeightMax = 2130772106;
  public static int minorWeightMax = 2130772107;
  public static int minorWeightMinHeight = 2130772109;
  public static int majorWeightMinHeight = 2130772108;
  public static int minorWeightMaxHeight = 2130772111;
  public static int majorWeightMaxHeight = 2130772110;
  /**
   * These take entries 172 to 181, up to strokeColor. R$bool, R$color and R$dimen hold separately
   * named default_circle_indicator entries, and no link between those and these IDs is expressed
   * here.
   */
  public static int vpiCirclePageIndicatorStyle = 2130772140;
  public static int useWindowBackgroundFactory = 2130772141;
  public static int centered = 2130772142;
  public static int strokeWidth = 2130772143;
  public static int inverseDrawOrder = 2130772144;
  public static int fillColor = 2130772145;
  public static int pageColor = 2130772146;
  public static int radius = 2130772147;
  public static int snap = 2130772148;
  public static int strokeColor = 2130772149;
  /**
   * These take entries 182 to 190. highlightBackground, 2130772158 = 0x7F0100BE, is the highest ID
   * in the class.
   */
  public static int card = 2130772150;
  public static int isOpened = 2130772151;
  public static int cardsSetName = 2130772152;
  public static int isDarken = 2130772153;
  public static int darkenType = 2130772154;
  public static int darkenValue = 2130772155;
  public static int buttonHumanAction = 2130772156;
  public static int buttonHumanActionCheckbox = 2130772157;
  public static int highlightBackground = 2130772158;
  /**
   * The selection and wheel attributes take entries 46 to 53, then the sephiroth_ ones take 54 to
   * 56.
   */
  public static int selectionDividerDimmedAlpha = 2130772014;
  public static int selectionDividerActiveAlpha = 2130772015;
  public static int selectionDivider = 2130772016;
  public static int itemsDimmedAlpha = 2130772017;
  public static int isCyclic = 2130772018;
  public static int selectionDividerHeight = 2130772019;
  public static int selectionDividerWidth = 2130772020;
  public static int abstractWheelViewStyle = 2130772021;
  public static int sephiroth_listViewStyle = 2130772022;
  public static int sephiroth_absHListViewStyle = 2130772023;
  public static int sephiroth_listPreferredItemWidth = 2130772024;
  public static int entries = 2130772025;
  public static int dividerWidth = 2130772026;
  public static int headerDividersEnabled = 2130772027;
  public static int footerDividersEnabled = 2130772028;
  public static int overScrollHeader = 2130772029;
  public static int overScrollFooter = 2130772030;
  public static int measureWithChild = 2130772031;
  public static int stackFromRight = 2130772032;
  public static int transcriptMode = 2130772033;
  /**
   * adSize through mapType fill entries 66 to 72.
   */
  public static int adSize = 2130772034;
  public static int adSizes = 2130772035;
  public static int adUnitId = 2130772036;
  public static int imageAspectRatioAdjust = 2130772037;
  public static int imageAspectRatio = 2130772038;
  public static int circleCrop = 2130772039;
  public static int mapType = 2130772040;
  /**
   * Entries 40 to 45 are declared out of order: visibleItems is 42 and isAllVisible is 43,
   * although isAllVisible comes first.
   */
  public static int auxiliary_view_position = 2130772008;
  public static int horizontal_alignment = 2130772009;
  public static int isAllVisible = 2130772011;
  public static int visibleItems = 2130772010;
  public static int itemOffsetPercent = 2130772012;
  public static int itemsPadding = 2130772013;
  /**
   * style is entry 39 (2130772007 = 0x7F010027). It is declared last, yet numerically it sits
   * between object_id and auxiliary_view_position.
   */
  public static int style = 2130772007;
}
