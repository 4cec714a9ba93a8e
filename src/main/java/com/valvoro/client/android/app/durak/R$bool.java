/*
 * Holds the resource identifiers for twelve boolean resources. Each field names a true-or-false
 * value that is looked up at run time, not the value itself, so reading a field yields an
 * identifier, never the flag.
 */
package com.valvoro.client.android.app.durak;

public final class R$bool {
    public static int abc_action_bar_embed_tabs;
    public static int abc_config_actionMenuItemAllCaps;
    public static int com_vk_sdk_init_provider_enabled;
    public static int default_circle_indicator_centered;
    public static int default_circle_indicator_snap;
    public static int disable_antialiasing_in_gameplay;
    public static int enable_system_alarm_service_default;
    public static int enable_system_foreground_service_default;
    public static int enable_system_job_service_default;
    public static int is_single_table_mode;
    public static int login_force_use_big_buttons;
    public static int workmanager_test_configuration;
    static {
        // 2131034112 is 0x7F050000, which splits into package 0x7F, type byte 0x05 and entry 0.
        // The entries that follow rise by one per field in listed order.
        abc_action_bar_embed_tabs = 2131034112;
        abc_config_actionMenuItemAllCaps = 2131034113;
        com_vk_sdk_init_provider_enabled = 2131034114;
        default_circle_indicator_centered = 2131034115;
        default_circle_indicator_snap = 2131034116;
        disable_antialiasing_in_gameplay = 2131034117;
        enable_system_alarm_service_default = 2131034118;
        enable_system_foreground_service_default = 2131034119;
        enable_system_job_service_default = 2131034120;
        is_single_table_mode = 2131034121;
        login_force_use_big_buttons = 2131034122;
        // This is the last of the twelve entries: 2131034123 is 0x7F05000B, index 11.
        workmanager_test_configuration = 2131034123;
    }
}
