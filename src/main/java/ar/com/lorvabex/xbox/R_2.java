/*
 * Maps every resource name the app uses to a fixed int identifier, grouped into static nested
 * classes by kind, so code can pass a value such as R_2.string.app_name to Android resource
 * lookups instead of a literal number. Within each nested class the values share their upper 16
 * bits (0x7f01 for anim, 0x7f06 for color, 0x7f13 for string, and so on), so a value's class can
 * be read off its prefix. Names are listed in character order, and values rise down the list, with
 * one exception noted at the AppTheme styles. The styleable class is the only part whose members
 * depend on each other: each int[] lists attribute values, and the int fields beside it are
 * positions into that array. Nothing here changes at run time and there is no behaviour beyond the
 * private constructors.
 */
package ar.com.lorvabex.xbox;

/**
 * Final with only static members, so the nested class name plus the field name is the whole lookup
 * key. The fields are public static int without final, so they are not constant expressions in
 * Java: they cannot be used as switch case labels or annotation element values. Compare them with
 * if/else or equals checks instead, and read them each time rather than relying on compile-time
 * inlining.
 */
public final class R_2 {
    /**
     * A private constructor stops anyone creating an R_2; every member is static, so an instance
     * would carry nothing. Each nested class repeats this pattern for the same reason.
     */
    private R_2() {}

    /**
     * Animation ids, all with the 0x7f01 prefix. The fourteen names from
     * fragment_appears_from_bottom to fragment_fade_out run without a break from 0x7f010021 to
     * 0x7f01002e, so within that run the next name's value is the previous one plus 1. For
     * example, fragment_appears_from_top (0x7f010025) plus 1 gives fragment_appears_scale_up
     * (0x7f010026).
     */
    public static final class anim {
        /**
         * The five names activity_fade_in through animation_fade_out are consecutive, 0x7f01000c
         * to 0x7f010010. There is a jump to 0x7f010021 after them, so arithmetic across the two
         * runs does not land on a listed name.
         */
        public static int activity_fade_in = 0x7f01000c;
        public static int activity_fade_out = 0x7f01000d;
        public static int activity_from_bottom = 0x7f01000e;
        public static int animation_fade_in = 0x7f01000f;
        public static int animation_fade_out = 0x7f010010;
        public static int fragment_appears_from_bottom = 0x7f010021;
        public static int fragment_appears_from_left = 0x7f010022;
        public static int fragment_appears_from_right = 0x7f010023;
        public static int fragment_appears_from_right_no_interpolator = 0x7f010024;
        public static int fragment_appears_from_top = 0x7f010025;
        public static int fragment_appears_scale_up = 0x7f010026;
        public static int fragment_disappears_scale_down = 0x7f010027;
        public static int fragment_disappears_to_bottom = 0x7f010028;
        public static int fragment_disappears_to_left = 0x7f010029;
        public static int fragment_disappears_to_right = 0x7f01002a;
        public static int fragment_disappears_to_right_no_interpolator = 0x7f01002b;
        public static int fragment_disappears_to_top = 0x7f01002c;
        /**
         * Same name as animator.fragment_fade_in, but with a different value: 0x7f01002d here
         * against 0x7f020007 there. A lookup that expects one kind must be given the field from
         * the matching nested class, because the prefix selects the kind.
         */
        public static int fragment_fade_in = 0x7f01002d;
        public static int fragment_fade_out = 0x7f01002e;
        /**
         * Stands alone at 0x7f010034, six above fragment_fade_out (0x7f01002e), so it is not
         * reachable by stepping from the fragment_ run.
         */
        public static int list_item = 0x7f010034;

        private anim() {}
    }

    /**
     * Animator ids with the 0x7f02 prefix. There are only two, at 0x7f020007 and 0x7f020008. They
     * share their names with two anim entries, so the class prefix, and not the name, decides
     * which one a call receives.
     */
    public static final class animator {
        public static int fragment_fade_in = 0x7f020007;
        public static int fragment_fade_out = 0x7f020008;

        private animator() {}
    }

    /**
     * Array resource ids with the 0x7f03 prefix. The fourteen values run without a gap from
     * 0x7f030000 to 0x7f03000d, so in this class the offset from 0x7f030000 equals the line's
     * position in the list, from 0 for backgroundWidgetEntries to 13 for theme_values.
     */
    public static final class array {
        public static int backgroundWidgetEntries = 0x7f030000;
        public static int gif_search_colors = 0x7f030001;
        public static int lastPlayed = 0x7f030002;
        /**
         * Each name that has a _values partner sits directly before it, one apart: lights_colors
         * 0x7f030003 and lights_colors_values 0x7f030004, no_friends 5 and 6, refreshInterval 8
         * and 9, refreshWidgetInterval 0xa and 0xb, theme 0xc and 0xd. They are still two separate
         * ids, so each must be looked up on its own.
         */
        public static int lights_colors = 0x7f030003;
        public static int lights_colors_values = 0x7f030004;
        public static int no_friends = 0x7f030005;
        public static int no_friends_values = 0x7f030006;
        /**
         * platforms (0x7f030007) has no _values partner next to it, so the one-apart pairing seen
         * around it does not apply. Adding 1 gives refreshInterval, not a values list for
         * platforms.
         */
        public static int platforms = 0x7f030007;
        public static int refreshInterval = 0x7f030008;
        public static int refreshInterval_values = 0x7f030009;
        public static int refreshWidgetInterval = 0x7f03000a;
        public static int refreshWidgetInterval_values = 0x7f03000b;
        public static int theme = 0x7f03000c;
        public static int theme_values = 0x7f03000d;

        private array() {}
    }

    /**
     * Attribute ids with the 0x7f04 prefix. Every value in this class also appears, unchanged,
     * inside one or more of the styleable arrays below, and that is how the two classes connect.
     * For example, centered (0x7f0400c1) is element 2 of styleable.CirclePageIndicator and element
     * 1 of styleable.LinePageIndicator.
     */
    public static final class attr {
        /**
         * 0x7f0400c1 appears in two styleable arrays at different positions:
         * CirclePageIndicator_centered is 2 and LinePageIndicator_centered is 1. An index taken
         * from one array's fields therefore does not locate this attribute in the other array.
         */
        public static int centered = 0x7f0400c1;
        public static int clipPadding = 0x7f0400f2;
        public static int fadeDelay = 0x7f040203;
        public static int fadeLength = 0x7f040205;
        public static int fades = 0x7f040206;
        /**
         * 0x7f04020e is the fourth element of styleable.CirclePageIndicator, which is why
         * CirclePageIndicator_fillColor holds 3 and not a value derived from this id.
         */
        public static int fillColor = 0x7f04020e;
        /**
         * 0x7f040240 is the single element of styleable.CustomEditText, so CustomEditText_fontType
         * is 0, the only valid index into that one-element array.
         */
        public static int fontType = 0x7f040240;
        public static int footerColor = 0x7f040243;
        public static int footerIndicatorHeight = 0x7f040244;
        public static int footerIndicatorStyle = 0x7f040245;
        public static int footerIndicatorUnderlinePadding = 0x7f040246;
        public static int footerLineHeight = 0x7f040247;
        public static int footerPadding = 0x7f040248;
        public static int gapWidth = 0x7f04024f;
        public static int linePosition = 0x7f04031e;
        public static int lineWidth = 0x7f040320;
        public static int pageColor = 0x7f0403eb;
        /**
         * 0x7f040404 is the single element of styleable.PlatformView, matching
         * PlatformView_platform = 0. It differs from id.platform (0x7f090310), which names a view
         * and not an attribute.
         */
        public static int platform = 0x7f040404;
        public static int radius = 0x7f04042d;
        public static int selectedBold = 0x7f040465;
        /**
         * The most shared attribute in the styleable arrays. 0x7f040466 sits at index 4 in
         * LinePageIndicator, index 12 in TitlePageIndicator and index 4 in UnderlinePageIndicator.
         * Each position comes from that array's own sorted contents, so a change to this value
         * that reorders one array would shift only that array's index fields.
         */
        public static int selectedColor = 0x7f040466;
        public static int snap = 0x7f0404a9;
        public static int space = 0x7f0404aa;
        /**
         * 0x7f0404d0 is element 8 of CirclePageIndicator and appears in no other styleable array.
         * That is why only CirclePageIndicator has a strokeColor index field.
         */
        public static int strokeColor = 0x7f0404d0;
        /**
         * 0x7f0404d1 appears at index 9 of CirclePageIndicator and index 5 of LinePageIndicator.
         * The indices differ because LinePageIndicator holds fewer, different attributes ahead of
         * it in ascending order.
         */
        public static int strokeWidth = 0x7f0404d1;
        public static int titlePadding = 0x7f040577;
        public static int topPadding = 0x7f040587;
        public static int unselectedColor = 0x7f0405a3;
        /**
         * The six vpi names run without a gap from 0x7f0405b6 to 0x7f0405bb.
         * styleable.ViewPagerIndicator lists exactly these six in this order, so its index fields
         * 0 through 5 equal each value minus 0x7f0405b6.
         */
        public static int vpiCirclePageIndicatorStyle = 0x7f0405b6;
        public static int vpiIconPageIndicatorStyle = 0x7f0405b7;
        public static int vpiLinePageIndicatorStyle = 0x7f0405b8;
        public static int vpiTabPageIndicatorStyle = 0x7f0405b9;
        public static int vpiTitlePageIndicatorStyle = 0x7f0405ba;
        public static int vpiUnderlinePageIndicatorStyle = 0x7f0405bb;

        private attr() {}
    }

    /**
     * Boolean resource ids with the 0x7f05 prefix. All five are consecutive, 0x7f050003 through
     * 0x7f050007, in name order.
     */
    public static final class bool {
        public static int default_circle_indicator_centered = 0x7f050003;
        public static int default_circle_indicator_snap = 0x7f050004;
        public static int default_line_indicator_centered = 0x7f050005;
        public static int default_title_indicator_selected_bold = 0x7f050006;
        public static int default_underline_indicator_fades = 0x7f050007;

        private bool() {}
    }

    /**
     * Color resource ids with the 0x7f06 prefix. The class holds three evenly numbered families:
     * accent_00..20, primary_00..20 and primary_dark_00..20. Each family spans exactly 21
     * consecutive values, and each is preceded directly by its unnumbered base name.
     */
    public static final class color {
        /**
         * accent is 0x7f060019 and accent_00 follows at 0x7f06001a. Through accent_20 (0x7f06002e)
         * the suffix equals the offset from accent_00: accent_00 + 5 = 0x7f06001f = accent_05, and
         * accent_00 + 20 = 0x7f06002e = accent_20.
         */
        public static int accent = 0x7f060019;
        public static int accent_00 = 0x7f06001a;
        public static int accent_01 = 0x7f06001b;
        public static int accent_02 = 0x7f06001c;
        public static int accent_03 = 0x7f06001d;
        public static int accent_04 = 0x7f06001e;
        public static int accent_05 = 0x7f06001f;
        public static int accent_06 = 0x7f060020;
        public static int accent_07 = 0x7f060021;
        public static int accent_08 = 0x7f060022;
        public static int accent_09 = 0x7f060023;
        public static int accent_10 = 0x7f060024;
        public static int accent_11 = 0x7f060025;
        public static int accent_12 = 0x7f060026;
        public static int accent_13 = 0x7f060027;
        public static int accent_14 = 0x7f060028;
        public static int accent_15 = 0x7f060029;
        public static int accent_16 = 0x7f06002a;
        public static int accent_17 = 0x7f06002b;
        public static int accent_18 = 0x7f06002c;
        /**
         * accent_20 (0x7f06002e) ends the family. The next listed color, action_bar_background, is
         * 0x7f060031, so accent_00 + 21 does not name any field in this class.
         */
        public static int accent_19 = 0x7f06002d;
        public static int accent_20 = 0x7f06002e;
        public static int action_bar_background = 0x7f060031;
        public static int active = 0x7f060032;
        public static int almost_black = 0x7f060033;
        public static int almost_black_light = 0x7f060034;
        public static int avatar_count_background = 0x7f060037;
        public static int black = 0x7f06003c;
        public static int bottom_sheet_background_color = 0x7f06003d;
        public static int card_background = 0x7f06004c;
        public static int card_background_achievement_hidden = 0x7f06004d;
        public static int card_background_achievement_not_earned = 0x7f06004e;
        public static int card_message_background = 0x7f06004f;
        public static int checkbox = 0x7f060054;
        public static int checkbox_color = 0x7f060055;
        public static int checkbox_disabled = 0x7f060056;
        public static int chip_color = 0x7f060057;
        public static int circle_indicator = 0x7f060058;
        public static int circle_page_indicator = 0x7f060059;
        public static int common = 0x7f06005a;
        public static int dark_gray = 0x7f060066;
        public static int dark_gray_two = 0x7f060067;
        public static int dark_green = 0x7f060068;
        /**
         * The ten default_ colors run consecutively from 0x7f060069 to 0x7f060072. Their names
         * group them into circle, community, line, title and underline sets, but the values do not
         * mark where one set ends.
         */
        public static int default_circle_indicator_fill_color = 0x7f060069;
        public static int default_circle_indicator_page_color = 0x7f06006a;
        public static int default_circle_indicator_stroke_color = 0x7f06006b;
        public static int default_community_color = 0x7f06006c;
        public static int default_line_indicator_selected_color = 0x7f06006d;
        public static int default_line_indicator_unselected_color = 0x7f06006e;
        public static int default_title_indicator_footer_color = 0x7f06006f;
        public static int default_title_indicator_selected_color = 0x7f060070;
        public static int default_title_indicator_text_color = 0x7f060071;
        public static int default_underline_indicator_selected_color = 0x7f060072;
        public static int dialog_background = 0x7f060099;
        /**
         * color.divider (0x7f06009e) is distinct from id.divider (0x7f09014a) and layout.divider
         * (0x7f0c0036). The three share a name only. Passing one where another kind is expected
         * selects a different resource or none.
         */
        public static int divider = 0x7f06009e;
        public static int divider_night = 0x7f06009f;
        public static int error_back_color = 0x7f0600a0;
        public static int error_fore_color = 0x7f0600a3;
        public static int fab_background = 0x7f0600a4;
        public static int favorite_selected = 0x7f0600a5;
        public static int favorite_unselected = 0x7f0600a6;
        public static int fragment_background = 0x7f0600a9;
        public static int friend_header_background = 0x7f0600aa;
        public static int gradient_almost_black = 0x7f0600b2;
        public static int green = 0x7f0600b3;
        public static int holo_blue_dark = 0x7f0600b6;
        public static int ic_launcher_background = 0x7f0600b7;
        public static int icon_tint = 0x7f0600b8;
        public static int icon_tint_dark = 0x7f0600b9;
        public static int image_viewer_header = 0x7f0600ba;
        public static int inactive = 0x7f0600bb;
        public static int light_gray = 0x7f0600bc;
        public static int light_gray_two = 0x7f0600bd;
        public static int light_green = 0x7f0600be;
        public static int listing_gray = 0x7f0600bf;
        /**
         * Values jump here from 0x7f0600bf (listing_gray) to 0x7f06034e, so the night_ entries are
         * not a fixed distance from the colors above them.
         */
        public static int night_inactive = 0x7f06034e;
        public static int night_offline = 0x7f06034f;
        public static int night_online = 0x7f060350;
        public static int night_primary_text = 0x7f060351;
        public static int night_secondary_text = 0x7f060352;
        public static int not_that_black = 0x7f060353;
        public static int online = 0x7f060357;
        public static int orange = 0x7f060358;
        public static int orange_light = 0x7f060359;
        public static int platform_background = 0x7f06035a;
        public static int popup_menu = 0x7f06035b;
        /**
         * primary is 0x7f06035d and primary_00 is the next value, 0x7f06035e. primary_00 + n gives
         * primary_n for n from 0 to 20. For example, primary_00 + 20 = 0x7f060372 = primary_20.
         */
        public static int primary = 0x7f06035d;
        public static int primary_00 = 0x7f06035e;
        public static int primary_01 = 0x7f06035f;
        public static int primary_02 = 0x7f060360;
        public static int primary_03 = 0x7f060361;
        public static int primary_04 = 0x7f060362;
        public static int primary_05 = 0x7f060363;
        public static int primary_06 = 0x7f060364;
        public static int primary_07 = 0x7f060365;
        public static int primary_08 = 0x7f060366;
        public static int primary_09 = 0x7f060367;
        public static int primary_10 = 0x7f060368;
        public static int primary_11 = 0x7f060369;
        public static int primary_12 = 0x7f06036a;
        public static int primary_13 = 0x7f06036b;
        public static int primary_14 = 0x7f06036c;
        public static int primary_15 = 0x7f06036d;
        public static int primary_16 = 0x7f06036e;
        public static int primary_17 = 0x7f06036f;
        public static int primary_18 = 0x7f060370;
        /**
         * primary_20 (0x7f060372) plus 1 is 0x7f060373, which is primary_dark and not a 21st
         * primary shade. A loop that steps past 20 moves into the next family without any error.
         */
        public static int primary_19 = 0x7f060371;
        public static int primary_20 = 0x7f060372;
        /**
         * primary_dark is 0x7f060373 and primary_dark_00 to primary_dark_20 follow at 0x7f060374
         * to 0x7f060388. primary_dark_00 + n gives primary_dark_n for n from 0 to 20, for example
         * primary_dark_00 + 10 = 0x7f06037e = primary_dark_10.
         */
        public static int primary_dark = 0x7f060373;
        public static int primary_dark_00 = 0x7f060374;
        public static int primary_dark_01 = 0x7f060375;
        public static int primary_dark_02 = 0x7f060376;
        public static int primary_dark_03 = 0x7f060377;
        public static int primary_dark_04 = 0x7f060378;
        public static int primary_dark_05 = 0x7f060379;
        public static int primary_dark_06 = 0x7f06037a;
        public static int primary_dark_07 = 0x7f06037b;
        public static int primary_dark_08 = 0x7f06037c;
        public static int primary_dark_09 = 0x7f06037d;
        public static int primary_dark_10 = 0x7f06037e;
        public static int primary_dark_11 = 0x7f06037f;
        public static int primary_dark_12 = 0x7f060380;
        public static int primary_dark_13 = 0x7f060381;
        public static int primary_dark_14 = 0x7f060382;
        public static int primary_dark_15 = 0x7f060383;
        public static int primary_dark_16 = 0x7f060384;
        public static int primary_dark_17 = 0x7f060385;
        public static int primary_dark_18 = 0x7f060386;
        public static int primary_dark_19 = 0x7f060387;
        public static int primary_dark_20 = 0x7f060388;
        /**
         * primary_light is 0x7f06038b, three past primary_dark_20 (0x7f060388). Stepping one past
         * the dark family therefore does not reach it.
         */
        public static int primary_light = 0x7f06038b;
        public static int primary_text = 0x7f06038e;
        public static int profile_background = 0x7f060393;
        public static int profile_gradient_bottom = 0x7f060394;
        public static int profile_gradient_top = 0x7f060395;
        public static int profile_tab_unselected = 0x7f060396;
        public static int progress_background = 0x7f060397;
        public static int purple = 0x7f060398;
        public static int rare = 0x7f060399;
        public static int rating = 0x7f06039a;
        /**
         * color.reactions_background (0x7f06039b) and drawable.reactions_background (0x7f0801e3)
         * are separate resources. Which one a call gets depends only on the class the field is
         * taken from.
         */
        public static int reactions_background = 0x7f06039b;
        public static int red = 0x7f06039c;
        public static int reply_background = 0x7f06039d;
        public static int secondary_text = 0x7f0603a0;
        public static int slider_thumb = 0x7f0603a5;
        public static int slider_thumb_color = 0x7f0603a6;
        public static int slider_thumb_disabled = 0x7f0603a7;
        public static int slider_tooltip_background = 0x7f0603a8;
        public static int slider_tooltip_text = 0x7f0603a9;
        public static int splash_background = 0x7f0603aa;
        public static int splash_icon = 0x7f0603ab;
        public static int status_bar = 0x7f0603ac;
        public static int success_back_color = 0x7f0603ad;
        public static int success_fore_color = 0x7f0603ae;
        public static int switch_gray = 0x7f0603af;
        public static int switch_gray_background = 0x7f0603b0;
        public static int switch_gray_disabled = 0x7f0603b1;
        public static int switch_thumb_checked = 0x7f0603b2;
        public static int switch_thumb_checked_disabled = 0x7f0603b3;
        public static int switch_thumb_selector = 0x7f0603ba;
        public static int switch_thumb_unchecked = 0x7f0603bb;
        public static int switch_thumb_unchecked_disabled = 0x7f0603bc;
        public static int switch_track_checked = 0x7f0603bd;
        public static int switch_track_checked_disabled = 0x7f0603be;
        public static int switch_track_selector = 0x7f0603bf;
        public static int switch_track_unchecked = 0x7f0603c0;
        public static int switch_track_unchecked_disabled = 0x7f0603c1;
        public static int switch_white_foreground = 0x7f0603c2;
        public static int text_disable = 0x7f0603c3;
        public static int text_input_layout_border_selector = 0x7f0603c4;
        public static int text_input_layout_hint_selector = 0x7f0603c5;
        public static int text_light_gray = 0x7f0603c6;
        public static int trans_dark_green = 0x7f0603c9;
        public static int trans_green = 0x7f0603ca;
        public static int updating_background = 0x7f0603cb;
        public static int voted_down = 0x7f0603cd;
        public static int voted_up = 0x7f0603ce;
        /**
         * The eight vpi__ colors run consecutively from 0x7f0603cf to 0x7f0603d6, each _dark entry
         * directly before its _light partner, for example 0x7f0603cf and 0x7f0603d0.
         */
        public static int vpi__background_holo_dark = 0x7f0603cf;
        public static int vpi__background_holo_light = 0x7f0603d0;
        public static int vpi__bright_foreground_disabled_holo_dark = 0x7f0603d1;
        public static int vpi__bright_foreground_disabled_holo_light = 0x7f0603d2;
        public static int vpi__bright_foreground_holo_dark = 0x7f0603d3;
        public static int vpi__bright_foreground_holo_light = 0x7f0603d4;
        public static int vpi__bright_foreground_inverse_holo_dark = 0x7f0603d5;
        public static int vpi__bright_foreground_inverse_holo_light = 0x7f0603d6;
        public static int wall_picture_button_background = 0x7f0603d7;
        public static int white = 0x7f0603d8;
        public static int white_background = 0x7f0603d9;
        public static int white_light = 0x7f0603da;
        public static int white_overlay = 0x7f0603db;
        public static int white_overlay_light = 0x7f0603dc;
        public static int white_secondary = 0x7f0603dd;
        public static int widget_background = 0x7f0603de;
        public static int widget_divider = 0x7f0603df;
        public static int widget_night_background = 0x7f0603e0;
        public static int widget_night_divider = 0x7f0603e1;
        public static int widget_night_primary_text = 0x7f0603e2;
        public static int widget_night_secondary_text = 0x7f0603e3;
        public static int widget_primary_text = 0x7f0603e4;
        public static int widget_secondary_text = 0x7f0603e5;
        public static int xbox_green = 0x7f0603e6;
        /**
         * yellow, at 0x7f0603e7, is the highest color value in the class.
         */
        public static int yellow = 0x7f0603e7;

        private color() {}
    }

    /**
     * Dimension resource ids with the 0x7f07 prefix. Values follow name spelling, so two names
     * next to each other in value are next to each other in spelling, and not necessarily in any
     * other order their names may suggest.
     */
    public static final class dimen {
        public static int achievement_height = 0x7f070051;
        public static int achievement_latest = 0x7f070052;
        public static int achievement_latest_large = 0x7f070053;
        public static int achievement_size = 0x7f070054;
        public static int achievement_size_small = 0x7f070055;
        public static int achievement_widget = 0x7f070056;
        public static int achievement_widget_height = 0x7f070057;
        public static int achievement_widget_width = 0x7f070058;
        public static int achievement_width = 0x7f070059;
        public static int action_bar_icon = 0x7f07005a;
        public static int attachment_height = 0x7f07005c;
        public static int attachment_sticker_height = 0x7f07005d;
        public static int attachment_sticker_width = 0x7f07005e;
        public static int avatar_medium_size = 0x7f07005f;
        public static int avatar_size = 0x7f070060;
        public static int avatar_size_with_border = 0x7f070061;
        public static int avatar_small_size = 0x7f070062;
        public static int avatar_tiny_size = 0x7f070063;
        public static int avatar_widget_image_size = 0x7f070064;
        public static int beacon_size = 0x7f070067;
        public static int block = 0x7f070068;
        public static int blog_height = 0x7f070069;
        public static int body_height = 0x7f07006a;
        public static int body_width = 0x7f07006b;
        /**
         * dimen.bottom_sheet_reactions (0x7f07006c) and id.bottom_sheet_reactions (0x7f0900d4)
         * share a name. Only the dimen one resolves to a dimension, and only the id one finds a
         * view.
         */
        public static int bottom_sheet_reactions = 0x7f07006c;
        public static int bottom_sheet_title = 0x7f07006d;
        public static int community_image_list = 0x7f070074;
        public static int crown_small_size = 0x7f07007c;
        public static int custom_image_height = 0x7f07007d;
        /**
         * The thirteen default_ dimensions run consecutively from 0x7f07007f to 0x7f07008b,
         * ordered by name: circle, then line, then title.
         */
        public static int default_circle_indicator_radius = 0x7f07007f;
        public static int default_circle_indicator_stroke_width = 0x7f070080;
        public static int default_line_indicator_gap_width = 0x7f070081;
        public static int default_line_indicator_line_width = 0x7f070082;
        public static int default_line_indicator_stroke_width = 0x7f070083;
        public static int default_title_indicator_clip_padding = 0x7f070084;
        public static int default_title_indicator_footer_indicator_height = 0x7f070085;
        public static int default_title_indicator_footer_indicator_underline_padding = 0x7f070086;
        public static int default_title_indicator_footer_line_height = 0x7f070087;
        public static int default_title_indicator_footer_padding = 0x7f070088;
        public static int default_title_indicator_text_size = 0x7f070089;
        public static int default_title_indicator_title_padding = 0x7f07008a;
        public static int default_title_indicator_top_padding = 0x7f07008b;
        /**
         * drawer_size jumps to 0x7f0700c0 from 0x7f07008b, the last default_ entry.
         */
        public static int drawer_size = 0x7f0700c0;
        public static int extra_small_padding = 0x7f0700c1;
        public static int fab_size = 0x7f0700c2;
        public static int favorite_size = 0x7f0700c6;
        public static int game_height = 0x7f0700c7;
        public static int giphy_logo = 0x7f0700c8;
        public static int gradient_size = 0x7f0700d2;
        public static int header_height = 0x7f0700d3;
        public static int icon_small_size = 0x7f0700db;
        public static int image_achievement_height = 0x7f0700dc;
        public static int item_height = 0x7f0700de;
        public static int large_game = 0x7f0700e2;
        public static int large_game_height = 0x7f0700e3;
        public static int large_game_width = 0x7f0700e4;
        public static int large_padding = 0x7f0700e5;
        public static int large_spacing = 0x7f0700e6;
        public static int latest_achievement_size = 0x7f0700e7;
        public static int list_padding = 0x7f0700e8;
        public static int login_spacing = 0x7f0700e9;
        /**
         * The values leap here from 0x7f0700e9 (login_spacing) to 0x7f070293, and again at
         * multiple_avatar to 0x7f070365. Only the entries between such leaps can be reached by
         * adding 1.
         */
        public static int medium_game_height = 0x7f070293;
        public static int medium_game_width = 0x7f070294;
        public static int medium_large_spacing = 0x7f070295;
        public static int medium_padding = 0x7f070296;
        public static int medium_small_spacing = 0x7f070297;
        public static int medium_spacing = 0x7f070298;
        public static int menu_cover_height = 0x7f070299;
        public static int menu_size = 0x7f07029a;
        public static int menu_size_small = 0x7f07029b;
        public static int message_margin = 0x7f07029c;
        public static int multiple_avatar = 0x7f070365;
        public static int multiple_avatar_space = 0x7f070366;
        public static int multiple_avatars = 0x7f070367;
        public static int no_games_margin = 0x7f070368;
        public static int overlay_header = 0x7f070378;
        public static int padding_action_bar = 0x7f07037a;
        public static int padding_to_center_left = 0x7f07037b;
        public static int padding_to_center_right = 0x7f07037c;
        public static int popup_size = 0x7f07037d;
        public static int profile_height = 0x7f070385;
        public static int profile_overlay_header = 0x7f070386;
        public static int small_game_height = 0x7f070388;
        public static int small_game_width = 0x7f070389;
        public static int small_icon_size = 0x7f07038a;
        public static int small_padding = 0x7f07038b;
        public static int small_spacing = 0x7f07038c;
        public static int spinner_text_medium_size = 0x7f07038d;
        public static int spinner_text_size = 0x7f07038e;
        public static int stickers_height = 0x7f07038f;
        public static int tap_size = 0x7f070394;
        public static int tap_size_small = 0x7f070395;
        /**
         * The text_ sizes are consecutive, 0x7f070396 to 0x7f07039f, in spelling order. text_large
         * + 1 is text_large_22, and text_large + 2 is text_medium.
         */
        public static int text_large = 0x7f070396;
        public static int text_large_22 = 0x7f070397;
        public static int text_medium = 0x7f070398;
        public static int text_medium_large = 0x7f070399;
        public static int text_medium_small = 0x7f07039a;
        public static int text_small = 0x7f07039b;
        public static int text_xlarge = 0x7f07039c;
        public static int text_xsmall = 0x7f07039d;
        public static int text_xxlarge = 0x7f07039e;
        public static int text_xxxlarge = 0x7f07039f;
        /**
         * The last eight dimensions are consecutive, 0x7f0703ae to 0x7f0703b5. Because the spacing
         * names are sorted by spelling, xlarge_spacing and xsmall_spacing are neighbours
         * (0x7f0703b0 and 0x7f0703b1), as are xxlarge and xxsmall.
         */
        public static int wall_attachment_height = 0x7f0703ae;
        public static int widget_icon_size = 0x7f0703af;
        public static int xlarge_spacing = 0x7f0703b0;
        public static int xsmall_spacing = 0x7f0703b1;
        public static int xxlarge_spacing = 0x7f0703b2;
        public static int xxsmall_spacing = 0x7f0703b3;
        public static int xxxlarge_spacing = 0x7f0703b4;
        public static int xxxsmall_spacing = 0x7f0703b5;

        private dimen() {}
    }

    /**
     * Drawable resource ids with the 0x7f08 prefix. Several names also exist in other classes with
     * other values, for example avatar, reactions_background, transparent and wall_block.
     */
    public static final class drawable {
        public static int achievement_cup = 0x7f08007a;
        public static int achievement_cup_dark = 0x7f08007b;
        public static int achievement_cup_dark_small = 0x7f08007c;
        public static int achievement_cup_green = 0x7f08007d;
        public static int achievement_green = 0x7f08007e;
        public static int achievement_locked = 0x7f08007f;
        public static int achievement_missing = 0x7f080080;
        public static int achievement_placeholder = 0x7f080081;
        /**
         * drawable.avatar (0x7f080085) differs from id.avatar (0x7f0900b2). Using the id where an
         * image is expected selects a different resource entirely.
         */
        public static int avatar = 0x7f080085;
        public static int avatar_overlay = 0x7f080086;
        public static int avatar_overlay_white = 0x7f080087;
        public static int blue_dot = 0x7f08008a;
        public static int bottom_sheet_background = 0x7f08008b;
        public static int box_background = 0x7f08008c;
        public static int bronze = 0x7f08008d;
        public static int chip_background = 0x7f080097;
        public static int circle_background = 0x7f080098;
        public static int circle_background_radial = 0x7f080099;
        public static int circle_foreground = 0x7f08009a;
        public static int circle_with_border = 0x7f08009b;
        public static int click_light_selector = 0x7f08009c;
        public static int click_selector = 0x7f08009d;
        public static int color_show = 0x7f08009f;
        public static int crown = 0x7f0800b3;
        public static int crown_dark = 0x7f0800b4;
        public static int crown_white = 0x7f0800b5;
        public static int cursor_drawable = 0x7f0800b6;
        public static int diamond = 0x7f0800bc;
        public static int diamond_dark = 0x7f0800bd;
        public static int drawer_shadow = 0x7f0800be;
        public static int emoji_highlighted = 0x7f0800bf;
        public static int emoji_keyboard = 0x7f0800c0;
        public static int emoji_normal = 0x7f0800c1;
        public static int emoji_selector = 0x7f0800c2;
        public static int flow_divider = 0x7f0800c4;
        public static int friends = 0x7f0800c5;
        public static int friends_light = 0x7f0800c6;
        public static int funnel = 0x7f0800c7;
        public static int generic_button = 0x7f0800c8;
        public static int gold = 0x7f0800c9;
        /**
         * The eight gradient_ drawables are consecutive, 0x7f0800fb to 0x7f080102, in name order.
         */
        public static int gradient_achievement_top = 0x7f0800fb;
        public static int gradient_bottom = 0x7f0800fc;
        public static int gradient_bottom_capture = 0x7f0800fd;
        public static int gradient_bottom_widget = 0x7f0800fe;
        public static int gradient_left = 0x7f0800ff;
        public static int gradient_top = 0x7f080100;
        public static int gradient_top_widget = 0x7f080101;
        public static int gradient_update = 0x7f080102;
        public static int green_back_selector = 0x7f080103;
        public static int guides_icon = 0x7f080105;
        public static int hi_res_icon = 0x7f080106;
        public static int hidden_achievement = 0x7f080107;
        /**
         * The ic_ drawables start here at 0x7f080108 and are not all consecutive. For example,
         * ic_arrow_back is 0x7f080109 but ic_arrow_down is 0x7f08010b, so stepping by 1 from one
         * icon does not reliably reach the next listed icon.
         */
        public static int ic_add = 0x7f080108;
        public static int ic_arrow_back = 0x7f080109;
        public static int ic_arrow_down = 0x7f08010b;
        public static int ic_arrow_up = 0x7f08010d;
        public static int ic_arrowdown = 0x7f08010e;
        public static int ic_arrowup = 0x7f08010f;
        public static int ic_away = 0x7f080110;
        public static int ic_bookmark = 0x7f080111;
        public static int ic_bookmark_border = 0x7f080112;
        public static int ic_captures = 0x7f080119;
        public static int ic_check = 0x7f08011e;
        public static int ic_circle_with_add = 0x7f08011f;
        public static int ic_close = 0x7f080122;
        public static int ic_compose = 0x7f080123;
        public static int ic_compose_bg = 0x7f080124;
        public static int ic_compose_black = 0x7f080125;
        public static int ic_compose_delete = 0x7f080126;
        public static int ic_compose_delete_light = 0x7f080127;
        public static int ic_compose_edit = 0x7f080128;
        public static int ic_compose_edit_dark = 0x7f080129;
        public static int ic_download = 0x7f08012a;
        public static int ic_drag = 0x7f08012b;
        public static int ic_error_icon = 0x7f08012c;
        public static int ic_exit = 0x7f08012d;
        public static int ic_fab_plus = 0x7f08012e;
        public static int ic_favorite = 0x7f08012f;
        public static int ic_favorite_menu = 0x7f080130;
        public static int ic_favorite_selected = 0x7f080131;
        public static int ic_favorite_unselected = 0x7f080132;
        public static int ic_gamer_score_white = 0x7f080133;
        public static int ic_grid = 0x7f080134;
        public static int ic_guide = 0x7f080135;
        public static int ic_help = 0x7f080136;
        public static int ic_inactive = 0x7f080137;
        public static int ic_leave_group = 0x7f080139;
        public static int ic_list = 0x7f08013a;
        public static int ic_made_dalle = 0x7f08013e;
        public static int ic_members = 0x7f08013f;
        public static int ic_mention = 0x7f080140;
        public static int ic_message = 0x7f080141;
        public static int ic_message_end = 0x7f080142;
        public static int ic_message_start = 0x7f080143;
        public static int ic_new_message = 0x7f080148;
        public static int ic_new_messages = 0x7f080149;
        public static int ic_not_visible = 0x7f08014a;
        public static int ic_notifications_off = 0x7f08014b;
        public static int ic_notifications_on = 0x7f08014c;
        public static int ic_offline = 0x7f08014d;
        public static int ic_online = 0x7f08014e;
        public static int ic_pause_video = 0x7f080152;
        public static int ic_people = 0x7f080153;
        public static int ic_people_remove = 0x7f080154;
        public static int ic_play = 0x7f080155;
        public static int ic_play_blue = 0x7f080156;
        public static int ic_play_video = 0x7f080157;
        public static int ic_private = 0x7f080158;
        public static int ic_profile_no = 0x7f080159;
        public static int ic_profile_no_red = 0x7f08015a;
        public static int ic_profile_yes = 0x7f08015b;
        public static int ic_profile_yes_green = 0x7f08015c;
        public static int ic_quote = 0x7f08015d;
        public static int ic_refresh = 0x7f08015e;
        public static int ic_refresh_black = 0x7f08015f;
        public static int ic_refresh_widget = 0x7f080160;
        public static int ic_report = 0x7f080161;
        public static int ic_rss = 0x7f080162;
        public static int ic_search = 0x7f080163;
        public static int ic_send = 0x7f080165;
        public static int ic_settings = 0x7f080166;
        public static int ic_settings_black = 0x7f080167;
        public static int ic_settings_camera = 0x7f080168;
        public static int ic_share = 0x7f080169;
        public static int ic_shop_buy_coins = 0x7f08016a;
        public static int ic_shop_small_download = 0x7f08016b;
        public static int ic_sort = 0x7f08016c;
        public static int ic_star = 0x7f08016d;
        public static int ic_stat_name = 0x7f08016e;
        public static int ic_stickers = 0x7f08016f;
        public static int ic_stop = 0x7f080170;
        public static int ic_thumb_down = 0x7f080171;
        public static int ic_thumb_down_off = 0x7f080172;
        public static int ic_thumb_up = 0x7f080173;
        public static int ic_thumb_up_off = 0x7f080174;
        public static int ic_visible = 0x7f080176;
        public static int ic_wall = 0x7f080177;
        public static int ic_wall_menu = 0x7f080178;
        public static int ics_click_selector = 0x7f080179;
        public static int image_not_found = 0x7f08017a;
        public static int light_camera_background = 0x7f08017d;
        public static int light_click_selector = 0x7f08017e;
        public static int lock = 0x7f08017f;
        public static int menu_all_games = 0x7f080195;
        public static int menu_donate = 0x7f080196;
        public static int menu_exit_icon = 0x7f080197;
        public static int menu_latest_achievements = 0x7f080198;
        public static int message_background_end = 0x7f080199;
        public static int message_background_start = 0x7f08019a;
        public static int messages = 0x7f08019b;
        public static int messages_white = 0x7f08019c;
        /**
         * notifications_off jumps to 0x7f0801cf from messages_white at 0x7f08019c.
         */
        public static int notifications_off = 0x7f0801cf;
        public static int pc = 0x7f0801d3;
        public static int pencil = 0x7f0801d4;
        public static int pill_background = 0x7f0801d5;
        public static int pill_header_background = 0x7f0801d6;
        public static int platform_border = 0x7f0801d7;
        public static int platform_shadow_border = 0x7f0801d8;
        public static int platinum = 0x7f0801d9;
        public static int play_button = 0x7f0801da;
        public static int popup_background = 0x7f0801db;
        public static int powered_giphy = 0x7f0801dc;
        public static int powered_giphy_image = 0x7f0801dd;
        public static int price_background = 0x7f0801df;
        public static int progress_circle = 0x7f0801e0;
        public static int progress_circle_background = 0x7f0801e1;
        public static int progress_horizontal = 0x7f0801e2;
        public static int reactions_background = 0x7f0801e3;
        public static int red_dot = 0x7f0801e4;
        public static int refresh_icon = 0x7f0801e5;
        public static int refresh_icon_light = 0x7f0801e6;
        public static int rounded_corner_error = 0x7f0801e7;
        public static int rounded_foreground = 0x7f0801e8;
        public static int rounded_layout = 0x7f0801e9;
        public static int select_ripple = 0x7f0801ea;
        public static int settings_icon = 0x7f0801eb;
        public static int settings_icon_light = 0x7f0801ec;
        public static int silver = 0x7f0801ed;
        public static int spinner_selector = 0x7f0801ee;
        public static int splash_screen = 0x7f0801ef;
        public static int star_empty = 0x7f0801f0;
        public static int subscribe_button = 0x7f0801f1;
        public static int trans_green_back_selector = 0x7f0801f5;
        /**
         * drawable.transparent (0x7f0801f6) and string.transparent (0x7f13036c) share a name. One
         * resolves to an image and the other to text.
         */
        public static int transparent = 0x7f0801f6;
        public static int transparent_background = 0x7f0801f7;
        public static int wall_block = 0x7f0801f8;
        public static int wall_copy_text = 0x7f0801f9;
        public static int wall_image_tools = 0x7f0801fa;
        public static int wall_notification_icon = 0x7f0801fb;
        public static int wall_own_profile = 0x7f0801fc;
        public static int wall_private_message = 0x7f0801fd;
        public static int wall_profile = 0x7f0801fe;
        public static int wall_reply = 0x7f0801ff;
        public static int wall_unblock = 0x7f080200;
        public static int white_circle = 0x7f080201;
        public static int white_click_selector = 0x7f080202;
        public static int widget_achievements_preview = 0x7f080203;
        public static int widget_friends_scrollable_preview = 0x7f080204;
        public static int widget_messages_scrollable_preview = 0x7f080205;
        public static int xbid_gamerscore = 0x7f080206;
        public static int xbid_gamerscore_dark = 0x7f080207;
        public static int xbox_360 = 0x7f080208;
        public static int xbox_button = 0x7f080209;
        public static int xbox_one = 0x7f08020a;
        /**
         * yellow_dot, at 0x7f08020b, is the highest drawable value.
         */
        public static int yellow_dot = 0x7f08020b;

        private drawable() {}
    }

    /**
     * View, destination and action ids with the 0x7f09 prefix. Names starting with capital letters
     * come first (Light through XS) because capital letters sort before small ones in character
     * order. This places X360 (0x7f09001b) ahead of achievement_image (0x7f09003f).
     */
    public static final class id {
        public static int Light = 0x7f090006;
        public static int LightItalic = 0x7f090007;
        public static int Medium = 0x7f090009;
        public static int MediumItalic = 0x7f09000a;
        public static int ONE = 0x7f09000d;
        public static int PC = 0x7f09000f;
        public static int Regular = 0x7f090010;
        public static int Thin = 0x7f090018;
        public static int ThinItalic = 0x7f090019;
        public static int X360 = 0x7f09001b;
        public static int XS = 0x7f09001c;
        public static int achievement_image = 0x7f09003f;
        public static int achievement_image_layout = 0x7f090040;
        public static int achievement_layout = 0x7f090041;
        public static int achievements_group = 0x7f090042;
        /**
         * The action_ names run from 0x7f090047 to 0x7f09008f with breaks, for example from
         * 0x7f09004d to 0x7f090057. Each is a separate id, and none can be derived from another.
         */
        public static int action_addEditWallGroupFragment_to_colorPickerFragment = 0x7f090047;
        public static int action_addFriendFragment_to_anotherUserFragment = 0x7f090048;
        public static int action_anotherUserFragment_to_conversationCreateFragment = 0x7f090049;
        public static int action_anotherUserFragment_to_conversationFragment = 0x7f09004a;
        public static int action_anotherUserFragment_to_conversationsFragment = 0x7f09004b;
        public static int action_anotherUserFragment_to_gameReviewsFragment = 0x7f09004c;
        public static int action_anotherUserFragment_to_userGameFragment = 0x7f09004d;
        public static int action_conversationCreateFragment_to_conversationFragment = 0x7f090057;
        public static int action_conversationFragment_to_anotherUserFragment = 0x7f090058;
        public static int action_conversationFragment_to_messageUsersFragment = 0x7f090059;
        public static int action_conversationsFragment_to_conversationCreateFragment = 0x7f09005a;
        public static int action_conversationsFragment_to_conversationFragment = 0x7f09005b;
        public static int action_favoritesFragment_to_anotherUserFragment = 0x7f09005d;
        public static int action_friendsFragment_to_addFriendFragment = 0x7f09005e;
        public static int action_friendsFragment_to_anotherUserFragment = 0x7f09005f;
        public static int action_friendsFragment_to_conversationCreateFragment = 0x7f090060;
        public static int action_friendsFragment_to_conversationsFragment = 0x7f090061;
        public static int action_friendsFragment_to_favoritesFragment = 0x7f090062;
        public static int action_gameFragment_to_gameReviewsFragment = 0x7f090063;
        public static int action_gameFragment_to_othersWithGameFragment = 0x7f090064;
        public static int action_gameReviewsFragment_to_addReviewFragment = 0x7f090065;
        public static int action_gameReviewsFragment_to_anotherUserFragment = 0x7f090066;
        public static int action_gamesFragment_to_gameFragment = 0x7f090067;
        public static int action_gamesFragment_to_gameReviewsFragment = 0x7f090068;
        public static int action_latestAchievementsFragment_to_userGameFragment = 0x7f09006a;
        public static int action_mainFragment_to_blogFragment = 0x7f09006b;
        public static int action_mainFragment_to_capturesFragment = 0x7f09006c;
        public static int action_mainFragment_to_conversationsFragment = 0x7f09006d;
        public static int action_mainFragment_to_favoritesFragment = 0x7f09006e;
        public static int action_mainFragment_to_friendsFragment = 0x7f09006f;
        public static int action_mainFragment_to_gameReviewsFragment = 0x7f090070;
        public static int action_mainFragment_to_gamesFragment = 0x7f090071;
        public static int action_mainFragment_to_latestAchievementsFragment = 0x7f090072;
        public static int action_mainFragment_to_profileEditFragment = 0x7f090073;
        public static int action_mainFragment_to_tipsFragment = 0x7f090074;
        public static int action_mainFragment_to_userGameFragment = 0x7f090075;
        public static int action_mainFragment_to_wallGroupsFragment = 0x7f090076;
        public static int action_messageUsersFragment_to_anotherUserFragment = 0x7f090079;
        public static int action_othersWithGameFragment_to_anotherUserFragment = 0x7f09007d;
        public static int action_profileEditFragment_to_avatarsPickerFragment = 0x7f09007e;
        public static int action_settingsFragment_to_settingsAchievementsFragment = 0x7f09007f;
        public static int action_settingsFragment_to_settingsFriendsFragment = 0x7f090080;
        public static int action_settingsFragment_to_settingsMessagesFragment = 0x7f090081;
        public static int action_settingsFragment_to_settingsWallFragment = 0x7f090082;
        public static int action_tipsFragment_to_tipFAQFragment = 0x7f090084;
        public static int action_tipsFragment_to_tipFragment = 0x7f090085;
        public static int action_userGameFragment_to_gameReviewsFragment = 0x7f090086;
        public static int action_userGameFragment_to_othersWithGameFragment = 0x7f090087;
        public static int action_wallFragment_to_addEditWallGroupFragment = 0x7f090088;
        public static int action_wallFragment_to_anotherUserFragment = 0x7f090089;
        public static int action_wallFragment_to_wallGroupMembersFragment = 0x7f09008a;
        public static int action_wallGroupMembersFragment_to_anotherUserFragment = 0x7f09008b;
        public static int action_wallGroupsFragment_to_addEditWallGroupFragment = 0x7f09008c;
        public static int action_wallGroupsFragment_to_anotherUserFragment = 0x7f09008d;
        public static int action_wallGroupsFragment_to_wallFragment = 0x7f09008e;
        public static int action_widgetFragment_to_colorPickerFragment = 0x7f09008f;
        public static int adView = 0x7f090094;
        public static int addEditWallGroupFragment = 0x7f090096;
        public static int addFriendFragment = 0x7f090097;
        public static int addReviewFragment = 0x7f090098;
        public static int add_friend = 0x7f090099;
        public static int anotherUserFragment = 0x7f0900a4;
        public static int answer = 0x7f0900a5;
        public static int appBarLayout = 0x7f0900a8;
        public static int avatar = 0x7f0900b2;
        public static int avatar_avatar = 0x7f0900b4;
        public static int avatar_edit = 0x7f0900b5;
        public static int avatar_online = 0x7f0900b6;
        public static int avatar_overlay = 0x7f0900b7;
        public static int avatar_view = 0x7f0900b8;
        public static int avatarsPickerFragment = 0x7f0900b9;
        public static int back = 0x7f0900ba;
        public static int background = 0x7f0900bb;
        public static int background_color = 0x7f0900bc;
        public static int background_label = 0x7f0900bd;
        public static int badges = 0x7f0900be;
        public static int blogFragment = 0x7f0900cb;
        public static int bottom = 0x7f0900ce;
        public static int bottom_divider = 0x7f0900cf;
        public static int bottom_sheet = 0x7f0900d0;
        public static int bottom_sheet_detail = 0x7f0900d1;
        public static int bottom_sheet_divider = 0x7f0900d2;
        public static int bottom_sheet_items = 0x7f0900d3;
        public static int bottom_sheet_reactions = 0x7f0900d4;
        public static int bottom_sheet_title = 0x7f0900d5;
        public static int bottom_sheet_title_layout = 0x7f0900d6;
        public static int btnOk = 0x7f0900e1;
        public static int btnPicture = 0x7f0900e2;
        public static int button_play_pause = 0x7f0900e6;
        public static int capture_download = 0x7f0900ec;
        public static int capture_game_date = 0x7f0900ed;
        public static int capture_game_image = 0x7f0900ee;
        public static int capture_game_title = 0x7f0900ef;
        public static int capture_image = 0x7f0900f0;
        public static int capture_play_video = 0x7f0900f1;
        public static int capturesFragment = 0x7f0900f2;
        public static int card = 0x7f0900f3;
        public static int card_view = 0x7f0900f6;
        public static int check_show_latest_games = 0x7f090104;
        public static int check_show_latest_trophies = 0x7f090105;
        public static int close = 0x7f09010f;
        public static int colorPickerFragment = 0x7f090113;
        public static int color_label = 0x7f090114;
        public static int color_picker = 0x7f090115;
        public static int compose = 0x7f090118;
        public static int configure_notifications_layout = 0x7f09011a;
        public static int content = 0x7f09011e;
        public static int conversationCreateFragment = 0x7f090123;
        public static int conversationFragment = 0x7f090124;
        public static int conversationsFragment = 0x7f090125;
        public static int counter = 0x7f090128;
        public static int delete_image = 0x7f090136;
        public static int dimmed = 0x7f090142;
        public static int disclaimer = 0x7f090148;
        public static int divider = 0x7f09014a;
        /**
         * id.donateFragment (0x7f09014b) and id.donate_navigation (0x7f09014d) both differ from
         * navigation.donate_navigation (0x7f100000). The id with the same name is not the
         * navigation resource, so the class must be chosen to match the call.
         */
        public static int donateFragment = 0x7f09014b;
        public static int donate_layout = 0x7f09014c;
        public static int donate_navigation = 0x7f09014d;
        public static int dot = 0x7f09014e;
        public static int drag = 0x7f09014f;
        public static int drawer_layout = 0x7f090158;
        public static int edit_image = 0x7f090160;
        public static int edit_navigation = 0x7f090161;
        /**
         * emoji (0x7f090166) is followed directly by emoji1 to emoji7 (0x7f090167 to 0x7f09016d),
         * so emoji + n = emojiN for n from 1 to 7. For example, emoji + 4 = 0x7f09016a = emoji4.
         */
        public static int emoji = 0x7f090166;
        public static int emoji1 = 0x7f090167;
        public static int emoji2 = 0x7f090168;
        public static int emoji3 = 0x7f090169;
        public static int emoji4 = 0x7f09016a;
        public static int emoji5 = 0x7f09016b;
        public static int emoji6 = 0x7f09016c;
        public static int emoji7 = 0x7f09016d;
        public static int emptyFragment = 0x7f09016e;
        public static int enable_notifications = 0x7f09016f;
        public static int enable_notifications_layout = 0x7f090170;
        public static int enable_service = 0x7f090171;
        public static int error_new_account = 0x7f090179;
        public static int externalLoginFragment = 0x7f09017e;
        public static int externalReLoginFragment = 0x7f09017f;
        public static int fab_add = 0x7f090180;
        public static int fake_image = 0x7f090182;
        public static int favorite = 0x7f090183;
        public static int favorite_achievement = 0x7f090184;
        public static int favorite_achievement_layout = 0x7f090185;
        public static int favorite_game = 0x7f090186;
        public static int favorite_game_layout = 0x7f090187;
        public static int favorite_layout = 0x7f090188;
        public static int favoritesFragment = 0x7f090189;
        public static int feedback = 0x7f09018a;
        public static int feedbackFragment = 0x7f09018b;
        public static int feedback_navigation = 0x7f09018c;
        public static int first_divider = 0x7f090191;
        public static int frameAvatar = 0x7f0901a1;
        public static int frameFriends = 0x7f0901a2;
        public static int frameMessages = 0x7f0901a3;
        public static int frame_avatar = 0x7f0901a4;
        public static int frame_layout = 0x7f0901a5;
        public static int friend_follow_layout = 0x7f0901a6;
        public static int friends = 0x7f0901a7;
        public static int friendsFragment = 0x7f0901a8;
        public static int gameFragment = 0x7f0901ab;
        public static int gameReviewsFragment = 0x7f0901ac;
        public static int game_change_layout = 0x7f0901ad;
        public static int game_change_tip = 0x7f0901ae;
        public static int game_image = 0x7f0901af;
        public static int gamer_score_image = 0x7f0901b0;
        public static int gamesFragment = 0x7f0901b1;
        public static int giphy = 0x7f0901c2;
        public static int gradient_layout = 0x7f0901de;
        public static int group_card = 0x7f0901e1;
        public static int group_color = 0x7f0901e2;
        public static int group_description = 0x7f0901e3;
        public static int group_description_hint = 0x7f0901e4;
        public static int group_image = 0x7f0901e6;
        public static int group_invite_only = 0x7f0901e7;
        public static int group_name = 0x7f0901e8;
        public static int group_name_hint = 0x7f0901e9;
        public static int group_tags = 0x7f0901ea;
        public static int group_tags_hint = 0x7f0901eb;
        public static int header = 0x7f0901ef;
        public static int header_viewpager = 0x7f0901f3;
        public static int help_dot = 0x7f0901f4;
        public static int help_layout = 0x7f0901f5;
        public static int hex_color = 0x7f0901f6;
        public static int icon = 0x7f0901fe;
        public static int image = 0x7f090205;
        public static int imageScore = 0x7f090206;
        public static int imageViewerFragment = 0x7f090207;
        public static int image_add = 0x7f090208;
        public static int image_attachment = 0x7f090209;
        public static int image_game = 0x7f09020b;
        public static int image_label = 0x7f09020c;
        public static int image_message = 0x7f09020d;
        public static int imgAchievement = 0x7f090210;
        /**
         * The imgAchievement numbers do not match offsets. In character order "360" sorts after
         * "3", so imgAchievement360 takes 0x7f090214, between imgAchievement3 (0x7f090213) and
         * imgAchievement4 (0x7f090215). imgAchievement1 + 3 therefore gives imgAchievement360, and
         * imgAchievement4 is imgAchievement1 + 4.
         */
        public static int imgAchievement1 = 0x7f090211;
        public static int imgAchievement2 = 0x7f090212;
        public static int imgAchievement3 = 0x7f090213;
        public static int imgAchievement360 = 0x7f090214;
        public static int imgAchievement4 = 0x7f090215;
        public static int imgAchievement5 = 0x7f090216;
        public static int imgAchievement6 = 0x7f090217;
        public static int imgAchievement7 = 0x7f090218;
        public static int imgAchievement8 = 0x7f090219;
        public static int imgAchievementSmall = 0x7f09021a;
        public static int imgAchievements = 0x7f09021b;
        public static int imgAvatar = 0x7f09021c;
        public static int imgBackground = 0x7f09021d;
        public static int imgBlog = 0x7f09021e;
        public static int imgGame = 0x7f09021f;
        /**
         * imgGame1 and imgGame2 are consecutive (0x7f090220, 0x7f090221), directly after imgGame
         * at 0x7f09021f.
         */
        public static int imgGame1 = 0x7f090220;
        public static int imgGame2 = 0x7f090221;
        public static int imgScore = 0x7f090222;
        public static int imgStatus = 0x7f090223;
        public static int imgStatusFriend = 0x7f090224;
        public static int initialFragment = 0x7f09022a;
        public static int initial_navigation = 0x7f09022c;
        public static int invite_layout = 0x7f09022e;
        public static int items = 0x7f090233;
        public static int lItem = 0x7f090236;
        public static int label = 0x7f090237;
        public static int latestAchievementsFragment = 0x7f090239;
        public static int latest_achievements = 0x7f09023a;
        public static int latest_games = 0x7f09023b;
        public static int latest_games_label = 0x7f09023c;
        public static int latest_trophies_label = 0x7f09023d;
        public static int layout = 0x7f09023e;
        public static int layoutSendMessage = 0x7f09023f;
        public static int layoutTo = 0x7f090240;
        public static int layoutUsers = 0x7f090241;
        public static int layout_attachment = 0x7f090242;
        public static int layout_background = 0x7f090243;
        public static int layout_colors = 0x7f090244;
        public static int layout_no_subscribed = 0x7f090245;
        public static int layout_parent_attachment = 0x7f090246;
        public static int layout_reactions = 0x7f090247;
        public static int layout_sample = 0x7f090248;
        public static int layout_votes = 0x7f090249;
        public static int left_drawer = 0x7f09024c;
        public static int list = 0x7f090253;
        public static int loading = 0x7f090257;
        public static int login_navigation = 0x7f09025a;
        public static int logo = 0x7f09025b;
        /**
         * id.main (0x7f09025f) and menu.main (0x7f0e000c) share a name with different values.
         * Inflating a menu needs the menu field, and finding a view needs this one.
         */
        public static int main = 0x7f09025f;
        public static int mainFragment = 0x7f090260;
        /**
         * id.main_navigation (0x7f090262) is not navigation.main_navigation (0x7f100004). The same
         * holds for the other _navigation ids here and in the navigation class.
         */
        public static int main_navigation = 0x7f090262;
        public static int main_widget_layout = 0x7f090263;
        public static int me_avatar_view = 0x7f09027d;
        public static int messageUsersFragment = 0x7f090280;
        public static int message_end = 0x7f090282;
        public static int message_root_view = 0x7f090283;
        public static int message_start = 0x7f090284;
        public static int messages = 0x7f090286;
        public static int mnu_add = 0x7f090289;
        public static int mnu_blogs = 0x7f09028a;
        public static int mnu_done = 0x7f09028b;
        public static int mnu_edit = 0x7f09028c;
        public static int mnu_favorite = 0x7f09028d;
        public static int mnu_friends = 0x7f09028e;
        public static int mnu_games = 0x7f09028f;
        public static int mnu_layout = 0x7f090290;
        public static int mnu_leave = 0x7f090291;
        public static int mnu_members = 0x7f090292;
        public static int mnu_message_users = 0x7f090293;
        public static int mnu_mute = 0x7f090294;
        public static int mnu_next = 0x7f090295;
        public static int mnu_pin = 0x7f090296;
        public static int mnu_refresh = 0x7f090297;
        public static int mnu_refresh_action = 0x7f090298;
        public static int mnu_remove = 0x7f090299;
        public static int mnu_report = 0x7f09029a;
        public static int mnu_save = 0x7f09029b;
        public static int mnu_search = 0x7f09029c;
        public static int mnu_send = 0x7f09029d;
        public static int mnu_settings = 0x7f09029e;
        public static int mnu_stickers = 0x7f09029f;
        public static int more_info = 0x7f0902aa;
        public static int my_profile = 0x7f0902c4;
        public static int nav_host_fragment = 0x7f0902c6;
        public static int new_features = 0x7f0902d2;
        public static int new_message = 0x7f0902d3;
        public static int new_messages = 0x7f0902d4;
        public static int new_messages_pill = 0x7f0902d5;
        public static int none = 0x7f0902d8;
        public static int notifications = 0x7f0902de;
        public static int online = 0x7f0902e6;
        public static int other_avatar_view = 0x7f0902f5;
        /**
         * other_with_game_1 to other_with_game_5 are consecutive, 0x7f0902f6 to 0x7f0902fa.
         * others_with_game follows at 0x7f0902fc and othersWithGameFragment at 0x7f0902fb, so
         * stepping past 5 reaches those two ids instead.
         */
        public static int other_with_game_1 = 0x7f0902f6;
        public static int other_with_game_2 = 0x7f0902f7;
        public static int other_with_game_3 = 0x7f0902f8;
        public static int other_with_game_4 = 0x7f0902f9;
        public static int other_with_game_5 = 0x7f0902fa;
        public static int othersWithGameFragment = 0x7f0902fb;
        public static int others_with_game = 0x7f0902fc;
        public static int overlay = 0x7f0902ff;
        public static int pc_games_text = 0x7f09030a;
        public static int pc_games_text_counter = 0x7f09030b;
        /**
         * The name platform carries three different numbers: id.platform is 0x7f090310,
         * attr.platform is 0x7f040404, and styleable.PlatformView_platform is the index 0. They
         * are not interchangeable.
         */
        public static int platform = 0x7f090310;
        public static int platform_pc = 0x7f090311;
        public static int platform_xbox_360 = 0x7f090312;
        public static int platform_xbox_one = 0x7f090313;
        public static int platform_xbox_x = 0x7f090314;
        public static int powered_by_dalle = 0x7f090318;
        public static int powered_by_giphy = 0x7f090319;
        public static int prProgress = 0x7f09031a;
        public static int preview_image = 0x7f09031f;
        public static int price = 0x7f090320;
        public static int privacy = 0x7f090322;
        public static int profileEditFragment = 0x7f090323;
        public static int profile_layout = 0x7f090324;
        public static int progressBar = 0x7f090325;
        public static int progress_bar = 0x7f090326;
        public static int progressbar = 0x7f090329;
        public static int question = 0x7f09032a;
        public static int quote_message = 0x7f09032b;
        public static int rarityIcon = 0x7f09032e;
        public static int ratingGame = 0x7f09032f;
        public static int rating_layout = 0x7f090330;
        public static int recycler_view = 0x7f090334;
        public static int refresh = 0x7f090335;
        public static int refresh_label = 0x7f090336;
        public static int remove = 0x7f090337;
        public static int request_join_view = 0x7f090339;
        public static int reveal_view = 0x7f09033c;
        public static int root_layout = 0x7f090346;
        public static int root_view = 0x7f090347;
        public static int save = 0x7f09034d;
        public static int save_button = 0x7f09034e;
        public static int screenshot = 0x7f090354;
        public static int search = 0x7f09035a;
        public static int search_users = 0x7f090366;
        public static int second_divider = 0x7f090368;
        public static int secret = 0x7f09036a;
        public static int selected_layout = 0x7f090370;
        public static int settings = 0x7f090373;
        public static int settingsAchievementsFragment = 0x7f090374;
        public static int settingsFragment = 0x7f090375;
        public static int settingsFriendsFragment = 0x7f090376;
        public static int settingsMessagesFragment = 0x7f090377;
        public static int settingsWallFragment = 0x7f090378;
        public static int settings_dot = 0x7f090379;
        public static int settings_layout = 0x7f09037a;
        public static int settings_navigation = 0x7f09037b;
        public static int share_background = 0x7f09037c;
        public static int share_background_layout = 0x7f09037d;
        public static int shimmer_view_container = 0x7f090380;
        public static int show_earned_title = 0x7f090385;
        public static int show_hidden_label = 0x7f090386;
        public static int show_hidden_title = 0x7f090387;
        public static int show_images_description = 0x7f090388;
        public static int show_images_title = 0x7f090389;
        public static int show_messages = 0x7f09038a;
        public static int show_messages_layout = 0x7f09038b;
        public static int show_pending_title = 0x7f09038c;
        public static int show_photos = 0x7f09038d;
        public static int show_photos_layout = 0x7f09038e;
        public static int sign_out_layout = 0x7f09038f;
        public static int spinnerBackground = 0x7f0903a7;
        public static int spinnerTime = 0x7f0903a8;
        public static int srl_container = 0x7f0903b2;
        public static int stat_name = 0x7f0903b8;
        public static int stat_value = 0x7f0903b9;
        public static int status = 0x7f0903bc;
        public static int subscribe_button = 0x7f0903c2;
        public static int subscriptionFragment = 0x7f0903c3;
        public static int subscription_navigation = 0x7f0903c4;
        public static int subtext = 0x7f0903c5;
        public static int subtitle = 0x7f0903c6;
        /**
         * The twelve switch_ ids are consecutive, 0x7f0903d0 to 0x7f0903db, in spelling order from
         * switch_all_games to switch_xbox_x.
         */
        public static int switch_all_games = 0x7f0903d0;
        public static int switch_earned = 0x7f0903d1;
        public static int switch_full_games = 0x7f0903d2;
        public static int switch_game_change = 0x7f0903d3;
        public static int switch_hidden = 0x7f0903d4;
        public static int switch_images = 0x7f0903d5;
        public static int switch_pc = 0x7f0903d6;
        public static int switch_pending = 0x7f0903d7;
        public static int switch_xbox = 0x7f0903d8;
        public static int switch_xbox_360 = 0x7f0903d9;
        public static int switch_xbox_one = 0x7f0903da;
        public static int switch_xbox_x = 0x7f0903db;
        public static int text = 0x7f0903ea;
        public static int thumbnail = 0x7f0903fa;
        public static int tipFAQFragment = 0x7f0903fc;
        public static int tipFragment = 0x7f0903fd;
        public static int tipsFragment = 0x7f0903fe;
        public static int title = 0x7f0903ff;
        public static int toolbar_title_container = 0x7f090404;
        public static int top = 0x7f090405;
        public static int topAppBar = 0x7f090406;
        public static int topBar = 0x7f090407;
        public static int triangle = 0x7f090416;
        /**
         * The txt ids run consecutively from 0x7f090417 to 0x7f090446, forty-eight values for the
         * forty-eight names, in character order.
         */
        public static int txtAchievementName = 0x7f090417;
        public static int txtAchievementScore = 0x7f090418;
        public static int txtAchievements = 0x7f090419;
        public static int txtActivityName = 0x7f09041a;
        public static int txtBio = 0x7f09041b;
        public static int txtBioHint = 0x7f09041c;
        public static int txtBody = 0x7f09041d;
        public static int txtCounter = 0x7f09041e;
        public static int txtDate = 0x7f09041f;
        public static int txtDescription = 0x7f090420;
        public static int txtDetails = 0x7f090421;
        public static int txtFeedback = 0x7f090422;
        public static int txtFirstName = 0x7f090423;
        public static int txtFirstNameHint = 0x7f090424;
        public static int txtFriendPlaying = 0x7f090425;
        public static int txtFriendTitle = 0x7f090426;
        public static int txtFriendUsername = 0x7f090427;
        public static int txtFriends = 0x7f090428;
        public static int txtGame = 0x7f090429;
        public static int txtGameProgress = 0x7f09042a;
        public static int txtGamerTag = 0x7f09042b;
        public static int txtHasGame = 0x7f09042c;
        public static int txtLastName = 0x7f09042d;
        public static int txtLastNameHint = 0x7f09042e;
        public static int txtLastPlayed = 0x7f09042f;
        public static int txtLocation = 0x7f090430;
        public static int txtLocationHint = 0x7f090431;
        public static int txtLstRefresh = 0x7f090432;
        public static int txtMessage = 0x7f090433;
        public static int txtMessageHint = 0x7f090434;
        public static int txtName = 0x7f090435;
        public static int txtPlaying = 0x7f090436;
        public static int txtProgress = 0x7f090437;
        public static int txtRarity = 0x7f090438;
        public static int txtRating = 0x7f090439;
        public static int txtRealName = 0x7f09043a;
        public static int txtReview = 0x7f09043b;
        public static int txtScore = 0x7f09043c;
        public static int txtStatus = 0x7f09043d;
        public static int txtSubject = 0x7f09043e;
        public static int txtSubjectHint = 0x7f09043f;
        public static int txtText = 0x7f090440;
        public static int txtTimePlayed = 0x7f090441;
        public static int txtTitle = 0x7f090442;
        public static int txtUnlockedOn = 0x7f090443;
        public static int txtUser = 0x7f090444;
        public static int txtUserName = 0x7f090445;
        public static int txtVotes = 0x7f090446;
        public static int underline = 0x7f090448;
        public static int updating = 0x7f09044c;
        public static int updating_text = 0x7f09044d;
        public static int userGameFragment = 0x7f090451;
        public static int user_game_group = 0x7f090453;
        public static int user_selected = 0x7f090454;
        public static int video = 0x7f090458;
        public static int video_controls_layout = 0x7f09045b;
        public static int video_message = 0x7f09045c;
        public static int video_play = 0x7f09045d;
        public static int video_progress = 0x7f09045e;
        public static int video_time = 0x7f09045f;
        public static int visible = 0x7f090466;
        public static int vote_down = 0x7f090468;
        public static int vote_up = 0x7f090469;
        public static int wallFragment = 0x7f09046a;
        public static int wallGroupMembersFragment = 0x7f09046b;
        public static int wallGroupsFragment = 0x7f09046c;
        public static int wall_help_text = 0x7f09046d;
        public static int wall_help_value = 0x7f09046e;
        public static int webView = 0x7f09046f;
        public static int widgetFragment = 0x7f090473;
        public static int widget_navigation = 0x7f090474;
        public static int xbox_360_games_text_counter = 0x7f09047e;
        public static int xbox_games_text = 0x7f09047f;
        public static int xbox_games_text_counter = 0x7f090480;
        public static int xbox_login = 0x7f090481;
        public static int xbox_one_games_text = 0x7f090482;
        public static int xbox_one_games_text_counter = 0x7f090483;
        public static int xbox_x_games_text = 0x7f090484;
        /**
         * xbox_x_games_text_counter, at 0x7f090485, is the highest id value in this class.
         */
        public static int xbox_x_games_text_counter = 0x7f090485;

        private id() {}
    }

    /**
     * Integer resource ids with the 0x7f0a prefix. The two config_ values are consecutive
     * (0x7f0a0005, 0x7f0a0006). The five default_ values are consecutive from 0x7f0a0009 to
     * 0x7f0a000d.
     */
    public static final class integer {
        public static int config_mediumAnimTime = 0x7f0a0005;
        public static int config_mediumShortAnimTime = 0x7f0a0006;
        public static int default_circle_indicator_orientation = 0x7f0a0009;
        public static int default_title_indicator_footer_indicator_style = 0x7f0a000a;
        public static int default_title_indicator_line_position = 0x7f0a000b;
        public static int default_underline_indicator_fade_delay = 0x7f0a000c;
        public static int default_underline_indicator_fade_length = 0x7f0a000d;

        private integer() {}
    }

    /**
     * Layout resource ids with the 0x7f0c prefix. The fragment_ layouts are consecutive from
     * 0x7f0c0038 to 0x7f0c005c, and the view_ and widget_ layouts from 0x7f0c00ce to 0x7f0c011d.
     */
    public static final class layout {
        public static int activity_image_viewer = 0x7f0c001c;
        public static int activity_main = 0x7f0c001d;
        public static int activity_video = 0x7f0c001e;
        /**
         * layout.divider is 0x7f0c0036. It is neither color.divider nor id.divider, so inflating
         * needs this field specifically.
         */
        public static int divider = 0x7f0c0036;
        public static int fragment_add_edit_wall_group = 0x7f0c0038;
        public static int fragment_add_friend = 0x7f0c0039;
        public static int fragment_another_user = 0x7f0c003a;
        public static int fragment_avatars_picker = 0x7f0c003b;
        public static int fragment_base_messaging = 0x7f0c003c;
        public static int fragment_blog = 0x7f0c003d;
        public static int fragment_captures = 0x7f0c003e;
        public static int fragment_color_picker = 0x7f0c003f;
        public static int fragment_conversation = 0x7f0c0040;
        public static int fragment_conversation_users = 0x7f0c0041;
        public static int fragment_conversations = 0x7f0c0042;
        public static int fragment_create_conversation = 0x7f0c0043;
        public static int fragment_donate = 0x7f0c0044;
        public static int fragment_empty = 0x7f0c0045;
        public static int fragment_external_login = 0x7f0c0046;
        public static int fragment_favorites = 0x7f0c0047;
        public static int fragment_feedback = 0x7f0c0048;
        public static int fragment_friends = 0x7f0c0049;
        public static int fragment_game = 0x7f0c004a;
        public static int fragment_games = 0x7f0c004b;
        public static int fragment_image_viewer = 0x7f0c004c;
        public static int fragment_initial = 0x7f0c004d;
        public static int fragment_latest_achievements = 0x7f0c004e;
        public static int fragment_main = 0x7f0c004f;
        public static int fragment_others_with_game = 0x7f0c0050;
        public static int fragment_profile = 0x7f0c0051;
        public static int fragment_reviews = 0x7f0c0052;
        public static int fragment_reviews_add = 0x7f0c0053;
        public static int fragment_subscription = 0x7f0c0054;
        public static int fragment_tip = 0x7f0c0055;
        public static int fragment_tip_faq = 0x7f0c0056;
        public static int fragment_tips = 0x7f0c0057;
        public static int fragment_user_game = 0x7f0c0058;
        public static int fragment_wall_group_members = 0x7f0c0059;
        public static int fragment_wall_groups = 0x7f0c005a;
        public static int fragment_wall_hub = 0x7f0c005b;
        public static int fragment_web = 0x7f0c005c;
        public static int select_dialog_item = 0x7f0c00c9;
        public static int view_achievement_item = 0x7f0c00ce;
        public static int view_achievements_settings = 0x7f0c00cf;
        public static int view_autocomplete_user_result = 0x7f0c00d0;
        public static int view_avatar = 0x7f0c00d1;
        public static int view_avatar_item = 0x7f0c00d2;
        public static int view_badge_image = 0x7f0c00d3;
        public static int view_blog = 0x7f0c00d4;
        public static int view_bottom_sheet_item = 0x7f0c00d5;
        public static int view_capture = 0x7f0c00d6;
        public static int view_donate = 0x7f0c00d7;
        public static int view_favorite = 0x7f0c00d8;
        public static int view_friend_item = 0x7f0c00d9;
        public static int view_friends_counter = 0x7f0c00da;
        public static int view_friends_header = 0x7f0c00db;
        public static int view_game_header = 0x7f0c00dc;
        public static int view_game_header_one = 0x7f0c00dd;
        public static int view_game_header_two = 0x7f0c00de;
        public static int view_game_item = 0x7f0c00df;
        public static int view_game_stat = 0x7f0c00e0;
        public static int view_games_settings = 0x7f0c00e1;
        public static int view_header_friends = 0x7f0c00e2;
        public static int view_header_wall_members = 0x7f0c00e3;
        public static int view_home_settings = 0x7f0c00e4;
        public static int view_inbox = 0x7f0c00e5;
        public static int view_latest_achievement_item = 0x7f0c00e6;
        public static int view_latest_achievements_header = 0x7f0c00e7;
        public static int view_latest_achievements_settings = 0x7f0c00e8;
        public static int view_layout_achievement_item = 0x7f0c00e9;
        public static int view_layout_avatar = 0x7f0c00ea;
        public static int view_layout_blog_item = 0x7f0c00eb;
        public static int view_layout_donate_item = 0x7f0c00ec;
        public static int view_layout_game_item = 0x7f0c00ed;
        public static int view_layout_inbox = 0x7f0c00ee;
        public static int view_layout_menu_item = 0x7f0c00ef;
        public static int view_layout_message = 0x7f0c00f0;
        public static int view_layout_other_with_game_item = 0x7f0c00f1;
        public static int view_layout_profile_item = 0x7f0c00f2;
        public static int view_layout_review_item = 0x7f0c00f3;
        public static int view_layout_tip_faq_item = 0x7f0c00f4;
        public static int view_layout_tip_item = 0x7f0c00f5;
        public static int view_layout_tip_media_item = 0x7f0c00f6;
        public static int view_layout_wall_group_item = 0x7f0c00f7;
        public static int view_menu_item = 0x7f0c00f8;
        public static int view_menu_list = 0x7f0c00f9;
        public static int view_message = 0x7f0c00fa;
        public static int view_messages_settings = 0x7f0c00fb;
        public static int view_more = 0x7f0c00fc;
        public static int view_other_with_game = 0x7f0c00fd;
        public static int view_placeholder_achievement_item = 0x7f0c00fe;
        public static int view_placeholder_game_item = 0x7f0c00ff;
        public static int view_placeholder_latest_achievements = 0x7f0c0100;
        public static int view_placeholder_message_left = 0x7f0c0101;
        public static int view_placeholder_message_right = 0x7f0c0102;
        public static int view_placeholder_user_achievement_item = 0x7f0c0103;
        public static int view_placeholder_user_game_item = 0x7f0c0104;
        public static int view_platform = 0x7f0c0105;
        public static int view_profile_header = 0x7f0c0106;
        public static int view_quote = 0x7f0c0107;
        public static int view_reaction = 0x7f0c0108;
        public static int view_reactions = 0x7f0c0109;
        public static int view_request_join = 0x7f0c010a;
        public static int view_review = 0x7f0c010b;
        public static int view_small_achievement = 0x7f0c010c;
        public static int view_tip = 0x7f0c010d;
        public static int view_tip_faq = 0x7f0c010e;
        public static int view_tip_media = 0x7f0c010f;
        public static int view_user = 0x7f0c0110;
        public static int view_user_achievements_settings = 0x7f0c0111;
        public static int view_user_friends_settings = 0x7f0c0112;
        public static int view_user_settings = 0x7f0c0113;
        public static int view_wall_group_item = 0x7f0c0114;
        public static int view_wall_group_list_item = 0x7f0c0115;
        public static int view_wall_help_item = 0x7f0c0116;
        public static int view_wall_settings = 0x7f0c0117;
        /**
         * layout.widget_achievements (0x7f0c0118) and xml.widget_achievements (0x7f17000b) share a
         * name but are different resources. The xml one is not a layout.
         */
        public static int widget_achievements = 0x7f0c0118;
        public static int widget_achievements_configuration = 0x7f0c0119;
        public static int widget_friends_scrollable = 0x7f0c011a;
        public static int widget_item_friend = 0x7f0c011b;
        public static int widget_item_message = 0x7f0c011c;
        public static int widget_messages_scrollable = 0x7f0c011d;

        private layout() {}
    }

    /**
     * Menu resource ids with the 0x7f0e prefix. The twenty-three values run without a gap from
     * 0x7f0e0000 to 0x7f0e0016, so each offset from 0x7f0e0000 equals the entry's position in the
     * list.
     */
    public static final class menu {
        public static int add_group = 0x7f0e0000;
        public static int add_group_members = 0x7f0e0001;
        public static int another = 0x7f0e0002;
        public static int blogs = 0x7f0e0003;
        public static int captures = 0x7f0e0004;
        public static int done = 0x7f0e0005;
        public static int favorites = 0x7f0e0006;
        public static int friends = 0x7f0e0007;
        public static int game = 0x7f0e0008;
        public static int games = 0x7f0e0009;
        public static int giphy = 0x7f0e000a;
        public static int latest_achievements = 0x7f0e000b;
        public static int main = 0x7f0e000c;
        public static int message = 0x7f0e000d;
        public static int messages = 0x7f0e000e;
        public static int next = 0x7f0e000f;
        public static int save = 0x7f0e0010;
        public static int save_menu = 0x7f0e0011;
        public static int search_gif = 0x7f0e0012;
        public static int send = 0x7f0e0013;
        public static int user_game = 0x7f0e0014;
        public static int wall = 0x7f0e0015;
        public static int wall_groups = 0x7f0e0016;

        private menu() {}
    }

    /**
     * Mipmap ids with the 0x7f0f prefix. The four values are consecutive from 0x7f0f0000, so
     * ic_launcher + 3 is ic_launcher_round.
     */
    public static final class mipmap {
        public static int ic_launcher = 0x7f0f0000;
        public static int ic_launcher_foreground = 0x7f0f0001;
        public static int ic_launcher_monochrome = 0x7f0f0002;
        public static int ic_launcher_round = 0x7f0f0003;

        private mipmap() {}
    }

    /**
     * Navigation graph ids with the 0x7f10 prefix. The nine values are consecutive from 0x7f100000
     * to 0x7f100008. Several names repeat in the id class with unrelated values.
     */
    public static final class navigation {
        public static int donate_navigation = 0x7f100000;
        public static int feedback_navigation = 0x7f100001;
        public static int initial_navigation = 0x7f100002;
        public static int login_navigation = 0x7f100003;
        public static int main_navigation = 0x7f100004;
        public static int re_login_navigation = 0x7f100005;
        public static int settings_navigation = 0x7f100006;
        public static int subscription_navigation = 0x7f100007;
        public static int widget_navigation = 0x7f100008;

        private navigation() {}
    }

    /**
     * Plural resource ids with the 0x7f11 prefix. Values rise from 0x7f110000, but more_messages
     * (0x7f110005) is followed by periods at 0x7f110007, so offset arithmetic breaks after the
     * sixth entry.
     */
    public static final class plurals {
        /**
         * plurals.days (0x7f110000) differs from string.days (0x7f1300b2). Only the plurals field
         * carries quantity forms, and the other resolves to plain text.
         */
        public static int days = 0x7f110000;
        public static int messages_unread = 0x7f110001;
        public static int months = 0x7f110002;
        public static int more_friends = 0x7f110003;
        public static int more_latest_achievements = 0x7f110004;
        public static int more_messages = 0x7f110005;
        public static int periods = 0x7f110007;
        public static int plural_days = 0x7f110008;
        public static int plural_months = 0x7f110009;
        public static int ticker_latest_achievements = 0x7f11000a;
        public static int ticker_messages = 0x7f11000b;
        public static int weeks = 0x7f11000c;

        private plurals() {}
    }

    /**
     * Raw resource ids with the 0x7f12 prefix. There is a single entry, at 0x7f120004.
     */
    public static final class raw {
        public static int sound = 0x7f120004;

        private raw() {}
    }

    /**
     * String resource ids with the 0x7f13 prefix, the largest class here. Names that begin with
     * capitals (ADMOB_APP_ID, ADS_XBOX) come first by character order, and the rest follow in
     * spelling order with rising values.
     */
    public static final class string {
        public static int ADMOB_APP_ID = 0x7f130000;
        public static int ADS_XBOX = 0x7f130001;
        public static int a_minute_ago = 0x7f130002;
        public static int about_rate_fail = 0x7f13001e;
        public static int accept = 0x7f13001f;
        public static int accept_friend_confirmation = 0x7f130020;
        public static int accept_request = 0x7f130021;
        public static int accept_wall_request = 0x7f130022;
        public static int achievement_added_favorites = 0x7f130023;
        public static int achievement_detail_game = 0x7f130024;
        public static int achievement_earned = 0x7f130025;
        public static int achievement_earned_old = 0x7f130026;
        public static int achievement_removed_favorites = 0x7f130027;
        public static int achievements = 0x7f130028;
        public static int achievements_card = 0x7f130029;
        public static int achievements_images = 0x7f13002a;
        public static int achievements_images_summary = 0x7f13002b;
        public static int achievements_notifications = 0x7f13002c;
        public static int achievements_settings = 0x7f13002d;
        public static int achievements_widget_enter_id = 0x7f13002e;
        public static int actions = 0x7f13002f;
        public static int add_as_friend = 0x7f130030;
        public static int add_favorite = 0x7f130031;
        public static int add_friend_question = 0x7f130032;
        public static int add_group = 0x7f130033;
        public static int add_member_question = 0x7f130034;
        public static int add_member_title = 0x7f130035;
        public static int add_picture = 0x7f130036;
        public static int add_review = 0x7f130037;
        public static int alarms_disabled_message = 0x7f130038;
        public static int alarms_disabled_title = 0x7f130039;
        public static int all_friend_activity = 0x7f13003a;
        public static int all_friends_notifications = 0x7f13003b;
        public static int all_friends_notifications_summary = 0x7f13003c;
        public static int all_my_activity = 0x7f13003d;
        public static int an_hour_ago = 0x7f13003e;
        public static int app_error = 0x7f130042;
        public static int app_name = 0x7f130043;
        public static int app_name_notification = 0x7f130044;
        public static int approve_member = 0x7f130046;
        public static int approve_member_text = 0x7f130047;
        public static int approve_member_title = 0x7f130048;
        /**
         * The seventeen array_ strings are consecutive, 0x7f130049 to 0x7f130059. They are string
         * ids, not members of R_2.array, so they cannot be passed where an array id is expected.
         */
        public static int array_12_hours = 0x7f130049;
        public static int array_24_hours = 0x7f13004a;
        public static int array_blue = 0x7f13004b;
        public static int array_fifteen = 0x7f13004c;
        public static int array_five = 0x7f13004d;
        public static int array_green = 0x7f13004e;
        public static int array_hour = 0x7f13004f;
        public static int array_manual = 0x7f130050;
        public static int array_none = 0x7f130051;
        public static int array_orange = 0x7f130052;
        public static int array_pink = 0x7f130053;
        public static int array_red = 0x7f130054;
        public static int array_six_hours = 0x7f130055;
        public static int array_ten = 0x7f130056;
        public static int array_thirty = 0x7f130057;
        public static int array_two_hours = 0x7f130058;
        public static int array_yellow = 0x7f130059;
        public static int attachment_error = 0x7f13005a;
        public static int authenticated_error = 0x7f13005b;
        public static int away = 0x7f13005c;
        public static int back_button_label = 0x7f13005d;
        /**
         * string.background (0x7f13005e) is not id.background (0x7f0900bb). One resolves to text
         * and the other to a view.
         */
        public static int background = 0x7f13005e;
        public static int background_avatar = 0x7f13005f;
        public static int background_choose_game = 0x7f130060;
        public static int background_download_error = 0x7f130061;
        public static int background_gallery = 0x7f130062;
        public static int background_games_empty = 0x7f130063;
        public static int background_games_not_ready = 0x7f130064;
        public static int background_last_game = 0x7f130065;
        public static int background_pick_game = 0x7f130066;
        public static int background_random_game = 0x7f130067;
        public static int background_user_empty = 0x7f130068;
        public static int bio = 0x7f130069;
        public static int block_user_question = 0x7f13006a;
        public static int blocked_wall = 0x7f13006b;
        public static int cancel = 0x7f130079;
        public static int cant_send_messages_to_user = 0x7f13007a;
        public static int change_avatar_confirmation = 0x7f13007c;
        public static int change_background = 0x7f13007d;
        public static int change_background_details = 0x7f13007e;
        public static int change_language_cancel = 0x7f13007f;
        public static int change_language_message = 0x7f130080;
        public static int change_language_ok = 0x7f130081;
        public static int change_language_title = 0x7f130082;
        public static int change_profile = 0x7f130083;
        public static int check_greatness = 0x7f130087;
        public static int choose_group_share = 0x7f130088;
        public static int cleaning = 0x7f130089;
        public static int close = 0x7f13008b;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f13008c;
        public static int communities_error_saving = 0x7f13009f;
        public static int communities_success_saving = 0x7f1300a0;
        public static int community_added_favorites = 0x7f1300a1;
        public static int community_long_description = 0x7f1300a2;
        public static int community_members = 0x7f1300a3;
        public static int community_removed_favorites = 0x7f1300a4;
        public static int community_settings_color_hex = 0x7f1300a5;
        public static int community_settings_color_message = 0x7f1300a6;
        public static int compose_message = 0x7f1300a7;
        public static int configure_widget = 0x7f1300a8;
        public static int connecting = 0x7f1300a9;
        public static int counter = 0x7f1300ac;
        public static int countryCode = 0x7f1300ad;
        public static int countryCodeConnection = 0x7f1300ae;
        public static int dalle_daily_limit_reached = 0x7f1300af;
        public static int dalle_generic_error = 0x7f1300b0;
        public static int dalle_too_many_requests = 0x7f1300b1;
        public static int days = 0x7f1300b2;
        public static int dd_hh_mm = 0x7f1300b3;
        public static int decline = 0x7f1300b4;
        public static int default_web_client_id = 0x7f1300b5;
        public static int delete = 0x7f1300b6;
        public static int delete_conversation = 0x7f1300b7;
        public static int delete_conversation_question = 0x7f1300b8;
        public static int delete_profile_error = 0x7f1300b9;
        public static int deny_request = 0x7f1300ba;
        public static int deny_wall_request = 0x7f1300bb;
        public static int dismiss = 0x7f1300bd;
        public static int do_not_ask_again = 0x7f1300be;
        public static int do_not_show = 0x7f1300bf;
        public static int donate = 0x7f1300c0;
        public static int done = 0x7f1300c1;
        public static int download_place = 0x7f1300c2;
        public static int downloaded_media = 0x7f1300c3;
        public static int downloaded_media_error = 0x7f1300c4;
        public static int downloaded_photo = 0x7f1300c5;
        public static int downloaded_photo_error = 0x7f1300c6;
        public static int downloaded_video = 0x7f1300c7;
        public static int downloaded_video_error = 0x7f1300c8;
        public static int downloading = 0x7f1300c9;
        public static int drawer_close = 0x7f1300ca;
        public static int drawer_open = 0x7f1300cb;
        public static int edit_group = 0x7f1300cc;
        public static int edit_profile = 0x7f1300cd;
        public static int email_feedback_address = 0x7f1300ce;
        public static int email_feedback_chooser_title = 0x7f1300cf;
        public static int email_feedback_subject = 0x7f1300d0;
        public static int email_feedback_text = 0x7f1300d1;
        public static int email_hint = 0x7f1300d2;
        public static int emoji_cry = 0x7f1300d3;
        public static int emoji_heart = 0x7f1300d4;
        public static int emoji_lol = 0x7f1300d5;
        public static int emoji_mouth = 0x7f1300d6;
        public static int emoji_please = 0x7f1300d7;
        public static int emoji_thinking = 0x7f1300d8;
        public static int emoji_thumbs_up = 0x7f1300d9;
        public static int enable = 0x7f1300da;
        public static int english = 0x7f1300db;
        public static int error = 0x7f1300dc;
        public static int error_authenticity = 0x7f1300de;
        public static int error_canceling = 0x7f1300df;
        public static int error_consuming = 0x7f1300e0;
        public static int error_friends = 0x7f1300e1;
        public static int error_login = 0x7f1300e3;
        public static int error_messages = 0x7f1300e4;
        /**
         * string.error_new_account (0x7f1300e5) and id.error_new_account (0x7f090179) share a
         * name. Setting text needs the string field, and finding the view needs the id field.
         */
        public static int error_new_account = 0x7f1300e5;
        public static int error_no_achievements = 0x7f1300e6;
        public static int error_no_app_to_crop = 0x7f1300e7;
        public static int error_purchasing = 0x7f1300e8;
        public static int error_requesting = 0x7f1300e9;
        public static int error_try_late = 0x7f1300ea;
        public static int error_user = 0x7f1300eb;
        public static int error_user_game = 0x7f1300ec;
        public static int error_user_session = 0x7f1300ed;
        public static int errors = 0x7f1300ee;
        public static int failed_create_conversation = 0x7f1300f3;
        public static int failed_inventory = 0x7f1300f4;
        public static int failed_to_quote = 0x7f1300f5;
        public static int favorite = 0x7f1300f9;
        public static int feature_not_available = 0x7f1300fb;
        public static int feedback = 0x7f1300fc;
        public static int feedback_all_right = 0x7f1300fd;
        public static int feedback_email = 0x7f1300fe;
        public static int feedback_email_details = 0x7f1300ff;
        public static int feedback_email_feedback = 0x7f130100;
        public static int feedback_email_rate = 0x7f130101;
        public static int feedback_fill_fields = 0x7f130102;
        public static int feedback_great = 0x7f130103;
        public static int feedback_hear_you = 0x7f130104;
        public static int feedback_later = 0x7f130105;
        public static int feedback_loving_it = 0x7f130106;
        public static int feedback_message = 0x7f130107;
        public static int feedback_not_now = 0x7f130108;
        public static int feedback_problems = 0x7f130109;
        public static int feedback_rate = 0x7f13010a;
        public static int feedback_rate_it = 0x7f13010b;
        public static int feedback_rate_us = 0x7f13010c;
        public static int feedback_sorry = 0x7f13010d;
        public static int feedback_subject = 0x7f13010e;
        public static int feedback_thanks = 0x7f13010f;
        public static int filter_all = 0x7f130110;
        public static int filter_games = 0x7f130111;
        public static int filter_pc = 0x7f130112;
        public static int filter_sort = 0x7f130113;
        public static int filter_text_games = 0x7f130114;
        public static int filter_xbox = 0x7f130115;
        public static int filter_xbox_x = 0x7f130116;
        public static int firebase_database_url = 0x7f130117;
        public static int first_name = 0x7f130118;
        public static int follow_back = 0x7f130119;
        public static int follower_following_you = 0x7f13011a;
        public static int followers = 0x7f13011b;
        public static int following = 0x7f13011c;
        public static int friend_add = 0x7f13011d;
        public static int friend_error = 0x7f13011e;
        public static int friend_followers = 0x7f13011f;
        public static int friend_following = 0x7f130120;
        public static int friend_name = 0x7f130121;
        public static int friend_remove = 0x7f130122;
        public static int friends = 0x7f130123;
        /**
         * friendsOnline sorts before friends_activity_last_played because a capital O is lower
         * than an underscore in character order. That is why the two values are 0x7f130124 and
         * 0x7f130125, in that order.
         */
        public static int friendsOnline = 0x7f130124;
        public static int friends_activity_last_played = 0x7f130125;
        public static int friends_activity_offline = 0x7f130126;
        public static int friends_activity_online = 0x7f130127;
        public static int friends_card_scroll = 0x7f130128;
        public static int friends_notifications = 0x7f130129;
        public static int friends_settings = 0x7f13012a;
        public static int game_added_favorites = 0x7f13012b;
        public static int game_last_played = 0x7f13012c;
        public static int game_played = 0x7f13012d;
        public static int game_released = 0x7f13012e;
        public static int game_removed_favorites = 0x7f13012f;
        public static int game_time_played = 0x7f130130;
        public static int gamer_pic_picker = 0x7f130131;
        public static int gamertag_not_found = 0x7f130132;
        public static int games = 0x7f130133;
        public static int games_settings = 0x7f130134;
        public static int gcm_defaultSenderId = 0x7f130135;
        public static int general = 0x7f130136;
        public static int getting_friends = 0x7f130137;
        public static int getting_messages = 0x7f130138;
        public static int giphy = 0x7f130139;
        public static int giphy_gif = 0x7f13013a;
        public static int giphy_name = 0x7f13013b;
        public static int giphy_stickers = 0x7f13013c;
        public static int go_on = 0x7f13013d;
        public static int google_api_key = 0x7f13013e;
        public static int google_app_id = 0x7f13013f;
        public static int google_crash_reporting_api_key = 0x7f130140;
        public static int google_storage_bucket = 0x7f130141;
        public static int group_users = 0x7f130167;
        public static int guides = 0x7f130168;
        public static int help = 0x7f130169;
        public static int help_background = 0x7f13016a;
        public static int hh_mm = 0x7f13016b;
        public static int home_settings = 0x7f13016d;
        public static int hours = 0x7f13016e;
        public static int image = 0x7f130170;
        public static int inactive = 0x7f130171;
        public static int initial_error = 0x7f130172;
        public static int initial_load_games_error = 0x7f130173;
        public static int initial_load_games_wait = 0x7f130174;
        public static int initial_load_languages_error = 0x7f130175;
        public static int just_a_moment = 0x7f130177;
        public static int kick_user = 0x7f130178;
        public static int kick_user_question = 0x7f130179;
        public static int language = 0x7f13017a;
        public static int language_explain_message = 0x7f13017b;
        public static int language_explain_title = 0x7f13017c;
        public static int last_name = 0x7f13017d;
        public static int last_played_never = 0x7f13017e;
        public static int last_update = 0x7f13017f;
        public static int last_update_never = 0x7f130180;
        public static int last_week = 0x7f130181;
        public static int latest_achievement_notification_line = 0x7f130182;
        public static int latest_achievements_settings = 0x7f130183;
        public static int leave = 0x7f130184;
        public static int leave_group = 0x7f130185;
        public static int leave_group_question = 0x7f130186;
        public static int leave_message_question = 0x7f130187;
        public static int loading_achievements = 0x7f130188;
        public static int location = 0x7f130189;
        public static int loggin_in = 0x7f13018a;
        public static int login = 0x7f13018b;
        public static int login_error_dialog_title = 0x7f13018c;
        public static int login_error_email_invalid = 0x7f13018d;
        public static int login_error_password_invalid = 0x7f13018e;
        public static int made_a_clip = 0x7f13019f;
        public static int max_communities_allowed = 0x7f1301b6;
        public static int members = 0x7f1301b7;
        public static int mentions_wall = 0x7f1301b8;
        public static int menu_achievements = 0x7f1301b9;
        public static int menu_activity = 0x7f1301ba;
        public static int menu_add_friend = 0x7f1301bb;
        public static int menu_add_member = 0x7f1301bc;
        public static int menu_all_games = 0x7f1301bd;
        public static int menu_blogs = 0x7f1301be;
        public static int menu_captures = 0x7f1301bf;
        public static int menu_compare = 0x7f1301c0;
        public static int menu_compare_achievements = 0x7f1301c1;
        public static int menu_done = 0x7f1301c2;
        public static int menu_edit_group = 0x7f1301c3;
        public static int menu_events = 0x7f1301c4;
        public static int menu_favorites = 0x7f1301c5;
        public static int menu_friends = 0x7f1301c6;
        public static int menu_games = 0x7f1301c7;
        public static int menu_guides = 0x7f1301c8;
        public static int menu_help = 0x7f1301c9;
        public static int menu_help_center = 0x7f1301ca;
        public static int menu_home = 0x7f1301cb;
        public static int menu_latest_achievements = 0x7f1301cc;
        public static int menu_layout = 0x7f1301cd;
        public static int menu_logs = 0x7f1301ce;
        public static int menu_members = 0x7f1301cf;
        public static int menu_message = 0x7f1301d0;
        public static int menu_messages = 0x7f1301d1;
        public static int menu_news = 0x7f1301d2;
        public static int menu_others = 0x7f1301d3;
        public static int menu_ranking = 0x7f1301d4;
        public static int menu_refresh = 0x7f1301d5;
        public static int menu_remove_follower = 0x7f1301d6;
        public static int menu_remove_friend = 0x7f1301d7;
        public static int menu_report = 0x7f1301d8;
        public static int menu_report_community = 0x7f1301d9;
        public static int menu_reviews = 0x7f1301da;
        public static int menu_save = 0x7f1301db;
        public static int menu_search = 0x7f1301dc;
        public static int menu_send_message = 0x7f1301dd;
        public static int menu_settings = 0x7f1301de;
        public static int menu_share = 0x7f1301df;
        public static int menu_sign_out = 0x7f1301e0;
        public static int menu_videos = 0x7f1301e1;
        public static int menu_wall = 0x7f1301e2;
        public static int menu_wall_groups = 0x7f1301e3;
        public static int message_add_invite_member = 0x7f1301e4;
        public static int message_add_member = 0x7f1301e5;
        public static int message_delete_message = 0x7f1301e6;
        public static int message_delete_title = 0x7f1301e7;
        public static int message_deleted = 0x7f1301e8;
        public static int message_expand_to_see = 0x7f1301e9;
        public static int message_kick_member = 0x7f1301ea;
        public static int message_left_member = 0x7f1301eb;
        public static int message_open_to_see = 0x7f1301ec;
        public static int message_topic_update = 0x7f1301ed;
        public static int message_transfer_ownership = 0x7f1301ee;
        public static int message_transfer_ownership_left = 0x7f1301ef;
        public static int message_unknown = 0x7f1301f0;
        public static int message_unknown_type = 0x7f1301f1;
        public static int message_users = 0x7f1301f2;
        public static int messages = 0x7f1301f3;
        public static int messages_add_user = 0x7f1301f4;
        public static int messages_card_scroll = 0x7f1301f5;
        public static int messages_new_message = 0x7f1301f6;
        public static int messages_notifications = 0x7f1301f7;
        public static int messages_send_message_error = 0x7f1301f8;
        public static int messages_send_message_ok = 0x7f1301f9;
        public static int messages_settings = 0x7f1301fa;
        public static int minutes = 0x7f1301fb;
        public static int mm = 0x7f1301fc;
        public static int more_messages = 0x7f1301ff;
        public static int more_settings = 0x7f130200;
        public static int motto = 0x7f130201;
        public static int mute_group_notifications = 0x7f130240;
        public static int muted_notifications = 0x7f130241;
        public static int my_activity = 0x7f130242;
        public static int my_message = 0x7f130243;
        public static int name = 0x7f130244;
        public static int network_error = 0x7f13024a;
        public static int new_messages = 0x7f13024b;
        public static int new_wall_vote_description_first = 0x7f13024c;
        public static int new_wall_vote_description_other = 0x7f13024d;
        public static int new_wall_vote_title = 0x7f13024e;
        public static int next = 0x7f13024f;
        public static int next_update = 0x7f130250;
        public static int next_update_never = 0x7f130251;
        public static int night_mode = 0x7f130252;
        public static int night_mode_friends = 0x7f130253;
        public static int night_mode_messages = 0x7f130254;
        public static int no = 0x7f130255;
        public static int no_achievements = 0x7f130256;
        public static int no_achievements_error = 0x7f130257;
        public static int no_authenticated_settings = 0x7f130258;
        public static int no_authenticated_title = 0x7f130259;
        public static int no_friends = 0x7f13025a;
        public static int no_games = 0x7f13025b;
        public static int no_long_friends = 0x7f13025c;
        public static int no_network = 0x7f13025d;
        public static int no_threads_for_now = 0x7f13025e;
        public static int no_wall_access = 0x7f13025f;
        public static int no_wifi = 0x7f130260;
        public static int none = 0x7f130261;
        public static int notification_friend_online = 0x7f130263;
        public static int notification_message_from = 0x7f130264;
        public static int notification_new_friends = 0x7f130265;
        public static int notification_new_friends_line = 0x7f130266;
        public static int notification_new_messages = 0x7f130267;
        public static int notification_new_messages_line = 0x7f130268;
        public static int notification_process_games_progress = 0x7f130269;
        public static int notification_process_games_stats = 0x7f13026a;
        public static int notification_ticker_friend = 0x7f13026b;
        public static int notification_touch_friends = 0x7f13026c;
        public static int notification_touch_messages = 0x7f13026d;
        public static int notifications = 0x7f13026e;
        public static int notifications_disabled_message = 0x7f13026f;
        public static int notifications_disabled_title = 0x7f130270;
        public static int off_peak = 0x7f130274;
        public static int offline = 0x7f130275;
        public static int ok = 0x7f13027e;
        public static int online = 0x7f13027f;
        public static int online_counter = 0x7f130280;
        public static int password_hint = 0x7f130281;
        public static int pc = 0x7f130287;
        public static int percent_complete = 0x7f130288;
        public static int pick_a_color = 0x7f130289;
        public static int pin_wall = 0x7f13028a;
        public static int platinum_collage = 0x7f13028b;
        public static int play_store_unavailable = 0x7f13028c;
        public static int please_donate = 0x7f13028d;
        public static int please_purchase = 0x7f13028e;
        public static int please_wait = 0x7f13028f;
        public static int privacy_policy = 0x7f130291;
        public static int private_profile_not_allowed = 0x7f130292;
        public static int private_wall = 0x7f130293;
        public static int problem_setting_up = 0x7f130294;
        public static int profile = 0x7f130295;
        public static int profile_settings = 0x7f130296;
        public static int progress = 0x7f130297;
        public static int project_id = 0x7f130298;
        public static int public_wall = 0x7f130299;
        public static int read = 0x7f13029a;
        public static int recentlyPlayed = 0x7f13029b;
        public static int reject_member = 0x7f13029c;
        public static int reject_member_text = 0x7f13029d;
        public static int reject_member_title = 0x7f13029e;
        public static int remove_background = 0x7f13029f;
        public static int remove_background_failed = 0x7f1302a0;
        public static int remove_favorite = 0x7f1302a1;
        public static int remove_friend_question = 0x7f1302a2;
        public static int remove_member = 0x7f1302a3;
        public static int remove_member_text = 0x7f1302a4;
        public static int remove_member_title = 0x7f1302a5;
        public static int remove_photo = 0x7f1302a6;
        public static int remove_picture = 0x7f1302a7;
        public static int removing_background_failed = 0x7f1302a8;
        public static int removing_background_success = 0x7f1302a9;
        public static int reply = 0x7f1302aa;
        public static int report_community_message = 0x7f1302ab;
        public static int report_community_success = 0x7f1302ac;
        public static int report_community_title = 0x7f1302ad;
        public static int report_issue_with_login = 0x7f1302ae;
        public static int report_message_message = 0x7f1302af;
        public static int report_message_success = 0x7f1302b0;
        public static int report_message_title = 0x7f1302b1;
        public static int request_join = 0x7f1302b2;
        public static int request_join_awaiting = 0x7f1302b3;
        public static int request_join_cancel = 0x7f1302b4;
        public static int requests = 0x7f1302b5;
        public static int review_hint = 0x7f1302b6;
        public static int review_it = 0x7f1302b7;
        public static int review_sent = 0x7f1302b8;
        public static int review_text = 0x7f1302b9;
        public static int reviews = 0x7f1302ba;
        public static int reviews_empty = 0x7f1302bb;
        public static int save = 0x7f1302c3;
        public static int save_profileError = 0x7f1302c4;
        public static int save_profileOK = 0x7f1302c5;
        public static int save_review = 0x7f1302c6;
        public static int search_not_found = 0x7f1302c8;
        public static int search_user = 0x7f1302c9;
        public static int search_users = 0x7f1302ca;
        public static int seconds = 0x7f1302ce;
        public static int secret_achievement = 0x7f1302cf;
        public static int secret_achievement_description = 0x7f1302d0;
        public static int select = 0x7f1302d1;
        public static int select_avatar_message = 0x7f1302d2;
        public static int select_avatar_title = 0x7f1302d3;
        public static int select_friends = 0x7f1302d4;
        public static int select_picture = 0x7f1302d5;
        public static int send = 0x7f1302d6;
        public static int send_pic_message = 0x7f1302d7;
        public static int sent_wall = 0x7f1302d8;
        public static int services = 0x7f1302d9;
        public static int set_wall_group_image = 0x7f1302da;
        public static int set_wall_group_image_details = 0x7f1302db;
        public static int settings = 0x7f1302dc;
        public static int settings_alarm_errors_summary = 0x7f1302dd;
        public static int settings_alarm_errors_title = 0x7f1302de;
        public static int settings_auto_refresh = 0x7f1302df;
        public static int settings_cache = 0x7f1302e0;
        public static int settings_clear_credentials = 0x7f1302e1;
        public static int settings_clear_db = 0x7f1302e2;
        public static int settings_clear_images = 0x7f1302e3;
        public static int settings_clear_settings = 0x7f1302e4;
        public static int settings_clear_widgets = 0x7f1302e5;
        public static int settings_connect = 0x7f1302e6;
        public static int settings_connected = 0x7f1302e7;
        public static int settings_disconnect = 0x7f1302e8;
        public static int settings_disconnected = 0x7f1302e9;
        public static int settings_donate = 0x7f1302ea;
        public static int settings_donate_summary = 0x7f1302eb;
        public static int settings_enable_new_friends_notifications = 0x7f1302ec;
        public static int settings_enable_notifications = 0x7f1302ed;
        public static int settings_enable_requests_notifications = 0x7f1302ee;
        public static int settings_enable_service = 0x7f1302ef;
        public static int settings_enable_service_360 = 0x7f1302f0;
        public static int settings_enabled_upload_service = 0x7f1302f1;
        public static int settings_enabled_upload_service_summary_off = 0x7f1302f2;
        public static int settings_enabled_upload_service_summary_on = 0x7f1302f3;
        public static int settings_game_change = 0x7f1302f4;
        public static int settings_game_change_summary_off = 0x7f1302f5;
        public static int settings_game_change_summary_on = 0x7f1302f6;
        public static int settings_group_notifications = 0x7f1302f7;
        public static int settings_interval = 0x7f1302f8;
        public static int settings_light = 0x7f1302f9;
        public static int settings_notifications = 0x7f1302fa;
        public static int settings_notifications_errors_summary = 0x7f1302fb;
        public static int settings_notifications_errors_title = 0x7f1302fc;
        public static int settings_only_wifi = 0x7f1302fd;
        public static int settings_ringtone = 0x7f1302fe;
        public static int settings_show_earned_achievements = 0x7f1302ff;
        public static int settings_show_full_progress = 0x7f130300;
        public static int settings_show_game_with_progress = 0x7f130301;
        public static int settings_show_hidden_achievements = 0x7f130302;
        public static int settings_show_pending_achievements = 0x7f130303;
        public static int settings_show_zero_progress = 0x7f130304;
        public static int settings_show_zero_progress_summary_off = 0x7f130305;
        public static int settings_show_zero_progress_summary_on = 0x7f130306;
        public static int settings_social = 0x7f130307;
        public static int settings_subscription_more_info = 0x7f130308;
        public static int settings_subscription_no_subscribed_summary = 0x7f130309;
        public static int settings_subscription_no_subscribed_title = 0x7f13030a;
        public static int settings_subscription_subscribed_summary = 0x7f13030b;
        public static int settings_subscription_subscribed_title = 0x7f13030c;
        public static int settings_use_xbox_sound = 0x7f13030d;
        public static int settings_version = 0x7f13030e;
        public static int settings_version_name_lite = 0x7f13030f;
        public static int settings_version_name_lite_buy = 0x7f130310;
        public static int settings_version_name_lite_summary = 0x7f130311;
        public static int settings_version_name_lite_upgraded_summary = 0x7f130312;
        public static int settings_version_name_lite_with_upgrade = 0x7f130313;
        public static int settings_version_name_pro = 0x7f130314;
        public static int settings_version_name_pro_summary = 0x7f130315;
        public static int settings_vibrate = 0x7f130316;
        public static int several_latest_achievements = 0x7f130317;
        public static int share_background = 0x7f130318;
        public static int share_background_failed = 0x7f130319;
        public static int share_background_message = 0x7f13031a;
        public static int share_background_success = 0x7f13031b;
        public static int share_background_title = 0x7f13031c;
        public static int share_game = 0x7f13031d;
        public static int share_profile = 0x7f13031e;
        public static int show_full_message_on_notification = 0x7f13031f;
        public static int show_media_on_notification = 0x7f130320;
        public static int show_pc = 0x7f130321;
        public static int show_pc_with_counter = 0x7f130322;
        public static int show_xbox = 0x7f130323;
        public static int show_xbox_one = 0x7f130324;
        public static int show_xbox_one_with_counter = 0x7f130325;
        public static int show_xbox_with_counter = 0x7f130326;
        public static int show_xbox_x = 0x7f130327;
        public static int show_xbox_x_with_counter = 0x7f130328;
        public static int sign_in = 0x7f13032b;
        public static int sign_out = 0x7f13032c;
        public static int sign_out_question = 0x7f13032d;
        public static int some_users_failed = 0x7f13032e;
        public static int some_users_invited = 0x7f13032f;
        /**
         * The sort_ strings are consecutive from 0x7f130330 to 0x7f130357, forty values in
         * spelling order.
         */
        public static int sort_achievement_date = 0x7f130330;
        public static int sort_achievement_original = 0x7f130331;
        public static int sort_achievement_score = 0x7f130332;
        public static int sort_achievement_status = 0x7f130333;
        public static int sort_achievement_title = 0x7f130334;
        public static int sort_achievements = 0x7f130335;
        public static int sort_by = 0x7f130336;
        public static int sort_by_achievements = 0x7f130337;
        public static int sort_earned = 0x7f130338;
        public static int sort_friend_name = 0x7f130339;
        public static int sort_friend_score = 0x7f13033a;
        public static int sort_friend_status = 0x7f13033b;
        public static int sort_friends = 0x7f13033c;
        public static int sort_game_default = 0x7f13033d;
        public static int sort_game_last_played = 0x7f13033e;
        public static int sort_game_name = 0x7f13033f;
        public static int sort_game_progress = 0x7f130340;
        public static int sort_game_rating = 0x7f130341;
        public static int sort_game_released = 0x7f130342;
        public static int sort_games = 0x7f130343;
        public static int sort_games_by = 0x7f130344;
        public static int sort_message_date = 0x7f130345;
        public static int sort_message_name = 0x7f130346;
        public static int sort_message_status = 0x7f130347;
        public static int sort_messages = 0x7f130348;
        public static int sort_name = 0x7f130349;
        public static int sort_online_status = 0x7f13034a;
        public static int sort_original = 0x7f13034b;
        public static int sort_played = 0x7f13034c;
        public static int sort_played_reverse = 0x7f13034d;
        public static int sort_points = 0x7f13034e;
        public static int sort_progress = 0x7f13034f;
        public static int sort_progress_reverse = 0x7f130350;
        public static int sort_rarity = 0x7f130351;
        public static int sort_rating = 0x7f130352;
        public static int sort_released = 0x7f130353;
        public static int sort_status = 0x7f130354;
        public static int sort_time_played = 0x7f130355;
        public static int sort_title = 0x7f130356;
        public static int sort_type = 0x7f130357;
        public static int start_conversation = 0x7f130358;
        public static int stickers = 0x7f13035a;
        public static int stop = 0x7f13035b;
        public static int subscribe_now = 0x7f13035c;
        public static int subscription = 0x7f13035d;
        public static int summary_friends = 0x7f13035f;
        public static int take_photos = 0x7f130360;
        public static int text_copied = 0x7f130361;
        public static int thank_donating = 0x7f130362;
        public static int thank_purchasing = 0x7f130363;
        public static int theme = 0x7f130364;
        public static int theme_dark = 0x7f130365;
        public static int theme_light = 0x7f130366;
        public static int theme_system = 0x7f130367;
        public static int ticker_friends = 0x7f130368;
        public static int ticker_messages_plus = 0x7f130369;
        public static int time_ago = 0x7f13036a;
        public static int took_a_screenshot = 0x7f13036b;
        public static int transparent = 0x7f13036c;
        public static int transparent_background = 0x7f13036d;
        public static int unexpected_error = 0x7f13036e;
        public static int unlocked_achievement = 0x7f13036f;
        public static int unlocked_on = 0x7f130370;
        public static int unmute_group_notifications = 0x7f130371;
        public static int unpin_wall = 0x7f130372;
        public static int unread = 0x7f130373;
        public static int unshare_background = 0x7f130374;
        public static int updating = 0x7f130375;
        public static int upgrade = 0x7f130376;
        public static int upgrade_xbox_message = 0x7f130377;
        public static int upgrade_xbox_title = 0x7f130378;
        public static int upload_background_error = 0x7f130379;
        public static int upload_profile_error = 0x7f13037a;
        public static int uploading_background_failed = 0x7f13037b;
        public static int use_default_photo = 0x7f13037c;
        public static int use_theme = 0x7f13037d;
        public static int use_user_color = 0x7f13037e;
        public static int user_achievements = 0x7f13037f;
        public static int user_achievements_settings = 0x7f130380;
        public static int user_added_favorites = 0x7f130381;
        public static int user_follow_user = 0x7f130382;
        public static int user_game_background = 0x7f130383;
        public static int user_made_a_clip = 0x7f130384;
        public static int user_quote = 0x7f130385;
        public static int user_removed_favorites = 0x7f130386;
        public static int user_sent_picture = 0x7f130387;
        public static int user_sent_you_achievement = 0x7f130388;
        public static int user_sent_you_audio = 0x7f130389;
        public static int user_sent_you_message = 0x7f13038a;
        public static int user_sent_you_picture = 0x7f13038b;
        public static int user_sent_you_share = 0x7f13038c;
        public static int user_sent_you_video = 0x7f13038d;
        public static int user_settings = 0x7f13038e;
        public static int user_took_a_screenshot = 0x7f13038f;
        public static int user_unlocked_achievement = 0x7f130390;
        public static int user_xbox_for_message_audio = 0x7f130391;
        public static int validate_message_error = 0x7f130394;
        public static int videos = 0x7f130395;
        public static int view_member_profile = 0x7f130396;
        public static int view_profile = 0x7f130397;
        public static int wait_for_it = 0x7f130398;
        public static int wall_access = 0x7f130399;
        public static int wall_block = 0x7f13039a;
        public static int wall_blocked = 0x7f13039b;
        public static int wall_color = 0x7f13039c;
        public static int wall_copy = 0x7f13039d;
        public static int wall_description = 0x7f13039e;
        public static int wall_group_description_short = 0x7f13039f;
        public static int wall_group_invites_other_users = 0x7f1303a0;
        public static int wall_group_missing_tags = 0x7f1303a1;
        public static int wall_group_name_short = 0x7f1303a2;
        public static int wall_image = 0x7f1303a3;
        public static int wall_image_error = 0x7f1303a4;
        public static int wall_invite_only_check = 0x7f1303a5;
        public static int wall_invite_ticker = 0x7f1303a6;
        public static int wall_last_updated = 0x7f1303a7;
        public static int wall_members = 0x7f1303a8;
        public static int wall_mention = 0x7f1303a9;
        public static int wall_mention_to = 0x7f1303aa;
        public static int wall_mentions = 0x7f1303ab;
        public static int wall_message_copied = 0x7f1303ac;
        public static int wall_message_notification = 0x7f1303ad;
        public static int wall_mute = 0x7f1303ae;
        public static int wall_name = 0x7f1303af;
        public static int wall_notifications = 0x7f1303b0;
        public static int wall_permissions = 0x7f1303b1;
        public static int wall_private = 0x7f1303b2;
        public static int wall_private_check = 0x7f1303b3;
        public static int wall_private_explain = 0x7f1303b4;
        public static int wall_private_message_notification = 0x7f1303b5;
        public static int wall_private_message_text = 0x7f1303b6;
        public static int wall_profile = 0x7f1303b7;
        public static int wall_public = 0x7f1303b8;
        public static int wall_public_message_notification = 0x7f1303b9;
        public static int wall_quote = 0x7f1303ba;
        public static int wall_reaction_description = 0x7f1303bb;
        public static int wall_recipients = 0x7f1303bc;
        public static int wall_reply = 0x7f1303bd;
        public static int wall_reply_private = 0x7f1303be;
        public static int wall_reply_to = 0x7f1303bf;
        public static int wall_request_ticker = 0x7f1303c0;
        public static int wall_sent = 0x7f1303c1;
        public static int wall_settings = 0x7f1303c2;
        public static int wall_short_url = 0x7f1303c3;
        public static int wall_tags = 0x7f1303c4;
        public static int wall_touch_access = 0x7f1303c5;
        public static int wall_unblock = 0x7f1303c6;
        public static int wall_unmute = 0x7f1303c7;
        public static int weeks = 0x7f1303c9;
        public static int welcome = 0x7f1303ca;
        public static int welcome_message = 0x7f1303cb;
        public static int welcome_user = 0x7f1303cc;
        public static int why_ads = 0x7f1303cd;
        public static int why_ads_explain = 0x7f1303ce;
        public static int widget_enter_id = 0x7f1303cf;
        public static int widget_error = 0x7f1303d0;
        public static int widget_invalid = 0x7f1303d1;
        public static int widget_no_network = 0x7f1303d2;
        public static int widget_search = 0x7f1303d3;
        public static int widget_show_latest_achievements = 0x7f1303d4;
        public static int widget_show_latest_game = 0x7f1303d5;
        public static int widget_updating = 0x7f1303d6;
        public static int with_all_achievements = 0x7f1303d7;
        public static int with_no_achievements = 0x7f1303d8;
        public static int xbox_360 = 0x7f1303d9;
        public static int xbox_one = 0x7f1303da;
        public static int xbox_service_message = 0x7f1303db;
        public static int xbox_service_message_avatar = 0x7f1303dc;
        public static int xbox_x = 0x7f1303dd;
        public static int yes = 0x7f1303de;
        public static int yesterday = 0x7f1303df;
        public static int you_do_not_own_this_game = 0x7f1303e0;
        public static int your_photos = 0x7f1303e1;
        /**
         * zero, at 0x7f1303e2, is the highest string value.
         */
        public static int zero = 0x7f1303e2;

        private string() {}
    }

    /**
     * Style resource ids with the 0x7f14 prefix. Underscore-separated names such as AppTheme_Main
     * are single field names, so each style is one field and the parts of its name do not split
     * into nested classes.
     */
    public static final class style {
        public static int ActionBar = 0x7f140000;
        public static int ActionBarPopup = 0x7f140001;
        public static int AppTheme = 0x7f14000d;
        public static int AppTheme_Base = 0x7f14000e;
        public static int AppTheme_Main = 0x7f14000f;
        /**
         * AppTheme_Settings is 0x7f140011 but is listed before AppTheme_Splash at 0x7f140010. This
         * is the only point in the class where the value falls as the list goes down, so listing
         * order cannot be used to predict value order here.
         */
        public static int AppTheme_Settings = 0x7f140011;
        public static int AppTheme_Splash = 0x7f140010;
        public static int MyDatePickerHeaderStyle = 0x7f140153;
        public static int MyDialogStyle = 0x7f140154;
        public static int MyPickerStyle = 0x7f140155;
        public static int MyTimePickerHeaderStyle = 0x7f140156;
        public static int NegativeButtonStyle = 0x7f140157;
        public static int NeutralButtonStyle = 0x7f140158;
        public static int PopupWindow = 0x7f140167;
        public static int PositiveButtonStyle = 0x7f140168;
        public static int Switch = 0x7f1401d7;
        public static int TabLayoutStyle = 0x7f1401d8;
        public static int TextAppearance_App_Tooltip = 0x7f1401d9;
        public static int TextInputLayout = 0x7f140257;
        public static int ThemeOverlay_App_Slider = 0x7f1402c4;
        public static int Widget = 0x7f140337;
        public static int Widget_App_Checkbox = 0x7f140338;
        public static int Widget_App_Slider = 0x7f140339;
        public static int Widget_App_Tooltip = 0x7f14033a;
        public static int Widget_ProgressBar = 0x7f1404ba;
        public static int circleImageView = 0x7f1404bc;
        public static int gameImageView = 0x7f1404bd;
        public static int gameItemImageView = 0x7f1404be;
        public static int roundedImageView = 0x7f1404bf;
        /**
         * style_00 to style_20 run consecutively from 0x7f1404c0 to 0x7f1404d4, so style_00 + n =
         * style_n for n from 0 to 20. For example, style_00 + 12 = 0x7f1404cc = style_12.
         */
        public static int style_00 = 0x7f1404c0;
        public static int style_01 = 0x7f1404c1;
        public static int style_02 = 0x7f1404c2;
        public static int style_03 = 0x7f1404c3;
        public static int style_04 = 0x7f1404c4;
        public static int style_05 = 0x7f1404c5;
        public static int style_06 = 0x7f1404c6;
        public static int style_07 = 0x7f1404c7;
        public static int style_08 = 0x7f1404c8;
        public static int style_09 = 0x7f1404c9;
        public static int style_10 = 0x7f1404ca;
        public static int style_11 = 0x7f1404cb;
        public static int style_12 = 0x7f1404cc;
        public static int style_13 = 0x7f1404cd;
        public static int style_14 = 0x7f1404ce;
        public static int style_15 = 0x7f1404cf;
        public static int style_16 = 0x7f1404d0;
        public static int style_17 = 0x7f1404d1;
        public static int style_18 = 0x7f1404d2;
        public static int style_19 = 0x7f1404d3;
        public static int style_20 = 0x7f1404d4;

        private style() {}
    }

    /**
     * Each int[] lists attribute values in ascending order, and the int fields named
     * ArrayName_attr give each attribute's position in that array; for example,
     * UnderlinePageIndicator = {0x010100d4, 0x7f040203, ...} and UnderlinePageIndicator_fadeDelay
     * = 1 points at 0x7f040203, attr.fadeDelay. Because 0x0101 values are smaller than 0x7f04
     * values, the android_ entries always take the lowest indices (TitlePageIndicator uses 0, 1
     * and 2). Every array's index fields cover 0 to length minus 1 exactly once. An index is valid
     * only with its own array.
     */
    public static final class styleable {
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#background} attribute's value can be found in the {@link #CirclePageIndicator} array.
         *
         * @attr name android:background
         */
        public static int CirclePageIndicator_android_background = 1;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#orientation} attribute's value can be found in the {@link #CirclePageIndicator} array.
         *
         * @attr name android:orientation
         */
        public static int CirclePageIndicator_android_orientation = 0;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#centered} attribute's value can be found in the {@link #CirclePageIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:centered
         */
        public static int CirclePageIndicator_centered = 2;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#fillColor} attribute's value can be found in the {@link #CirclePageIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:fillColor
         */
        public static int CirclePageIndicator_fillColor = 3;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#pageColor} attribute's value can be found in the {@link #CirclePageIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:pageColor
         */
        public static int CirclePageIndicator_pageColor = 4;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#radius} attribute's value can be found in the {@link #CirclePageIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:radius
         */
        public static int CirclePageIndicator_radius = 5;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#snap} attribute's value can be found in the {@link #CirclePageIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:snap
         */
        public static int CirclePageIndicator_snap = 6;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#space} attribute's value can be found in the {@link #CirclePageIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:space
         */
        public static int CirclePageIndicator_space = 7;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#strokeColor} attribute's value can be found in the {@link #CirclePageIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:strokeColor
         */
        public static int CirclePageIndicator_strokeColor = 8;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#strokeWidth} attribute's value can be found in the {@link #CirclePageIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:strokeWidth
         */
        public static int CirclePageIndicator_strokeWidth = 9;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#fontType} attribute's value can be found in the {@link #CustomEditText} array.
         *
         * @attr name ar.com.lorvabex.xbox:fontType
         */
        public static int CustomEditText_fontType = 0;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#background} attribute's value can be found in the {@link #LinePageIndicator} array.
         *
         * @attr name android:background
         */
        public static int LinePageIndicator_android_background = 0;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#centered} attribute's value can be found in the {@link #LinePageIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:centered
         */
        public static int LinePageIndicator_centered = 1;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#gapWidth} attribute's value can be found in the {@link #LinePageIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:gapWidth
         */
        public static int LinePageIndicator_gapWidth = 2;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#lineWidth} attribute's value can be found in the {@link #LinePageIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:lineWidth
         */
        public static int LinePageIndicator_lineWidth = 3;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#selectedColor} attribute's value can be found in the {@link #LinePageIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:selectedColor
         */
        public static int LinePageIndicator_selectedColor = 4;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#strokeWidth} attribute's value can be found in the {@link #LinePageIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:strokeWidth
         */
        public static int LinePageIndicator_strokeWidth = 5;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#unselectedColor} attribute's value can be found in the {@link #LinePageIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:unselectedColor
         */
        public static int LinePageIndicator_unselectedColor = 6;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#platform} attribute's value can be found in the {@link #PlatformView} array.
         *
         * @attr name ar.com.lorvabex.xbox:platform
         */
        public static int PlatformView_platform = 0;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#background} attribute's value can be found in the {@link #TitlePageIndicator} array.
         *
         * @attr name android:background
         */
        public static int TitlePageIndicator_android_background = 2;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#textColor} attribute's value can be found in the {@link #TitlePageIndicator} array.
         *
         * @attr name android:textColor
         */
        public static int TitlePageIndicator_android_textColor = 1;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#textSize} attribute's value can be found in the {@link #TitlePageIndicator} array.
         *
         * @attr name android:textSize
         */
        public static int TitlePageIndicator_android_textSize = 0;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#clipPadding} attribute's value can be found in the {@link #TitlePageIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:clipPadding
         */
        public static int TitlePageIndicator_clipPadding = 3;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#footerColor} attribute's value can be found in the {@link #TitlePageIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:footerColor
         */
        public static int TitlePageIndicator_footerColor = 4;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#footerIndicatorHeight} attribute's value can be found in the {@link #TitlePageIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:footerIndicatorHeight
         */
        public static int TitlePageIndicator_footerIndicatorHeight = 5;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#footerIndicatorStyle} attribute's value can be found in the {@link #TitlePageIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:footerIndicatorStyle
         */
        public static int TitlePageIndicator_footerIndicatorStyle = 6;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#footerIndicatorUnderlinePadding} attribute's value can be found in the {@link #TitlePageIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:footerIndicatorUnderlinePadding
         */
        public static int TitlePageIndicator_footerIndicatorUnderlinePadding = 7;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#footerLineHeight} attribute's value can be found in the {@link #TitlePageIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:footerLineHeight
         */
        public static int TitlePageIndicator_footerLineHeight = 8;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#footerPadding} attribute's value can be found in the {@link #TitlePageIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:footerPadding
         */
        public static int TitlePageIndicator_footerPadding = 9;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#linePosition} attribute's value can be found in the {@link #TitlePageIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:linePosition
         */
        public static int TitlePageIndicator_linePosition = 10;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#selectedBold} attribute's value can be found in the {@link #TitlePageIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:selectedBold
         */
        public static int TitlePageIndicator_selectedBold = 11;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#selectedColor} attribute's value can be found in the {@link #TitlePageIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:selectedColor
         */
        public static int TitlePageIndicator_selectedColor = 12;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#titlePadding} attribute's value can be found in the {@link #TitlePageIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:titlePadding
         */
        public static int TitlePageIndicator_titlePadding = 13;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#topPadding} attribute's value can be found in the {@link #TitlePageIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:topPadding
         */
        public static int TitlePageIndicator_topPadding = 14;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#background} attribute's value can be found in the {@link #UnderlinePageIndicator} array.
         *
         * @attr name android:background
         */
        public static int UnderlinePageIndicator_android_background = 0;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#fadeDelay} attribute's value can be found in the {@link #UnderlinePageIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:fadeDelay
         */
        public static int UnderlinePageIndicator_fadeDelay = 1;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#fadeLength} attribute's value can be found in the {@link #UnderlinePageIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:fadeLength
         */
        public static int UnderlinePageIndicator_fadeLength = 2;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#fades} attribute's value can be found in the {@link #UnderlinePageIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:fades
         */
        public static int UnderlinePageIndicator_fades = 3;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#selectedColor} attribute's value can be found in the {@link #UnderlinePageIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:selectedColor
         */
        public static int UnderlinePageIndicator_selectedColor = 4;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#vpiCirclePageIndicatorStyle} attribute's value can be found in the {@link #ViewPagerIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:vpiCirclePageIndicatorStyle
         */
        public static int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#vpiIconPageIndicatorStyle} attribute's value can be found in the {@link #ViewPagerIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:vpiIconPageIndicatorStyle
         */
        public static int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#vpiLinePageIndicatorStyle} attribute's value can be found in the {@link #ViewPagerIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:vpiLinePageIndicatorStyle
         */
        public static int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#vpiTabPageIndicatorStyle} attribute's value can be found in the {@link #ViewPagerIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:vpiTabPageIndicatorStyle
         */
        public static int ViewPagerIndicator_vpiTabPageIndicatorStyle = 3;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#vpiTitlePageIndicatorStyle} attribute's value can be found in the {@link #ViewPagerIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:vpiTitlePageIndicatorStyle
         */
        public static int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 4;
        /**
         * <p>This symbol is the offset where the {@link ar.com.lorvabex.xbox.R_2.attr#vpiUnderlinePageIndicatorStyle} attribute's value can be found in the {@link #ViewPagerIndicator} array.
         *
         * @attr name ar.com.lorvabex.xbox:vpiUnderlinePageIndicatorStyle
         */
        public static int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
        /**
         * Attributes that can be used with a CirclePageIndicator.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #CirclePageIndicator_android_background android:background}</code></td><td></td></tr>
         * <tr><td><code>{@link #CirclePageIndicator_android_orientation android:orientation}</code></td><td></td></tr>
         * <tr><td><code>{@link #CirclePageIndicator_centered centered}</code></td><td></td></tr>
         * <tr><td><code>{@link #CirclePageIndicator_fillColor fillColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #CirclePageIndicator_pageColor pageColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #CirclePageIndicator_radius radius}</code></td><td></td></tr>
         * <tr><td><code>{@link #CirclePageIndicator_snap snap}</code></td><td></td></tr>
         * <tr><td><code>{@link #CirclePageIndicator_space space}</code></td><td></td></tr>
         * <tr><td><code>{@link #CirclePageIndicator_strokeColor strokeColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #CirclePageIndicator_strokeWidth strokeWidth}</code></td><td></td></tr>
         * </table>
         *
         * @see #CirclePageIndicator_android_background
         * @see #CirclePageIndicator_android_orientation
         * @see #CirclePageIndicator_centered
         * @see #CirclePageIndicator_fillColor
         * @see #CirclePageIndicator_pageColor
         * @see #CirclePageIndicator_radius
         * @see #CirclePageIndicator_snap
         * @see #CirclePageIndicator_space
         * @see #CirclePageIndicator_strokeColor
         * @see #CirclePageIndicator_strokeWidth
         */
        public static int[] CirclePageIndicator = {
            0x010100c4, 0x010100d4, 0x7f0400c1, 0x7f04020e,
            0x7f0403eb, 0x7f04042d, 0x7f0404a9, 0x7f0404aa,
            0x7f0404d0, 0x7f0404d1
        };
        /**
         * Attributes that can be used with a CustomEditText.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #CustomEditText_fontType ar.com.lorvabex.xbox:fontType}</code></td><td></td></tr>
         * </table>
         *
         * @see #CustomEditText_fontType
         */
        public static int[] CustomEditText = {
            0x7f040240
        };
        /**
         * Attributes that can be used with a LinePageIndicator.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #LinePageIndicator_android_background android:background}</code></td><td></td></tr>
         * <tr><td><code>{@link #LinePageIndicator_centered centered}</code></td><td></td></tr>
         * <tr><td><code>{@link #LinePageIndicator_gapWidth gapWidth}</code></td><td></td></tr>
         * <tr><td><code>{@link #LinePageIndicator_lineWidth lineWidth}</code></td><td></td></tr>
         * <tr><td><code>{@link #LinePageIndicator_selectedColor selectedColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #LinePageIndicator_strokeWidth strokeWidth}</code></td><td></td></tr>
         * <tr><td><code>{@link #LinePageIndicator_unselectedColor unselectedColor}</code></td><td></td></tr>
         * </table>
         *
         * @see #LinePageIndicator_android_background
         * @see #LinePageIndicator_centered
         * @see #LinePageIndicator_gapWidth
         * @see #LinePageIndicator_lineWidth
         * @see #LinePageIndicator_selectedColor
         * @see #LinePageIndicator_strokeWidth
         * @see #LinePageIndicator_unselectedColor
         */
        public static int[] LinePageIndicator = {
            0x010100d4, 0x7f0400c1, 0x7f04024f, 0x7f040320,
            0x7f040466, 0x7f0404d1, 0x7f0405a3
        };
        /**
         * Attributes that can be used with a PlatformView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #PlatformView_platform ar.com.lorvabex.xbox:platform}</code></td><td></td></tr>
         * </table>
         *
         * @see #PlatformView_platform
         */
        public static int[] PlatformView = {
            0x7f040404
        };
        /**
         * Attributes that can be used with a TitlePageIndicator.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #TitlePageIndicator_android_background android:background}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_android_textColor android:textColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_android_textSize android:textSize}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_clipPadding clipPadding}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_footerColor footerColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_footerIndicatorHeight footerIndicatorHeight}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_footerIndicatorStyle footerIndicatorStyle}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_footerIndicatorUnderlinePadding footerIndicatorUnderlinePadding}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_footerLineHeight footerLineHeight}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_footerPadding footerPadding}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_linePosition linePosition}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_selectedBold selectedBold}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_selectedColor selectedColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_titlePadding titlePadding}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_topPadding topPadding}</code></td><td></td></tr>
         * </table>
         *
         * @see #TitlePageIndicator_android_background
         * @see #TitlePageIndicator_android_textColor
         * @see #TitlePageIndicator_android_textSize
         * @see #TitlePageIndicator_clipPadding
         * @see #TitlePageIndicator_footerColor
         * @see #TitlePageIndicator_footerIndicatorHeight
         * @see #TitlePageIndicator_footerIndicatorStyle
         * @see #TitlePageIndicator_footerIndicatorUnderlinePadding
         * @see #TitlePageIndicator_footerLineHeight
         * @see #TitlePageIndicator_footerPadding
         * @see #TitlePageIndicator_linePosition
         * @see #TitlePageIndicator_selectedBold
         * @see #TitlePageIndicator_selectedColor
         * @see #TitlePageIndicator_titlePadding
         * @see #TitlePageIndicator_topPadding
         */
        public static int[] TitlePageIndicator = {
            0x01010095, 0x01010098, 0x010100d4, 0x7f0400f2,
            0x7f040243, 0x7f040244, 0x7f040245, 0x7f040246,
            0x7f040247, 0x7f040248, 0x7f04031e, 0x7f040465,
            0x7f040466, 0x7f040577, 0x7f040587
        };
        /**
         * Attributes that can be used with a UnderlinePageIndicator.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #UnderlinePageIndicator_android_background android:background}</code></td><td></td></tr>
         * <tr><td><code>{@link #UnderlinePageIndicator_fadeDelay fadeDelay}</code></td><td></td></tr>
         * <tr><td><code>{@link #UnderlinePageIndicator_fadeLength fadeLength}</code></td><td></td></tr>
         * <tr><td><code>{@link #UnderlinePageIndicator_fades fades}</code></td><td></td></tr>
         * <tr><td><code>{@link #UnderlinePageIndicator_selectedColor selectedColor}</code></td><td></td></tr>
         * </table>
         *
         * @see #UnderlinePageIndicator_android_background
         * @see #UnderlinePageIndicator_fadeDelay
         * @see #UnderlinePageIndicator_fadeLength
         * @see #UnderlinePageIndicator_fades
         * @see #UnderlinePageIndicator_selectedColor
         */
        public static int[] UnderlinePageIndicator = {
            0x010100d4, 0x7f040203, 0x7f040205, 0x7f040206,
            0x7f040466
        };
        /**
         * Attributes that can be used with a ViewPagerIndicator.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #ViewPagerIndicator_vpiCirclePageIndicatorStyle ar.com.lorvabex.xbox:vpiCirclePageIndicatorStyle}</code></td><td></td></tr>
         * <tr><td><code>{@link #ViewPagerIndicator_vpiIconPageIndicatorStyle ar.com.lorvabex.xbox:vpiIconPageIndicatorStyle}</code></td><td></td></tr>
         * <tr><td><code>{@link #ViewPagerIndicator_vpiLinePageIndicatorStyle ar.com.lorvabex.xbox:vpiLinePageIndicatorStyle}</code></td><td></td></tr>
         * <tr><td><code>{@link #ViewPagerIndicator_vpiTabPageIndicatorStyle ar.com.lorvabex.xbox:vpiTabPageIndicatorStyle}</code></td><td></td></tr>
         * <tr><td><code>{@link #ViewPagerIndicator_vpiTitlePageIndicatorStyle ar.com.lorvabex.xbox:vpiTitlePageIndicatorStyle}</code></td><td></td></tr>
         * <tr><td><code>{@link #ViewPagerIndicator_vpiUnderlinePageIndicatorStyle ar.com.lorvabex.xbox:vpiUnderlinePageIndicatorStyle}</code></td><td></td></tr>
         * </table>
         *
         * @see #ViewPagerIndicator_vpiCirclePageIndicatorStyle
         * @see #ViewPagerIndicator_vpiIconPageIndicatorStyle
         * @see #ViewPagerIndicator_vpiLinePageIndicatorStyle
         * @see #ViewPagerIndicator_vpiTabPageIndicatorStyle
         * @see #ViewPagerIndicator_vpiTitlePageIndicatorStyle
         * @see #ViewPagerIndicator_vpiUnderlinePageIndicatorStyle
         */
        public static int[] ViewPagerIndicator = {
            0x7f0405b6, 0x7f0405b7, 0x7f0405b8, 0x7f0405b9,
            0x7f0405ba, 0x7f0405bb
        };

        /**
         * The private constructor matches the other nested classes. Callers use the static arrays
         * and index fields directly.
         */
        private styleable() {}
    }

    /**
     * Transition resource ids with the 0x7f16 prefix. The three values are consecutive, 0x7f160000
     * to 0x7f160002.
     */
    public static final class transition {
        public static int grid_exit_transition = 0x7f160000;
        public static int shared_element_transition = 0x7f160001;
        public static int transition_user_game = 0x7f160002;

        private transition() {}
    }

    /**
     * XML resource ids with the 0x7f17 prefix. The ten values are consecutive from 0x7f170004 to
     * 0x7f17000d, so each offset from network_configuration equals the entry's position in the
     * list.
     */
    public static final class xml {
        public static int network_configuration = 0x7f170004;
        public static int paths = 0x7f170005;
        /**
         * preferences (0x7f170006) is followed by the four preferences_*_o entries at 0x7f170007
         * to 0x7f17000a. Each is a separate resource, with no shared id.
         */
        public static int preferences = 0x7f170006;
        public static int preferences_achievements_o = 0x7f170007;
        public static int preferences_friends_o = 0x7f170008;
        public static int preferences_messages_o = 0x7f170009;
        public static int preferences_wall_o = 0x7f17000a;
        /**
         * xml.widget_achievements (0x7f17000b) is not layout.widget_achievements (0x7f0c0118).
         * Code that needs the XML form must take it from this class.
         */
        public static int widget_achievements = 0x7f17000b;
        public static int widget_friend_scroll = 0x7f17000c;
        public static int widget_messages_scroll = 0x7f17000d;

        private xml() {}
    }
}
