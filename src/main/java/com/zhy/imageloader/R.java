package com.zhy.imageloader;

public final class R {
    public static final class color {
        public static final int ffcc00=0x7f0a0027;
        public static final int text_black=0x7f0a0076;
        public static final int text_grey=0x7f0a0077;
        public static final int text_red=0x7f0a0078;
        public static final int text_red_unable=0x7f0a0079;
        public static final int transparent=0x7f0a007b;
        public static final int white=0x7f0a007f;
    	public static final int fire_main_bg=0x7f0a003c;
    	public static final int fire_loading_bg=0x7f0a003b;
    	public static final int common_top_bar_bg=0x7f0a001f;
    	public static final int fire_new_title_gray=0x7f0a0041;
    	public static final int fire_new_item_black=0x7f0a003f;
    	public static final int fire_no_data_black=0x7f0a0042;
    	public static final int common_pop_top_right_text_selector=0x7f0a0081;
    	public static final int fire_dialog_bg=0x7f0a0033;
    	public static final int fire_dialog_btn_text=0x7f0a0034;
    	public static final int fire_translucent=0x7f0a005f;

    }
    public static final class drawable {
        public static final int btn_ablums_fire_commit=0x7f02000d;
        public static final int btn_posts_camera_l=0x7f020010;
        public static final int default_icon_230=0x7f020014;
        public static final int default_icon_74=0x7f020015;
        public static final int dir_choose=0x7f020017;
        public static final int fire_ablims_back=0x7f0200cb;
        public static final int fire_ablims_back_normal=0x7f0200cc;
        public static final int fire_ablums_back_pressed=0x7f0200cd;
        public static final int fire_dialog_bg=0x7f0200dc;
        
        public static final int fire_pageview_indicate=0x7f0200f7;
        public static final int hy=0x7f020103;
        public static final int icon=0x7f020104;
        public static final int pic_dir=0x7f020108;
        public static final int picture_unselected=0x7f020109;
        public static final int pictures_no=0x7f02010a;
        public static final int pictures_selected=0x7f02010b;
        public static final int fire_dialog_btn=0x7f0200dd;
        public static final int wheel_date_bg=0x7f020143;
        public static final int wheel_date_val=0x7f020144;

    }
    public static final class id {
        public static final int btn_vertical=0x7f0b003e;
        public static final int loading_more_progress=0x7f0b0041;
        public static final int loading_more_info=0x7f0b0042;
        public static final int left_btn=0x7f0b0048;
        public static final int next_icon=0x7f0b0045;
        public static final int next_title=0x7f0b0046;
        public static final int right_btn=0x7f0b0049;
        public static final int tab_layout=0x7f0b004a;
        public static final int update_bar_content=0x7f0b004c;
        public static final int update_bar_root=0x7f0b004b;
        
        public static final int id_gridView = 0x7f0b0015;
        public static final int top_layout=0x7f0b0011;
        public static final int gogogo=0x7f0b0292;
        public static final int id_item_select=0x7f0b028a;
        public static final int id_choose_dir = 0x7f0b0013;
        public static final int detail_view_pager=0x7f0b00f6;
        public static final int back = 0x7f0b0012;
        public static final int take_photo = 0x7f0b0014;
        public static final int btn_commit = 0x7f0b0018;
        public static final int id_bottom_ly = 0x7f0b0016;
        public static final int id_total_count = 0x7f0b0017;
        public static final int id_list_dir=0x7f0b028d;
        public static final int year_wv=0x7f0b00b8;
        public static final int tempValue=0x7f0b00b9;
        public static final int iv_content=0x7f0b004e;
        public static final int id_dir_item_count=0x7f0b0290;
        public static final int id_dir_item_name=0x7f0b028f;
        public static final int id_dir_item_image=0x7f0b028e;
        public static final int id_item_image=0x7f0b0289;

        public static final int title=0x7f0b003b;
        public static final int text=0x7f0b000c;
        public static final int icon=0x7f0b000a;
        public static final int cancel_btn=0x7f0b003d;
        public static final int ok_btn=0x7f0b003f;
        public static final int content=0x7f0b003c;
        public static final int line=0x7f0b004f;
        public static final int minus=0x7f0b0038;
        public static final int numview=0x7f0b0039;
        public static final int plus=0x7f0b003a;
        public static final int second_text=0x7f0b0047;

        
        public static final int root_view=0x7f0b0040;
        public static final int text_note=0x7f0b0043;
        public static final int desc=0x7f0b0044;
        public static final int action_settings=0x7f0b0293;
        public static final int tv_title=0x7f0b004d;

        
    }
    public static final class string {
        public static final int app_name=0x7f0d0075;

        public static final int common_distance_default=0x7f0d00b5;
        public static final int common_gallery_max_count=0x7f0d00b6;
        public static final int common_load_more=0x7f0d00b7;
        public static final int common_loading=0x7f0d00b8;
        public static final int common_no_data_msg=0x7f0d00b9;
        public static final int common_no_data_second_msg=0x7f0d00ba;

        public static final int pull_to_refresh=0x7f0d0414;
        public static final int release_to_refresh=0x7f0d041e;
        public static final int last_update=0x7f0d03a6;

        public static final int retry=0x7f0d042c;
        public static final int getting_rooms=0x7f0d038c;
        
        public static final int on_max_count=0x7f0d03e6;

        public static final int ok=0x7f0d03e5;
        public static final int cancel=0x7f0d00a8;
        public static final int zero=0x7f0d04be;

        
        public static final int action_settings=0x7f0d006e;

        public static final int common_unit_distance_m=0x7f0d00bf;
        public static final int common_unit_distance_km=0x7f0d00be;
        public static final int common_time_day=0x7f0d00bb;
        public static final int common_time_hour=0x7f0d00bc;
        public static final int common_time_mitus=0x7f0d00bd;
        

    }
    public static final class styleable {
        public static final int[] AutoIncrease = { 0x7f010000, 0x7f010001 };
        public static final int AutoIncrease_max_value = 0;
        public static final int AutoIncrease_min_value = 1;
        public static final int[] CommonTabHost = { 0x7f010007, 0x7f010008,
                0x7f010009 };
        public static final int CommonTabHost_leftBtn = 0;
        public static final int CommonTabHost_rightBtn = 1;
        public static final int CommonTabHost_leftBtnHide = 2;
        public static final int[] NextRowItem = { 0x7f01002a, 0x7f01002b };
        public static final int NextRowItem_title = 0;
        public static final int NextRowItem_next_title = 1;
        public static final int[] PasswordEditText = { 0x7f01002c, 0x7f01002d,
                0x7f01002e, 0x7f01002f };
        public static final int PasswordEditText_image_on = 0;
        public static final int PasswordEditText_image_off = 1;
        public static final int PasswordEditText_eye_on = 2;
        public static final int PasswordEditText_alway_show_eye = 3;
        public static final int[] PopTopBar = { 0x7f010030, 0x7f010031 };
        public static final int PopTopBar_left_title = 0;
        public static final int PopTopBar_right_title = 1;

        public static final int[] WithClearEditText = { 0x7f010038, 0x7f010039 };
        public static final int WithClearEditText_image_normal = 0;
        public static final int WithClearEditText_image_pressed = 1;

        public static final int[] circle_image = { 0x7f01003a, 0x7f01003b,
                0x7f01003c };
        public static final int circle_image_draw_bg = 0;
        public static final int circle_image_border_wide = 1;
        public static final int circle_image_border_color = 2;

    }
    public static final class attr {
        public static final int max_value = 0x7f010000;
        public static final int min_value = 0x7f010001;

        public static final int leftBtn = 0x7f010007;

        public static final int rightBtn = 0x7f010008;

        public static final int leftBtnHide = 0x7f010009;

        public static final int title = 0x7f01002a;

        public static final int next_title = 0x7f01002b;

        public static final int image_on = 0x7f01002c;

        public static final int image_off = 0x7f01002d;

        public static final int eye_on = 0x7f01002e;

        public static final int alway_show_eye = 0x7f01002f;

        public static final int left_title = 0x7f010030;

        public static final int right_title = 0x7f010031;

        public static final int image_normal = 0x7f010038;

        public static final int image_pressed = 0x7f010039;

        public static final int draw_bg = 0x7f01003a;

        public static final int border_wide = 0x7f01003b;

        public static final int border_color = 0x7f01003c;
    }
    public static final class anim {
        public static final int fire_loading=0x7f050006;

        
        public static final int slide_out=0x7f050019;
        public static final int slide_in=0x7f050016;
    }
    public static final class layout {
        public static final int common_auto_increase=0x7f04000e;

        public static final int common_tab_host_with_state_bar=0x7f040015;

        public static final int common_tab_host_without_state_bar=0x7f040016;

        public static final int common_list_loadmore=0x7f040010;
        public static final int common_load_dialog=0x7f040011;
        public static final int common_no_data_layout=0x7f040013;
        public static final int common_next_item=0x7f040012;
        public static final int common_update_bar=0x7f040017;
        public static final int common_pop_top_bar=0x7f040014;
        public static final int list_dir_item=0x7f0400e8;  
        
        public static final int main_activity=0x7f0400ea;
        public static final int grid_item=0x7f0400e5;
        public static final int common_dialog=0x7f04000f;
        public static final int list_dir=0x7f0400e7;
        public static final int ablums_activity=0x7f040000;
        public static final int fire_image_detail_activity=0x7f040063;
        public static final int example_wheel=0x7f04004c;
        public static final int example_wheel_item=0x7f04004d;



    }

    public static final class menu {
    	public static final int main=0x7f0e0000;
    }

    public static final class mipmap {
        public static final int common_divider_horizontal_timeline = 0x7f030004;
        public static final int common_minus = 0x7f030005;
        public static final int common_no_data = 0x7f030006;
        public static final int common_num_bg = 0x7f030007;
        public static final int common_plus = 0x7f030008;
        public static final int common_update_arrow_down = 0x7f030009;
        public static final int dialog_btn_normal = 0x7f03000e;
        public static final int dialog_btn_selected = 0x7f03000f;
        public static final int fire_pageview_indicate_normal = 0x7f030086;
        public static final int fire_pageview_indicate_selected = 0x7f030087;
        public static final int fire_icon_loading = 0x7f03003e;
        public static final int fire_360_first_release_icon = 0x7f030011;
        public static final int fire_arror_row_next=0x7f030014;

    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f070002;
        public static final int activity_vertical_margin = 0x7f070003;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f080001;
        public static final int FireDialog_Outside = 0x7f08000f;
        public static final int AppTheme = 0x7f08000d;
        public static final int common_dialog_theme=0x7f080028;

        public static final int Dialog_Fullscreen=0x7f08000e;
        public static final int anim_popup_dir=0x7f080020;
        public static final int Theme_ActivityAnim=0x7f08001c;
        public static final int Theme_Dialog=0x7f08001d;

    }

}
