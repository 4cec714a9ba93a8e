/*
 * Holds the integer resource identifiers for animation resources, with one public static int field
 * per animation. The static initializer sets each field once, when the class is first loaded.
 * Other code reads these fields to name an animation when it asks the Android resource system to
 * load it. The fields are not final, so they are not compile-time constants: every read goes
 * through the field, and none can serve as a switch case label.
 */
package com.valvoro.client.android.app.durak;

public final class R$anim {
    /**
     * Each field holds zero only until the static initializer below runs. Java initializes the
     * class before outside code first reads one of its static fields, so callers see the assigned
     * identifier rather than zero.
     */
    public static int abc_fade_in;
    public static int abc_fade_out;
    public static int abc_grow_fade_in_from_bottom;
    public static int abc_popup_enter;
    public static int abc_popup_exit;
    public static int abc_shrink_fade_out_from_bottom;
    public static int abc_slide_in_bottom;
    public static int abc_slide_in_top;
    public static int abc_slide_out_bottom;
    public static int abc_slide_out_top;
    public static int abc_tooltip_enter;
    public static int abc_tooltip_exit;
    public static int applovin_slide_down_animation;
    public static int applovin_slide_up_animation;
    public static int bm_bottom_sheet_slide_in;
    public static int bm_bottom_sheet_slide_out;
    public static int btn_checkbox_to_checked_box_inner_merged_animation;
    public static int btn_checkbox_to_checked_box_outer_merged_animation;
    public static int btn_checkbox_to_checked_icon_null_animation;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation;
    public static int btn_checkbox_to_unchecked_icon_null_animation;
    public static int btn_radio_to_off_mtrl_dot_group_animation;
    public static int btn_radio_to_off_mtrl_ring_outer_animation;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation;
    public static int btn_radio_to_on_mtrl_dot_group_animation;
    public static int btn_radio_to_on_mtrl_ring_outer_animation;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation;
    public static int fragment_fast_out_extra_slow_in;
    public static int mbridge_reward_activity_open;
    public static int mbridge_reward_activity_stay;
    public static int monetization_ads_internal_bottom_adtune_dialog_animation_in;
    public static int monetization_ads_internal_bottom_adtune_dialog_animation_out;
    public static int newspaper_in;
    public static int slide_in_from_bottom;
    public static int slide_in_from_top;
    public static int slide_out_to_bottom;
    public static int slide_out_to_top;
    public static int store_promo_appear_anim;
    public static int store_promo_disappear_anim;
    public static int tt_dislike_animation_dismiss;
    public static int tt_dislike_animation_show;
    public static int tt_fade_out;
    public static int tt_loading_two_icon_scale;
    public static int tt_text_animation_x_in;
    public static int tt_text_animation_y_in;
    public static int tt_text_animation_y_out;
    static {
        // Identifiers follow the Android 0xPPTTEEEE layout. For example, 2130771968 is 0x7F010000,
        // which splits into package byte 0x7F, type byte 0x01 and entry index 0. Every animation
        // in this class shares that type byte.
        abc_fade_in = 2130771968;
        abc_fade_out = 2130771969;
        abc_grow_fade_in_from_bottom = 2130771970;
        abc_popup_enter = 2130771971;
        abc_popup_exit = 2130771972;
        abc_shrink_fade_out_from_bottom = 2130771973;
        abc_slide_in_bottom = 2130771974;
        abc_slide_in_top = 2130771975;
        abc_slide_out_bottom = 2130771976;
        abc_slide_out_top = 2130771977;
        abc_tooltip_enter = 2130771978;
        abc_tooltip_exit = 2130771979;
        // Entry indices rise by one per field, in the order the fields are listed, which is
        // alphabetical by name. This value, 2130771980, is twelve past the first, so it is entry
        // 0x0C.
        applovin_slide_down_animation = 2130771980;
        applovin_slide_up_animation = 2130771981;
        bm_bottom_sheet_slide_in = 2130771982;
        bm_bottom_sheet_slide_out = 2130771983;
        // Past entry 15 the index moves into the next hex digit. Here 2130771984 is 0x7F010010,
        // entry 16, and it keeps type byte 0x01.
        btn_checkbox_to_checked_box_inner_merged_animation = 2130771984;
        btn_checkbox_to_checked_box_outer_merged_animation = 2130771985;
        btn_checkbox_to_checked_icon_null_animation = 2130771986;
        btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771987;
        btn_checkbox_to_unchecked_check_path_merged_animation = 2130771988;
        btn_checkbox_to_unchecked_icon_null_animation = 2130771989;
        btn_radio_to_off_mtrl_dot_group_animation = 2130771990;
        btn_radio_to_off_mtrl_ring_outer_animation = 2130771991;
        btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771992;
        btn_radio_to_on_mtrl_dot_group_animation = 2130771993;
        btn_radio_to_on_mtrl_ring_outer_animation = 2130771994;
        btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771995;
        fragment_fast_out_extra_slow_in = 2130771996;
        mbridge_reward_activity_open = 2130771997;
        mbridge_reward_activity_stay = 2130771998;
        monetization_ads_internal_bottom_adtune_dialog_animation_in = 2130771999;
        monetization_ads_internal_bottom_adtune_dialog_animation_out = 2130772000;
        newspaper_in = 2130772001;
        slide_in_from_bottom = 2130772002;
        slide_in_from_top = 2130772003;
        slide_out_to_bottom = 2130772004;
        slide_out_to_top = 2130772005;
        store_promo_appear_anim = 2130772006;
        store_promo_disappear_anim = 2130772007;
        tt_dislike_animation_dismiss = 2130772008;
        tt_dislike_animation_show = 2130772009;
        tt_fade_out = 2130772010;
        tt_loading_two_icon_scale = 2130772011;
        tt_text_animation_x_in = 2130772012;
        tt_text_animation_y_in = 2130772013;
        // This is the last of 47 entries: 2130772014 is 0x7F01002E, index 46. The type byte stays
        // 0x01 throughout, which keeps these identifiers apart from the animator identifiers in
        // the next class, whose type byte is 0x02.
        tt_text_animation_y_out = 2130772014;
    }
}
