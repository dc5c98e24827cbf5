package com.google.firebase.perf;

public final class R {
    public static final class raw {
        public static final int firebase_common_keep = 2131951662;

        private raw() {}
    }
    
    public static final class string {
        public static final int abc_action_bar_home_description = 2132017187;
        public static final int abc_action_bar_up_description = 2132017188;
        public static final int abc_action_menu_overflow_description = 2132017189;
        public static final int abc_action_mode_done = 2132017190;
        public static final int abc_activity_chooser_view_see_all = 2132017191;
        public static final int abc_activitychooserview_choose_application = 2132017192;
        public static final int abc_capital_off = 2132017193;
        public static final int abc_capital_on = 2132017194;
        public static final int abc_menu_alt_shortcut_label = 2132017195;
        public static final int abc_menu_ctrl_shortcut_label = 2132017196;
        public static final int abc_menu_delete_shortcut_label = 2132017197;
        public static final int abc_menu_enter_shortcut_label = 2132017198;
        public static final int abc_menu_function_shortcut_label = 2132017199;
        public static final int abc_menu_meta_shortcut_label = 2132017200;
        public static final int abc_menu_shift_shortcut_label = 2132017201;
        public static final int abc_menu_space_shortcut_label = 2132017202;
        public static final int abc_menu_sym_shortcut_label = 2132017203;
        public static final int abc_prepend_shortcut_label = 2132017204;
        public static final int abc_search_hint = 2132017205;
        public static final int abc_searchview_description_clear = 2132017206;
        public static final int abc_searchview_description_query = 2132017207;
        public static final int abc_searchview_description_search = 2132017208;
        public static final int abc_searchview_description_submit = 2132017209;
        public static final int abc_searchview_description_voice = 2132017210;
        public static final int abc_shareactionprovider_share_with = 2132017211;
        public static final int abc_shareactionprovider_share_with_application = 2132017212;
        public static final int abc_toolbar_collapse_description = 2132017213;
        public static final int common_google_play_services_unknown_issue = 2132017359;
        public static final int search_menu_title = 2132017965;
        public static final int status_bar_notification_info_overflow = 2132018025;

        private string() {}
    }
}
