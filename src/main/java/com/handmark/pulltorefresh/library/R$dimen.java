/*
 * Maps each dimension name to its 32-bit resource ID: package byte 0x7f, type byte 0x09 for all
 * 108 fields, and a 16-bit entry index. Entries 0x00 through 0x6b each appear once, so no two
 * names collide, and the fields are sorted by name rather than by ID. Being public, static and not
 * final, they are not Java constant expressions: every read fetches the current field value, and
 * none can be a switch case label.
 */
package com.handmark.pulltorefresh.library;

public final class R$dimen {
  /**
   * The four Gameplay text sizes run Tiny 0x63, Small 0x64, Medium 0x65, Large 0x66, so the Large
   * line at the top carries the highest of them.
   */
  public static int GameplayTextAppearanceLarge = 0x7f090066;
  public static int GameplayTextAppearanceMedium = 0x7f090065;
  public static int GameplayTextAppearanceSmall = 0x7f090064;
  public static int GameplayTextAppearanceTiny = 0x7f090063;
  /**
   * Every width/height pair here gives the width the lower entry, even though the height line is
   * listed first; for example, action_banner_width is 0x55 and action_banner_height is 0x56. The
   * same holds for captcha, cashier_price_plate, avatar_image_max, double_bonus_card, the vip_card
   * sizes, both hand_card pairs, the profile picture pair and the caret pair.
   */
  public static int action_banner_height = 0x7f090056;
  public static int action_banner_width = 0x7f090055;
  public static int avatar_image_max_height = 0x7f09002f;
  public static int avatar_image_max_width = 0x7f09002e;
  public static int avatar_notification_image_size = 0x7f090030;
  /**
   * Avatar sizes ascend: small 0x31, normal 0x32, large 0x33, preview 0x34.
   */
  public static int avatar_size_large = 0x7f090033;
  public static int avatar_size_normal = 0x7f090032;
  public static int avatar_size_preview = 0x7f090034;
  public static int avatar_size_small = 0x7f090031;
  public static int bottom_bar_height = 0x7f090037;
  public static int captcha_height = 0x7f090039;
  public static int captcha_width = 0x7f090038;
  public static int cashier_currency_frame_width = 0x7f09004a;
  public static int cashier_currency_frame_width_with_button = 0x7f09004b;
  public static int cashier_price_plate_height = 0x7f090058;
  public static int cashier_price_plate_width = 0x7f090057;
  public static int chats_messages_max_width = 0x7f090044;
  public static int chats_tab_width = 0x7f090045;
  public static int com_facebook_likeboxcountview_border_radius = 0x7f09001a;
  public static int com_facebook_likeboxcountview_border_width = 0x7f09001b;
  public static int com_facebook_likeboxcountview_caret_height = 0x7f090019;
  public static int com_facebook_likeboxcountview_caret_width = 0x7f090018;
  public static int com_facebook_likeboxcountview_text_padding = 0x7f09001d;
  public static int com_facebook_likeboxcountview_text_size = 0x7f09001c;
  public static int com_facebook_likebutton_compound_drawable_padding = 0x7f090016;
  public static int com_facebook_likebutton_padding_bottom = 0x7f090015;
  public static int com_facebook_likebutton_padding_left = 0x7f090012;
  public static int com_facebook_likebutton_padding_right = 0x7f090013;
  public static int com_facebook_likebutton_padding_top = 0x7f090014;
  public static int com_facebook_likebutton_text_size = 0x7f090017;
  public static int com_facebook_likeview_edge_padding = 0x7f090010;
  public static int com_facebook_likeview_internal_padding = 0x7f090011;
  public static int com_facebook_likeview_text_size = 0x7f09000f;
  public static int com_facebook_loginview_compound_drawable_padding = 0x7f09000d;
  public static int com_facebook_loginview_padding_bottom = 0x7f09000c;
  public static int com_facebook_loginview_padding_left = 0x7f090009;
  public static int com_facebook_loginview_padding_right = 0x7f09000a;
  public static int com_facebook_loginview_padding_top = 0x7f09000b;
  public static int com_facebook_loginview_text_size = 0x7f09000e;
  public static int com_facebook_picker_divider_width = 0x7f090006;
  public static int com_facebook_picker_place_image_size = 0x7f090005;
  public static int com_facebook_profilepictureview_preset_size_large = 0x7f090020;
  public static int com_facebook_profilepictureview_preset_size_normal = 0x7f09001f;
  public static int com_facebook_profilepictureview_preset_size_small = 0x7f09001e;
  public static int com_facebook_tooltip_horizontal_padding = 0x7f090021;
  public static int com_facebook_usersettingsfragment_profile_picture_height = 0x7f090008;
  public static int com_facebook_usersettingsfragment_profile_picture_width = 0x7f090007;
  public static int default_circle_indicator_radius = 0x7f090061;
  public static int default_circle_indicator_stroke_width = 0x7f090062;
  public static int default_gap = 0x7f09003e;
  public static int default_gap_half = 0x7f09003f;
  /**
   * The dialog sizing entries form one run: dialogWidth 0x27, MajorWeight 0x28, MinorWeight 0x29,
   * MajorHeightWeight 0x2a, MinorHeightWeight 0x2b, ButtonsWeightSum 0x2c.
   */
  public static int dialogButtonsWeightSum = 0x7f09002c;
  public static int dialogMajorHeightWeight = 0x7f09002a;
  public static int dialogMajorWeight = 0x7f090028;
  public static int dialogMinorHeightWeight = 0x7f09002b;
  public static int dialogMinorWeight = 0x7f090029;
  public static int dialogWidth = 0x7f090027;
  public static int double_bonus_card_height = 0x7f090042;
  public static int double_bonus_card_width = 0x7f090041;
  public static int drawer_width = 0x7f09005a;
  /**
   * edit_user_profile_frame_weight holds the highest entry, 0x6b = 107, so entries 0 to 107 cover
   * the 108 fields with none skipped.
   */
  public static int edit_user_profile_frame_weight = 0x7f09006b;
  /**
   * gameplay_dialog_max_width 0x5d, min_width 0x5e and min_height 0x5f are followed by
   * gameplay_toast_max_width at 0x60.
   */
  public static int gameplay_dialog_max_width = 0x7f09005d;
  public static int gameplay_dialog_min_height = 0x7f09005f;
  public static int gameplay_dialog_min_width = 0x7f09005e;
  public static int gameplay_toast_max_width = 0x7f090060;
  public static int gameplay_top_bar_height = 0x7f090036;
  public static int gift_size = 0x7f090048;
  public static int gift_size_half = 0x7f090049;
  public static int goods_item_padding_hor = 0x7f09005b;
  /**
   * hand_card width 0x67 and height 0x68 come just before human_hand_card width 0x69 and height
   * 0x6a.
   */
  public static int hand_card_height_in_cells = 0x7f090068;
  public static int hand_card_width_in_cells = 0x7f090067;
  /**
   * The lowest five entries belong to indicator_right_padding 0x00, indicator_corner_radius 0x01,
   * indicator_internal_padding 0x02 and the two header_footer paddings, 0x03 for left/right and
   * 0x04 for top/bottom.
   */
  public static int header_footer_left_right_padding = 0x7f090003;
  public static int header_footer_top_bottom_padding = 0x7f090004;
  public static int help_fragment_settings_width_weight = 0x7f090059;
  public static int human_hand_card_height_in_cells = 0x7f09006a;
  public static int human_hand_card_width_in_cells = 0x7f090069;
  public static int image_button_min_width = 0x7f090047;
  public static int indicator_corner_radius = 0x7f090001;
  public static int indicator_internal_padding = 0x7f090002;
  public static int indicator_right_padding = 0x7f090000;
  public static int list_column_padding_left = 0x7f09004c;
  public static int list_min_row_height = 0x7f090046;
  public static int members_list_rank_column_width = 0x7f09002d;
  public static int min_button_width = 0x7f09005c;
  public static int ref_v2_overlay_button_margin = 0x7f090022;
  public static int ref_v2_zoom_button_corner_radius = 0x7f090024;
  public static int ref_v2_zoom_button_divider_height = 0x7f090025;
  public static int ref_v2_zoom_button_height = 0x7f090023;
  public static int statistics_plate_text_min_width = 0x7f090053;
  public static int statistics_plate_value_min_width = 0x7f090054;
  /**
   * textAppearanceTiny to textAppearanceLarge take 0x3a to 0x3d in size order, a run separate from
   * the Gameplay sizes at 0x63 to 0x66.
   */
  public static int textAppearanceLarge = 0x7f09003d;
  public static int textAppearanceMedium = 0x7f09003c;
  public static int textAppearanceSmall = 0x7f09003b;
  public static int textAppearanceTiny = 0x7f09003a;
  public static int top_bar_height = 0x7f090035;
  /**
   * The vip_card sizes pair up as width then height: full 0x4d/0x4e, small 0x4f/0x50, user_profile
   * 0x51/0x52; vip_card_line_margin sits apart at 0x43.
   */
  public static int vip_card_height = 0x7f09004e;
  public static int vip_card_line_margin = 0x7f090043;
  public static int vip_card_small_height = 0x7f090050;
  public static int vip_card_small_width = 0x7f09004f;
  public static int vip_card_user_profile_height = 0x7f090052;
  public static int vip_card_user_profile_width = 0x7f090051;
  public static int vip_card_width = 0x7f09004d;
  /**
   * wheel_filter_item_width is 0x40, right after default_gap at 0x3e and default_gap_half at 0x3f.
   */
  public static int wheel_filter_item_width = 0x7f090040;
  /**
   * window_bg_gradient_radius is 0x26, directly below dialogWidth at 0x27.
   */
  public static int window_bg_gradient_radius = 0x7f090026;
}
