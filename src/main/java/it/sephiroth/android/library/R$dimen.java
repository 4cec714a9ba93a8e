/*
 * Assigns resource IDs to 108 dimension resources of type 0x09, entries 0x00 to 0x6b. The fields
 * hold only lookup keys; sizes, paddings and weights are read through them at run time, so names
 * ending in _weight or _in_cells are plain IDs like the rest. The ints are public, static and not
 * final, so readers see the current value and none can be a switch case label. Declaration mostly
 * follows numeric order, with a few adjacent pairs swapped.
 */
package it.sephiroth.android.library;

public final class R$dimen {

    /**
     * Numbering starts at 0x00 with the indicator and header_footer dimensions, which take 0x00 to
     * 0x04 in order.
     */
    public static int indicator_right_padding = 0x7f090000;
    public static int indicator_corner_radius = 0x7f090001;
    public static int indicator_internal_padding = 0x7f090002;
    public static int header_footer_left_right_padding = 0x7f090003;
    public static int header_footer_top_bottom_padding = 0x7f090004;
    /**
     * The com_facebook dimensions take 0x05 through 0x21.
     */
    public static int com_facebook_picker_place_image_size = 0x7f090005;
    public static int com_facebook_picker_divider_width = 0x7f090006;
    public static int com_facebook_usersettingsfragment_profile_picture_width = 0x7f090007;
    public static int com_facebook_usersettingsfragment_profile_picture_height = 0x7f090008;
    public static int com_facebook_loginview_padding_left = 0x7f090009;
    public static int com_facebook_loginview_padding_right = 0x7f09000a;
    public static int com_facebook_loginview_padding_top = 0x7f09000b;
    public static int com_facebook_loginview_padding_bottom = 0x7f09000c;
    public static int com_facebook_loginview_compound_drawable_padding = 0x7f09000d;
    public static int com_facebook_loginview_text_size = 0x7f09000e;
    /**
     * The two likeview paddings are 0x10 and 0x11, while likeview_text_size declared after them is
     * 0x0f.
     */
    public static int com_facebook_likeview_edge_padding = 0x7f090010;
    public static int com_facebook_likeview_internal_padding = 0x7f090011;
    public static int com_facebook_likeview_text_size = 0x7f09000f;
    public static int com_facebook_likebutton_padding_left = 0x7f090012;
    public static int com_facebook_likebutton_padding_right = 0x7f090013;
    public static int com_facebook_likebutton_padding_top = 0x7f090014;
    public static int com_facebook_likebutton_padding_bottom = 0x7f090015;
    public static int com_facebook_likebutton_compound_drawable_padding = 0x7f090016;
    public static int com_facebook_likebutton_text_size = 0x7f090017;
    public static int com_facebook_likeboxcountview_caret_width = 0x7f090018;
    public static int com_facebook_likeboxcountview_caret_height = 0x7f090019;
    public static int com_facebook_likeboxcountview_border_radius = 0x7f09001a;
    public static int com_facebook_likeboxcountview_border_width = 0x7f09001b;
    public static int com_facebook_likeboxcountview_text_size = 0x7f09001c;
    public static int com_facebook_likeboxcountview_text_padding = 0x7f09001d;
    /**
     * The three preset sizes are 0x1e, 0x1f and 0x20, in small, normal, large order.
     */
    public static int com_facebook_profilepictureview_preset_size_small = 0x7f09001e;
    public static int com_facebook_profilepictureview_preset_size_normal = 0x7f09001f;
    public static int com_facebook_profilepictureview_preset_size_large = 0x7f090020;
    public static int com_facebook_tooltip_horizontal_padding = 0x7f090021;
    /**
     * ref_v2 takes 0x22 to 0x25, and the dialog dimensions from dialogWidth onward take 0x27 to
     * 0x2c.
     */
    public static int ref_v2_overlay_button_margin = 0x7f090022;
    public static int ref_v2_zoom_button_height = 0x7f090023;
    public static int ref_v2_zoom_button_corner_radius = 0x7f090024;
    public static int ref_v2_zoom_button_divider_height = 0x7f090025;
    public static int window_bg_gradient_radius = 0x7f090026;
    public static int dialogWidth = 0x7f090027;
    public static int dialogMajorWeight = 0x7f090028;
    public static int dialogMinorWeight = 0x7f090029;
    public static int dialogMajorHeightWeight = 0x7f09002a;
    public static int dialogMinorHeightWeight = 0x7f09002b;
    public static int dialogButtonsWeightSum = 0x7f09002c;
    /**
     * The avatar maximums are 0x2e and 0x2f; 0x2d goes to members_list_rank_column_width, declared
     * after them.
     */
    public static int avatar_image_max_width = 0x7f09002e;
    public static int avatar_image_max_height = 0x7f09002f;
    public static int members_list_rank_column_width = 0x7f09002d;
    public static int avatar_notification_image_size = 0x7f090030;
    public static int avatar_size_small = 0x7f090031;
    public static int avatar_size_normal = 0x7f090032;
    public static int avatar_size_large = 0x7f090033;
    public static int avatar_size_preview = 0x7f090034;
    /**
     * top_bar_height is 0x35, bottom_bar_height 0x37 and gameplay_top_bar_height 0x36, so the last
     * two are swapped relative to their lines.
     */
    public static int top_bar_height = 0x7f090035;
    public static int bottom_bar_height = 0x7f090037;
    public static int gameplay_top_bar_height = 0x7f090036;
    public static int captcha_width = 0x7f090038;
    public static int captcha_height = 0x7f090039;
    /**
     * The four textAppearance sizes take 0x3a to 0x3d in order.
     */
    public static int textAppearanceTiny = 0x7f09003a;
    public static int textAppearanceSmall = 0x7f09003b;
    public static int textAppearanceMedium = 0x7f09003c;
    public static int textAppearanceLarge = 0x7f09003d;
    public static int default_gap = 0x7f09003e;
    public static int default_gap_half = 0x7f09003f;
    public static int wheel_filter_item_width = 0x7f090040;
    public static int double_bonus_card_width = 0x7f090041;
    public static int double_bonus_card_height = 0x7f090042;
    public static int vip_card_line_margin = 0x7f090043;
    public static int chats_messages_max_width = 0x7f090044;
    public static int chats_tab_width = 0x7f090045;
    public static int list_min_row_height = 0x7f090046;
    public static int image_button_min_width = 0x7f090047;
    public static int gift_size = 0x7f090048;
    public static int gift_size_half = 0x7f090049;
    public static int cashier_currency_frame_width = 0x7f09004a;
    public static int cashier_currency_frame_width_with_button = 0x7f09004b;
    public static int list_column_padding_left = 0x7f09004c;
    /**
     * The six vip_card sizes take 0x4d to 0x52 in declaration order.
     */
    public static int vip_card_width = 0x7f09004d;
    public static int vip_card_height = 0x7f09004e;
    public static int vip_card_small_width = 0x7f09004f;
    public static int vip_card_small_height = 0x7f090050;
    public static int vip_card_user_profile_width = 0x7f090051;
    public static int vip_card_user_profile_height = 0x7f090052;
    public static int statistics_plate_text_min_width = 0x7f090053;
    public static int statistics_plate_value_min_width = 0x7f090054;
    public static int action_banner_width = 0x7f090055;
    public static int action_banner_height = 0x7f090056;
    public static int cashier_price_plate_width = 0x7f090057;
    public static int cashier_price_plate_height = 0x7f090058;
    /**
     * drawer_width is 0x5a and help_fragment_settings_width_weight 0x59, the last swapped pair;
     * from goods_item_padding_hor at 0x5b the entries run in order.
     */
    public static int drawer_width = 0x7f09005a;
    public static int help_fragment_settings_width_weight = 0x7f090059;
    public static int goods_item_padding_hor = 0x7f09005b;
    public static int min_button_width = 0x7f09005c;
    public static int gameplay_dialog_max_width = 0x7f09005d;
    public static int gameplay_dialog_min_width = 0x7f09005e;
    public static int gameplay_dialog_min_height = 0x7f09005f;
    public static int gameplay_toast_max_width = 0x7f090060;
    public static int default_circle_indicator_radius = 0x7f090061;
    public static int default_circle_indicator_stroke_width = 0x7f090062;
    /**
     * These four take 0x63 to 0x66, IDs distinct from textAppearanceTiny through Large at 0x3a to
     * 0x3d, so each set is looked up on its own.
     */
    public static int GameplayTextAppearanceTiny = 0x7f090063;
    public static int GameplayTextAppearanceSmall = 0x7f090064;
    public static int GameplayTextAppearanceMedium = 0x7f090065;
    public static int GameplayTextAppearanceLarge = 0x7f090066;
    /**
     * The four in_cells dimensions take 0x67 to 0x6a in order.
     */
    public static int hand_card_width_in_cells = 0x7f090067;
    public static int hand_card_height_in_cells = 0x7f090068;
    public static int human_hand_card_width_in_cells = 0x7f090069;
    public static int human_hand_card_height_in_cells = 0x7f09006a;
    /**
     * At 0x6b this is the highest dimension entry.
     */
    public static int edit_user_profile_frame_weight = 0x7f09006b;

    public R$dimen() {
        super();
    }
}
