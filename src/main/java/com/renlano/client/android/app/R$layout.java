/*
 * Gives every layout resource a numeric ID, which is passed where Android expects a layout
 * reference, such as setContentView or LayoutInflater.inflate. The 180 IDs follow declaration
 * order, which is alphabetical, starting at 2130968576 and rising by one per field up to
 * 2130968755. Each value is set by a field initializer when the class loads, so there is no static
 * block here. The fields are non-final, so they are not compile-time constants, and any code can
 * overwrite them, which would make every later lookup by that name reach another layout.
 */
package com.renlano.client.android.app;

public final class R$layout {
    /**
     * First entry and base of the sequence; a layout's ID minus 2130968576 gives its position in
     * this list, so btn_back at 2130968579 is the fourth.
     */
    public static int active_tables = 2130968576;
    public static int alert_dialog = 2130968577;
    public static int awards_list_row = 2130968578;
    /**
     * Login button layouts come in pairs, a full variant and a _small variant, each with its own
     * consecutive ID, so the size is picked by which field is passed.
     */
    public static int btn_back = 2130968579;
    public static int btn_fb_login = 2130968580;
    public static int btn_fb_login_small = 2130968581;
    public static int btn_gp_login = 2130968582;
    public static int btn_gp_login_small = 2130968583;
    public static int btn_ok_login = 2130968584;
    public static int btn_ok_login_small = 2130968585;
    public static int btn_open_tables = 2130968586;
    /**
     * Three separate resources, one per position named in the suffix, with consecutive IDs
     * 2130968587 to 2130968589.
     */
    public static int btn_tab_radio_left = 2130968587;
    public static int btn_tab_radio_middle = 2130968588;
    public static int btn_tab_radio_right = 2130968589;
    public static int btn_vk_login = 2130968590;
    public static int btn_vk_login_small = 2130968591;
    public static int buddies_filter = 2130968592;
    public static int buddies_list_fragment = 2130968593;
    public static int buddies_list_row = 2130968594;
    public static int buy_goods_stuff_fragment = 2130968595;
    public static int buyin = 2130968596;
    public static int captcha_dialog = 2130968597;
    public static int card = 2130968598;
    /**
     * Cash table layouts, 2130968599 to 2130968603, cover filters, list, list fragment, header and
     * row as separate resources.
     */
    public static int cash_tables_filters = 2130968599;
    public static int cash_tables_list = 2130968600;
    public static int cash_tables_list_fragment = 2130968601;
    public static int cash_tables_list_header = 2130968602;
    public static int cash_tables_list_row = 2130968603;
    public static int cashier = 2130968604;
    public static int cashier_list_fragment = 2130968605;
    /**
     * The cashier_price_* row layouts are distinct resources, so each item kind needs its own
     * field when it is inflated; they share no ID.
     */
    public static int cashier_price_bonus_item = 2130968606;
    public static int cashier_price_cpa_video_item = 2130968607;
    public static int cashier_price_gift_item = 2130968608;
    public static int cashier_price_list_row = 2130968609;
    public static int cashier_price_special_item = 2130968610;
    public static int cashier_refill_chips_fragment = 2130968611;
    public static int change_login_configuration = 2130968612;
    public static int chat_message = 2130968613;
    public static int chat_message_mine = 2130968614;
    public static int chats = 2130968615;
    /**
     * The com_facebook_ entries sit in the same ID range as the app's own layouts, 2130968616 to
     * 2130968630, so they are referenced through this class like any other layout.
     */
    public static int com_facebook_friendpickerfragment = 2130968616;
    public static int com_facebook_login_activity_layout = 2130968617;
    public static int com_facebook_picker_activity_circle_row = 2130968618;
    public static int com_facebook_picker_checkbox = 2130968619;
    public static int com_facebook_picker_image = 2130968620;
    public static int com_facebook_picker_list_row = 2130968621;
    public static int com_facebook_picker_list_section_header = 2130968622;
    public static int com_facebook_picker_search_box = 2130968623;
    public static int com_facebook_picker_title_bar = 2130968624;
    public static int com_facebook_picker_title_bar_stub = 2130968625;
    public static int com_facebook_placepickerfragment = 2130968626;
    public static int com_facebook_placepickerfragment_list_row = 2130968627;
    public static int com_facebook_search_bar_layout = 2130968628;
    public static int com_facebook_tooltip_bubble = 2130968629;
    public static int com_facebook_usersettingsfragment = 2130968630;
    public static int contact_item = 2130968631;
    public static int create_cash_table = 2130968632;
    public static int dialog_vkcaptcha = 2130968633;
    public static int double_bonus_card_received_dialog = 2130968634;
    public static int enter_password_dialog = 2130968635;
    public static int filter = 2130968636;
    public static int friends_top_list_list_fragment = 2130968637;
    public static int friends_top_list_most_chips_list_row = 2130968638;
    public static int friends_top_list_recently_played_list_row = 2130968639;
    public static int game_activities_overflow = 2130968640;
    public static int game_chat_frame = 2130968641;
    public static int game_chat_message = 2130968642;
    public static int game_feature_list_row = 2130968643;
    public static int game_result_table_dialog = 2130968644;
    /**
     * gameplay and gameplay_top_bar are adjacent separate layouts, 2130968645 and 2130968646.
     */
    public static int gameplay = 2130968645;
    public static int gameplay_top_bar = 2130968646;
    public static int gift_info_dialog = 2130968647;
    public static int gift_taken_congratulations_dialog = 2130968648;
    public static int global_search_section = 2130968649;
    public static int goods_buy_layout = 2130968650;
    public static int goods_store = 2130968651;
    public static int goods_store_categories_list_item = 2130968652;
    public static int goods_stuff_fragment = 2130968653;
    public static int goods_stuff_layout = 2130968654;
    public static int help_fragment_about = 2130968655;
    public static int help_fragment_settings = 2130968656;
    public static int help_fragment_simple_text = 2130968657;
    public static int home_ads_fragment = 2130968658;
    public static int home_ads_list_row = 2130968659;
    public static int horizontal_wheel_filter = 2130968660;
    public static int infocenter = 2130968661;
    /**
     * The infocenter row layouts each have their own ID, 2130968662 to 2130968664, so group, child
     * and fake-group rows come from different resources.
     */
    public static int infocenter_fake_group_row = 2130968662;
    public static int infocenter_group_child_row = 2130968663;
    public static int infocenter_group_row = 2130968664;
    public static int invite_friends_empty_view = 2130968665;
    public static int invite_friends_motivation_dialog = 2130968666;
    public static int jm_purchase_bonus_dialog = 2130968667;
    public static int jm_transfer = 2130968668;
    public static int kick = 2130968669;
    /**
     * list_dialog at 2130968670 and list_dialog_items_list_row at 2130968671 are separate
     * resources despite the shared prefix.
     */
    public static int list_dialog = 2130968670;
    public static int list_dialog_items_list_row = 2130968671;
    public static int login = 2130968672;
    public static int login_data = 2130968673;
    public static int login_progress = 2130968674;
    public static int login_to_vkontakt = 2130968675;
    public static int main = 2130968676;
    public static int money_operations_history_list_header = 2130968677;
    public static int money_operations_history_list_row = 2130968678;
    public static int most_jm_players_top_list_fragment = 2130968679;
    public static int most_jm_players_top_list_row = 2130968680;
    public static int nearby_players_list_fragment = 2130968681;
    public static int nearby_players_list_list_row = 2130968682;
    public static int not_enough_money_to_register_in_tournament_dialog = 2130968683;
    /**
     * Four adjacent IDs, 2130968684 to 2130968687, one per parameter view type named in the
     * suffix.
     */
    public static int parameter_model_view_type_checkbox = 2130968684;
    public static int parameter_model_view_type_date_editor = 2130968685;
    public static int parameter_model_view_type_spinner = 2130968686;
    public static int parameter_model_view_type_text_editor = 2130968687;
    public static int parameters_list_fragment = 2130968688;
    public static int pending_friendship_request_dialog = 2130968689;
    public static int pending_home_ads_dialog = 2130968690;
    public static int pending_invitation_dialog = 2130968691;
    public static int pick_contact_dialog = 2130968692;
    public static int pick_contact_item = 2130968693;
    public static int pick_image_chooser_dialog = 2130968694;
    public static int pick_image_chooser_dialog_items_list_row = 2130968695;
    public static int pick_location = 2130968696;
    public static int pick_player_to_invite = 2130968697;
    public static int pick_random_online_player_list_fragment = 2130968698;
    public static int pick_random_online_player_list_row = 2130968699;
    public static int pick_smile = 2130968700;
    public static int place_view = 2130968701;
    public static int player_tables_dialog = 2130968702;
    public static int player_tables_list_row = 2130968703;
    public static int players = 2130968704;
    public static int progress_dialog = 2130968705;
    public static int progress_frame = 2130968706;
    /**
     * Horizontal and vertical header layouts are separate resources, 2130968707 and 2130968708.
     */
    public static int pull_to_refresh_header_horizontal = 2130968707;
    public static int pull_to_refresh_header_vertical = 2130968708;
    public static int purchase_congratulations_dialog = 2130968709;
    public static int random_online_players_list_fragment = 2130968710;
    public static int rate_app_dialog = 2130968711;
    public static int reconnect = 2130968712;
    public static int register_account = 2130968713;
    public static int remind_password = 2130968714;
    public static int save_screenshot_dialog = 2130968715;
    public static int set_avatar_motivation_dialog = 2130968716;
    public static int settings = 2130968717;
    public static int spectators_list_dialog = 2130968718;
    /**
     * tab_indicator and tab_indicator_vert are distinct layouts with consecutive IDs; passing one
     * where the other is meant still inflates, just the other layout.
     */
    public static int tab_indicator = 2130968719;
    public static int tab_indicator_vert = 2130968720;
    public static int table_dialog_layout = 2130968721;
    public static int table_icons = 2130968722;
    public static int table_toast_layout = 2130968723;
    public static int time_picker = 2130968724;
    public static int timer_panel = 2130968725;
    public static int top_bar_right_buttons = 2130968726;
    /**
     * top_earners has four related layouts, 2130968727 to 2130968730, with the top-three row kept
     * apart from the ordinary row.
     */
    public static int top_earners = 2130968727;
    public static int top_earners_list_fragment = 2130968728;
    public static int top_earners_list_row = 2130968729;
    public static int top_earners_top3_list_row = 2130968730;
    public static int top_players = 2130968731;
    /**
     * tournament_info, tournament_info_view and tournament_info_view_layout are three separate
     * layout resources with IDs 2130968732 to 2130968734; nothing in this class links one to
     * another.
     */
    public static int tournament_info = 2130968732;
    public static int tournament_info_view = 2130968733;
    public static int tournament_info_view_layout = 2130968734;
    public static int tournament_members_list_row = 2130968735;
    public static int tournament_prizes_list_row = 2130968736;
    public static int tournament_result_dialog = 2130968737;
    public static int tournament_tables_list_row = 2130968738;
    public static int tournaments_list = 2130968739;
    public static int tournaments_list_row = 2130968740;
    public static int tutorial_view = 2130968741;
    public static int user_privacy_properties_fragment = 2130968742;
    public static int user_privacy_properties_list_fragment = 2130968743;
    public static int user_privacy_properties_list_row = 2130968744;
    /**
     * The user_profile_* layouts from 2130968745 to 2130968750 include both whole-screen and
     * fragment names, and each is an independent ID.
     */
    public static int user_profile = 2130968745;
    public static int user_profile_awards_list_fragment = 2130968746;
    public static int user_profile_edit = 2130968747;
    public static int user_profile_info_fragment = 2130968748;
    public static int user_profile_money_operations_history_fragment = 2130968749;
    public static int user_profile_statistics_fragment = 2130968750;
    /**
     * Unrelated in number to buddies_list_row at 2130968594 even though both are list rows;
     * alphabetical order, not purpose, decides where a layout's ID falls.
     */
    public static int users_list_row = 2130968751;
    public static int vip_card_received_congratulations_dialog = 2130968752;
    public static int vip_card_view = 2130968753;
    public static int welcome_dialog = 2130968754;
    /**
     * Last entry and highest ID, 2130968755, which is 179 above active_tables and matches the 180
     * declared fields.
     */
    public static int wheel_text_centered = 2130968755;

    /**
     * Only a default constructor; the class is used purely through its static fields, so creating
     * an instance adds nothing.
     */
    public R$layout() {
        super();
    }
}
