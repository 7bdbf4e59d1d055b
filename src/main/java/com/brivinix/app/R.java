package com.brivinix.app;

public final class R {

    public static final class attr {
        public static int defaultIcon = 2130969022;
        public static int selected = 2130969755;
        public static int selectedIcon = 2130969756;
        public static int specialIcon = 2130969844;
        public static int text = 2130970019;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131099694;
        public static int ic_launcher_background = 2131099907;
        public static int purple_200 = 2131100595;
        public static int purple_500 = 2131100596;
        public static int purple_700 = 2131100597;
        public static int teal_200 = 2131100734;
        public static int teal_700 = 2131100735;
        public static int white = 2131100760;

        private color() {
        }
    }

    public static final class drawable {
        public static int bg_home_cart_tab_red_point = 2131231349;
        public static int bg_mall_site_selector = 2131231363;
        public static int bg_radius_16_border_2_red = 2131231397;
        public static int bg_splash = 2131231461;
        public static int ic_launcher_background = 2131231884;
        public static int ic_launcher_foreground = 2131231885;
        public static int ic_main_account_default = 2131231894;
        public static int ic_main_account_selected = 2131231895;
        public static int ic_main_cart_default = 2131231896;
        public static int ic_main_cart_selected = 2131231897;
        public static int ic_main_discovery_default = 2131231898;
        public static int ic_main_discovery_selected = 2131231899;
        public static int ic_main_home_default = 2131231900;
        public static int ic_main_home_selected = 2131231901;
        public static int ic_main_home_selected_top = 2131231902;
        public static int ic_main_message_default = 2131231903;
        public static int ic_main_message_selected = 2131231904;
        public static int ic_nav_account_selected = 2131231915;
        public static int ic_nav_account_selector = 2131231916;
        public static int ic_nav_account_unselect = 2131231917;
        public static int ic_nav_cart_selected = 2131231920;
        public static int ic_nav_cart_selector = 2131231921;
        public static int ic_nav_cart_unselect = 2131231922;
        public static int ic_nav_discovery_selected = 2131231923;
        public static int ic_nav_discovery_selector = 2131231924;
        public static int ic_nav_discovery_unselected = 2131231925;
        public static int ic_nav_home_selected = 2131231926;
        public static int ic_nav_home_selector = 2131231927;
        public static int ic_nav_home_unselect = 2131231928;
        public static int ic_nav_message_selected = 2131231929;
        public static int ic_nav_message_selector = 2131231930;
        public static int ic_nav_message_unselect = 2131231931;
        public static int ic_splashscreen_icon = 2131231949;
        public static int icon_launch_logo = 2131232004;

        private drawable() {
        }
    }

    public static final class id {
        public static int bottom_nv = 2131361960;
        public static int cl_home = 2131362078;
        public static int container = 2131362121;
        public static int divider = 2131362250;
        public static int first_slogan_icon = 2131362404;
        public static int first_slogan_layout = 2131362406;
        public static int first_slogan_sub_title = 2131362407;
        public static int first_slogan_title = 2131362408;
        public static int fl_container = 2131362418;
        public static int fragment = 2131362433;
        public static int guideline1 = 2131362486;
        public static int guideline2 = 2131362487;
        public static int iv = 2131362617;
        public static int iv_selector = 2131362718;
        public static int iv_site = 2131362728;
        public static int iv_slogan = 2131362731;
        public static int iv_special = 2131362733;
        public static int rv_language = 2131363307;
        public static int rv_mall_site = 2131363309;
        public static int second_layout = 2131363353;
        public static int second_slogan_icon = 2131363356;
        public static int second_slogan_layout = 2131363357;
        public static int second_slogan_sub_title = 2131363358;
        public static int second_slogan_title = 2131363359;
        public static int slogan_info_layout = 2131363424;
        public static int slogan_title = 2131363425;
        public static int tab_account = 2131363495;
        public static int tab_cart = 2131363496;
        public static int tab_discovery = 2131363498;
        public static int tab_home = 2131363499;
        public static int tab_message = 2131363502;
        public static int tv = 2131363610;
        public static int tv_desc = 2131363732;
        public static int tv_language = 2131363806;
        public static int tv_red_dot_with_size = 2131363926;
        public static int tv_share_to_instagram = 2131363981;
        public static int tv_share_to_wechat_session = 2131363982;
        public static int tv_share_to_wechat_timeline = 2131363983;
        public static int tv_share_to_x = 2131363984;
        public static int tv_share_to_xhs = 2131363985;
        public static int tv_site = 2131363990;
        public static int tv_start = 2131364004;
        public static int tv_system_share = 2131364016;
        public static int tv_system_share_image_and_text = 2131364017;
        public static int v_blur = 2131364092;
        public static int v_divider = 2131364109;
        public static int v_red_dot = 2131364135;
        public static int v_root = 2131364136;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_launch = 2131558483;
        public static int activity_main = 2131558487;
        public static int dialog_test_share = 2131558707;
        public static int fragment_mall_site_selector = 2131558726;
        public static int item_language = 2131558798;
        public static int item_mall_site = 2131558804;
        public static int view_main_bottom_navigation = 2131559068;
        public static int view_main_bottom_navigation_tab = 2131559069;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int bg_launcher = 2131755038;
        public static int ic_launcher = 2131755060;
        public static int ic_launcher_foreground = 2131755061;
        public static int ic_launcher_round = 2131755062;
        public static int ic_site_gift = 2131755090;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131951847;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131952174;
        public static int default_web_client_id = 2131952439;
        public static int firebase_database_url = 2131952538;
        public static int gcm_defaultSenderId = 2131952545;
        public static int gift_tip = 2131952546;
        public static int gift_tip_content = 2131952547;
        public static int google_api_key = 2131952548;
        public static int google_app_id = 2131952549;
        public static int google_crash_reporting_api_key = 2131952550;
        public static int google_storage_bucket = 2131952551;
        public static int language = 2131952634;
        public static int launcher_slogan = 2131952635;
        public static int main_navigation_account = 2131952672;
        public static int main_navigation_cart = 2131952673;
        public static int main_navigation_discovery = 2131952674;
        public static int main_navigation_home = 2131952675;
        public static int main_navigation_message = 2131952676;
        public static int project_id = 2131952864;
        public static int select_buy_country_recommend = 2131952882;
        public static int select_language_and_country = 2131952883;
        public static int shopping_country = 2131952885;
        public static int start_buy = 2131952890;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme_NoActionBar_Splash = 2132017165;
        public static int MainTheme = 2132017527;
        public static int SplashActivityTheme = 2132017659;

        private style() {
        }
    }

    public static final class styleable {
        public static int MainBottomNavigationTabView_defaultIcon = 0;
        public static int MainBottomNavigationTabView_selected = 1;
        public static int MainBottomNavigationTabView_selectedIcon = 2;
        public static int MainBottomNavigationTabView_specialIcon = 3;
        public static int MainBottomNavigationTabView_text = 4;
        public static int[] MainBottomNavigationTabView = {R.attr.defaultIcon, R.attr.selected, R.attr.selectedIcon, R.attr.specialIcon, R.attr.text};

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148225;
        public static int file_path = 2132148226;

        private xml() {
        }
    }
}
