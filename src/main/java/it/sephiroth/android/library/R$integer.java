/*
 * Maps integer-resource names to int identifiers that code hands to Android resource lookups; a
 * field holds the handle, not the setting's own value. The 36 values form one gapless run from
 * 2131623936 to 2131623971 with no value repeated, though the fields are listed by name rather
 * than by value.
 */
package it.sephiroth.android.library;

/**
 * Fields are not final, so they are not compile-time constants: javac reads them at run time
 * instead of inlining them, and they cannot be used as switch case labels.
 */
public final class R$integer {
    public static int anim_gift_duration = 2131623956;
    public static int auto_reconnect_duration = 2131623944;
    public static int awards_list_limit = 2131623953;
    public static int bar_image_alpha = 2131623941;
    public static int default_circle_indicator_orientation = 2131623964;
    public static int dialog_default_lifetime = 2131623945;
    public static int disabled_image_view_alpha = 2131623942;
    public static int double_bonus_card_view_expiration_time_warning_ms = 2131623946;
    public static int filter_tables_timeout_ms = 2131623961;
    public static int game_kind_passing = 2131623969;
    public static int game_kind_throwin = 2131623968;
    public static int game_module_id = 2131623938;
    public static int game_result_dialog_showtime_ms = 2131623971;
    public static int generate_password_length = 2131623949;
    public static int goods_stuff_fragment_num_columns = 2131623954;
    /**
     * Name order and value order differ here: google_play_services_version holds the lowest value,
     * 2131623936, while anim_gift_duration, first by name, holds 2131623956.
     */
    public static int google_play_services_version = 2131623936;
    public static int human_hand_card_top_margin_in_cells = 2131623965;
    public static int invite_notification_id = 2131623940;
    public static int last_said_word_showtime_ms = 2131623970;
    public static int most_jm_players_top_list_limit = 2131623957;
    public static int next_reconnect_delay = 2131623943;
    public static int request_online_interval_ms = 2131623959;
    public static int server_configuration_version = 2131623937;
    public static int show_avatar_motivation_dialog_rate = 2131623948;
    public static int show_invite_friends_first_time_login_number = 2131623962;
    public static int show_invite_friends_second_time_login_number = 2131623963;
    public static int show_rate_app_dialog_rate = 2131623947;
    public static int switch_feature_image_anim_duration_ms = 2131623950;
    public static int switch_to_next_banner_timeout_ms = 2131623952;
    public static int switch_to_next_feature_timeout_ms = 2131623951;
    public static int table_card_height_in_cells = 2131623967;
    public static int table_card_width_in_cells = 2131623966;
    public static int table_toast_message_show_duration = 2131623960;
    public static int top_earners_list_limit = 2131623958;
    public static int tournament_information_request_timeout_threshold = 2131623939;
    public static int user_property_list_limit = 2131623955;

    /**
     * Every member is static, so an instance carries no state and constructing one gains nothing.
     */
    public R$integer() {
    }
}
