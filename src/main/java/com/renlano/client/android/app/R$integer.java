/*
 * Maps each integer resource name to the numeric resource ID the app uses to look up its
 * configured value, typically through Resources.getInteger, so the fields hold IDs, not the values
 * themselves. All 36 IDs are set when the class is initialised, which happens before any field is
 * first read, so callers never see the default zero. Because the fields are public, static and not
 * final, they are not compile-time constants, and any code may reassign them.
 */
package com.renlano.client.android.app;

public final class R$integer {
    /**
     * The only field given an initializer; the static block writes the same number again, so its
     * final value is 2131623956 either way.
     */
    public static int anim_gift_duration = 2131623956;
    public static int auto_reconnect_duration;
    public static int awards_list_limit;
    public static int bar_image_alpha;
    public static int default_circle_indicator_orientation;
    public static int dialog_default_lifetime;
    public static int disabled_image_view_alpha;
    public static int double_bonus_card_view_expiration_time_warning_ms;
    public static int filter_tables_timeout_ms;
    public static int game_kind_passing;
    public static int game_kind_throwin;
    public static int game_module_id;
    public static int game_result_dialog_showtime_ms;
    public static int generate_password_length;
    public static int goods_stuff_fragment_num_columns;
    /**
     * Holds the lowest ID in this class, 2131623936; the others run one apart up to 2131623971 for
     * game_result_dialog_showtime_ms.
     */
    public static int google_play_services_version;
    public static int human_hand_card_top_margin_in_cells;
    public static int invite_notification_id;
    public static int last_said_word_showtime_ms;
    public static int most_jm_players_top_list_limit;
    public static int next_reconnect_delay;
    public static int request_online_interval_ms;
    public static int server_configuration_version;
    public static int show_avatar_motivation_dialog_rate;
    public static int show_invite_friends_first_time_login_number;
    public static int show_invite_friends_second_time_login_number;
    public static int show_rate_app_dialog_rate;
    public static int switch_feature_image_anim_duration_ms;
    public static int switch_to_next_banner_timeout_ms;
    public static int switch_to_next_feature_timeout_ms;
    public static int table_card_height_in_cells;
    public static int table_card_width_in_cells;
    public static int table_toast_message_show_duration;
    public static int top_earners_list_limit;
    public static int tournament_information_request_timeout_threshold;
    public static int user_property_list_limit;

    static {
        // Assignment order follows the ID sequence rather than the alphabetical declaration order,
        // and each field gets a distinct value, so no two names resolve to the same resource.
        R$integer.server_configuration_version = 2131623937;
        R$integer.google_play_services_version = 2131623936;
        R$integer.game_module_id = 2131623938;
        R$integer.tournament_information_request_timeout_threshold = 2131623939;
        R$integer.invite_notification_id = 2131623940;
        R$integer.bar_image_alpha = 2131623941;
        R$integer.disabled_image_view_alpha = 2131623942;
        R$integer.next_reconnect_delay = 2131623943;
        R$integer.auto_reconnect_duration = 2131623944;
        R$integer.dialog_default_lifetime = 2131623945;
        // The _ms suffix is only part of the name; the unit of the stored value comes from the
        // resource this ID points to, not from this class.
        R$integer.double_bonus_card_view_expiration_time_warning_ms = 2131623946;
        R$integer.show_rate_app_dialog_rate = 2131623947;
        R$integer.show_avatar_motivation_dialog_rate = 2131623948;
        R$integer.generate_password_length = 2131623949;
        R$integer.switch_feature_image_anim_duration_ms = 2131623950;
        R$integer.switch_to_next_feature_timeout_ms = 2131623951;
        R$integer.switch_to_next_banner_timeout_ms = 2131623952;
        R$integer.awards_list_limit = 2131623953;
        R$integer.goods_stuff_fragment_num_columns = 2131623954;
        R$integer.user_property_list_limit = 2131623955;
        R$integer.anim_gift_duration = 2131623956;
        R$integer.most_jm_players_top_list_limit = 2131623957;
        R$integer.top_earners_list_limit = 2131623958;
        R$integer.request_online_interval_ms = 2131623959;
        R$integer.table_toast_message_show_duration = 2131623960;
        R$integer.filter_tables_timeout_ms = 2131623961;
        R$integer.show_invite_friends_first_time_login_number = 2131623962;
        R$integer.show_invite_friends_second_time_login_number = 2131623963;
        R$integer.default_circle_indicator_orientation = 2131623964;
        R$integer.human_hand_card_top_margin_in_cells = 2131623965;
        R$integer.table_card_width_in_cells = 2131623966;
        R$integer.table_card_height_in_cells = 2131623967;
        // These IDs are not constant expressions, so code cannot use them as switch case labels
        // and has to compare them with if-statements.
        R$integer.game_kind_throwin = 2131623968;
        R$integer.game_kind_passing = 2131623969;
        R$integer.last_said_word_showtime_ms = 2131623970;
        R$integer.game_result_dialog_showtime_ms = 2131623971;
    }

    /**
     * Instances carry no state; everything is reached through the static fields.
     */
    public R$integer() {
        super();
    }
}
