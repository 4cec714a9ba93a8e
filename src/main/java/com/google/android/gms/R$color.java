/*
 * Maps color resource names to integer IDs that share the prefix 0x7F0C. The low 16 bits give each
 * entry's index, from 0 to 78. An ID is not a color value: passing it where an ARGB int is
 * expected yields a wrong color, so it must first be resolved through Resources. The fields are
 * not final, so each read is a runtime field access, and an assignment from anywhere would change
 * every later lookup.
 */
package com.google.android.gms;

public final class R$color
{
  /**
   * Declared first but indexed 2 (2131492866 − 2131492864 = 2, so 0x7F0C0002). The two picker
   * colors below take indices 0 and 1, so declaration order says nothing about IDs.
   */
  public static int com_facebook_blue = 2131492866;
  public static int com_facebook_picker_search_bar_background = 2131492864;
  public static int com_facebook_picker_search_bar_text = 2131492865;
  public static int com_facebook_usersettingsfragment_connected_text_color = 2131492867;
  public static int com_facebook_usersettingsfragment_connected_shadow_color = 2131492868;
  public static int com_facebook_usersettingsfragment_not_connected_text_color = 2131492869;
  public static int com_facebook_loginview_text_color = 2131492870;
  public static int com_facebook_likeview_text_color = 2131492871;
  public static int com_facebook_likebutton_text_color = 2131492872;
  public static int com_facebook_likeboxcountview_border_color = 2131492873;
  public static int com_facebook_likeboxcountview_text_color = 2131492874;
  /**
   * These entries continue the sequence at index 11 (2131492875 = 0x7F0C000B) and run to 15 for
   * vk_light_color.
   */
  public static int vk_color = 2131492875;
  public static int vk_grey_color = 2131492876;
  public static int vk_white = 2131492877;
  public static int vk_smoke_white = 2131492878;
  public static int vk_light_color = 2131492879;
  /**
   * The sign-in button text colors occupy indices 16 to 23, the dark set first and then the light
   * one. Each state name is a separate ID, so the caller picks the one matching the state.
   */
  public static int common_signin_btn_dark_text_default = 2131492880;
  public static int common_signin_btn_dark_text_pressed = 2131492881;
  public static int common_signin_btn_dark_text_disabled = 2131492882;
  public static int common_signin_btn_dark_text_focused = 2131492883;
  public static int common_signin_btn_light_text_default = 2131492884;
  public static int common_signin_btn_light_text_pressed = 2131492885;
  public static int common_signin_btn_light_text_disabled = 2131492886;
  public static int common_signin_btn_light_text_focused = 2131492887;
  public static int common_signin_btn_default_background = 2131492888;
  public static int common_action_bar_splitter = 2131492889;
  public static int wallet_bright_foreground_holo_dark = 2131492890;
  public static int wallet_dim_foreground_holo_dark = 2131492891;
  public static int wallet_dim_foreground_disabled_holo_dark = 2131492892;
  public static int wallet_dim_foreground_inverse_holo_dark = 2131492893;
  public static int wallet_dim_foreground_inverse_disabled_holo_dark = 2131492894;
  public static int wallet_bright_foreground_disabled_holo_light = 2131492895;
  public static int wallet_bright_foreground_holo_light = 2131492896;
  public static int wallet_hint_foreground_holo_light = 2131492897;
  public static int wallet_hint_foreground_holo_dark = 2131492898;
  public static int wallet_highlighted_text_holo_light = 2131492899;
  public static int wallet_highlighted_text_holo_dark = 2131492900;
  public static int wallet_holo_blue_light = 2131492901;
  public static int wallet_link_text_light = 2131492902;
  public static int ref_v2_zoom_button_bg_color = 2131492903;
  public static int ref_v2_zoom_button_bg_disabled_color = 2131492904;
  public static int ref_v2_zoom_button_bg_pressed_color = 2131492905;
  public static int ref_v2_venue_button_background = 2131492906;
  /**
   * Entries 43 to 45 (2131492907 to 2131492909) are three distinct IDs, and choosing among them is
   * left to the caller.
   */
  public static int tournament_members_default_color = 2131492907;
  public static int tournament_members_finish_tournament_color = 2131492908;
  public static int tournament_members_finish_tournament_with_prize_color = 2131492909;
  public static int tournaments_list_selected_row_color = 2131492910;
  public static int tournaments_list_pressed_row_color = 2131492911;
  /**
   * Odd is 2131492913 and even is 2131492912, so the even-row color has the lower ID although it
   * is declared second. Both are valid IDs, so using one in place of the other compiles and
   * silently yields the other color.
   */
  public static int table_list_row_odd_color = 2131492913;
  public static int table_list_row_even_color = 2131492912;
  public static int window_bg_gradient_start_color = 2131492914;
  public static int window_bg_gradient_end_color = 2131492915;
  public static int not_enough_money_text_color = 2131492916;
  public static int other_login_types_dialog_contact_support_text_color = 2131492917;
  public static int online_status_color = 2131492918;
  public static int offline_status_color = 2131492919;
  public static int money_operations_history_list_cash_change_increase_color = 2131492920;
  public static int money_operations_history_list_cash_change_decrease_color = 2131492921;
  /**
   * Index 58 (0x7F0C003A) starts eight consecutive entries, through index 65.
   */
  public static int vpi__background_holo_dark = 2131492922;
  public static int vpi__background_holo_light = 2131492923;
  public static int vpi__bright_foreground_holo_dark = 2131492924;
  public static int vpi__bright_foreground_holo_light = 2131492925;
  public static int vpi__bright_foreground_disabled_holo_dark = 2131492926;
  public static int vpi__bright_foreground_disabled_holo_light = 2131492927;
  public static int vpi__bright_foreground_inverse_holo_dark = 2131492928;
  public static int vpi__bright_foreground_inverse_holo_light = 2131492929;
  public static int default_circle_indicator_fill_color = 2131492930;
  public static int default_circle_indicator_page_color = 2131492931;
  public static int default_circle_indicator_stroke_color = 2131492932;
  /**
   * From here the IDs continue at index 69 (0x7F0C0045) up to the last entry, index 78
   * (0x7F0C004E), which is declared at the end of the class.
   */
  public static int btn_checkable_group_text_color_selector = 2131492933;
  public static int btn_checkable_text_color_selector = 2131492934;
  public static int btn_contact_support_text_color = 2131492935;
  public static int btn_tab_radio_text_color = 2131492936;
  public static int common_signin_btn_text_dark = 2131492937;
  public static int common_signin_btn_text_light = 2131492938;
  public static int range_seek_bar_values_text_color_selector = 2131492939;
  public static int rg_styled_btn_text_color_selector = 2131492940;
  public static int wallet_primary_text_holo_light = 2131492941;
  public static int wallet_secondary_text_holo_dark = 2131492942;
}
