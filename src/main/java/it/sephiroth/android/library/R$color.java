/*
 * Assigns resource IDs to 79 color resources of type 0x0c, entries 0x00 to 0x4e. Each field is
 * only a key passed to a resource lookup; the color itself is resolved at run time, so changing a
 * field's number points its name at a different color. The fields are mutable static ints rather
 * than constants, and declaration order departs from numeric order in several places.
 */
package it.sephiroth.android.library;

public final class R$color {

    /**
     * The com_facebook colors hold entries 0x00 to 0x0a, but not in line order: the loginview and
     * like colors take 0x06 to 0x0a while the usersettingsfragment colors below them take 0x03 to
     * 0x05.
     */
    public static int com_facebook_picker_search_bar_background = 0x7f0c0000;
    public static int com_facebook_picker_search_bar_text = 0x7f0c0001;
    public static int com_facebook_blue = 0x7f0c0002;
    public static int com_facebook_loginview_text_color = 0x7f0c0006;
    public static int com_facebook_likeview_text_color = 0x7f0c0007;
    public static int com_facebook_likebutton_text_color = 0x7f0c0008;
    /**
     * The text color here is 0x0a and the border color declared after it is 0x09.
     */
    public static int com_facebook_likeboxcountview_text_color = 0x7f0c000a;
    public static int com_facebook_likeboxcountview_border_color = 0x7f0c0009;
    public static int com_facebook_usersettingsfragment_connected_shadow_color = 0x7f0c0004;
    public static int com_facebook_usersettingsfragment_connected_text_color = 0x7f0c0003;
    public static int com_facebook_usersettingsfragment_not_connected_text_color = 0x7f0c0005;
    /**
     * The five vk colors take 0x0b to 0x0f in declaration order.
     */
    public static int vk_color = 0x7f0c000b;
    public static int vk_grey_color = 0x7f0c000c;
    public static int vk_white = 0x7f0c000d;
    public static int vk_smoke_white = 0x7f0c000e;
    public static int vk_light_color = 0x7f0c000f;
    /**
     * The common_signin colors and the splitter continue without a gap from 0x10 to 0x19.
     */
    public static int common_signin_btn_dark_text_default = 0x7f0c0010;
    public static int common_signin_btn_dark_text_pressed = 0x7f0c0011;
    public static int common_signin_btn_dark_text_disabled = 0x7f0c0012;
    public static int common_signin_btn_dark_text_focused = 0x7f0c0013;
    public static int common_signin_btn_light_text_default = 0x7f0c0014;
    public static int common_signin_btn_light_text_pressed = 0x7f0c0015;
    public static int common_signin_btn_light_text_disabled = 0x7f0c0016;
    public static int common_signin_btn_light_text_focused = 0x7f0c0017;
    public static int common_signin_btn_default_background = 0x7f0c0018;
    public static int common_action_bar_splitter = 0x7f0c0019;
    /**
     * This run starts at 0x34 because 0x1a through 0x31 go to the wallet, ref_v2, tournament and
     * table colors declared below, and the two window gradient colors take 0x32 and 0x33.
     */
    public static int not_enough_money_text_color = 0x7f0c0034;
    public static int other_login_types_dialog_contact_support_text_color = 0x7f0c0035;
    public static int online_status_color = 0x7f0c0036;
    public static int offline_status_color = 0x7f0c0037;
    public static int money_operations_history_list_cash_change_increase_color = 0x7f0c0038;
    public static int money_operations_history_list_cash_change_decrease_color = 0x7f0c0039;
    public static int window_bg_gradient_start_color = 0x7f0c0032;
    public static int window_bg_gradient_end_color = 0x7f0c0033;
    /**
     * The wallet colors occupy 0x1a to 0x26 in shuffled order; this first one is 0x1f, while the
     * dark variants declared after it hold 0x1a to 0x1e.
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
    /**
     * ref_v2 takes 0x27 to 0x2a and the tournament colors 0x2b to 0x2f, both in declaration order.
     */
    public static int ref_v2_zoom_button_bg_color = 0x7f0c0027;
    public static int ref_v2_zoom_button_bg_disabled_color = 0x7f0c0028;
    public static int ref_v2_zoom_button_bg_pressed_color = 0x7f0c0029;
    public static int ref_v2_venue_button_background = 0x7f0c002a;
    public static int tournament_members_default_color = 0x7f0c002b;
    public static int tournament_members_finish_tournament_color = 0x7f0c002c;
    public static int tournament_members_finish_tournament_with_prize_color = 0x7f0c002d;
    public static int tournaments_list_selected_row_color = 0x7f0c002e;
    public static int tournaments_list_pressed_row_color = 0x7f0c002f;
    /**
     * odd is 0x31 and even is 0x30, the reverse of their line order.
     */
    public static int table_list_row_odd_color = 0x7f0c0031;
    public static int table_list_row_even_color = 0x7f0c0030;
    /**
     * The vpi__ colors take 0x3a to 0x41, continuing from the money history decrease color at
     * 0x39.
     */
    public static int vpi__background_holo_dark = 0x7f0c003a;
    public static int vpi__background_holo_light = 0x7f0c003b;
    public static int vpi__bright_foreground_holo_dark = 0x7f0c003c;
    public static int vpi__bright_foreground_holo_light = 0x7f0c003d;
    public static int vpi__bright_foreground_disabled_holo_dark = 0x7f0c003e;
    public static int vpi__bright_foreground_disabled_holo_light = 0x7f0c003f;
    public static int vpi__bright_foreground_inverse_holo_dark = 0x7f0c0040;
    public static int vpi__bright_foreground_inverse_holo_light = 0x7f0c0041;
    public static int default_circle_indicator_fill_color = 0x7f0c0042;
    public static int default_circle_indicator_page_color = 0x7f0c0043;
    public static int default_circle_indicator_stroke_color = 0x7f0c0044;
    /**
     * From 0x45 the entries run in order to wallet_secondary_text_holo_dark at 0x4e, the highest
     * color entry.
     */
    public static int btn_checkable_group_text_color_selector = 0x7f0c0045;
    public static int btn_checkable_text_color_selector = 0x7f0c0046;
    public static int btn_contact_support_text_color = 0x7f0c0047;
    public static int btn_tab_radio_text_color = 0x7f0c0048;
    public static int common_signin_btn_text_dark = 0x7f0c0049;
    public static int common_signin_btn_text_light = 0x7f0c004a;
    public static int range_seek_bar_values_text_color_selector = 0x7f0c004b;
    public static int rg_styled_btn_text_color_selector = 0x7f0c004c;
    public static int wallet_primary_text_holo_light = 0x7f0c004d;
    public static int wallet_secondary_text_holo_dark = 0x7f0c004e;

    public R$color() {
        super();
    }
}
