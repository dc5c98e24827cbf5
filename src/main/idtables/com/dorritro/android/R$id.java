/*
 * Declares 1995 named int identifiers as public static final fields of a final class that can't be
 * instantiated. The values start at 0x7f0a0000 and rise by one per declaration, ending at
 * 0x7f0a07ca. The fields share no state and have no call order, and no field's value depends on
 * another's. Each is set to a literal, so Java treats it as a constant expression: code that names
 * a field gets the number copied in when that code is compiled, and can use it in switch labels
 * and annotation arguments.
 */
package com.dorritro.android;

/**
 * Being final, the class can't be subclassed, and its one constructor at the bottom is private, so
 * callers only ever read it as R$id.NAME. The values are the only contract here. Two names are
 * interchangeable only if their numbers match, and none do, because each declaration takes the
 * next offset.
 */
public final class R$id {
  /**
   * The first and lowest value: 0x7f0a0000 is 2131361792 in decimal, offset 0. Every later
   * constant is this plus its position, so the last, at offset 1994, is 2131363786, still well
   * under Integer.MAX_VALUE (2147483647). Every value is therefore a positive int, and a check of
   * the form AFRIKAANS <= v && v <= zxing_viewfinder_view covers each constant declared here.
   */
  public static final int AFRIKAANS = 0x7f0a0000;

  /**
   * ALT joins CTRL, FUNCTION, META, SHIFT and SYM as upper-case names spread through the opening
   * block. They sit by spelling, not by meaning: ALT is offset 1 and SYM is 0x53 (83). Code that
   * tests for any of the six must list all six values; there is no range that holds just these.
   */
  public static final int ALT = 0x7f0a0001;

  /**
   * The language names, from AFRIKAANS to VIETNAMESE, are interleaved with unrelated upper-case
   * names, because placement follows spelling alone. ARABIC is 0x02 and BASQUE is 0x03, but CCW
   * and CENTER sit between BENGALI (0x05) and CHINESE_SIMPLIFIED (0x0c). A loop from ARABIC to
   * VIETNAMESE would visit those other identifiers as well.
   */
  public static final int ARABIC = 0x7f0a0002;

  public static final int BASQUE = 0x7f0a0003;

  public static final int BELARUSIAN = 0x7f0a0004;

  public static final int BENGALI = 0x7f0a0005;

  /**
   * BOTTOM_END and BOTTOM_START differ only after the shared prefix, and 'E' precedes 'S', so END
   * comes first at 0x06 and START follows at 0x07. TOP_END (0x5a) and TOP_START (0x5b) follow the
   * same pattern further down.
   */
  public static final int BOTTOM_END = 0x7f0a0006;

  public static final int BOTTOM_START = 0x7f0a0007;

  /**
   * Both comes after BOTTOM_START because the placement compares character codes: upper-case 'O'
   * (79) is below lower-case 'o' (111), so BOTTOM_END, BOTTOM_START, Both and Butt land at 0x06,
   * 0x07, 0x08, 0x09. Names that differ only in letter case are never neighbours by rule; they
   * land wherever their characters put them.
   */
  public static final int Both = 0x7f0a0008;

  public static final int Butt = 0x7f0a0009;

  /**
   * CCW and CW are two separate constants, 0x0a and 0x0f, and unrelated to clockwise (0x7f0a01dd),
   * counterclockwise (0x7f0a020d) and antiClockwise (0x7f0a0125). Java identifiers are
   * case-sensitive and exact, so code comparing against one spelling never matches a value held
   * under another.
   */
  public static final int CCW = 0x7f0a000a;

  /**
   * CENTER (0x0b, decimal offset 11) and center (0x7f0a01b6, offset 438) are two fields with two
   * values, 427 positions apart. Typing the wrong case compiles without complaint and yields an
   * identifier that matches nothing registered under the other spelling. The same split holds for
   * End/end, LEFT/left, RIGHT/right, None/none, PAGER/pager, Percent/percent, Square/square,
   * Start/start and Text/text.
   */
  public static final int CENTER = 0x7f0a000b;

  /**
   * The two Chinese entries share the prefix CHINESE_ and split on the next letter, 'S' before
   * 'T', giving 0x0c and 0x0d. Any code that maps these identifiers to another table must list
   * both values explicitly, since nothing here links them beyond adjacency.
   */
  public static final int CHINESE_SIMPLIFIED = 0x7f0a000c;

  public static final int CHINESE_TRADITIONAL = 0x7f0a000d;

  public static final int CTRL = 0x7f0a000e;

  public static final int CW = 0x7f0a000f;

  public static final int CZECH = 0x7f0a0010;

  /**
   * CropOverlayView and CropProgressBar come after CZECH because 'Z' (90) is below lower-case 'r'
   * (114), so the second character decides. Their values, 0x11 and 0x12, stand alone;
   * cropImageView further down is 0x7f0a0215, a different number despite the similar name.
   */
  public static final int CropOverlayView = 0x7f0a0011;

  public static final int CropProgressBar = 0x7f0a0012;

  public static final int DANISH = 0x7f0a0013;

  public static final int DUTCH = 0x7f0a0014;

  public static final int ENGLISH = 0x7f0a0015;

  /**
   * End (0x16) and end (0x7f0a0290) are distinct; the lower-case one sits near endToStart (0x291)
   * and end_padder (0x292). Code that accepts either spelling has to compare against both numbers.
   */
  public static final int End = 0x7f0a0016;

  public static final int FARSI = 0x7f0a0017;

  /**
   * FIXED_LINE (0x18) and FIXED_LINE_OR_MOBILE (0x19) are adjacent only because one name is a
   * prefix of the other: a shorter string that is a prefix comes first. MOBILE (0x32) is separate,
   * and nothing makes FIXED_LINE_OR_MOBILE equal to a combination of the other two values; they
   * are plain ordinals, not bit flags.
   */
  public static final int FIXED_LINE = 0x7f0a0018;

  public static final int FIXED_LINE_OR_MOBILE = 0x7f0a0019;

  public static final int FRENCH = 0x7f0a001a;

  /**
   * FUNCTION lies between FRENCH (0x1a) and GERMAN (0x1c) at 0x1b. Because key-like and language
   * names share one run, a reader can't judge a constant's kind from where its number sits, only
   * from the name.
   */
  public static final int FUNCTION = 0x7f0a001b;

  public static final int GERMAN = 0x7f0a001c;

  public static final int GREEK = 0x7f0a001d;

  public static final int GUJARATI = 0x7f0a001e;

  public static final int HAUSA = 0x7f0a001f;

  public static final int HEBREW = 0x7f0a0020;

  public static final int HINDI = 0x7f0a0021;

  public static final int HUNGARIAN = 0x7f0a0022;

  public static final int INDONESIA = 0x7f0a0023;

  public static final int ITALIAN = 0x7f0a0024;

  /**
   * ImageView_image sits among the upper-case names at 0x25 because its first character is
   * upper-case 'I'; 'm' is above 'T', so it follows ITALIAN (0x24). The lower-case imageView
   * (0x7f0a0362) and image_view (0x7f0a0367) are different values.
   */
  public static final int ImageView_image = 0x7f0a0025;

  public static final int JAPANESE = 0x7f0a0026;

  public static final int KAZAKH = 0x7f0a0027;

  public static final int KOREAN = 0x7f0a0028;

  /**
   * LEFT (0x29) and lower-case left (0x7f0a0404) are separate, as are left_bottom (0x409) and
   * left_top (0x40a). No arithmetic links the upper-case and lower-case spellings: 0x404 - 0x29 is
   * 987, while RIGHT to right is 0x582 - 0x41 = 1345.
   */
  public static final int LEFT = 0x7f0a0029;

  public static final int LITHUANIAN = 0x7f0a002a;

  /**
   * LOCALE_, NETWORK_ and SIM_ each open five names built from the same three words:
   * LOCALE_NETWORK to LOCALE_SIM_NETWORK at 0x2b-0x2f, NETWORK_LOCALE to NETWORK_SIM_LOCALE at
   * 0x33-0x37, SIM_LOCALE to SIM_ONLY at 0x4a-0x4e. Word order in the name decides the value, so
   * LOCALE_SIM_NETWORK (0x2f) and SIM_NETWORK_LOCALE (0x4d) are different numbers, and lower-case
   * locale is yet another (0x7f0a041d).
   */
  public static final int LOCALE_NETWORK = 0x7f0a002b;

  public static final int LOCALE_NETWORK_SIM = 0x7f0a002c;

  /**
   * The three _ONLY names are LOCALE_ONLY 0x2d, NETWORK_ONLY 0x35 and SIM_ONLY 0x4e. Within each
   * group, ONLY lands by spelling ('O' between 'N' and 'S'), so it is the middle entry of the
   * LOCALE and NETWORK groups but the last of the SIM group.
   */
  public static final int LOCALE_ONLY = 0x7f0a002d;

  public static final int LOCALE_SIM = 0x7f0a002e;

  public static final int LOCALE_SIM_NETWORK = 0x7f0a002f;

  public static final int MARATHI = 0x7f0a0030;

  public static final int META = 0x7f0a0031;

  /**
   * MOBILE is one of several upper-case names for kinds of number: FIXED_LINE, MOBILE, PAGER,
   * PERSONAL_NUMBER, PREMIUM_RATE, SHARED_COST, TOLL_FREE, UAN, UNKNOWN, VOICEMAIL, VOIP. Only the
   * names tie them together; their values are scattered between 0x18 and 0x65 among languages and
   * other entries.
   */
  public static final int MOBILE = 0x7f0a0032;

  public static final int NETWORK_LOCALE = 0x7f0a0033;

  public static final int NETWORK_LOCALE_SIM = 0x7f0a0034;

  public static final int NETWORK_ONLY = 0x7f0a0035;

  public static final int NETWORK_SIM = 0x7f0a0036;

  public static final int NETWORK_SIM_LOCALE = 0x7f0a0037;

  /**
   * NO_DEBUG (0x38) and the three SHOW_ names, SHOW_ALL 0x47, SHOW_PATH 0x48 and SHOW_PROGRESS
   * 0x49, are ordinary ints like every other field. Nothing here makes them combinable, so OR-ing
   * them gives a number with no declared meaning.
   */
  public static final int NO_DEBUG = 0x7f0a0038;

  /**
   * None (0x39) is capitalised and distinct from none (0x7f0a04b6, offset 1206). Code reading a
   * stored identifier must compare with the exact field it expects.
   */
  public static final int None = 0x7f0a0039;

  /**
   * PAGER (0x3a) and lower-case pager (0x7f0a04ee) differ by 1204 positions. Keep the case exactly
   * as written when referring to either.
   */
  public static final int PAGER = 0x7f0a003a;

  public static final int PERSONAL_NUMBER = 0x7f0a003b;

  public static final int POLISH = 0x7f0a003c;

  public static final int PORTUGUESE = 0x7f0a003d;

  public static final int PREMIUM_RATE = 0x7f0a003e;

  public static final int PUNJABI = 0x7f0a003f;

  /**
   * Percent (0x40) is separate from lower-case percent (0x7f0a04ff) and from percent0Tv through
   * percent75Tv (0x500 to 0x503). The lower-case percent sorts first of those five because a name
   * that is a prefix of another comes before it.
   */
  public static final int Percent = 0x7f0a0040;

  public static final int RIGHT = 0x7f0a0041;

  public static final int RUSSIAN = 0x7f0a0042;

  /**
   * Round (0x43) sits with Butt (0x09) and Square (0x54) among the capitalised names, each placed
   * by spelling. Square is distinct from lower-case square (0x7f0a063b), and Round from rounded
   * (0x7f0a0591) and rounded_rectangle (0x7f0a0592).
   */
  public static final int Round = 0x7f0a0043;

  public static final int SERBIAN = 0x7f0a0044;

  /**
   * SHARED_COST (0x45) falls just before SHIFT (0x46) because 'A' is below 'I' at the third
   * character; an underscore plays no special part here, since the names already differ before it.
   */
  public static final int SHARED_COST = 0x7f0a0045;

  public static final int SHIFT = 0x7f0a0046;

  public static final int SHOW_ALL = 0x7f0a0047;

  public static final int SHOW_PATH = 0x7f0a0048;

  public static final int SHOW_PROGRESS = 0x7f0a0049;

  /**
   * The SIM_ group ends with SIM_ONLY at 0x4e, then SLOVAK at 0x4f, so the five SIM_ names are
   * contiguous, but the LOCALE_, NETWORK_ and SIM_ groups together are not: NO_DEBUG, None, PAGER
   * and many others lie between them.
   */
  public static final int SIM_LOCALE = 0x7f0a004a;

  public static final int SIM_LOCALE_NETWORK = 0x7f0a004b;

  public static final int SIM_NETWORK = 0x7f0a004c;

  public static final int SIM_NETWORK_LOCALE = 0x7f0a004d;

  public static final int SIM_ONLY = 0x7f0a004e;

  public static final int SLOVAK = 0x7f0a004f;

  public static final int SLOVENIAN = 0x7f0a0050;

  public static final int SPANISH = 0x7f0a0051;

  public static final int SWEDISH = 0x7f0a0052;

  public static final int SYM = 0x7f0a0053;

  public static final int Square = 0x7f0a0054;

  /**
   * Start (0x55) and lower-case start (0x7f0a0640) are separate values, like End and end.
   * startHorizontal, startToEnd and startVertical follow lower-case start at 0x641 to 0x643
   * because start is a prefix of each.
   */
  public static final int Start = 0x7f0a0055;

  public static final int TAGALOG = 0x7f0a0056;

  public static final int TAMIL = 0x7f0a0057;

  public static final int THAI = 0x7f0a0058;

  public static final int TOLL_FREE = 0x7f0a0059;

  /**
   * TOP_END (0x5a) and TOP_START (0x5b) mirror BOTTOM_END and BOTTOM_START. The offset from
   * BOTTOM_END to TOP_END is 84 and so is the offset from BOTTOM_START to TOP_START, but only
   * because no name falls between each pair; code must still name each one.
   */
  public static final int TOP_END = 0x7f0a005a;

  public static final int TOP_START = 0x7f0a005b;

  public static final int TURKISH = 0x7f0a005c;

  /**
   * Text (0x5d) is distinct from lower-case text (0x7f0a0672), text2 (0x673) and textView (0x679).
   * Capital 'T' places it among the opening names.
   */
  public static final int Text = 0x7f0a005d;

  public static final int UAN = 0x7f0a005e;

  public static final int UKRAINIAN = 0x7f0a005f;

  /**
   * UNKNOWN (0x60) is a real, non-zero identifier like any other here, not a marker for a missing
   * value. A variable that was never assigned holds 0, which matches no constant in this class
   * because the lowest value is 0x7f0a0000.
   */
  public static final int UNKNOWN = 0x7f0a0060;

  public static final int URDU = 0x7f0a0061;

  public static final int UZBEK = 0x7f0a0062;

  public static final int VIETNAMESE = 0x7f0a0063;

  public static final int VOICEMAIL = 0x7f0a0064;

  public static final int VOIP = 0x7f0a0065;

  /**
   * Value (0x66) closes the opening run of capitalised names: offsets 0 to 102 hold 103 constants
   * that start with an upper-case letter, and accActivityCv at 0x67 opens the lower-case names.
   * Upper-case initials come first because every upper-case letter code is below every lower-case
   * one.
   */
  public static final int Value = 0x7f0a0066;

  /**
   * accActivityCv through accActivityTitleTv (0x67 to 0x6b) share a prefix and sit together
   * because of it. accountActivityTitle lands at 0x8f, well after them, since "acce" comes before
   * "acco" and the 32 accessibility_ names fall in between.
   */
  public static final int accActivityCv = 0x7f0a0067;

  public static final int accActivityDeviceTv = 0x7f0a0068;

  public static final int accActivityImgArrow = 0x7f0a0069;

  public static final int accActivityTimeTv = 0x7f0a006a;

  public static final int accActivityTitleTv = 0x7f0a006b;

  /**
   * accelerate (0x6c) and accelerateDecelerate (0x6d) are neighbours because one name is a prefix
   * of the other. The other easing-style names, such as decelerate (0x22a), easeIn (0x25d) and
   * linear (0x417), are spread through the table by spelling.
   */
  public static final int accelerate = 0x7f0a006c;

  public static final int accelerateDecelerate = 0x7f0a006d;

  public static final int accessibility_action_clickable_span = 0x7f0a006e;

  /**
   * accessibility_custom_action_0 to _31 are 32 constants, ordered as text, not as numbers: _0 is
   * 0x6f, _1 is 0x70, then _10 to _19 fill 0x71 to 0x7a before _2 at 0x7b. So _0 + 2 gives 0x71,
   * which is _10, not _2. Code that picks the n-th action must index an explicit array of the
   * fields rather than add n to _0.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a006f;

  public static final int accessibility_custom_action_1 = 0x7f0a0070;

  public static final int accessibility_custom_action_10 = 0x7f0a0071;

  public static final int accessibility_custom_action_11 = 0x7f0a0072;

  public static final int accessibility_custom_action_12 = 0x7f0a0073;

  public static final int accessibility_custom_action_13 = 0x7f0a0074;

  public static final int accessibility_custom_action_14 = 0x7f0a0075;

  public static final int accessibility_custom_action_15 = 0x7f0a0076;

  public static final int accessibility_custom_action_16 = 0x7f0a0077;

  public static final int accessibility_custom_action_17 = 0x7f0a0078;

  public static final int accessibility_custom_action_18 = 0x7f0a0079;

  public static final int accessibility_custom_action_19 = 0x7f0a007a;

  /**
   * accessibility_custom_action_2 is 0x7b, right after _19, and _20 to _29 follow at 0x7c to 0x85.
   * _3 comes at 0x86, then _30 and _31 at 0x87 and 0x88, and _4 through _9 close the group at 0x89
   * to 0x8e.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a007b;

  public static final int accessibility_custom_action_20 = 0x7f0a007c;

  public static final int accessibility_custom_action_21 = 0x7f0a007d;

  public static final int accessibility_custom_action_22 = 0x7f0a007e;

  public static final int accessibility_custom_action_23 = 0x7f0a007f;

  public static final int accessibility_custom_action_24 = 0x7f0a0080;

  public static final int accessibility_custom_action_25 = 0x7f0a0081;

  public static final int accessibility_custom_action_26 = 0x7f0a0082;

  public static final int accessibility_custom_action_27 = 0x7f0a0083;

  public static final int accessibility_custom_action_28 = 0x7f0a0084;

  public static final int accessibility_custom_action_29 = 0x7f0a0085;

  public static final int accessibility_custom_action_3 = 0x7f0a0086;

  public static final int accessibility_custom_action_30 = 0x7f0a0087;

  public static final int accessibility_custom_action_31 = 0x7f0a0088;

  public static final int accessibility_custom_action_4 = 0x7f0a0089;

  public static final int accessibility_custom_action_5 = 0x7f0a008a;

  public static final int accessibility_custom_action_6 = 0x7f0a008b;

  public static final int accessibility_custom_action_7 = 0x7f0a008c;

  public static final int accessibility_custom_action_8 = 0x7f0a008d;

  public static final int accessibility_custom_action_9 = 0x7f0a008e;

  public static final int accountActivityTitle = 0x7f0a008f;

  /**
   * action0 (0x90) and actionDown, actionDownUp, actionLongBtn, actionShortBtn, actionUp (0x91 to
   * 0x95) come before every action_ name because '0' (48) and the upper-case letters are below '_'
   * (95). actionDown and actionDownUp are adjacent since one is a prefix of the other.
   */
  public static final int action0 = 0x7f0a0090;

  public static final int actionDown = 0x7f0a0091;

  public static final int actionDownUp = 0x7f0a0092;

  public static final int actionLongBtn = 0x7f0a0093;

  public static final int actionShortBtn = 0x7f0a0094;

  public static final int actionUp = 0x7f0a0095;

  /**
   * The 102 constants from 0x7f0a0096 to 0x7f0a00fb all begin with action_. Many follow the form
   * action_A_to_B, where A and B match other field names here, but the number is never derived
   * from those fields. action_antiPhishingInfoFragment_to_securityVerificationFragment is 0x96,
   * while antiPhishingInfoFragment is 0x130 and securityVerificationFragment is 0x5cb.
   */
  public static final int action_antiPhishingInfoFragment_to_securityVerificationFragment = 0x7f0a0096;

  public static final int action_antiPhishingMainFragment_to_antiPhishingInfoFragment = 0x7f0a0097;

  public static final int action_antiPhishingMainFragment_to_securityVerificationFragment = 0x7f0a0098;

  public static final int action_assetDetailsFragment_to_depositNavHostFragment = 0x7f0a0099;

  public static final int action_assetDetailsFragment_to_transferNavHostFragment = 0x7f0a009a;

  public static final int action_assetDetailsFragment_to_withdrawNavHostFragment = 0x7f0a009b;

  /**
   * action_bar through action_bar_title (0x9c to 0xa2) share a prefix, with the bare action_bar
   * first. A check for "any action bar identifier" can't rely on this range, because
   * action_container (0xa3) and action_context_bar (0xa4) follow straight after and
   * action_mode_bar is far away at 0xd5.
   */
  public static final int action_bar = 0x7f0a009c;

  public static final int action_bar_activity_content = 0x7f0a009d;

  public static final int action_bar_container = 0x7f0a009e;

  public static final int action_bar_root = 0x7f0a009f;

  public static final int action_bar_spinner = 0x7f0a00a0;

  public static final int action_bar_subtitle = 0x7f0a00a1;

  public static final int action_bar_title = 0x7f0a00a2;

  public static final int action_container = 0x7f0a00a3;

  public static final int action_context_bar = 0x7f0a00a4;

  public static final int action_jalriBexFragment_to_reselectAssetFragment = 0x7f0a00a5;

  public static final int action_jalriBexFragment_to_selectNetworkDialog = 0x7f0a00a6;

  public static final int action_divider = 0x7f0a00a7;

  public static final int action_emailMainFragment_to_securityVerificationFragment = 0x7f0a00a8;

  public static final int action_forgetPasswordFragment_to_resetPasswordFragment = 0x7f0a00a9;

  public static final int action_fragmentWallet_to_assetDetailsFragment = 0x7f0a00aa;

  public static final int action_fragmentWallet_to_depositNavHostFragment = 0x7f0a00ab;

  /**
   * action_fragmentWallet_to_historyFuturesFragment2 names historyFuturesFragment2 (0x345), which
   * is a separate value from historyFuturesFragment (0x344).
   * action_futuresFragment_to_historyFuturesFragment at 0xb9 names the other one, so the trailing
   * 2 carries meaning that a maintainer must keep.
   */
  public static final int action_fragmentWallet_to_historyFuturesFragment2 = 0x7f0a00ac;

  public static final int action_fragmentWallet_to_pnlAnalysisFragment = 0x7f0a00ad;

  public static final int action_fragmentWallet_to_pelleVoPositionDialog = 0x7f0a00ae;

  public static final int action_fragmentWallet_to_transferNavHostFragment = 0x7f0a00af;

  public static final int action_fragmentWallet_to_withdrawNavHostFragment = 0x7f0a00b0;

  /**
   * The action_futuresFragment_to_ names run from adjustLeverageDialog at 0xb1 to
   * transferNavHostFragment at 0xc1, 17 constants ordered by the text after _to_. Adding or
   * removing one shifts nothing in this class by itself, since every value is written out as a
   * literal.
   */
  public static final int action_futuresFragment_to_adjustLeverageDialog = 0x7f0a00b1;

  public static final int action_futuresFragment_to_adjustMarginDialog = 0x7f0a00b2;

  public static final int action_futuresFragment_to_adjustMarginModeDialog = 0x7f0a00b3;

  public static final int action_futuresFragment_to_meltaRioDialog = 0x7f0a00b4;

  public static final int action_futuresFragment_to_chooseTimeInForceDialog = 0x7f0a00b5;

  public static final int action_futuresFragment_to_closePositionDialog = 0x7f0a00b6;

  public static final int action_futuresFragment_to_futuresPreferencesDialog = 0x7f0a00b7;

  public static final int action_futuresFragment_to_futuresQuizDialog = 0x7f0a00b8;

  public static final int action_futuresFragment_to_historyFuturesFragment = 0x7f0a00b9;

  public static final int action_futuresFragment_to_incomingSignalDialog = 0x7f0a00ba;

  public static final int action_futuresFragment_to_orderBookTypeDialog = 0x7f0a00bb;

  public static final int action_futuresFragment_to_positionTpSlDialog = 0x7f0a00bc;

  public static final int action_futuresFragment_to_reversePositionConfirmDialog = 0x7f0a00bd;

  public static final int action_futuresFragment_to_pelleVoPositionDialog = 0x7f0a00be;

  public static final int action_futuresFragment_to_shareTradeSignalDialog = 0x7f0a00bf;

  public static final int action_futuresFragment_to_sumAmountDialog = 0x7f0a00c0;

  public static final int action_futuresFragment_to_transferNavHostFragment = 0x7f0a00c1;

  /**
   * action_global_login_nav (0xc2) breaks the A_to_B pattern and matches login_nav (0x7f0a0425)
   * only by name; the two numbers are unrelated. Code must not assume that a value here can be
   * turned into another by any calculation.
   */
  public static final int action_global_login_nav = 0x7f0a00c2;

  public static final int action_googleAuthMainFragment_to_securityVerificationFragment = 0x7f0a00c3;

  public static final int action_googleAuthOneFragment_to_googleAuthTwoFragment = 0x7f0a00c4;

  public static final int action_googleAuthTwoFragment_to_googleAuthThreeFragment = 0x7f0a00c5;

  public static final int action_historyFuturesFragment_to_shareClosePnlDialog = 0x7f0a00c6;

  public static final int action_homeFragment_to_chooseCommunicationLanguageDialog = 0x7f0a00c7;

  public static final int action_homeFragment_to_depositNavHostFragment = 0x7f0a00c8;

  public static final int action_homeFragment_to_withdrawNavHostFragment = 0x7f0a00c9;

  /**
   * action_image (0xca) and action_text (0xf5) are plain action_ names without _to_, placed by
   * spelling among the A_to_B names: "im" comes after "ho", and "te" after "sp". Code that scans
   * the action_ range for navigation-style names would pick these up too.
   */
  public static final int action_image = 0x7f0a00ca;

  public static final int action_loginFragment_to_forgetPasswordFragment = 0x7f0a00cb;

  public static final int action_loginFragment_to_otpFragment = 0x7f0a00cc;

  public static final int action_loginFragment_to_signupFragment = 0x7f0a00cd;

  public static final int action_mainFragment_to_alertsFragment = 0x7f0a00ce;

  public static final int action_mainFragment_to_profileFragment = 0x7f0a00cf;

  public static final int action_mainFragment_to_referralFragment = 0x7f0a00d0;

  public static final int action_mainFragment_to_securityNav = 0x7f0a00d1;

  public static final int action_mainFragment_to_splashFragment = 0x7f0a00d2;

  /**
   * action_menu_divider (0xd3), action_menu_presenter (0xd4) and the action_mode_ names (0xd5 to
   * 0xd7) fall between action_mainFragment_to_splashFragment (0xd2) and
   * action_phoneVerifyMainFragment_to_securityVerificationFragment (0xd8) because "me" and "mo"
   * sort after "ma" and before "ph".
   */
  public static final int action_menu_divider = 0x7f0a00d3;

  public static final int action_menu_presenter = 0x7f0a00d4;

  public static final int action_mode_bar = 0x7f0a00d5;

  public static final int action_mode_bar_stub = 0x7f0a00d6;

  public static final int action_mode_close_button = 0x7f0a00d7;

  public static final int action_phoneVerifyMainFragment_to_securityVerificationFragment = 0x7f0a00d8;

  public static final int action_profileFragment_to_alertsFragment = 0x7f0a00d9;

  public static final int action_profileFragment_to_communicationLanguageFragment = 0x7f0a00da;

  public static final int action_profileFragment_to_editProfilePictureDialog = 0x7f0a00db;

  public static final int action_profileFragment_to_referralFragment = 0x7f0a00dc;

  public static final int action_referralFragment_to_referralSettingFragment = 0x7f0a00dd;

  public static final int action_referralFragment_to_referralShareDialog = 0x7f0a00de;

  public static final int action_referralSettingFragment_to_createReferralDialog = 0x7f0a00df;

  public static final int action_securityFragment_to_antiPhishingMainFragment = 0x7f0a00e0;

  public static final int action_securityFragment_to_emailMainFragment = 0x7f0a00e1;

  public static final int action_securityFragment_to_googleAuthMainFragment = 0x7f0a00e2;

  public static final int action_securityFragment_to_loginActivitiesFragment = 0x7f0a00e3;

  public static final int action_securityFragment_to_phoneVerifyMainFragment = 0x7f0a00e4;

  /**
   * action_securityFragment_to_securityVerificationFragment (0xe5) and the five
   * action_securityVerificationFragment_to_ names (0xe6 to 0xea) are adjacent because "securityF"
   * comes before "securityV". The destination securityVerificationFragment itself is 0x5cb; no
   * value here is computed from it.
   */
  public static final int action_securityFragment_to_securityVerificationFragment = 0x7f0a00e5;

  public static final int action_securityVerificationFragment_to_antiPhishingChangeFragment = 0x7f0a00e6;

  public static final int action_securityVerificationFragment_to_changePasswordFragment = 0x7f0a00e7;

  public static final int action_securityVerificationFragment_to_emailChangeFragment = 0x7f0a00e8;

  public static final int action_securityVerificationFragment_to_googleAuthOneFragment = 0x7f0a00e9;

  public static final int action_securityVerificationFragment_to_phoneVerifyChangeFragment = 0x7f0a00ea;

  public static final int action_selectAssetFragment_to_jalriBexFragment = 0x7f0a00eb;

  public static final int action_selectAssetFragment_to_withdrawAssetFragment = 0x7f0a00ec;

  public static final int action_signupFragment_to_otpFragment = 0x7f0a00ed;

  public static final int action_spotFragment_to_borrowRepayDialog = 0x7f0a00ee;

  public static final int action_spotFragment_to_historySpotFragment = 0x7f0a00ef;

  public static final int action_spotFragment_to_historySolsaRixFragment = 0x7f0a00f0;

  public static final int action_spotFragment_to_orderBookTypeDialog = 0x7f0a00f1;

  public static final int action_spotFragment_to_solsaRixQuizDialog = 0x7f0a00f2;

  public static final int action_spotFragment_to_sumAmountDialog = 0x7f0a00f3;

  public static final int action_spotFragment_to_transferNavHostFragment = 0x7f0a00f4;

  public static final int action_text = 0x7f0a00f5;

  public static final int action_transferAssetFragment_to_reselectAssetFragment = 0x7f0a00f6;

  public static final int action_withdrawAssetFragment_to_reselectAssetFragment = 0x7f0a00f7;

  public static final int action_withdrawAssetFragment_to_selectNetworkDialog = 0x7f0a00f8;

  public static final int action_withdrawAssetFragment_to_selectWalletTypeDialog = 0x7f0a00f9;

  public static final int action_withdrawAssetFragment_to_transferSuccessFragment = 0x7f0a00fa;

  public static final int action_withdrawAssetFragment_to_withdrawSuccessFragment = 0x7f0a00fb;

  /**
   * actions (0xfc) directly follows the last action_ name: in character order '_' (95) is below
   * 's' (115), so every action_ name comes first. activitiesRv and activity_chooser_view_content
   * follow at 0xfd and 0xfe.
   */
  public static final int actions = 0x7f0a00fc;

  public static final int activitiesRv = 0x7f0a00fd;

  public static final int activity_chooser_view_content = 0x7f0a00fe;

  public static final int add = 0x7f0a00ff;

  /**
   * addNewCodeBtn is 0x100, the first value whose offset needs a third hex digit. Nothing changes
   * at that boundary; values stay consecutive ints, and add is 0xff immediately before it.
   */
  public static final int addNewCodeBtn = 0x7f0a0100;

  /**
   * adjustLeverageDialog to adjustMarginTitle (0x101 to 0x107) share the adjust prefix, each a
   * separate int. adjust_height (0x109) and adjust_width (0x10a) come after them because '_' is
   * above every upper-case letter.
   */
  public static final int adjustLeverageDialog = 0x7f0a0101;

  public static final int adjustLeverageTitleTv = 0x7f0a0102;

  public static final int adjustLeverageWarning = 0x7f0a0103;

  public static final int adjustMarginDialog = 0x7f0a0104;

  public static final int adjustMarginModeDialog = 0x7f0a0105;

  public static final int adjustMarginModeWarning = 0x7f0a0106;

  public static final int adjustMarginTitle = 0x7f0a0107;

  public static final int meltaRioDialog = 0x7f0a0108;

  public static final int adjust_height = 0x7f0a0109;

  public static final int adjust_width = 0x7f0a010a;

  public static final int agreementCheckBox = 0x7f0a010b;

  public static final int agreementTermsTv = 0x7f0a010c;

  public static final int agreementTvOne = 0x7f0a010d;

  public static final int agreementTvTwo = 0x7f0a010e;

  public static final int alertTitle = 0x7f0a010f;

  /**
   * alertsFragment (0x110), alertsNotificationsVP (0x111) and alertsTitleTv (0x112) follow
   * alertTitle (0x10f): at the sixth character "alertT" has 'T' (84) and "alerts" has 's' (115),
   * so the capital sorts first.
   */
  public static final int alertsFragment = 0x7f0a0110;

  public static final int alertsNotificationsVP = 0x7f0a0111;

  public static final int alertsTitleTv = 0x7f0a0112;

  public static final int aligned = 0x7f0a0113;

  /**
   * all (0x114), allStates (0x115) and all_posts (0x116) show the three-way order used throughout:
   * the bare word first, then a capital continuation, then an underscore continuation. A search
   * for every name starting with all should take all three.
   */
  public static final int all = 0x7f0a0114;

  public static final int allStates = 0x7f0a0115;

  public static final int all_posts = 0x7f0a0116;

  /**
   * alphabeticScrollbar (0x117) comes after all_posts because 'p' follows 'l'; its value has no
   * relation to fastscroll (0x2a1) or to other scroll-related names such as scroll (0x59f) and
   * scrollView (0x5a2).
   */
  public static final int alphabeticScrollbar = 0x7f0a0117;

  public static final int always = 0x7f0a0118;

  public static final int amountBaseTitleTv = 0x7f0a0119;

  public static final int amountBaseTv = 0x7f0a011a;

  public static final int amountPercentageImg = 0x7f0a011b;

  public static final int amountPercentageLayout = 0x7f0a011c;

  public static final int amountPercentageTxt = 0x7f0a011d;

  public static final int amountTitleTv = 0x7f0a011e;

  public static final int analytics_more_btn = 0x7f0a011f;

  public static final int androidx_window_activity_scope = 0x7f0a0120;

  public static final int animateToEnd = 0x7f0a0121;

  public static final int animateToStart = 0x7f0a0122;

  public static final int announcementSliderRv = 0x7f0a0123;

  public static final int announcementsRv = 0x7f0a0124;

  public static final int antiClockwise = 0x7f0a0125;

  /**
   * antiPhish and antiPhishing both open names here: antiPhishConfirmMarkIv (0x126) and
   * antiPhishingConfirmMarkIv (0x12b) are different fields with different values. So are
   * antiPhishImgArrow (0x127) and antiPhishingImgArrow (0x12f), and antiPhishTitleTv (0x128) and
   * antiPhishingTitleTv (0x135). Code must name the exact field it targets.
   */
  public static final int antiPhishConfirmMarkIv = 0x7f0a0126;

  public static final int antiPhishImgArrow = 0x7f0a0127;

  public static final int antiPhishTitleTv = 0x7f0a0128;

  /**
   * antiPhishingChangeFragment to antiPhishingVerificationTitle (0x129 to 0x138) are 16 constants
   * with one prefix. antiPhishingVerification, antiPhishingVerificationSc and
   * antiPhishingVerificationTitle are consecutive (0x136 to 0x138) because the first is a prefix
   * of the other two.
   */
  public static final int antiPhishingChangeFragment = 0x7f0a0129;

  public static final int antiPhishingCl = 0x7f0a012a;

  public static final int antiPhishingConfirmMarkIv = 0x7f0a012b;

  public static final int antiPhishingConst = 0x7f0a012c;

  public static final int antiPhishingErrorTv = 0x7f0a012d;

  public static final int antiPhishingEtTitle = 0x7f0a012e;

  public static final int antiPhishingImgArrow = 0x7f0a012f;

  public static final int antiPhishingInfoFragment = 0x7f0a0130;

  public static final int antiPhishingInputEt = 0x7f0a0131;

  public static final int antiPhishingInputEtLayout = 0x7f0a0132;

  public static final int antiPhishingMainFragment = 0x7f0a0133;

  public static final int antiPhishingNotConfigTv = 0x7f0a0134;

  public static final int antiPhishingTitleTv = 0x7f0a0135;

  public static final int antiPhishingVerification = 0x7f0a0136;

  public static final int antiPhishingVerificationSc = 0x7f0a0137;

  public static final int antiPhishingVerificationTitle = 0x7f0a0138;

  public static final int anticipate = 0x7f0a0139;

  public static final int anticipateOvershoot = 0x7f0a013a;

  public static final int appHeaderAndBackViewSpaceFiller = 0x7f0a013b;

  public static final int appUpdateHeaderIv = 0x7f0a013c;

  public static final int appVersionTv = 0x7f0a013d;

  public static final int app_nav = 0x7f0a013e;

  public static final int applyToAllTv = 0x7f0a013f;

  public static final int arc = 0x7f0a0140;

  public static final int asConfigured = 0x7f0a0141;

  /**
   * askOrderBookRv (0x142) and askOrderRv (0x143) differ only by "Book" and are separate
   * identifiers, as are bidOrderBookRv (0x166) and bidOrderRv (0x167). 'B' is below 'R', so the
   * Book variant always sorts first within each pair.
   */
  public static final int askOrderBookRv = 0x7f0a0142;

  public static final int askOrderRv = 0x7f0a0143;

  public static final int assetChange24hPcntTxt = 0x7f0a0144;

  public static final int assetDetailsFragment = 0x7f0a0145;

  public static final int assetListRv = 0x7f0a0146;

  public static final int assignedMarginTitleTv = 0x7f0a0147;

  public static final int assignedMarginTv = 0x7f0a0148;

  public static final int async = 0x7f0a0149;

  public static final int auto = 0x7f0a014a;

  public static final int autoComplete = 0x7f0a014b;

  public static final int autoCompleteToEnd = 0x7f0a014c;

  public static final int autoCompleteToStart = 0x7f0a014d;

  public static final int automatic = 0x7f0a014e;

  public static final int availableBalanceTitleTv = 0x7f0a014f;

  public static final int availableBalanceTv = 0x7f0a0150;

  public static final int availableUsdtTv = 0x7f0a0151;

  /**
   * backIv (0x152), backView (0x153) and backgroundIv (0x154) share the back prefix. backgroundIv
   * comes last because lower-case 'g' is above both 'I' and 'V'; so a check for names starting
   * with backI or backV can't match it.
   */
  public static final int backIv = 0x7f0a0152;

  public static final int backView = 0x7f0a0153;

  public static final int backgroundIv = 0x7f0a0154;

  public static final int balanceTitleTv = 0x7f0a0155;

  public static final int balanceTv = 0x7f0a0156;

  public static final int bannerIv = 0x7f0a0157;

  /**
   * banner_body to banner_title (0x158 to 0x15c) come after bannerIv (0x157) because 'I' is below
   * '_'. Five constants with one prefix; each is looked up by its own name.
   */
  public static final int banner_body = 0x7f0a0158;

  public static final int banner_content_root = 0x7f0a0159;

  public static final int banner_image = 0x7f0a015a;

  public static final int banner_root = 0x7f0a015b;

  public static final int banner_title = 0x7f0a015c;

  public static final int barChart = 0x7f0a015d;

  public static final int barrier = 0x7f0a015e;

  public static final int baseQuoteLl = 0x7f0a015f;

  public static final int baseline = 0x7f0a0160;

  public static final int becomeAffiliateTv = 0x7f0a0161;

  public static final int beginOnFirstDraw = 0x7f0a0162;

  public static final int beginning = 0x7f0a0163;

  public static final int bestChoice = 0x7f0a0164;

  public static final int bgPnlShareIv = 0x7f0a0165;

  public static final int bidOrderBookRv = 0x7f0a0166;

  public static final int bidOrderRv = 0x7f0a0167;

  public static final int biometricCv = 0x7f0a0168;

  public static final int biometricSw = 0x7f0a0169;

  public static final int blocking = 0x7f0a016a;

  public static final int blogIV = 0x7f0a016b;

  public static final int blogTV = 0x7f0a016c;

  public static final int body_scroll = 0x7f0a016d;

  public static final int bold = 0x7f0a016e;

  public static final int borrowRepayBtn = 0x7f0a016f;

  public static final int borrowRepayDialog = 0x7f0a0170;

  public static final int bottom = 0x7f0a0171;

  public static final int bottomBgView = 0x7f0a0172;

  public static final int bottomNav = 0x7f0a0173;

  public static final int bounce = 0x7f0a0174;

  public static final int bounceBoth = 0x7f0a0175;

  public static final int bounceEnd = 0x7f0a0176;

  public static final int bounceStart = 0x7f0a0177;

  public static final int browser_actions_header_text = 0x7f0a0178;

  public static final int browser_actions_menu_item_icon = 0x7f0a0179;

  public static final int browser_actions_menu_item_text = 0x7f0a017a;

  public static final int browser_actions_menu_items = 0x7f0a017b;

  public static final int browser_actions_menu_view = 0x7f0a017c;

  /**
   * btn100 (0x17d), btn25 (0x17e), btn50 (0x17f) and btn75 (0x180) are ordered as text: '1' is
   * below '2', so 100 comes before 25. The values are not the percentages: btn50 - btn25 is 1, not
   * 25. The same text order holds for layout100 to layout75 at 0x3ca to 0x3cd.
   */
  public static final int btn100 = 0x7f0a017d;

  public static final int btn25 = 0x7f0a017e;

  public static final int btn50 = 0x7f0a017f;

  public static final int btn75 = 0x7f0a0180;

  /**
   * The btn-prefixed names run from btn100 at 0x17d to btnWithdraw at 0x1a6, 42 constants in all.
   * button (0x1a7) follows because 'u' is above 'W' and the capitals that begin every btnX name.
   */
  public static final int btnAction = 0x7f0a0181;

  public static final int btnAmount = 0x7f0a0182;

  public static final int btnBack = 0x7f0a0183;

  public static final int btnBase = 0x7f0a0184;

  public static final int btnBuy = 0x7f0a0185;

  public static final int btnCShare = 0x7f0a0186;

  public static final int btnCancel = 0x7f0a0187;

  public static final int btnCancelAll = 0x7f0a0188;

  public static final int btnClosePosition = 0x7f0a0189;

  public static final int btnConfirm = 0x7f0a018a;

  public static final int btnCopyAddress = 0x7f0a018b;

  /**
   * btnCopyAddress (0x18b) and btnCopyTxId (0x18c) are separate from imgCopyAddress (0x372),
   * imgCopyMemo (0x373) and layoutCopyAddress (0x3d4). Each of these copy-related names has its
   * own value, and none can be reached from another by calculation.
   */
  public static final int btnCopyTxId = 0x7f0a018c;

  public static final int btnCross = 0x7f0a018d;

  public static final int btnDeposit = 0x7f0a018e;

  public static final int btnFuturesDeposit = 0x7f0a018f;

  public static final int btnFuturesTransfer = 0x7f0a0190;

  public static final int btnInviteNow = 0x7f0a0191;

  public static final int btnIsolated = 0x7f0a0192;

  public static final int btnLater = 0x7f0a0193;

  public static final int btnLogin = 0x7f0a0194;

  public static final int btnLoginSignUp = 0x7f0a0195;

  public static final int btnNext = 0x7f0a0196;

  public static final int btnOkMemoWarning = 0x7f0a0197;

  public static final int btnQuote = 0x7f0a0198;

  public static final int btnReferralSetting = 0x7f0a0199;

  public static final int btnReverse = 0x7f0a019a;

  public static final int btnSave = 0x7f0a019b;

  public static final int btnSavePicture = 0x7f0a019c;

  public static final int btnSell = 0x7f0a019d;

  public static final int btnSignup = 0x7f0a019e;

  public static final int btnSpace = 0x7f0a019f;

  public static final int btnSubmit = 0x7f0a01a0;

  public static final int btnTPSL = 0x7f0a01a1;

  public static final int btnTotal = 0x7f0a01a2;

  public static final int btnTransfer = 0x7f0a01a3;

  public static final int btnTryAgain = 0x7f0a01a4;

  public static final int btnUpdate = 0x7f0a01a5;

  public static final int btnWithdraw = 0x7f0a01a6;

  public static final int button = 0x7f0a01a7;

  public static final int buttonPanel = 0x7f0a01a8;

  public static final int buttonsLayout = 0x7f0a01a9;

  public static final int cache_measures = 0x7f0a01aa;

  public static final int callMeasure = 0x7f0a01ab;

  /**
   * cancel (0x1ac), cancelBtn (0x1ad), cancelZone (0x1ae), cancel_action (0x1af) and cancel_button
   * (0x1b0) again show bare word, then capitals, then underscores. cancelBtn and cancel_button are
   * two identifiers.
   */
  public static final int cancel = 0x7f0a01ac;

  public static final int cancelBtn = 0x7f0a01ad;

  public static final int cancelZone = 0x7f0a01ae;

  public static final int cancel_action = 0x7f0a01af;

  public static final int cancel_button = 0x7f0a01b0;

  public static final int candle = 0x7f0a01b1;

  public static final int cardViewRoot = 0x7f0a01b2;

  public static final int card_content_root = 0x7f0a01b3;

  public static final int card_root = 0x7f0a01b4;

  public static final int carryVelocity = 0x7f0a01b5;

  /**
   * center (0x1b6) is the lower-case partner of CENTER (0x0b). centerCrop, centerGuide and
   * centerInside (0x1b7 to 0x1b9) follow, then center_horizontal and center_vertical (0x1ba and
   * 0x1bb), and circle_center is far off at 0x1d8.
   */
  public static final int center = 0x7f0a01b6;

  public static final int centerCrop = 0x7f0a01b7;

  public static final int centerGuide = 0x7f0a01b8;

  public static final int centerInside = 0x7f0a01b9;

  public static final int center_horizontal = 0x7f0a01ba;

  public static final int center_vertical = 0x7f0a01bb;

  /**
   * chain (0x1bc), chain2 (0x1bd) and chains (0x1be): the digit '2' (50) is below 's' (115), so
   * chain2 comes before chains. A numbered suffix doesn't keep a name next to its base when other
   * letters can follow.
   */
  public static final int chain = 0x7f0a01bc;

  public static final int chain2 = 0x7f0a01bd;

  public static final int chains = 0x7f0a01be;

  public static final int changeAntiPhishingLine = 0x7f0a01bf;

  public static final int changeAssetIv = 0x7f0a01c0;

  public static final int changeEmailLine = 0x7f0a01c1;

  public static final int changeGoogleAuthLine = 0x7f0a01c2;

  public static final int changePageIv = 0x7f0a01c3;

  public static final int changePassCv = 0x7f0a01c4;

  public static final int changePassTitleTv = 0x7f0a01c5;

  public static final int changePassTv = 0x7f0a01c6;

  public static final int changePasswordFragment = 0x7f0a01c7;

  public static final int changePhoneLine = 0x7f0a01c8;

  /**
   * changePrcnt (0x1c9) is spelled as written and is not the same field as Percent, percent or any
   * percentNTv name. Code must use the exact spelling.
   */
  public static final int changePrcnt = 0x7f0a01c9;

  public static final int changeProfilePictureCv = 0x7f0a01ca;

  public static final int changeSideTitleCv = 0x7f0a01cb;

  public static final int changeSideTitleTv = 0x7f0a01cc;

  public static final int chartFullIv = 0x7f0a01cd;

  /**
   * checkBoxToggleBalance (0x1ce) and checkBoxToggleFundingBalance (0x1cf) are adjacent because
   * "B" comes before "F" after the shared "checkBoxToggle". checkbox (0x1d0) follows: upper-case
   * 'B' is below lower-case 'b'.
   */
  public static final int checkBoxToggleBalance = 0x7f0a01ce;

  public static final int checkBoxToggleFundingBalance = 0x7f0a01cf;

  public static final int checkbox = 0x7f0a01d0;

  public static final int checkboxTv = 0x7f0a01d1;

  public static final int checked = 0x7f0a01d2;

  public static final int chooseCommunicationLanguageDialog = 0x7f0a01d3;

  public static final int chooseTimeInForceDialog = 0x7f0a01d4;

  public static final int chosenLanguageTv = 0x7f0a01d5;

  public static final int chronometer = 0x7f0a01d6;

  public static final int circleProgress = 0x7f0a01d7;

  public static final int circle_center = 0x7f0a01d8;

  public static final int circular_bubble = 0x7f0a01d9;

  public static final int clear_text = 0x7f0a01da;

  public static final int clip_horizontal = 0x7f0a01db;

  public static final int clip_vertical = 0x7f0a01dc;

  public static final int clockwise = 0x7f0a01dd;

  public static final int closeFullIv = 0x7f0a01de;

  public static final int closePositionDialog = 0x7f0a01df;

  public static final int closest = 0x7f0a01e0;

  /**
   * codeErrorTv (0x1e1), codeInputEt (0x1e2) and codeInputEtLayout (0x1e3) belong to the code
   * prefix; the same ErrorTv / InputEt / InputEtLayout pattern repeats for email, pass and others,
   * each trio with its own values.
   */
  public static final int codeErrorTv = 0x7f0a01e1;

  public static final int codeInputEt = 0x7f0a01e2;

  public static final int codeInputEtLayout = 0x7f0a01e3;

  public static final int dorriTroBanner = 0x7f0a01e4;

  public static final int coinTv = 0x7f0a01e5;

  public static final int coinsSpinner = 0x7f0a01e6;

  public static final int collapseActionView = 0x7f0a01e7;

  public static final int collapse_button = 0x7f0a01e8;

  public static final int comLangSubtitleTv = 0x7f0a01e9;

  public static final int commissionRateTitleTv = 0x7f0a01ea;

  public static final int commissionRatesCl = 0x7f0a01eb;

  public static final int communicationChannelTitleTv = 0x7f0a01ec;

  public static final int communicationChannelTv = 0x7f0a01ed;

  public static final int communicationLanguageFragment = 0x7f0a01ee;

  public static final int communicationLanguageLayout = 0x7f0a01ef;

  public static final int communicationLanguageLine = 0x7f0a01f0;

  public static final int communicationLanguageTitleTv = 0x7f0a01f1;

  public static final int communicationNoteTv = 0x7f0a01f2;

  public static final int communityIv = 0x7f0a01f3;

  public static final int communityTv = 0x7f0a01f4;

  public static final int compress = 0x7f0a01f5;

  public static final int confirmBtn = 0x7f0a01f6;

  /**
   * confirmNewPassInputEt to confirmNewPassVisibilityIv (0x1f7 to 0x1f9) and confirmPassErrorTv to
   * confirmPassVisibilityIv (0x1fa to 0x1fd) are two sets: "confirmN" sorts before "confirmP".
   * There is no confirmNewPassErrorTv, so the sets have three and four members.
   */
  public static final int confirmNewPassInputEt = 0x7f0a01f7;

  public static final int confirmNewPassInputEtLayout = 0x7f0a01f8;

  public static final int confirmNewPassVisibilityIv = 0x7f0a01f9;

  public static final int confirmPassErrorTv = 0x7f0a01fa;

  public static final int confirmPassInputEt = 0x7f0a01fb;

  public static final int confirmPassInputEtLayout = 0x7f0a01fc;

  public static final int confirmPassVisibilityIv = 0x7f0a01fd;

  public static final int confirmTv = 0x7f0a01fe;

  public static final int confirm_button = 0x7f0a01ff;

  /**
   * connectionStatusBar is 0x200, where the offset reaches 512. Values simply keep counting; no
   * field here encodes a group in its bits, so masking a value tells nothing about the name.
   */
  public static final int connectionStatusBar = 0x7f0a0200;

  public static final int constraint = 0x7f0a0201;

  public static final int container = 0x7f0a0202;

  public static final int container_withdraw = 0x7f0a0203;

  public static final int contains8CharacterTv = 0x7f0a0204;

  public static final int content = 0x7f0a0205;

  public static final int contentPanel = 0x7f0a0206;

  public static final int contiguous = 0x7f0a0207;

  public static final int continuousVelocity = 0x7f0a0208;

  public static final int coordinator = 0x7f0a0209;

  public static final int copyGoogleAuthCodeTv = 0x7f0a020a;

  public static final int copyUidIv = 0x7f0a020b;

  /**
   * cos (0x20c) and sin (0x604) are lone constants, not angles or results. counterclockwise
   * (0x20d) follows cos because "cos" is shorter and a prefix match fails at the third letter, 's'
   * below 'u'.
   */
  public static final int cos = 0x7f0a020c;

  public static final int counterclockwise = 0x7f0a020d;

  public static final int countryCodeHolder = 0x7f0a020e;

  public static final int countryCodePicker = 0x7f0a020f;

  public static final int cradle = 0x7f0a0210;

  public static final int createAccountTitleTv = 0x7f0a0211;

  public static final int createAccountTv = 0x7f0a0212;

  public static final int createReferralDialog = 0x7f0a0213;

  public static final int createSignalProgress = 0x7f0a0214;

  public static final int cropImageView = 0x7f0a0215;

  public static final int crop_image_menu_crop = 0x7f0a0216;

  public static final int cumPnlProgressbar = 0x7f0a0217;

  public static final int cumulative_pnl_title = 0x7f0a0218;

  public static final int currentState = 0x7f0a0219;

  public static final int custom = 0x7f0a021a;

  public static final int customPanel = 0x7f0a021b;

  public static final int cut = 0x7f0a021c;

  public static final int cycle = 0x7f0a021d;

  /**
   * dailyInterestTitleTv (0x21e) and dailyInterestTv (0x21f) pair a title with a value, a
   * TitleTv/Tv pattern used by many names. 'T' of Title sorts before 'v' of Tv, so the TitleTv
   * partner always gets the lower value.
   */
  public static final int dailyInterestTitleTv = 0x7f0a021e;

  public static final int dailyInterestTv = 0x7f0a021f;

  public static final int daily_pnl_title = 0x7f0a0220;

  public static final int dark = 0x7f0a0221;

  public static final int dash = 0x7f0a0222;

  public static final int dataBinding = 0x7f0a0223;

  public static final int date = 0x7f0a0224;

  public static final int dateFilterRv = 0x7f0a0225;

  public static final int dateTitleTv = 0x7f0a0226;

  public static final int dateTv = 0x7f0a0227;

  public static final int dateValueTv = 0x7f0a0228;

  public static final int date_picker_actions = 0x7f0a0229;

  public static final int decelerate = 0x7f0a022a;

  public static final int decelerateAndComplete = 0x7f0a022b;

  public static final int decor_content_parent = 0x7f0a022c;

  public static final int decreasing_stroke = 0x7f0a022d;

  /**
   * deepLink1 to deepLink5 are consecutive, 0x22e to 0x232, because single digits sort in numeric
   * order. If a deepLink10 were declared it would sort between deepLink1 and deepLink2 and shift
   * what follows, so code should name each field, not add an index to deepLink1.
   */
  public static final int deepLink1 = 0x7f0a022e;

  public static final int deepLink2 = 0x7f0a022f;

  public static final int deepLink3 = 0x7f0a0230;

  public static final int deepLink4 = 0x7f0a0231;

  public static final int deepLink5 = 0x7f0a0232;

  public static final int defaultTv = 0x7f0a0233;

  public static final int default_activity_button = 0x7f0a0234;

  public static final int deleteAccountCv = 0x7f0a0235;

  public static final int deleteAccountTv = 0x7f0a0236;

  public static final int deltaRelative = 0x7f0a0237;

  public static final int demoIv = 0x7f0a0238;

  public static final int demoTv = 0x7f0a0239;

  public static final int dependency_ordering = 0x7f0a023a;

  public static final int jalriBexFragment = 0x7f0a023b;

  /**
   * depositCV (0x23c), depositNavHostFragment (0x23d) and depositShareLayout (0x23e) keep their
   * own values. depositNavHostFragment is also named inside action_ names such as
   * action_assetDetailsFragment_to_depositNavHostFragment (0x99), without any numeric link.
   */
  public static final int depositCV = 0x7f0a023c;

  public static final int depositNavHostFragment = 0x7f0a023d;

  public static final int depositShareLayout = 0x7f0a023e;

  public static final int descriptionTv = 0x7f0a023f;

  public static final int design_bottom_sheet = 0x7f0a0240;

  public static final int design_menu_item_action_area = 0x7f0a0241;

  public static final int design_menu_item_action_area_stub = 0x7f0a0242;

  public static final int design_menu_item_text = 0x7f0a0243;

  public static final int design_navigation_view = 0x7f0a0244;

  public static final int dialog_button = 0x7f0a0245;

  public static final int dimensions = 0x7f0a0246;

  public static final int direct = 0x7f0a0247;

  public static final int disableHome = 0x7f0a0248;

  public static final int disableIntraAutoTransition = 0x7f0a0249;

  public static final int disablePostScroll = 0x7f0a024a;

  public static final int disableScroll = 0x7f0a024b;

  public static final int disabled = 0x7f0a024c;

  public static final int disjoint = 0x7f0a024d;

  public static final int dismissTv = 0x7f0a024e;

  public static final int displayTv = 0x7f0a024f;

  public static final int distributionDateTitleTv = 0x7f0a0250;

  public static final int distributionDateTv = 0x7f0a0251;

  public static final int divider = 0x7f0a0252;

  public static final int dontHaveAccountTv = 0x7f0a0253;

  /**
   * dragAnticlockwise to dragUp (0x254 to 0x25b) are eight constants, all written with a capital
   * after drag, so they sort by that letter: A, C, D, E, L, R, S, U.
   */
  public static final int dragAnticlockwise = 0x7f0a0254;

  public static final int dragClockwise = 0x7f0a0255;

  public static final int dragDown = 0x7f0a0256;

  public static final int dragEnd = 0x7f0a0257;

  public static final int dragLeft = 0x7f0a0258;

  public static final int dragRight = 0x7f0a0259;

  public static final int dragStart = 0x7f0a025a;

  public static final int dragUp = 0x7f0a025b;

  public static final int dropdown_menu = 0x7f0a025c;

  /**
   * easeIn (0x25d), easeInOut (0x25e) and easeOut (0x25f): easeIn is a prefix of easeInOut, so it
   * comes first, and "easeI" is below "easeO". The earlier decelerateAndComplete (0x22b) and the
   * later fastOutSlowIn (0x2a0) are unrelated values.
   */
  public static final int easeIn = 0x7f0a025d;

  public static final int easeInOut = 0x7f0a025e;

  public static final int easeOut = 0x7f0a025f;

  public static final int east = 0x7f0a0260;

  public static final int edge = 0x7f0a0261;

  public static final int editProfilePictureDialog = 0x7f0a0262;

  public static final int editReferralIv = 0x7f0a0263;

  public static final int editText_search = 0x7f0a0264;

  public static final int edit_query = 0x7f0a0265;

  /**
   * edtAddress to edtTriggerPrice (0x266 to 0x277) are 18 constants. edtLongLeverage (0x26b) and
   * edtShortLeverage (0x270) are five apart only because edtPrice, edtSMSCode, edtSearch and
   * edtSearchLayout fall between them.
   */
  public static final int edtAddress = 0x7f0a0266;

  public static final int edtAmount = 0x7f0a0267;

  public static final int edtEmailCode = 0x7f0a0268;

  public static final int edtFundingSearch = 0x7f0a0269;

  /**
   * edtG2FACode (0x26a) mixes digits and capitals; '2' (50) is below every letter, but edtG2FACode
   * follows edtFundingSearch (0x269) because 'F' is below 'G' at the fourth character, before any
   * digit is compared.
   */
  public static final int edtG2FACode = 0x7f0a026a;

  public static final int edtLongLeverage = 0x7f0a026b;

  public static final int edtPrice = 0x7f0a026c;

  public static final int edtSMSCode = 0x7f0a026d;

  public static final int edtSearch = 0x7f0a026e;

  public static final int edtSearchLayout = 0x7f0a026f;

  public static final int edtShortLeverage = 0x7f0a0270;

  public static final int edtStop = 0x7f0a0271;

  public static final int edtStopLoss = 0x7f0a0272;

  public static final int edtTag = 0x7f0a0273;

  public static final int edtTakeProfit = 0x7f0a0274;

  public static final int edtTotal = 0x7f0a0275;

  public static final int edtTotalAmount = 0x7f0a0276;

  public static final int edtTriggerPrice = 0x7f0a0277;

  public static final int elastic = 0x7f0a0278;

  /**
   * email-prefixed names run from emailBgLayout (0x279) to emailVerificationTitle (0x28d), 21
   * constants. They continue into embed (0x28e) only because "emb" comes after "ema"; embed shares
   * no meaning with them that the code shows.
   */
  public static final int emailBgLayout = 0x7f0a0279;

  public static final int emailChangeFragment = 0x7f0a027a;

  public static final int emailConfirmMarkIv = 0x7f0a027b;

  public static final int emailConst = 0x7f0a027c;

  public static final int emailErrorTv = 0x7f0a027d;

  public static final int emailEtTitle = 0x7f0a027e;

  public static final int emailImgArrow = 0x7f0a027f;

  public static final int emailInputEt = 0x7f0a0280;

  public static final int emailInputEtLayout = 0x7f0a0281;

  public static final int emailLoginTitle = 0x7f0a0282;

  public static final int emailMainFragment = 0x7f0a0283;

  public static final int emailNotConfigTv = 0x7f0a0284;

  public static final int emailOtpInputEt = 0x7f0a0285;

  public static final int emailOtpInputEtLayout = 0x7f0a0286;

  public static final int emailSectionCL = 0x7f0a0287;

  public static final int emailSignupTitle = 0x7f0a0288;

  public static final int emailTitleTv = 0x7f0a0289;

  public static final int emailTv = 0x7f0a028a;

  public static final int emailVerification = 0x7f0a028b;

  public static final int emailVerificationSc = 0x7f0a028c;

  public static final int emailVerificationTitle = 0x7f0a028d;

  public static final int embed = 0x7f0a028e;

  public static final int emptyState = 0x7f0a028f;

  /**
   * end (0x290) is the lower-case partner of End (0x16). endToStart (0x291) and end_padder (0x292)
   * follow it, while startToEnd is 0x7f0a0642. The two direction names are not each other's
   * negation or offset.
   */
  public static final int end = 0x7f0a0290;

  public static final int endToStart = 0x7f0a0291;

  public static final int end_padder = 0x7f0a0292;

  public static final int enterAlways = 0x7f0a0293;

  public static final int enterAlwaysCollapsed = 0x7f0a0294;

  public static final int entryPriceTitle = 0x7f0a0295;

  public static final int entryPriceTv = 0x7f0a0296;

  public static final int exitUntilCollapsed = 0x7f0a0297;

  public static final int expand_activities_button = 0x7f0a0298;

  public static final int expanded_menu = 0x7f0a0299;

  public static final int extraUsdtBgView = 0x7f0a029a;

  public static final int extraUsdtIv = 0x7f0a029b;

  public static final int extraUsdtSubtitleTv = 0x7f0a029c;

  public static final int extraUsdtTitleTv = 0x7f0a029d;

  public static final int fade = 0x7f0a029e;

  public static final int fastOutLinearIn = 0x7f0a029f;

  public static final int fastOutSlowIn = 0x7f0a02a0;

  public static final int fastscroll = 0x7f0a02a1;

  public static final int favoriteSymbolTv = 0x7f0a02a2;

  public static final int feeTitle = 0x7f0a02a3;

  public static final int feedbackLine = 0x7f0a02a4;

  public static final int feedbackTv = 0x7f0a02a5;

  public static final int fill = 0x7f0a02a6;

  public static final int fill_horizontal = 0x7f0a02a7;

  public static final int fill_vertical = 0x7f0a02a8;

  public static final int filled = 0x7f0a02a9;

  public static final int fingerprint_description = 0x7f0a02aa;

  public static final int fingerprint_error = 0x7f0a02ab;

  public static final int fingerprint_icon = 0x7f0a02ac;

  public static final int fingerprint_subtitle = 0x7f0a02ad;

  public static final int firstRowTitleTv = 0x7f0a02ae;

  public static final int firstRowTv = 0x7f0a02af;

  /**
   * fitCenter, fitEnd, fitStart, fitToContents and fitXY (0x2b0 to 0x2b4) sort by the capital
   * after fit: C, E, S, T, X. They are distinct from centerCrop (0x1b7) and centerInside (0x1b9),
   * which begin with center.
   */
  public static final int fitCenter = 0x7f0a02b0;

  public static final int fitEnd = 0x7f0a02b1;

  public static final int fitStart = 0x7f0a02b2;

  public static final int fitToContents = 0x7f0a02b3;

  public static final int fitXY = 0x7f0a02b4;

  public static final int fixed = 0x7f0a02b5;

  public static final int flip = 0x7f0a02b6;

  public static final int floating = 0x7f0a02b7;

  public static final int follow_cross = 0x7f0a02b8;

  public static final int following_posts = 0x7f0a02b9;

  public static final int footerBarrier = 0x7f0a02ba;

  public static final int footerDialogCv = 0x7f0a02bb;

  public static final int footerDialogLine = 0x7f0a02bc;

  public static final int footerHolder = 0x7f0a02bd;

  public static final int footerLine = 0x7f0a02be;

  public static final int footerLine2 = 0x7f0a02bf;

  public static final int footerSubtitleTv = 0x7f0a02c0;

  public static final int forever = 0x7f0a02c1;

  public static final int forgetPassTitleTv = 0x7f0a02c2;

  public static final int forgetPassTv = 0x7f0a02c3;

  public static final int forgetPasswordFragment = 0x7f0a02c4;

  public static final int forwardRewardHubTv = 0x7f0a02c5;

  public static final int fragmentMarket = 0x7f0a02c6;

  public static final int fragmentNavigationDrawer = 0x7f0a02c7;

  public static final int fragmentWallet = 0x7f0a02c8;

  public static final int fragment_container_main = 0x7f0a02c9;

  public static final int fragment_container_view_tag = 0x7f0a02ca;

  public static final int friendCountTitleTv = 0x7f0a02cb;

  public static final int friendCountTv = 0x7f0a02cc;

  public static final int friendReceiveTitleTv = 0x7f0a02cd;

  public static final int friendReceiveTv = 0x7f0a02ce;

  public static final int fromDateTv = 0x7f0a02cf;

  /**
   * fromPositionLayout to fromPositionSymbolTv (0x2d0 to 0x2d9) and toPositionLayout to
   * toPositionSymbolTv (0x6ab to 0x6b4) are ten each with matching suffixes in the same order. The
   * gap is 0x3db (987) for every pair, but only because each set has the same members; code should
   * name the to-field directly rather than add 987 to a from-field.
   */
  public static final int fromPositionLayout = 0x7f0a02d0;

  public static final int fromPositionMarginModeCv = 0x7f0a02d1;

  public static final int fromPositionMarginModeTv = 0x7f0a02d2;

  public static final int fromPositionPriceTitleTv = 0x7f0a02d3;

  public static final int fromPositionPriceTv = 0x7f0a02d4;

  public static final int fromPositionSideCv = 0x7f0a02d5;

  public static final int fromPositionSideTv = 0x7f0a02d6;

  public static final int fromPositionSizeTitleTv = 0x7f0a02d7;

  public static final int fromPositionSizeTv = 0x7f0a02d8;

  public static final int fromPositionSymbolTv = 0x7f0a02d9;

  public static final int fromTv = 0x7f0a02da;

  public static final int frost = 0x7f0a02db;

  public static final int fullscreen_header = 0x7f0a02dc;

  /**
   * fundingArrowImg to fundingSearchLayout (0x2dd to 0x2e2) and futures-prefixed names (0x2e4 to
   * 0x2f2) line up with spotArrowImg (0x628) onward. These are three sets with their own values;
   * the sets are not the same size, so there is no fixed gap to jump between matching members.
   */
  public static final int fundingArrowImg = 0x7f0a02dd;

  public static final int fundingCountDownTv = 0x7f0a02de;

  public static final int fundingCountdownTitleTv = 0x7f0a02df;

  public static final int fundingImg = 0x7f0a02e0;

  public static final int fundingRcView = 0x7f0a02e1;

  public static final int fundingSearchLayout = 0x7f0a02e2;

  public static final int futureTitleTv = 0x7f0a02e3;

  public static final int futuresArrowImg = 0x7f0a02e4;

  public static final int futuresCommissionRateTitleTv = 0x7f0a02e5;

  public static final int futuresCommissionRateTv = 0x7f0a02e6;

  public static final int futuresFragment = 0x7f0a02e7;

  public static final int futuresImg = 0x7f0a02e8;

  public static final int futuresPreferencesDialog = 0x7f0a02e9;

  public static final int futuresQuizDialog = 0x7f0a02ea;

  public static final int futuresReceivedPercentSubtitle = 0x7f0a02eb;

  public static final int futuresReceivedPercentTitle = 0x7f0a02ec;

  public static final int futuresReceivedPercentValueTv = 0x7f0a02ed;

  public static final int futuresRefreshLayout = 0x7f0a02ee;

  public static final int futuresRewardTitleTv = 0x7f0a02ef;

  public static final int futuresRewardTv = 0x7f0a02f0;

  public static final int futuresUserCommissionTv = 0x7f0a02f1;

  public static final int futuresVP = 0x7f0a02f2;

  public static final int futures_nav = 0x7f0a02f3;

  /**
   * g2faAlignEnd (0x2f4) and g2faBgLayout (0x2f5) start with 'g', so they come after futures_nav
   * (0x2f3). Upper-case layoutG2FA (0x3dd) and layoutG2faTitle (0x3de) use a different case and
   * sit elsewhere.
   */
  public static final int g2faAlignEnd = 0x7f0a02f4;

  public static final int g2faBgLayout = 0x7f0a02f5;

  public static final int gainBannerIv = 0x7f0a02f6;

  public static final int ghost_view = 0x7f0a02f7;

  public static final int ghost_view_holder = 0x7f0a02f8;

  public static final int glide_custom_view_target_tag = 0x7f0a02f9;

  public static final int gone = 0x7f0a02fa;

  /**
   * googleAuth-prefixed names span 0x2fb to 0x309; googleAuthitleTv (0x30a) is spelled as it
   * stands and is a separate field from googleAuthTitleTv (0x304). Code must use the exact name it
   * means.
   */
  public static final int googleAuthCodeTv = 0x7f0a02fb;

  public static final int googleAuthConfirmMarkIv = 0x7f0a02fc;

  public static final int googleAuthConst = 0x7f0a02fd;

  public static final int googleAuthImgArrow = 0x7f0a02fe;

  public static final int googleAuthLine = 0x7f0a02ff;

  public static final int googleAuthMainFragment = 0x7f0a0300;

  public static final int googleAuthNotConfigTv = 0x7f0a0301;

  public static final int googleAuthOneFragment = 0x7f0a0302;

  public static final int googleAuthThreeFragment = 0x7f0a0303;

  public static final int googleAuthTitleTv = 0x7f0a0304;

  public static final int googleAuthTwoFragment = 0x7f0a0305;

  public static final int googleAuthUrlTv = 0x7f0a0306;

  public static final int googleAuthVerification = 0x7f0a0307;

  public static final int googleAuthVerificationSc = 0x7f0a0308;

  public static final int googleAuthVerificationTitle = 0x7f0a0309;

  public static final int googleAuthitleTv = 0x7f0a030a;

  public static final int googleSectionCL = 0x7f0a030b;

  public static final int graph = 0x7f0a030c;

  public static final int graph_wrap = 0x7f0a030d;

  public static final int group_divider = 0x7f0a030e;

  public static final int grouping = 0x7f0a030f;

  public static final int groups = 0x7f0a0310;

  public static final int guide1 = 0x7f0a0311;

  public static final int guide2 = 0x7f0a0312;

  public static final int guide3 = 0x7f0a0313;

  /**
   * guideline, guideline1 to guideline24, guideline29 and guideline3 to guideline9 are 26
   * constants from 0x314 to 0x32d, ordered as text: guideline1 is 0x315, guideline10 to
   * guideline19 are 0x316 to 0x31f, guideline2 is 0x320 and guideline9 is 0x32d. No guideline25 to
   * guideline28 exist here.
   */
  public static final int guideline = 0x7f0a0314;

  public static final int guideline1 = 0x7f0a0315;

  public static final int guideline10 = 0x7f0a0316;

  public static final int guideline11 = 0x7f0a0317;

  public static final int guideline12 = 0x7f0a0318;

  public static final int guideline13 = 0x7f0a0319;

  public static final int guideline14 = 0x7f0a031a;

  public static final int guideline15 = 0x7f0a031b;

  public static final int guideline16 = 0x7f0a031c;

  public static final int guideline17 = 0x7f0a031d;

  public static final int guideline18 = 0x7f0a031e;

  public static final int guideline19 = 0x7f0a031f;

  public static final int guideline2 = 0x7f0a0320;

  public static final int guideline20 = 0x7f0a0321;

  public static final int guideline21 = 0x7f0a0322;

  public static final int guideline22 = 0x7f0a0323;

  public static final int guideline23 = 0x7f0a0324;

  public static final int guideline24 = 0x7f0a0325;

  public static final int guideline29 = 0x7f0a0326;

  public static final int guideline3 = 0x7f0a0327;

  public static final int guideline4 = 0x7f0a0328;

  public static final int guideline5 = 0x7f0a0329;

  public static final int guideline6 = 0x7f0a032a;

  public static final int guideline7 = 0x7f0a032b;

  public static final int guideline8 = 0x7f0a032c;

  public static final int guideline9 = 0x7f0a032d;

  public static final int hardware = 0x7f0a032e;

  public static final int header = 0x7f0a032f;

  public static final int headerLayout = 0x7f0a0330;

  public static final int headerLine = 0x7f0a0331;

  /**
   * headerSubTitleTv (0x332) and headerSubtitleTv (0x333) differ only by the case of one letter
   * and are two identifiers; 'T' (84) is below 't' (116), so the capitalised one is first.
   * Choosing the other spelling compiles and returns the other value.
   */
  public static final int headerSubTitleTv = 0x7f0a0332;

  public static final int headerSubtitleTv = 0x7f0a0333;

  public static final int headerTitleTv = 0x7f0a0334;

  public static final int headerView = 0x7f0a0335;

  public static final int header_title = 0x7f0a0336;

  public static final int hedgeCloseTv = 0x7f0a0337;

  public static final int hedgeModeLayout = 0x7f0a0338;

  public static final int hedgeModeTitleTv = 0x7f0a0339;

  public static final int hedgeOpenTv = 0x7f0a033a;

  public static final int helpLine = 0x7f0a033b;

  public static final int helpTv = 0x7f0a033c;

  public static final int hideConfirmationCb = 0x7f0a033d;

  public static final int hideLowBalanceLayout = 0x7f0a033e;

  public static final int hideOtherSymbolsCb = 0x7f0a033f;

  public static final int hideOtherSymbolsTv = 0x7f0a0340;

  public static final int hideable = 0x7f0a0341;

  public static final int highPrice24TitleTv = 0x7f0a0342;

  public static final int highPrice24Tv = 0x7f0a0343;

  /**
   * historyFuturesFragment (0x344) and historyFuturesFragment2 (0x345) are separate; each is named
   * by its own action_ field, 0xb9 and 0xac respectively. historySpotFragment (0x346) follows
   * because "F" is below "S".
   */
  public static final int historyFuturesFragment = 0x7f0a0344;

  public static final int historyFuturesFragment2 = 0x7f0a0345;

  public static final int historySpotFragment = 0x7f0a0346;

  public static final int historySolsaRixFragment = 0x7f0a0347;

  public static final int home = 0x7f0a0348;

  public static final int homeAsUp = 0x7f0a0349;

  public static final int homeButtonsRv = 0x7f0a034a;

  public static final int homeFragment = 0x7f0a034b;

  public static final int homeRefreshLayout = 0x7f0a034c;

  public static final int home_nav = 0x7f0a034d;

  public static final int honorRequest = 0x7f0a034e;

  public static final int horizontal_only = 0x7f0a034f;

  /**
   * icRewardHub to icTwoUser (0x350 to 0x354) match tvSpin to tvTwoUser (0x709 to 0x70c) partly by
   * name; there is no tvRewardHub, and forwardRewardHubTv is 0x2c5. The ic and tv sets therefore
   * differ in size and no fixed offset joins them.
   */
  public static final int icRewardHub = 0x7f0a0350;

  public static final int icSpin = 0x7f0a0351;

  public static final int icTicket = 0x7f0a0352;

  public static final int icTrade = 0x7f0a0353;

  public static final int icTwoUser = 0x7f0a0354;

  /**
   * ic_flip_24, ic_flip_24_horizontally and ic_flip_24_vertically (0x355 to 0x357) come before
   * ic_rotate_left_24 and ic_rotate_right_24 (0x358, 0x359). They follow icTwoUser because '_' is
   * above the capitals that start every icX name.
   */
  public static final int ic_flip_24 = 0x7f0a0355;

  public static final int ic_flip_24_horizontally = 0x7f0a0356;

  public static final int ic_flip_24_vertically = 0x7f0a0357;

  public static final int ic_rotate_left_24 = 0x7f0a0358;

  public static final int ic_rotate_right_24 = 0x7f0a0359;

  public static final int icon = 0x7f0a035a;

  public static final int icon_group = 0x7f0a035b;

  public static final int icon_only = 0x7f0a035c;

  public static final int ifRoom = 0x7f0a035d;

  public static final int ignore = 0x7f0a035e;

  public static final int ignoreRequest = 0x7f0a035f;

  public static final int image = 0x7f0a0360;

  public static final int imageSliderRv = 0x7f0a0361;

  /**
   * imageView (0x362), imageView_arrow (0x363), image_content_root (0x364), image_flag (0x365),
   * image_root (0x366) and image_view (0x367): 'V' is below '_', which is below lower-case
   * letters. imageView and image_view are two values, and neither equals ImageView_image (0x25).
   */
  public static final int imageView = 0x7f0a0362;

  public static final int imageView_arrow = 0x7f0a0363;

  public static final int image_content_root = 0x7f0a0364;

  public static final int image_flag = 0x7f0a0365;

  public static final int image_root = 0x7f0a0366;

  public static final int image_view = 0x7f0a0367;

  /**
   * img-prefixed names run from imgAccount (0x368) to imgVisibility (0x38d), 38 constants, then
   * img_clear_query (0x38e) and img_dismiss (0x38f). Each Minus name precedes its Plus partner by
   * one, for example imgAmountMinus 0x36a and imgAmountPlus 0x36b, since 'M' is below 'P'.
   */
  public static final int imgAccount = 0x7f0a0368;

  public static final int imgAddMargin = 0x7f0a0369;

  public static final int imgAmountMinus = 0x7f0a036a;

  public static final int imgAmountPlus = 0x7f0a036b;

  public static final int imgArrow = 0x7f0a036c;

  public static final int imgBack = 0x7f0a036d;

  public static final int imgChange = 0x7f0a036e;

  public static final int imgCheck = 0x7f0a036f;

  public static final int imgClose = 0x7f0a0370;

  public static final int imgCoin = 0x7f0a0371;

  public static final int imgCopyAddress = 0x7f0a0372;

  public static final int imgCopyMemo = 0x7f0a0373;

  public static final int imgDateDelete = 0x7f0a0374;

  public static final int imgDatePicker = 0x7f0a0375;

  public static final int imgDelete = 0x7f0a0376;

  public static final int imgFav = 0x7f0a0377;

  public static final int imgHistory = 0x7f0a0378;

  public static final int imgIcon = 0x7f0a0379;

  public static final int imgList = 0x7f0a037a;

  public static final int imgLogo = 0x7f0a037b;

  public static final int imgMarker = 0x7f0a037c;

  public static final int imgNoData = 0x7f0a037d;

  public static final int imgNotif = 0x7f0a037e;

  public static final int imgPriceMinus = 0x7f0a037f;

  public static final int imgPricePlus = 0x7f0a0380;

  public static final int imgQRCode = 0x7f0a0381;

  public static final int imgScan = 0x7f0a0382;

  public static final int imgShare = 0x7f0a0383;

  public static final int imgSide = 0x7f0a0384;

  public static final int imgStopMinus = 0x7f0a0385;

  public static final int imgStopPlus = 0x7f0a0386;

  public static final int imgSupport = 0x7f0a0387;

  public static final int imgToggle = 0x7f0a0388;

  public static final int imgTotalAmountMinus = 0x7f0a0389;

  public static final int imgTotalAmountPlus = 0x7f0a038a;

  public static final int imgTriggerPriceMinus = 0x7f0a038b;

  public static final int imgTriggerPricePlus = 0x7f0a038c;

  public static final int imgVisibility = 0x7f0a038d;

  public static final int img_clear_query = 0x7f0a038e;

  public static final int img_dismiss = 0x7f0a038f;

  public static final int immediateStop = 0x7f0a0390;

  public static final int inOrdersUsdtTv = 0x7f0a0391;

  public static final int included = 0x7f0a0392;

  public static final int incomingSignalDialog = 0x7f0a0393;

  public static final int increasing_stroke = 0x7f0a0394;

  public static final int indeterminate = 0x7f0a0395;

  public static final int indicator_arrow = 0x7f0a0396;

  public static final int indicator_container = 0x7f0a0397;

  public static final int info = 0x7f0a0398;

  public static final int infoIv = 0x7f0a0399;

  public static final int infoOneCv = 0x7f0a039a;

  public static final int infoTv = 0x7f0a039b;

  public static final int infoTwoCv = 0x7f0a039c;

  public static final int infoUrlTv = 0x7f0a039d;

  public static final int inputLongLeverageLayout = 0x7f0a039e;

  public static final int inputShortLeverageLayout = 0x7f0a039f;

  public static final int inside = 0x7f0a03a0;

  public static final int interestOwedTitleTv = 0x7f0a03a1;

  public static final int interestOwedTv = 0x7f0a03a2;

  public static final int intervalTitleTv = 0x7f0a03a3;

  public static final int invisible = 0x7f0a03a4;

  public static final int inviteFriendsTitleTv = 0x7f0a03a5;

  public static final int inviteLine = 0x7f0a03a6;

  public static final int inviteTv = 0x7f0a03a7;

  public static final int inward = 0x7f0a03a8;

  public static final int ipAddressTitleTv = 0x7f0a03a9;

  public static final int ipAddressValueTv = 0x7f0a03aa;

  /**
   * isHedgeSelectedIV (0x3ab) and isOneWaySelectedIV (0x3ad) sit either side of isOneWayModeTv
   * (0x3ac): after "isOneWay", 'M' is below 'S'. is_pooling_container_tag (0x3ae) follows because
   * '_' is above the capitals.
   */
  public static final int isHedgeSelectedIV = 0x7f0a03ab;

  public static final int isOneWayModeTv = 0x7f0a03ac;

  public static final int isOneWaySelectedIV = 0x7f0a03ad;

  public static final int is_pooling_container_tag = 0x7f0a03ae;

  public static final int isb_progress = 0x7f0a03af;

  public static final int italic = 0x7f0a03b0;

  public static final int itemLine = 0x7f0a03b1;

  public static final int itemLine2 = 0x7f0a03b2;

  public static final int item_touch_helper_previous_elevation = 0x7f0a03b3;

  public static final int itemsRv = 0x7f0a03b4;

  public static final int ivAccessDenied = 0x7f0a03b5;

  public static final int jumpToEnd = 0x7f0a03b6;

  public static final int jumpToStart = 0x7f0a03b7;

  public static final int klineChart = 0x7f0a03b8;

  public static final int klineIntervalRv = 0x7f0a03b9;

  public static final int klineProgress = 0x7f0a03ba;

  public static final int kycLine = 0x7f0a03bb;

  public static final int kycTv = 0x7f0a03bc;

  public static final int labeled = 0x7f0a03bd;

  public static final int languageTitleTv = 0x7f0a03be;

  public static final int languagesRv = 0x7f0a03bf;

  public static final int lastPriceTitle = 0x7f0a03c0;

  public static final int lastPriceTv = 0x7f0a03c1;

  public static final int lastPriceUSDT = 0x7f0a03c2;

  public static final int lastUpdateBackView = 0x7f0a03c3;

  public static final int last_month_s_pnl = 0x7f0a03c4;

  public static final int last_updated_title = 0x7f0a03c5;

  public static final int last_updated_txt = 0x7f0a03c6;

  public static final int last_week_s_pnl = 0x7f0a03c7;

  public static final int layToolbar = 0x7f0a03c8;

  /**
   * layout (0x3c9) is the bare name; layout100 to layoutUser (0x3ca to 0x3fd) follow, then
   * layout_no_data to layout_try_again (0x3fe to 0x403). layoutNoData (0x3e9) and layout_no_data
   * (0x3fe) are separate, as are layoutTryAgain (0x3fc) and layout_try_again (0x403).
   */
  public static final int layout = 0x7f0a03c9;

  public static final int layout100 = 0x7f0a03ca;

  public static final int layout25 = 0x7f0a03cb;

  public static final int layout50 = 0x7f0a03cc;

  public static final int layout75 = 0x7f0a03cd;

  public static final int layoutAmount = 0x7f0a03ce;

  public static final int layoutAvbl = 0x7f0a03cf;

  public static final int layoutChange = 0x7f0a03d0;

  public static final int layoutChangeAsset = 0x7f0a03d1;

  public static final int layoutChangeNetwork = 0x7f0a03d2;

  public static final int layoutCoin = 0x7f0a03d3;

  public static final int layoutCopyAddress = 0x7f0a03d4;

  public static final int layoutCopyMemo = 0x7f0a03d5;

  public static final int layoutDarkMode = 0x7f0a03d6;

  public static final int layoutDatePicker = 0x7f0a03d7;

  public static final int layoutDrawer = 0x7f0a03d8;

  public static final int layoutEmail = 0x7f0a03d9;

  public static final int layoutEmailTitle = 0x7f0a03da;

  public static final int layoutFunding = 0x7f0a03db;

  public static final int layoutFutures = 0x7f0a03dc;

  public static final int layoutG2FA = 0x7f0a03dd;

  public static final int layoutG2faTitle = 0x7f0a03de;

  public static final int layoutHeaderHome = 0x7f0a03df;

  public static final int layoutInOrders = 0x7f0a03e0;

  public static final int layoutLoginRegister = 0x7f0a03e1;

  public static final int layoutLogout = 0x7f0a03e2;

  public static final int layoutMain = 0x7f0a03e3;

  public static final int layoutMainTab = 0x7f0a03e4;

  public static final int layoutMoreOptions = 0x7f0a03e5;

  public static final int layoutName = 0x7f0a03e6;

  public static final int layoutNetwork = 0x7f0a03e7;

  public static final int layoutNetworkFee = 0x7f0a03e8;

  public static final int layoutNoData = 0x7f0a03e9;

  public static final int layoutNoInternet = 0x7f0a03ea;

  public static final int layoutNoItem = 0x7f0a03eb;

  public static final int layoutOverview = 0x7f0a03ec;

  public static final int layoutPercent = 0x7f0a03ed;

  public static final int layoutPrice = 0x7f0a03ee;

  public static final int layoutRegister = 0x7f0a03ef;

  public static final int layoutSMS = 0x7f0a03f0;

  public static final int layoutSearch = 0x7f0a03f1;

  public static final int layoutSide = 0x7f0a03f2;

  public static final int layoutSmsTitle = 0x7f0a03f3;

  public static final int layoutSpot = 0x7f0a03f4;

  public static final int layoutStop = 0x7f0a03f5;

  public static final int layoutTag = 0x7f0a03f6;

  public static final int layoutTimer = 0x7f0a03f7;

  public static final int layoutToggleBalance = 0x7f0a03f8;

  public static final int layoutTotal = 0x7f0a03f9;

  public static final int layoutTotalAmount = 0x7f0a03fa;

  public static final int layoutTriggerPrice = 0x7f0a03fb;

  public static final int layoutTryAgain = 0x7f0a03fc;

  public static final int layoutUser = 0x7f0a03fd;

  public static final int layout_no_data = 0x7f0a03fe;

  public static final int layout_no_funding_asset = 0x7f0a03ff;

  /**
   * layout_no_position is 0x400, offset 1024. As at 0x100 and 0x200, crossing this value changes
   * nothing: the next declaration still adds one.
   */
  public static final int layout_no_position = 0x7f0a0400;

  public static final int layout_no_transaction = 0x7f0a0401;

  public static final int layout_no_trend = 0x7f0a0402;

  public static final int layout_try_again = 0x7f0a0403;

  public static final int left = 0x7f0a0404;

  public static final int leftIv = 0x7f0a0405;

  public static final int leftQrCodeIv = 0x7f0a0406;

  public static final int leftSectionLl = 0x7f0a0407;

  public static final int leftToRight = 0x7f0a0408;

  public static final int left_bottom = 0x7f0a0409;

  public static final int left_top = 0x7f0a040a;

  public static final int legacy = 0x7f0a040b;

  public static final int leverageTv = 0x7f0a040c;

  public static final int light = 0x7f0a040d;

  public static final int line1 = 0x7f0a040e;

  public static final int line2 = 0x7f0a040f;

  public static final int line3 = 0x7f0a0410;

  public static final int lineBack = 0x7f0a0411;

  public static final int lineChart = 0x7f0a0412;

  public static final int lineFooter = 0x7f0a0413;

  public static final int lineHeader = 0x7f0a0414;

  public static final int lineMainFeutures = 0x7f0a0415;

  public static final int lineMainTransactions = 0x7f0a0416;

  public static final int linear = 0x7f0a0417;

  public static final int linearOutSlowIn = 0x7f0a0418;

  public static final int linear_flag_border = 0x7f0a0419;

  public static final int linear_flag_holder = 0x7f0a041a;

  public static final int listMode = 0x7f0a041b;

  public static final int list_item = 0x7f0a041c;

  public static final int locale = 0x7f0a041d;

  public static final int locationTitleTv = 0x7f0a041e;

  public static final int locationValueTv = 0x7f0a041f;

  public static final int loginActivitiesFragment = 0x7f0a0420;

  public static final int loginBtn = 0x7f0a0421;

  public static final int loginFragment = 0x7f0a0422;

  public static final int loginTitleTv = 0x7f0a0423;

  public static final int loginTv = 0x7f0a0424;

  public static final int login_nav = 0x7f0a0425;

  public static final int logoutCv = 0x7f0a0426;

  public static final int logoutTv = 0x7f0a0427;

  /**
   * longCostTitleTv to longShortAmountTv (0x428 to 0x431) and shortCostTitleTv to shortProgress
   * (0x5f1 to 0x5f8) are two sets with different members: longMaxLayout has no short counterpart,
   * so the long set has ten entries and the short set eight.
   */
  public static final int longCostTitleTv = 0x7f0a0428;

  public static final int longCostTv = 0x7f0a0429;

  public static final int longLeverageTitleTv = 0x7f0a042a;

  public static final int longMaxLayout = 0x7f0a042b;

  public static final int longMaxTitleTv = 0x7f0a042c;

  public static final int longMaxTv = 0x7f0a042d;

  public static final int longMinusIv = 0x7f0a042e;

  public static final int longPlusIv = 0x7f0a042f;

  public static final int longProgress = 0x7f0a0430;

  public static final int longShortAmountTv = 0x7f0a0431;

  public static final int loseBannerIv = 0x7f0a0432;

  public static final int lottie_layer_name = 0x7f0a0433;

  public static final int lowPrice24TitleTv = 0x7f0a0434;

  public static final int lowPrice24Tv = 0x7f0a0435;

  public static final int ltr = 0x7f0a0436;

  public static final int ltvIndicatorIv = 0x7f0a0437;

  public static final int ltvTitleTv = 0x7f0a0438;

  public static final int ltvTv = 0x7f0a0439;

  public static final int m3_side_sheet = 0x7f0a043a;

  public static final int mainCl = 0x7f0a043b;

  public static final int mainFragment = 0x7f0a043c;

  public static final int mainLayout = 0x7f0a043d;

  public static final int mainProgress = 0x7f0a043e;

  public static final int manual = 0x7f0a043f;

  public static final int marginDataInfo = 0x7f0a0440;

  public static final int marginModeCv = 0x7f0a0441;

  public static final int marginModeTv = 0x7f0a0442;

  public static final int marginTitle = 0x7f0a0443;

  public static final int markPriceTitle = 0x7f0a0444;

  public static final int markPriceTv = 0x7f0a0445;

  public static final int marketPriceTitleTv = 0x7f0a0446;

  public static final int marketPriceTv = 0x7f0a0447;

  public static final int market_nav = 0x7f0a0448;

  public static final int marquee = 0x7f0a0449;

  public static final int masked = 0x7f0a044a;

  public static final int match_constraint = 0x7f0a044b;

  public static final int match_parent = 0x7f0a044c;

  /**
   * material_clock_display to material_value_index (0x44d to 0x460) are 20 constants sharing one
   * prefix, then matrix at 0x461. They are ordinary ints like every other field, and code reaches
   * each only by its name.
   */
  public static final int material_clock_display = 0x7f0a044d;

  public static final int material_clock_display_and_toggle = 0x7f0a044e;

  public static final int material_clock_face = 0x7f0a044f;

  public static final int material_clock_hand = 0x7f0a0450;

  public static final int material_clock_level = 0x7f0a0451;

  public static final int material_clock_period_am_button = 0x7f0a0452;

  public static final int material_clock_period_pm_button = 0x7f0a0453;

  public static final int material_clock_period_toggle = 0x7f0a0454;

  public static final int material_hour_text_input = 0x7f0a0455;

  public static final int material_hour_tv = 0x7f0a0456;

  public static final int material_label = 0x7f0a0457;

  public static final int material_minute_text_input = 0x7f0a0458;

  public static final int material_minute_tv = 0x7f0a0459;

  public static final int material_textinput_timepicker = 0x7f0a045a;

  public static final int material_timepicker_cancel_button = 0x7f0a045b;

  public static final int material_timepicker_container = 0x7f0a045c;

  public static final int material_timepicker_mode_button = 0x7f0a045d;

  public static final int material_timepicker_ok_button = 0x7f0a045e;

  public static final int material_timepicker_view = 0x7f0a045f;

  public static final int material_value_index = 0x7f0a0460;

  public static final int matrix = 0x7f0a0461;

  public static final int maxAddableTitleTv = 0x7f0a0462;

  public static final int maxAddableTv = 0x7f0a0463;

  public static final int maxLiqTitleTv = 0x7f0a0464;

  public static final int maxLiqTv = 0x7f0a0465;

  public static final int media_actions = 0x7f0a0466;

  public static final int memoWarning = 0x7f0a0467;

  public static final int memoWarningLayout = 0x7f0a0468;

  public static final int memoWarningSubtitle = 0x7f0a0469;

  public static final int memoWarningTitle = 0x7f0a046a;

  public static final int message = 0x7f0a046b;

  public static final int message_body = 0x7f0a046c;

  public static final int message_title = 0x7f0a046d;

  public static final int middle = 0x7f0a046e;

  public static final int middleLine = 0x7f0a046f;

  public static final int mini = 0x7f0a0470;

  public static final int modal_content_root = 0x7f0a0471;

  public static final int modal_root = 0x7f0a0472;

  public static final int monospace = 0x7f0a0473;

  public static final int month_grid = 0x7f0a0474;

  public static final int month_navigation_bar = 0x7f0a0475;

  public static final int month_navigation_fragment_toggle = 0x7f0a0476;

  public static final int month_navigation_next = 0x7f0a0477;

  public static final int month_navigation_previous = 0x7f0a0478;

  public static final int month_title = 0x7f0a0479;

  public static final int monthly_pnl_layout = 0x7f0a047a;

  public static final int moreAnalysis = 0x7f0a047b;

  public static final int moreOptionsCv = 0x7f0a047c;

  public static final int moreOptionsIv = 0x7f0a047d;

  public static final int motion_base = 0x7f0a047e;

  /**
   * mtrl_anchor_parent to mtrl_view_tag_bottom_padding (0x47f to 0x495) are 23 constants with one
   * prefix. multiply (0x496) follows because "mu" is above "mt".
   */
  public static final int mtrl_anchor_parent = 0x7f0a047f;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a0480;

  public static final int mtrl_calendar_days_of_week = 0x7f0a0481;

  public static final int mtrl_calendar_frame = 0x7f0a0482;

  public static final int mtrl_calendar_main_pane = 0x7f0a0483;

  public static final int mtrl_calendar_months = 0x7f0a0484;

  public static final int mtrl_calendar_selection_frame = 0x7f0a0485;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a0486;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a0487;

  public static final int mtrl_card_checked_layer_id = 0x7f0a0488;

  public static final int mtrl_child_content_container = 0x7f0a0489;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a048a;

  public static final int mtrl_motion_snapshot_view = 0x7f0a048b;

  public static final int mtrl_picker_fullscreen = 0x7f0a048c;

  public static final int mtrl_picker_header = 0x7f0a048d;

  public static final int mtrl_picker_header_selection_text = 0x7f0a048e;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a048f;

  public static final int mtrl_picker_header_toggle = 0x7f0a0490;

  public static final int mtrl_picker_text_input_date = 0x7f0a0491;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a0492;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a0493;

  public static final int mtrl_picker_title_text = 0x7f0a0494;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a0495;

  public static final int multiply = 0x7f0a0496;

  public static final int nameTitle = 0x7f0a0497;

  public static final int nameTv = 0x7f0a0498;

  public static final int nav_controller_view_tag = 0x7f0a0499;

  public static final int nav_host_fragment_container = 0x7f0a049a;

  /**
   * navigation_bar_item_active_indicator_view to navigation_bar_item_small_label_view (0x49b to
   * 0x4a0) are six names sorted by the word after navigation_bar_item_: active, icon, icon,
   * labels, large, small. navigation_header_container follows at 0x4a1.
   */
  public static final int navigation_bar_item_active_indicator_view = 0x7f0a049b;

  public static final int navigation_bar_item_icon_container = 0x7f0a049c;

  public static final int navigation_bar_item_icon_view = 0x7f0a049d;

  public static final int navigation_bar_item_labels_group = 0x7f0a049e;

  public static final int navigation_bar_item_large_label_view = 0x7f0a049f;

  public static final int navigation_bar_item_small_label_view = 0x7f0a04a0;

  public static final int navigation_header_container = 0x7f0a04a1;

  public static final int nestedScrollView = 0x7f0a04a2;

  public static final int networkStatusFl = 0x7f0a04a3;

  public static final int networkStatusTv = 0x7f0a04a4;

  public static final int never = 0x7f0a04a5;

  public static final int neverCompleteToEnd = 0x7f0a04a6;

  public static final int neverCompleteToStart = 0x7f0a04a7;

  public static final int newBadge = 0x7f0a04a8;

  public static final int newEmailErrorTv = 0x7f0a04a9;

  /**
   * newPassInputEt, newPassInputEtLayout and newPassVisibilityIv (0x4aa to 0x4ac) match
   * oldPassInputEt to oldPassVisibilityIv (0x4c8 to 0x4ca), but oldPassErrorTv (0x4c7) has no
   * newPassErrorTv partner. The gap from new to old is 30 for each matching pair; code should
   * still name each field.
   */
  public static final int newPassInputEt = 0x7f0a04aa;

  public static final int newPassInputEtLayout = 0x7f0a04ab;

  public static final int newPassVisibilityIv = 0x7f0a04ac;

  public static final int newPhoneErrorTv = 0x7f0a04ad;

  public static final int newsIv = 0x7f0a04ae;

  public static final int newsTv = 0x7f0a04af;

  public static final int nextBtn = 0x7f0a04b0;

  public static final int nextEstSubTv = 0x7f0a04b1;

  public static final int nextEstTv = 0x7f0a04b2;

  public static final int nextTv = 0x7f0a04b3;

  public static final int noScroll = 0x7f0a04b4;

  public static final int noState = 0x7f0a04b5;

  public static final int none = 0x7f0a04b6;

  public static final int normal = 0x7f0a04b7;

  public static final int north = 0x7f0a04b8;

  public static final int noteInputEt = 0x7f0a04b9;

  public static final int noteInputTitleTv = 0x7f0a04ba;

  public static final int noteTv = 0x7f0a04bb;

  public static final int notifCountTv = 0x7f0a04bc;

  public static final int notificationIv = 0x7f0a04bd;

  public static final int notificationLine = 0x7f0a04be;

  public static final int notificationRv = 0x7f0a04bf;

  public static final int notificationTv = 0x7f0a04c0;

  public static final int notification_background = 0x7f0a04c1;

  public static final int notification_main_column = 0x7f0a04c2;

  public static final int notification_main_column_container = 0x7f0a04c3;

  public static final int notificationsRv = 0x7f0a04c4;

  public static final int off = 0x7f0a04c5;

  public static final int ohlc = 0x7f0a04c6;

  public static final int oldPassErrorTv = 0x7f0a04c7;

  public static final int oldPassInputEt = 0x7f0a04c8;

  public static final int oldPassInputEtLayout = 0x7f0a04c9;

  public static final int oldPassVisibilityIv = 0x7f0a04ca;

  public static final int on = 0x7f0a04cb;

  public static final int onAttachStateChangeListener = 0x7f0a04cc;

  public static final int onDateChanged = 0x7f0a04cd;

  public static final int onInterceptTouchReturnSwipe = 0x7f0a04ce;

  public static final int onTouch = 0x7f0a04cf;

  /**
   * oneLowerLetterTv, oneNumericDigitTv, oneSpecialCharTv and oneUpperLetterTv (0x4d0 to 0x4d3)
   * sort by the capital after one: L, N, S, U. contains8CharacterTv (0x204) is a lone separate
   * value.
   */
  public static final int oneLowerLetterTv = 0x7f0a04d0;

  public static final int oneNumericDigitTv = 0x7f0a04d1;

  public static final int oneSpecialCharTv = 0x7f0a04d2;

  public static final int oneUpperLetterTv = 0x7f0a04d3;

  public static final int oneWayModeLayout = 0x7f0a04d4;

  public static final int oneWayModeTitleTv = 0x7f0a04d5;

  public static final int openGalleryBarrier = 0x7f0a04d6;

  public static final int openGalleryPb = 0x7f0a04d7;

  public static final int openGalleryTv = 0x7f0a04d8;

  public static final int openOrderAndPositionRv = 0x7f0a04d9;

  public static final int openOrderRv = 0x7f0a04da;

  public static final int openPriceTitleTv = 0x7f0a04db;

  public static final int openPriceTv = 0x7f0a04dc;

  public static final int orderBookTypeDialog = 0x7f0a04dd;

  public static final int orderBookTypeRv = 0x7f0a04de;

  public static final int otpFragment = 0x7f0a04df;

  public static final int otpTitleTv = 0x7f0a04e0;

  public static final int outline = 0x7f0a04e1;

  public static final int outside = 0x7f0a04e2;

  public static final int outward = 0x7f0a04e3;

  public static final int oval = 0x7f0a04e4;

  public static final int overViewFundingBtn = 0x7f0a04e5;

  public static final int overViewFuturesBtn = 0x7f0a04e6;

  public static final int overViewSpotBtn = 0x7f0a04e7;

  public static final int overshoot = 0x7f0a04e8;

  public static final int overviewCl = 0x7f0a04e9;

  public static final int overviewSubtitleTv = 0x7f0a04ea;

  public static final int packed = 0x7f0a04eb;

  public static final int pageRefresh = 0x7f0a04ec;

  public static final int pageTv = 0x7f0a04ed;

  public static final int pager = 0x7f0a04ee;

  public static final int pager_fragment_container_view = 0x7f0a04ef;

  public static final int parallax = 0x7f0a04f0;

  public static final int parent = 0x7f0a04f1;

  public static final int parentPanel = 0x7f0a04f2;

  public static final int parentRelative = 0x7f0a04f3;

  public static final int parent_matrix = 0x7f0a04f4;

  public static final int passErrorTv = 0x7f0a04f5;

  public static final int passInputEt = 0x7f0a04f6;

  public static final int passInputEtLayout = 0x7f0a04f7;

  public static final int passVisibilityIv = 0x7f0a04f8;

  public static final int password_toggle = 0x7f0a04f9;

  public static final int paste = 0x7f0a04fa;

  public static final int pasteTv = 0x7f0a04fb;

  public static final int path = 0x7f0a04fc;

  public static final int pathRelative = 0x7f0a04fd;

  public static final int peekHeight = 0x7f0a04fe;

  /**
   * percent (0x4ff) precedes percent0Tv, percent25Tv, percent50Tv and percent75Tv (0x500 to 0x503)
   * because it is their prefix. No percent100Tv exists, and Percent (0x40) is a different value.
   */
  public static final int percent = 0x7f0a04ff;

  public static final int percent0Tv = 0x7f0a0500;

  public static final int percent25Tv = 0x7f0a0501;

  public static final int percent50Tv = 0x7f0a0502;

  public static final int percent75Tv = 0x7f0a0503;

  public static final int phoneConfirmMarkIv = 0x7f0a0504;

  public static final int phoneConst = 0x7f0a0505;

  public static final int phoneErrorTv = 0x7f0a0506;

  public static final int phoneImgArrow = 0x7f0a0507;

  public static final int phoneInputEtLayout = 0x7f0a0508;

  public static final int phoneLayoutDivider = 0x7f0a0509;

  public static final int phoneLoginTitle = 0x7f0a050a;

  public static final int phoneNotConfigTv = 0x7f0a050b;

  public static final int phoneNumberInputEt = 0x7f0a050c;

  public static final int phoneNumberInputEtLayout = 0x7f0a050d;

  public static final int phoneNumberInputLayout = 0x7f0a050e;

  public static final int phoneOtpInputEt = 0x7f0a050f;

  public static final int phoneOtpInputEtLayout = 0x7f0a0510;

  public static final int phoneSectionCL = 0x7f0a0511;

  public static final int phoneSignupTitle = 0x7f0a0512;

  public static final int phoneTitleTv = 0x7f0a0513;

  public static final int phoneTv = 0x7f0a0514;

  public static final int phoneVerification = 0x7f0a0515;

  public static final int phoneVerificationSc = 0x7f0a0516;

  public static final int phoneVerificationTitle = 0x7f0a0517;

  public static final int phoneVerifyChangeFragment = 0x7f0a0518;

  public static final int phoneVerifyMainFragment = 0x7f0a0519;

  public static final int pin = 0x7f0a051a;

  public static final int pnl = 0x7f0a051b;

  public static final int pnlAnalysisFragment = 0x7f0a051c;

  public static final int pnlProgressbar = 0x7f0a051d;

  public static final int pnlTitle = 0x7f0a051e;

  public static final int pnl_analytics = 0x7f0a051f;

  public static final int policyLine = 0x7f0a0520;

  public static final int policyTv = 0x7f0a0521;

  public static final int pooling_container_listener_holder_tag = 0x7f0a0522;

  public static final int position = 0x7f0a0523;

  public static final int positionModeLayout = 0x7f0a0524;

  public static final int positionTpSlDialog = 0x7f0a0525;

  public static final int positionsRcView = 0x7f0a0526;

  public static final int postLayout = 0x7f0a0527;

  public static final int preferenceDivider = 0x7f0a0528;

  public static final int pressed = 0x7f0a0529;

  public static final int priceQuoteTitleTv = 0x7f0a052a;

  public static final int priceQuoteTv = 0x7f0a052b;

  public static final int priceTitleTv = 0x7f0a052c;

  public static final int primary_button = 0x7f0a052d;

  public static final int principalOwedTitleTv = 0x7f0a052e;

  public static final int principalOwedTv = 0x7f0a052f;

  public static final int privacyPolicyTv = 0x7f0a0530;

  public static final int profileFragment = 0x7f0a0531;

  public static final int profileHeaderLayout = 0x7f0a0532;

  public static final int profileItemsCv = 0x7f0a0533;

  public static final int profilePhotoCv = 0x7f0a0534;

  public static final int profilePhotoIv = 0x7f0a0535;

  public static final int profilePictureWarningTv = 0x7f0a0536;

  /**
   * progressBar (0x537), progressLoading (0x538), progressOverlayTv (0x539), progress_circular
   * (0x53a), progress_horizontal (0x53b) and progressbar (0x53c) show the full order of capitals,
   * then '_', then lower-case. progressBar and progressbar are six positions apart and are not
   * interchangeable.
   */
  public static final int progressBar = 0x7f0a0537;

  public static final int progressLoading = 0x7f0a0538;

  public static final int progressOverlayTv = 0x7f0a0539;

  public static final int progress_circular = 0x7f0a053a;

  public static final int progress_horizontal = 0x7f0a053b;

  public static final int progressbar = 0x7f0a053c;

  public static final int qrCodeIv = 0x7f0a053d;

  public static final int quizTitleTv = 0x7f0a053e;

  public static final int radio = 0x7f0a053f;

  public static final int ratio = 0x7f0a0540;

  public static final int rcView = 0x7f0a0541;

  public static final int rcViewQuotes = 0x7f0a0542;

  public static final int rectangle = 0x7f0a0543;

  public static final int rectangleHorizontalOnly = 0x7f0a0544;

  public static final int rectangleVerticalOnly = 0x7f0a0545;

  public static final int rectangles = 0x7f0a0546;

  public static final int recycler_countryDialog = 0x7f0a0547;

  /**
   * referral-prefixed names run from referralBgView (0x548) to referralsRv (0x567), 32 constants.
   * referralRv (0x55f) and referralsRv (0x567) are different values; the plural lands last because
   * 's' is above every capital used after referral.
   */
  public static final int referralBgView = 0x7f0a0548;

  public static final int referralCodeBg = 0x7f0a0549;

  public static final int referralCodeCopyIv = 0x7f0a054a;

  public static final int referralCodeCopyTitleTv = 0x7f0a054b;

  public static final int referralCodeCopyTv = 0x7f0a054c;

  public static final int referralCodeEditIv = 0x7f0a054d;

  public static final int referralCodeTitleTv = 0x7f0a054e;

  public static final int referralCodeTv = 0x7f0a054f;

  public static final int referralFragment = 0x7f0a0550;

  public static final int referralInfoCl = 0x7f0a0551;

  public static final int referralInputEt = 0x7f0a0552;

  public static final int referralInputEtLayout = 0x7f0a0553;

  public static final int referralLayout = 0x7f0a0554;

  /**
   * referralLinkBg (0x555) and referralLinkBg2 (0x556), and referralLinkCopyIv (0x557) and
   * referralLinkCopyIv2 (0x558), pair a name with a 2 variant. referralLinkTitleTv2 (0x55b) and
   * referralLinkTv2 (0x55d) are two positions after their unnumbered forms, because other names
   * fall in between.
   */
  public static final int referralLinkBg = 0x7f0a0555;

  public static final int referralLinkBg2 = 0x7f0a0556;

  public static final int referralLinkCopyIv = 0x7f0a0557;

  public static final int referralLinkCopyIv2 = 0x7f0a0558;

  public static final int referralLinkCopyTitleTv = 0x7f0a0559;

  public static final int referralLinkTitleTv = 0x7f0a055a;

  public static final int referralLinkTitleTv2 = 0x7f0a055b;

  public static final int referralLinkTv = 0x7f0a055c;

  public static final int referralLinkTv2 = 0x7f0a055d;

  public static final int referralNameTv = 0x7f0a055e;

  public static final int referralRv = 0x7f0a055f;

  public static final int referralSettingFragment = 0x7f0a0560;

  public static final int referralShareDialog = 0x7f0a0561;

  public static final int referralShareIv = 0x7f0a0562;

  public static final int referralTaskCl = 0x7f0a0563;

  public static final int referralTaskItemCl = 0x7f0a0564;

  public static final int referralTaskSubtitle = 0x7f0a0565;

  public static final int referralTaskTitle = 0x7f0a0566;

  public static final int referralsRv = 0x7f0a0567;

  public static final int registeredRefereesTitleTv = 0x7f0a0568;

  public static final int registeredRefereesTv = 0x7f0a0569;

  public static final int relBack = 0x7f0a056a;

  public static final int remainingReferralsTv = 0x7f0a056b;

  public static final int removePhotoPb = 0x7f0a056c;

  public static final int removePhotoTv = 0x7f0a056d;

  public static final int repayTv = 0x7f0a056e;

  public static final int repaymentMethodTitleTv = 0x7f0a056f;

  public static final int repaymentMethodTv = 0x7f0a0570;

  public static final int report_drawn = 0x7f0a0571;

  public static final int reselectAssetFragment = 0x7f0a0572;

  public static final int resendCodeTv = 0x7f0a0573;

  public static final int resendEmailOtpTv = 0x7f0a0574;

  public static final int resendPhoneOtpTv = 0x7f0a0575;

  public static final int resetPasswordFragment = 0x7f0a0576;

  public static final int resetPasswordTitleTv = 0x7f0a0577;

  public static final int restart = 0x7f0a0578;

  public static final int reverse = 0x7f0a0579;

  public static final int reverseDescriptionCv = 0x7f0a057a;

  public static final int reverseDescriptionTv = 0x7f0a057b;

  public static final int reversePositionConfirmDialog = 0x7f0a057c;

  public static final int reversePositionConfirmLayout = 0x7f0a057d;

  public static final int reverseSawtooth = 0x7f0a057e;

  public static final int rewardHubCl = 0x7f0a057f;

  public static final int rewardHubSubtitle = 0x7f0a0580;

  public static final int rewardHubTitle = 0x7f0a0581;

  public static final int right = 0x7f0a0582;

  public static final int rightBottomSectionLl = 0x7f0a0583;

  public static final int rightIv = 0x7f0a0584;

  public static final int rightQrCodeIv = 0x7f0a0585;

  public static final int rightToLeft = 0x7f0a0586;

  public static final int rightTopSectionLl = 0x7f0a0587;

  public static final int right_bottom = 0x7f0a0588;

  public static final int right_icon = 0x7f0a0589;

  public static final int right_side = 0x7f0a058a;

  public static final int right_top = 0x7f0a058b;

  public static final int rlClickConsumer = 0x7f0a058c;

  public static final int rl_query_holder = 0x7f0a058d;

  public static final int rl_title = 0x7f0a058e;

  public static final int roeTv = 0x7f0a058f;

  public static final int root = 0x7f0a0590;

  public static final int rounded = 0x7f0a0591;

  public static final int rounded_rectangle = 0x7f0a0592;

  public static final int row_index_key = 0x7f0a0593;

  public static final int rtl = 0x7f0a0594;

  public static final int sans = 0x7f0a0595;

  public static final int saveChangesBtn = 0x7f0a0596;

  public static final int saveLinkBtn = 0x7f0a0597;

  public static final int save_non_transition_alpha = 0x7f0a0598;

  public static final int save_overlay_view = 0x7f0a0599;

  public static final int sawtooth = 0x7f0a059a;

  public static final int scale = 0x7f0a059b;

  public static final int scannerView = 0x7f0a059c;

  public static final int screen = 0x7f0a059d;

  public static final int screenShotSectionCl = 0x7f0a059e;

  public static final int scroll = 0x7f0a059f;

  public static final int scrollIndicatorDown = 0x7f0a05a0;

  public static final int scrollIndicatorUp = 0x7f0a05a1;

  public static final int scrollView = 0x7f0a05a2;

  public static final int scrollable = 0x7f0a05a3;

  /**
   * searchHistoryLayout to searchLayout (0x5a4 to 0x5a7) come before search_badge to
   * search_voice_btn (0x5a8 to 0x5bf), 24 underscore names. The search_view_ names alone span
   * 0x5b2 to 0x5be.
   */
  public static final int searchHistoryLayout = 0x7f0a05a4;

  public static final int searchHistoryRcView = 0x7f0a05a5;

  public static final int searchHistoryTitle = 0x7f0a05a6;

  public static final int searchLayout = 0x7f0a05a7;

  public static final int search_badge = 0x7f0a05a8;

  public static final int search_bar = 0x7f0a05a9;

  public static final int search_bar_text_view = 0x7f0a05aa;

  public static final int search_button = 0x7f0a05ab;

  public static final int search_close_btn = 0x7f0a05ac;

  public static final int search_edit_frame = 0x7f0a05ad;

  public static final int search_go_btn = 0x7f0a05ae;

  public static final int search_mag_icon = 0x7f0a05af;

  public static final int search_plate = 0x7f0a05b0;

  public static final int search_src_text = 0x7f0a05b1;

  public static final int search_view_background = 0x7f0a05b2;

  public static final int search_view_clear_button = 0x7f0a05b3;

  public static final int search_view_content_container = 0x7f0a05b4;

  public static final int search_view_divider = 0x7f0a05b5;

  public static final int search_view_dummy_toolbar = 0x7f0a05b6;

  public static final int search_view_edit_text = 0x7f0a05b7;

  public static final int search_view_header_container = 0x7f0a05b8;

  public static final int search_view_root = 0x7f0a05b9;

  public static final int search_view_scrim = 0x7f0a05ba;

  public static final int search_view_search_prefix = 0x7f0a05bb;

  public static final int search_view_status_bar_spacer = 0x7f0a05bc;

  public static final int search_view_toolbar = 0x7f0a05bd;

  public static final int search_view_toolbar_container = 0x7f0a05be;

  public static final int search_voice_btn = 0x7f0a05bf;

  public static final int secondLevelReferralCl = 0x7f0a05c0;

  public static final int secondLevelReferralSubtitle = 0x7f0a05c1;

  public static final int secondLevelReferralTitle = 0x7f0a05c2;

  public static final int secondRowTitleTv = 0x7f0a05c3;

  public static final int secondRowTv = 0x7f0a05c4;

  public static final int secondary_button = 0x7f0a05c5;

  public static final int securityFragment = 0x7f0a05c6;

  public static final int securityItemsCv = 0x7f0a05c7;

  public static final int securityLine = 0x7f0a05c8;

  public static final int securityTitleTv = 0x7f0a05c9;

  public static final int securityTv = 0x7f0a05ca;

  public static final int securityVerificationFragment = 0x7f0a05cb;

  public static final int securityVerificationTv = 0x7f0a05cc;

  public static final int security_nav = 0x7f0a05cd;

  public static final int seekBarLongLeverage = 0x7f0a05ce;

  public static final int seekBarShortLeverage = 0x7f0a05cf;

  public static final int segBtnGroup = 0x7f0a05d0;

  public static final int segGroupCv = 0x7f0a05d1;

  public static final int segmentView = 0x7f0a05d2;

  public static final int selectAssetFragment = 0x7f0a05d3;

  public static final int selectJalriBexFragment = 0x7f0a05d4;

  public static final int selectNetworkDialog = 0x7f0a05d5;

  public static final int selectWalletTypeDialog = 0x7f0a05d6;

  public static final int select_dialog_listview = 0x7f0a05d7;

  public static final int select_network_guide = 0x7f0a05d8;

  public static final int selected = 0x7f0a05d9;

  public static final int selectedItemSign = 0x7f0a05da;

  public static final int selectedIv = 0x7f0a05db;

  public static final int selection_type = 0x7f0a05dc;

  public static final int separatorLine = 0x7f0a05dd;

  public static final int separatorLine2 = 0x7f0a05de;

  public static final int serif = 0x7f0a05df;

  public static final int setAsDefaultTv = 0x7f0a05e0;

  public static final int setPhotoBtn = 0x7f0a05e1;

  public static final int set_temp_layout = 0x7f0a05e2;

  public static final int shareAdressLayout = 0x7f0a05e3;

  public static final int shareAppLine = 0x7f0a05e4;

  public static final int shareAppTv = 0x7f0a05e5;

  public static final int shareBtn = 0x7f0a05e6;

  public static final int shareClosePnlDialog = 0x7f0a05e7;

  public static final int shareLinkBtn = 0x7f0a05e8;

  public static final int shareLongSignalIv = 0x7f0a05e9;

  public static final int pelleVoImageLayout = 0x7f0a05ea;

  public static final int pelleVoPositionDialog = 0x7f0a05eb;

  public static final int shareShortSignalIv = 0x7f0a05ec;

  public static final int shareTradeSignalDialog = 0x7f0a05ed;

  public static final int shareTv = 0x7f0a05ee;

  public static final int sharedValueSet = 0x7f0a05ef;

  public static final int sharedValueUnset = 0x7f0a05f0;

  public static final int shortCostTitleTv = 0x7f0a05f1;

  public static final int shortCostTv = 0x7f0a05f2;

  public static final int shortLeverageTitleTv = 0x7f0a05f3;

  public static final int shortMaxTitleTv = 0x7f0a05f4;

  public static final int shortMaxTv = 0x7f0a05f5;

  public static final int shortMinusIv = 0x7f0a05f6;

  public static final int shortPlusIv = 0x7f0a05f7;

  public static final int shortProgress = 0x7f0a05f8;

  public static final int shortcut = 0x7f0a05f9;

  public static final int showCustom = 0x7f0a05fa;

  public static final int showHome = 0x7f0a05fb;

  public static final int showReverseConfirmSw = 0x7f0a05fc;

  public static final int showTitle = 0x7f0a05fd;

  public static final int sideLeverageTitleTv = 0x7f0a05fe;

  public static final int sideTv = 0x7f0a05ff;

  public static final int sideView = 0x7f0a0600;

  public static final int signupBtn = 0x7f0a0601;

  public static final int signupFragment = 0x7f0a0602;

  public static final int signupTv = 0x7f0a0603;

  public static final int sin = 0x7f0a0604;

  public static final int skipCollapsed = 0x7f0a0605;

  public static final int skipped = 0x7f0a0606;

  public static final int slCancelTv = 0x7f0a0607;

  /**
   * slCancelTv to slTv (0x607 to 0x611, 11 names) and tpCancelTv to tpTv (0x6d4 to 0x6e0, 13
   * names) don't line up at a fixed distance. slCancelTv to tpCancelTv is 0xcd (205), but slTv to
   * tpTv is 0xcf (207), because tpSlOrderBarrier and tpSlTypeSpinner sit inside the tp run.
   */
  public static final int slEt = 0x7f0a0608;

  public static final int slModelSegment = 0x7f0a0609;

  public static final int slPriceModeSpinner = 0x7f0a060a;

  public static final int slPriceTitleTv = 0x7f0a060b;

  public static final int slPriceTv = 0x7f0a060c;

  public static final int slResultTv = 0x7f0a060d;

  public static final int slTriggerBySpinner = 0x7f0a060e;

  public static final int slTriggerTypeSegment = 0x7f0a060f;

  public static final int slTriggerTypeTv = 0x7f0a0610;

  public static final int slTv = 0x7f0a0611;

  public static final int slide = 0x7f0a0612;

  public static final int sliding_pane_detail_container = 0x7f0a0613;

  public static final int sliding_pane_layout = 0x7f0a0614;

  public static final int slrRewardTitleTv = 0x7f0a0615;

  public static final int slrRewardTv = 0x7f0a0616;

  public static final int smsBgLayout = 0x7f0a0617;

  public static final int smsCodeView = 0x7f0a0618;

  public static final int snackbar_action = 0x7f0a0619;

  public static final int snackbar_text = 0x7f0a061a;

  public static final int snap = 0x7f0a061b;

  public static final int snapMargins = 0x7f0a061c;

  public static final int software = 0x7f0a061d;

  public static final int solid = 0x7f0a061e;

  public static final int sourceTitleTv = 0x7f0a061f;

  public static final int sourceValueTv = 0x7f0a0620;

  public static final int south = 0x7f0a0621;

  public static final int spacer = 0x7f0a0622;

  public static final int special_effects_controller_view_tag = 0x7f0a0623;

  public static final int spinnerType = 0x7f0a0624;

  public static final int splashFragment = 0x7f0a0625;

  public static final int spline = 0x7f0a0626;

  public static final int split_action_bar = 0x7f0a0627;

  public static final int spotArrowImg = 0x7f0a0628;

  public static final int spotCommissionRateTitleTv = 0x7f0a0629;

  public static final int spotCommissionRateTv = 0x7f0a062a;

  public static final int spotFragment = 0x7f0a062b;

  public static final int spotImg = 0x7f0a062c;

  public static final int solsaRixQuizDialog = 0x7f0a062d;

  public static final int spotReceivedPercentSubtitle = 0x7f0a062e;

  public static final int spotReceivedPercentTitle = 0x7f0a062f;

  public static final int spotReceivedPercentValueTv = 0x7f0a0630;

  public static final int spotRefreshLayout = 0x7f0a0631;

  public static final int spotRewardTitleTv = 0x7f0a0632;

  public static final int spotRewardTv = 0x7f0a0633;

  public static final int spotTitle = 0x7f0a0634;

  public static final int spotUserCommissionTv = 0x7f0a0635;

  public static final int spotVP = 0x7f0a0636;

  public static final int spot_nav = 0x7f0a0637;

  public static final int spread = 0x7f0a0638;

  public static final int spread_inside = 0x7f0a0639;

  public static final int spring = 0x7f0a063a;

  public static final int square = 0x7f0a063b;

  public static final int src_atop = 0x7f0a063c;

  public static final int src_in = 0x7f0a063d;

  public static final int src_over = 0x7f0a063e;

  public static final int standard = 0x7f0a063f;

  public static final int start = 0x7f0a0640;

  public static final int startHorizontal = 0x7f0a0641;

  public static final int startToEnd = 0x7f0a0642;

  public static final int startVertical = 0x7f0a0643;

  public static final int staticLayout = 0x7f0a0644;

  public static final int staticPostLayout = 0x7f0a0645;

  public static final int status_bar_latest_event_content = 0x7f0a0646;

  public static final int stop = 0x7f0a0647;

  public static final int stopLossTitleTv = 0x7f0a0648;

  public static final int stretch = 0x7f0a0649;

  public static final int stroke = 0x7f0a064a;

  public static final int submenuarrow = 0x7f0a064b;

  public static final int submit_area = 0x7f0a064c;

  public static final int subtitleTv = 0x7f0a064d;

  public static final int successIv = 0x7f0a064e;

  public static final int successSubtitle = 0x7f0a064f;

  public static final int successTitle = 0x7f0a0650;

  public static final int suerReceiveTv = 0x7f0a0651;

  public static final int sumAmountDialog = 0x7f0a0652;

  public static final int sumAmountRv = 0x7f0a0653;

  public static final int supportIv = 0x7f0a0654;

  public static final int supportScrollUp = 0x7f0a0655;

  public static final int swipeRefreshLayout = 0x7f0a0656;

  public static final int symbolTv = 0x7f0a0657;

  public static final int tabLayout = 0x7f0a0658;

  public static final int tabManager = 0x7f0a0659;

  public static final int tabMode = 0x7f0a065a;

  public static final int tagInfoTv = 0x7f0a065b;

  public static final int tagInputEt = 0x7f0a065c;

  public static final int tagInputTitleTv = 0x7f0a065d;

  /**
   * tag_accessibility_actions to tag_window_insets_animation_callback (0x65e to 0x66a) are 13
   * constants with the tag_ prefix. They are separate from fragment_container_view_tag (0x2ca) and
   * glide_custom_view_target_tag (0x2f9), which end in _tag rather than begin with it.
   */
  public static final int tag_accessibility_actions = 0x7f0a065e;

  public static final int tag_accessibility_clickable_spans = 0x7f0a065f;

  public static final int tag_accessibility_heading = 0x7f0a0660;

  public static final int tag_accessibility_pane_title = 0x7f0a0661;

  public static final int tag_on_apply_window_listener = 0x7f0a0662;

  public static final int tag_on_receive_content_listener = 0x7f0a0663;

  public static final int tag_on_receive_content_mime_types = 0x7f0a0664;

  public static final int tag_screen_reader_focusable = 0x7f0a0665;

  public static final int tag_state_description = 0x7f0a0666;

  public static final int tag_transition_group = 0x7f0a0667;

  public static final int tag_unhandled_key_event_manager = 0x7f0a0668;

  public static final int tag_unhandled_key_listeners = 0x7f0a0669;

  public static final int tag_window_insets_animation_callback = 0x7f0a066a;

  public static final int takePhotoBarrier = 0x7f0a066b;

  public static final int takePhotoPb = 0x7f0a066c;

  public static final int takePhotoTv = 0x7f0a066d;

  public static final int takeProfitTitleTv = 0x7f0a066e;

  public static final int taskCenterCV = 0x7f0a066f;

  public static final int temp_empty_line = 0x7f0a0670;

  public static final int temp_pointer = 0x7f0a0671;

  public static final int text = 0x7f0a0672;

  public static final int text2 = 0x7f0a0673;

  public static final int textEnd = 0x7f0a0674;

  public static final int textSpacerNoButtons = 0x7f0a0675;

  public static final int textSpacerNoTitle = 0x7f0a0676;

  public static final int textStart = 0x7f0a0677;

  public static final int textTop = 0x7f0a0678;

  /**
   * textView (0x679) precedes textViewBold, textViewBold2, textViewLight, textViewRegular to
   * textViewRegular7 and textViewSemiBold to textViewSemiBold3 (0x67a to 0x686), then
   * textView_code to textView_title (0x687 to 0x68b). Numbered variants follow their unnumbered
   * base directly here because only single digits are used.
   */
  public static final int textView = 0x7f0a0679;

  public static final int textViewBold = 0x7f0a067a;

  public static final int textViewBold2 = 0x7f0a067b;

  public static final int textViewLight = 0x7f0a067c;

  public static final int textViewRegular = 0x7f0a067d;

  public static final int textViewRegular2 = 0x7f0a067e;

  public static final int textViewRegular3 = 0x7f0a067f;

  public static final int textViewRegular4 = 0x7f0a0680;

  public static final int textViewRegular5 = 0x7f0a0681;

  public static final int textViewRegular6 = 0x7f0a0682;

  public static final int textViewRegular7 = 0x7f0a0683;

  public static final int textViewSemiBold = 0x7f0a0684;

  public static final int textViewSemiBold2 = 0x7f0a0685;

  public static final int textViewSemiBold3 = 0x7f0a0686;

  public static final int textView_code = 0x7f0a0687;

  public static final int textView_countryName = 0x7f0a0688;

  public static final int textView_noresult = 0x7f0a0689;

  public static final int textView_selectedCountry = 0x7f0a068a;

  public static final int textView_title = 0x7f0a068b;

  public static final int textWatcher = 0x7f0a068c;

  /**
   * text_input_end_icon, text_input_error_icon and text_input_start_icon (0x68d to 0x68f) and
   * textinput_counter to textinput_suffix_text (0x690 to 0x695) are two spellings with separate
   * values. "text_" sorts before "texti" because '_' is below 'i'.
   */
  public static final int text_input_end_icon = 0x7f0a068d;

  public static final int text_input_error_icon = 0x7f0a068e;

  public static final int text_input_start_icon = 0x7f0a068f;

  public static final int textinput_counter = 0x7f0a0690;

  public static final int textinput_error = 0x7f0a0691;

  public static final int textinput_helper_text = 0x7f0a0692;

  public static final int textinput_placeholder = 0x7f0a0693;

  public static final int textinput_prefix_text = 0x7f0a0694;

  public static final int textinput_suffix_text = 0x7f0a0695;

  public static final int themeIv = 0x7f0a0696;

  public static final int thirdRowTitleTv = 0x7f0a0697;

  public static final int thirdRowTv = 0x7f0a0698;

  public static final int time = 0x7f0a0699;

  public static final int timeInForceLayout = 0x7f0a069a;

  public static final int timeInForceTitleTv = 0x7f0a069b;

  public static final int timeInForceTv = 0x7f0a069c;

  public static final int timeTv = 0x7f0a069d;

  public static final int time_line = 0x7f0a069e;

  public static final int timestampTitleTv = 0x7f0a069f;

  public static final int timestampTv = 0x7f0a06a0;

  public static final int title = 0x7f0a06a1;

  public static final int titleAddress = 0x7f0a06a2;

  public static final int titleClosePosition = 0x7f0a06a3;

  public static final int titleDividerNoCustom = 0x7f0a06a4;

  public static final int titleMemo = 0x7f0a06a5;

  public static final int titleSelectNetwork = 0x7f0a06a6;

  public static final int titleTv = 0x7f0a06a7;

  public static final int titleTxId = 0x7f0a06a8;

  public static final int title_template = 0x7f0a06a9;

  public static final int toDateTv = 0x7f0a06aa;

  public static final int toPositionLayout = 0x7f0a06ab;

  public static final int toPositionMarginModeCv = 0x7f0a06ac;

  public static final int toPositionMarginModeTv = 0x7f0a06ad;

  public static final int toPositionPriceTitleTv = 0x7f0a06ae;

  public static final int toPositionPriceTv = 0x7f0a06af;

  public static final int toPositionSideCv = 0x7f0a06b0;

  public static final int toPositionSideTv = 0x7f0a06b1;

  public static final int toPositionSizeTitleTv = 0x7f0a06b2;

  public static final int toPositionSizeTv = 0x7f0a06b3;

  /**
   * toPositionSymbolTv (0x6b4) closes the ten toPosition names that mirror fromPosition at 0x2d0
   * to 0x2d9. toTv (0x6b5) follows, matching fromTv (0x2da) by name only.
   */
  public static final int toPositionSymbolTv = 0x7f0a06b4;

  public static final int toTv = 0x7f0a06b5;

  public static final int today_s_pnl = 0x7f0a06b6;

  public static final int today_s_pnl_layout = 0x7f0a06b7;

  public static final int toggle = 0x7f0a06b8;

  public static final int toggleBalanceTv = 0x7f0a06b9;

  public static final int top = 0x7f0a06ba;

  public static final int topPanel = 0x7f0a06bb;

  public static final int topTraderIv = 0x7f0a06bc;

  public static final int topTraderTv = 0x7f0a06bd;

  public static final int totalAmountBorrowedTitleTv = 0x7f0a06be;

  public static final int totalAmountBorrowedTv = 0x7f0a06bf;

  public static final int totalAmountRepaidTitleTv = 0x7f0a06c0;

  public static final int totalAmountRepaidTv = 0x7f0a06c1;

  public static final int totalDepositTitleTv = 0x7f0a06c2;

  public static final int totalDepositTv = 0x7f0a06c3;

  public static final int totalEarningTitleTv = 0x7f0a06c4;

  public static final int totalEarningTv = 0x7f0a06c5;

  public static final int totalFuturesVolumeTitleTv = 0x7f0a06c6;

  public static final int totalFuturesVolumeTv = 0x7f0a06c7;

  public static final int totalInterestTitleTv = 0x7f0a06c8;

  public static final int totalInterestTv = 0x7f0a06c9;

  public static final int totalLiabilityTitleTv = 0x7f0a06ca;

  public static final int totalLiabilityTv = 0x7f0a06cb;

  public static final int totalSpotVolumeTitleTv = 0x7f0a06cc;

  public static final int totalSpotVolumeTv = 0x7f0a06cd;

  public static final int totalWithdrawTitleTv = 0x7f0a06ce;

  public static final int totalWithdrawTv = 0x7f0a06cf;

  public static final int totpInputEt = 0x7f0a06d0;

  public static final int totpInputEtLayout = 0x7f0a06d1;

  public static final int totpTitle = 0x7f0a06d2;

  public static final int touch_outside = 0x7f0a06d3;

  public static final int tpCancelTv = 0x7f0a06d4;

  public static final int tpEt = 0x7f0a06d5;

  public static final int tpModelSegment = 0x7f0a06d6;

  public static final int tpPriceModeSpinner = 0x7f0a06d7;

  public static final int tpPriceTitleTv = 0x7f0a06d8;

  public static final int tpPriceTv = 0x7f0a06d9;

  public static final int tpResultTv = 0x7f0a06da;

  public static final int tpSlOrderBarrier = 0x7f0a06db;

  public static final int tpSlTypeSpinner = 0x7f0a06dc;

  public static final int tpTriggerBySpinner = 0x7f0a06dd;

  public static final int tpTriggerTypeSegment = 0x7f0a06de;

  public static final int tpTriggerTypeTv = 0x7f0a06df;

  public static final int tpTv = 0x7f0a06e0;

  public static final int tpslCheckboxLayout = 0x7f0a06e1;

  public static final int tpslInputLayout = 0x7f0a06e2;

  public static final int tradingAgreementSv = 0x7f0a06e3;

  public static final int tradingFaqSv = 0x7f0a06e4;

  public static final int transactionsRcView = 0x7f0a06e5;

  public static final int transferAssetFragment = 0x7f0a06e6;

  public static final int transferNavHostFragment = 0x7f0a06e7;

  public static final int transferSuccessFragment = 0x7f0a06e8;

  public static final int transitionToEnd = 0x7f0a06e9;

  public static final int transitionToStart = 0x7f0a06ea;

  public static final int transition_current_scene = 0x7f0a06eb;

  public static final int transition_layout_save = 0x7f0a06ec;

  public static final int transition_position = 0x7f0a06ed;

  public static final int transition_scene_layoutid_cache = 0x7f0a06ee;

  public static final int transition_transform = 0x7f0a06ef;

  /**
   * trendAssetOne (0x6f0), trendAssetThree (0x6f1) and trendAssetTwo (0x6f2) sort as words, not as
   * counts: One, Three, Two. Likewise trendOneBaseTv is 0x6f3, trendThreeBaseTv 0x6f8 and
   * trendTwoBaseTv 0x6fc, so stepping by a fixed amount from One does not reach Two.
   */
  public static final int trendAssetOne = 0x7f0a06f0;

  public static final int trendAssetThree = 0x7f0a06f1;

  public static final int trendAssetTwo = 0x7f0a06f2;

  public static final int trendOneBaseTv = 0x7f0a06f3;

  public static final int trendOneLastPriceTv = 0x7f0a06f4;

  public static final int trendOnePcnt = 0x7f0a06f5;

  public static final int trendOneQuoteTv = 0x7f0a06f6;

  public static final int trendRcView = 0x7f0a06f7;

  public static final int trendThreeBaseTv = 0x7f0a06f8;

  public static final int trendThreeLastPriceTv = 0x7f0a06f9;

  public static final int trendThreePcnt = 0x7f0a06fa;

  public static final int trendThreeQuoteTv = 0x7f0a06fb;

  public static final int trendTwoBaseTv = 0x7f0a06fc;

  public static final int trendTwoLastPriceTv = 0x7f0a06fd;

  public static final int trendTwoPcnt = 0x7f0a06fe;

  public static final int trendTwoQuoteTv = 0x7f0a06ff;

  public static final int trendingLayout = 0x7f0a0700;

  public static final int trendingRcView = 0x7f0a0701;

  public static final int trendingTitle = 0x7f0a0702;

  public static final int triangle = 0x7f0a0703;

  public static final int tryAgainState = 0x7f0a0704;

  public static final int turnoverTitleTv = 0x7f0a0705;

  public static final int turnoverTv = 0x7f0a0706;

  public static final int tvAccessDeniedTitle = 0x7f0a0707;

  public static final int tvConfirm = 0x7f0a0708;

  public static final int tvSpin = 0x7f0a0709;

  public static final int tvTicket = 0x7f0a070a;

  public static final int tvTrade = 0x7f0a070b;

  public static final int tvTwoUser = 0x7f0a070c;

  /**
   * txt-prefixed names run from txtAccount (0x70d) to txtWinningDay (0x781), 117 constants. Title
   * partners keep the TitleTv-style order: txtEntryPrice (0x728) comes before txtEntryPriceTitle
   * (0x729) because the shorter name is a prefix.
   */
  public static final int txtAccount = 0x7f0a070d;

  public static final int txtAddress = 0x7f0a070e;

  public static final int txtAmount = 0x7f0a070f;

  public static final int txtAmountPercent = 0x7f0a0710;

  public static final int txtAmountTitle = 0x7f0a0711;

  public static final int txtAmountUSD = 0x7f0a0712;

  public static final int txtAmountUSDT = 0x7f0a0713;

  public static final int txtAnnouncement = 0x7f0a0714;

  public static final int txtAvailable = 0x7f0a0715;

  public static final int txtAvailableMargin = 0x7f0a0716;

  public static final int txtAvailableMarginUSD = 0x7f0a0717;

  public static final int txtAvbl = 0x7f0a0718;

  public static final int txtAverageLoss = 0x7f0a0719;

  public static final int txtAverageProfit = 0x7f0a071a;

  public static final int txtBalance = 0x7f0a071b;

  public static final int txtBalanceTitle = 0x7f0a071c;

  public static final int txtBase = 0x7f0a071d;

  public static final int txtBreakevenDay = 0x7f0a071e;

  public static final int txtChange = 0x7f0a071f;

  public static final int txtCoin = 0x7f0a0720;

  public static final int txtCondition = 0x7f0a0721;

  public static final int txtConditionTitle = 0x7f0a0722;

  public static final int txtDailyWithdrawAmount = 0x7f0a0723;

  public static final int txtDate = 0x7f0a0724;

  public static final int txtDepositWallet = 0x7f0a0725;

  public static final int txtDescription = 0x7f0a0726;

  public static final int txtEmailSendCode = 0x7f0a0727;

  public static final int txtEntryPrice = 0x7f0a0728;

  public static final int txtEntryPriceTitle = 0x7f0a0729;

  public static final int txtEstimated = 0x7f0a072a;

  public static final int txtEstimatedTitle = 0x7f0a072b;

  public static final int txtExecuteType = 0x7f0a072c;

  public static final int txtExitPrice = 0x7f0a072d;

  public static final int txtExpectedArrival = 0x7f0a072e;

  public static final int txtExpectedUnlock = 0x7f0a072f;

  public static final int txtFee = 0x7f0a0730;

  public static final int txtFrom = 0x7f0a0731;

  public static final int txtFundingBTC = 0x7f0a0732;

  public static final int txtFundingUSDT = 0x7f0a0733;

  public static final int txtFuturesUSDMBTC = 0x7f0a0734;

  public static final int txtFuturesUSDMUSDT = 0x7f0a0735;

  public static final int txtIcon = 0x7f0a0736;

  public static final int txtInOrders = 0x7f0a0737;

  public static final int txtLeverage = 0x7f0a0738;

  public static final int txtLimitDaily = 0x7f0a0739;

  public static final int txtLiqPrice = 0x7f0a073a;

  public static final int txtLiqPriceTitle = 0x7f0a073b;

  public static final int txtLosingDay = 0x7f0a073c;

  public static final int txtMargin = 0x7f0a073d;

  public static final int txtMarginTitle = 0x7f0a073e;

  public static final int txtMarkPrice = 0x7f0a073f;

  public static final int txtMarkPriceTitle = 0x7f0a0740;

  public static final int txtMarketPrice = 0x7f0a0741;

  public static final int txtMarkets = 0x7f0a0742;

  public static final int txtMax = 0x7f0a0743;

  public static final int txtMemo = 0x7f0a0744;

  public static final int txtMessage = 0x7f0a0745;

  public static final int txtMinDeposit = 0x7f0a0746;

  public static final int txtMobilEmail = 0x7f0a0747;

  public static final int txtName = 0x7f0a0748;

  public static final int txtNetProfitLoss = 0x7f0a0749;

  public static final int txtNetwork = 0x7f0a074a;

  public static final int txtNetworkFee = 0x7f0a074b;

  public static final int txtNoData = 0x7f0a074c;

  public static final int txtPNL = 0x7f0a074d;

  public static final int txtPNLAnalysis = 0x7f0a074e;

  public static final int txtPNLTitle = 0x7f0a074f;

  public static final int txtPNLUSD = 0x7f0a0750;

  public static final int txtPair = 0x7f0a0751;

  public static final int txtPositionAmount = 0x7f0a0752;

  public static final int txtPrice = 0x7f0a0753;

  public static final int txtPriceTitle = 0x7f0a0754;

  public static final int txtProfitLossRatio = 0x7f0a0755;

  public static final int txtQuantity = 0x7f0a0756;

  public static final int txtQuote = 0x7f0a0757;

  public static final int txtROE = 0x7f0a0758;

  public static final int txtRealisedPnl = 0x7f0a0759;

  public static final int txtRealisedPnlTitle = 0x7f0a075a;

  /**
   * txtReduceOnly (0x75b) and txtReducedOnly (0x75c) differ by one letter and are separate fields;
   * txtReducedOnlyTitle (0x75d) pairs with the second. Code must pick the exact spelling it needs.
   */
  public static final int txtReduceOnly = 0x7f0a075b;

  public static final int txtReducedOnly = 0x7f0a075c;

  public static final int txtReducedOnlyTitle = 0x7f0a075d;

  public static final int txtResend = 0x7f0a075e;

  public static final int txtSMSSendCode = 0x7f0a075f;

  public static final int txtSendAmount = 0x7f0a0760;

  public static final int txtSendAmountTitle = 0x7f0a0761;

  public static final int txtSendOnly = 0x7f0a0762;

  public static final int txtSide = 0x7f0a0763;

  public static final int txtSize = 0x7f0a0764;

  public static final int txtSpotBTC = 0x7f0a0765;

  public static final int txtSpotUSDT = 0x7f0a0766;

  public static final int txtStatus = 0x7f0a0767;

  public static final int txtSubDescription = 0x7f0a0768;

  public static final int txtSubPrice = 0x7f0a0769;

  public static final int txtSumAmount = 0x7f0a076a;

  public static final int txtSymbol = 0x7f0a076b;

  public static final int txtTPSL = 0x7f0a076c;

  public static final int txtTPSLTitle = 0x7f0a076d;

  public static final int txtTimer = 0x7f0a076e;

  public static final int txtTitle = 0x7f0a076f;

  public static final int txtTo = 0x7f0a0770;

  public static final int txtToggleBalance = 0x7f0a0771;

  public static final int txtTotalLoss = 0x7f0a0772;

  public static final int txtTotalProfit = 0x7f0a0773;

  public static final int txtTotalTitle = 0x7f0a0774;

  public static final int txtTxId = 0x7f0a0775;

  public static final int txtType = 0x7f0a0776;

  public static final int txtUnit = 0x7f0a0777;

  public static final int txtUseBNB = 0x7f0a0778;

  public static final int txtValue = 0x7f0a0779;

  public static final int txtValueBTC = 0x7f0a077a;

  public static final int txtVersionName = 0x7f0a077b;

  public static final int txtVolume = 0x7f0a077c;

  public static final int txtWalletBalance = 0x7f0a077d;

  public static final int txtWalletBalanceUSD = 0x7f0a077e;

  public static final int txtWarning = 0x7f0a077f;

  public static final int txtWinRate = 0x7f0a0780;

  public static final int txtWinningDay = 0x7f0a0781;

  public static final int uidTv = 0x7f0a0782;

  public static final int unavailableState = 0x7f0a0783;

  public static final int unchecked = 0x7f0a0784;

  public static final int uniform = 0x7f0a0785;

  public static final int unlabeled = 0x7f0a0786;

  public static final int unreadIndicator = 0x7f0a0787;

  public static final int unzoomable = 0x7f0a0788;

  public static final int up = 0x7f0a0789;

  public static final int updateHeaderSubTitle = 0x7f0a078a;

  public static final int updateHeaderTitle = 0x7f0a078b;

  public static final int urlBtn = 0x7f0a078c;

  public static final int usdPriceTv = 0x7f0a078d;

  public static final int useLogo = 0x7f0a078e;

  public static final int userCommissionTitleTv = 0x7f0a078f;

  public static final int userOwnCommissionCl = 0x7f0a0790;

  public static final int userReceiveTitleTv = 0x7f0a0791;

  public static final int userReferralTypeCv = 0x7f0a0792;

  public static final int userReferralTypeTv = 0x7f0a0793;

  /**
   * vLine (0x794) and vLineLogout (0x795) come after userReferralTypeTv (0x793): 'v' is above 'u'.
   * verifyStatusCv follows at 0x796 because upper-case 'L' is below lower-case 'e'.
   */
  public static final int vLine = 0x7f0a0794;

  public static final int vLineLogout = 0x7f0a0795;

  public static final int verifyStatusCv = 0x7f0a0796;

  public static final int verifyStatusTv = 0x7f0a0797;

  public static final int verticalSegmentView = 0x7f0a0798;

  public static final int vertical_only = 0x7f0a0799;

  public static final int view = 0x7f0a079a;

  public static final int viewMoreTransactionBtn = 0x7f0a079b;

  public static final int viewMoreTv = 0x7f0a079c;

  public static final int view_offset_helper = 0x7f0a079d;

  public static final int view_transition = 0x7f0a079e;

  /**
   * view_tree_lifecycle_owner to view_tree_view_model_store_owner (0x79f to 0x7a2) are four
   * constants with the view_tree_ prefix, after view_offset_helper (0x79d) and view_transition
   * (0x79e). visible (0x7a3) follows because 'i' of "vis" is above 'e' of "vie".
   */
  public static final int view_tree_lifecycle_owner = 0x7f0a079f;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a07a0;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a07a1;

  public static final int view_tree_view_model_store_owner = 0x7f0a07a2;

  public static final int visible = 0x7f0a07a3;

  public static final int visible_removing_fragment_view_tag = 0x7f0a07a4;

  public static final int walletName = 0x7f0a07a5;

  public static final int walletVP = 0x7f0a07a6;

  public static final int wallet_nav = 0x7f0a07a7;

  public static final int weekly_pnl_layout = 0x7f0a07a8;

  /**
   * west (0x7a9) stands apart from east (0x260), north (0x4b8) and south (0x621). The four are
   * spread by spelling, and their values have no arithmetic relation to each other or to the
   * direction names CW, CCW, clockwise and counterclockwise.
   */
  public static final int west = 0x7f0a07a9;

  public static final int whatsNewRv = 0x7f0a07aa;

  public static final int whatsNewTv = 0x7f0a07ab;

  public static final int wide = 0x7f0a07ac;

  public static final int withText = 0x7f0a07ad;

  public static final int with_icon = 0x7f0a07ae;

  public static final int withdrawAssetFragment = 0x7f0a07af;

  public static final int withdrawIv = 0x7f0a07b0;

  public static final int withdrawLayout = 0x7f0a07b1;

  public static final int withdrawNavHostFragment = 0x7f0a07b2;

  public static final int withdrawSuccessFragment = 0x7f0a07b3;

  public static final int withdrawTv = 0x7f0a07b4;

  public static final int withdraw_nav = 0x7f0a07b5;

  public static final int withdrawalWarning = 0x7f0a07b6;

  public static final int withinBounds = 0x7f0a07b7;

  public static final int wrap = 0x7f0a07b8;

  /**
   * wrap (0x7b8), wrap_content (0x7b9) and wrap_content_constrained (0x7ba) chain by prefix, each
   * one a prefix of the next. match_parent (0x44c) and match_constraint (0x44b) are separate
   * values.
   */
  public static final int wrap_content = 0x7f0a07b9;

  public static final int wrap_content_constrained = 0x7f0a07ba;

  public static final int x_left = 0x7f0a07bb;

  public static final int x_right = 0x7f0a07bc;

  public static final int zoomable = 0x7f0a07bd;

  /**
   * zxing_back_button to zxing_viewfinder_view (0x7be to 0x7ca) are the last 13 constants, sorted
   * by the word after zxing_. zxing_prewiew_size_ready is used as spelled; code must match it
   * exactly.
   */
  public static final int zxing_back_button = 0x7f0a07be;

  public static final int zxing_barcode_scanner = 0x7f0a07bf;

  public static final int zxing_barcode_surface = 0x7f0a07c0;

  public static final int zxing_camera_closed = 0x7f0a07c1;

  public static final int zxing_camera_error = 0x7f0a07c2;

  public static final int zxing_decode = 0x7f0a07c3;

  public static final int zxing_decode_failed = 0x7f0a07c4;

  public static final int zxing_decode_succeeded = 0x7f0a07c5;

  public static final int zxing_possible_result_points = 0x7f0a07c6;

  public static final int zxing_preview_failed = 0x7f0a07c7;

  public static final int zxing_prewiew_size_ready = 0x7f0a07c8;

  public static final int zxing_status_view = 0x7f0a07c9;

  /**
   * The final and highest value, 0x7f0a07ca, which is offset 1994 (decimal 2131363786). With the
   * first at offset 0, the class declares 1995 distinct constants, and every value between
   * 0x7f0a0000 and this one belongs to exactly one field.
   */
  public static final int zxing_viewfinder_view = 0x7f0a07ca;

  /**
   * The private no-argument constructor stops code outside the class from creating instances; all
   * members are static, so instances would hold nothing. Because it is the only constructor, no
   * subclass could call it either, and the class is final as well.
   */
  private R$id() {}
}
