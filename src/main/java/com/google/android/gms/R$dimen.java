/*
 * Maps dimension resource names to integer IDs under the prefix 0x7F09, with entry indices 0
 * through 107 in the low 16 bits. The int is only a key; the size itself, whether given in dp, sp
 * or px, is obtained from Resources, for example with getDimensionPixelSize for a whole-pixel
 * value. Because the fields are not final, reads are runtime field accesses, and any assignment
 * would redirect every later lookup.
 */
package com.google.android.gms;

public final class R$dimen
{
  /**
   * These are indexed 3 and 4 (2131296259 − 2131296256 = 3), not 0 and 1. The three indicator
   * dimensions below hold indices 1, 2 and 0, so the first five fields are out of numeric order.
   */
  public static int header_footer_left_right_padding = 2131296259;
  public static int header_footer_top_bottom_padding = 2131296260;
  public static int indicator_corner_radius = 2131296257;
  public static int indicator_internal_padding = 2131296258;
  /**
   * The lowest ID in the class is 2131296256 = 0x7F090000, index 0, although it is declared fifth.
   */
  public static int indicator_right_padding = 2131296256;
  /**
   * From here the indices run in declaration order, starting at 5 (0x7F090005).
   */
  public static int com_facebook_picker_place_image_size = 2131296261;
  public static int com_facebook_picker_divider_width = 2131296262;
  public static int com_facebook_usersettingsfragment_profile_picture_width = 2131296263;
  public static int com_facebook_usersettingsfragment_profile_picture_height = 2131296264;
  public static int com_facebook_loginview_padding_left = 2131296265;
  public static int com_facebook_loginview_padding_right = 2131296266;
  public static int com_facebook_loginview_padding_top = 2131296267;
  public static int com_facebook_loginview_padding_bottom = 2131296268;
  public static int com_facebook_loginview_compound_drawable_padding = 2131296269;
  public static int com_facebook_loginview_text_size = 2131296270;
  public static int com_facebook_likeview_text_size = 2131296271;
  public static int com_facebook_likeview_edge_padding = 2131296272;
  public static int com_facebook_likeview_internal_padding = 2131296273;
  public static int com_facebook_likebutton_padding_left = 2131296274;
  public static int com_facebook_likebutton_padding_right = 2131296275;
  public static int com_facebook_likebutton_padding_top = 2131296276;
  public static int com_facebook_likebutton_padding_bottom = 2131296277;
  public static int com_facebook_likebutton_compound_drawable_padding = 2131296278;
  public static int com_facebook_likebutton_text_size = 2131296279;
  public static int com_facebook_likeboxcountview_caret_width = 2131296280;
  public static int com_facebook_likeboxcountview_caret_height = 2131296281;
  public static int com_facebook_likeboxcountview_border_radius = 2131296282;
  public static int com_facebook_likeboxcountview_border_width = 2131296283;
  public static int com_facebook_likeboxcountview_text_size = 2131296284;
  public static int com_facebook_likeboxcountview_text_padding = 2131296285;
  public static int com_facebook_profilepictureview_preset_size_small = 2131296286;
  public static int com_facebook_profilepictureview_preset_size_normal = 2131296287;
  public static int com_facebook_profilepictureview_preset_size_large = 2131296288;
  public static int com_facebook_tooltip_horizontal_padding = 2131296289;
  public static int ref_v2_overlay_button_margin = 2131296290;
  public static int ref_v2_zoom_button_height = 2131296291;
  public static int ref_v2_zoom_button_corner_radius = 2131296292;
  public static int ref_v2_zoom_button_divider_height = 2131296293;
  public static int window_bg_gradient_radius = 2131296294;
  /**
   * dialogWidth is index 39 (0x7F090027), and the Weight-named entries that follow take 40 to 44.
   * They are still dimension resources and are read through the dimension lookup.
   */
  public static int dialogWidth = 2131296295;
  public static int dialogMajorWeight = 2131296296;
  public static int dialogMinorWeight = 2131296297;
  public static int dialogMajorHeightWeight = 2131296298;
  public static int dialogMinorHeightWeight = 2131296299;
  public static int dialogButtonsWeightSum = 2131296300;
  public static int members_list_rank_column_width = 2131296301;
  public static int avatar_image_max_width = 2131296302;
  public static int avatar_image_max_height = 2131296303;
  public static int avatar_notification_image_size = 2131296304;
  public static int avatar_size_small = 2131296305;
  public static int avatar_size_normal = 2131296306;
  public static int avatar_size_large = 2131296307;
  public static int avatar_size_preview = 2131296308;
  public static int top_bar_height = 2131296309;
  public static int gameplay_top_bar_height = 2131296310;
  public static int bottom_bar_height = 2131296311;
  public static int captcha_width = 2131296312;
  public static int captcha_height = 2131296313;
  /**
   * Four text-size dimensions take indices 58 to 61. They are separate from the Gameplay-prefixed
   * set with the same suffixes further down, at 99 to 102, so each set's resource can be changed
   * without affecting the other.
   */
  public static int textAppearanceTiny = 2131296314;
  public static int textAppearanceSmall = 2131296315;
  public static int textAppearanceMedium = 2131296316;
  public static int textAppearanceLarge = 2131296317;
  /**
   * default_gap and default_gap_half are independent entries (62 and 63). Nothing here derives the
   * half from the full value, so changing one resource leaves the other as it was.
   */
  public static int default_gap = 2131296318;
  public static int default_gap_half = 2131296319;
  public static int wheel_filter_item_width = 2131296320;
  public static int double_bonus_card_width = 2131296321;
  public static int double_bonus_card_height = 2131296322;
  public static int vip_card_line_margin = 2131296323;
  public static int chats_messages_max_width = 2131296324;
  public static int chats_tab_width = 2131296325;
  public static int list_min_row_height = 2131296326;
  public static int image_button_min_width = 2131296327;
  /**
   * The same pairing as the gap entries: indices 72 and 73, each resolved on its own.
   */
  public static int gift_size = 2131296328;
  public static int gift_size_half = 2131296329;
  public static int cashier_currency_frame_width = 2131296330;
  public static int cashier_currency_frame_width_with_button = 2131296331;
  public static int list_column_padding_left = 2131296332;
  public static int vip_card_width = 2131296333;
  public static int vip_card_height = 2131296334;
  public static int vip_card_small_width = 2131296335;
  public static int vip_card_small_height = 2131296336;
  public static int vip_card_user_profile_width = 2131296337;
  public static int vip_card_user_profile_height = 2131296338;
  public static int statistics_plate_text_min_width = 2131296339;
  public static int statistics_plate_value_min_width = 2131296340;
  public static int action_banner_width = 2131296341;
  public static int action_banner_height = 2131296342;
  public static int cashier_price_plate_width = 2131296343;
  public static int cashier_price_plate_height = 2131296344;
  public static int help_fragment_settings_width_weight = 2131296345;
  public static int drawer_width = 2131296346;
  public static int goods_item_padding_hor = 2131296347;
  public static int min_button_width = 2131296348;
  public static int gameplay_dialog_max_width = 2131296349;
  public static int gameplay_dialog_min_width = 2131296350;
  public static int gameplay_dialog_min_height = 2131296351;
  public static int gameplay_toast_max_width = 2131296352;
  /**
   * Indices 97 and 98 (0x7F090061 and 0x7F090062). The matching default_circle_indicator color and
   * bool entries live in R$color and R$bool under their own type prefixes.
   */
  public static int default_circle_indicator_radius = 2131296353;
  public static int default_circle_indicator_stroke_width = 2131296354;
  public static int GameplayTextAppearanceTiny = 2131296355;
  public static int GameplayTextAppearanceSmall = 2131296356;
  public static int GameplayTextAppearanceMedium = 2131296357;
  public static int GameplayTextAppearanceLarge = 2131296358;
  /**
   * Sizes counted in cells take indices 103 to 106. The ID carries no unit, and how a cell count
   * is interpreted is up to the code that reads the value.
   */
  public static int hand_card_width_in_cells = 2131296359;
  public static int hand_card_height_in_cells = 2131296360;
  public static int human_hand_card_width_in_cells = 2131296361;
  public static int human_hand_card_height_in_cells = 2131296362;
  /**
   * The last and highest ID in the class is 2131296363 = 0x7F09006B, index 107.
   */
  public static int edit_user_profile_frame_weight = 2131296363;
}
