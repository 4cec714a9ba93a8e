/*
 * Gives 108 dimension names int identifiers in public static non-final fields that are set in one
 * static block during class initialization. The block groups assignments by related names rather
 * than following the alphabetical declarations, and its numbers do not rise steadily: it starts at
 * 2131296302, later falls to 2131296301, then 2131296295, then 2131296256. Each field holds only
 * its int identifier with no unit attached, so a field named width, height or weight still holds a
 * number such as 2131296346, not a measurement. The fields are non-final, so they are read at run
 * time, cannot be switch case labels, and any code can overwrite them.
 */
package com.vk.sdk;

/**
 * Has only static members, and nothing here reads the fields once the static block has set them.
 */
public final class R$dimen {
    /**
     * Declared without initializers, so each starts at 0 until the static block runs; an outside
     * read first triggers class initialization, so callers see the assigned number.
     */
    public static int GameplayTextAppearanceLarge;
    public static int GameplayTextAppearanceMedium;
    public static int GameplayTextAppearanceSmall;
    public static int GameplayTextAppearanceTiny;
    public static int action_banner_height;
    public static int action_banner_width;
    public static int avatar_image_max_height;
    public static int avatar_image_max_width;
    public static int avatar_notification_image_size;
    public static int avatar_size_large;
    public static int avatar_size_normal;
    public static int avatar_size_preview;
    public static int avatar_size_small;
    public static int bottom_bar_height;
    public static int captcha_height;
    public static int captcha_width;
    public static int cashier_currency_frame_width;
    public static int cashier_currency_frame_width_with_button;
    public static int cashier_price_plate_height;
    public static int cashier_price_plate_width;
    public static int chats_messages_max_width;
    public static int chats_tab_width;
    /**
     * The com_facebook dimension fields get numbers between 2131296261 and 2131296289, all
     * assigned in the block's last run.
     */
    public static int com_facebook_likeboxcountview_border_radius;
    public static int com_facebook_likeboxcountview_border_width;
    public static int com_facebook_likeboxcountview_caret_height;
    public static int com_facebook_likeboxcountview_caret_width;
    public static int com_facebook_likeboxcountview_text_padding;
    public static int com_facebook_likeboxcountview_text_size;
    public static int com_facebook_likebutton_compound_drawable_padding;
    public static int com_facebook_likebutton_padding_bottom;
    public static int com_facebook_likebutton_padding_left;
    public static int com_facebook_likebutton_padding_right;
    public static int com_facebook_likebutton_padding_top;
    public static int com_facebook_likebutton_text_size;
    public static int com_facebook_likeview_edge_padding;
    public static int com_facebook_likeview_internal_padding;
    public static int com_facebook_likeview_text_size;
    public static int com_facebook_loginview_compound_drawable_padding;
    public static int com_facebook_loginview_padding_bottom;
    public static int com_facebook_loginview_padding_left;
    public static int com_facebook_loginview_padding_right;
    public static int com_facebook_loginview_padding_top;
    public static int com_facebook_loginview_text_size;
    public static int com_facebook_picker_divider_width;
    public static int com_facebook_picker_place_image_size;
    public static int com_facebook_profilepictureview_preset_size_large;
    public static int com_facebook_profilepictureview_preset_size_normal;
    public static int com_facebook_profilepictureview_preset_size_small;
    public static int com_facebook_tooltip_horizontal_padding;
    public static int com_facebook_usersettingsfragment_profile_picture_height;
    public static int com_facebook_usersettingsfragment_profile_picture_width;
    public static int default_circle_indicator_radius;
    public static int default_circle_indicator_stroke_width;
    public static int default_gap;
    public static int default_gap_half;
    /**
     * The dialog fields come in one short run: dialogWidth 2131296295, then the major and minor
     * weights up to dialogButtonsWeightSum at 2131296300.
     */
    public static int dialogButtonsWeightSum;
    public static int dialogMajorHeightWeight;
    public static int dialogMajorWeight;
    public static int dialogMinorHeightWeight;
    public static int dialogMinorWeight;
    public static int dialogWidth;
    public static int double_bonus_card_height;
    public static int double_bonus_card_width;
    /**
     * drawer_width gets 2131296346, the number used as the example in the overview.
     */
    public static int drawer_width;
    public static int edit_user_profile_frame_weight;
    public static int gameplay_dialog_max_width;
    public static int gameplay_dialog_min_height;
    public static int gameplay_dialog_min_width;
    public static int gameplay_toast_max_width;
    public static int gameplay_top_bar_height;
    public static int gift_size;
    public static int gift_size_half;
    public static int goods_item_padding_hor;
    /**
     * The four hand-card fields in cells are consecutive, from hand_card_width_in_cells 2131296359
     * to human_hand_card_height_in_cells 2131296362.
     */
    public static int hand_card_height_in_cells;
    public static int hand_card_width_in_cells;
    public static int header_footer_left_right_padding;
    public static int header_footer_top_bottom_padding;
    public static int help_fragment_settings_width_weight;
    public static int human_hand_card_height_in_cells;
    public static int human_hand_card_width_in_cells;
    public static int image_button_min_width;
    public static int indicator_corner_radius;
    public static int indicator_internal_padding;
    public static int indicator_right_padding;
    public static int list_column_padding_left;
    public static int list_min_row_height;
    public static int members_list_rank_column_width;
    public static int min_button_width;
    public static int ref_v2_overlay_button_margin;
    public static int ref_v2_zoom_button_corner_radius;
    public static int ref_v2_zoom_button_divider_height;
    public static int ref_v2_zoom_button_height;
    public static int statistics_plate_text_min_width;
    public static int statistics_plate_value_min_width;
    /**
     * textAppearance and GameplayTextAppearance fields with the same size word are separate
     * identifiers that sit a fixed 41 apart, for example Tiny at 2131296314 and 2131296355, and
     * Large at 2131296317 and 2131296358.
     */
    public static int textAppearanceLarge;
    public static int textAppearanceMedium;
    public static int textAppearanceSmall;
    public static int textAppearanceTiny;
    public static int top_bar_height;
    public static int vip_card_height;
    public static int vip_card_line_margin;
    public static int vip_card_small_height;
    public static int vip_card_small_width;
    public static int vip_card_user_profile_height;
    public static int vip_card_user_profile_width;
    public static int vip_card_width;
    public static int wheel_filter_item_width;
    /**
     * window_bg_gradient_radius is assigned on its own at 2131296294, between the dialog run and
     * the indicator run.
     */
    public static int window_bg_gradient_radius;

    static {
        // The block opens with the avatar group at 2131296302 and rises by one per statement
        // through edit_user_profile_frame_weight at 2131296363.
        avatar_image_max_width = 2131296302;
        avatar_image_max_height = 2131296303;
        avatar_notification_image_size = 2131296304;
        avatar_size_small = 2131296305;
        avatar_size_normal = 2131296306;
        avatar_size_large = 2131296307;
        avatar_size_preview = 2131296308;
        top_bar_height = 2131296309;
        gameplay_top_bar_height = 2131296310;
        bottom_bar_height = 2131296311;
        captcha_width = 2131296312;
        captcha_height = 2131296313;
        textAppearanceTiny = 2131296314;
        textAppearanceSmall = 2131296315;
        textAppearanceMedium = 2131296316;
        textAppearanceLarge = 2131296317;
        default_gap = 2131296318;
        // default_gap_half is a separate identifier, not a value derived from default_gap: the two
        // fields hold 2131296318 and 2131296319.
        default_gap_half = 2131296319;
        wheel_filter_item_width = 2131296320;
        double_bonus_card_width = 2131296321;
        double_bonus_card_height = 2131296322;
        vip_card_line_margin = 2131296323;
        chats_messages_max_width = 2131296324;
        chats_tab_width = 2131296325;
        list_min_row_height = 2131296326;
        image_button_min_width = 2131296327;
        // The same holds for gift_size and gift_size_half, which hold the adjacent numbers
        // 2131296328 and 2131296329 and have no arithmetic link.
        gift_size = 2131296328;
        gift_size_half = 2131296329;
        cashier_currency_frame_width = 2131296330;
        cashier_currency_frame_width_with_button = 2131296331;
        list_column_padding_left = 2131296332;
        vip_card_width = 2131296333;
        vip_card_height = 2131296334;
        vip_card_small_width = 2131296335;
        vip_card_small_height = 2131296336;
        vip_card_user_profile_width = 2131296337;
        vip_card_user_profile_height = 2131296338;
        statistics_plate_text_min_width = 2131296339;
        statistics_plate_value_min_width = 2131296340;
        action_banner_width = 2131296341;
        action_banner_height = 2131296342;
        cashier_price_plate_width = 2131296343;
        cashier_price_plate_height = 2131296344;
        help_fragment_settings_width_weight = 2131296345;
        drawer_width = 2131296346;
        goods_item_padding_hor = 2131296347;
        min_button_width = 2131296348;
        gameplay_dialog_max_width = 2131296349;
        gameplay_dialog_min_width = 2131296350;
        gameplay_dialog_min_height = 2131296351;
        gameplay_toast_max_width = 2131296352;
        default_circle_indicator_radius = 2131296353;
        default_circle_indicator_stroke_width = 2131296354;
        GameplayTextAppearanceTiny = 2131296355;
        GameplayTextAppearanceSmall = 2131296356;
        GameplayTextAppearanceMedium = 2131296357;
        GameplayTextAppearanceLarge = 2131296358;
        hand_card_width_in_cells = 2131296359;
        hand_card_height_in_cells = 2131296360;
        human_hand_card_width_in_cells = 2131296361;
        human_hand_card_height_in_cells = 2131296362;
        edit_user_profile_frame_weight = 2131296363;
        // Breaks the rising run: members_list_rank_column_width gets 2131296301, one below where
        // the block began, and the dialog assignments after it drop further to 2131296295.
        members_list_rank_column_width = 2131296301;
        dialogWidth = 2131296295;
        dialogMajorWeight = 2131296296;
        dialogMinorWeight = 2131296297;
        dialogMajorHeightWeight = 2131296298;
        dialogMinorHeightWeight = 2131296299;
        dialogButtonsWeightSum = 2131296300;
        // Falls once more, to 2131296294, just below the dialog run.
        window_bg_gradient_radius = 2131296294;
        // indicator_right_padding gets 2131296256, the lowest number in the class; from here the
        // values rise by one per statement until ref_v2_zoom_button_divider_height at 2131296293.
        indicator_right_padding = 2131296256;
        indicator_corner_radius = 2131296257;
        indicator_internal_padding = 2131296258;
        header_footer_left_right_padding = 2131296259;
        header_footer_top_bottom_padding = 2131296260;
        // The com_facebook assignments follow directly from the indicator and header_footer
        // fields, starting at 2131296261.
        com_facebook_picker_place_image_size = 2131296261;
        com_facebook_picker_divider_width = 2131296262;
        com_facebook_usersettingsfragment_profile_picture_width = 2131296263;
        com_facebook_usersettingsfragment_profile_picture_height = 2131296264;
        com_facebook_loginview_padding_left = 2131296265;
        com_facebook_loginview_padding_right = 2131296266;
        com_facebook_loginview_padding_top = 2131296267;
        com_facebook_loginview_padding_bottom = 2131296268;
        com_facebook_loginview_compound_drawable_padding = 2131296269;
        com_facebook_loginview_text_size = 2131296270;
        com_facebook_likeview_text_size = 2131296271;
        com_facebook_likeview_edge_padding = 2131296272;
        com_facebook_likeview_internal_padding = 2131296273;
        com_facebook_likebutton_padding_left = 2131296274;
        com_facebook_likebutton_padding_right = 2131296275;
        com_facebook_likebutton_padding_top = 2131296276;
        com_facebook_likebutton_padding_bottom = 2131296277;
        com_facebook_likebutton_compound_drawable_padding = 2131296278;
        com_facebook_likebutton_text_size = 2131296279;
        com_facebook_likeboxcountview_caret_width = 2131296280;
        com_facebook_likeboxcountview_caret_height = 2131296281;
        com_facebook_likeboxcountview_border_radius = 2131296282;
        com_facebook_likeboxcountview_border_width = 2131296283;
        com_facebook_likeboxcountview_text_size = 2131296284;
        com_facebook_likeboxcountview_text_padding = 2131296285;
        // The three preset sizes small, normal and large take 2131296286 to 2131296288, in the
        // order their names suggest.
        com_facebook_profilepictureview_preset_size_small = 2131296286;
        com_facebook_profilepictureview_preset_size_normal = 2131296287;
        com_facebook_profilepictureview_preset_size_large = 2131296288;
        com_facebook_tooltip_horizontal_padding = 2131296289;
        // The ref_v2 fields close the block at 2131296290 to 2131296293, which is why the last
        // statement does not hold the highest number in the class.
        ref_v2_overlay_button_margin = 2131296290;
        ref_v2_zoom_button_height = 2131296291;
        ref_v2_zoom_button_corner_radius = 2131296292;
        ref_v2_zoom_button_divider_height = 2131296293;
    }

    /**
     * Public and empty; instances carry nothing, since every field is static and shared by all
     * callers.
     */
    public R$dimen() {
    }
}
