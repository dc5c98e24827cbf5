/*
 * Maps each string resource name to an integer Android resource ID, so code can fetch the text for
 * the current configuration with calls such as Context.getString(id) or hand the ID to any view or
 * library method that takes one. Every value follows the 0xPPTTEEEE layout of Android resource
 * IDs: the package byte is 0x7f and the type byte is 0x14 in every field, and only the low 16
 * bits, the entry index, vary. Those indexes rise by one from 0x0000 at the first field to 0x03eb
 * at the last, which makes 1004 distinct constants. The class keeps no state and runs no code, so
 * there is no call order to respect.
 */
package com.dorritro.android;

/**
 * Holds only static final int fields, so callers reach them through the class alone, as in
 * R$string.app_name. Being final, it cannot be subclassed, and with the private constructor at the
 * end it works purely as a lookup table. Each field is a compile-time constant, so javac writes
 * the number itself into every calling class instead of reading the field at run time. A caller
 * compiled against one set of values keeps those numbers until it is compiled again, whatever this
 * table holds later.
 */
public final class R$string {
  /**
   * Entry index 0x0000, the first in the table. Worked out, 0x7f shifted left by 24 is 2130706432
   * and 0x14 shifted left by 16 is 1310720, so this ID is 2132017152 in decimal, and every other
   * ID exceeds it by its own entry index. All values stay below 0x80000000, so they are positive
   * ints and a check such as id > 0 holds for each. The capital E (0x45) sorts before '_' (0x5f)
   * and before every lowercase letter, which puts this name ahead of the underscore names.
   */
  public static final int Error_Network = 0x7f140000;

  /**
   * Entry 0x0001. A Java identifier cannot begin with a digit, so a name made of digits, like this
   * one, needs its leading underscore to be a legal field name. The field still holds only the
   * position of the text in the table, never the text itself.
   */
  public static final int _0 = 0x7f140001;

  /**
   * Entry 0x0002. Compared with _0, the shorter name is a full prefix of this one, so _0 sorts
   * first. The next name, _1, follows because '1' (0x31) is greater than '0' (0x30) at the second
   * character.
   */
  public static final int _00_00 = 0x7f140002;

  public static final int _1 = 0x7f140003;

  /**
   * _100 (0x0004) precedes _10_commissions_of_your_slr_friends (0x0005) because at the fourth
   * character '0' (0x30) is below '_' (0x5f). The same comparison puts _10x (0x0006) after both,
   * since 'x' (0x78) is above '_'.
   */
  public static final int _100 = 0x7f140004;

  public static final int _10_commissions_of_your_slr_friends = 0x7f140005;

  public static final int _10x = 0x7f140006;

  /**
   * _12hour takes 0x0007. It differs from the three _10 names at the third character, where '2' is
   * greater than '0', so it follows all of them, and _15min comes next at 0x0008 for the same
   * reason.
   */
  public static final int _12hour = 0x7f140007;

  public static final int _15min = 0x7f140008;

  /**
   * _1day (0x0009) comes after _15min because the digit '5' (0x35) sorts below the letter 'd'
   * (0x64). The hour, minute, month and week names then follow in letter order through 0x000d.
   */
  public static final int _1day = 0x7f140009;

  public static final int _1hour = 0x7f14000a;

  public static final int _1min = 0x7f14000b;

  public static final int _1month = 0x7f14000c;

  public static final int _1week = 0x7f14000d;

  /**
   * _2 is entry 0x000e, or 14, which gives 2132017166 in decimal. It and _25 (0x0011) are separate
   * IDs, so asking for one never returns the string stored under the other.
   */
  public static final int _2 = 0x7f14000e;

  /**
   * _24h_change (0x000f) sorts before _24h_withdraw_limit_ (0x0010) because 'c' comes before 'w'
   * after the shared prefix _24h_.
   */
  public static final int _24h_change = 0x7f14000f;

  public static final int _24h_withdraw_limit_ = 0x7f140010;

  public static final int _25 = 0x7f140011;

  /**
   * _2fa_code (0x0012) falls between _25 and _2hour because the third characters compare as '5'
   * (0x35) < 'f' (0x66) < 'h' (0x68).
   */
  public static final int _2fa_code = 0x7f140012;

  public static final int _2hour = 0x7f140013;

  public static final int _3 = 0x7f140014;

  public static final int _30min = 0x7f140015;

  public static final int _3min = 0x7f140016;

  public static final int _4hour = 0x7f140017;

  public static final int _50 = 0x7f140018;

  public static final int _5min = 0x7f140019;

  public static final int _6hour = 0x7f14001a;

  public static final int _75 = 0x7f14001b;

  /**
   * __3 is entry 0x001c, or 28. Its second character '_' (0x5f) is above every digit, so it
   * follows all the names that begin with an underscore and a digit. It is still below every
   * lowercase letter, so it comes before _new.
   */
  public static final int __3 = 0x7f14001c;

  /**
   * Entry 0x001d. new is a reserved word in Java and cannot name a field, so only the underscored
   * form compiles.
   */
  public static final int _new = 0x7f14001d;

  /**
   * _percent (0x001e) and _percent_0 (0x001f) are neighbours: the shorter name is a prefix of the
   * longer one, so it sorts first. The two are distinct IDs that resolve to different entries.
   */
  public static final int _percent = 0x7f14001e;

  public static final int _percent_0 = 0x7f14001f;

  /**
   * The names _s_dollar (0x0020) and s_dollar (0x0320) differ only by the leading underscore, yet
   * they sit 0x300, or 768, entries apart. The reason is that '_' sorts before every lowercase
   * letter, so the underscored name lands in the opening block of the table.
   */
  public static final int _s_dollar = 0x7f140020;

  /**
   * _s_usd (0x0021) follows _s_dollar because 'u' comes after 'd' once the common prefix _s_ is
   * passed.
   */
  public static final int _s_usd = 0x7f140021;

  public static final int _to = 0x7f140022;

  /**
   * The lowercase names begin here, at entry 0x0023, or 35. Each of the 35 entries before it has a
   * name that starts with '_' or a capital letter.
   */
  public static final int abc_action_bar_home_description = 0x7f140023;

  public static final int abc_action_bar_up_description = 0x7f140024;

  public static final int abc_action_menu_overflow_description = 0x7f140025;

  public static final int abc_action_mode_done = 0x7f140026;

  public static final int abc_activity_chooser_view_see_all = 0x7f140027;

  /**
   * abc_activity_chooser_view_see_all (0x0027) precedes this entry (0x0028) because, after the
   * shared abc_activity, the underscore (0x5f) is below 'c' (0x63).
   */
  public static final int abc_activitychooserview_choose_application = 0x7f140028;

  public static final int abc_capital_off = 0x7f140029;

  public static final int abc_capital_on = 0x7f14002a;

  /**
   * The nine abc_menu_..._shortcut_label names take the consecutive entries 0x002b through 0x0033
   * in letter order of their middle word, from alt to sym. abc_prepend_shortcut_label follows at
   * 0x0034 because 'p' comes after 'm'.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f14002b;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f14002c;

  public static final int abc_menu_delete_shortcut_label = 0x7f14002d;

  public static final int abc_menu_enter_shortcut_label = 0x7f14002e;

  public static final int abc_menu_function_shortcut_label = 0x7f14002f;

  public static final int abc_menu_meta_shortcut_label = 0x7f140030;

  public static final int abc_menu_shift_shortcut_label = 0x7f140031;

  public static final int abc_menu_space_shortcut_label = 0x7f140032;

  public static final int abc_menu_sym_shortcut_label = 0x7f140033;

  public static final int abc_prepend_shortcut_label = 0x7f140034;

  public static final int abc_search_hint = 0x7f140035;

  public static final int abc_searchview_description_clear = 0x7f140036;

  public static final int abc_searchview_description_query = 0x7f140037;

  public static final int abc_searchview_description_search = 0x7f140038;

  public static final int abc_searchview_description_submit = 0x7f140039;

  public static final int abc_searchview_description_voice = 0x7f14003a;

  public static final int abc_shareactionprovider_share_with = 0x7f14003b;

  public static final int abc_shareactionprovider_share_with_application = 0x7f14003c;

  public static final int abc_toolbar_collapse_description = 0x7f14003d;

  /**
   * Entry 0x003e, or 62. access_denied follows every abc_ name because its second letter 'c' is
   * after 'b'.
   */
  public static final int access_denied = 0x7f14003e;

  public static final int account_activity = 0x7f14003f;

  public static final int acknowledge_activate_margin_trading = 0x7f140040;

  public static final int activate = 0x7f140041;

  public static final int add = 0x7f140042;

  public static final int add_email = 0x7f140043;

  public static final int add_key_in_google_authenticator_and_back_up = 0x7f140044;

  public static final int add_new_referral_code = 0x7f140045;

  public static final int add_phone_number = 0x7f140046;

  public static final int add_phone_warning = 0x7f140047;

  public static final int add_referral_tag_note = 0x7f140048;

  public static final int add_to_favorite = 0x7f140049;

  /**
   * address (0x004a), address_ (0x004b) and address_copied_to_clipboard (0x004c) share a prefix
   * and sort by length of that shared part first. Each is its own ID, so code must name exactly
   * the one it wants.
   */
  public static final int address = 0x7f14004a;

  public static final int address_ = 0x7f14004b;

  public static final int address_copied_to_clipboard = 0x7f14004c;

  public static final int adjust_leverage = 0x7f14004d;

  public static final int adjust_leverage_description = 0x7f14004e;

  public static final int adjust_margin = 0x7f14004f;

  public static final int affiliate = 0x7f140050;

  public static final int agree_to_the_ = 0x7f140051;

  public static final int alerts = 0x7f140052;

  public static final int all_dorritro_affiliates_earn_50_usdt_more_ = 0x7f140053;

  public static final int already_have_an_account = 0x7f140054;

  public static final int already_installed_continue = 0x7f140055;

  /**
   * amount (0x0056), amount_ (0x0057) and amount_s (0x0058) differ only by their endings. amount_s
   * comes before amount_sub_title (0x0059) because it is that name's prefix, and amount_title
   * (0x005a) follows because 't' is after 's'.
   */
  public static final int amount = 0x7f140056;

  public static final int amount_ = 0x7f140057;

  public static final int amount_s = 0x7f140058;

  public static final int amount_sub_title = 0x7f140059;

  public static final int amount_title = 0x7f14005a;

  public static final int an_extra_50_usdt_for_each_million_volume = 0x7f14005b;

  /**
   * and_ (0x005c) and and_earn_1btc (0x005d) precede androidx_startup (0x005e), since at the
   * fourth character '_' (0x5f) is below 'r' (0x72).
   */
  public static final int and_ = 0x7f14005c;

  public static final int and_earn_1btc = 0x7f14005d;

  public static final int androidx_startup = 0x7f14005e;

  public static final int angel = 0x7f14005f;

  public static final int announcements = 0x7f140060;

  public static final int annual_interest_rate = 0x7f140061;

  public static final int anti_phishing_code = 0x7f140062;

  public static final int anti_phishing_created_successfully = 0x7f140063;

  public static final int anti_phishing_description_1 = 0x7f140064;

  public static final int anti_phishing_description_2 = 0x7f140065;

  public static final int anti_phishing_description_3 = 0x7f140066;

  public static final int anti_phishing_description_4 = 0x7f140067;

  public static final int anti_phishing_removed_successfully = 0x7f140068;

  public static final int anti_phishing_verification = 0x7f140069;

  /**
   * Entry 0x006a, or 106, so the full ID is 2132017152 + 106 = 2132017258. Like every constant
   * here, it is a table position and carries none of the text.
   */
  public static final int app_name = 0x7f14006a;

  /**
   * Entry 0x006b. The value is a resource ID, not a version number: 0x7f14006b only says where the
   * text sits in the table, and code must resolve it through Resources to get the string.
   */
  public static final int app_version = 0x7f14006b;

  public static final int appbar_scrolling_view_behavior = 0x7f14006c;

  public static final int apply_to_all_usdt_perp_pairs = 0x7f14006d;

  public static final int are_you_sure_want_to_add_phone = 0x7f14006e;

  public static final int are_you_sure_want_to_change_email = 0x7f14006f;

  public static final int are_you_sure_want_to_change_google_auth = 0x7f140070;

  public static final int are_you_sure_want_to_change_phone = 0x7f140071;

  public static final int are_you_sure_want_to_delete_your_account = 0x7f140072;

  public static final int are_you_sure_want_to_logout = 0x7f140073;

  public static final int at_this_level_each_participant_gains_10_ = 0x7f140074;

  public static final int authenticator_app_verification = 0x7f140075;

  public static final int available = 0x7f140076;

  public static final int available_balance = 0x7f140077;

  public static final int available_margin_equivalnet_usd = 0x7f140078;

  /**
   * avbl (0x0079), avbl_s (0x007a) and avbl_s_ (0x007b) run in prefix order, each name one or two
   * characters longer than the one before it.
   */
  public static final int avbl = 0x7f140079;

  public static final int avbl_s = 0x7f14007a;

  public static final int avbl_s_ = 0x7f14007b;

  public static final int average_loss = 0x7f14007c;

  public static final int average_profit = 0x7f14007d;

  public static final int back = 0x7f14007e;

  public static final int base = 0x7f14007f;

  public static final int base_perpetual = 0x7f140080;

  /**
   * Entry 0x0081, or 129. A long name changes nothing at run time: only the int value reaches
   * compiled callers.
   */
  public static final int become_a_dorritro_affiliate_and_earn_up_to_60_commission_from_trading_fees = 0x7f140081;

  public static final int biometric_access = 0x7f140082;

  public static final int blog = 0x7f140083;

  public static final int borrow = 0x7f140084;

  public static final int borrow_amount = 0x7f140085;

  public static final int borrow_repay = 0x7f140086;

  public static final int borrow_to_margin_account = 0x7f140087;

  public static final int both_address_and_memo_are_required = 0x7f140088;

  public static final int bottom_sheet_behavior = 0x7f140089;

  public static final int bottomsheet_action_collapse = 0x7f14008a;

  public static final int bottomsheet_action_expand = 0x7f14008b;

  public static final int bottomsheet_action_expand_halfway = 0x7f14008c;

  public static final int bottomsheet_drag_handle_clicked = 0x7f14008d;

  public static final int bottomsheet_drag_handle_content_description = 0x7f14008e;

  public static final int breakeven_days = 0x7f14008f;

  public static final int bullet = 0x7f140090;

  public static final int buy = 0x7f140091;

  public static final int buy_asset_to_reverse = 0x7f140092;

  public static final int buy_long = 0x7f140093;

  public static final int buy_sell = 0x7f140094;

  public static final int buy_to_sell = 0x7f140095;

  public static final int by_participating_and_completing_tasks_you_ll_earn_valuable_prizes = 0x7f140096;

  public static final int calculating_ = 0x7f140097;

  /**
   * The seven call_notification_ names fill 0x0098 through 0x009e, in letter order of what follows
   * the shared prefix: answer, answer_video, decline, hang_up, incoming, ongoing, screening.
   */
  public static final int call_notification_answer_action = 0x7f140098;

  public static final int call_notification_answer_video_action = 0x7f140099;

  public static final int call_notification_decline_action = 0x7f14009a;

  public static final int call_notification_hang_up_action = 0x7f14009b;

  public static final int call_notification_incoming_text = 0x7f14009c;

  public static final int call_notification_ongoing_text = 0x7f14009d;

  public static final int call_notification_screening_text = 0x7f14009e;

  /**
   * cancel is entry 0x009f, or 159. cancel_all (0x00a0) and cancel_all_order_desc (0x00a1) come
   * before cancel_order (0x00a2) because 'a' precedes 'o' after cancel_.
   */
  public static final int cancel = 0x7f14009f;

  public static final int cancel_all = 0x7f1400a0;

  public static final int cancel_all_order_desc = 0x7f1400a1;

  public static final int cancel_order = 0x7f1400a2;

  public static final int cancel_order_desc = 0x7f1400a3;

  public static final int capital_time = 0x7f1400a4;

  public static final int card_content_descriptor = 0x7f1400a5;

  public static final int change = 0x7f1400a6;

  public static final int change_email = 0x7f1400a7;

  public static final int change_email_warning = 0x7f1400a8;

  public static final int change_google_auth_warning = 0x7f1400a9;

  public static final int change_login_password = 0x7f1400aa;

  public static final int change_password = 0x7f1400ab;

  public static final int change_percent = 0x7f1400ac;

  public static final int change_phone_number = 0x7f1400ad;

  public static final int change_phone_warning = 0x7f1400ae;

  public static final int change_registered_email = 0x7f1400af;

  /**
   * The three character_counter_ names use 0x00b0 to 0x00b2. content_description sorts before
   * overflowed_content_description and pattern by its first letter.
   */
  public static final int character_counter_content_description = 0x7f1400b0;

  public static final int character_counter_overflowed_content_description = 0x7f1400b1;

  public static final int character_counter_pattern = 0x7f1400b2;

  public static final int check_our_reward_hub_for_more_details = 0x7f1400b3;

  public static final int cheers_to_a_more_personalized_experience_with_dorritro = 0x7f1400b4;

  public static final int chg = 0x7f1400b5;

  public static final int choose_language = 0x7f1400b6;

  public static final int choose_language_note = 0x7f1400b7;

  public static final int choose_network = 0x7f1400b8;

  public static final int choose_your_communication_channel = 0x7f1400b9;

  public static final int clear_search_button_content_description = 0x7f1400ba;

  public static final int clear_text_end_icon_content_description = 0x7f1400bb;

  public static final int click_here_to_switch_between_one_way_and_hedge_mode = 0x7f1400bc;

  public static final int close = 0x7f1400bd;

  /**
   * close_long (0x00be) through close_short (0x00c2) follow close (0x00bd) because close is the
   * prefix of each, and the rest sort by the letter after the underscore: l, p, p, s.
   */
  public static final int close_long = 0x7f1400be;

  public static final int close_position = 0x7f1400bf;

  public static final int close_position_side_leverage = 0x7f1400c0;

  public static final int close_price = 0x7f1400c1;

  public static final int close_short = 0x7f1400c2;

  public static final int coin = 0x7f1400c3;

  public static final int coin_borrowed_successfully = 0x7f1400c4;

  public static final int coin_repayment_was_successfully = 0x7f1400c5;

  /**
   * Entry 0x00c6, or 198. Like every field here, it holds only the table position, not any
   * identifier text. Code that needs the text must resolve the ID through Resources at run time,
   * and Resources.getString throws Resources.NotFoundException if the installed table has no such
   * entry.
   */
  public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f1400c6;

  /**
   * The fifteen common_google_play_services_ names take the consecutive entries 0x00c7 through
   * 0x00d5. common_open_on_phone follows at 0x00d6 because 'o' comes after 'g' once common_ is
   * passed.
   */
  public static final int common_google_play_services_enable_button = 0x7f1400c7;

  public static final int common_google_play_services_enable_text = 0x7f1400c8;

  public static final int common_google_play_services_enable_title = 0x7f1400c9;

  public static final int common_google_play_services_install_button = 0x7f1400ca;

  public static final int common_google_play_services_install_text = 0x7f1400cb;

  public static final int common_google_play_services_install_title = 0x7f1400cc;

  public static final int common_google_play_services_notification_channel_name = 0x7f1400cd;

  public static final int common_google_play_services_notification_ticker = 0x7f1400ce;

  public static final int common_google_play_services_unknown_issue = 0x7f1400cf;

  public static final int common_google_play_services_unsupported_text = 0x7f1400d0;

  public static final int common_google_play_services_update_button = 0x7f1400d1;

  public static final int common_google_play_services_update_text = 0x7f1400d2;

  public static final int common_google_play_services_update_title = 0x7f1400d3;

  public static final int common_google_play_services_updating_text = 0x7f1400d4;

  public static final int common_google_play_services_wear_update_text = 0x7f1400d5;

  public static final int common_open_on_phone = 0x7f1400d6;

  public static final int common_signin_button_text = 0x7f1400d7;

  public static final int common_signin_button_text_long = 0x7f1400d8;

  public static final int communication_language = 0x7f1400d9;

  public static final int community = 0x7f1400da;

  public static final int conditions = 0x7f1400db;

  /**
   * confirm is entry 0x00dc, or 220. The longer confirm_ names follow it in letter order, and
   * confirm_password (0x00df) comes before confirm_password_is_not_the_same (0x00e0) as its
   * prefix.
   */
  public static final int confirm = 0x7f1400dc;

  public static final int confirm_device_credential_password = 0x7f1400dd;

  public static final int confirm_new_password = 0x7f1400de;

  public static final int confirm_password = 0x7f1400df;

  public static final int confirm_password_is_not_the_same = 0x7f1400e0;

  public static final int confirm_transfer = 0x7f1400e1;

  public static final int contains_at_least_8_character = 0x7f1400e2;

  public static final int copied_to_clipboard = 0x7f1400e3;

  public static final int copy = 0x7f1400e4;

  public static final int copy_address = 0x7f1400e5;

  public static final int copy_key = 0x7f1400e6;

  public static final int copy_toast_msg = 0x7f1400e7;

  public static final int cost_s = 0x7f1400e8;

  public static final int could_not_launch_the_market = 0x7f1400e9;

  public static final int could_not_save_to_gallery = 0x7f1400ea;

  public static final int could_not_take_screenshot = 0x7f1400eb;

  public static final int create_account = 0x7f1400ec;

  public static final int create_anti_phishing_code = 0x7f1400ed;

  public static final int create_referral_codes_and_share_commissions_with_your_referees = 0x7f1400ee;

  public static final int crop_image_menu_crop = 0x7f1400ef;

  public static final int cross = 0x7f1400f0;

  /**
   * cross (0x00f0), cross_margin (0x00f1) and cross_margin_trading_service_agreement (0x00f2) form
   * a chain in which each name is a prefix of the next, which is why they sit side by side.
   */
  public static final int cross_margin = 0x7f1400f1;

  public static final int cross_margin_trading_service_agreement = 0x7f1400f2;

  public static final int cumulative_pnl = 0x7f1400f3;

  public static final int currently_assigned_margin = 0x7f1400f4;

  public static final int daily_interest = 0x7f1400f5;

  public static final int daily_interest_info = 0x7f1400f6;

  public static final int daily_pnl = 0x7f1400f7;

  public static final int daily_withdraw_limit_ = 0x7f1400f8;

  public static final int date = 0x7f1400f9;

  /**
   * Entry 0x00fa, or 250. def sorts before default_error_msg (0x00fb) because it is that name's
   * first three letters.
   */
  public static final int def = 0x7f1400fa;

  public static final int default_error_msg = 0x7f1400fb;

  public static final int default_notification_channel_id = 0x7f1400fc;

  /**
   * Entry 0x00fd. The field holds a table position only; any client identifier text lives in the
   * string resource it points to, and code must fetch it from there.
   */
  public static final int default_web_client_id = 0x7f1400fd;

  /**
   * define_zxingandroidembedded (0x00fe) follows the default_ names because the fourth letters
   * compare as 'a' < 'i'.
   */
  public static final int define_zxingandroidembedded = 0x7f1400fe;

  public static final int delete_account = 0x7f1400ff;

  /**
   * Entry 0x0100, or 256, the first index that no longer fits in one byte. The entry part of the
   * ID has 16 bits, so it can hold up to 65536 entries, far above the 1004 used here.
   */
  public static final int demo = 0x7f140100;

  public static final int deposit = 0x7f140101;

  public static final int deposit_ = 0x7f140102;

  public static final int deposit_description_new = 0x7f140103;

  public static final int deposit_details = 0x7f140104;

  public static final int deposit_guide1_ = 0x7f140105;

  public static final int deposit_guide2 = 0x7f140106;

  public static final int deposit_guide3_ = 0x7f140107;

  public static final int deposit_risky_warning_description = 0x7f140108;

  public static final int deposit_wallet = 0x7f140109;

  public static final int deposits_and_withdraws = 0x7f14010a;

  public static final int didn_t_receive_code = 0x7f14010b;

  public static final int dismiss_button_content_description = 0x7f14010c;

  public static final int distribution_date = 0x7f14010d;

  public static final int distribution_history = 0x7f14010e;

  public static final int don_t_have_any_account = 0x7f14010f;

  public static final int don_t_show_again_you_can_reset_in_preference = 0x7f140110;

  public static final int download_google_authenticator_app = 0x7f140111;

  public static final int edit_note = 0x7f140112;

  public static final int edit_note_and_tag = 0x7f140113;

  public static final int edit_profile_picture = 0x7f140114;

  public static final int edit_referral_tag_note = 0x7f140115;

  public static final int edit_tag = 0x7f140116;

  public static final int email = 0x7f140117;

  public static final int email_added_successfully = 0x7f140118;

  public static final int email_address = 0x7f140119;

  public static final int email_authentication = 0x7f14011a;

  public static final int email_changed_successfully = 0x7f14011b;

  public static final int email_removed_successfully = 0x7f14011c;

  public static final int email_verification = 0x7f14011d;

  public static final int email_verification_code = 0x7f14011e;

  public static final int embark_on_your_journey_in_margin_trading = 0x7f14011f;

  public static final int enter_1_to_20_character = 0x7f140120;

  public static final int enter_6_digit_code = 0x7f140121;

  public static final int enter_amount = 0x7f140122;

  public static final int enter_the_new_6_digit_verification_code_in_google_authenticator = 0x7f140123;

  public static final int enter_valid_amount = 0x7f140124;

  public static final int enter_verification_code = 0x7f140125;

  public static final int enter_your_google_auth_below = 0x7f140126;

  public static final int entry_price = 0x7f140127;

  public static final int entry_price_ = 0x7f140128;

  public static final int entry_price_s = 0x7f140129;

  public static final int entry_price_s_ = 0x7f14012a;

  /**
   * The error_ names run from 0x012b to 0x013d. error_a11y_label comes first because the digit '1'
   * in a11y is compared only after 'a', and 'a' already sorts before the 'm' of amount.
   */
  public static final int error_a11y_label = 0x7f14012b;

  public static final int error_amount_empty = 0x7f14012c;

  public static final int error_amount_out_of_higher_range = 0x7f14012d;

  public static final int error_amount_out_of_lower_range = 0x7f14012e;

  public static final int error_amount_out_of_range = 0x7f14012f;

  public static final int error_failed_load_position_settings = 0x7f140130;

  public static final int error_icon_content_description = 0x7f140131;

  public static final int error_insufficient_available_balance = 0x7f140132;

  public static final int error_loading_chart = 0x7f140133;

  public static final int error_loading_chart_pull_to_refresh = 0x7f140134;

  public static final int error_place_signal_when_having_position = 0x7f140135;

  public static final int error_place_signal_when_having_position_on_current_pair = 0x7f140136;

  public static final int error_price_empty = 0x7f140137;

  public static final int error_price_out_of_range = 0x7f140138;

  public static final int error_share_signal_empty_price = 0x7f140139;

  public static final int error_share_signal_empty_tpsl = 0x7f14013a;

  public static final int error_share_signal_order_type = 0x7f14013b;

  public static final int error_stop_price_empty = 0x7f14013c;

  public static final int error_trigger_price_empty = 0x7f14013d;

  public static final int estimated_pnl = 0x7f14013e;

  public static final int estimated_pnl_s = 0x7f14013f;

  /**
   * The six execution_type_ names take 0x0140 through 0x0145, in letter order: adl_trade,
   * block_trade, bust_trade, delivery, funding, trade.
   */
  public static final int execution_type_adl_trade = 0x7f140140;

  public static final int execution_type_block_trade = 0x7f140141;

  public static final int execution_type_bust_trade = 0x7f140142;

  public static final int execution_type_delivery = 0x7f140143;

  public static final int execution_type_funding = 0x7f140144;

  public static final int execution_type_trade = 0x7f140145;

  public static final int exit_price = 0x7f140146;

  public static final int expected_arrival = 0x7f140147;

  public static final int expected_unlock = 0x7f140148;

  public static final int exposed_dropdown_menu_content_description = 0x7f140149;

  public static final int fab_transformation_scrim_behavior = 0x7f14014a;

  public static final int fab_transformation_sheet_behavior = 0x7f14014b;

  public static final int fallback_menu_item_copy_link = 0x7f14014c;

  public static final int fallback_menu_item_open_in_browser = 0x7f14014d;

  public static final int fallback_menu_item_share_link = 0x7f14014e;

  public static final int favorites = 0x7f14014f;

  public static final int fcm_fallback_notification_channel_label = 0x7f140150;

  public static final int fee = 0x7f140151;

  public static final int fee_internal_s_s = 0x7f140152;

  public static final int fee_s = 0x7f140153;

  public static final int fill_or_kill = 0x7f140154;

  /**
   * The nine filter_failure_ names fill 0x0155 through 0x015d. exchange_max_algo_orders precedes
   * exchange_max_num_orders, and both precede lot_size, by letter order after the shared prefix.
   */
  public static final int filter_failure_exchange_max_algo_orders = 0x7f140155;

  public static final int filter_failure_exchange_max_num_orders = 0x7f140156;

  public static final int filter_failure_lot_size = 0x7f140157;

  public static final int filter_failure_market_lot_size = 0x7f140158;

  public static final int filter_failure_max_algo_orders = 0x7f140159;

  public static final int filter_failure_max_num_orders = 0x7f14015a;

  public static final int filter_failure_min_notional = 0x7f14015b;

  public static final int filter_failure_percent_price = 0x7f14015c;

  public static final int filter_failure_price_filter = 0x7f14015d;

  /**
   * The seven fingerprint_ names occupy 0x015e to 0x0164. fingerprint_not_recognized ends the run
   * because 'n' follows 'd' and 'e'.
   */
  public static final int fingerprint_dialog_touch_sensor = 0x7f14015e;

  public static final int fingerprint_error_hw_not_available = 0x7f14015f;

  public static final int fingerprint_error_hw_not_present = 0x7f140160;

  public static final int fingerprint_error_lockout = 0x7f140161;

  public static final int fingerprint_error_no_fingerprints = 0x7f140162;

  public static final int fingerprint_error_user_canceled = 0x7f140163;

  public static final int fingerprint_not_recognized = 0x7f140164;

  /**
   * Entry 0x0165. The field is only a table position; the address text sits in the string
   * resource, and code must fetch it through Resources like any other string.
   */
  public static final int firebase_database_url = 0x7f140165;

  public static final int fix_time_description = 0x7f140166;

  public static final int fok = 0x7f140167;

  public static final int force_update_text = 0x7f140168;

  public static final int forget_password = 0x7f140169;

  public static final int friends_n_join_amp_trade = 0x7f14016a;

  public static final int friends_receive = 0x7f14016b;

  public static final int from = 0x7f14016c;

  public static final int from_ = 0x7f14016d;

  public static final int full_repayment = 0x7f14016e;

  public static final int funding = 0x7f14016f;

  public static final int funding_countdown = 0x7f140170;

  public static final int funding_title = 0x7f140171;

  public static final int futures = 0x7f140172;

  public static final int futures_ = 0x7f140173;

  public static final int futures_commission_rate_ = 0x7f140174;

  public static final int futures_n = 0x7f140175;

  public static final int futures_quiz = 0x7f140176;

  public static final int futures_quiz_mark = 0x7f140177;

  public static final int futures_reward = 0x7f140178;

  public static final int futures_you_receive_friend_receive = 0x7f140179;

  public static final int gainers = 0x7f14017a;

  /**
   * Field names keep the case of their resource names, so this one contains capitals. Its place at
   * 0x017b is settled at the second character: 'c' falls between the 'a' of gainers and the 'e' of
   * generic_error_no_device_credential.
   */
  public static final int gcm_defaultSenderId = 0x7f14017b;

  public static final int generic_error_no_device_credential = 0x7f14017c;

  public static final int generic_error_no_keyguard = 0x7f14017d;

  public static final int generic_error_user_canceled = 0x7f14017e;

  public static final int good_till_cancelled = 0x7f14017f;

  public static final int google_2fa_removed_successfully = 0x7f140180;

  public static final int google_2fa_set_successfully = 0x7f140181;

  /**
   * Entry 0x0182, or 386. The field holds the table position, not the key text. google_api_key
   * sorts before google_app_id (0x0183) because 'i' comes before 'p'.
   */
  public static final int google_api_key = 0x7f140182;

  public static final int google_app_id = 0x7f140183;

  public static final int google_authentication = 0x7f140184;

  public static final int google_authentication_description = 0x7f140185;

  public static final int google_crash_reporting_api_key = 0x7f140186;

  public static final int google_storage_bucket = 0x7f140187;

  public static final int google_verification_code = 0x7f140188;

  public static final int got_it = 0x7f140189;

  public static final int gtc = 0x7f14018a;

  public static final int hedge_mode = 0x7f14018b;

  public static final int hedge_mode_will_apply_to_all_usdt_perp_pairs_that = 0x7f14018c;

  public static final int help = 0x7f14018d;

  public static final int hey_dorritro_s_superstars = 0x7f14018e;

  public static final int hide_assets_lower_than_one_usd = 0x7f14018f;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f140190;

  public static final int hide_other_symbols = 0x7f140191;

  public static final int high_24h = 0x7f140192;

  public static final int highest_price = 0x7f140193;

  public static final int history = 0x7f140194;

  public static final int home = 0x7f140195;

  public static final int hourly_interest_rate = 0x7f140196;

  public static final int i_have_read_and_agreed_with_all_the_above_terms = 0x7f140197;

  public static final int i_have_read_the_margin_trading_agreement_and_i_am_aware_of_the_risks = 0x7f140198;

  /**
   * ic_flip_24 (0x0199) is followed by ic_flip_24_horizontally (0x019a) and ic_flip_24_vertically
   * (0x019b), since the bare name is a prefix of both and 'h' precedes 'v'.
   */
  public static final int ic_flip_24 = 0x7f140199;

  public static final int ic_flip_24_horizontally = 0x7f14019a;

  public static final int ic_flip_24_vertically = 0x7f14019b;

  public static final int ic_rotate_left_24 = 0x7f14019c;

  public static final int ic_rotate_right_24 = 0x7f14019d;

  public static final int icon_content_description = 0x7f14019e;

  public static final int if_you_already_installed_please_go_to_the_next_step = 0x7f14019f;

  public static final int if_you_want_to_deactivate_your_email = 0x7f1401a0;

  public static final int if_your_repayment_liability_exceeds_balance_available = 0x7f1401a1;

  public static final int immediate_or_cancel = 0x7f1401a2;

  public static final int in_48_hours_your_submitted_photo_will_be_available_for_referral_sharing_once_it_s_confirmed = 0x7f1401a3;

  public static final int in_order_to_change_position_mode_close_positions_and_orders = 0x7f1401a4;

  public static final int in_order_to_quit_press_back_again = 0x7f1401a5;

  public static final int in_order_to_scan_qr_code = 0x7f1401a6;

  public static final int in_order_to_share_content_ = 0x7f1401a7;

  public static final int in_order_to_take_profile_picture = 0x7f1401a8;

  public static final int in_order_to_use_signal_you_need_login = 0x7f1401a9;

  public static final int in_order_to_use_withdraw_you_should_enable_google_2fa_first = 0x7f1401aa;

  public static final int in_order_to_withdraw_you_need_to_enable_google_two_factor_authentication = 0x7f1401ab;

  public static final int in_orders = 0x7f1401ac;

  public static final int index = 0x7f1401ad;

  public static final int index_price = 0x7f1401ae;

  public static final int interest_owed = 0x7f1401af;

  public static final int invalid_authentication_parameters = 0x7f1401b0;

  public static final int invalid_code = 0x7f1401b1;

  public static final int invalid_form_negative_stop_loss = 0x7f1401b2;

  public static final int invalid_form_negative_take_profit = 0x7f1401b3;

  public static final int invite_friends_earn_commission = 0x7f1401b4;

  public static final int invite_friends_earn_passive_income = 0x7f1401b5;

  public static final int invite_n_friends = 0x7f1401b6;

  public static final int invite_now = 0x7f1401b7;

  public static final int ioc = 0x7f1401b8;

  public static final int ip_address = 0x7f1401b9;

  public static final int isolated = 0x7f1401ba;

  /**
   * Entry 0x01bb. Java places no length limit on identifiers, so a name this long compiles. Its
   * length does not grow the calling classes, because only the int constant is copied into them.
   */
  public static final int it_is_not_allowed_to_switch_between_one_way_mode_and_hedge_mode_while_holding_position_s_or_active_order_s_the_setting_applies_to_the_current_derivative_pair_only = 0x7f1401bb;

  public static final int item_view_role_description = 0x7f1401bc;

  public static final int just_buy = 0x7f1401bd;

  public static final int just_sell = 0x7f1401be;

  public static final int kyc = 0x7f1401bf;

  public static final int language = 0x7f1401c0;

  public static final int last = 0x7f1401c1;

  public static final int last_30_days = 0x7f1401c2;

  public static final int last_7_days = 0x7f1401c3;

  public static final int last_login_device_ = 0x7f1401c4;

  public static final int last_login_time_ = 0x7f1401c5;

  public static final int last_price = 0x7f1401c6;

  public static final int last_price_24h_changes = 0x7f1401c7;

  public static final int last_ten_results = 0x7f1401c8;

  public static final int last_updated = 0x7f1401c9;

  public static final int later = 0x7f1401ca;

  public static final int less_statistics = 0x7f1401cb;

  public static final int leverage = 0x7f1401cc;

  public static final int leverage_title = 0x7f1401cd;

  public static final int leverage_title_capital = 0x7f1401ce;

  /**
   * The nine library_zxingandroidembedded_ names use 0x01cf through 0x01d7. authorWebsite (0x01d0)
   * follows author because author is its full prefix, so the capital W is never compared.
   */
  public static final int library_zxingandroidembedded_author = 0x7f1401cf;

  public static final int library_zxingandroidembedded_authorWebsite = 0x7f1401d0;

  public static final int library_zxingandroidembedded_isOpenSource = 0x7f1401d1;

  public static final int library_zxingandroidembedded_libraryDescription = 0x7f1401d2;

  public static final int library_zxingandroidembedded_libraryName = 0x7f1401d3;

  public static final int library_zxingandroidembedded_libraryVersion = 0x7f1401d4;

  public static final int library_zxingandroidembedded_libraryWebsite = 0x7f1401d5;

  public static final int library_zxingandroidembedded_licenseId = 0x7f1401d6;

  public static final int library_zxingandroidembedded_repositoryLink = 0x7f1401d7;

  public static final int light_dark = 0x7f1401d8;

  public static final int limit = 0x7f1401d9;

  public static final int limit_s = 0x7f1401da;

  public static final int liq_price = 0x7f1401db;

  public static final int liq_price_s = 0x7f1401dc;

  public static final int location = 0x7f1401dd;

  public static final int login = 0x7f1401de;

  public static final int login_or_register = 0x7f1401df;

  public static final int login_sign_up = 0x7f1401e0;

  public static final int logout = 0x7f1401e1;

  public static final int long_ = 0x7f1401e2;

  public static final int long_leverage = 0x7f1401e3;

  public static final int long_press_to_paste = 0x7f1401e4;

  public static final int losers = 0x7f1401e5;

  public static final int losing_days = 0x7f1401e6;

  public static final int low_24h = 0x7f1401e7;

  public static final int lowest_price = 0x7f1401e8;

  public static final int ltv = 0x7f1401e9;

  public static final int ltv_info = 0x7f1401ea;

  /**
   * The fifteen m3_ names fill 0x01eb to 0x01f9. The four ref_typeface names come first because
   * 'r' precedes 's' in sys.
   */
  public static final int m3_ref_typeface_brand_medium = 0x7f1401eb;

  public static final int m3_ref_typeface_brand_regular = 0x7f1401ec;

  public static final int m3_ref_typeface_plain_medium = 0x7f1401ed;

  public static final int m3_ref_typeface_plain_regular = 0x7f1401ee;

  public static final int m3_sys_motion_easing_emphasized = 0x7f1401ef;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f1401f0;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f1401f1;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f1401f2;

  public static final int m3_sys_motion_easing_legacy = 0x7f1401f3;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f1401f4;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f1401f5;

  public static final int m3_sys_motion_easing_linear = 0x7f1401f6;

  public static final int m3_sys_motion_easing_standard = 0x7f1401f7;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f1401f8;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f1401f9;

  public static final int margin = 0x7f1401fa;

  public static final int margin_data_underline = 0x7f1401fb;

  public static final int margin_mode = 0x7f1401fc;

  public static final int margin_s = 0x7f1401fd;

  public static final int mark = 0x7f1401fe;

  public static final int mark_price = 0x7f1401ff;

  public static final int mark_price_ = 0x7f140200;

  public static final int mark_price_last_price_condition = 0x7f140201;

  public static final int mark_price_last_price_condition_spaced = 0x7f140202;

  public static final int mark_price_s = 0x7f140203;

  public static final int mark_price_s_ = 0x7f140204;

  public static final int market = 0x7f140205;

  public static final int market_ = 0x7f140206;

  public static final int market_price = 0x7f140207;

  public static final int market_price_ = 0x7f140208;

  public static final int markets = 0x7f140209;

  /**
   * The material_ names run from 0x020a to 0x021f, twenty-two entries in letter order of the word
   * after material_, from clock to timepicker.
   */
  public static final int material_clock_display_divider = 0x7f14020a;

  public static final int material_clock_toggle_content_description = 0x7f14020b;

  public static final int material_hour_24h_suffix = 0x7f14020c;

  public static final int material_hour_selection = 0x7f14020d;

  public static final int material_hour_suffix = 0x7f14020e;

  public static final int material_minute_selection = 0x7f14020f;

  public static final int material_minute_suffix = 0x7f140210;

  public static final int material_motion_easing_accelerated = 0x7f140211;

  public static final int material_motion_easing_decelerated = 0x7f140212;

  public static final int material_motion_easing_emphasized = 0x7f140213;

  public static final int material_motion_easing_linear = 0x7f140214;

  public static final int material_motion_easing_standard = 0x7f140215;

  public static final int material_slider_range_end = 0x7f140216;

  public static final int material_slider_range_start = 0x7f140217;

  public static final int material_slider_value = 0x7f140218;

  public static final int material_timepicker_am = 0x7f140219;

  public static final int material_timepicker_clock_mode_description = 0x7f14021a;

  public static final int material_timepicker_hour = 0x7f14021b;

  public static final int material_timepicker_minute = 0x7f14021c;

  public static final int material_timepicker_pm = 0x7f14021d;

  public static final int material_timepicker_select_time = 0x7f14021e;

  public static final int material_timepicker_text_input_mode_description = 0x7f14021f;

  public static final int max = 0x7f140220;

  public static final int max_addable = 0x7f140221;

  public static final int max_increase = 0x7f140222;

  public static final int max_s = 0x7f140223;

  public static final int maximum_loan_amount = 0x7f140224;

  public static final int memo = 0x7f140225;

  public static final int memo_ = 0x7f140226;

  public static final int memo_copied_to_clipboard = 0x7f140227;

  public static final int min_withdraw_amount = 0x7f140228;

  public static final int minimum_deposit = 0x7f140229;

  public static final int mobile_number = 0x7f14022a;

  public static final int modal_content_descriptor = 0x7f14022b;

  public static final int modal_inner_content_descriptor = 0x7f14022c;

  public static final int more_friends_referrals_more_earnings = 0x7f14022d;

  public static final int more_statistics = 0x7f14022e;

  /**
   * The mtrl_ names fill 0x022f through 0x026c, sixty-two consecutive entries. mtrl_badge starts
   * them because 'b' is the lowest first letter after mtrl_.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f14022f;

  public static final int mtrl_checkbox_button_icon_path_checked = 0x7f140230;

  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f140231;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f140232;

  public static final int mtrl_checkbox_button_icon_path_name = 0x7f140233;

  public static final int mtrl_checkbox_button_path_checked = 0x7f140234;

  public static final int mtrl_checkbox_button_path_group_name = 0x7f140235;

  public static final int mtrl_checkbox_button_path_name = 0x7f140236;

  public static final int mtrl_checkbox_button_path_unchecked = 0x7f140237;

  public static final int mtrl_checkbox_state_description_checked = 0x7f140238;

  public static final int mtrl_checkbox_state_description_indeterminate = 0x7f140239;

  public static final int mtrl_checkbox_state_description_unchecked = 0x7f14023a;

  public static final int mtrl_chip_close_icon_content_description = 0x7f14023b;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f14023c;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f14023d;

  public static final int mtrl_picker_a11y_next_month = 0x7f14023e;

  public static final int mtrl_picker_a11y_prev_month = 0x7f14023f;

  public static final int mtrl_picker_announce_current_range_selection = 0x7f140240;

  public static final int mtrl_picker_announce_current_selection = 0x7f140241;

  public static final int mtrl_picker_announce_current_selection_none = 0x7f140242;

  public static final int mtrl_picker_cancel = 0x7f140243;

  public static final int mtrl_picker_confirm = 0x7f140244;

  public static final int mtrl_picker_date_header_selected = 0x7f140245;

  public static final int mtrl_picker_date_header_title = 0x7f140246;

  public static final int mtrl_picker_date_header_unselected = 0x7f140247;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f140248;

  public static final int mtrl_picker_end_date_description = 0x7f140249;

  public static final int mtrl_picker_invalid_format = 0x7f14024a;

  public static final int mtrl_picker_invalid_format_example = 0x7f14024b;

  public static final int mtrl_picker_invalid_format_use = 0x7f14024c;

  public static final int mtrl_picker_invalid_range = 0x7f14024d;

  public static final int mtrl_picker_navigate_to_current_year_description = 0x7f14024e;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f14024f;

  public static final int mtrl_picker_out_of_range = 0x7f140250;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f140251;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f140252;

  public static final int mtrl_picker_range_header_selected = 0x7f140253;

  public static final int mtrl_picker_range_header_title = 0x7f140254;

  public static final int mtrl_picker_range_header_unselected = 0x7f140255;

  public static final int mtrl_picker_save = 0x7f140256;

  public static final int mtrl_picker_start_date_description = 0x7f140257;

  public static final int mtrl_picker_text_input_date_hint = 0x7f140258;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f140259;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f14025a;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f14025b;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f14025c;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f14025d;

  public static final int mtrl_picker_today_description = 0x7f14025e;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f14025f;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f140260;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f140261;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f140262;

  public static final int mtrl_switch_thumb_group_name = 0x7f140263;

  public static final int mtrl_switch_thumb_path_checked = 0x7f140264;

  public static final int mtrl_switch_thumb_path_morphing = 0x7f140265;

  public static final int mtrl_switch_thumb_path_name = 0x7f140266;

  public static final int mtrl_switch_thumb_path_pressed = 0x7f140267;

  public static final int mtrl_switch_thumb_path_unchecked = 0x7f140268;

  public static final int mtrl_switch_track_decoration_path = 0x7f140269;

  public static final int mtrl_switch_track_path = 0x7f14026a;

  public static final int mtrl_timepicker_cancel = 0x7f14026b;

  public static final int mtrl_timepicker_confirm = 0x7f14026c;

  public static final int my_commission = 0x7f14026d;

  public static final int name = 0x7f14026e;

  public static final int nav_app_bar_navigate_up_description = 0x7f14026f;

  public static final int nav_app_bar_open_drawer_description = 0x7f140270;

  public static final int net_profit_loss = 0x7f140271;

  public static final int network = 0x7f140272;

  public static final int network_confirmation_n = 0x7f140273;

  public static final int network_error_reconnecting = 0x7f140274;

  public static final int network_fee = 0x7f140275;

  public static final int new_email_verification_code = 0x7f140276;

  public static final int new_order_submitted_successfully = 0x7f140277;

  public static final int new_password = 0x7f140278;

  public static final int new_update_is_available = 0x7f140279;

  public static final int new_version_uppercase = 0x7f14027a;

  public static final int news = 0x7f14027b;

  public static final int next = 0x7f14027c;

  public static final int next_est_distribution_ = 0x7f14027d;

  public static final int no = 0x7f14027e;

  /**
   * no_data (0x027f), no_internet (0x0280) and no_internet_connection (0x0281) follow no (0x027e)
   * because no is a prefix of all three.
   */
  public static final int no_data = 0x7f14027f;

  public static final int no_internet = 0x7f140280;

  public static final int no_internet_connection = 0x7f140281;

  public static final int no_result_found = 0x7f140282;

  public static final int no_server_connection = 0x7f140283;

  public static final int none = 0x7f140284;

  public static final int normal = 0x7f140285;

  public static final int not_configured = 0x7f140286;

  public static final int note = 0x7f140287;

  public static final int note_ = 0x7f140288;

  public static final int note_please_save_your_private_key_properly_in_case_of_any_login_issues_caused_by_switching_or_losing_your_phone = 0x7f140289;

  public static final int notification = 0x7f14028a;

  public static final int now_you_can_use_your_name_and_nicknames_instead_of_those_generic_referral_codes_ = 0x7f14028b;

  /**
   * ok is entry 0x028c, or 652, which gives 2132017152 + 652 = 2132017804 in decimal.
   */
  public static final int ok = 0x7f14028c;

  public static final int old_password = 0x7f14028d;

  public static final int one_lowercase_letter = 0x7f14028e;

  public static final int one_numeric_digit = 0x7f14028f;

  public static final int one_special_character = 0x7f140290;

  public static final int one_time_password_sent_successfully = 0x7f140291;

  public static final int one_uppercase_letter = 0x7f140292;

  public static final int one_way_mode = 0x7f140293;

  public static final int one_way_mode_will_apply_to_all_usdt_perp_pairs_that = 0x7f140294;

  public static final int open = 0x7f140295;

  public static final int open_futures_account = 0x7f140296;

  public static final int open_gallery = 0x7f140297;

  public static final int open_google_authenticator_scan_the_qr_code_or_enter_the_key_below_to_add_the_verification_token = 0x7f140298;

  public static final int open_long = 0x7f140299;

  public static final int open_now = 0x7f14029a;

  public static final int open_orders = 0x7f14029b;

  /**
   * open_orders_0 (0x029c) sorts before open_orders_d (0x029d) because the digit '0' (0x30) is
   * below the letter 'd' (0x64). The two are unrelated IDs, and neither is computed from the
   * other.
   */
  public static final int open_orders_0 = 0x7f14029c;

  public static final int open_orders_d = 0x7f14029d;

  public static final int open_price = 0x7f14029e;

  public static final int open_short = 0x7f14029f;

  public static final int order_book = 0x7f1402a0;

  public static final int order_history = 0x7f1402a1;

  public static final int order_price = 0x7f1402a2;

  public static final int order_side_title = 0x7f1402a3;

  public static final int order_value = 0x7f1402a4;

  public static final int other_risks = 0x7f1402a5;

  public static final int outstanding = 0x7f1402a6;

  public static final int overview = 0x7f1402a7;

  public static final int partial_stop_loss = 0x7f1402a8;

  public static final int partial_take_profit = 0x7f1402a9;

  public static final int password = 0x7f1402aa;

  public static final int password_changed_successfully = 0x7f1402ab;

  public static final int password_should_contains_at_least_4_character = 0x7f1402ac;

  public static final int password_toggle_content_description = 0x7f1402ad;

  public static final int paste = 0x7f1402ae;

  public static final int path_password_eye = 0x7f1402af;

  public static final int path_password_eye_mask_strike_through = 0x7f1402b0;

  public static final int path_password_eye_mask_visible = 0x7f1402b1;

  public static final int path_password_strike_through = 0x7f1402b2;

  public static final int permission_denied = 0x7f1402b3;

  public static final int perpetual = 0x7f1402b4;

  public static final int phone = 0x7f1402b5;

  public static final int phone_number = 0x7f1402b6;

  public static final int phone_number_added_successfully = 0x7f1402b7;

  public static final int phone_number_changed_successfully = 0x7f1402b8;

  public static final int phone_number_format_is_not_valid = 0x7f1402b9;

  public static final int phone_number_removed_successfully = 0x7f1402ba;

  public static final int phone_verification = 0x7f1402bb;

  public static final int phone_verification_code = 0x7f1402bc;

  public static final int pick_image_camera = 0x7f1402bd;

  public static final int pick_image_chooser_title = 0x7f1402be;

  public static final int pick_image_gallery = 0x7f1402bf;

  public static final int please_choose_your_preferred_language = 0x7f1402c0;

  public static final int please_choose_your_preferred_language_below_ = 0x7f1402c1;

  public static final int please_enter_4_20_characters = 0x7f1402c2;

  public static final int please_enter_both_memo_and_address_data = 0x7f1402c3;

  public static final int please_enter_code = 0x7f1402c4;

  public static final int please_enter_valid_address = 0x7f1402c5;

  public static final int please_enter_valid_email = 0x7f1402c6;

  public static final int please_enter_valid_tag = 0x7f1402c7;

  public static final int please_enter_your_new_email = 0x7f1402c8;

  public static final int please_fill_address = 0x7f1402c9;

  public static final int please_fill_amount = 0x7f1402ca;

  public static final int please_login_or_register = 0x7f1402cb;

  public static final int please_pay_attention_to_the_following_points_when_depositing = 0x7f1402cc;

  public static final int please_select_network = 0x7f1402cd;

  public static final int please_wait = 0x7f1402ce;

  public static final int pnl = 0x7f1402cf;

  public static final int pnl_analysis = 0x7f1402d0;

  public static final int pnl_for_last_seven_days = 0x7f1402d1;

  public static final int pnl_for_last_thirty_days = 0x7f1402d2;

  public static final int pnl_s = 0x7f1402d3;

  public static final int pnl_share = 0x7f1402d4;

  public static final int pnl_statistics = 0x7f1402d5;

  public static final int policy = 0x7f1402d6;

  public static final int portfolio = 0x7f1402d7;

  public static final int position_amount = 0x7f1402d8;

  public static final int position_margin_mode_and_leverage = 0x7f1402d9;

  public static final int position_mode = 0x7f1402da;

  public static final int position_mode_switched_successfully = 0x7f1402db;

  public static final int position_size = 0x7f1402dc;

  public static final int positions = 0x7f1402dd;

  /**
   * positions_0 (0x02de) and positions_d (0x02df) follow the same digit-before-letter order as the
   * open_orders pair. Both come after positions (0x02dd), their shared prefix.
   */
  public static final int positions_0 = 0x7f1402de;

  public static final int positions_d = 0x7f1402df;

  public static final int preferences = 0x7f1402e0;

  public static final int prefix_slash = 0x7f1402e1;

  public static final int prefix_usdt = 0x7f1402e2;

  public static final int price = 0x7f1402e3;

  public static final int price_s = 0x7f1402e4;

  public static final int principal_owed = 0x7f1402e5;

  public static final int privacy_policy = 0x7f1402e6;

  public static final int profit_loss_ratio = 0x7f1402e7;

  public static final int project_id = 0x7f1402e8;

  public static final int prompt_info_description = 0x7f1402e9;

  public static final int prompt_info_subtitle = 0x7f1402ea;

  public static final int prompt_info_title = 0x7f1402eb;

  public static final int quote = 0x7f1402ec;

  public static final int realised_pnl = 0x7f1402ed;

  public static final int realised_pnl_quote = 0x7f1402ee;

  public static final int realised_pnl_s = 0x7f1402ef;

  public static final int receive_n_tickets = 0x7f1402f0;

  public static final int received_amount = 0x7f1402f1;

  public static final int received_you_friend = 0x7f1402f2;

  public static final int recent_history = 0x7f1402f3;

  public static final int reduce_only = 0x7f1402f4;

  public static final int reduce_only_amount_out_of_range = 0x7f1402f5;

  public static final int referees = 0x7f1402f6;

  public static final int referees_total_deposit = 0x7f1402f7;

  public static final int referees_total_futures_volume = 0x7f1402f8;

  public static final int referees_total_spot_volume = 0x7f1402f9;

  public static final int referees_total_withdraw = 0x7f1402fa;

  public static final int referral = 0x7f1402fb;

  public static final int referral_code = 0x7f1402fc;

  public static final int referral_code_optional = 0x7f1402fd;

  public static final int referral_distribution_only_perform_ = 0x7f1402fe;

  public static final int referral_id = 0x7f1402ff;

  public static final int referral_link = 0x7f140300;

  public static final int referral_note = 0x7f140301;

  public static final int referral_overview = 0x7f140302;

  public static final int referral_setting = 0x7f140303;

  public static final int referral_task = 0x7f140304;

  public static final int register = 0x7f140305;

  public static final int remaining_number_of_referrals = 0x7f140306;

  public static final int reminder = 0x7f140307;

  public static final int remove = 0x7f140308;

  public static final int remove_from_favorite = 0x7f140309;

  public static final int remove_photo = 0x7f14030a;

  public static final int repaid_in_full = 0x7f14030b;

  public static final int repay = 0x7f14030c;

  public static final int repay_amount = 0x7f14030d;

  public static final int repay_to_margin_account = 0x7f14030e;

  public static final int repayment = 0x7f14030f;

  public static final int repayment_method = 0x7f140310;

  public static final int repayment_note = 0x7f140311;

  public static final int request_failed = 0x7f140312;

  public static final int resend = 0x7f140313;

  public static final int reset_password = 0x7f140314;

  public static final int reverse = 0x7f140315;

  public static final int reverse_order_confirmation = 0x7f140316;

  public static final int reverse_position = 0x7f140317;

  public static final int reverse_position_note = 0x7f140318;

  public static final int reverse_position_success_closed_current = 0x7f140319;

  public static final int reverse_position_success_opened_new = 0x7f14031a;

  public static final int reward_hub = 0x7f14031b;

  public static final int risks_associated_with_derivatives_margin_and_borrowing_of_digital_assets = 0x7f14031c;

  public static final int risks_associated_with_digital_assets = 0x7f14031d;

  public static final int roe = 0x7f14031e;

  public static final int roe_sign = 0x7f14031f;

  /**
   * Entry 0x0320, or 800. It sits 768 entries after _s_dollar (0x0020), which differs only by a
   * leading underscore, so mixing the two up silently picks a different string.
   */
  public static final int s_dollar = 0x7f140320;

  /**
   * s_s (0x0321) follows s_dollar because the third characters compare as 'd' < 's'.
   */
  public static final int s_s = 0x7f140321;

  public static final int sample_name = 0x7f140322;

  public static final int save = 0x7f140323;

  public static final int save_changes = 0x7f140324;

  public static final int save_link = 0x7f140325;

  public static final int save_picture = 0x7f140326;

  public static final int saved_to_gallery_successfully = 0x7f140327;

  public static final int search = 0x7f140328;

  public static final int search_coin = 0x7f140329;

  public static final int search_coins = 0x7f14032a;

  public static final int search_crypto = 0x7f14032b;

  public static final int search_hint_text = 0x7f14032c;

  public static final int search_menu_title = 0x7f14032d;

  public static final int searchbar_scrolling_view_behavior = 0x7f14032e;

  public static final int searchview_clear_text_content_description = 0x7f14032f;

  public static final int searchview_navigation_content_description = 0x7f140330;

  public static final int second_level_referral = 0x7f140331;

  public static final int secret_key_copied_to_clipboard = 0x7f140332;

  public static final int security = 0x7f140333;

  public static final int security_code_sent_to_your_mobile = 0x7f140334;

  public static final int security_verification = 0x7f140335;

  public static final int select_coin = 0x7f140336;

  public static final int select_country = 0x7f140337;

  public static final int select_network = 0x7f140338;

  public static final int select_network_guide_deposit = 0x7f140339;

  public static final int select_network_guide_withdraw = 0x7f14033a;

  public static final int select_wallet = 0x7f14033b;

  public static final int sell = 0x7f14033c;

  public static final int sell_asset_to_reverse = 0x7f14033d;

  public static final int sell_short = 0x7f14033e;

  public static final int sell_to_buy = 0x7f14033f;

  public static final int send_ = 0x7f140340;

  public static final int send_code = 0x7f140341;

  public static final int send_only_s_to_crypto_address = 0x7f140342;

  public static final int send_request = 0x7f140343;

  public static final int server_error = 0x7f140344;

  public static final int server_error_order_history = 0x7f140345;

  public static final int set_as_default = 0x7f140346;

  public static final int set_photo = 0x7f140347;

  public static final int set_your_profile_image = 0x7f140348;

  public static final int share = 0x7f140349;

  public static final int share_dorritro_app = 0x7f14034a;

  public static final int share_link = 0x7f14034b;

  public static final int share_trade_signal = 0x7f14034c;

  public static final int shared_on_ = 0x7f14034d;

  public static final int short_ = 0x7f14034e;

  public static final int short_leverage = 0x7f14034f;

  public static final int side_leverage = 0x7f140350;

  public static final int side_sheet_accessibility_pane_title = 0x7f140351;

  public static final int side_sheet_behavior = 0x7f140352;

  public static final int size = 0x7f140353;

  public static final int sl_price = 0x7f140354;

  public static final int slash_text = 0x7f140355;

  public static final int slash_text_spaced = 0x7f140356;

  public static final int slr_reward = 0x7f140357;

  public static final int sms_authentication = 0x7f140358;

  public static final int sms_verification_code = 0x7f140359;

  public static final int something_wrong_please_try_again = 0x7f14035a;

  public static final int source = 0x7f14035b;

  public static final int spin_the_n_lucky_wheel = 0x7f14035c;

  public static final int spot = 0x7f14035d;

  public static final int spot_ = 0x7f14035e;

  public static final int spot_margin_agreement_section_0 = 0x7f14035f;

  public static final int spot_margin_agreement_section_1 = 0x7f140360;

  public static final int spot_margin_agreement_section_2 = 0x7f140361;

  public static final int spot_margin_agreement_section_3 = 0x7f140362;

  public static final int spot_margin_faq = 0x7f140363;

  public static final int spot_n = 0x7f140364;

  public static final int spot_reward = 0x7f140365;

  public static final int spot_wallet = 0x7f140366;

  public static final int spot_you_receive_friend_receive = 0x7f140367;

  public static final int state = 0x7f140368;

  public static final int status_bar_notification_info_overflow = 0x7f140369;

  public static final int stop = 0x7f14036a;

  public static final int stop_limit = 0x7f14036b;

  public static final int stop_loss = 0x7f14036c;

  public static final int stop_loss_should_be_positive = 0x7f14036d;

  public static final int stop_market = 0x7f14036e;

  public static final int stop_profit_loss = 0x7f14036f;

  public static final int stop_s = 0x7f140370;

  public static final int submit = 0x7f140371;

  public static final int success = 0x7f140372;

  public static final int successfully = 0x7f140373;

  public static final int switching_to_margin_mode_only_applies_to_the_selected_contract = 0x7f140374;

  public static final int symbol = 0x7f140375;

  public static final int take_photo = 0x7f140376;

  public static final int take_profit = 0x7f140377;

  public static final int take_profit_market = 0x7f140378;

  public static final int take_profit_should_be_positive = 0x7f140379;

  public static final int task_center = 0x7f14037a;

  public static final int terms_and_conditions_ = 0x7f14037b;

  public static final int text_copied_to_clipboard = 0x7f14037c;

  public static final int the_amount_is_less_than_min_withdraw = 0x7f14037d;

  public static final int the_amount_is_more_than_balance = 0x7f14037e;

  public static final int this_month = 0x7f14037f;

  public static final int time = 0x7f140380;

  public static final int time_in_force = 0x7f140381;

  public static final int timeout_error = 0x7f140382;

  public static final int timestamp = 0x7f140383;

  /**
   * timestamt_error1 (0x0384) sorts after timestamp (0x0383) because the ninth letters compare as
   * 'p' < 't'. The digit endings then order timestamt_error1 before timestamt_error2.
   */
  public static final int timestamt_error1 = 0x7f140384;

  public static final int timestamt_error2 = 0x7f140385;

  public static final int to = 0x7f140386;

  public static final int to_ = 0x7f140387;

  public static final int today_s_pnl = 0x7f140388;

  public static final int top = 0x7f140389;

  public static final int top_trader = 0x7f14038a;

  public static final int total = 0x7f14038b;

  public static final int total_amount_borrowed = 0x7f14038c;

  public static final int total_borrowed = 0x7f14038d;

  public static final int total_debt = 0x7f14038e;

  public static final int total_earnings = 0x7f14038f;

  public static final int total_interest = 0x7f140390;

  public static final int total_interest_uppercase = 0x7f140391;

  public static final int total_liability = 0x7f140392;

  public static final int total_loss = 0x7f140393;

  public static final int total_of_registered_referees = 0x7f140394;

  public static final int total_profit = 0x7f140395;

  public static final int total_s = 0x7f140396;

  public static final int total_unrealized_pnl_usd = 0x7f140397;

  public static final int total_value_btc = 0x7f140398;

  public static final int tp_price = 0x7f140399;

  public static final int tp_sl = 0x7f14039a;

  public static final int tp_sl_ = 0x7f14039b;

  public static final int tp_sl_desc = 0x7f14039c;

  public static final int tp_sl_desc_invalid = 0x7f14039d;

  public static final int tp_sl_desc_liquidation_new = 0x7f14039e;

  public static final int tp_sl_limit = 0x7f14039f;

  public static final int tp_sl_market = 0x7f1403a0;

  public static final int trade_anywhere_anytime = 0x7f1403a1;

  public static final int trade_history = 0x7f1403a2;

  public static final int trade_now = 0x7f1403a3;

  public static final int trade_signal = 0x7f1403a4;

  public static final int trailing_stop = 0x7f1403a5;

  public static final int transfer = 0x7f1403a6;

  public static final int transfer_ = 0x7f1403a7;

  public static final int transfer_has_been_done_successfully = 0x7f1403a8;

  public static final int trending = 0x7f1403a9;

  public static final int trigger_price = 0x7f1403aa;

  public static final int trigger_price_s = 0x7f1403ab;

  public static final int trigger_s = 0x7f1403ac;

  public static final int trigger_type = 0x7f1403ad;

  public static final int try_again = 0x7f1403ae;

  public static final int turn_over_24h = 0x7f1403af;

  public static final int txid = 0x7f1403b0;

  /**
   * txt_dash_separator (0x03b1) precedes txt_placeholder (0x03b2) by letter order after txt_, and
   * both follow txid (0x03b0) because 'i' comes before 't' at the third character.
   */
  public static final int txt_dash_separator = 0x7f1403b1;

  public static final int txt_placeholder = 0x7f1403b2;

  public static final int type = 0x7f1403b3;

  public static final int uid_ = 0x7f1403b4;

  public static final int unable_to_authenticate_captcha = 0x7f1403b5;

  public static final int unavailable = 0x7f1403b6;

  public static final int under_hedge_mode_you_can_simultaneously_hold_both_long_and_short_positions_of_a_contract = 0x7f1403b7;

  public static final int under_one_way_mode_you_can_hold_either_a_long_or_a_short_position_of_a_contract = 0x7f1403b8;

  public static final int unknown_error = 0x7f1403b9;

  public static final int unknown_order_type = 0x7f1403ba;

  public static final int unverified = 0x7f1403bb;

  public static final int update = 0x7f1403bc;

  public static final int update_required = 0x7f1403bd;

  public static final int usd_m_futures = 0x7f1403be;

  public static final int usdt = 0x7f1403bf;

  public static final int use_bnb_to_get_discount = 0x7f1403c0;

  public static final int use_to_place_order = 0x7f1403c1;

  public static final int user_feedback = 0x7f1403c2;

  public static final int verification_code_must_have_6_digits = 0x7f1403c3;

  public static final int verified_advanced = 0x7f1403c4;

  public static final int verified_basic = 0x7f1403c5;

  public static final int verify = 0x7f1403c6;

  public static final int view_more = 0x7f1403c7;

  public static final int volume = 0x7f1403c8;

  public static final int wallet = 0x7f1403c9;

  public static final int wallet_balance_usd = 0x7f1403ca;

  public static final int warning = 0x7f1403cb;

  public static final int warning_adjust_leverage = 0x7f1403cc;

  public static final int warning_adjust_margin_mode = 0x7f1403cd;

  public static final int we_are_excited_to_tell_you_now_you_can_add_a_personal_touch_to_your_referrals_by_setting_your_photo_ = 0x7f1403ce;

  public static final int we_have_sent_the_verification_code_to = 0x7f1403cf;

  public static final int welcome_to_dorritro = 0x7f1403d0;

  public static final int what_s_new = 0x7f1403d1;

  public static final int win_rate = 0x7f1403d2;

  public static final int winning_days = 0x7f1403d3;

  public static final int withdraw = 0x7f1403d4;

  public static final int withdraw_amount = 0x7f1403d5;

  public static final int withdraw_desc = 0x7f1403d6;

  public static final int withdraw_details = 0x7f1403d7;

  public static final int withdraw_request_submitted = 0x7f1403d8;

  public static final int withdraw_success_description = 0x7f1403d9;

  public static final int withdrawal_disable_warning = 0x7f1403da;

  public static final int withdrawal_disable_warning_email_changing = 0x7f1403db;

  public static final int withdrawal_disable_warning_phone_changing = 0x7f1403dc;

  /**
   * Entry 0x03dd, while no is 0x027e. These fields are constant expressions, so code may use them
   * as case labels in a switch over an ID. Such labels cannot clash, because every value in the
   * table is distinct.
   */
  public static final int yes = 0x7f1403dd;

  public static final int you_receive = 0x7f1403de;

  public static final int your_email_address = 0x7f1403df;

  public static final int your_friends_rate_is = 0x7f1403e0;

  public static final int your_ip_address_is_in_restricted_area = 0x7f1403e1;

  public static final int your_ip_restricted = 0x7f1403e2;

  public static final int your_mobile_number = 0x7f1403e3;

  public static final int your_new_email = 0x7f1403e4;

  public static final int your_one_time_code_is_invalid = 0x7f1403e5;

  public static final int your_password_has_been_reset = 0x7f1403e6;

  public static final int your_referral_setting_has_been_changed = 0x7f1403e7;

  /**
   * zxing_app_name is entry 0x03e8, or 1000. The zxing_ names close the table because 'z' is the
   * highest first letter used here.
   */
  public static final int zxing_app_name = 0x7f1403e8;

  public static final int zxing_button_ok = 0x7f1403e9;

  public static final int zxing_msg_camera_framework_bug = 0x7f1403ea;

  /**
   * The last entry, 0x03eb, or 1003, so the full ID is 2132017152 + 1003 = 2132018155. Indexes 0
   * through 1003 give the 1004 constants, all within 0x7f140000 to 0x7f1403eb.
   */
  public static final int zxing_msg_default_status = 0x7f1403eb;

  /**
   * Private and empty, and the only constructor, so no code outside the class can create an
   * R$string. The fields are read through the class name alone.
   */
  private R$string() {}
}
