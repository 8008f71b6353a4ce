package com.brarifen.habibulquran;

public final class R {

    public static final class color {
        public static int black = 2131099681;
        public static int dark_purple_main = 2131099711;
        public static int dark_yellow_main = 2131099712;
        public static int grey_main = 2131099767;
        public static int grey_poppins = 2131099768;
        public static int grey_shimmer = 2131099769;
        public static int ic_launcher_background = 2131099772;
        public static int light_purple_main = 2131099773;
        public static int light_yellow_main = 2131099774;
        public static int purple_200 = 2131100416;
        public static int purple_500 = 2131100417;
        public static int purple_700 = 2131100418;
        public static int purple_main = 2131100419;
        public static int teal_200 = 2131100435;
        public static int teal_700 = 2131100436;
        public static int white = 2131100439;
        public static int yellow_main = 2131100440;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int swipe_edge_margin = 2131166016;
        public static int swipe_icon_margin = 2131166017;
        public static int swipe_tail_margin = 2131166018;
        public static int swipe_text_margin = 2131166019;
        public static int swipe_text_size = 2131166020;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int achievement0 = 2131230840;
        public static int achievement1 = 2131230841;
        public static int achievement2 = 2131230842;
        public static int achievement3 = 2131230843;
        public static int achievement4 = 2131230844;
        public static int achievement5 = 2131230845;
        public static int achievement6 = 2131230846;
        public static int ayat_circle_bg = 2131230849;
        public static int ayat_circle_bg_grey = 2131230850;
        public static int bottom_nav_bg = 2131230851;
        public static int bottom_nav_colors = 2131230852;
        public static int button_circle = 2131230861;
        public static int button_circle_2 = 2131230862;
        public static int haqurebrand = 2131230968;
        public static int hijaiyah = 2131230969;
        public static int home_bg = 2131230970;
        public static int ic_bookmark_24 = 2131230972;
        public static int ic_bookmark_add_24 = 2131230973;
        public static int ic_bookmark_border_24 = 2131230974;
        public static int ic_calendar_month_24 = 2131230975;
        public static int ic_circle_24 = 2131230982;
        public static int ic_circle_full_24 = 2131230983;
        public static int ic_dashboard_black_24dp = 2131230986;
        public static int ic_disabled_bookmark_24 = 2131230987;
        public static int ic_disabled_bookmark_border_24 = 2131230988;
        public static int ic_home_black_24dp = 2131230989;
        public static int ic_keyboard_arrow_right_24 = 2131230990;
        public static int ic_launcher_background = 2131230992;
        public static int ic_launcher_foreground = 2131230993;
        public static int ic_location_on_24 = 2131230994;
        public static int ic_logout_24 = 2131230995;
        public static int ic_menu_book_black_24dp = 2131230999;
        public static int ic_mic_24 = 2131231000;
        public static int ic_nosurah_row = 2131231005;
        public static int ic_notifications_black_24dp = 2131231006;
        public static int ic_person_black_24dp = 2131231007;
        public static int ic_play_arrow_24 = 2131231008;
        public static int ic_play_arrow_40 = 2131231009;
        public static int ic_stop_24 = 2131231011;
        public static int ic_stop_40 = 2131231012;
        public static int login_illustration = 2131231013;
        public static int mosque = 2131231045;
        public static int onboarding_1 = 2131231097;
        public static int onboarding_2 = 2131231098;
        public static int onboarding_3 = 2131231099;
        public static int oval_shimmer = 2131231100;
        public static int quran = 2131231101;
        public static int register_illustration = 2131231102;
        public static int rounded = 2131231103;
        public static int rounded_sheet_dialog = 2131231104;
        public static int shadow = 2131231105;
        public static int shadow_oval = 2131231106;
        public static int user_placeholder = 2131231110;

        private drawable() {
        }
    }

    public static final class font {
        public static int kemenag = 2131296256;
        public static int poppinsbold = 2131296257;
        public static int regularpop = 2131296258;

        private font() {
        }
    }

    public static final class id {
        public static int Lakilaki = 2131361797;
        public static int Perempuan = 2131361800;
        public static int animationFiveStar = 2131361876;
        public static int animationFourStar = 2131361877;
        public static int animationOneStar = 2131361878;
        public static int animationThreeStar = 2131361879;
        public static int animationTwoStar = 2131361880;
        public static int animationViewCorrect = 2131361881;
        public static int animationViewIncorrect = 2131361882;
        public static int bg_ayat = 2131361898;
        public static int btnStart = 2131361910;
        public static int btn_continue = 2131361911;
        public static int btn_date_picker = 2131361912;
        public static int btn_incorrect_retry = 2131361913;
        public static int btn_login = 2131361914;
        public static int btn_play_ayat = 2131361915;
        public static int btn_play_makhraj = 2131361916;
        public static int btn_play_sound = 2131361917;
        public static int btn_record_makhraj = 2131361918;
        public static int btn_record_recite = 2131361919;
        public static int btn_register = 2131361920;
        public static int btn_retry_connection = 2131361921;
        public static int btn_save = 2131361922;
        public static int btn_send = 2131361923;
        public static int btn_set_permission = 2131361924;
        public static int btn_show_makhraj = 2131361925;
        public static int btn_show_tadarus = 2131361926;
        public static int btn_sign_in = 2131361927;
        public static int btn_stop_ayat = 2131361928;
        public static int btn_verif = 2131361929;
        public static int cardView = 2131361936;
        public static int card_achievements = 2131361937;
        public static int card_allow_location = 2131361938;
        public static int card_item = 2131361939;
        public static int card_prayer_time = 2131361940;
        public static int card_progress = 2131361941;
        public static int card_shimmer = 2131361942;
        public static int card_shimmer2 = 2131361943;
        public static int container = 2131361966;
        public static int custom_email = 2131361978;
        public static int custom_email_reset = 2131361979;
        public static int custom_password = 2131361980;
        public static int cv_feature = 2131361982;
        public static int descMenu1 = 2131361995;
        public static int descMenu2 = 2131361996;
        public static int descMenu3 = 2131361997;
        public static int end = 2131362029;
        public static int et_email = 2131362034;
        public static int et_name = 2131362035;
        public static int et_username = 2131362036;
        public static int hidden_shimmer_element = 2131362120;
        public static int imageView = 2131362135;
        public static int imageView2 = 2131362136;
        public static int item_surah_layout = 2131362146;
        public static int iv_achievement1 = 2131362148;
        public static int iv_achievement2 = 2131362149;
        public static int iv_achievement3 = 2131362150;
        public static int iv_achievement4 = 2131362151;
        public static int iv_achievement5 = 2131362152;
        public static int iv_achievement6 = 2131362153;
        public static int iv_login = 2131362154;
        public static int iv_makhraj = 2131362155;
        public static int iv_register = 2131362157;
        public static int iv_tadarus = 2131362158;
        public static int iv_tilawah = 2131362159;
        public static int layout_home = 2131362165;
        public static int layout_item = 2131362166;
        public static int layout_surah_home = 2131362170;
        public static int line1 = 2131362175;
        public static int line2 = 2131362176;
        public static int linearLayout = 2131362179;
        public static int linearLayout2 = 2131362180;
        public static int linearLayout3 = 2131362181;
        public static int linearLayout4 = 2131362182;
        public static int ll_ach1 = 2131362185;
        public static int ll_ach2 = 2131362186;
        public static int ll_ach3 = 2131362187;
        public static int ll_ach4 = 2131362188;
        public static int ll_ach5 = 2131362189;
        public static int ll_ach6 = 2131362190;
        public static int ll_ashar = 2131362191;
        public static int ll_ayat_done = 2131362192;
        public static int ll_dhuhur = 2131362193;
        public static int ll_imsak = 2131362194;
        public static int ll_isya = 2131362195;
        public static int ll_maghrib = 2131362196;
        public static int ll_num_ayat = 2131362197;
        public static int ll_open_surah = 2131362198;
        public static int ll_shubuh = 2131362199;
        public static int ll_star_collected = 2131362200;
        public static int ll_syuruk = 2131362201;
        public static int loading = 2131362202;
        public static int loading2 = 2131362203;
        public static int loadingForResult = 2131362204;
        public static int loadingRecord = 2131362205;
        public static int loading_makhraj = 2131362206;
        public static int loading_tadarus = 2131362207;
        public static int logoMenu1 = 2131362209;
        public static int logoMenu2 = 2131362210;
        public static int logoMenu3 = 2131362211;
        public static int logout_menu = 2131362212;
        public static int menu1 = 2131362243;
        public static int menu2 = 2131362244;
        public static int menu3 = 2131362245;
        public static int mobile_navigation = 2131362249;
        public static int nav_host_fragment_activity_main = 2131362282;
        public static int nav_view = 2131362284;
        public static int navigation_home = 2131362292;
        public static int navigation_profile = 2131362293;
        public static int navigation_quran = 2131362294;
        public static int pb_ayat_progress = 2131362338;
        public static int pb_complete_progress = 2131362339;
        public static int pb_level_progress = 2131362340;
        public static int pb_rating_progress = 2131362341;
        public static int progressBar = 2131362349;
        public static int progressBar2 = 2131362350;
        public static int progressBar4 = 2131362351;
        public static int progressBarReg = 2131362352;
        public static int progressBarReset = 2131362353;
        public static int progressBarVerif = 2131362354;
        public static int radioGroup2 = 2131362359;
        public static int relativeLayout = 2131362362;
        public static int root_layout = 2131362371;
        public static int roundCornerProgressBar = 2131362373;
        public static int rvTop = 2131362377;
        public static int rv_ayat = 2131362378;
        public static int rv_makhraj = 2131362379;
        public static int rv_makhraj_menu = 2131362380;
        public static int rv_surah = 2131362381;
        public static int rv_tadarus = 2131362382;
        public static int rv_tadarus_menu = 2131362383;
        public static int rv_verse = 2131362384;
        public static int shimer2 = 2131362411;
        public static int shimmer = 2131362412;
        public static int shimmer_achievements = 2131362413;
        public static int shimmer_progress = 2131362414;
        public static int shimmer_tadarus = 2131362415;
        public static int start = 2131362445;
        public static int tc_current_time = 2131362473;
        public static int textView = 2131362482;
        public static int textView10 = 2131362483;
        public static int textView11 = 2131362484;
        public static int textView12 = 2131362485;
        public static int textView13 = 2131362486;
        public static int textView14 = 2131362487;
        public static int textView2 = 2131362488;
        public static int textView3 = 2131362489;
        public static int textView4 = 2131362490;
        public static int textView5 = 2131362491;
        public static int textView6 = 2131362492;
        public static int textView7 = 2131362493;
        public static int textView9 = 2131362494;
        public static int text_home = 2131362495;
        public static int text_notifications = 2131362499;
        public static int ti_email = 2131362507;
        public static int ti_email_reset = 2131362508;
        public static int ti_name = 2131362509;
        public static int ti_password = 2131362510;
        public static int ti_username = 2131362511;
        public static int titleMenu1 = 2131362515;
        public static int titleMenu2 = 2131362516;
        public static int titleMenu3 = 2131362517;
        public static int topAppBar = 2131362521;
        public static int tv_achievement1 = 2131362532;
        public static int tv_achievement1_desc = 2131362533;
        public static int tv_achievement2 = 2131362534;
        public static int tv_achievement2_desc = 2131362535;
        public static int tv_achievement3 = 2131362536;
        public static int tv_achievement3_desc = 2131362537;
        public static int tv_achievement4 = 2131362538;
        public static int tv_achievement4_desc = 2131362539;
        public static int tv_achievement5 = 2131362540;
        public static int tv_achievement5_desc = 2131362541;
        public static int tv_achievement6 = 2131362542;
        public static int tv_achievement6_desc = 2131362543;
        public static int tv_achievement_title = 2131362544;
        public static int tv_arti_quran = 2131362545;
        public static int tv_arti_surah = 2131362546;
        public static int tv_ashar_time = 2131362547;
        public static int tv_ayat = 2131362548;
        public static int tv_ayat_finished = 2131362549;
        public static int tv_ayat_quran = 2131362550;
        public static int tv_ayat_surah = 2131362551;
        public static int tv_click_mic = 2131362552;
        public static int tv_correct = 2131362553;
        public static int tv_countdown_pray = 2131362554;
        public static int tv_current_date = 2131362555;
        public static int tv_date = 2131362556;
        public static int tv_desc_correct = 2131362557;
        public static int tv_desc_incorrect = 2131362558;
        public static int tv_dhuhur_time = 2131362559;
        public static int tv_forgot = 2131362560;
        public static int tv_hijaiyah = 2131362561;
        public static int tv_hijaiyah_letter = 2131362562;
        public static int tv_imsak_time = 2131362563;
        public static int tv_incorrect = 2131362564;
        public static int tv_isya_time = 2131362565;
        public static int tv_last_read = 2131362566;
        public static int tv_level_progress = 2131362567;
        public static int tv_location = 2131362568;
        public static int tv_login = 2131362569;
        public static int tv_maghrib_time = 2131362570;
        public static int tv_next_pray_count = 2131362571;
        public static int tv_num_ayat = 2131362572;
        public static int tv_pray = 2131362573;
        public static int tv_pray_time = 2131362574;
        public static int tv_predicted = 2131362575;
        public static int tv_progress_number = 2131362577;
        public static int tv_progress_verse = 2131362578;
        public static int tv_pronounce = 2131362579;
        public static int tv_register = 2131362580;
        public static int tv_retry = 2131362581;
        public static int tv_shubuh_time = 2131362582;
        public static int tv_surah = 2131362583;
        public static int tv_surah_in_arab = 2131362584;
        public static int tv_surah_name = 2131362585;
        public static int tv_surah_num = 2131362586;
        public static int tv_surah_tadarus = 2131362587;
        public static int tv_surah_verse = 2131362588;
        public static int tv_syuruk_time = 2131362589;
        public static int tv_title_name = 2131362590;
        public static int tv_to_login = 2131362591;
        public static int tv_total_ayat = 2131362592;
        public static int tv_user_name = 2131362593;
        public static int tv_welcome_user = 2131362594;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_detail_makhraj = 2131558428;
        public static int activity_detail_surah = 2131558429;
        public static int activity_detail_tadarus = 2131558430;
        public static int activity_edit_profile = 2131558431;
        public static int activity_forgot_password = 2131558432;
        public static int activity_login = 2131558433;
        public static int activity_main = 2131558434;
        public static int activity_makhraj_menu = 2131558435;
        public static int activity_on_boarding = 2131558436;
        public static int activity_prayer_time = 2131558437;
        public static int activity_register = 2131558438;
        public static int activity_splash = 2131558439;
        public static int activity_tadarus_menu = 2131558440;
        public static int activity_tadarus_verse = 2131558441;
        public static int activity_verification = 2131558442;
        public static int fragment_connection_lost = 2131558471;
        public static int fragment_home = 2131558472;
        public static int fragment_mic_not_allow_dialog = 2131558473;
        public static int fragment_profile = 2131558474;
        public static int fragment_quran = 2131558475;
        public static int fragment_result_makhraj_dialog = 2131558476;
        public static int fragment_result_tadarus_dialog = 2131558477;
        public static int item_hijaiyah_card = 2131558480;
        public static int item_hijaiyah_shimmer = 2131558481;
        public static int item_quran_per_ayat_row = 2131558482;
        public static int item_surah_card = 2131558483;
        public static int item_surah_shimmer = 2131558484;
        public static int item_tadarus_ayat_card = 2131558485;
        public static int item_tadarus_home_card = 2131558486;
        public static int item_tadarus_home_shimmer = 2131558487;
        public static int item_tadarus_menu_card = 2131558488;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_nav_menu = 2131689472;
        public static int menu = 2131689473;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int mobile_navigation = 2131820544;

        private navigation() {
        }
    }

    public static final class raw {
        public static int allowmic = 2131951616;
        public static int connection_lost = 2131951617;
        public static int failed = 2131951618;
        public static int five_star = 2131951620;
        public static int four_star = 2131951621;
        public static int loading = 2131951622;
        public static int location = 2131951623;
        public static int one_star = 2131951624;
        public static int recording_alt = 2131951625;
        public static int success = 2131951626;
        public static int three_star = 2131951627;
        public static int two_star = 2131951628;

        private raw() {
        }
    }

    public static final class string {
        public static int Password = 2132017152;
        public static int ach1_desc = 2132017180;
        public static int ach1_lock_desc = 2132017181;
        public static int ach1_title = 2132017182;
        public static int ach2_desc = 2132017183;
        public static int ach2_lock_desc = 2132017184;
        public static int ach2_title = 2132017185;
        public static int ach3_desc = 2132017186;
        public static int ach3_lock_desc = 2132017187;
        public static int ach3_title = 2132017188;
        public static int ach4_desc = 2132017189;
        public static int ach4_lock_desc = 2132017190;
        public static int ach4_title = 2132017191;
        public static int ach5_desc = 2132017192;
        public static int ach5_lock_desc = 2132017193;
        public static int ach5_title = 2132017194;
        public static int ach6_desc = 2132017195;
        public static int ach6_lock_desc = 2132017196;
        public static int ach6_title = 2132017197;
        public static int achievement = 2132017198;
        public static int allow_location = 2132017199;
        public static int already = 2132017200;
        public static int app_name = 2132017202;
        public static int ashar = 2132017204;
        public static int auth_not_matched = 2132017205;
        public static int ayat_done = 2132017207;
        public static int ayat_surah = 2132017208;
        public static int belajar_makhraj = 2132017209;
        public static int birthdate = 2132017210;
        public static int birthdate_dummy = 2132017211;
        public static int bookmarked = 2132017212;
        public static int cek_bacaan_al_qur_an_kamu = 2132017226;
        public static int choose_ayat = 2132017230;
        public static int choose_photo = 2132017231;
        public static int client_id_key = 2132017233;
        public static int connection_lost = 2132017252;
        public static int connection_lost_desc = 2132017253;
        public static int continu = 2132017254;
        public static int count_ayat = 2132017256;
        public static int count_ayat_done = 2132017257;
        public static int count_total_ayat = 2132017258;
        public static int date = 2132017259;
        public static int date_picker = 2132017260;
        public static int default_web_client_id = 2132017262;
        public static int desc_menu_1 = 2132017263;
        public static int desc_menu_2 = 2132017264;
        public static int desc_menu_3 = 2132017265;
        public static int done = 2132017267;
        public static int dummy_arti = 2132017268;
        public static int dummy_ayat = 2132017269;
        public static int dummy_ayat_latin = 2132017270;
        public static int dummy_ayat_surah = 2132017271;
        public static int dummy_total_ayat = 2132017272;
        public static int dzuhur = 2132017273;
        public static int edit_profile = 2132017274;
        public static int email = 2132017275;
        public static int email_dummy = 2132017276;
        public static int email_format_wrong = 2132017277;
        public static int email_is_taken = 2132017278;
        public static int email_not_registered = 2132017279;
        public static int email_reset_send = 2132017280;
        public static int failed_to_save = 2132017339;
        public static int firebase_database_url = 2132017343;
        public static int five_star_desc = 2132017344;
        public static int five_star_title = 2132017345;
        public static int forgot = 2132017346;
        public static int four_star_desc = 2132017347;
        public static int four_star_title = 2132017348;
        public static int gcm_defaultSenderId = 2132017349;
        public static int gender_female = 2132017350;
        public static int gender_male = 2132017351;
        public static int go_to_surah = 2132017352;
        public static int google_api_key = 2132017353;
        public static int google_app_id = 2132017354;
        public static int google_crash_reporting_api_key = 2132017355;
        public static int google_storage_bucket = 2132017356;
        public static int habibul_quran_logo = 2132017357;
        public static int hidden_achievement = 2132017358;
        public static int hijaiyah_dummy = 2132017360;
        public static int imsak = 2132017362;
        public static int incorrect_msg = 2132017363;
        public static int isya = 2132017364;
        public static int last_ayat = 2132017366;
        public static int last_read = 2132017367;
        public static int loading = 2132017368;
        public static int location_required = 2132017369;
        public static int location_required_desc = 2132017370;
        public static int locked = 2132017371;
        public static int log_out = 2132017372;
        public static int login = 2132017373;
        public static int login_btn = 2132017374;
        public static int login_success = 2132017375;
        public static int logout_ask = 2132017376;
        public static int lost_connection = 2132017377;
        public static int maghrib = 2132017394;
        public static int makhraj = 2132017395;
        public static int makhraj_progress = 2132017396;
        public static int makhraj_progress_dummy = 2132017397;
        public static int masukkan_tanggal_lahir = 2132017398;
        public static int mic_not_allow_desc = 2132017427;
        public static int mic_not_allow_title = 2132017428;
        public static int microphone = 2132017429;
        public static int name = 2132017492;
        public static int new_to_app = 2132017495;
        public static int no = 2132017496;
        public static int not_good = 2132017497;
        public static int number_ayat_dummy = 2132017498;
        public static int on_boarding = 2132017499;
        public static int one_star_desc = 2132017500;
        public static int one_star_title = 2132017501;
        public static int pass_not_valid = 2132017502;
        public static int personal_data = 2132017508;
        public static int play_hijaiyah_letter = 2132017509;
        public static int pls_fill_auth = 2132017510;
        public static int pp_not_valid = 2132017511;
        public static int pray_time_countdown = 2132017512;
        public static int prayer_time = 2132017513;
        public static int press_again = 2132017514;
        public static int press_mic = 2132017515;
        public static int press_mic_ayat = 2132017516;
        public static int press_to_stop = 2132017517;
        public static int profile_pict = 2132017518;
        public static int profile_picture = 2132017519;
        public static int project_id = 2132017520;
        public static int pronounce_dummy = 2132017521;
        public static int register = 2132017522;
        public static int register_btn = 2132017523;
        public static int register_success = 2132017524;
        public static int reset_instruction = 2132017525;
        public static int reset_password = 2132017526;
        public static int retry = 2132017527;
        public static int retry_caps = 2132017528;
        public static int retry_connection = 2132017529;
        public static int save_changes = 2132017530;
        public static int select_date = 2132017535;
        public static int select_photo = 2132017536;
        public static int send_link_verif = 2132017537;
        public static int send_reset_link = 2132017538;
        public static int session_end = 2132017539;
        public static int set_allow = 2132017540;
        public static int set_bookmark = 2132017541;
        public static int sholat = 2132017542;
        public static int show_more = 2132017543;
        public static int shubuh = 2132017544;
        public static int something_wrong = 2132017547;
        public static int star_collected = 2132017548;
        public static int start = 2132017549;
        public static int success_edit = 2132017551;
        public static int success_msg = 2132017552;
        public static int surah = 2132017553;
        public static int surah_done = 2132017554;
        public static int syuruk = 2132017555;
        public static int tadarus = 2132017556;
        public static int tadarus_progress = 2132017557;
        public static int tes_makhraj = 2132017558;
        public static int tes_makhraj_huruf = 2132017559;
        public static int tes_pelafalan = 2132017560;
        public static int tes_tadarus = 2132017561;
        public static int tes_tadarus_per_ayat = 2132017562;
        public static int three_star_desc = 2132017563;
        public static int three_star_title = 2132017564;
        public static int tilawah = 2132017565;
        public static int tilawah_progress = 2132017566;
        public static int title_birth_date = 2132017567;
        public static int title_dashboard = 2132017568;
        public static int title_gender = 2132017569;
        public static int title_home = 2132017570;
        public static int title_menu_1 = 2132017571;
        public static int title_menu_2 = 2132017572;
        public static int title_menu_3 = 2132017573;
        public static int title_notifications = 2132017574;
        public static int title_profile = 2132017575;
        public static int title_quran = 2132017576;
        public static int total_ayat = 2132017577;
        public static int two_star_desc = 2132017578;
        public static int two_star_title = 2132017579;
        public static int unbookmark = 2132017580;
        public static int user_regular = 2132017581;
        public static int username = 2132017582;
        public static int username_dummy = 2132017583;
        public static int verif_instruction = 2132017584;
        public static int verification = 2132017585;
        public static int verification_sent = 2132017586;
        public static int very_good = 2132017587;
        public static int wait_for_prediction = 2132017588;
        public static int waktu_sholat = 2132017589;
        public static int welcome_user = 2132017590;
        public static int yes = 2132017591;
        public static int yuk_belajar_hijaiyah = 2132017592;
        public static int zero_num = 2132017593;

        private string() {
        }
    }

    public static final class style {
        public static int AppBottomSheetDialogTheme = 2132082699;
        public static int AppModalStyle = 2132082700;
        public static int Theme_HabibulQuran = 2132083278;

        private style() {
        }
    }

    public static final class xml {
        public static int activity_on_boarding_scene = 2132213760;
        public static int backup_rules = 2132213761;
        public static int data_extraction_rules = 2132213762;

        private xml() {
        }
    }

    private R() {
    }
}
