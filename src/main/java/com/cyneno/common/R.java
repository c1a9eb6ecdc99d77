package com.cyneno.common;

public final class R {

    public static final class anim {
        public static final int fire_loading = 2131034118;
    }

    public static final class attr {
        public static final int alway_show_eye = 2130772015;
        public static final int border_color = 2130772028;
        public static final int border_wide = 2130772027;
        public static final int draw_bg = 2130772026;
        public static final int eye_on = 2130772014;
        public static final int image_normal = 2130772024;
        public static final int image_off = 2130772013;
        public static final int image_on = 2130772012;
        public static final int image_pressed = 2130772025;
        public static final int leftBtn = 2130771975;
        public static final int leftBtnHide = 2130771977;
        public static final int left_title = 2130772016;
        public static final int max_value = 2130771968;
        public static final int min_value = 2130771969;
        public static final int next_title = 2130772011;
        public static final int rightBtn = 2130771976;
        public static final int right_title = 2130772017;
        public static final int title = 2130772010;
    }

    public static final class color {
        public static final int common_pop_top_right_text_selector = 2131361921;
        public static final int common_top_bar_bg = 2131361823;
        public static final int ffcc00 = 2131361831;
        public static final int fire_dialog_bg = 2131361843;
        public static final int fire_dialog_btn_text = 2131361844;
        public static final int fire_loading_bg = 2131361851;
        public static final int fire_main_bg = 2131361852;
        public static final int fire_new_item_black = 2131361855;
        public static final int fire_new_title_gray = 2131361857;
        public static final int fire_no_data_black = 2131361858;
        public static final int fire_translucent = 2131361887;
        public static final int text_black = 2131361910;
        public static final int text_grey = 2131361911;
        public static final int text_red = 2131361912;
        public static final int text_red_unable = 2131361913;
        public static final int transparent = 2131361915;
        public static final int white = 2131361919;
    }

    public static final class drawable {
        public static final int fire_dialog_bg = 2130837724;
        public static final int fire_dialog_btn = 2130837725;
        public static final int fire_pageview_indicate = 2130837751;
        public static final int wheel_date_bg = 2130837827;
        public static final int wheel_date_val = 2130837828;
    }

    public static final class id {
        public static final int btn_vertical = 2131427390;
        public static final int cancel_btn = 2131427389;
        public static final int content = 2131427388;
        public static final int desc = 2131427396;
        public static final int icon = 2131427338;
        public static final int iv_content = 2131427406;
        public static final int left_btn = 2131427400;
        public static final int line = 2131427407;
        public static final int loading_more_info = 2131427394;
        public static final int loading_more_progress = 2131427393;
        public static final int minus = 2131427384;
        public static final int next_icon = 2131427397;
        public static final int next_title = 2131427398;
        public static final int numview = 2131427385;
        public static final int ok_btn = 2131427391;
        public static final int plus = 2131427386;
        public static final int right_btn = 2131427401;
        public static final int root_view = 2131427392;
        public static final int second_text = 2131427399;
        public static final int tab_layout = 2131427402;
        public static final int tempValue = 2131427513;
        public static final int text = 2131427340;
        public static final int text_note = 2131427395;
        public static final int title = 2131427387;
        public static final int tv_title = 2131427405;
        public static final int update_bar_content = 2131427404;
        public static final int update_bar_root = 2131427403;
        public static final int year_wv = 2131427512;
    }

    public static final class layout {
        public static final int common_auto_increase = 2130968590;
        public static final int common_dialog = 2130968591;
        public static final int common_list_loadmore = 2130968592;
        public static final int common_load_dialog = 2130968593;
        public static final int common_next_item = 2130968594;
        public static final int common_no_data_layout = 2130968595;
        public static final int common_pop_top_bar = 2130968596;
        public static final int common_tab_host_with_state_bar = 2130968597;
        public static final int common_tab_host_without_state_bar = 2130968598;
        public static final int common_update_bar = 2130968599;
        public static final int example_wheel = 2130968652;
        public static final int example_wheel_item = 2130968653;
    }

    public static final class mipmap {
        public static final int common_divider_horizontal_timeline = 2130903044;
        public static final int common_minus = 2130903045;
        public static final int common_no_data = 2130903046;
        public static final int common_num_bg = 2130903047;
        public static final int common_plus = 2130903048;
        public static final int common_update_arrow_down = 2130903049;
        public static final int dialog_btn_normal = 2130903054;
        public static final int dialog_btn_selected = 2130903055;
        public static final int fire_360_first_release_icon = 2130903057;
        public static final int fire_arror_row_next = 2130903060;
        public static final int fire_icon_loading = 2130903102;
        public static final int fire_pageview_indicate_normal = 2130903174;
        public static final int fire_pageview_indicate_selected = 2130903175;
    }

    public static final class string {
        public static final int app_name = 2131558517;
        public static final int cancel = 2131558568;
        public static final int common_distance_default = 2131558581;
        public static final int common_gallery_max_count = 2131558582;
        public static final int common_load_more = 2131558583;
        public static final int common_loading = 2131558584;
        public static final int common_no_data_msg = 2131558585;
        public static final int common_no_data_second_msg = 2131558586;
        public static final int common_time_day = 2131558587;
        public static final int common_time_hour = 2131558588;
        public static final int common_time_mitus = 2131558589;
        public static final int common_unit_distance_km = 2131558590;
        public static final int common_unit_distance_m = 2131558591;
        public static final int getting_rooms = 2131559308;
        public static final int last_update = 2131559334;
        public static final int ok = 2131559397;
        public static final int pull_to_refresh = 2131559444;
        public static final int release_to_refresh = 2131559454;
        public static final int retry = 2131559468;
        public static final int zero = 2131559614;
    }

    public static final class style {
        public static final int Dialog_Fullscreen = 2131230734;
        public static final int FireDialog_Outside = 2131230735;
        public static final int Theme_Dialog = 2131230749;
        public static final int common_dialog_theme = 2131230760;
    }

    public static final class styleable {
        public static final int[] AutoIncrease = {2130771968, 2130771969};
        public static final int AutoIncrease_max_value = 0;
        public static final int AutoIncrease_min_value = 1;
        public static final int[] CommonTabHost = {2130771975, 2130771976, 2130771977};
        public static final int CommonTabHost_leftBtn = 0;
        public static final int CommonTabHost_rightBtn = 1;
        public static final int CommonTabHost_leftBtnHide = 2;
        public static final int[] NextRowItem = {2130772010, 2130772011};
        public static final int NextRowItem_title = 0;
        public static final int NextRowItem_next_title = 1;
        public static final int[] PasswordEditText = {2130772012, 2130772013, 2130772014, 2130772015};
        public static final int PasswordEditText_image_on = 0;
        public static final int PasswordEditText_image_off = 1;
        public static final int PasswordEditText_eye_on = 2;
        public static final int PasswordEditText_alway_show_eye = 3;
        public static final int[] PopTopBar = {2130772016, 2130772017};
        public static final int PopTopBar_left_title = 0;
        public static final int PopTopBar_right_title = 1;
        public static final int[] WithClearEditText = {2130772024, 2130772025};
        public static final int WithClearEditText_image_normal = 0;
        public static final int WithClearEditText_image_pressed = 1;
        public static final int[] circle_image = {2130772026, 2130772027, 2130772028};
        public static final int circle_image_draw_bg = 0;
        public static final int circle_image_border_wide = 1;
        public static final int circle_image_border_color = 2;
    }
}
