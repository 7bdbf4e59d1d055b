package com.brivinix.app.account;

public final class R {
  public static final class anim {
    private anim() {}

    public static int slide_in = 0x7f01003d;

    public static int slide_out = 0x7f01003f;
  }

  public static final class attr {
    private attr() {}

    public static int checkBoxVisible = 0x7f0400e2;

    public static int dividerLineVisible = 0x7f0401d5;

    public static int icon = 0x7f0402ab;

    public static int orderTitle = 0x7f040422;

    public static int settingIcon = 0x7f0404a0;

    public static int settingTipColor = 0x7f0404a1;

    public static int settingTipStr = 0x7f0404a2;

    public static int settingTitle = 0x7f0404a3;

    public static int settingTitleTip = 0x7f0404a4;

    public static int settingType = 0x7f0404a5;

    public static int showMoreArrow = 0x7f0404d2;

    public static int titleTextSize = 0x7f040614;

    public static int vcv_et_bg = 0x7f040650;

    public static int vcv_et_cursor = 0x7f040651;

    public static int vcv_et_cursor_visible = 0x7f040652;

    public static int vcv_et_inputType = 0x7f040653;

    public static int vcv_et_number = 0x7f040654;

    public static int vcv_et_spacing = 0x7f040655;

    public static int vcv_et_text_color = 0x7f040656;

    public static int vcv_et_text_size = 0x7f040657;

    public static int vcv_et_width = 0x7f040658;
  }

  public static final class color {
    private color() {}

    public static int account_recharge_item_color = 0x7f060025;

    public static int black = 0x7f06002e;

    public static int purple_200 = 0x7f0603b3;

    public static int purple_500 = 0x7f0603b4;

    public static int purple_700 = 0x7f0603b5;

    public static int teal_200 = 0x7f06043e;

    public static int teal_700 = 0x7f06043f;

    public static int white = 0x7f060458;
  }

  public static final class drawable {
    private drawable() {}

    public static int account_agree_expand_icon = 0x7f0801f0;

    public static int account_background_button_enabled = 0x7f0801f1;

    public static int account_background_login_input = 0x7f0801f2;

    public static int account_background_login_input_wrong = 0x7f0801f3;

    public static int account_background_login_method_switch = 0x7f0801f4;

    public static int account_bg_email_login = 0x7f0801f5;

    public static int account_bg_google_account_login = 0x7f0801f6;

    public static int account_bg_login_method = 0x7f0801f7;

    public static int account_bind_mail_feed_coin_header_bg = 0x7f0801f8;

    public static int account_coin_next = 0x7f0801f9;

    public static int account_edit_line_cursor = 0x7f0801fa;

    public static int account_feed_coin_icon = 0x7f0801fb;

    public static int account_ic_arrow_more = 0x7f0801fc;

    public static int account_ic_arrow_more_gray = 0x7f0801fd;

    public static int account_ic_more_arrow_down = 0x7f0801fe;

    public static int account_ic_radio_off = 0x7f0801ff;

    public static int account_icon_bind_notify_email = 0x7f080200;

    public static int account_icon_comment = 0x7f080201;

    public static int account_icon_default = 0x7f080202;

    public static int account_icon_faq = 0x7f080203;

    public static int account_icon_first_login_slogan = 0x7f080204;

    public static int account_icon_google_login = 0x7f080206;

    public static int account_icon_help = 0x7f080207;

    public static int account_icon_login_default = 0x7f080208;

    public static int account_icon_login_slogan = 0x7f080209;

    public static int account_icon_login_slogan_icon = 0x7f08020a;

    public static int account_icon_refund = 0x7f08020b;

    public static int account_icon_second_login_slogan = 0x7f08020c;

    public static int account_icon_second_logout_slogan = 0x7f08020d;

    public static int account_icon_second_slogan_small = 0x7f08020f;

    public static int account_icon_setting_about_us = 0x7f080210;

    public static int account_icon_setting_browser_history = 0x7f080211;

    public static int account_icon_setting_my_address = 0x7f080213;

    public static int account_icon_setting_my_gif_card_balance = 0x7f080214;

    public static int account_icon_setting_my_order = 0x7f080215;

    public static int account_icon_setting_pay_manager = 0x7f080216;

    public static int account_icon_setting_recharge = 0x7f080217;

    public static int account_icon_setting_second_setting = 0x7f080218;

    public static int account_icon_setting_security = 0x7f080219;

    public static int account_icon_setting_user_privacy = 0x7f08021a;

    public static int account_icon_setting_user_protocol = 0x7f08021b;

    public static int account_icon_tip_red_bkg = 0x7f08021c;

    public static int account_icon_trans = 0x7f08021d;

    public static int account_icon_unregister_success = 0x7f08021e;

    public static int account_icon_waiting_pay = 0x7f08021f;

    public static int account_icon_waiting_ship = 0x7f080220;

    public static int account_incom_arrow = 0x7f080221;

    public static int account_login_header_bg = 0x7f080223;

    public static int account_login_tip = 0x7f080224;

    public static int account_logout_setting_header_bg = 0x7f080225;

    public static int account_mall_site_change_bg = 0x7f080226;

    public static int account_method_login_email_selected = 0x7f080227;

    public static int account_method_login_phone_selected = 0x7f080228;

    public static int account_notify_bind_bg = 0x7f080229;

    public static int account_pic_coins_balance_bg = 0x7f08022a;

    public static int account_pic_coins_balance_mail = 0x7f08022b;

    public static int account_recharge_item_selector = 0x7f08022c;

    public static int account_recharge_speaker = 0x7f08022d;

    public static int account_selector_verification_code_number = 0x7f08022e;

    public static int account_selector_verification_code_number_login = 0x7f08022f;

    public static int account_setting_header_bg = 0x7f080230;

    public static int account_setting_icon_first_slogan = 0x7f080231;

    public static int account_to_login_icon = 0x7f080232;

    public static int account_to_login_tip_bg = 0x7f080233;

    public static int account_verify_code_bg = 0x7f080234;

    public static int account_verify_code_header_bg = 0x7f080235;

    public static int bg_account_invite_friends = 0x7f080239;

    public static int bg_coins_appbar_balance = 0x7f08024b;

    public static int bg_coins_balance_save = 0x7f08024c;

    public static int bg_coins_balance_top = 0x7f08024d;

    public static int bg_empty_coupon = 0x7f080269;

    public static int bg_empty_recharge = 0x7f08026c;

    public static int bg_invite_friends_qr_code = 0x7f080278;

    public static int bg_invite_friends_qr_code_content = 0x7f080279;

    public static int bg_my_coupon = 0x7f080285;

    public static int bg_order_item_text = 0x7f080289;

    public static int bg_order_list = 0x7f08028a;

    public static int bg_recharge = 0x7f0802d6;

    public static int bg_recharge_ad_pop = 0x7f0802d7;

    public static int coupon_status_invalid = 0x7f080378;

    public static int coupon_status_used = 0x7f080379;

    public static int ic_account_bank_card = 0x7f0803e3;

    public static int ic_account_currency_unit = 0x7f0803e4;

    public static int ic_account_delete = 0x7f0803e5;

    public static int ic_account_echooo_coins_slogan = 0x7f0803e6;

    public static int ic_account_language_setting = 0x7f0803e7;

    public static int ic_account_message_notification = 0x7f0803e8;

    public static int ic_account_pencil = 0x7f0803e9;

    public static int ic_account_post_line = 0x7f0803ea;

    public static int ic_account_setting_discount_coupon = 0x7f0803eb;

    public static int ic_coins_balance = 0x7f08041c;

    public static int ic_coins_balance_packet = 0x7f08041d;

    public static int ic_order_list_more = 0x7f0804bf;

    public static int ic_recall_coins = 0x7f0804c3;

    public static int ic_recharge_ad_pop_triangle = 0x7f0804c4;

    public static int ic_setting_video = 0x7f0804cb;

    public static int ic_title_coins = 0x7f0804d3;

    public static int ic_warning_order_list = 0x7f0804d7;

    public static int icon_account_setting_invite_friend = 0x7f0804d8;

    public static int icon_invite_friends_back = 0x7f080503;

    public static int icon_order_logistics = 0x7f080509;

    public static int icon_order_success = 0x7f08050a;

    public static int icon_order_waint_delivered = 0x7f080512;

    public static int icon_order_waintng_pay = 0x7f080513;

    public static int pic_coins_balance = 0x7f080570;

    public static int pic_coins_balance_appbar = 0x7f080571;
  }

  public static final class id {
    private id() {}

    public static int account_icon = 0x7f0a003b;

    public static int account_register_method = 0x7f0a003e;

    public static int account_tip = 0x7f0a003f;

    public static int announce_layout = 0x7f0a0070;

    public static int app_bar = 0x7f0a0073;

    public static int auth_login_btn = 0x7f0a0078;

    public static int auth_method_tip = 0x7f0a0079;

    public static int auth_method_title = 0x7f0a007a;

    public static int banner = 0x7f0a0084;

    public static int barrier_end = 0x7f0a0086;

    public static int barrier_line = 0x7f0a0087;

    public static int barrier_line_end = 0x7f0a0088;

    public static int barrier_text = 0x7f0a0089;

    public static int bg_total_data = 0x7f0a0093;

    public static int bind_email_content = 0x7f0a0097;

    public static int bind_email_tip = 0x7f0a0098;

    public static int bind_mail_layout = 0x7f0a0099;

    public static int bind_phone_content = 0x7f0a009b;

    public static int bind_phone_tip = 0x7f0a009c;

    public static int bind_third_party_content = 0x7f0a009d;

    public static int bind_third_party_tip = 0x7f0a009e;

    public static int bind_tip_img = 0x7f0a009f;

    public static int bind_tip_layout = 0x7f0a00a0;

    public static int bind_update_email_phone_tip = 0x7f0a00a1;

    public static int browser_history = 0x7f0a00b5;

    public static int btn_all_order = 0x7f0a00ba;

    public static int btn_close_dialog = 0x7f0a00c1;

    public static int btn_confirm = 0x7f0a00c3;

    public static int btn_item_selected = 0x7f0a00c7;

    public static int btn_layout = 0x7f0a00c8;

    public static int btn_left = 0x7f0a00ca;

    public static int btn_next = 0x7f0a00cb;

    public static int btn_op_email = 0x7f0a00cc;

    public static int btn_op_phone = 0x7f0a00cd;

    public static int btn_recharge = 0x7f0a00d3;

    public static int btn_right = 0x7f0a00d5;

    public static int btn_unregister_account = 0x7f0a00da;

    public static int check_privacy_layout = 0x7f0a010a;

    public static int check_send_msg_layout = 0x7f0a010b;

    public static int check_subscript_layout = 0x7f0a010c;

    public static int collapsing_layout_toolbar = 0x7f0a013c;

    public static int common = 0x7f0a0140;

    public static int container = 0x7f0a0149;

    public static int country_list_layout = 0x7f0a0175;

    public static int currency_symbol = 0x7f0a017f;

    public static int custom_recall_coins = 0x7f0a0184;

    public static int custom_recharge_card = 0x7f0a0185;

    public static int custom_support = 0x7f0a0186;

    public static int date_picker = 0x7f0a019d;

    public static int description = 0x7f0a01ad;

    public static int discount_coupon = 0x7f0a01c3;

    public static int divider = 0x7f0a01ca;

    public static int divider_line = 0x7f0a01cd;

    public static int edit_layout = 0x7f0a01e4;

    public static int edit_text = 0x7f0a01e6;

    public static int email_edit_text = 0x7f0a01e9;

    public static int email_edit_text_layout = 0x7f0a01ea;

    public static int email_invalid_input_tip = 0x7f0a01eb;

    public static int email_op_layout = 0x7f0a01ec;

    public static int email_phone_layout = 0x7f0a01ed;

    public static int end_tip = 0x7f0a01f4;

    public static int et_code_input = 0x7f0a0203;

    public static int expand_agreement_img = 0x7f0a0252;

    public static int feed_coin = 0x7f0a025b;

    public static int first_slogan_icon = 0x7f0a0264;

    public static int first_slogan_icon_layout = 0x7f0a0265;

    public static int first_slogan_sub_title = 0x7f0a0267;

    public static int first_slogan_title = 0x7f0a0268;

    public static int gif_card_balance = 0x7f0a029b;

    public static int gift = 0x7f0a029c;

    public static int google_login = 0x7f0a02a0;

    public static int google_login_layout = 0x7f0a02a1;

    public static int header_layout = 0x7f0a02bc;

    public static int ic_refresh = 0x7f0a02d3;

    public static int imgSku = 0x7f0a02ea;

    public static int img_bg = 0x7f0a02ed;

    public static int img_close = 0x7f0a02f2;

    public static int img_coins = 0x7f0a02f3;

    public static int img_coinsss = 0x7f0a02f4;

    public static int img_feed_title = 0x7f0a02f7;

    public static int img_logistics = 0x7f0a02fc;

    public static int img_more = 0x7f0a02fe;

    public static int img_remark = 0x7f0a0305;

    public static int img_shop = 0x7f0a0308;

    public static int img_sku = 0x7f0a0309;

    public static int img_status = 0x7f0a030a;

    public static int img_triangle = 0x7f0a0311;

    public static int img_unregister_account_success = 0x7f0a0313;

    public static int income_coin_tip = 0x7f0a031a;

    public static int income_layout = 0x7f0a031b;

    public static int income_tip = 0x7f0a031c;

    public static int income_total_coin_tip = 0x7f0a031d;

    public static int indicator_more = 0x7f0a0322;

    public static int invalid_input_tip = 0x7f0a0327;

    public static int invite_friends = 0x7f0a0329;

    public static int item_account_security = 0x7f0a032e;

    public static int item_brief = 0x7f0a032f;

    public static int item_cant_receive_code = 0x7f0a0330;

    public static int item_tip_refund = 0x7f0a0332;

    public static int item_waiting_comment = 0x7f0a0335;

    public static int item_waiting_pay = 0x7f0a0336;

    public static int item_waiting_receive = 0x7f0a0337;

    public static int item_waiting_ship = 0x7f0a0338;

    public static int iv_action = 0x7f0a0340;

    public static int iv_avatar = 0x7f0a0347;

    public static int iv_back = 0x7f0a0348;

    public static int iv_bg_top = 0x7f0a034e;

    public static int iv_cant_receive_code = 0x7f0a0356;

    public static int iv_check = 0x7f0a035b;

    public static int iv_close = 0x7f0a035c;

    public static int iv_cover = 0x7f0a0360;

    public static int iv_edit = 0x7f0a0369;

    public static int iv_flag = 0x7f0a036e;

    public static int iv_header = 0x7f0a0375;

    public static int iv_image = 0x7f0a037a;

    public static int iv_link = 0x7f0a037c;

    public static int iv_post = 0x7f0a0390;

    public static int iv_qr_code = 0x7f0a0395;

    public static int iv_qr_content = 0x7f0a0396;

    public static int iv_selector = 0x7f0a039e;

    public static int iv_selector_female = 0x7f0a039f;

    public static int iv_selector_male = 0x7f0a03a0;

    public static int iv_selector_secret = 0x7f0a03a1;

    public static int iv_switch = 0x7f0a03b7;

    public static int last_google_login_tip = 0x7f0a03c9;

    public static int last_login_tip = 0x7f0a03ca;

    public static int layout_balance = 0x7f0a03cf;

    public static int layout_controls = 0x7f0a03d3;

    public static int layout_feed_top = 0x7f0a03d7;

    public static int layout_logistics = 0x7f0a03dc;

    public static int layout_recharge_pop = 0x7f0a03e1;

    public static int layout_remark = 0x7f0a03e5;

    public static int layout_saved = 0x7f0a03e6;

    public static int layout_setting = 0x7f0a03e8;

    public static int layout_status = 0x7f0a03ea;

    public static int layout_tab = 0x7f0a03ed;

    public static int layout_text = 0x7f0a03ee;

    public static int layout_title = 0x7f0a03f0;

    public static int ll_qr_code = 0x7f0a040d;

    public static int login_ad_post = 0x7f0a0421;

    public static int login_header = 0x7f0a0422;

    public static int login_method_group = 0x7f0a0423;

    public static int login_method_group_layout = 0x7f0a0424;

    public static int login_user_name = 0x7f0a0425;

    public static int logout_btn = 0x7f0a0429;

    public static int logout_header = 0x7f0a042a;

    public static int ly_about_us = 0x7f0a042d;

    public static int ly_avatar = 0x7f0a0434;

    public static int ly_bank_card = 0x7f0a0435;

    public static int ly_birthday = 0x7f0a0436;

    public static int ly_container = 0x7f0a0448;

    public static int ly_currency_unit = 0x7f0a044f;

    public static int ly_environment = 0x7f0a0456;

    public static int ly_female = 0x7f0a0458;

    public static int ly_gender = 0x7f0a0463;

    public static int ly_language_setting = 0x7f0a046a;

    public static int ly_loading = 0x7f0a046e;

    public static int ly_male = 0x7f0a0472;

    public static int ly_menu = 0x7f0a0475;

    public static int ly_message_notification = 0x7f0a0476;

    public static int ly_nickname = 0x7f0a0477;

    public static int ly_notify = 0x7f0a0479;

    public static int ly_refresh = 0x7f0a0491;

    public static int ly_secret = 0x7f0a049a;

    public static int ly_title = 0x7f0a04ac;

    public static int ly_title_bar = 0x7f0a04ad;

    public static int ly_user_info = 0x7f0a04b1;

    public static int ly_user_privacy = 0x7f0a04b2;

    public static int ly_user_protocol = 0x7f0a04b3;

    public static int ly_video_setting = 0x7f0a04b4;

    public static int ly_waiting_pay = 0x7f0a04b7;

    public static int main = 0x7f0a04bc;

    public static int mall_site_icon = 0x7f0a04bd;

    public static int mall_site_layout = 0x7f0a04be;

    public static int mall_site_list = 0x7f0a04bf;

    public static int method_email_login_btn = 0x7f0a04df;

    public static int method_phone_login_btn = 0x7f0a04e0;

    public static int msg_count_tip = 0x7f0a04ee;

    public static int my_address = 0x7f0a050b;

    public static int my_order_info = 0x7f0a050c;

    public static int next_img = 0x7f0a051b;

    public static int number = 0x7f0a0529;

    public static int numberPassword = 0x7f0a052a;

    public static int occ = 0x7f0a052b;

    public static int occupy_layout = 0x7f0a052d;

    public static int pay_setting = 0x7f0a0566;

    public static int phone_edit_text = 0x7f0a056f;

    public static int phone_login_input = 0x7f0a0570;

    public static int phone_login_method_input = 0x7f0a0571;

    public static int phone_op_layout = 0x7f0a0572;

    public static int privacy_tip_layout = 0x7f0a058d;

    public static int product_img_tag = 0x7f0a0599;

    public static int protocol_agree_check_box = 0x7f0a05ac;

    public static int recharge_bottom = 0x7f0a05b7;

    public static int recharge_list = 0x7f0a05b8;

    public static int recharge_rule_content = 0x7f0a05b9;

    public static int recharge_rule_title = 0x7f0a05ba;

    public static int recharge_title = 0x7f0a05bb;

    public static int recharge_title_tip = 0x7f0a05bc;

    public static int recharge_value_layout = 0x7f0a05bd;

    public static int recycler_after_sale = 0x7f0a05c0;

    public static int recycler_child_order_list = 0x7f0a05c1;

    public static int recycler_list = 0x7f0a05c3;

    public static int recycler_order = 0x7f0a05c4;

    public static int recycler_sku = 0x7f0a05c7;

    public static int recycler_type = 0x7f0a05c8;

    public static int recycler_view = 0x7f0a05c9;

    public static int rv_my_receive = 0x7f0a05f0;

    public static int scroll_header = 0x7f0a060c;

    public static int scroll_view = 0x7f0a060d;

    public static int second_layout = 0x7f0a0619;

    public static int second_setting = 0x7f0a061b;

    public static int second_slogan_icon = 0x7f0a061c;

    public static int second_slogan_layout = 0x7f0a061d;

    public static int second_slogan_sub_title = 0x7f0a061e;

    public static int second_slogan_title = 0x7f0a061f;

    public static int select_country_code_layout = 0x7f0a0620;

    public static int send_msg_agree_check_box = 0x7f0a062d;

    public static int send_msg_agree_layout = 0x7f0a062e;

    public static int setting_icon = 0x7f0a062f;

    public static int setting_item_layout = 0x7f0a0630;

    public static int setting_item_tip = 0x7f0a0631;

    public static int setting_item_title = 0x7f0a0632;

    public static int site_icon = 0x7f0a0646;

    public static int site_name_c = 0x7f0a0647;

    public static int site_name_e = 0x7f0a0648;

    public static int siv_faq = 0x7f0a064a;

    public static int slogan_icon = 0x7f0a065f;

    public static int slogan_info_layout = 0x7f0a0660;

    public static int status_bar = 0x7f0a0687;

    public static int subscript_check_box = 0x7f0a069a;

    public static int subscript_text = 0x7f0a069b;

    public static int switch_mall_site_layout = 0x7f0a06a2;

    public static int system_view = 0x7f0a06a5;

    public static int text = 0x7f0a06c1;

    public static int textPassword = 0x7f0a06c4;

    public static int textView = 0x7f0a06c9;

    public static int third_layout = 0x7f0a06d8;

    public static int third_login_layout = 0x7f0a06d9;

    public static int third_party_login_layout = 0x7f0a06da;

    public static int tip_icon = 0x7f0a06de;

    public static int tip_img = 0x7f0a06df;

    public static int tip_layout = 0x7f0a06e0;

    public static int tip_text = 0x7f0a06e2;

    public static int tip_title = 0x7f0a06e3;

    public static int tip_txt = 0x7f0a06e4;

    public static int title = 0x7f0a06e5;

    public static int title_bar = 0x7f0a06e7;

    public static int title_icon = 0x7f0a06e9;

    public static int title_layout = 0x7f0a06ea;

    public static int title_my_order = 0x7f0a06eb;

    public static int title_tv = 0x7f0a06ef;

    public static int title_view = 0x7f0a06f0;

    public static int to_login_tip = 0x7f0a06fd;

    public static int toggle = 0x7f0a06fe;

    public static int toolbar = 0x7f0a0700;

    public static int top = 0x7f0a0703;

    public static int total_income_layout = 0x7f0a0708;

    public static int total_income_tip = 0x7f0a0709;

    public static int tt = 0x7f0a0718;

    public static int tv_action_customer_service = 0x7f0a071f;

    public static int tv_action_left = 0x7f0a0720;

    public static int tv_action_right = 0x7f0a0723;

    public static int tv_agreement_text = 0x7f0a0731;

    public static int tv_amount = 0x7f0a0734;

    public static int tv_balance = 0x7f0a073d;

    public static int tv_balance_tip = 0x7f0a073e;

    public static int tv_balance_tip_sub = 0x7f0a073f;

    public static int tv_balance_title = 0x7f0a0740;

    public static int tv_birthday = 0x7f0a0741;

    public static int tv_build_time = 0x7f0a0748;

    public static int tv_cancel = 0x7f0a074c;

    public static int tv_cant_receive_code = 0x7f0a074d;

    public static int tv_condition = 0x7f0a0769;

    public static int tv_confirm = 0x7f0a076a;

    public static int tv_content = 0x7f0a076e;

    public static int tv_content_layout = 0x7f0a0771;

    public static int tv_copy = 0x7f0a0775;

    public static int tv_country = 0x7f0a077d;

    public static int tv_country_code = 0x7f0a077e;

    public static int tv_create_time = 0x7f0a078b;

    public static int tv_currency_name = 0x7f0a078c;

    public static int tv_date = 0x7f0a078f;

    public static int tv_deductible_Amount = 0x7f0a0790;

    public static int tv_desc = 0x7f0a0794;

    public static int tv_earn_more = 0x7f0a07aa;

    public static int tv_expires_soon = 0x7f0a07b8;

    public static int tv_feed_title = 0x7f0a07bb;

    public static int tv_function = 0x7f0a07c6;

    public static int tv_gender = 0x7f0a07c7;

    public static int tv_hide = 0x7f0a07ca;

    public static int tv_income = 0x7f0a07d5;

    public static int tv_invite_friends_content = 0x7f0a07d8;

    public static int tv_invite_record = 0x7f0a07d9;

    public static int tv_label = 0x7f0a07dd;

    public static int tv_language = 0x7f0a07de;

    public static int tv_link = 0x7f0a07e5;

    public static int tv_link_desc = 0x7f0a07e6;

    public static int tv_logistics = 0x7f0a07e9;

    public static int tv_my_receive = 0x7f0a07fa;

    public static int tv_name = 0x7f0a07fb;

    public static int tv_nickname = 0x7f0a07fe;

    public static int tv_nickname_label = 0x7f0a07ff;

    public static int tv_number = 0x7f0a0800;

    public static int tv_pop = 0x7f0a0833;

    public static int tv_post = 0x7f0a0837;

    public static int tv_price = 0x7f0a083a;

    public static int tv_quantity = 0x7f0a084c;

    public static int tv_record = 0x7f0a0855;

    public static int tv_red_dot_with_size = 0x7f0a0856;

    public static int tv_remain_time = 0x7f0a085a;

    public static int tv_remark = 0x7f0a085b;

    public static int tv_resend = 0x7f0a085f;

    public static int tv_rule = 0x7f0a0871;

    public static int tv_save_qr_code = 0x7f0a0876;

    public static int tv_saved = 0x7f0a0878;

    public static int tv_search = 0x7f0a0879;

    public static int tv_send_msg_agreement_content = 0x7f0a0885;

    public static int tv_send_msg_agreement_text = 0x7f0a0886;

    public static int tv_shop = 0x7f0a0893;

    public static int tv_slogan = 0x7f0a0899;

    public static int tv_status = 0x7f0a08a5;

    public static int tv_take_photo = 0x7f0a08b5;

    public static int tv_time = 0x7f0a08b9;

    public static int tv_tip = 0x7f0a08bc;

    public static int tv_tips = 0x7f0a08be;

    public static int tv_title = 0x7f0a08c1;

    public static int tv_title_balance = 0x7f0a08c2;

    public static int tv_to_gallery = 0x7f0a08c3;

    public static int tv_total_income = 0x7f0a08c8;

    public static int tv_total_invite = 0x7f0a08c9;

    public static int tv_total_invite_title = 0x7f0a08ca;

    public static int tv_total_receive = 0x7f0a08d0;

    public static int tv_total_receive_title = 0x7f0a08d1;

    public static int tv_type = 0x7f0a08d3;

    public static int tv_unit = 0x7f0a08d5;

    public static int tv_unregister_account_success = 0x7f0a08d6;

    public static int tv_unregister_account_success_content = 0x7f0a08d7;

    public static int tv_use = 0x7f0a08d8;

    public static int tv_validity_period = 0x7f0a08dc;

    public static int tv_value = 0x7f0a08dd;

    public static int tv_version_name = 0x7f0a08de;

    public static int user_info_layout = 0x7f0a08f9;

    public static int v_divider = 0x7f0a090d;

    public static int v_line_bottom = 0x7f0a0918;

    public static int v_line_top = 0x7f0a0919;

    public static int v_my_receive = 0x7f0a091d;

    public static int v_red_dot = 0x7f0a0927;

    public static int v_shadow = 0x7f0a092d;

    public static int v_space_bottom = 0x7f0a0931;

    public static int v_space_top = 0x7f0a0932;

    public static int viewPager = 0x7f0a0940;

    public static int view_balance = 0x7f0a0941;

    public static int view_bg_gradient = 0x7f0a0943;

    public static int view_line = 0x7f0a0946;

    public static int view_pager = 0x7f0a094a;

    public static int view_price = 0x7f0a094b;

    public static int view_title = 0x7f0a094e;

    public static int wv_update_message = 0x7f0a0992;
  }

  public static final class layout {
    private layout() {}

    public static int account_activity_about_us = 0x7f0d001c;

    public static int account_activity_account_security = 0x7f0d001d;

    public static int account_activity_bind_modify_email_phone = 0x7f0d001e;

    public static int account_activity_browser_history = 0x7f0d001f;

    public static int account_activity_currency_unit = 0x7f0d0020;

    public static int account_activity_customer_support = 0x7f0d0021;

    public static int account_activity_gift_card = 0x7f0d0022;

    public static int account_activity_language_setting = 0x7f0d0023;

    public static int account_activity_login = 0x7f0d0024;

    public static int account_activity_message_notification = 0x7f0d0025;

    public static int account_activity_my_order = 0x7f0d0026;

    public static int account_activity_opt_verify = 0x7f0d0027;

    public static int account_activity_pay_manager = 0x7f0d0028;

    public static int account_activity_player_setting = 0x7f0d0029;

    public static int account_activity_recharge = 0x7f0d002a;

    public static int account_activity_setting = 0x7f0d002b;

    public static int account_activity_unregister_account_success = 0x7f0d002c;

    public static int account_activity_user_info = 0x7f0d002d;

    public static int account_child_item_order_list = 0x7f0d002e;

    public static int account_dialog_app_update = 0x7f0d002f;

    public static int account_dialog_choose_avatar = 0x7f0d0030;

    public static int account_dialog_choose_birthday = 0x7f0d0031;

    public static int account_dialog_choose_gender = 0x7f0d0032;

    public static int account_dialog_mall_site_selector = 0x7f0d0033;

    public static int account_fragment_account = 0x7f0d0034;

    public static int account_fragment_login = 0x7f0d0035;

    public static int account_fragment_opt_verify = 0x7f0d0036;

    public static int account_fragment_order_list = 0x7f0d0037;

    public static int account_generate_code_dialog = 0x7f0d0038;

    public static int account_item_currency_unit = 0x7f0d0039;

    public static int account_item_logistic_link = 0x7f0d003a;

    public static int account_item_mall_site = 0x7f0d003b;

    public static int account_item_recharge_value = 0x7f0d003c;

    public static int account_language_item = 0x7f0d003d;

    public static int account_layout_my_order_info = 0x7f0d003e;

    public static int account_layout_setting_item = 0x7f0d003f;

    public static int account_list_item_player = 0x7f0d0040;

    public static int account_my_order_item = 0x7f0d0041;

    public static int account_notify_email_phone_layout = 0x7f0d0042;

    public static int account_parent_item_order_list = 0x7f0d0043;

    public static int account_recharege_define_dialog = 0x7f0d0044;

    public static int account_recharge_bottom = 0x7f0d0045;

    public static int account_recharge_income = 0x7f0d0046;

    public static int account_recharge_ing = 0x7f0d0047;

    public static int account_setting_login_header = 0x7f0d0048;

    public static int account_setting_logout_header = 0x7f0d0049;

    public static int activity_conis_detail = 0x7f0d004d;

    public static int activity_invite_friends = 0x7f0d0051;

    public static int activity_invite_friends_record = 0x7f0d0052;

    public static int activity_my_coupon = 0x7f0d0059;

    public static int activity_recall_coins = 0x7f0d005c;

    public static int activity_recharge_card = 0x7f0d005d;

    public static int banner_item_account = 0x7f0d0063;

    public static int fragment_coupon = 0x7f0d013f;

    public static int item_coins_type = 0x7f0d017d;

    public static int item_invite_record = 0x7f0d018c;

    public static int item_my_coupon = 0x7f0d019a;

    public static int item_order_after_sale_sku = 0x7f0d019b;

    public static int item_order_after_scale = 0x7f0d019c;

    public static int item_order_list = 0x7f0d019e;

    public static int item_order_sku = 0x7f0d019f;

    public static int item_recharge_list = 0x7f0d01a3;

    public static int layout_coins_balance = 0x7f0d01ad;

    public static int layout_order_list_empty = 0x7f0d01bb;

    public static int layout_recall_coins_empty = 0x7f0d01ce;

    public static int layout_recharge_ad_pop = 0x7f0d01cf;

    public static int layout_recharge_empty = 0x7f0d01d0;

    public static int order_tab_text_view = 0x7f0d024a;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int bg_account_order = 0x7f100000;

    public static int bg_invite_friends = 0x7f10001c;

    public static int bg_invite_friends_record = 0x7f10001d;

    public static int ic_launcher = 0x7f100034;

    public static int ic_launcher_round = 0x7f100036;
  }

  public static final class string {
    private string() {}

    public static int account_app_update = 0x7f13001b;

    public static int account_available_coupon_count = 0x7f13001c;

    public static int account_avatar = 0x7f13001d;

    public static int account_balance_save_tip = 0x7f13001e;

    public static int account_balance_save_tip_w = 0x7f13001f;

    public static int account_bind_coin_tip = 0x7f130020;

    public static int account_bind_email_title = 0x7f130021;

    public static int account_bind_feed_tip = 0x7f130022;

    public static int account_bind_gif_tip = 0x7f130023;

    public static int account_bind_mail_coin_tip = 0x7f130024;

    public static int account_bind_mail_tip = 0x7f130025;

    public static int account_bind_notify_email = 0x7f130026;

    public static int account_bind_notify_phone = 0x7f130027;

    public static int account_bind_notify_success = 0x7f130028;

    public static int account_bind_phone_tip = 0x7f130029;

    public static int account_bind_phone_title = 0x7f13002a;

    public static int account_bind_speed_tip = 0x7f13002b;

    public static int account_birthday = 0x7f13002c;

    public static int account_birthday_set_tips = 0x7f13002d;

    public static int account_btn_recharge = 0x7f13002e;

    public static int account_ca_dollar = 0x7f13002f;

    public static int account_camera_permission_setting_tips = 0x7f130030;

    public static int account_can_not_receive_verify_code_tip = 0x7f130031;

    public static int account_cancel = 0x7f130032;

    public static int account_change_mall_site_content = 0x7f130033;

    public static int account_change_mall_site_success = 0x7f130034;

    public static int account_change_mall_site_tip = 0x7f130035;

    public static int account_change_mall_site_title = 0x7f130036;

    public static int account_check_send_msg_content = 0x7f130037;

    public static int account_check_send_msg_tip = 0x7f130038;

    public static int account_check_send_msg_toast = 0x7f130039;

    public static int account_choose_birthday = 0x7f13003a;

    public static int account_choose_from_gallery = 0x7f13003b;

    public static int account_coins_balance_deductible = 0x7f13003c;

    public static int account_coins_balance_feed_tip = 0x7f13003d;

    public static int account_coins_balance_title = 0x7f13003e;

    public static int account_coins_detail = 0x7f13003f;

    public static int account_coins_type_all = 0x7f130040;

    public static int account_content_generate_code = 0x7f130041;

    public static int account_coupon_empty = 0x7f130042;

    public static int account_coupon_expire_soon = 0x7f130043;

    public static int account_coupon_expired_tip = 0x7f130044;

    public static int account_coupon_expires_later = 0x7f130045;

    public static int account_coupon_free_ship = 0x7f130046;

    public static int account_coupon_to_use = 0x7f130047;

    public static int account_coupon_valid_unit = 0x7f130048;

    public static int account_email = 0x7f130049;

    public static int account_email_c = 0x7f13004a;

    public static int account_error_wrong_email = 0x7f13004b;

    public static int account_error_wrong_phone_number = 0x7f13004c;

    public static int account_female = 0x7f13004d;

    public static int account_first_slogan_sub_title = 0x7f13004e;

    public static int account_first_slogan_sub_title_s = 0x7f13004f;

    public static int account_first_slogan_title = 0x7f130050;

    public static int account_first_slogan_title_s = 0x7f130051;

    public static int account_gender = 0x7f130052;

    public static int account_gender_set_tips = 0x7f130053;

    public static int account_generate_code = 0x7f130054;

    public static int account_generate_code_confirm_tip = 0x7f130055;

    public static int account_google_account_login_tip = 0x7f130056;

    public static int account_have_bind = 0x7f130057;

    public static int account_help_cant_receive_verification_code = 0x7f130058;

    public static int account_hint_input_email = 0x7f130059;

    public static int account_hint_input_email_c = 0x7f13005a;

    public static int account_hint_input_phone_number = 0x7f13005b;

    public static int account_hint_input_phone_number_c = 0x7f13005c;

    public static int account_income_coin = 0x7f13005d;

    public static int account_input_recharge_hint = 0x7f13005e;

    public static int account_input_recharge_title = 0x7f13005f;

    public static int account_invite_friends_default_name = 0x7f130060;

    public static int account_invite_record_view_invite_code_tip = 0x7f130061;

    public static int account_keep_secret = 0x7f130062;

    public static int account_login_agreement_text = 0x7f130063;

    public static int account_login_subscript_text = 0x7f130064;

    public static int account_male = 0x7f130065;

    public static int account_mall_site_changing = 0x7f130066;

    public static int account_message_notification_close = 0x7f130067;

    public static int account_message_notification_permit = 0x7f130068;

    public static int account_message_notification_permit_tips = 0x7f130069;

    public static int account_message_notification_reject_tips = 0x7f13006a;

    public static int account_message_notification_setting_content = 0x7f13006b;

    public static int account_message_notification_setting_title = 0x7f13006c;

    public static int account_message_notification_tips = 0x7f13006d;

    public static int account_modify_txt = 0x7f13006e;

    public static int account_my_coupon_invalid = 0x7f13006f;

    public static int account_my_coupon_valid = 0x7f130070;

    public static int account_my_order = 0x7f130071;

    public static int account_my_order_all = 0x7f130072;

    public static int account_my_order_all_setting = 0x7f130073;

    public static int account_next_step = 0x7f130074;

    public static int account_nickname_set_tips = 0x7f130075;

    public static int account_notice_agree_agreement = 0x7f130076;

    public static int account_notify_email_tip = 0x7f130077;

    public static int account_notify_phone_tip = 0x7f130078;

    public static int account_phone = 0x7f130079;

    public static int account_phone_c = 0x7f13007a;

    public static int account_please_enter_email = 0x7f13007b;

    public static int account_please_enter_phone_number = 0x7f13007c;

    public static int account_recall_coins_deduction = 0x7f13007d;

    public static int account_recall_coins_title_help = 0x7f13007e;

    public static int account_recharge_balance = 0x7f13007f;

    public static int account_recharge_define = 0x7f130080;

    public static int account_recharge_invalide_value = 0x7f130081;

    public static int account_recharge_list_empty_text = 0x7f130082;

    public static int account_recharge_record = 0x7f130083;

    public static int account_recharge_title = 0x7f130084;

    public static int account_recharge_title_help = 0x7f130085;

    public static int account_recharge_title_sub_tip = 0x7f130086;

    public static int account_remain_time = 0x7f130087;

    public static int account_retrieve_more_coin_tip = 0x7f130088;

    public static int account_search = 0x7f130089;

    public static int account_second_slogan_sub_title = 0x7f13008a;

    public static int account_second_slogan_sub_title_s = 0x7f13008b;

    public static int account_second_slogan_title = 0x7f13008c;

    public static int account_second_slogan_title_s = 0x7f13008d;

    public static int account_setting_about_us = 0x7f13008e;

    public static int account_setting_account_security = 0x7f13008f;

    public static int account_setting_bank_card_manager = 0x7f130090;

    public static int account_setting_cancel = 0x7f130091;

    public static int account_setting_confirm_exit = 0x7f130092;

    public static int account_setting_content_confirm_exit_app = 0x7f130093;

    public static int account_setting_currency_unit = 0x7f130094;

    public static int account_setting_customer_support = 0x7f130095;

    public static int account_setting_discount_coupon = 0x7f130096;

    public static int account_setting_faq = 0x7f130097;

    public static int account_setting_gif_card_balance = 0x7f130098;

    public static int account_setting_invite_friends = 0x7f130099;

    public static int account_setting_invite_friends_help = 0x7f13009a;

    public static int account_setting_language = 0x7f13009b;

    public static int account_setting_language_exchange = 0x7f13009c;

    public static int account_setting_login_email = 0x7f13009d;

    public static int account_setting_login_phone = 0x7f13009e;

    public static int account_setting_login_tip = 0x7f13009f;

    public static int account_setting_logout = 0x7f1300a0;

    public static int account_setting_message_notify = 0x7f1300a1;

    public static int account_setting_my_address = 0x7f1300a2;

    public static int account_setting_my_browser_history = 0x7f1300a3;

    public static int account_setting_my_order = 0x7f1300a4;

    public static int account_setting_my_pay_manager = 0x7f1300a5;

    public static int account_setting_nickname = 0x7f1300a6;

    public static int account_setting_recall_coins = 0x7f1300a7;

    public static int account_setting_recharge_balance = 0x7f1300a8;

    public static int account_setting_second_setting = 0x7f1300a9;

    public static int account_setting_title_alert = 0x7f1300aa;

    public static int account_setting_user_privacy = 0x7f1300ab;

    public static int account_setting_user_protocol = 0x7f1300ac;

    public static int account_setting_video = 0x7f1300ad;

    public static int account_slogan = 0x7f1300ae;

    public static int account_switch_country = 0x7f1300af;

    public static int account_switch_mall_site = 0x7f1300b0;

    public static int account_take_photo = 0x7f1300b1;

    public static int account_text_last_login_sign = 0x7f1300b2;

    public static int account_text_other_login_method = 0x7f1300b3;

    public static int account_text_privacy_agreement = 0x7f1300b4;

    public static int account_text_register_send_verification_code = 0x7f1300b5;

    public static int account_text_resend_verification_code = 0x7f1300b6;

    public static int account_text_resend_verification_code_countdown = 0x7f1300b7;

    public static int account_text_user_agreement = 0x7f1300b8;

    public static int account_text_user_guid = 0x7f1300b9;

    public static int account_text_verify_and_login = 0x7f1300ba;

    public static int account_think_about_it = 0x7f1300bb;

    public static int account_third_party_tip = 0x7f1300bc;

    public static int account_tip_refund = 0x7f1300bd;

    public static int account_title_email_verification_code = 0x7f1300be;

    public static int account_title_generate_code = 0x7f1300bf;

    public static int account_title_phone_verification_code = 0x7f1300c0;

    public static int account_title_verify_code_sent_email = 0x7f1300c1;

    public static int account_title_verify_code_sent_phone = 0x7f1300c2;

    public static int account_to_login_tip = 0x7f1300c3;

    public static int account_to_pay = 0x7f1300c4;

    public static int account_total_income = 0x7f1300c5;

    public static int account_unregister_account = 0x7f1300c6;

    public static int account_unregister_account_cancel = 0x7f1300c7;

    public static int account_unregister_account_confirm = 0x7f1300c8;

    public static int account_unregister_account_tip_content_last = 0x7f1300c9;

    public static int account_unregister_account_tip_content_pre = 0x7f1300ca;

    public static int account_unregister_account_tip_title = 0x7f1300cb;

    public static int account_unregister_success = 0x7f1300cc;

    public static int account_unregister_success_content = 0x7f1300cd;

    public static int account_update_new_email = 0x7f1300ce;

    public static int account_update_new_phone = 0x7f1300cf;

    public static int account_update_notify_email = 0x7f1300d0;

    public static int account_update_notify_phone = 0x7f1300d1;

    public static int account_update_notify_success = 0x7f1300d2;

    public static int account_us_dollar = 0x7f1300d3;

    public static int account_user_info_title = 0x7f1300d4;

    public static int account_view_invite_code_tip = 0x7f1300d5;

    public static int account_waiting_comment = 0x7f1300d6;

    public static int account_waiting_pay = 0x7f1300d7;

    public static int account_waiting_receive = 0x7f1300d8;

    public static int account_waiting_ship = 0x7f1300d9;

    public static int account_write_txt = 0x7f1300da;

    public static int account_yesterday_income = 0x7f1300db;

    public static int chat_order_list_create_time = 0x7f130228;

    public static int chat_order_list_send = 0x7f130229;

    public static int invite_friends_copy_link = 0x7f1303ee;

    public static int invite_friends_invite_post = 0x7f1303ef;

    public static int invite_friends_invite_record = 0x7f1303f0;

    public static int invite_friends_invite_record_empty = 0x7f1303f1;

    public static int invite_friends_invite_record_my_receive = 0x7f1303f2;

    public static int invite_friends_invite_record_rule = 0x7f1303f3;

    public static int invite_friends_invite_record_title = 0x7f1303f4;

    public static int invite_friends_invite_record_total_invite = 0x7f1303f5;

    public static int invite_friends_invite_record_total_receive = 0x7f1303f6;

    public static int invite_friends_qr_code_content = 0x7f1303f7;

    public static int invite_friends_save_qr_code = 0x7f1303f8;

    public static int order_button_detail = 0x7f1304ab;

    public static int order_button_logistics = 0x7f1304ac;

    public static int order_cancel_order = 0x7f1304ad;

    public static int order_cancel_success = 0x7f1304ae;

    public static int order_comment = 0x7f1304af;

    public static int order_continue_payment = 0x7f1304b0;

    public static int order_list_empty_text = 0x7f1304b1;

    public static int order_text_shipped = 0x7f1304b2;

    public static int order_text_transaction_close = 0x7f1304b3;

    public static int order_text_transaction_successful = 0x7f1304b4;

    public static int order_text_waiting_pay = 0x7f1304b5;

    public static int order_text_waiting_ship = 0x7f1304b6;

    public static int order_total_amount = 0x7f1304b7;

    public static int refund_sub_status_check_return_address = 0x7f1304e7;

    public static int refund_sub_status_contact_customer = 0x7f1304e8;

    public static int refund_sub_status_print_return_label = 0x7f1304e9;

    public static int refund_type_refund = 0x7f1304ea;

    public static int refund_type_return = 0x7f1304eb;

    public static int str_best_offer = 0x7f1304fc;
  }

  public static final class style {
    private style() {}

    public static int LoginInputEditText = 0x7f140176;

    public static int TextLoginInputTitle = 0x7f1402b2;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] AccountMyOrderItemView = { 0x7f0402ab, 0x7f040422 };

    public static int AccountMyOrderItemView_icon = 0;

    public static int AccountMyOrderItemView_orderTitle = 1;

    public static int[] SettingItemView = { 0x7f0400e2, 0x7f0401d5, 0x7f0404a0, 0x7f0404a1, 0x7f0404a2, 0x7f0404a3, 0x7f0404a4, 0x7f0404a5, 0x7f0404d2, 0x7f040614 };

    public static int SettingItemView_checkBoxVisible = 0;

    public static int SettingItemView_dividerLineVisible = 1;

    public static int SettingItemView_settingIcon = 2;

    public static int SettingItemView_settingTipColor = 3;

    public static int SettingItemView_settingTipStr = 4;

    public static int SettingItemView_settingTitle = 5;

    public static int SettingItemView_settingTitleTip = 6;

    public static int SettingItemView_settingType = 7;

    public static int SettingItemView_showMoreArrow = 8;

    public static int SettingItemView_titleTextSize = 9;

    public static int[] VerificationCodeView = { 0x7f040650, 0x7f040651, 0x7f040652, 0x7f040653, 0x7f040654, 0x7f040655, 0x7f040656, 0x7f040657, 0x7f040658 };

    public static int VerificationCodeView_vcv_et_bg = 0;

    public static int VerificationCodeView_vcv_et_cursor = 1;

    public static int VerificationCodeView_vcv_et_cursor_visible = 2;

    public static int VerificationCodeView_vcv_et_inputType = 3;

    public static int VerificationCodeView_vcv_et_number = 4;

    public static int VerificationCodeView_vcv_et_spacing = 5;

    public static int VerificationCodeView_vcv_et_text_color = 6;

    public static int VerificationCodeView_vcv_et_text_size = 7;

    public static int VerificationCodeView_vcv_et_width = 8;
  }
}
