package com.belrenor.sdk;

/**
 * Every field here is a plain int that names an Android resource in the 0xPPTTEEEE layout. The top
 * byte is the package, the next byte is the resource type, and the low 16 bits are the entry
 * index. All values carry package byte 0x7F. Each nested class uses its own type byte, so the same
 * entry index in two classes never gives the same number. The fields are static but not final, so
 * javac does not inline them as compile-time constants. Every read goes through the field, and
 * none of them can be a switch case label. A reassignment anywhere is seen by every later reader.
 */
public final class R {

    /**
     * A value here is a resource id, not an ARGB color. It has to be resolved through a Resources
     * or Context getColor call before it goes to anything that takes a color int, such as
     * setTextColor(int). Otherwise the id number itself is drawn as a color. A number with no
     * matching entry in the app's resource table makes the lookup throw
     * Resources.NotFoundException.
     */
    public static final class color {
        /**
         * Worked example: 2131100494 is 0x7F06034E, which is package 0x7F, type 0x06, entry 0x034E
         * (846). The 21 colors run without gaps from entry 846 to 866, in the alphabetical order
         * of their names. Code that reads the field keeps working if the number changes. A copy of
         * the number written out as a literal does not.
         */
        public static int sdm_color_40000000 = 2131100494;
        public static int sdm_color_73000000 = 2131100495;
        public static int sdm_color_99000000 = 2131100496;
        public static int sdm_color_999999 = 2131100497;
        public static int sdm_color_cccccc = 2131100498;
        public static int sdm_color_confirm_dialog_continue = 2131100499;
        public static int sdm_color_confirm_dialog_line = 2131100500;
        public static int sdm_color_cta_text = 2131100501;
        public static int sdm_color_d9ffffff = 2131100502;
        public static int sdm_color_ff000000 = 2131100503;
        public static int sdm_color_red_packet_glod = 2131100504;
        public static int sdm_color_red_packet_glod2 = 2131100505;
        public static int sdm_color_reload_button = 2131100506;
        public static int sdm_color_spread = 2131100507;
        public static int sdm_confirm_dialog_0244e5 = 2131100508;
        public static int sdm_confirm_dialog_cccccc = 2131100509;
        public static int sdm_confirm_dialog_d8d8d8 = 2131100510;
        public static int sdm_confirm_dialog_d9000000 = 2131100511;
        public static int sdm_dailog_background_color = 2131100512;
        public static int sdm_splash_background_color = 2131100513;
        public static int sdm_splash_cta_color_single = 2131100514;

        /**
         * The private constructor, together with the final class, keeps this holder from being
         * instantiated or subclassed. It exists only to carry static fields, and the other nested
         * classes follow the same rule.
         */
        private color() {
        }
    }

    /**
     * Each value names a dimension, not a size. It has to be resolved with getDimension,
     * getDimensionPixelSize or getDimensionPixelOffset, which convert the stored unit to pixels
     * for the current display. Used raw, the id number would be taken as a pixel count.
     */
    public static final class dimen {
        /**
         * 2131166260 is 0x7F070434: type byte 0x07. The 41 dimensions run from entry 1076 to 1116
         * without gaps.
         */
        public static int sdm_confirm_dialog_btn_height = 2131166260;
        public static int sdm_confirm_dialog_margin = 2131166261;
        public static int sdm_confirm_dialog_text_size_large = 2131166262;
        public static int sdm_confirm_dialog_text_size_normal = 2131166263;
        public static int sdm_myoffer_ad_choice_margin_bottom = 2131166264;
        public static int sdm_myoffer_ad_choice_margin_right = 2131166265;
        public static int sdm_myoffer_ad_choice_margin_right_media_view = 2131166266;
        public static int sdm_myoffer_banner_ad_logo_height = 2131166267;
        public static int sdm_myoffer_banner_ad_logo_height_l = 2131166268;
        public static int sdm_myoffer_banner_ad_logo_height_s = 2131166269;
        public static int sdm_myoffer_banner_ad_logo_height_xs = 2131166270;
        public static int sdm_myoffer_banner_ad_logo_width = 2131166271;
        public static int sdm_myoffer_banner_ad_logo_width_l = 2131166272;
        public static int sdm_myoffer_banner_ad_logo_width_s = 2131166273;
        public static int sdm_myoffer_banner_ad_logo_width_xs = 2131166274;
        public static int sdm_myoffer_half_screen_button_size = 2131166275;
        public static int sdm_myoffer_half_screen_desc_size_landscape = 2131166276;
        public static int sdm_myoffer_half_screen_desc_size_portrait = 2131166277;
        public static int sdm_myoffer_half_screen_feedback_button_padding_left_right = 2131166278;
        public static int sdm_myoffer_half_screen_feedback_button_padding_top_bottom = 2131166279;
        public static int sdm_myoffer_half_screen_icon_size = 2131166280;
        public static int sdm_myoffer_half_screen_title_size_landscape = 2131166281;
        public static int sdm_myoffer_half_screen_title_size_portrait = 2131166282;
        public static int sdm_myoffer_landscape_banner_cta_max_width = 2131166283;
        public static int sdm_myoffer_landscape_banner_cta_padding_horizontal = 2131166284;
        public static int sdm_myoffer_normal_ad_logo_height = 2131166285;
        public static int sdm_myoffer_normal_ad_logo_width = 2131166286;
        public static int sdm_myoffer_panel_text_size_large = 2131166287;
        public static int sdm_myoffer_panel_text_size_middle = 2131166288;
        public static int sdm_myoffer_panel_text_size_small = 2131166289;
        public static int sdm_myoffer_splash_cta_height = 2131166290;
        public static int sdm_myoffer_splash_cta_padding_horizontal = 2131166291;
        public static int sdm_myoffer_splash_cta_padding_horizontal_v2 = 2131166292;
        public static int sdm_myoffer_splash_cta_text_size = 2131166293;
        public static int sdm_myoffer_spread_max_distance_large = 2131166294;
        public static int sdm_myoffer_spread_max_distance_normal = 2131166295;
        public static int sdm_myoffer_template_margin_bottom = 2131166296;
        public static int sdm_myoffer_template_margin_white = 2131166297;
        public static int sdm_splash_1001_assembly_land_content_inset_top = 2131166298;
        public static int sdm_splash_1001_top_chrome_margin_land = 2131166299;
        public static int sdm_splash_1001_top_chrome_margin_port = 2131166300;

        private dimen() {
        }
    }

    /**
     * 2131231368 at the next line is 0x7F080288: type byte 0x08. The 141 drawables run from entry
     * 648 to 788. setImageResource and setBackgroundResource take these ids directly.
     * setImageDrawable needs the Drawable resolved from them first.
     */
    public static final class drawable {
        public static int sdm_browser_close_icon = 2131231368;
        public static int sdm_browser_left_icon = 2131231369;
        public static int sdm_browser_refresh_icon = 2131231370;
        public static int sdm_browser_right_icon = 2131231371;
        public static int sdm_browser_unleft_icon = 2131231372;
        public static int sdm_browser_unright_icon = 2131231373;
        public static int sdm_confirm_dialog_btn_cta = 2131231374;
        public static int sdm_core_blue_corner_button_bg = 2131231375;
        public static int sdm_core_icon_close = 2131231376;
        public static int sdm_core_loading = 2131231377;
        public static int sdm_core_warn_icon = 2131231378;
        public static int sdm_interaction_arrow_hor = 2131231379;
        public static int sdm_interaction_arrow_up = 2131231380;
        public static int sdm_interaction_arrow_vert = 2131231381;
        public static int sdm_interaction_gesture = 2131231382;
        public static int sdm_interaction_swipe_tv_bg = 2131231383;
        public static int sdm_interaction_twist_icon = 2131231384;
        public static int sdm_interaction_twist_left_arrow = 2131231385;
        public static int sdm_interaction_twist_right_arrow = 2131231386;
        public static int sdm_myoffer_ad_logo = 2131231387;
        public static int sdm_myoffer_ad_logo_default = 2131231388;
        public static int sdm_myoffer_arrow_down_v2 = 2131231389;
        public static int sdm_myoffer_arrow_up = 2131231390;
        /**
         * The same name exists in id as 2131297495. That one is type byte 0x09 and this one is
         * 0x08, so the drawable and the view id are different numbers and cannot stand in for each
         * other.
         */
        public static int sdm_myoffer_banner_close = 2131231391;
        public static int sdm_myoffer_base_close_icon = 2131231392;
        public static int sdm_myoffer_base_skip_icon = 2131231393;
        public static int sdm_myoffer_bg_ambience_border = 2131231394;
        public static int sdm_myoffer_bg_banner = 2131231395;
        public static int sdm_myoffer_bg_banner_ad_choice = 2131231396;
        public static int sdm_myoffer_bg_banner_native = 2131231397;
        public static int sdm_myoffer_bg_bottom_banner = 2131231398;
        public static int sdm_myoffer_bg_btn_cta_banner = 2131231399;
        public static int sdm_myoffer_bg_btn_cta_banner_radius_24 = 2131231400;
        public static int sdm_myoffer_bg_btn_player_action_36 = 2131231401;
        public static int sdm_myoffer_bg_button_radius_12 = 2131231402;
        public static int sdm_myoffer_bg_button_round_border_white = 2131231403;
        public static int sdm_myoffer_bg_circle_white = 2131231404;
        public static int sdm_myoffer_bg_feedback_button = 2131231405;
        public static int sdm_myoffer_bg_feedback_dialog = 2131231406;
        public static int sdm_myoffer_bg_feedback_submit = 2131231407;
        public static int sdm_myoffer_bg_feedback_submit_normal = 2131231408;
        public static int sdm_myoffer_bg_feedback_submit_pressed = 2131231409;
        public static int sdm_myoffer_bg_feedback_textview = 2131231410;
        public static int sdm_myoffer_bg_feedback_textview_color = 2131231411;
        public static int sdm_myoffer_bg_feedback_textview_cta_color = 2131231412;
        public static int sdm_myoffer_bg_feedback_textview_normal = 2131231413;
        public static int sdm_myoffer_bg_feedback_textview_pressed = 2131231414;
        public static int sdm_myoffer_bg_red_radius_4 = 2131231415;
        public static int sdm_myoffer_bg_rv_double_retention_card = 2131231416;
        public static int sdm_myoffer_bg_rv_double_retention_primary_btn = 2131231417;
        public static int sdm_myoffer_bg_shake_border_thumb = 2131231418;
        public static int sdm_myoffer_bg_shake_native_border_thumb = 2131231419;
        public static int sdm_myoffer_bg_shake_thumb_hint = 2131231420;
        public static int sdm_myoffer_bg_single_pic_splash_shake = 2131231421;
        public static int sdm_myoffer_bg_splash_bottom = 2131231422;
        public static int sdm_myoffer_bg_splash_card_bottom = 2131231423;
        public static int sdm_myoffer_bg_splash_card_cta = 2131231424;
        public static int sdm_myoffer_bg_splash_card_top = 2131231425;
        public static int sdm_myoffer_bg_splash_enter_immediately = 2131231426;
        public static int sdm_myoffer_bg_white_radius_14 = 2131231427;
        public static int sdm_myoffer_bubble_vibration_fallback_icon = 2131231428;
        public static int sdm_myoffer_close_icon = 2131231429;
        public static int sdm_myoffer_dash_white_line = 2131231430;
        public static int sdm_myoffer_feedback_dialog_close = 2131231431;
        public static int sdm_myoffer_feedback_icon = 2131231432;
        public static int sdm_myoffer_finger_white_v1 = 2131231433;
        public static int sdm_myoffer_g2c_fullori_bg = 2131231434;
        public static int sdm_myoffer_g2c_fullori_corner_bg = 2131231435;
        public static int sdm_myoffer_g2c_fullori_finger = 2131231436;
        public static int sdm_myoffer_g2c_gesture_arrow = 2131231437;
        public static int sdm_myoffer_g2c_gesture_bg = 2131231438;
        public static int sdm_myoffer_g2c_gift_chop = 2131231439;
        public static int sdm_myoffer_g2c_jump_confirm_bg = 2131231440;
        public static int sdm_myoffer_g2c_jump_confirm_cta_bg = 2131231441;
        public static int sdm_myoffer_g2c_lucky_bag_arrow = 2131231442;
        public static int sdm_myoffer_g2c_lucky_bag_mask = 2131231443;
        public static int sdm_myoffer_g2c_question_dialog_bg = 2131231444;
        public static int sdm_myoffer_g2c_question_dialog_cta_bg = 2131231445;
        public static int sdm_myoffer_g2c_seek_bar_bg = 2131231446;
        public static int sdm_myoffer_g2c_slide_finger = 2131231447;
        public static int sdm_myoffer_g2c_white_line = 2131231448;
        public static int sdm_myoffer_g2c_white_line_2 = 2131231449;
        public static int sdm_myoffer_g2c_white_point = 2131231450;
        public static int sdm_myoffer_half_screen_bg_feedback_normal = 2131231451;
        public static int sdm_myoffer_half_screen_bg_feedback_pressed = 2131231452;
        public static int sdm_myoffer_icon_close_with_border = 2131231453;
        public static int sdm_myoffer_icon_red_packet = 2131231454;
        public static int sdm_myoffer_invalid_button_shape = 2131231455;
        public static int sdm_myoffer_invalid_button_shape_radius_24 = 2131231456;
        public static int sdm_myoffer_left_white_arrow = 2131231457;
        public static int sdm_myoffer_letter_bottom = 2131231458;
        public static int sdm_myoffer_loading = 2131231459;
        public static int sdm_myoffer_mask_half_shadow_bg = 2131231460;
        public static int sdm_myoffer_native_bg_desc = 2131231461;
        public static int sdm_myoffer_open_icon_gold = 2131231462;
        public static int sdm_myoffer_panel_textview_2 = 2131231463;
        public static int sdm_myoffer_panel_textview_banner = 2131231464;
        public static int sdm_myoffer_player_fail = 2131231465;
        public static int sdm_myoffer_player_replay = 2131231466;
        public static int sdm_myoffer_player_resume = 2131231467;
        public static int sdm_myoffer_red_packet_bottom_half = 2131231468;
        public static int sdm_myoffer_red_packet_cta_button = 2131231469;
        public static int sdm_myoffer_red_packet_ec_bottom = 2131231470;
        public static int sdm_myoffer_red_packet_ec_icon = 2131231471;
        public static int sdm_myoffer_red_packet_frame1 = 2131231472;
        public static int sdm_myoffer_red_packet_frame2 = 2131231473;
        public static int sdm_myoffer_red_packet_frame3 = 2131231474;
        public static int sdm_myoffer_red_packet_frame4 = 2131231475;
        public static int sdm_myoffer_red_packet_frame5 = 2131231476;
        public static int sdm_myoffer_red_packet_frame6 = 2131231477;
        public static int sdm_myoffer_red_packet_receive_page_top = 2131231478;
        public static int sdm_myoffer_reward_icon = 2131231479;
        public static int sdm_myoffer_right_arrow = 2131231480;
        public static int sdm_myoffer_rp_second_endcard_bg = 2131231481;
        public static int sdm_myoffer_second_endcard_bg = 2131231482;
        public static int sdm_myoffer_seek_bar_icon = 2131231483;
        public static int sdm_myoffer_shake_icon = 2131231484;
        public static int sdm_myoffer_skip_icon = 2131231485;
        public static int sdm_myoffer_slide_up_arrow_1 = 2131231486;
        public static int sdm_myoffer_slide_up_arrow_2 = 2131231487;
        public static int sdm_myoffer_slide_up_arrow_3 = 2131231488;
        public static int sdm_myoffer_splash_ad_label_bg = 2131231489;
        public static int sdm_myoffer_splash_bg_info = 2131231490;
        public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem = 2131231491;
        public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor = 2131231492;
        public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor_white = 2131231493;
        public static int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor = 2131231494;
        public static int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor_active = 2131231495;
        public static int sdm_myoffer_splash_bg_shake_hint_text = 2131231496;
        public static int sdm_myoffer_splash_bg_skip = 2131231497;
        public static int sdm_myoffer_splash_star = 2131231498;
        public static int sdm_myoffer_splash_star_gray = 2131231499;
        public static int sdm_myoffer_video_mute_icon = 2131231500;
        public static int sdm_myoffer_video_mute_icon_s = 2131231501;
        public static int sdm_myoffer_video_mute_v2 = 2131231502;
        public static int sdm_myoffer_video_no_mute_v2 = 2131231503;
        public static int sdm_myoffer_webview_bg_reload_button = 2131231504;
        public static int sdm_myoffer_webview_reload_icon = 2131231505;
        public static int sdm_player_view_placeholder_icon = 2131231506;
        public static int sdm_reward_tips_icon = 2131231507;
        public static int sdm_reward_tips_icon_check = 2131231508;

        private drawable() {
        }
    }

    /**
     * Each value is matched by findViewById against the ids set in an inflated view tree. A lookup
     * with an id the tree does not contain returns null rather than throwing, so a wrong field
     * surfaces later as a null dereference.
     */
    public static final class id {
        /**
         * 2131297454 is 0x7F0904AE: type byte 0x09, entry 1198. The sdm_ ids are consecutive from
         * here through entry 1492.
         */
        public static int sdm_base_media_ad_close = 2131297454;
        public static int sdm_base_media_view_content = 2131297455;
        /**
         * Any value in this class used as a key for View.setTag(int, Object) meets that method's
         * rule. The rule requires an application resource id, meaning a top byte of 2 or more, and
         * every value here has top byte 0x7F.
         */
        public static int sdm_bubble_delay_runnable_tag = 2131297456;
        public static int sdm_bubble_vm_pending_runnables = 2131297457;
        public static int sdm_confirm_dialog_center_line = 2131297458;
        public static int sdm_confirm_dialog_center_line2 = 2131297459;
        public static int sdm_confirm_dialog_container = 2131297460;
        public static int sdm_confirm_dialog_desc = 2131297461;
        public static int sdm_confirm_dialog_download_now = 2131297462;
        public static int sdm_confirm_dialog_give_up = 2131297463;
        public static int sdm_confirm_dialog_icon = 2131297464;
        public static int sdm_confirm_dialog_permission_manage = 2131297465;
        public static int sdm_confirm_dialog_privacy_agreement = 2131297466;
        public static int sdm_confirm_dialog_publisher_name = 2131297467;
        public static int sdm_confirm_dialog_title = 2131297468;
        public static int sdm_confirm_dialog_version_name = 2131297469;
        public static int sdm_iv_left = 2131297470;
        public static int sdm_iv_left_01 = 2131297471;
        public static int sdm_iv_left_02 = 2131297472;
        public static int sdm_iv_left_03 = 2131297473;
        public static int sdm_iv_left_04 = 2131297474;
        public static int sdm_iv_left_bottom = 2131297475;
        public static int sdm_iv_left_top = 2131297476;
        public static int sdm_iv_right_01 = 2131297477;
        public static int sdm_iv_right_02 = 2131297478;
        public static int sdm_iv_right_03 = 2131297479;
        public static int sdm_iv_right_bottom = 2131297480;
        public static int sdm_iv_right_top = 2131297481;
        public static int sdm_ll_title_desc = 2131297482;
        public static int sdm_myoffer_ad_lable = 2131297483;
        public static int sdm_myoffer_ad_local_logo = 2131297484;
        public static int sdm_myoffer_ad_logo = 2131297485;
        public static int sdm_myoffer_ad_logo_container = 2131297486;
        public static int sdm_myoffer_banner_ad_desc = 2131297487;
        public static int sdm_myoffer_banner_ad_from = 2131297488;
        public static int sdm_myoffer_banner_ad_install_btn = 2131297489;
        public static int sdm_myoffer_banner_ad_install_btn_container = 2131297490;
        public static int sdm_myoffer_banner_ad_logo_container = 2131297491;
        public static int sdm_myoffer_banner_ad_title = 2131297492;
        public static int sdm_myoffer_banner_center_line = 2131297493;
        public static int sdm_myoffer_banner_center_line2 = 2131297494;
        public static int sdm_myoffer_banner_close = 2131297495;
        public static int sdm_myoffer_banner_desc = 2131297496;
        public static int sdm_myoffer_banner_icon = 2131297497;
        public static int sdm_myoffer_banner_icon_container = 2131297498;
        public static int sdm_myoffer_banner_root = 2131297499;
        public static int sdm_myoffer_banner_self_ad_logo = 2131297500;
        public static int sdm_myoffer_banner_self_ad_logo_label = 2131297501;
        public static int sdm_myoffer_banner_template_view = 2131297502;
        public static int sdm_myoffer_banner_view_for_anim_player_id = 2131297503;
        public static int sdm_myoffer_banner_view_id = 2131297504;
        public static int sdm_myoffer_banner_web = 2131297505;
        public static int sdm_myoffer_btn_close_ch_id = 2131297506;
        public static int sdm_myoffer_btn_close_header_view_id = 2131297507;
        public static int sdm_myoffer_btn_close_id = 2131297508;
        public static int sdm_myoffer_btn_countdown_close_id = 2131297509;
        public static int sdm_myoffer_btn_mute_id = 2131297510;
        public static int sdm_myoffer_button_group = 2131297511;
        public static int sdm_myoffer_center_line = 2131297512;
        public static int sdm_myoffer_center_line1 = 2131297513;
        public static int sdm_myoffer_center_line2 = 2131297514;
        public static int sdm_myoffer_center_line3 = 2131297515;
        public static int sdm_myoffer_confirm_continue = 2131297516;
        public static int sdm_myoffer_confirm_give_up = 2131297517;
        public static int sdm_myoffer_confirm_line_1 = 2131297518;
        public static int sdm_myoffer_confirm_line_2 = 2131297519;
        public static int sdm_myoffer_confirm_msg = 2131297520;
        public static int sdm_myoffer_count_down_view_id = 2131297521;
        public static int sdm_myoffer_cta_button_major = 2131297522;
        public static int sdm_myoffer_cta_button_minor = 2131297523;
        public static int sdm_myoffer_disclaimer = 2131297524;
        public static int sdm_myoffer_end_card_id = 2131297525;
        public static int sdm_myoffer_feedback_container = 2131297526;
        public static int sdm_myoffer_feedback_et = 2131297527;
        public static int sdm_myoffer_feedback_iv_close = 2131297528;
        public static int sdm_myoffer_feedback_ll_abnormal = 2131297529;
        public static int sdm_myoffer_feedback_ll_id = 2131297530;
        public static int sdm_myoffer_feedback_ll_nobg_id = 2131297531;
        public static int sdm_myoffer_feedback_ll_report_ad_1 = 2131297532;
        public static int sdm_myoffer_feedback_ll_report_ad_2 = 2131297533;
        public static int sdm_myoffer_feedback_privacy_web_container = 2131297534;
        public static int sdm_myoffer_feedback_tv_1 = 2131297535;
        public static int sdm_myoffer_feedback_tv_2 = 2131297536;
        public static int sdm_myoffer_feedback_tv_3 = 2131297537;
        public static int sdm_myoffer_feedback_tv_4 = 2131297538;
        public static int sdm_myoffer_feedback_tv_5 = 2131297539;
        public static int sdm_myoffer_feedback_tv_6 = 2131297540;
        public static int sdm_myoffer_feedback_tv_7 = 2131297541;
        public static int sdm_myoffer_feedback_tv_8 = 2131297542;
        public static int sdm_myoffer_feedback_tv_9 = 2131297543;
        public static int sdm_myoffer_feedback_tv_abnormal = 2131297544;
        public static int sdm_myoffer_feedback_tv_commit = 2131297545;
        public static int sdm_myoffer_feedback_tv_other_suggestion = 2131297546;
        public static int sdm_myoffer_feedback_tv_report_ad = 2131297547;
        public static int sdm_myoffer_feedback_tv_title = 2131297548;
        public static int sdm_myoffer_fl_invalid_btn = 2131297549;
        public static int sdm_myoffer_four_element_container = 2131297550;
        public static int sdm_myoffer_four_element_container_bg = 2131297551;
        public static int sdm_myoffer_four_element_container_subinfo = 2131297552;
        public static int sdm_myoffer_full_screen_top_banner_cta = 2131297553;
        public static int sdm_myoffer_full_screen_top_banner_desc = 2131297554;
        public static int sdm_myoffer_full_screen_top_banner_icon = 2131297555;
        public static int sdm_myoffer_full_screen_top_banner_title = 2131297556;
        public static int sdm_myoffer_full_screen_view_id = 2131297557;
        public static int sdm_myoffer_function_manage = 2131297558;
        public static int sdm_myoffer_g2c_click_text = 2131297559;
        public static int sdm_myoffer_g2c_ct_cta = 2131297560;
        public static int sdm_myoffer_g2c_ct_min = 2131297561;
        public static int sdm_myoffer_g2c_ct_sec = 2131297562;
        public static int sdm_myoffer_g2c_fullori_bg = 2131297563;
        public static int sdm_myoffer_g2c_fullori_container = 2131297564;
        public static int sdm_myoffer_g2c_fullori_finger = 2131297565;
        public static int sdm_myoffer_g2c_fullori_text = 2131297566;
        public static int sdm_myoffer_g2c_gift_chop = 2131297567;
        public static int sdm_myoffer_g2c_gift_group = 2131297568;
        public static int sdm_myoffer_g2c_hint_text = 2131297569;
        public static int sdm_myoffer_g2c_item_close_iv = 2131297570;
        public static int sdm_myoffer_g2c_item_container = 2131297571;
        public static int sdm_myoffer_g2c_item_finger = 2131297572;
        public static int sdm_myoffer_g2c_item_g2c_finger = 2131297573;
        public static int sdm_myoffer_g2c_item_g2c_fingerview = 2131297574;
        public static int sdm_myoffer_g2c_item_gift_icon = 2131297575;
        public static int sdm_myoffer_g2c_item_line = 2131297576;
        public static int sdm_myoffer_g2c_item_lucky_bag_icon = 2131297577;
        public static int sdm_myoffer_g2c_item_lucky_bag_iv = 2131297578;
        public static int sdm_myoffer_g2c_item_lucky_bag_mask_iv = 2131297579;
        public static int sdm_myoffer_g2c_item_point = 2131297580;
        public static int sdm_myoffer_g2c_item_ribbon = 2131297581;
        public static int sdm_myoffer_g2c_jump_confirm_ignore = 2131297582;
        public static int sdm_myoffer_g2c_picvertify = 2131297583;
        public static int sdm_myoffer_g2c_picvertify_seekbar = 2131297584;
        public static int sdm_myoffer_g2c_question_answer1 = 2131297585;
        public static int sdm_myoffer_g2c_question_answer2 = 2131297586;
        public static int sdm_myoffer_g2c_question_title = 2131297587;
        public static int sdm_myoffer_g2c_slide_finger = 2131297588;
        public static int sdm_myoffer_g2c_slide_hint = 2131297589;
        public static int sdm_myoffer_g2c_white_line = 2131297590;
        public static int sdm_myoffer_guide2click_container = 2131297591;
        public static int sdm_myoffer_guide2click_mask = 2131297592;
        public static int sdm_myoffer_guide_to_click_finger = 2131297593;
        public static int sdm_myoffer_guide_to_click_hint = 2131297594;
        public static int sdm_myoffer_half_screen_view_id = 2131297595;
        public static int sdm_myoffer_header_panel_view_id = 2131297596;
        public static int sdm_myoffer_img_red_packet_header = 2131297597;
        /**
         * The same name also exists in layout as 2131493275. Here it is 0x7F09053E (type 0x09,
         * entry 1342); there it is 0x7F0C019B (type 0x0C, entry 411). The two never collide. Both
         * are plain int, though, so passing one where the other is expected compiles and fails
         * only at run time.
         */
        public static int sdm_myoffer_include_4_element = 2131297598;
        public static int sdm_myoffer_include_invalid_button_full_screen = 2131297599;
        public static int sdm_myoffer_inctask_answer_hint = 2131297600;
        public static int sdm_myoffer_inctask_answer_right = 2131297601;
        public static int sdm_myoffer_inctask_answer_wrong = 2131297602;
        public static int sdm_myoffer_inctask_close_view = 2131297603;
        public static int sdm_myoffer_inctask_container = 2131297604;
        public static int sdm_myoffer_inctask_cta = 2131297605;
        public static int sdm_myoffer_inctask_desc = 2131297606;
        public static int sdm_myoffer_inctask_double_second_reward_text = 2131297607;
        public static int sdm_myoffer_inctask_icon = 2131297608;
        public static int sdm_myoffer_inctask_overlay_subtitle = 2131297609;
        public static int sdm_myoffer_inctask_overlay_title = 2131297610;
        public static int sdm_myoffer_inctask_right_hint = 2131297611;
        public static int sdm_myoffer_inctask_subtitle = 2131297612;
        public static int sdm_myoffer_inctask_title = 2131297613;
        public static int sdm_myoffer_invalid_btn = 2131297614;
        public static int sdm_myoffer_iv_banner_icon = 2131297615;
        public static int sdm_myoffer_letter_icon = 2131297616;
        public static int sdm_myoffer_letter_top = 2131297617;
        public static int sdm_myoffer_ll_ad_mute = 2131297618;
        public static int sdm_myoffer_ll_jump_confirm_container = 2131297619;
        public static int sdm_myoffer_ll_red_packet_price = 2131297620;
        public static int sdm_myoffer_ll_title_desc_container = 2131297621;
        public static int sdm_myoffer_ll_top_content = 2131297622;
        public static int sdm_myoffer_loading_id = 2131297623;
        public static int sdm_myoffer_main_resouce_container = 2131297624;
        public static int sdm_myoffer_media_ad_bg_blur = 2131297625;
        public static int sdm_myoffer_media_ad_container = 2131297626;
        public static int sdm_myoffer_media_ad_cta = 2131297627;
        public static int sdm_myoffer_media_ad_cta_container = 2131297628;
        public static int sdm_myoffer_media_ad_icon = 2131297629;
        public static int sdm_myoffer_media_ad_main_image = 2131297630;
        public static int sdm_myoffer_media_ad_main_image_container = 2131297631;
        public static int sdm_myoffer_media_ad_simple_player_view_no_g2c = 2131297632;
        public static int sdm_myoffer_media_ad_video_player = 2131297633;
        public static int sdm_myoffer_panel_cta_layout = 2131297634;
        public static int sdm_myoffer_panel_view_blank = 2131297635;
        public static int sdm_myoffer_permission_manage = 2131297636;
        public static int sdm_myoffer_player_view_container_id = 2131297637;
        public static int sdm_myoffer_player_view_cover_icon_id = 2131297638;
        public static int sdm_myoffer_player_view_cover_img_id = 2131297639;
        public static int sdm_myoffer_player_view_fail_id = 2131297640;
        public static int sdm_myoffer_player_view_id = 2131297641;
        public static int sdm_myoffer_player_view_progress_bar_id = 2131297642;
        public static int sdm_myoffer_player_view_replay_img_id = 2131297643;
        public static int sdm_myoffer_player_view_resume_img_id = 2131297644;
        public static int sdm_myoffer_privacy_agreement = 2131297645;
        public static int sdm_myoffer_publisher_name = 2131297646;
        public static int sdm_myoffer_red_packet_ad_bless = 2131297647;
        public static int sdm_myoffer_red_packet_ad_bless_2 = 2131297648;
        public static int sdm_myoffer_red_packet_ad_hint_link = 2131297649;
        public static int sdm_myoffer_red_packet_ad_icon = 2131297650;
        public static int sdm_myoffer_red_packet_ad_icon_2 = 2131297651;
        public static int sdm_myoffer_red_packet_ad_title = 2131297652;
        public static int sdm_myoffer_red_packet_ad_title_2 = 2131297653;
        public static int sdm_myoffer_red_packet_anim_open_icon = 2131297654;
        public static int sdm_myoffer_red_packet_cover = 2131297655;
        public static int sdm_myoffer_red_packet_cta = 2131297656;
        public static int sdm_myoffer_red_packet_half_bottombg = 2131297657;
        public static int sdm_myoffer_red_packet_half_topbg = 2131297658;
        public static int sdm_myoffer_red_packet_open_icon = 2131297659;
        public static int sdm_myoffer_red_packet_receive_page = 2131297660;
        public static int sdm_myoffer_rl = 2131297661;
        public static int sdm_myoffer_rl_root = 2131297662;
        public static int sdm_myoffer_rl_title = 2131297663;
        public static int sdm_myoffer_rv_double_retention_btn_accept = 2131297664;
        public static int sdm_myoffer_rv_double_retention_tv_message = 2131297665;
        public static int sdm_myoffer_rv_double_retention_tv_reject = 2131297666;
        public static int sdm_myoffer_second_ec_ad_desc = 2131297667;
        public static int sdm_myoffer_second_ec_ad_icon = 2131297668;
        public static int sdm_myoffer_second_ec_ad_poster = 2131297669;
        public static int sdm_myoffer_second_ec_ad_title = 2131297670;
        public static int sdm_myoffer_second_ec_container = 2131297671;
        public static int sdm_myoffer_second_ec_cta = 2131297672;
        public static int sdm_myoffer_shake_border_view = 2131297673;
        public static int sdm_myoffer_shake_hint_text = 2131297674;
        public static int sdm_myoffer_shake_text_hint_img = 2131297675;
        public static int sdm_myoffer_shake_text_hint_title = 2131297676;
        public static int sdm_myoffer_simple_background = 2131297677;
        public static int sdm_myoffer_simple_main_image = 2131297678;
        public static int sdm_myoffer_special_cancel_text = 2131297679;
        public static int sdm_myoffer_special_countdown_text = 2131297680;
        public static int sdm_myoffer_splash_ad_bottom_bg = 2131297681;
        public static int sdm_myoffer_splash_ad_bottom_container = 2131297682;
        public static int sdm_myoffer_splash_ad_bottom_slide_hint = 2131297683;
        public static int sdm_myoffer_splash_ad_bottom_slide_icon = 2131297684;
        public static int sdm_myoffer_splash_ad_bottom_slide_title = 2131297685;
        public static int sdm_myoffer_splash_ad_content_image_area = 2131297686;
        public static int sdm_myoffer_splash_ad_cta_layout = 2131297687;
        public static int sdm_myoffer_splash_ad_lable = 2131297688;
        public static int sdm_myoffer_splash_ad_lable_area = 2131297689;
        public static int sdm_myoffer_splash_ad_title = 2131297690;
        public static int sdm_myoffer_splash_ambience_bg = 2131297691;
        public static int sdm_myoffer_splash_bg = 2131297692;
        public static int sdm_myoffer_splash_cta_shake = 2131297693;
        public static int sdm_myoffer_splash_cta_text = 2131297694;
        public static int sdm_myoffer_splash_desc = 2131297695;
        public static int sdm_myoffer_splash_endcard_count_down_text = 2131297696;
        public static int sdm_myoffer_splash_endcard_cta = 2131297697;
        public static int sdm_myoffer_splash_endcard_desc = 2131297698;
        public static int sdm_myoffer_splash_endcard_header_container = 2131297699;
        public static int sdm_myoffer_splash_endcard_icon = 2131297700;
        public static int sdm_myoffer_splash_endcard_shake_hint_text = 2131297701;
        public static int sdm_myoffer_splash_endcard_title = 2131297702;
        public static int sdm_myoffer_splash_endcard_top_bg = 2131297703;
        public static int sdm_myoffer_splash_enter_immediately = 2131297704;
        public static int sdm_myoffer_splash_enter_immediately_area = 2131297705;
        public static int sdm_myoffer_splash_enter_immediately_icon = 2131297706;
        public static int sdm_myoffer_splash_enter_immediately_row = 2131297707;
        public static int sdm_myoffer_splash_icon = 2131297708;
        public static int sdm_myoffer_splash_root = 2131297709;
        public static int sdm_myoffer_splash_shake_border_img = 2131297710;
        public static int sdm_myoffer_splash_shake_hint_text = 2131297711;
        public static int sdm_myoffer_splash_skip = 2131297712;
        public static int sdm_myoffer_splash_skip_area = 2131297713;
        public static int sdm_myoffer_splash_web = 2131297714;
        public static int sdm_myoffer_template_bg_desc = 2131297715;
        public static int sdm_myoffer_title_desc = 2131297716;
        public static int sdm_myoffer_tv_banner_desc = 2131297717;
        public static int sdm_myoffer_tv_banner_desc2 = 2131297718;
        public static int sdm_myoffer_tv_banner_title = 2131297719;
        public static int sdm_myoffer_tv_countdown_text = 2131297720;
        public static int sdm_myoffer_tv_red_packet_number = 2131297721;
        public static int sdm_myoffer_tv_reward_tips_icon_id = 2131297722;
        public static int sdm_myoffer_tv_reward_tips_id = 2131297723;
        public static int sdm_myoffer_tv_reward_tips_ll_id = 2131297724;
        public static int sdm_myoffer_version_name = 2131297725;
        public static int sdm_myoffer_wave_anim_image = 2131297726;
        public static int sdm_myoffer_wave_anim_image2 = 2131297727;
        public static int sdm_swipe_arrow_horizontal_full = 2131297728;
        public static int sdm_swipe_arrow_vertical_full = 2131297729;
        public static int sdm_swipe_cross_horizontal_full = 2131297730;
        public static int sdm_swipe_cross_vertical_full = 2131297731;
        public static int sdm_swipe_finger_cross = 2131297732;
        public static int sdm_swipe_finger_horizontal = 2131297733;
        public static int sdm_swipe_finger_vertical = 2131297734;
        public static int sdm_swipe_hint_text = 2131297735;
        public static int sdm_swipe_interaction_host = 2131297736;
        public static int sdm_swipe_stack_cross = 2131297737;
        public static int sdm_swipe_stack_horizontal = 2131297738;
        public static int sdm_swipe_stack_vertical = 2131297739;
        public static int sdm_tv_splash_shake_hint_icon = 2131297740;
        public static int sdm_tv_splash_shake_hint_text = 2131297741;
        public static int sdm_tv_splash_shake_view_hint_text = 2131297742;
        public static int sdm_tv_splash_shake_view_icon = 2131297743;
        public static int sdm_twist_bottom_guide_container = 2131297744;
        public static int sdm_twist_main_title = 2131297745;
        public static int sdm_twist_phone_icon = 2131297746;
        public static int sdm_twist_subtitle = 2131297747;
        public static int sdm_web_load_fail_refresh = 2131297748;
        /**
         * This entry does not follow the sdm_ run. 2131297860 is entry 1604, which is 112 past the
         * previous entry (1492). It is also the only name in this document without the sdm_
         * prefix.
         */
        public static int view_main = 2131297860;

        private id() {
        }
    }

    /**
     * 2131493228 at the next line is 0x7F0C016C: type byte 0x0C. The 125 layouts run from entry
     * 364 to 488. These are the ids LayoutInflater.inflate expects. Passing an id from another
     * class compiles, because all of them are int, and fails only when inflation runs.
     */
    public static final class layout {
        public static int sdm_base_myoffer_media_ad_view = 2131493228;
        public static int sdm_confirm = 2131493229;
        public static int sdm_myoffer_banner_ad_layout_300x250 = 2131493230;
        public static int sdm_myoffer_banner_ad_layout_320x50 = 2131493231;
        public static int sdm_myoffer_banner_ad_layout_320x90 = 2131493232;
        public static int sdm_myoffer_banner_ad_layout_728x90 = 2131493233;
        public static int sdm_myoffer_banner_ad_layout_no_main_res_320x90 = 2131493234;
        public static int sdm_myoffer_banner_ad_layout_pure_picture = 2131493235;
        public static int sdm_myoffer_banner_ad_layout_template = 2131493236;
        public static int sdm_myoffer_banner_native_ad_layout_300x250 = 2131493237;
        public static int sdm_myoffer_banner_native_ad_layout_320x50 = 2131493238;
        public static int sdm_myoffer_banner_native_ad_layout_320x90 = 2131493239;
        public static int sdm_myoffer_banner_native_ad_layout_728x90 = 2131493240;
        public static int sdm_myoffer_banner_native_ad_layout_no_main_res_320x90 = 2131493241;
        public static int sdm_myoffer_close_cta_button_layout = 2131493242;
        public static int sdm_myoffer_close_header_view = 2131493243;
        public static int sdm_myoffer_confirm_dialog = 2131493244;
        public static int sdm_myoffer_cta_button_layout = 2131493245;
        public static int sdm_myoffer_endcard_improve_red_packet = 2131493246;
        public static int sdm_myoffer_endcard_improve_rp_second_endcard = 2131493247;
        public static int sdm_myoffer_endcard_improve_second_endcard = 2131493248;
        public static int sdm_myoffer_feedback = 2131493249;
        public static int sdm_myoffer_feedback_button = 2131493250;
        public static int sdm_myoffer_feedback_land = 2131493251;
        public static int sdm_myoffer_full_screen = 2131493252;
        public static int sdm_myoffer_full_screen_top_panel = 2131493253;
        public static int sdm_myoffer_g2c_inner_count_down_view = 2131493254;
        public static int sdm_myoffer_g2c_v2_chop_once = 2131493255;
        public static int sdm_myoffer_g2c_v2_finger_slide_up = 2131493256;
        public static int sdm_myoffer_g2c_v2_finger_slide_up_s = 2131493257;
        public static int sdm_myoffer_g2c_v2_full_orientation = 2131493258;
        public static int sdm_myoffer_g2c_v2_gesture = 2131493259;
        public static int sdm_myoffer_g2c_v2_gesture_v2 = 2131493260;
        public static int sdm_myoffer_g2c_v2_hint_text = 2131493261;
        public static int sdm_myoffer_g2c_v2_jump_confirm = 2131493262;
        public static int sdm_myoffer_g2c_v2_lucky_bag = 2131493263;
        public static int sdm_myoffer_g2c_v2_pic_vertify = 2131493264;
        public static int sdm_myoffer_g2c_v2_puzzle_v2 = 2131493265;
        public static int sdm_myoffer_g2c_v2_question_dialog = 2131493266;
        public static int sdm_myoffer_guide_to_click = 2131493267;
        public static int sdm_myoffer_guide_to_click_v2 = 2131493268;
        public static int sdm_myoffer_h5_template_half_screen = 2131493269;
        public static int sdm_myoffer_h5_template_splash = 2131493270;
        public static int sdm_myoffer_half_screen_empty_info = 2131493271;
        public static int sdm_myoffer_half_screen_horizontal = 2131493272;
        public static int sdm_myoffer_half_screen_letter_vertical = 2131493273;
        public static int sdm_myoffer_half_screen_vertical = 2131493274;
        public static int sdm_myoffer_include_4_element = 2131493275;
        public static int sdm_myoffer_include_4_element_banner = 2131493276;
        public static int sdm_myoffer_include_4_element_with_disclaimer = 2131493277;
        public static int sdm_myoffer_include_4_element_with_feedback = 2131493278;
        public static int sdm_myoffer_include_4_element_withbg = 2131493279;
        public static int sdm_myoffer_include_banner_video_play_fail = 2131493280;
        public static int sdm_myoffer_include_guide2click_container = 2131493281;
        public static int sdm_myoffer_include_guide2click_mask = 2131493282;
        public static int sdm_myoffer_include_invalid_button = 2131493283;
        public static int sdm_myoffer_include_splash_ad_layout_ad_label = 2131493284;
        public static int sdm_myoffer_include_splash_ad_layout_skip_area = 2131493285;
        public static int sdm_myoffer_include_video_play_fail = 2131493286;
        public static int sdm_myoffer_inctask_count_down_skip = 2131493287;
        public static int sdm_myoffer_inctask_count_down_skip_double = 2131493288;
        public static int sdm_myoffer_inctask_qa = 2131493289;
        public static int sdm_myoffer_large_cta_button_layout = 2131493290;
        public static int sdm_myoffer_letter_full_screen = 2131493291;
        public static int sdm_myoffer_letter_top_layout = 2131493292;
        public static int sdm_myoffer_media_ad_view = 2131493293;
        public static int sdm_myoffer_native_player_view = 2131493294;
        public static int sdm_myoffer_panel_view_bottom_banner = 2131493295;
        public static int sdm_myoffer_panel_view_bottom_banner_without_icon = 2131493296;
        public static int sdm_myoffer_panel_view_empty_info = 2131493297;
        public static int sdm_myoffer_panel_view_endcard_horizontal_portrait = 2131493298;
        public static int sdm_myoffer_panel_view_endcard_landscape = 2131493299;
        public static int sdm_myoffer_panel_view_endcard_landscape_without_icon = 2131493300;
        public static int sdm_myoffer_panel_view_endcard_portrait_without_icon = 2131493301;
        public static int sdm_myoffer_panel_view_endcard_vertical_portrait = 2131493302;
        public static int sdm_myoffer_panel_view_full_screen_empty_info = 2131493303;
        public static int sdm_myoffer_panel_view_horizontal = 2131493304;
        public static int sdm_myoffer_panel_view_horizontal_without_icon = 2131493305;
        public static int sdm_myoffer_panel_view_letter = 2131493306;
        public static int sdm_myoffer_panel_view_vertical = 2131493307;
        public static int sdm_myoffer_panel_view_vertical_without_icon = 2131493308;
        public static int sdm_myoffer_rv_double_task_retention_dialog = 2131493309;
        public static int sdm_myoffer_scale_first = 2131493310;
        public static int sdm_myoffer_scale_second = 2131493311;
        public static int sdm_myoffer_scale_third = 2131493312;
        public static int sdm_myoffer_shake_border_thumb = 2131493313;
        public static int sdm_myoffer_shake_native_border_thumb = 2131493314;
        public static int sdm_myoffer_shake_text_hint = 2131493315;
        public static int sdm_myoffer_shake_text_hint_splash = 2131493316;
        public static int sdm_myoffer_shake_text_hint_splash_bottom = 2131493317;
        public static int sdm_myoffer_shake_text_hint_white = 2131493318;
        public static int sdm_myoffer_simple_guide_to_click = 2131493319;
        public static int sdm_myoffer_simple_guide_to_click_cta = 2131493320;
        public static int sdm_myoffer_simple_guide_to_click_s = 2131493321;
        public static int sdm_myoffer_simple_media_ad_view = 2131493322;
        public static int sdm_myoffer_simple_player_banner_media_ad_view = 2131493323;
        public static int sdm_myoffer_simple_player_media_ad_view = 2131493324;
        public static int sdm_myoffer_simple_player_no_g2c_media_ad_view = 2131493325;
        public static int sdm_myoffer_special_note = 2131493326;
        public static int sdm_myoffer_special_note_simple = 2131493327;
        public static int sdm_myoffer_splash_ad_layout_asseblem_card_horizontal = 2131493328;
        public static int sdm_myoffer_splash_ad_layout_asseblem_card_vertical = 2131493329;
        public static int sdm_myoffer_splash_ad_layout_asseblem_vertical_land = 2131493330;
        public static int sdm_myoffer_splash_ad_layout_asseblem_vertical_land_left_skip = 2131493331;
        public static int sdm_myoffer_splash_ad_layout_asseblem_vertical_port = 2131493332;
        public static int sdm_myoffer_splash_ad_layout_asseblem_vertical_port_left_skip = 2131493333;
        public static int sdm_myoffer_splash_ad_layout_single_bottom_slide = 2131493334;
        public static int sdm_myoffer_splash_ad_layout_single_land = 2131493335;
        public static int sdm_myoffer_splash_ad_layout_single_land_left_skip = 2131493336;
        public static int sdm_myoffer_splash_ad_layout_single_port = 2131493337;
        public static int sdm_myoffer_splash_ad_layout_single_port_left_skip = 2131493338;
        public static int sdm_myoffer_splash_endcard = 2131493339;
        public static int sdm_myoffer_splash_shake_button = 2131493340;
        public static int sdm_myoffer_splash_shake_hint_text = 2131493341;
        public static int sdm_myoffer_template_left_image = 2131493342;
        public static int sdm_myoffer_template_left_text = 2131493343;
        public static int sdm_myoffer_template_text_float = 2131493344;
        public static int sdm_myoffer_template_top_image = 2131493345;
        public static int sdm_myoffer_template_top_text = 2131493346;
        public static int sdm_myoffer_thirdparty_full_screen = 2131493347;
        public static int sdm_myoffer_web_banner_ad_layout = 2131493348;
        public static int sdm_myoffer_web_splash_ad_layout = 2131493349;
        public static int sdm_swipe_g2c_v2_guide = 2131493350;
        public static int sdm_twist_g2c_v2_guide = 2131493351;
        /**
         * The same name appears three times: as an id (2131297748), as this layout, and as a
         * string (2131821063). These are three separate resources, told apart only by the type
         * byte.
         */
        public static int sdm_web_load_fail_refresh = 2131493352;

        private layout() {
        }
    }

    /**
     * 2131820893 at the next line is 0x7F11015D: type byte 0x11. The 171 strings run from entry
     * 349 to 519. Text is resolved for the current locale and configuration, so the same id can
     * give different text on different devices. TextView.setText(int) resolves the id. Turning the
     * int into a CharSequence first would show the number instead.
     */
    public static final class string {
        public static int sdm_basead_ad_text = 2131820893;
        public static int sdm_basead_click_empty = 2131820894;
        public static int sdm_basead_click_fail = 2131820895;
        public static int sdm_btn_cancel = 2131820896;
        public static int sdm_btn_install = 2131820897;
        public static int sdm_btn_install_tip = 2131820898;
        public static int sdm_btn_open = 2131820899;
        public static int sdm_btn_open_tip = 2131820900;
        public static int sdm_confirm_dialog_application_desc = 2131820901;
        public static int sdm_confirm_dialog_application_permission = 2131820902;
        public static int sdm_confirm_dialog_download_now = 2131820903;
        public static int sdm_confirm_dialog_give_up = 2131820904;
        public static int sdm_confirm_dialog_install_give_up = 2131820905;
        public static int sdm_confirm_dialog_privacy_agreement = 2131820906;
        public static int sdm_confirm_dialog_publisher = 2131820907;
        public static int sdm_confirm_dialog_version = 2131820908;
        public static int sdm_cta_download_finished = 2131820909;
        public static int sdm_cta_download_installed = 2131820910;
        public static int sdm_cta_download_paused = 2131820911;
        public static int sdm_cta_downloading = 2131820912;
        public static int sdm_g2c_swipe_hint_text = 2131820913;
        public static int sdm_g2c_twist_main_title = 2131820914;
        public static int sdm_g2c_twist_subtitle = 2131820915;
        public static int sdm_location_allow = 2131820916;
        public static int sdm_location_ask_title = 2131820917;
        public static int sdm_location_deny = 2131820918;
        public static int sdm_myoffer_anim_reward_exit_confirm_continue = 2131820919;
        public static int sdm_myoffer_anim_reward_exit_confirm_msg = 2131820920;
        public static int sdm_myoffer_click_no_response = 2131820921;
        public static int sdm_myoffer_confirm_msg = 2131820922;
        public static int sdm_myoffer_continue = 2131820923;
        public static int sdm_myoffer_count_down_finish_rewarded = 2131820924;
        public static int sdm_myoffer_count_down_to_rewarded = 2131820925;
        public static int sdm_myoffer_cta_install_now = 2131820926;
        public static int sdm_myoffer_cta_learn_more = 2131820927;
        public static int sdm_myoffer_feedback_abnormal = 2131820928;
        public static int sdm_myoffer_feedback_black_white_screen = 2131820929;
        public static int sdm_myoffer_feedback_can_not_close = 2131820930;
        public static int sdm_myoffer_feedback_fraud_ads = 2131820931;
        public static int sdm_myoffer_feedback_hint = 2131820932;
        public static int sdm_myoffer_feedback_induce_click = 2131820933;
        public static int sdm_myoffer_feedback_not_interesting = 2131820934;
        public static int sdm_myoffer_feedback_plagiarism = 2131820935;
        public static int sdm_myoffer_feedback_report = 2131820936;
        public static int sdm_myoffer_feedback_submit = 2131820937;
        public static int sdm_myoffer_feedback_suggestion = 2131820938;
        public static int sdm_myoffer_feedback_text = 2131820939;
        public static int sdm_myoffer_feedback_video_freeze = 2131820940;
        public static int sdm_myoffer_feedback_violation_of_laws = 2131820941;
        public static int sdm_myoffer_feedback_vulgar_porn = 2131820942;
        public static int sdm_myoffer_g2c_chop_once_subtitle = 2131820943;
        public static int sdm_myoffer_g2c_chop_once_title = 2131820944;
        public static int sdm_myoffer_g2c_fuu_ori_hint = 2131820945;
        public static int sdm_myoffer_g2c_fuu_ori_hint_small = 2131820946;
        public static int sdm_myoffer_g2c_hint_text = 2131820947;
        public static int sdm_myoffer_g2c_inner_ct_cta = 2131820948;
        public static int sdm_myoffer_g2c_inner_ct_hint = 2131820949;
        public static int sdm_myoffer_g2c_inner_ct_subtitle = 2131820950;
        public static int sdm_myoffer_g2c_inner_ct_tile_end = 2131820951;
        public static int sdm_myoffer_g2c_inner_ct_tile_start = 2131820952;
        public static int sdm_myoffer_g2c_inner_ct_title = 2131820953;
        public static int sdm_myoffer_g2c_jump_confirm_hint_text1 = 2131820954;
        public static int sdm_myoffer_g2c_jump_confirm_hint_text2 = 2131820955;
        public static int sdm_myoffer_g2c_jump_confirm_ignore = 2131820956;
        public static int sdm_myoffer_g2c_lucky_bag_subtitle = 2131820957;
        public static int sdm_myoffer_g2c_lucky_bag_title = 2131820958;
        public static int sdm_myoffer_g2c_puzzle_v2_hint = 2131820959;
        public static int sdm_myoffer_g2c_puzzle_v2_subtitle = 2131820960;
        public static int sdm_myoffer_g2c_puzzle_v2_title = 2131820961;
        public static int sdm_myoffer_g2c_question_dialog_default_answer = 2131820962;
        public static int sdm_myoffer_g2c_question_dialog_hint = 2131820963;
        public static int sdm_myoffer_g2c_question_dialog_title = 2131820964;
        public static int sdm_myoffer_g2c_seek_to_click = 2131820965;
        public static int sdm_myoffer_g2c_slide_to_click = 2131820966;
        public static int sdm_myoffer_g2c_slide_to_click2 = 2131820967;
        public static int sdm_myoffer_give_up = 2131820968;
        public static int sdm_myoffer_inctask_cts_completed = 2131820969;
        public static int sdm_myoffer_inctask_cts_completed_cta = 2131820970;
        public static int sdm_myoffer_inctask_cts_cta_text = 2131820971;
        public static int sdm_myoffer_inctask_cts_hint = 2131820972;
        public static int sdm_myoffer_inctask_cts_hint2 = 2131820973;
        public static int sdm_myoffer_inctask_cts_subtitle = 2131820974;
        public static int sdm_myoffer_inctask_cts_time = 2131820975;
        public static int sdm_myoffer_inctask_cts_title = 2131820976;
        public static int sdm_myoffer_inctask_double_completed_cta = 2131820977;
        public static int sdm_myoffer_inctask_double_completed_title = 2131820978;
        public static int sdm_myoffer_inctask_double_cta_continue = 2131820979;
        public static int sdm_myoffer_inctask_double_cta_continue_experience = 2131820980;
        public static int sdm_myoffer_inctask_double_cta_initial = 2131820981;
        public static int sdm_myoffer_inctask_double_overlay_subtitle = 2131820982;
        public static int sdm_myoffer_inctask_double_overlay_title = 2131820983;
        public static int sdm_myoffer_inctask_double_second_reward_hint = 2131820984;
        public static int sdm_myoffer_inctask_double_task_title_link14 = 2131820985;
        public static int sdm_myoffer_inctask_qa_default_wrong = 2131820986;
        public static int sdm_myoffer_inctask_qa_subtitle = 2131820987;
        public static int sdm_myoffer_inctask_qa_title = 2131820988;
        public static int sdm_myoffer_inctask_qa_toast_right = 2131820989;
        public static int sdm_myoffer_inctask_qa_toast_wrong = 2131820990;
        public static int sdm_myoffer_intercept_web_file_download = 2131820991;
        public static int sdm_myoffer_minor_cta_text = 2131820992;
        public static int sdm_myoffer_next_step = 2131820993;
        public static int sdm_myoffer_panel_disclaimer = 2131820994;
        public static int sdm_myoffer_panel_funtion = 2131820995;
        public static int sdm_myoffer_panel_permission = 2131820996;
        public static int sdm_myoffer_panel_privacy = 2131820997;
        public static int sdm_myoffer_panel_version = 2131820998;
        public static int sdm_myoffer_red_packet_bless_text = 2131820999;
        public static int sdm_myoffer_red_packet_cta_text = 2131821000;
        public static int sdm_myoffer_red_packet_currency = 2131821001;
        public static int sdm_myoffer_red_packet_hint_link4_text = 2131821002;
        public static int sdm_myoffer_red_packet_hint_linkother_text = 2131821003;
        public static int sdm_myoffer_red_packet_title_text = 2131821004;
        public static int sdm_myoffer_reward_exit_confirm_continue = 2131821005;
        public static int sdm_myoffer_reward_exit_confirm_give_up = 2131821006;
        public static int sdm_myoffer_reward_exit_confirm_msg = 2131821007;
        public static int sdm_myoffer_reward_exit_tips_msg = 2131821008;
        public static int sdm_myoffer_reward_tips = 2131821009;
        public static int sdm_myoffer_reward_tips_rewarded = 2131821010;
        public static int sdm_myoffer_rp_second_endcard_title = 2131821011;
        public static int sdm_myoffer_rp_second_hint_link4_text = 2131821012;
        public static int sdm_myoffer_rp_second_hint_linkother_text = 2131821013;
        public static int sdm_myoffer_rv_double_retention_leave = 2131821014;
        public static int sdm_myoffer_rv_double_retention_main_allow = 2131821015;
        public static int sdm_myoffer_rv_double_retention_main_disallow = 2131821016;
        public static int sdm_myoffer_rv_double_retention_stay = 2131821017;
        public static int sdm_myoffer_second_endcard_title = 2131821018;
        public static int sdm_myoffer_shake_desc = 2131821019;
        public static int sdm_myoffer_shake_full_title = 2131821020;
        public static int sdm_myoffer_shake_full_title_download_type = 2131821021;
        public static int sdm_myoffer_shake_simple_title = 2131821022;
        public static int sdm_myoffer_shake_simple_title2 = 2131821023;
        public static int sdm_myoffer_shake_splash_line1_short = 2131821024;
        public static int sdm_myoffer_shake_title = 2131821025;
        public static int sdm_myoffer_slide_hint = 2131821026;
        public static int sdm_myoffer_special_note_cancel = 2131821027;
        public static int sdm_myoffer_special_note_delay_click = 2131821028;
        public static int sdm_myoffer_special_note_delay_click_simple = 2131821029;
        public static int sdm_myoffer_splash_asseblem_card_cta_text = 2131821030;
        public static int sdm_myoffer_splash_asseblem_card_title = 2131821031;
        public static int sdm_myoffer_splash_bottom_hint = 2131821032;
        public static int sdm_myoffer_splash_bottom_hint2 = 2131821033;
        public static int sdm_myoffer_splash_enter_immediately = 2131821034;
        public static int sdm_myoffer_splash_left_count_hot_hint = 2131821035;
        public static int sdm_myoffer_splash_skip_text = 2131821036;
        public static int sdm_myoffer_sub_close_default_skip_text = 2131821037;
        public static int sdm_myoffer_sub_close_default_text = 2131821038;
        public static int sdm_myoffer_sub_close_default_title = 2131821039;
        public static int sdm_myoffer_tap_for_detail = 2131821040;
        public static int sdm_myoffer_tap_for_detail2 = 2131821041;
        public static int sdm_myoffer_video_paly_fail_tips = 2131821042;
        public static int sdm_myoffer_webview_reload = 2131821043;
        public static int sdm_notification_click_to_install = 2131821044;
        public static int sdm_notification_click_to_open = 2131821045;
        public static int sdm_notification_click_to_retry = 2131821046;
        public static int sdm_notification_continue_to_download = 2131821047;
        public static int sdm_notification_in_download = 2131821048;
        public static int sdm_notification_in_download_or_pause = 2131821049;
        public static int sdm_notification_waiting_for_download = 2131821050;
        public static int sdm_notification_waiting_for_download_or_pause = 2131821051;
        public static int sdm_sample_dialog_confirm = 2131821052;
        public static int sdm_sample_dialog_download_app = 2131821053;
        public static int sdm_sample_dialog_give_up = 2131821054;
        public static int sdm_sample_dialog_install_app = 2131821055;
        public static int sdm_web_download_file_cancel = 2131821056;
        public static int sdm_web_download_file_confirm = 2131821057;
        public static int sdm_web_download_file_confirm_title = 2131821058;
        public static int sdm_web_land_page_dialog_stay = 2131821059;
        public static int sdm_web_land_page_dialog_title = 2131821060;
        public static int sdm_web_land_page_dialog_yes = 2131821061;
        public static int sdm_web_load_fail_hint = 2131821062;
        public static int sdm_web_load_fail_refresh = 2131821063;

        private string() {
        }
    }

    /**
     * 2131887258 at the next line is 0x7F12049A: type byte 0x12. The 13 styles run from entry 1178
     * to 1190 without gaps.
     */
    public static final class style {
        public static int sdm_myoffer_banner_close_view = 2131887258;
        public static int sdm_myoffer_banner_privacy_text_style = 2131887259;
        public static int sdm_myoffer_banner_versionname_text_style = 2131887260;
        public static int sdm_myoffer_feedback_dialog = 2131887261;
        public static int sdm_myoffer_feedback_textview_style = 2131887262;
        public static int sdm_myoffer_feedback_textview_style_land = 2131887263;
        public static int sdm_myoffer_feedback_title = 2131887264;
        public static int sdm_myoffer_half_screen = 2131887265;
        public static int sdm_myoffer_half_screen_fit_by_o = 2131887266;
        public static int sdm_myoffer_single_line = 2131887267;
        public static int sdm_myoffer_single_line_nofontpadding = 2131887268;
        public static int sdm_style_full_screen_translucent_dialog = 2131887269;
        public static int sdm_system_dialog = 2131887270;

        private style() {
        }
    }

    public static final class xml {
        /**
         * 2132017159 is 0x7F140007: type byte 0x14, entry 7. It is the only xml resource listed in
         * this holder.
         */
        public static int sdm_file_paths = 2132017159;

        private xml() {
        }
    }

    /**
     * The outer class is final and its constructor private, so it is never instantiated or
     * extended. Every access goes through the static nested classes, one per resource type.
     */
    private R() {
    }
}
