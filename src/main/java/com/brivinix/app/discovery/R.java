package com.brivinix.app.discovery;

public final class R {
  public static final class anim {
    private anim() {
    }

    public static int in_from_right = 2130772008;

    public static int out_to_right = 2130772028;
  }

  public static final class color {
    private color() {
    }

    public static int black = 2131099694;

    public static int purple_200 = 2131100595;

    public static int purple_500 = 2131100596;

    public static int purple_700 = 2131100597;

    public static int teal_200 = 2131100734;

    public static int teal_700 = 2131100735;

    public static int white = 2131100760;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int bg_discovery_second_category_left_corner = 2131231330;

    public static int bg_discovery_second_category_right_corner = 2131231331;

    public static int bg_discovery_third_category = 2131231333;

    public static int bg_discovery_top = 2131231334;

    public static int bg_discovery_top_search = 2131231335;

    public static int bg_discovery_top_search_icon = 2131231336;

    public static int bg_first_category_item_icon = 2131231343;

    public static int bg_local_repo_category_first_category_item_selected = 2131231356;

    public static int bg_local_repo_category_first_category_item_unselected = 2131231357;

    public static int bg_local_repo_category_sort = 2131231358;

    public static int bg_oval_f9f9fc = 2131231373;

    public static int bg_product_sort_selected = 2131231374;

    public static int bg_product_sort_unselected = 2131231375;

    public static int bg_right_bottom_radius_10 = 2131231451;

    public static int bg_right_top_radius_10 = 2131231452;

    public static int bg_second_category_tag = 2131231456;

    public static int border_first_category_item_icon = 2131231504;

    public static int ic_discovery_detail_search = 2131231856;

    public static int ic_discovery_filter = 2131231857;

    public static int ic_launcher_background = 2131231884;

    public static int ic_launcher_foreground = 2131231885;

    public static int icon_category_product_scroll_arrow = 2131231983;

    public static int icon_discovery_category_list_empty = 2131231995;

    public static int icon_first_category_select_triangle = 2131231997;

    public static int icon_local_repo_category_cart = 2131232005;

    public static int icon_local_repo_category_search = 2131232006;

    public static int icon_sort_price_asc = 2131232026;

    public static int icon_sort_price_desc = 2131232027;

    public static int icon_sort_price_unselected = 2131232028;

    public static int icon_third_category_up_arrow = 2131232029;
  }

  public static final class id {
    private id() {
    }

    public static int app_bar = 2131361907;

    public static int avf_flipper = 2131361920;

    public static int cl_discovery = 2131362077;

    public static int cl_search = 2131362087;

    public static int cl_title = 2131362090;

    public static int collapsing_layout_toolbar = 2131362108;

    public static int et_highest_price = 2131362314;

    public static int et_highest_weight = 2131362315;

    public static int et_lowest_price = 2131362318;

    public static int et_lowest_weight = 2131362319;

    public static int fl_shopping_cart = 2131362423;

    public static int flipper = 2131362428;

    public static int fragment_container = 2131362434;

    public static int g_shipping_warehouse = 2131362451;

    public static int iv = 2131362617;

    public static int iv1 = 2131362618;

    public static int iv2 = 2131362619;

    public static int iv3 = 2131362620;

    public static int iv4 = 2131362621;

    public static int iv5 = 2131362622;

    public static int iv6 = 2131362623;

    public static int iv_back = 2131362632;

    public static int iv_cart = 2131362648;

    public static int iv_category = 2131362650;

    public static int iv_icon = 2131362680;

    public static int iv_marketing_icon = 2131362693;

    public static int iv_search = 2131362714;

    public static int iv_shopping_cart = 2131362727;

    public static int iv_sort_filter = 2131362732;

    public static int iv_tag = 2131362744;

    public static int iv_third_category_arrow = 2131362746;

    public static int layout_sort = 2131362793;

    public static int ll_icon = 2131362826;

    public static int load_header_view = 2131362836;

    public static int load_more_view = 2131362841;

    public static int ly_all_category_collapse = 2131362865;

    public static int ly_all_category_expand = 2131362866;

    public static int ly_close = 2131362885;

    public static int ly_container = 2131362888;

    public static int ly_empty = 2131362900;

    public static int ly_refresh = 2131362961;

    public static int ly_slogan = 2131362980;

    public static int ly_third_category_arrow = 2131362985;

    public static int main = 2131363004;

    public static int price_tag = 2131363211;

    public static int rv_all_category = 2131363294;

    public static int rv_brand = 2131363296;

    public static int rv_category = 2131363297;

    public static int rv_first_category = 2131363302;

    public static int rv_product_list = 2131363315;

    public static int rv_second_category = 2131363318;

    public static int rv_shipping_warehouse = 2131363322;

    public static int rv_third_category = 2131363326;

    public static int sf_image = 2131363379;

    public static int sf_label = 2131363380;

    public static int siv_bg_search = 2131363401;

    public static int siv_icon = 2131363403;

    public static int srl_product_list = 2131363452;

    public static int system_view = 2131363493;

    public static int tv = 2131363610;

    public static int tv_action_confirm = 2131363614;

    public static int tv_action_reset = 2131363618;

    public static int tv_all_category_collapse = 2131363634;

    public static int tv_all_category_label = 2131363635;

    public static int tv_discounted_price = 2131363750;

    public static int tv_discounted_price_suffix = 2131363752;

    public static int tv_keyword = 2131363804;

    public static int tv_label = 2131363805;

    public static int tv_marketing = 2131363824;

    public static int tv_name = 2131363835;

    public static int tv_price_range_label = 2131363900;

    public static int tv_quantity = 2131363916;

    public static int tv_search = 2131363961;

    public static int tv_shipping_warehouse_label = 2131363986;

    public static int tv_sort_common = 2131363995;

    public static int tv_sort_price = 2131363999;

    public static int tv_sort_sales = 2131364000;

    public static int tv_sub_category_name = 2131364012;

    public static int tv_tag = 2131364018;

    public static int tv_title = 2131364033;

    public static int tv_weight_range_label = 2131364075;

    public static int v_all_category_divider = 2131364090;

    public static int v_all_category_mask = 2131364091;

    public static int v_bottom = 2131364095;

    public static int v_divider = 2131364109;

    public static int v_indicator = 2131364116;

    public static int v_line = 2131364118;

    public static int v_price_divider = 2131364131;

    public static int v_product_list = 2131364133;

    public static int v_search = 2131364137;

    public static int v_selector = 2131364139;

    public static int v_sort_decoration = 2131364144;

    public static int v_status_bar = 2131364147;

    public static int v_system = 2131364150;

    public static int v_weight_divider = 2131364154;

    public static int view_pager = 2131364170;
  }

  public static final class layout {
    private layout() {
    }

    public static int activity_discovery_category_detail = 2131558479;

    public static int activity_local_warehouse_category = 2131558485;

    public static int dialog_discovery_category_filter = 2131558687;

    public static int fragment_discovery = 2131558720;

    public static int fragment_discovery_child = 2131558721;

    public static int fragment_local_warehouse_category_product_list = 2131558723;

    public static int item_bottom_margin = 2131558768;

    public static int item_category_product_load_more = 2131558778;

    public static int item_category_product_shimmer = 2131558779;

    public static int item_discover_category_product = 2131558783;

    public static int item_discovery_first_category = 2131558784;

    public static int item_discovery_first_category_shimmer = 2131558785;

    public static int item_discovery_product_list_load_more = 2131558786;

    public static int item_discovery_product_list_load_more_end = 2131558787;

    public static int item_discovery_search_keyword = 2131558788;

    public static int item_discovery_second_category = 2131558789;

    public static int item_discovery_second_category_shimmer = 2131558790;

    public static int item_discovery_second_category_v1 = 2131558791;

    public static int item_discovery_shipping_warehouse = 2131558792;

    public static int item_discovery_third_category = 2131558793;

    public static int item_local_warehouse_category_first_category = 2131558799;

    public static int item_local_warehouse_category_first_category_shimmer = 2131558800;

    public static int item_third_category_dialog = 2131558826;

    public static int layout_discovery_all_category = 2131558832;

    public static int popup_discovery_brand = 2131559003;
  }

  public static final class mipmap {
    private mipmap() {
    }

    public static int bg_discovery_all_category_expand = 2131755027;

    public static int bg_discovery_all_category_top = 2131755028;

    public static int bg_discovery_top = 2131755029;

    public static int bg_first_category_right_shadow = 2131755030;

    public static int bg_local_repo_category_top = 2131755039;

    public static int ic_launcher = 2131755060;

    public static int ic_launcher_round = 2131755062;
  }

  public static final class string {
    private string() {
    }

    public static int discovery_all_category = 2131952442;

    public static int discovery_collapse = 2131952443;

    public static int discovery_expand = 2131952444;

    public static int discovery_local_repo_category_search = 2131952445;

    public static int discovery_second_class_load_more = 2131952446;

    public static int discovery_second_class_load_more_end = 2131952447;

    public static int discovery_second_class_load_refresh = 2131952448;

    public static int discovery_second_class_load_refresh_release = 2131952449;

    public static int discovery_shipping_warehouse = 2131952450;

    public static int discovery_sort_common = 2131952451;

    public static int discovery_sort_price = 2131952452;

    public static int discovery_sort_sales = 2131952453;

    public static int discovery_third_category_all = 2131952454;

    public static int second_category_product_list_empty = 2131952881;
  }

  public static final class style {
    private style() {
    }

    public static int CategoryFilterDialogTheme = 2132017463;

    public static int CategoryFilterDialogThemeAnimation = 2132017464;

    public static int CategoryItemStyle = 2132017465;

    public static int circleStyle = 2132018500;
  }
}
