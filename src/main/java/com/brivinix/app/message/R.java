package com.brivinix.app.message;

/**
 * 应用程序资源类 自动生成，请勿编辑
 */
public final class R {

    public static final class color {
        public static int black = 2131099694;

        public static int purple_200 = 2131100595;

        public static int purple_500 = 2131100596;

        public static int purple_700 = 2131100597;

        public static int teal_200 = 2131100734;

        public static int teal_700 = 2131100735;

        public static int white = 2131100760;

        private color() {}
    }

    public static final class drawable {
        public static int bg_chat_input_send = 2131231305;

        public static int bg_empty_msg = 2131231339;

        public static int bg_message_unlogin = 2131231364;

        public static int bg_radius_16_gradient_b2white_white = 2131231398;

        public static int bg_radius_18_solid_white = 2131231400;

        public static int ic_launcher_background = 2131231884;

        public static int ic_launcher_foreground = 2131231885;

        public static int ic_message_markting = 2131231906;

        public static int ic_message_order = 2131231907;

        public static int ic_msg_close = 2131231908;

        public static int ic_msg_login_marketing = 2131231909;

        public static int ic_msg_login_order = 2131231910;

        public static int icon_chat_input_menu_order = 2131231984;

        public static int icon_chat_input_menu_photo_album = 2131231985;

        public static int icon_chat_input_menu_take_photo = 2131231986;

        public static int icon_chat_input_plus = 2131231987;

        public static int icon_clean = 2131231988;

        public static int icon_dialog_order_list_close = 2131231994;

        public static int message_official = 2131232053;

        public static int msg_icon_im_load_img_failed = 2131232054;

        public static int msg_icon_im_user_default = 2131232055;

        public static int msg_icon_re_send_msg = 2131232056;

        private drawable() {}
    }

    public static final class id {
        public static int barrier = 2131361925;

        public static int bind_mail_tip = 2131361946;

        public static int btn_close_card = 2131361984;

        public static int btn_re_send_msg = 2131362002;

        public static int btn_send_msg = 2131362008;

        public static int card_layout = 2131362030;

        public static int card_title = 2131362039;

        public static int cl_title_bar = 2131362091;

        public static int count_layout = 2131362157;

        public static int custom_msg = 2131362179;

        public static int et_input = 2131362316;

        public static int fragment_container = 2131362434;

        public static int fragment_order = 2131362436;

        public static int group_time_left = 2131362478;

        public static int header_layout = 2131362492;

        public static int icon_official = 2131362524;

        public static int im_msg_content = 2131362534;

        public static int img_close = 2131362546;

        public static int img_msg = 2131362559;

        public static int img_safe_tip = 2131362566;

        public static int img_type = 2131362578;

        public static int iv = 2131362617;

        public static int iv_back = 2131362632;

        public static int iv_bg_top = 2131362638;

        public static int iv_close = 2131362652;

        public static int iv_plus = 2131362703;

        public static int iv_user_icon = 2131362753;

        public static int layout_item = 2131362778;

        public static int layout_msg_tip = 2131362781;

        public static int layout_status = 2131362794;

        public static int layout_tip = 2131362799;

        public static int layout_title = 2131362800;

        public static int layout_unlogin = 2131362802;

        public static int loading_view = 2131362846;

        public static int ly_refresh = 2131362961;

        public static int ly_slogan = 2131362980;

        public static int msg_content_layout = 2131363053;

        public static int msg_list = 2131363055;

        public static int official_msg = 2131363119;

        public static int order_img = 2131363138;

        public static int order_info = 2131363139;

        public static int order_total_items = 2131363142;

        public static int product_image1 = 2131363220;

        public static int product_image2 = 2131363221;

        public static int product_image3 = 2131363222;

        public static int product_image_more = 2131363223;

        public static int product_list_image = 2131363231;

        public static int recycler_order = 2131363268;

        public static int recycler_type = 2131363272;

        public static int rv_menu = 2131363310;

        public static int send_card = 2131363372;

        public static int stub_msg_turn_on = 2131363479;

        public static int title_layout = 2131363562;

        public static int tv = 2131363610;

        public static int tv_count = 2131363702;

        public static int tv_delete = 2131363729;

        public static int tv_desc = 2131363732;

        public static int tv_detail = 2131363734;

        public static int tv_login = 2131363815;

        public static int tv_login_title = 2131363816;

        public static int tv_marketing = 2131363824;

        public static int tv_msg_content = 2131363831;

        public static int tv_msg_time = 2131363832;

        public static int tv_msg_tip = 2131363833;

        public static int tv_name = 2131363835;

        public static int tv_official = 2131363841;

        public static int tv_order = 2131363844;

        public static int tv_order_commit_tip = 2131363846;

        public static int tv_order_count = 2131363847;

        public static int tv_order_count_tip = 2131363848;

        public static int tv_order_product_tip = 2131363851;

        public static int tv_order_serial_tip = 2131363852;

        public static int tv_order_title = 2131363859;

        public static int tv_order_type = 2131363864;

        public static int tv_product_img_size = 2131363907;

        public static int tv_safe_tip = 2131363955;

        public static int tv_send = 2131363970;

        public static int tv_time = 2131364025;

        public static int tv_time_left = 2131364026;

        public static int tv_time_left_tip = 2131364027;

        public static int tv_title = 2131364033;

        public static int tv_turn_on = 2131364050;

        public static int v_chat_input = 2131364098;

        public static int v_chat_input_plus_menu = 2131364099;

        public static int v_line = 2131364118;

        public static int view_bg = 2131364162;

        public static int view_stub = 2131364173;

        private id() {}
    }

    public static final class layout {
        public static int activity_message_list = 2131558488;

        public static int dialog_order_list = 2131558699;

        public static int fragment_message = 2131558727;

        public static int item_chat_input_menu = 2131558780;

        public static int item_message_type = 2131558806;

        public static int item_msg_marketing = 2131558807;

        public static int item_msg_order = 2131558808;

        public static int item_msg_title = 2131558809;

        public static int layout_message_login = 2131558838;

        public static int layout_message_safe_tip = 2131558839;

        public static int layout_msg_list_empty = 2131558840;

        public static int layout_msg_turn_on = 2131558841;

        public static int message_activity_im_chat = 2131558923;

        public static int message_fragment_im_msg = 2131558924;

        public static int msg_item_chat_list = 2131558925;

        public static int msg_item_customer_im = 2131558926;

        public static int msg_item_customer_im_card = 2131558927;

        public static int msg_item_customer_im_prove = 2131558928;

        public static int msg_item_customer_img = 2131558929;

        public static int msg_item_customer_txt = 2131558930;

        public static int msg_item_official_im = 2131558931;

        public static int msg_item_official_im_card = 2131558932;

        public static int msg_item_official_im_prove = 2131558933;

        public static int msg_item_official_img = 2131558934;

        public static int msg_item_official_txt = 2131558935;

        public static int msg_item_order_card_im = 2131558936;

        public static int msg_order_card_layout = 2131558937;

        public static int msg_send_card = 2131558938;

        public static int view_chat_input = 2131559064;

        public static int view_chat_input_plus_menu = 2131559065;

        private layout() {}
    }

    public static final class mipmap {
        public static int bg_message_top = 2131755042; // 0x7f110022

        public static int ic_launcher = 2131755060; // 0x7f110034

        public static int ic_launcher_round = 2131755062; // 0x7f110036

        private mipmap() {}
    }

    public static final class string {
        public static int mag_chat_order_list_title = 2131952671;

        public static int message_check_details = 2131952699;

        public static int message_im_display_content_after_sale = 2131952700;

        public static int message_im_display_content_order = 2131952701;

        public static int message_list_safe_tip = 2131952702;

        public static int message_login_marketing = 2131952703;

        public static int message_login_order = 2131952704;

        public static int message_login_text = 2131952705;

        public static int message_page_title_customer_service = 2131952710;

        public static int message_page_title_order = 2131952711;

        public static int message_time_left = 2131952712;

        public static int message_time_text_just = 2131952713;

        public static int message_time_text_minutes_ago = 2131952714;

        public static int message_title = 2131952715;

        public static int message_type_title_marketing = 2131952716;

        public static int message_type_title_order = 2131952717;

        public static int message_unlogin_title = 2131952718;

        public static int msg_after_sale_commit = 2131952719;

        public static int msg_after_sale_detail = 2131952720;

        public static int msg_after_sale_serial = 2131952721;

        public static int msg_after_sale_type = 2131952722;

        public static int msg_card_info = 2131952723;

        public static int msg_card_info_total = 2131952724;

        public static int msg_chat_input_menu_order = 2131952725;

        public static int msg_chat_input_menu_photo_album = 2131952726;

        public static int msg_chat_input_menu_take_photo = 2131952727;

        public static int msg_chat_input_send = 2131952728;

        public static int msg_customer = 2131952729;

        public static int msg_list_empty = 2131952730;

        public static int msg_list_empty_marketing = 2131952731;

        public static int msg_list_empty_order = 2131952732;

        public static int msg_marketing_tip = 2131952733;

        public static int msg_notification_title = 2131952734;

        public static int msg_official_im = 2131952735;

        public static int msg_order_commit = 2131952736;

        public static int msg_order_count = 2131952737;

        public static int msg_order_detail = 2131952738;

        public static int msg_order_product = 2131952739;

        public static int msg_order_serial = 2131952740;

        public static int msg_order_tip = 2131952741;

        public static int msg_send_order = 2131952742;

        public static int msg_tip_turn_on = 2131952743;

        public static int msg_yesterday_time_tip = 2131952744;

        private string() {}
    }

    public static final class style {
        public static int MsgTimeStyle = 2132017548;

        private style() {}
    }
}
