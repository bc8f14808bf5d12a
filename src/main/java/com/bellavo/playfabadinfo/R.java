package com.bellavo.playfabadinfo;

public final class R {
    public static final class anim {
        public static final int k_btn_landed_down = 2130968576;
        public static final int k_btn_webview = 2130968577;
    }
    public static final class attr {
        public static final int backgroundTrackDrawable = 2130771990;
        public static final int borderRadius = 2130771980;
        public static final int cardBackgroundColor = 2130771993;
        public static final int cardCornerRadius = 2130771994;
        public static final int cardElevation = 2130771995;
        public static final int cardMaxElevation = 2130771996;
        public static final int cardPreventCornerOverlap = 2130771998;
        public static final int cardUseCompatPadding = 2130771997;
        public static final int com_facebook_auxiliary_view_position = 2130771972;
        public static final int com_facebook_confirm_logout = 2130771974;
        public static final int com_facebook_foreground_color = 2130771968;
        public static final int com_facebook_horizontal_alignment = 2130771973;
        public static final int com_facebook_is_cropped = 2130771979;
        public static final int com_facebook_login_text = 2130771975;
        public static final int com_facebook_logout_text = 2130771976;
        public static final int com_facebook_object_id = 2130771969;
        public static final int com_facebook_object_type = 2130771970;
        public static final int com_facebook_preset_size = 2130771978;
        public static final int com_facebook_style = 2130771971;
        public static final int com_facebook_tooltip_mode = 2130771977;
        public static final int contentPadding = 2130771999;
        public static final int contentPaddingBottom = 2130772003;
        public static final int contentPaddingLeft = 2130772000;
        public static final int contentPaddingRight = 2130772001;
        public static final int contentPaddingTop = 2130772002;
        public static final int currentTimeTrackDrawable = 2130771992;
        public static final int endPointButtonDrawable = 2130771988;
        public static final int endPointButtonDrawablePressed = 2130771989;
        public static final int endPointButtonWidth = 2130771987;
        public static final int startPointButtonDrawable = 2130771982;
        public static final int startPointButtonDrawablePressed = 2130771983;
        public static final int startPointButtonWidth = 2130771981;
        public static final int streamProgressTrackDrawable = 2130771991;
        public static final int trackerButtonDrawable = 2130771985;
        public static final int trackerButtonDrawablePressed = 2130771986;
        public static final int trackerButtonWidth = 2130771984;
    }
    public static final class bool {
        public static final int ga_autoActivityTracking = 2131427328;
        public static final int ga_reportUncaughtExceptions = 2131427329;
    }
    public static final class color {
        public static final int cardview_dark_background = 2131230767;
        public static final int cardview_light_background = 2131230768;
        public static final int cardview_shadow_end_color = 2131230769;
        public static final int cardview_shadow_start_color = 2131230770;
        public static final int com_facebook_blue = 2131230722;
        public static final int com_facebook_button_background_color = 2131230723;
        public static final int com_facebook_button_background_color_disabled = 2131230724;
        public static final int com_facebook_button_background_color_focused = 2131230725;
        public static final int com_facebook_button_background_color_focused_disabled = 2131230726;
        public static final int com_facebook_button_background_color_pressed = 2131230727;
        public static final int com_facebook_button_background_color_selected = 2131230728;
        public static final int com_facebook_button_border_color_focused = 2131230729;
        public static final int com_facebook_button_login_silver_background_color = 2131230730;
        public static final int com_facebook_button_login_silver_background_color_pressed = 2131230731;
        public static final int com_facebook_button_send_background_color = 2131230732;
        public static final int com_facebook_button_send_background_color_pressed = 2131230733;
        public static final int com_facebook_button_text_color = 2131230771;
        public static final int com_facebook_device_auth_text = 2131230734;
        public static final int com_facebook_likeboxcountview_border_color = 2131230735;
        public static final int com_facebook_likeboxcountview_text_color = 2131230736;
        public static final int com_facebook_likeview_text_color = 2131230737;
        public static final int com_facebook_messenger_blue = 2131230738;
        public static final int com_facebook_send_button_text_color = 2131230772;
        public static final int com_facebook_share_button_text_color = 2131230739;
        public static final int everyplay_editor_button_background = 2131230740;
        public static final int everyplay_editor_button_text = 2131230741;
        public static final int everyplay_blue = 2131230742;
        public static final int everyplay_native_overlay_background = 2131230743;
        public static final int everyplay_theme_topbar_title_text_color = 2131230746;
        public static final int everyplay_theme_topbar_icon_active_color = 2131230748;
        public static final int everyplay_theme_topbar_icon_color = 2131230747;
        public static final int everyplay_theme_topbar_actionbutton_text_color = 2131230745;
        public static final int everyplay_theme_topbar_background = 2131230744;
        public static final int everyplay_theme_sidemenu_item_background_active = 2131230751;
        public static final int everyplay_theme_sidemenu_background = 2131230749;
        public static final int everyplay_theme_sidemenu_item_background = 2131230750;
        public static final int everyplay_theme_sidemenu_item_badge_background = 2131230752;
        public static final int everyplay_theme_sidemenu_item_badge_text_color = 2131230753;
        public static final int everyplay_theme_sidemenu_item_description_text_color = 2131230757;
        public static final int everyplay_theme_sidemenu_item_header_text_color = 2131230756;
        public static final int everyplay_theme_sidemenu_item_secondary_badge_background = 2131230754;
        public static final int everyplay_theme_sidemenu_item_secondary_badge_text_color = 2131230755;
        public static final int everyplay_theme_splashscreen_background = 2131230764;
        public static final int everyplay_theme_splashscreen_retrybutton_text_color = 2131230766;
        public static final int everyplay_theme_splashscreen_statustext_color = 2131230765;
        public static final int everyplay_theme_button_background_active = 2131230759;
        public static final int everyplay_theme_button_background = 2131230758;
        public static final int everyplay_theme_button_text_color = 2131230760;
        public static final int everyplay_theme_distinct_button_background_active = 2131230762;
        public static final int everyplay_theme_distinct_button_background = 2131230761;
        public static final int everyplay_theme_distinct_button_text_color = 2131230763;
        public static final int software_textColor_selected = 2131230720;
        public static final int software_textColor_unselected = 2131230721;
    }
    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131296280;
        public static final int cardview_default_elevation = 2131296281;
        public static final int cardview_default_radius = 2131296282;
        public static final int com_facebook_auth_dialog_corner_radius = 2131296258;
        public static final int com_facebook_auth_dialog_corner_radius_oversized = 2131296259;
        public static final int com_facebook_button_corner_radius = 2131296260;
        public static final int com_facebook_likeboxcountview_border_radius = 2131296261;
        public static final int com_facebook_likeboxcountview_border_width = 2131296262;
        public static final int com_facebook_likeboxcountview_caret_height = 2131296263;
        public static final int com_facebook_likeboxcountview_caret_width = 2131296264;
        public static final int com_facebook_likeboxcountview_text_padding = 2131296265;
        public static final int com_facebook_likeboxcountview_text_size = 2131296266;
        public static final int com_facebook_likeview_edge_padding = 2131296267;
        public static final int com_facebook_likeview_internal_padding = 2131296268;
        public static final int com_facebook_likeview_text_size = 2131296269;
        public static final int com_facebook_profilepictureview_preset_size_large = 2131296270;
        public static final int com_facebook_profilepictureview_preset_size_normal = 2131296271;
        public static final int com_facebook_profilepictureview_preset_size_small = 2131296272;
        public static final int com_facebook_share_button_compound_drawable_padding = 2131296273;
        public static final int com_facebook_share_button_padding_bottom = 2131296274;
        public static final int com_facebook_share_button_padding_left = 2131296275;
        public static final int com_facebook_share_button_padding_right = 2131296276;
        public static final int com_facebook_share_button_padding_top = 2131296277;
        public static final int com_facebook_share_button_text_size = 2131296278;
        public static final int com_facebook_tooltip_horizontal_padding = 2131296279;
        public static final int activity_vertical_margin = 2131296257;
        public static final int activity_horizontal_margin = 2131296256;
    }
    public static final class drawable {
        public static final int app_icon = 2130837504;
        public static final int com_facebook_auth_dialog_background = 2130837505;
        public static final int com_facebook_auth_dialog_cancel_background = 2130837506;
        public static final int com_facebook_auth_dialog_header_background = 2130837507;
        public static final int com_facebook_button_background = 2130837508;
        public static final int com_facebook_button_icon = 2130837509;
        public static final int com_facebook_button_icon_blue = 2130837510;
        public static final int com_facebook_button_icon_white = 2130837511;
        public static final int com_facebook_button_like_background = 2130837512;
        public static final int com_facebook_button_like_icon_selected = 2130837513;
        public static final int com_facebook_button_login_silver_background = 2130837514;
        public static final int com_facebook_button_send_background = 2130837515;
        public static final int com_facebook_button_send_icon_blue = 2130837516;
        public static final int com_facebook_button_send_icon_white = 2130837517;
        public static final int com_facebook_close = 2130837518;
        public static final int com_facebook_favicon_white = 2130837519;
        public static final int com_facebook_profile_picture_blank_portrait = 2130837520;
        public static final int com_facebook_profile_picture_blank_square = 2130837521;
        public static final int com_facebook_send_button_icon = 2130837522;
        public static final int com_facebook_tooltip_black_background = 2130837523;
        public static final int com_facebook_tooltip_black_bottomnub = 2130837524;
        public static final int com_facebook_tooltip_black_topnub = 2130837525;
        public static final int com_facebook_tooltip_black_xout = 2130837526;
        public static final int com_facebook_tooltip_blue_background = 2130837527;
        public static final int com_facebook_tooltip_blue_bottomnub = 2130837528;
        public static final int com_facebook_tooltip_blue_topnub = 2130837529;
        public static final int com_facebook_tooltip_blue_xout = 2130837530;
        public static final int everyplay_action_list_cancel = 2130837531;

        public static final int everyplay_action_list_destructive = 2130837532;

        public static final int everyplay_action_list_option = 2130837533;

        public static final int everyplay_audio_levels = 2130837534;

        public static final int everyplay_audio_levels_blank = 2130837535;

        public static final int everyplay_browser_bottombar_bg = 2130837536;

        public static final int everyplay_browser_bottombar_icon_back = 2130837537;

        public static final int everyplay_browser_bottombar_icon_forward = 2130837538;

        public static final int everyplay_browser_bottombar_icon_refresh = 2130837539;
        public static final int everyplay_browser_bottombar_icon_share = 2130837540;

        public static final int everyplay_browser_button_back = 2130837541;

        public static final int everyplay_browser_button_forward = 2130837542;

        public static final int everyplay_browser_button_refresh = 2130837543;

        public static final int everyplay_browser_button_share = 2130837544;

        public static final int everyplay_button_blue = 2130837545;

        public static final int everyplay_button_green = 2130837546;

        public static final int everyplay_button_shape = 2130837547;

        public static final int everyplay_editor_button_background = 2130837548;

        public static final int everyplay_editor_everyplay = 2130837549;
        public static final int everyplay_editor_icon_stop = 2130837550;

        public static final int everyplay_editor_icon_trim = 2130837551;
        public static final int everyplay_editor_icon_undo_trim = 2130837552;

        public static final int everyplay_editor_processing_bg = 2130837553;

        public static final int everyplay_editor_share = 2130837554;

        public static final int everyplay_editor_trimmer_background_track = 2130837555;

        public static final int everyplay_editor_trimmer_current_time_track = 2130837556;

        public static final int everyplay_editor_trimmer_handle = 2130837557;

        public static final int everyplay_editor_trimmer_handle_pressed = 2130837558;

        public static final int everyplay_editor_trimmer_tracker_button = 2130837559;

        public static final int everyplay_editor_trimmer_tracker_button_pressed = 2130837560;

        public static final int everyplay_levels = 2130837561;

        public static final int everyplay_logo = 2130837562;

        public static final int everyplay_progressbar_horizontal = 2130837563;

        public static final int everyplay_sidemenu_button = 2130837564;

        public static final int everyplay_splashscreen_logo = 2130837565;

        public static final int everyplay_text_input_background = 2130837566;

        public static final int everyplay_theme_button_background = 2130837567;
        public static final int everyplay_theme_distinct_button_background = 2130837568;
        public static final int everyplay_theme_sidemenu_background = 2130837569;

        public static final int everyplay_theme_sidemenu_button = 2130837570;

        public static final int everyplay_topbar_background = 2130837571;

        public static final int everyplay_topbar_closebutton = 2130837572;

        public static final int everyplay_topbar_icon_close = 2130837573;
        public static final int everyplay_topbar_icon_close_press = 2130837574;
        public static final int everyplay_topbar_icon_menu = 2130837575;
        public static final int everyplay_topbar_icon_menu_press = 2130837576;
        public static final int everyplay_topbar_menubutton = 2130837577;
        public static final int everyplay_topbar_notification = 2130837578;
        public static final int everyplay_trashcan_background = 2130837579;
        public static final int everyplay_trashcan_background_active = 2130837580;
        public static final int everyplay_video_audio_icon = 2130837581;
        public static final int everyplay_video_bg_bottombar = 2130837582;

        public static final int everyplay_video_bg_seekbar = 2130837583;

        public static final int everyplay_video_buttonbar_button = 2130837584;
        public static final int everyplay_video_control_button = 2130837585;
        public static final int everyplay_video_endscreen_install_button = 2130837586;

        public static final int everyplay_video_endscreen_thumb_play = 2130837587;

        public static final int everyplay_video_facecam_bg = 2130837588;

        public static final int everyplay_video_header_bg = 2130837589;

        public static final int everyplay_video_header_install_button = 2130837590;

        public static final int everyplay_video_icon_audio_commentary = 2130837591;
        public static final int everyplay_video_icon_comment = 2130837592;

        public static final int everyplay_video_icon_everyplay = 2130837593;

        public static final int everyplay_video_icon_facecam = 2130837594;
        public static final int everyplay_video_icon_hd_off = 2130837595;
        public static final int everyplay_video_icon_hd_on = 2130837596;
        public static final int everyplay_video_icon_like = 2130837597;
        public static final int everyplay_video_icon_like_active = 2130837598;
        public static final int everyplay_video_icon_pause = 2130837599;
        public static final int everyplay_video_icon_pause_press = 2130837600;
        public static final int everyplay_video_icon_play = 2130837601;
        public static final int everyplay_video_icon_play_press = 2130837602;
        public static final int everyplay_video_icon_replay = 2130837603;
        public static final int everyplay_video_icon_replay_press = 2130837604;
        public static final int everyplay_video_icon_settings = 2130837605;
        public static final int everyplay_video_icon_share_small = 2130837606;
        public static final int everyplay_video_microphone_bg = 2130837607;
        public static final int everyplay_video_oval_button = 2130837608;
        public static final int everyplay_video_round_button = 2130837609;
        public static final int everyplay_video_timeline_current_time_track = 2130837610;
        public static final int everyplay_video_timeline_stream_progress_track = 2130837611;
        public static final int everyplay_video_timeline_tracker_button = 2130837612;
        public static final int everyplay_video_timeline_tracker_button_pressed = 2130837613;
        public static final int everyplay_video_trashcan = 2130837614;
        public static final int ic_launcher = 2130837615;
        public static final int icon_noti_l = 2130837616;
        public static final int icon_noti_m = 2130837617;
        public static final int k_bg_edittext = 2130837618;

        public static final int k_bg_edittext_focused = 2130837619;
        public static final int k_bg_edittext_normal = 2130837620;
        public static final int k_blue = 2130837621;
        public static final int k_browsericon01 = 2130837622;
        public static final int k_browsericon02 = 2130837623;
        public static final int k_browsericon03 = 2130837624;
        public static final int k_browsericon04 = 2130837625;
        public static final int k_btn_agreement = 2130837626;
        public static final int k_btn_backagreement_click = 2130837627;
        public static final int k_btn_color = 2130837628;
        public static final int k_btn_color1 = 2130837629;
        public static final int k_btn_delete = 2130837630;
        public static final int k_btn_eyepwd = 2130837631;
        public static final int k_btn_login = 2130837632;
        public static final int k_btn_main_login = 2130837633;
        public static final int k_btn_qqlogo = 2130837634;
        public static final int k_btn_radiobutton = 2130837635;
        public static final int k_btn_register = 2130837636;
        public static final int k_btn_shutdown = 2130837637;
        public static final int k_btn_signup = 2130837638;
        public static final int k_btn_wxlogo = 2130837639;
        public static final int k_btn_xllogo = 2130837640;
        public static final int k_btn_zhuce = 2130837641;
        public static final int k_btnblue = 2130837642;
        public static final int k_btnpwsee = 2130837643;
        public static final int k_btnpwsee02 = 2130837644;
        public static final int k_combined = 2130837645;
        public static final int k_combined1 = 2130837646;
        public static final int k_combined_shape = 2130837647;
        public static final int k_count_down_timer = 2130837648;
        public static final int k_grayx = 2130837649;
        public static final int k_group = 2130837650;

        public static final int k_group3 = 2130837651;
        public static final int k_group4 = 2130837652;
        public static final int k_group5 = 2130837653;

        public static final int k_ic01 = 2130837654;

        public static final int k_ic01_pressed = 2130837655;

        public static final int k_ic02 = 2130837656;

        public static final int k_ic021 = 2130837657;

        public static final int k_ic03 = 2130837658;
        public static final int k_ic04 = 2130837659;
        public static final int k_ic_alipay = 2130837660;
        public static final int k_ic_alipay_selected = 2130837661;
        public static final int k_ic_default = 2130837662;

        public static final int k_ic_facebook = 2130837663;
        public static final int k_ic_guest = 2130837664;

        public static final int k_ic_qq = 2130837665;
        public static final int k_ic_selected = 2130837666;
        public static final int k_ic_twitter = 2130837667;
        public static final int k_ic_wechat = 2130837668;
        public static final int k_ic_weibo = 2130837669;
        public static final int k_ic_weixin = 2130837670;
        public static final int k_ic_weixin_selected = 2130837671;

        public static final int k_icclose = 2130837672;
        public static final int k_im_dropdown = 2130837673;

        public static final int k_juchi = 2130837674;
        public static final int k_syverel_logo_lfhy = 2130837675;
        public static final int k_listview_background = 2130837676;

        public static final int k_logo = 2130837677;
        public static final int k_main_background = 2130837678;
        public static final int k_ngroup3 = 2130837679;
        public static final int k_ngroup4 = 2130837680;
        public static final int k_ngroup5 = 2130837681;
        public static final int k_nrectangle2 = 2130837682;
        public static final int k_nrectangle3 = 2130837683;
        public static final int k_phlogo = 2130837684;

        public static final int k_rb_aliradiobutton = 2130837685;
        public static final int k_rb_wxradiobutton = 2130837686;

        public static final int k_rectangle = 2130837687;

        public static final int k_rectangle1 = 2130837688;

        public static final int k_rectangle2 = 2130837689;

        public static final int k_rectangle3 = 2130837690;
        public static final int k_shadow = 2130837691;
        public static final int k_tv_color = 2130837692;
        public static final int k_webview_agreement = 2130837693;
        public static final int k_webview_down = 2130837694;

        public static final int messenger_bubble_large_blue = 2130837695;
        public static final int messenger_bubble_large_white = 2130837696;
        public static final int messenger_bubble_small_blue = 2130837697;
        public static final int messenger_bubble_small_white = 2130837698;
        public static final int messenger_button_blue_bg_round = 2130837699;

        public static final int messenger_button_blue_bg_selector = 2130837700;

        public static final int messenger_button_send_round_shadow = 2130837701;
        public static final int messenger_button_white_bg_round = 2130837702;
        public static final int messenger_button_white_bg_selector = 2130837703;
        public static final int shutdown = 2130837704;
        public static final int shutdownnow = 2130837705;
        public static final int ssdk_auth_title_back = 2130837706;
        public static final int ssdk_back_arr = 2130837707;
        public static final int ssdk_logo = 2130837708;
        public static final int ssdk_oks_classic_bluetooth = 2130837709;
        public static final int ssdk_oks_classic_check_checked = 2130837710;
        public static final int ssdk_oks_classic_check_default = 2130837711;
        public static final int ssdk_oks_classic_platform_cell_back = 2130837712;
        public static final int ssdk_oks_classic_platfrom_cell_back_nor = 2130837721;
        public static final int ssdk_oks_classic_platfrom_cell_back_sel = 2130837722;
        public static final int ssdk_oks_classic_progressbar = 2130837713;
        public static final int ssdk_oks_classic_qq = 2130837714;

        public static final int ssdk_oks_classic_qzone = 2130837715;

        public static final int ssdk_oks_classic_sinaweibo = 2130837716;

        public static final int ssdk_oks_classic_wechat = 2130837717;

        public static final int ssdk_oks_classic_wechatfavorite = 2130837718;

        public static final int ssdk_oks_classic_wechatmoments = 2130837719;
        public static final int ssdk_title_div = 2130837720;
        public static final int white = 2130837728;
        public static final int bluefous = 2130837724;
        public static final int blue1 = 2130837723;
        public static final int orgen1 = 2130837727;
        public static final int orgen = 2130837726;
        public static final int gray = 2130837725;
        }

    public static final class id {
        public static final int Button01 = 2131558433;
        public static final int Button02 = 2131558432;
        public static final int LinearLayout1 = 2131558446;
        public static final int actionListTitle = 2131558430;
        public static final int action_settings = 2131558679;
        public static final int actionlistButtonContainer = 2131558431;
        public static final int authLayoutProgressBar = 2131558479;

        public static final int automatic = 2131558412;

        public static final int bottom = 2131558406;

        public static final int box_count = 2131558403;
        public static final int btn_agreement_back = 2131558536;
        public static final int btn_agreement_close = 2131558540;
        public static final int btn_agreement_go = 2131558537;
        public static final int btn_agreement_refresh = 2131558538;
        public static final int btn_agreement_share = 2131558539;
        public static final int btn_bind_email_back = 2131558542;
        public static final int btn_bind_email_register = 2131558556;
        public static final int btn_bind_main_reg_bind = 2131558559;
        public static final int btn_bind_phone_back = 2131558571;
        public static final int btn_bind_phone_bindister = 2131558581;
        public static final int btn_bind_phone_verification = 2131558575;
        public static final int btn_bind_qq = 2131558569;
        public static final int btn_bind_weibo = 2131558564;
        public static final int btn_bind_weixin = 2131558567;
        public static final int btn_findaccount_backbtn = 2131558582;
        public static final int btn_findaccount_findaccount = 2131558588;
        public static final int btn_landed_login = 2131558589;
        public static final int btn_landed_phone = 2131558592;
        public static final int btn_landed_qq = 2131558598;
        public static final int btn_landed_weibo = 2131558594;
        public static final int btn_landed_weixin = 2131558596;
        public static final int btn_login_back = 2131558605;
        public static final int btn_login_back1 = 2131558604;
        public static final int btn_login_change_password = 2131558609;
        public static final int btn_login_login = 2131558610;
        public static final int btn_login_register = 2131558611;
        public static final int btn_main_login = 2131558614;
        public static final int btn_main_qq = 2131558622;
        public static final int btn_main_quick = 2131558613;
        public static final int btn_main_weibo = 2131558619;
        public static final int btn_main_weixin = 2131558565;
        public static final int btn_pay_main_back = 2131558641;
        public static final int btn_pay_main_pay = 2131558652;
        public static final int btn_quick_back = 2131558624;
        public static final int btn_quick_login = 2131558627;
        public static final int btn_reg_email_back = 2131558654;
        public static final int btn_reg_email_register = 2131558661;
        public static final int btn_reg_phone_back = 2131558663;
        public static final int btn_reg_phone_register = 2131558673;
        public static final int btn_reg_phone_verification = 2131558668;
        public static final int btn_reset_backbtn = 2131558629;
        public static final int btn_reset_password = 2131558640;
        public static final int btn_reset_validationnum = 2131558635;

        public static final int button = 2131558404;

        public static final int cancel_button = 2131558423;
        public static final int cb_accord_pwd = 2131558638;
        public static final int cb_bind_email_agreement = 2131558554;
        public static final int cb_bind_email_pwd = 2131558553;
        public static final int cb_bind_phone_agreement = 2131558579;
        public static final int cb_email_pwd = 2131558658;
        public static final int cb_login_landed_dropdown = 2131558601;
        public static final int cb_phone_pwd = 2131558577;
        public static final int cb_reg_email_agreement = 2131558659;
        public static final int cb_reg_phone_agreement = 2131558671;

        public static final int center = 2131558409;

        public static final int com_facebook_body_frame = 2131558425;

        public static final int com_facebook_button_xout = 2131558427;

        public static final int com_facebook_device_auth_instructions = 2131558420;

        public static final int com_facebook_device_dialog_title = 2131558419;

        public static final int com_facebook_fragment_container = 2131558418;

        public static final int com_facebook_login_activity_progress_bar = 2131558424;

        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131558429;

        public static final int com_facebook_tooltip_bubble_view_text_body = 2131558428;

        public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131558426;
        public static final int commentButtonBarButton = 2131558508;

        public static final int confirmation_code = 2131558421;
        public static final int countDown = 2131558464;
        public static final int countdownContainer = 2131558534;

        public static final int display_always = 2131558413;
        public static final int editorBrowseButton = 2131558447;
        public static final int editorProcessingProgressBar = 2131558454;
        public static final int editorProcessingText = 2131558453;
        public static final int editorRangeSlider = 2131558457;
        public static final int editorShareButton = 2131558450;
        public static final int editorTimeElapsedTextView = 2131558456;
        public static final int editorTimeLeftTextView = 2131558458;
        public static final int editorTrimButton = 2131558459;
        public static final int editorTrimmerContainer = 2131558455;
        public static final int editorUndoTrimButton = 2131558460;
        public static final int edt_bind_email_password = 2131558552;
        public static final int edt_bind_email_username = 2131558547;
        public static final int edt_bind_phone_password = 2131558576;
        public static final int edt_bind_phone_username = 2131558573;
        public static final int edt_bind_phone_verifcode = 2131558574;
        public static final int edt_findaccount_password = 2131558586;
        public static final int edt_findaccount_username = 2131558585;
        public static final int edt_login_password = 2131558551;
        public static final int edt_login_username = 2131558607;
        public static final int edt_reg_email_password = 2131558657;
        public static final int edt_reg_email_username = 2131558656;
        public static final int edt_reg_phone_password = 2131558669;
        public static final int edt_reg_phone_username = 2131558666;
        public static final int edt_reg_phone_verifcode = 2131558667;
        public static final int edt_reset_password = 2131558637;
        public static final int edt_reset_phone = 2131558632;
        public static final int edt_reset_verification = 2131558634;
        public static final int endScreenScrollViewContent = 2131558515;
        public static final int endscreenInstallButton = 2131558516;
        public static final int endscreenInstallButtonImage = 2131558517;
        public static final int endscreenInstallButtonText = 2131558518;
        public static final int endscreenScrollView = 2131558514;
        public static final int endscreenThumb = 2131558520;
        public static final int endscreenVideoContainer = 2131558519;
        public static final int everyplayAuthProgressBar = 2131558437;
        public static final int everyplayAuthTopBar = 2131558435;
        public static final int everyplayAuthWebView = 2131558436;
        public static final int everyplayBrowserBottomBar = 2131558443;
        public static final int everyplayBrowserButtonBack = 2131558438;
        public static final int everyplayBrowserButtonForward = 2131558439;
        public static final int everyplayBrowserButtonRefresh = 2131558440;
        public static final int everyplayBrowserButtonShare = 2131558441;
        public static final int everyplayBrowserProgressBar = 2131558445;
        public static final int everyplayBrowserTopBar = 2131558442;
        public static final int everyplayBrowserWebView = 2131558444;
        public static final int everyplayButtonBarButton = 2131558507;
        public static final int everyplayControlPauseButton = 2131558512;
        public static final int everyplayControlPlayButton = 2131558511;
        public static final int everyplayControlReplayButton = 2131558513;
        public static final int everyplayFaceCamAudioPlayerError = 2131558452;
        public static final int everyplayFaceCamVideoEditor = 2131558525;
        public static final int everyplayFaceCamVideoPlayer = 2131558524;
        public static final int everyplayFaceCamVideoPlayerContainer = 2131558523;
        public static final int everyplayFaceCamVideoPlayerError = 2131558526;
        public static final int everyplayGroupLabelText = 2131558478;
        public static final int everyplayMicrophoneAvatar = 2131558532;
        public static final int everyplayMicrophoneContainer = 2131558451;
        public static final int everyplayMicrophoneEditorLayout = 2131558533;
        public static final int everyplayMicrophoneLayout = 2131558531;
        public static final int everyplayNativeOverlaySideMenu = 2131558481;
        public static final int everyplayNativeOverlayTopBar = 2131558496;
        public static final int everyplayShowFaceCamButton = 2131558448;
        public static final int everyplayShowMicrophoneAvatar = 2131558449;
        public static final int everyplaySocialLayoutSideMenu = 2131558480;
        public static final int everyplaySocialLayoutSplashScreen = 2131558485;
        public static final int everyplaySocialLayoutTopBar = 2131558483;
        public static final int everyplaySocialLayoutWebView = 2131558482;
        public static final int everyplaySocialLayoutWebViewCover = 2131558484;
        public static final int everyplayTextInputDone = 2131558504;
        public static final int everyplayTextInputInput = 2131558503;
        public static final int everyplayTrashcan = 2131558505;
        public static final int everyplay_topbar_notification = 2131558678;
        public static final int fl_bind_huo = 2131558560;
        public static final int fl_bind_qq = 2131558568;
        public static final int fl_bind_weibo = 2131558563;
        public static final int fl_bind_weixin = 2131558566;
        public static final int fl_huo = 2131558615;
        public static final int fl_huo1 = 2131558590;
        public static final int fl_landed_phone = 2131558591;
        public static final int fl_landed_qq = 2131558597;
        public static final int fl_landed_weibo = 2131558593;
        public static final int fl_landed_weixin = 2131558595;
        public static final int fl_main_qq = 2131558621;
        public static final int fl_main_weibo = 2131558618;
        public static final int fl_main_weixin = 2131558620;
        public static final int frame_layout = 2131558546;
        public static final int ib_login_list_func = 2131558676;
        public static final int ibtn_quick_back = 2131558623;
        public static final int iconAndTextButtonIcon = 2131558521;
        public static final int im_login_landed_usertype = 2131558599;
        public static final int imageView = 2131558602;
        public static final int imageView3 = 2131558462;
        public static final int imbtn_bind_email_back = 2131558541;
        public static final int imbtn_bind_phone_back = 2131558570;
        public static final int imbtn_reg_email_back = 2131558653;
        public static final int imbtn_reg_phone_back = 2131558662;
        public static final int imbtn_reset_backbtn = 2131558628;
        public static final int imv_bind_email_logo = 2131558543;
        public static final int imv_bind_huoxian = 2131558562;
        public static final int imv_bind_logo = 2131558557;
        public static final int imv_fenge = 2131558608;
        public static final int imv_findaccount_logo = 2131558583;
        public static final int imv_main_huoxian = 2131558617;
        public static final int imv_main_logo = 2131558612;
        public static final int imv_reg_email_logo = 2131558655;
        public static final int imv_reg_phone_logo = 2131558664;
        public static final int imv_reset_fenge1 = 2131558633;
        public static final int imv_reset_logo = 2131558630;

        public static final int inline = 2131558407;
        public static final int installButton = 2131558434;
        public static final int iv_bind_fenge1 = 2131558550;
        public static final int iv_login_list_type = 2131558674;
        public static final int iv_pay_logo = 2131558642;
        public static final int iv_reset_fenge1 = 2131558636;

        public static final int large = 2131558415;

        public static final int left = 2131558410;
        public static final int likeButtonBarButton = 2131558509;
        public static final int lv_login_landed_userlist = 2131558603;
        public static final int messenger_send_button = 2131558677;
        public static final int microphoneicon = 2131558461;

        public static final int never_display = 2131558414;

        public static final int normal = 2131558416;

        public static final int open_graph = 2131558400;

        public static final int page = 2131558401;

        public static final int progress_bar = 2131558422;
        public static final int rb_pay_main_alipay = 2131558648;
        public static final int rb_pay_main_weixin = 2131558649;
        public static final int relativeLayout = 2131558548;
        public static final int relativeLayout2 = 2131558549;
        public static final int rg_pay_main_channel = 2131558647;

        public static final int right = 2131558411;
        public static final int shareButtonBarButton = 2131558510;
        public static final int sideMenuButtonBadge = 2131558476;
        public static final int sideMenuButtonDescription = 2131558475;
        public static final int sideMenuButtonHeader = 2131558474;
        public static final int sideMenuButtonIcon = 2131558472;
        public static final int sideMenuButtonSecondaryBadge = 2131558477;
        public static final int sideMenuButtonTextContainer = 2131558473;
        public static final int sideMenuItemsContainer = 2131558471;
        public static final int sideMenuScrollView = 2131558470;

        public static final int small = 2131558417;
        public static final int socialTopBarActionButton = 2131558495;
        public static final int socialTopBarCenterLabel = 2131558490;
        public static final int socialTopBarCloseButton = 2131558489;
        public static final int socialTopBarEveryplayLogo = 2131558491;
        public static final int socialTopBarMenuButton = 2131558486;
        public static final int socialTopBarModalIcon = 2131558487;
        public static final int socialTopBarNotificationMarker = 2131558488;
        public static final int socialTopBarUploadLayout = 2131558492;
        public static final int socialTopBarUploadProgressBar = 2131558493;
        public static final int socialTopBarUploadText = 2131558494;
        public static final int splashScreenCloseButton = 2131558502;
        public static final int splashScreenLinearLayout = 2131558497;
        public static final int splashScreenLogo = 2131558498;
        public static final int splashScreenProgressBar = 2131558499;
        public static final int splashScreenRetryButton = 2131558501;
        public static final int splashScreenStatusText = 2131558500;

        public static final int standard = 2131558405;
        public static final int stopButton = 2131558469;
        public static final int textView = 2131558650;
        public static final int textView1 = 2131558522;
        public static final int textView2 = 2131558651;

        public static final int top = 2131558408;
        public static final int tv_bind_email = 2131558578;
        public static final int tv_bind_email_title = 2131558545;
        public static final int tv_bind_email_useragreement = 2131558555;
        public static final int tv_bind_huo = 2131558561;
        public static final int tv_bind_phone_title = 2131558572;
        public static final int tv_bind_phone_useragreement = 2131558580;
        public static final int tv_findaccount_tishi = 2131558587;
        public static final int tv_findaccount_title = 2131558584;
        public static final int tv_login_landed_username = 2131558600;
        public static final int tv_login_list_item = 2131558675;
        public static final int tv_login_title = 2131558606;
        public static final int tv_main_huo = 2131558616;
        public static final int tv_pay_main_itemname = 2131558644;
        public static final int tv_pay_main_needmoney = 2131558645;
        public static final int tv_pay_main_price = 2131558646;
        public static final int tv_pay_title = 2131558643;
        public static final int tv_quickgame_shuoming = 2131558626;
        public static final int tv_quickgame_title = 2131558625;
        public static final int tv_reg_email = 2131558670;
        public static final int tv_reg_email_title = 2131558544;
        public static final int tv_reg_email_useragreement = 2131558660;
        public static final int tv_reg_phone_title = 2131558665;
        public static final int tv_reg_phone_useragreement = 2131558672;
        public static final int tv_reset_tishi = 2131558639;
        public static final int tv_reset_title = 2131558631;
        public static final int txt_binding_text = 2131558558;

        public static final int unknown = 2131558402;
        public static final int userAvatarButton = 2131558528;
        public static final int videoDescription = 2131558529;
        public static final int videoPlayerHeader = 2131558527;
        public static final int videoQualityButtonBarButton = 2131558506;
        public static final int videoRangeSlider = 2131558467;
        public static final int videoTimeElapsedTextView = 2131558466;
        public static final int videoTimeLeftTextView = 2131558468;
        public static final int videoTimelineContainer = 2131558465;
        public static final int videoUploaderUsername = 2131558530;
        public static final int vuMeter = 2131558463;
        public static final int web_agreement = 2131558535;
    }
    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int com_facebook_activity_layout = 2130903041;
        public static final int com_facebook_device_auth_dialog_fragment = 2130903042;
        public static final int com_facebook_login_fragment = 2130903043;
        public static final int com_facebook_tooltip_bubble = 2130903044;
        public static final int everyplay_action_list = 2130903045;
        public static final int everyplay_action_list_button = 2130903046;
        public static final int everyplay_auth_layout = 2130903047;
        public static final int everyplay_browser_bottombar = 2130903048;
        public static final int everyplay_browser_layout = 2130903049;
        public static final int everyplay_editor_buttons = 2130903050;
        public static final int everyplay_editor_microphone = 2130903051;
        public static final int everyplay_editor_playback_control = 2130903052;
        public static final int everyplay_editor_processing = 2130903053;
        public static final int everyplay_editor_trimmer = 2130903054;
        public static final int everyplay_editor_vumeters = 2130903055;
        public static final int everyplay_facecam_countdown = 2130903056;
        public static final int everyplay_facecam_timeline = 2130903057;
        public static final int everyplay_sidemenu = 2130903058;
        public static final int everyplay_sidemenu_button = 2130903059;
        public static final int everyplay_sidemenu_grouplabel = 2130903060;
        public static final int everyplay_slimprogressbar = 2130903061;
        public static final int everyplay_social_layout = 2130903062;
        public static final int everyplay_social_topbar = 2130903063;
        public static final int everyplay_splashscreen = 2130903064;
        public static final int everyplay_text_input = 2130903065;
        public static final int everyplay_trashcan = 2130903066;
        public static final int everyplay_video_button_bar = 2130903067;
        public static final int everyplay_video_control_buttons = 2130903068;
        public static final int everyplay_video_endscreen = 2130903069;
        public static final int everyplay_video_endscreen_video = 2130903070;
        public static final int everyplay_video_error = 2130903071;
        public static final int everyplay_video_facecam = 2130903072;
        public static final int everyplay_video_facecam_editor = 2130903073;
        public static final int everyplay_video_facecam_player = 2130903074;
        public static final int everyplay_video_header = 2130903075;
        public static final int everyplay_video_microphone = 2130903076;
        public static final int everyplay_video_microphone_editor = 2130903077;
        public static final int everyplay_video_timeline = 2130903078;
        public static final int k_activity_agreement = 2130903079;

        public static final int k_activity_binding_email = 2130903080;
        public static final int k_activity_binding_main = 2130903081;
        public static final int k_activity_binding_phone = 2130903082;
        public static final int k_activity_login_findaccount = 2130903083;

        public static final int k_activity_login_landed = 2130903084;
        public static final int k_activity_login_login = 2130903085;
        public static final int k_activity_login_main = 2130903086;
        public static final int k_activity_login_quick = 2130903087;
        public static final int k_activity_login_resetpwd = 2130903088;
        public static final int k_activity_pay_main = 2130903089;
        public static final int k_activity_register_email = 2130903090;
        public static final int k_activity_register_phone = 2130903091;
        public static final int k_layout_options = 2130903092;
        public static final int messenger_button_send_blue_large = 2130903093;
        public static final int messenger_button_send_blue_round = 2130903094;
        public static final int messenger_button_send_blue_small = 2130903095;
        public static final int messenger_button_send_white_large = 2130903096;
        public static final int messenger_button_send_white_round = 2130903097;
        public static final int messenger_button_send_white_small = 2130903098;
    }
    public static final class menu {
        public static final int main = 2131492864;
    }
    public static final class raw {
        public static final int snailcurious = 2131099648;
    }
    public static final class string {
        
        public static final int quest_test3 = 2131165395;
        public static final int quest_t3 = 2131165396;
        public static final int quest_rt = 2131165397;
        public static final int quest_rt2 = 2131165398;
        public static final int quest_rt3 = 2131165399;
        public static final int event_open_play_service_tab = 2131165393;

        public static final int leaderboard_best_scores = 2131165392;

        public static final int achievement_first_play_service_auth = 2131165390;

        public static final int achievement_hidden_achievement_example = 2131165388;

        public static final int achievement_incremental_achievement_example = 2131165389;

        public static final int achievement_score_submit = 2131165391;

        public static final int achievement_simple_achievement_example = 2131165387;
        public static final int app_id = 2131165386;

        public static final int ga_trackingId = 2131165385;

        public static final int app_name = 2131165184;
        public static final int gcm_defaultSenderId = 2131165185;
        public static final int google_app_id = 2131165186;

        public static final int action_settings = 2131165273;

        public static final int agreement_check_tips = 2131165274;
        public static final int app_key = 2131165275;

        public static final int binding = 2131165276;
        public static final int binding_btn = 2131165277;
        public static final int binding_inemail = 2131165278;
        public static final int binding_phone = 2131165279;

        public static final int binding_text = 2131165280;

        public static final int change_password = 2131165281;
        public static final int change_password_success_tips = 2131165282;
        public static final int com_facebook_device_auth_instructions = 2131165339;
        public static final int com_facebook_image_download_unknown_error = 2131165340;
        public static final int com_facebook_internet_permission_error_message = 2131165341;
        public static final int com_facebook_internet_permission_error_title = 2131165342;
        public static final int com_facebook_like_button_liked = 2131165343;
        public static final int com_facebook_like_button_not_liked = 2131165344;
        public static final int com_facebook_loading = 2131165345;
        public static final int com_facebook_loginview_cancel_action = 2131165346;
        public static final int com_facebook_loginview_log_in_button = 2131165347;
        public static final int com_facebook_loginview_log_in_button_long = 2131165348;
        public static final int com_facebook_loginview_log_out_action = 2131165349;
        public static final int com_facebook_loginview_log_out_button = 2131165350;
        public static final int com_facebook_loginview_logged_in_as = 2131165351;
        public static final int com_facebook_loginview_logged_in_using_facebook = 2131165352;
        public static final int com_facebook_send_button_text = 2131165353;
        public static final int com_facebook_share_button_text = 2131165354;
        public static final int com_facebook_tooltip_default = 2131165355;
        public static final int confirm_user_agreement = 2131165283;
        public static final int delete_failure_tips = 2131165284;
        public static final int delete_success_tips = 2131165285;
        public static final int email_address = 2131165286;
        public static final int email_doregister = 2131165287;
        public static final int email_format_wrong_tips = 2131165288;
        public static final int email_register = 2131165289;

        public static final int error_server = 2131165290;

        public static final int everyplay_app_name = 2131165357;
        public static final int everyplay_browse_text = 2131165365;
        public static final int everyplay_by_text = 2131165363;
        public static final int everyplay_by_username_text = 2131165378;
        public static final int everyplay_cancel_text = 2131165367;
        public static final int everyplay_close = 2131165364;
        public static final int everyplay_close_confirmation_text = 2131165384;
        public static final int everyplay_connection_failed = 2131165381;
        public static final int everyplay_connection_success = 2131165383;
        public static final int everyplay_connection_timeout = 2131165382;
        public static final int everyplay_default_button_label = 2131165371;
        public static final int everyplay_default_title = 2131165370;
        public static final int everyplay_done_text = 2131165368;
        public static final int everyplay_editor_loading_facecam_failed = 2131165380;
        public static final int everyplay_editor_processing_text = 2131165379;
        public static final int everyplay_empty_string = 2131165375;
        public static final int everyplay_install_game_text = 2131165361;
        public static final int everyplay_launch_game_text = 2131165362;
        public static final int everyplay_loading_text = 2131165369;
        public static final int everyplay_retry_text = 2131165372;
        public static final int everyplay_share_text = 2131165366;
        public static final int everyplay_text = 2131165360;
        public static final int everyplay_unable_to_play_video_text = 2131165376;
        public static final int everyplay_upload_failed_text = 2131165359;
        public static final int everyplay_upload_text = 2131165358;
        public static final int everyplay_video_description_text = 2131165377;
        public static final int everyplay_zero_text = 2131165374;
        public static final int everyplay_zero_time_text = 2131165373;

        public static final int find_tishi = 2131165291;

        public static final int find_title = 2131165292;

        public static final int find_user_uid = 2131165293;

        public static final int get_validation = 2131165294;

        public static final int get_verification = 2131165295;

        public static final int haode = 2131165296;

        public static final int hello_world = 2131165297;

        public static final int hint = 2131165298;

        public static final int huo = 2131165299;
        public static final int login = 2131165300;
        public static final int login_success_tips = 2131165301;
        public static final int logining_tips = 2131165302;
        public static final int logo = 2131165303;

        public static final int main_login = 2131165304;
        public static final int main_phonelogin = 2131165305;
        public static final int messenger_send_button_text = 2131165356;
        public static final int needpay = 2131165306;
        public static final int new_password_hint = 2131165307;

        public static final int ok = 2131165308;

        public static final int password_format_wrong_tips = 2131165309;

        public static final int password_hint = 2131165310;

        public static final int password_null_tips = 2131165311;

        public static final int pay = 2131165312;

        public static final int phone_format_wrong_tips = 2131165313;

        public static final int phone_number = 2131165314;
        public static final int phone_register = 2131165315;
        public static final int phonenum_null_tips = 2131165316;

        public static final int quest_play_service_intro = 2131165394;
        public static final int quick_tishi = 2131165317;

        public static final int register = 2131165318;

        public static final int register_email = 2131165319;

        public static final int register_phone = 2131165320;

        public static final int register_success_tips = 2131165321;

        public static final int registering = 2131165322;
        public static final int resetpwd_tishi = 2131165323;
        public static final int retrieve_guest = 2131165324;
        public static final int sending_verifcode_tips = 2131165325;

        public static final int ssdk_alipay = 2131165187;
        public static final int ssdk_alipay_client_inavailable = 2131165188;
        public static final int ssdk_alipaymoments = 2131165189;
        public static final int ssdk_baidutieba = 2131165326;
        public static final int ssdk_baidutieba_client_inavailable = 2131165327;
        public static final int ssdk_bluetooth = 2131165190;
        public static final int ssdk_douban = 2131165191;
        public static final int ssdk_dropbox = 2131165192;
        public static final int ssdk_email = 2131165193;
        public static final int ssdk_evernote = 2131165194;
        public static final int ssdk_facebook = 2131165195;
        public static final int ssdk_facebookmessenger = 2131165196;
        public static final int ssdk_facebookmessenger_client_inavailable = 2131165197;
        public static final int ssdk_flickr = 2131165198;
        public static final int ssdk_foursquare = 2131165199;
        public static final int ssdk_google_plus_client_inavailable = 2131165200;
        public static final int ssdk_googleplus = 2131165201;
        public static final int ssdk_instagram = 2131165202;
        public static final int ssdk_instagram_client_inavailable = 2131165203;
        public static final int ssdk_instapager_email_or_password_incorrect = 2131165204;
        public static final int ssdk_instapager_login_html = 2131165272;
        public static final int ssdk_instapaper = 2131165205;
        public static final int ssdk_instapaper_email = 2131165206;
        public static final int ssdk_instapaper_login = 2131165207;
        public static final int ssdk_instapaper_logining = 2131165208;
        public static final int ssdk_instapaper_pwd = 2131165209;
        public static final int ssdk_kaixin = 2131165210;
        public static final int ssdk_kakaostory = 2131165211;
        public static final int ssdk_kakaostory_client_inavailable = 2131165212;
        public static final int ssdk_kakaotalk = 2131165213;
        public static final int ssdk_kakaotalk_client_inavailable = 2131165214;
        public static final int ssdk_laiwang = 2131165215;
        public static final int ssdk_laiwang_client_inavailable = 2131165216;
        public static final int ssdk_laiwangmoments = 2131165217;
        public static final int ssdk_line = 2131165218;
        public static final int ssdk_line_client_inavailable = 2131165219;
        public static final int ssdk_linkedin = 2131165220;
        public static final int ssdk_mingdao = 2131165221;
        public static final int ssdk_mingdao_share_content = 2131165222;
        public static final int ssdk_neteasemicroblog = 2131165223;
        public static final int ssdk_oks_cancel = 2131165224;
        public static final int ssdk_oks_confirm = 2131165225;
        public static final int ssdk_oks_contacts = 2131165226;
        public static final int ssdk_oks_multi_share = 2131165227;
        public static final int ssdk_oks_pull_to_refresh = 2131165228;
        public static final int ssdk_oks_refreshing = 2131165229;
        public static final int ssdk_oks_release_to_refresh = 2131165230;
        public static final int ssdk_oks_share = 2131165231;
        public static final int ssdk_oks_share_canceled = 2131165232;
        public static final int ssdk_oks_share_completed = 2131165233;
        public static final int ssdk_oks_share_failed = 2131165234;
        public static final int ssdk_oks_sharing = 2131165235;
        public static final int ssdk_pinterest = 2131165236;
        public static final int ssdk_pinterest_client_inavailable = 2131165237;
        public static final int ssdk_plurk = 2131165238;
        public static final int ssdk_pocket = 2131165239;
        public static final int ssdk_qq = 2131165240;
        public static final int ssdk_qq_client_inavailable = 2131165241;
        public static final int ssdk_qzone = 2131165242;
        public static final int ssdk_renren = 2131165243;
        public static final int ssdk_share_to_baidutieba = 2131165328;
        public static final int ssdk_share_to_facebook = 2131165244;
        public static final int ssdk_share_to_googleplus = 2131165245;
        public static final int ssdk_share_to_mingdao = 2131165246;
        public static final int ssdk_share_to_qq = 2131165247;
        public static final int ssdk_share_to_qzone = 2131165248;
        public static final int ssdk_share_to_qzone_default = 2131165249;
        public static final int ssdk_shortmessage = 2131165250;
        public static final int ssdk_sinaweibo = 2131165251;
        public static final int ssdk_sohumicroblog = 2131165252;
        public static final int ssdk_sohusuishenkan = 2131165253;
        public static final int ssdk_tencentweibo = 2131165254;
        public static final int ssdk_tumblr = 2131165255;
        public static final int ssdk_twitter = 2131165256;
        public static final int ssdk_use_login_button = 2131165257;
        public static final int ssdk_vkontakte = 2131165258;
        public static final int ssdk_website = 2131165259;
        public static final int ssdk_wechat = 2131165260;
        public static final int ssdk_wechat_client_inavailable = 2131165261;
        public static final int ssdk_wechatfavorite = 2131165262;
        public static final int ssdk_wechatmoments = 2131165263;
        public static final int ssdk_weibo_oauth_regiseter = 2131165264;
        public static final int ssdk_weibo_upload_content = 2131165265;
        public static final int ssdk_whatsapp = 2131165266;
        public static final int ssdk_whatsapp_client_inavailable = 2131165267;
        public static final int ssdk_yixin = 2131165268;
        public static final int ssdk_yixin_client_inavailable = 2131165269;
        public static final int ssdk_yixinmoments = 2131165270;
        public static final int ssdk_youdao = 2131165271;

        public static final int topay = 2131165329;

        public static final int user_recode = 2131165331;

        public static final int user_agreement = 2131165330;
        public static final int user_uid = 2131165332;

        public static final int username_hint = 2131165333;

        public static final int username_null_tips = 2131165334;
        public static final int verifcode_format_wrong_tips = 2131165335;

        public static final int verification = 2131165336;

        public static final int weixinzhi = 2131165337;

        public static final int zhifubao = 2131165338;
    }
    public static final class style {

        public static final int ActionListButtonText = 2131361816;

        public static final int AppBaseTheme = 2131361822;

        public static final int AppTheme = 2131361823;
        public static final int Base_CardView = 2131361819;
        public static final int CardView = 2131361818;
        public static final int CardView_Dark = 2131361820;

        public static final int CardView_Light = 2131361821;
        public static final int EveryplaySharingModal = 2131361817;

        public static final int MessengerButton = 2131361794;

        public static final int MessengerButtonText = 2131361801;

        public static final int MessengerButtonText_Blue = 2131361802;

        public static final int MessengerButtonText_Blue_Large = 2131361803;
        public static final int MessengerButtonText_Blue_Small = 2131361804;
        public static final int MessengerButtonText_White = 2131361805;

        public static final int MessengerButtonText_White_Large = 2131361806;

        public static final int MessengerButtonText_White_Small = 2131361807;
        public static final int MessengerButton_Blue = 2131361795;

        public static final int MessengerButton_Blue_Large = 2131361796;
        public static final int MessengerButton_Blue_Small = 2131361797;

        public static final int MessengerButton_White = 2131361798;
        public static final int MessengerButton_White_Large = 2131361799;
        public static final int MessengerButton_White_Small = 2131361800;

        public static final int MyDialog = 2131361792;
        public static final int UnityThemeSelector = 2131361824;
        public static final int com_facebook_auth_dialog = 2131361808;

        public static final int com_facebook_button = 2131361809;
        public static final int com_facebook_button_like = 2131361810;
        public static final int com_facebook_button_send = 2131361811;

        public static final int com_facebook_button_share = 2131361812;

        public static final int com_facebook_loginview_default_style = 2131361813;

        public static final int com_facebook_loginview_silver_style = 2131361814;

        public static final int my_popup_style = 2131361793;

        public static final int tooltip_bubble_text = 2131361815;
    }
    public static final class xml {
        public static final int file_paths = 2131034112;
    }
    public static final class styleable {
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 7;
        public static final int CardView_cardUseCompatPadding = 6;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 12;
        public static final int CardView_contentPaddingLeft = 9;
        public static final int CardView_contentPaddingRight = 10;
        public static final int CardView_contentPaddingTop = 11;
        public static final int EveryplayImageView_borderRadius = 0;
        public static final int EveryplayRangeSlider_backgroundTrackDrawable = 9;
        public static final int EveryplayRangeSlider_currentTimeTrackDrawable = 11;
        public static final int EveryplayRangeSlider_endPointButtonDrawable = 7;
        public static final int EveryplayRangeSlider_endPointButtonDrawablePressed = 8;
        public static final int EveryplayRangeSlider_endPointButtonWidth = 6;
        public static final int EveryplayRangeSlider_startPointButtonDrawable = 1;
        public static final int EveryplayRangeSlider_startPointButtonDrawablePressed = 2;
        public static final int EveryplayRangeSlider_startPointButtonWidth = 0;
        public static final int EveryplayRangeSlider_streamProgressTrackDrawable = 10;
        public static final int EveryplayRangeSlider_trackerButtonDrawable = 4;
        public static final int EveryplayRangeSlider_trackerButtonDrawablePressed = 5;
        public static final int EveryplayRangeSlider_trackerButtonWidth = 3;
        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 4;
        public static final int com_facebook_like_view_com_facebook_foreground_color = 0;
        public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 5;
        public static final int com_facebook_like_view_com_facebook_object_id = 1;
        public static final int com_facebook_like_view_com_facebook_object_type = 2;
        public static final int com_facebook_like_view_com_facebook_style = 3;
        public static final int com_facebook_login_view_com_facebook_confirm_logout = 0;
        public static final int com_facebook_login_view_com_facebook_login_text = 1;
        public static final int com_facebook_login_view_com_facebook_logout_text = 2;
        public static final int com_facebook_login_view_com_facebook_tooltip_mode = 3;
        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 1;
        public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 0;
        public static final int[] CardView = {16843071, 16843072, 2130771993, 2130771994, 2130771995, 2130771996,
                2130771997, 2130771998, 2130771999, 2130772000, 2130772001, 2130772002, 2130772003};
        public static final int[] EveryplayImageView = {2130771980};
        public static final int[] EveryplayRangeSlider = {2130771981, 2130771982, 2130771983, 2130771984, 2130771985,
                2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992};
        public static final int[] com_facebook_like_view = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972,
                2130771973};
        public static final int[] com_facebook_login_view = {2130771974, 2130771975, 2130771976, 2130771977};
        public static final int[] com_facebook_profile_picture_view = {2130771978, 2130771979};
    }
}
