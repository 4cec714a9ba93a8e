/*
 * Maps each color name to its 32-bit resource ID: package byte 0x7f, type byte 0x0c shared by all
 * 79 fields, and a 16-bit entry index. Entries run from 0x00 to 0x4e with each used once, while
 * fields are listed by name, so line order says nothing about ID order. As public static non-final
 * ints, these are read at run time and cannot serve as switch case labels.
 */
package com.handmark.pulltorefresh.library;

public final class R$color {
  /**
   * Entries 0x45 to 0x4e form the top block: the four btn_ names at 0x45 to 0x48,
   * common_signin_btn_text_dark and _light at 0x49 and 0x4a, range_seek_bar and rg_styled at 0x4b
   * and 0x4c, and two wallet_ text names at 0x4d and 0x4e. All four names ending in _selector fall
   * in this block.
   */
  public static int btn_checkable_group_text_color_selector = 0x7f0c0045;
  public static int btn_checkable_text_color_selector = 0x7f0c0046;
  public static int btn_contact_support_text_color = 0x7f0c0047;
  public static int btn_tab_radio_text_color = 0x7f0c0048;
  public static int com_facebook_blue = 0x7f0c0002;
  public static int com_facebook_likeboxcountview_border_color = 0x7f0c0009;
  public static int com_facebook_likeboxcountview_text_color = 0x7f0c000a;
  public static int com_facebook_likebutton_text_color = 0x7f0c0008;
  public static int com_facebook_likeview_text_color = 0x7f0c0007;
  public static int com_facebook_loginview_text_color = 0x7f0c0006;
  public static int com_facebook_picker_search_bar_background = 0x7f0c0000;
  public static int com_facebook_picker_search_bar_text = 0x7f0c0001;
  public static int com_facebook_usersettingsfragment_connected_shadow_color = 0x7f0c0004;
  public static int com_facebook_usersettingsfragment_connected_text_color = 0x7f0c0003;
  public static int com_facebook_usersettingsfragment_not_connected_text_color = 0x7f0c0005;
  /**
   * The common_ prefix is split: the common_signin_btn colors fill 0x10 to 0x18 and
   * common_action_bar_splitter takes 0x19, but common_signin_btn_text_dark and _light sit far away
   * at 0x49 and 0x4a, so a shared prefix does not mean neighbouring IDs.
   */
  public static int common_action_bar_splitter = 0x7f0c0019;
  public static int common_signin_btn_dark_text_default = 0x7f0c0010;
  public static int common_signin_btn_dark_text_disabled = 0x7f0c0012;
  public static int common_signin_btn_dark_text_focused = 0x7f0c0013;
  public static int common_signin_btn_dark_text_pressed = 0x7f0c0011;
  public static int common_signin_btn_default_background = 0x7f0c0018;
  public static int common_signin_btn_light_text_default = 0x7f0c0014;
  public static int common_signin_btn_light_text_disabled = 0x7f0c0016;
  public static int common_signin_btn_light_text_focused = 0x7f0c0017;
  public static int common_signin_btn_light_text_pressed = 0x7f0c0015;
  public static int common_signin_btn_text_dark = 0x7f0c0049;
  public static int common_signin_btn_text_light = 0x7f0c004a;
  public static int default_circle_indicator_fill_color = 0x7f0c0042;
  public static int default_circle_indicator_page_color = 0x7f0c0043;
  public static int default_circle_indicator_stroke_color = 0x7f0c0044;
  /**
   * decrease_color (0x39) is listed first but has the higher entry; increase_color is 0x38.
   */
  public static int money_operations_history_list_cash_change_decrease_color = 0x7f0c0039;
  public static int money_operations_history_list_cash_change_increase_color = 0x7f0c0038;
  public static int not_enough_money_text_color = 0x7f0c0034;
  public static int offline_status_color = 0x7f0c0037;
  public static int online_status_color = 0x7f0c0036;
  public static int other_login_types_dialog_contact_support_text_color = 0x7f0c0035;
  public static int range_seek_bar_values_text_color_selector = 0x7f0c004b;
  public static int ref_v2_venue_button_background = 0x7f0c002a;
  public static int ref_v2_zoom_button_bg_color = 0x7f0c0027;
  public static int ref_v2_zoom_button_bg_disabled_color = 0x7f0c0028;
  public static int ref_v2_zoom_button_bg_pressed_color = 0x7f0c0029;
  public static int rg_styled_btn_text_color_selector = 0x7f0c004c;
  /**
   * Even rows take entry 0x30 and odd rows take 0x31.
   */
  public static int table_list_row_even_color = 0x7f0c0030;
  public static int table_list_row_odd_color = 0x7f0c0031;
  public static int tournament_members_default_color = 0x7f0c002b;
  public static int tournament_members_finish_tournament_color = 0x7f0c002c;
  public static int tournament_members_finish_tournament_with_prize_color = 0x7f0c002d;
  public static int tournaments_list_pressed_row_color = 0x7f0c002f;
  public static int tournaments_list_selected_row_color = 0x7f0c002e;
  public static int vk_color = 0x7f0c000b;
  public static int vk_grey_color = 0x7f0c000c;
  public static int vk_light_color = 0x7f0c000f;
  public static int vk_smoke_white = 0x7f0c000e;
  public static int vk_white = 0x7f0c000d;
  /**
   * The vpi__ colors fill 0x3a to 0x41 in pairs, dark before light, for background,
   * bright_foreground, bright_foreground_disabled and bright_foreground_inverse in turn.
   */
  public static int vpi__background_holo_dark = 0x7f0c003a;
  public static int vpi__background_holo_light = 0x7f0c003b;
  public static int vpi__bright_foreground_disabled_holo_dark = 0x7f0c003e;
  public static int vpi__bright_foreground_disabled_holo_light = 0x7f0c003f;
  public static int vpi__bright_foreground_holo_dark = 0x7f0c003c;
  public static int vpi__bright_foreground_holo_light = 0x7f0c003d;
  public static int vpi__bright_foreground_inverse_holo_dark = 0x7f0c0040;
  public static int vpi__bright_foreground_inverse_holo_light = 0x7f0c0041;
  /**
   * The wallet_ colors at 0x1a to 0x26 form one run, but wallet_primary_text_holo_light and
   * wallet_secondary_text_holo_dark lie outside it at 0x4d and 0x4e.
   */
  public static int wallet_bright_foreground_disabled_holo_light = 0x7f0c001f;
  public static int wallet_bright_foreground_holo_dark = 0x7f0c001a;
  public static int wallet_bright_foreground_holo_light = 0x7f0c0020;
  public static int wallet_dim_foreground_disabled_holo_dark = 0x7f0c001c;
  public static int wallet_dim_foreground_holo_dark = 0x7f0c001b;
  public static int wallet_dim_foreground_inverse_disabled_holo_dark = 0x7f0c001e;
  public static int wallet_dim_foreground_inverse_holo_dark = 0x7f0c001d;
  public static int wallet_highlighted_text_holo_dark = 0x7f0c0024;
  public static int wallet_highlighted_text_holo_light = 0x7f0c0023;
  public static int wallet_hint_foreground_holo_dark = 0x7f0c0022;
  public static int wallet_hint_foreground_holo_light = 0x7f0c0021;
  public static int wallet_holo_blue_light = 0x7f0c0025;
  public static int wallet_link_text_light = 0x7f0c0026;
  public static int wallet_primary_text_holo_light = 0x7f0c004d;
  public static int wallet_secondary_text_holo_dark = 0x7f0c004e;
  /**
   * window_bg_gradient_start_color is 0x32 and end_color is 0x33, so the end line, listed first,
   * has the higher ID.
   */
  public static int window_bg_gradient_end_color = 0x7f0c0033;
  public static int window_bg_gradient_start_color = 0x7f0c0032;
}
