package com.cyneno.fire;

/**
 * Generated resource class holding layout, integer and view identifier
 * constants.
 */
public final class R {
	public static final class layout {

		public static final int ablums_activity=0x7f040000;

		public static final int activity_chat=0x7f040001;

		public static final int activity_image_cache_sample=0x7f040002;

		public static final int activity_login=0x7f040003;

		public static final int activity_main=0x7f040004;

		public static final int capture=0x7f040005;

		public static final int city_activity_city_list=0x7f040006;

		public static final int city_item_city_listview=0x7f040007;

		public static final int city_item_hot_city_gridview=0x7f040008;

		public static final int city_item_search_result_listview=0x7f040009;

		public static final int city_view_hot_city=0x7f04000a;

		public static final int city_view_locate_city=0x7f04000b;

		public static final int city_view_no_search_result=0x7f04000c;

		public static final int city_view_search=0x7f04000d;

		public static final int common_auto_increase=0x7f04000e;

		public static final int common_dialog=0x7f04000f;

		public static final int common_list_loadmore=0x7f040010;

		public static final int common_load_dialog=0x7f040011;

		public static final int common_next_item=0x7f040012;

		public static final int common_no_data_layout=0x7f040013;

		public static final int common_pop_top_bar=0x7f040014;

		public static final int common_tab_host_with_state_bar=0x7f040015;

		public static final int common_tab_host_without_state_bar=0x7f040016;

		public static final int common_update_bar=0x7f040017;

		public static final int ease_activity_baidumap=0x7f040018;

		public static final int ease_activity_show_big_image=0x7f040019;

		public static final int ease_activity_show_file=0x7f04001a;

		public static final int ease_alert_dialog=0x7f04001b;

		public static final int ease_chat_menu_item=0x7f04001c;

		public static final int ease_chat_message_list=0x7f04001d;

		public static final int ease_commom_back_btn=0x7f04001e;

		public static final int ease_conversation_item=0x7f04001f;

		public static final int ease_emojicon=0x7f040020;

		public static final int ease_expression_gridview=0x7f040021;

		public static final int ease_fragment_chat=0x7f040022;

		public static final int ease_fragment_contact_list=0x7f040023;

		public static final int ease_fragment_conversation_list=0x7f040024;

		public static final int ease_invite_layout=0x7f040025;

		public static final int ease_layout_chat_primary_menu=0x7f040026;

		public static final int ease_layout_emojicon_menu=0x7f040027;

		public static final int ease_row_big_expression=0x7f040028;

		public static final int ease_row_chat_history=0x7f040029;

		public static final int ease_row_contact=0x7f04002a;

		public static final int ease_row_expression=0x7f04002b;

		public static final int ease_row_received_bigexpression=0x7f04002c;

		public static final int ease_row_received_evaluate=0x7f04002d;

		public static final int ease_row_received_file=0x7f04002e;

		public static final int ease_row_received_location=0x7f04002f;

		public static final int ease_row_received_message=0x7f040030;

		public static final int ease_row_received_picture=0x7f040031;

		public static final int ease_row_received_video=0x7f040032;

		public static final int ease_row_received_video_call=0x7f040033;

		public static final int ease_row_received_voice=0x7f040034;

		public static final int ease_row_received_voice_call=0x7f040035;

		public static final int ease_row_sent_bigexpression=0x7f040036;

		public static final int ease_row_sent_file=0x7f040037;

		public static final int ease_row_sent_location=0x7f040038;

		public static final int ease_row_sent_message=0x7f040039;

		public static final int ease_row_sent_picture=0x7f04003a;

		public static final int ease_row_sent_video=0x7f04003b;

		public static final int ease_row_sent_video_call=0x7f04003c;

		public static final int ease_row_sent_voice=0x7f04003d;

		public static final int ease_row_sent_voice_call=0x7f04003e;

		public static final int ease_scroll_tab_item=0x7f04003f;

		public static final int ease_search_bar=0x7f040040;

		public static final int ease_search_bar_with_padding=0x7f040041;

		public static final int ease_showvideo_activity=0x7f040042;

		public static final int ease_widget_chat_input_menu=0x7f040043;

		public static final int ease_widget_chat_primary_menu=0x7f040044;

		public static final int ease_widget_contact_list=0x7f040045;

		public static final int ease_widget_emojicon=0x7f040046;

		public static final int ease_widget_emojicon_tab_bar=0x7f040047;

		public static final int ease_widget_switch_button=0x7f040048;

		public static final int ease_widget_title_bar_with_state_bar=0x7f040049;

		public static final int ease_widget_title_bar_without_state_bar=0x7f04004a;

		public static final int ease_widget_voice_recorder=0x7f04004b;

		public static final int example_wheel=0x7f04004c;

		public static final int example_wheel_item=0x7f04004d;

		public static final int fire_about=0x7f04004e;

		public static final int fire_back_bar_with_state_bar=0x7f04004f;

		public static final int fire_back_bar_without_state_bar=0x7f040050;

		public static final int fire_banner_layout=0x7f040051;

		public static final int fire_cash_bind_activity=0x7f040052;

		public static final int fire_cash_bind_phone_activity=0x7f040053;

		public static final int fire_cash_withdraw_activity=0x7f040054;

		public static final int fire_cash_withdraw_success_activity=0x7f040055;

		public static final int fire_common_ios_dialog=0x7f040056;

		public static final int fire_evaluate_activity=0x7f040057;

		public static final int fire_evaluate_detail_activity=0x7f040058;

		public static final int fire_evaluate_detail_layout=0x7f040059;

		public static final int fire_fee_money_item=0x7f04005a;

		public static final int fire_find_pwd=0x7f04005b;

		public static final int fire_find_reset_pwd=0x7f04005c;

		public static final int fire_flash_layout=0x7f04005d;

		public static final int fire_hot_invite_category=0x7f04005e;

		public static final int fire_im_main_notify=0x7f04005f;

		public static final int fire_im_main_session=0x7f040060;

		public static final int fire_im_main_tab_item=0x7f040061;

		public static final int fire_im_notify_list_item=0x7f040062;

		public static final int fire_image_detail_activity=0x7f040063;

		public static final int fire_image_detail_item=0x7f040064;

		public static final int fire_image_gallery_activity=0x7f040065;

		public static final int fire_image_gallery_albums_item=0x7f040066;

		public static final int fire_image_gallery_item=0x7f040067;

		public static final int fire_image_gallery_layout=0x7f040068;

		public static final int fire_inivte_list_item=0x7f040069;

		public static final int fire_invite_activity=0x7f04006a;

		public static final int fire_invite_dialog=0x7f04006b;

		public static final int fire_invite_fee=0x7f04006c;

		public static final int fire_invite_list_activity=0x7f04006d;

		public static final int fire_invite_net_select_activity=0x7f04006e;

		public static final int fire_invite_net_select_item=0x7f04006f;

		public static final int fire_invite_milanix_activity=0x7f040070;

		public static final int fire_invite_milanix_item=0x7f040071;

		public static final int fire_invite_photo_item=0x7f040072;

		public static final int fire_layout_evaluate_smile=0x7f040073;

		public static final int fire_layout_evaluate_star=0x7f040074;

		public static final int fire_layout_evaluate_star_stroke=0x7f040075;

		public static final int fire_login=0x7f040076;

		public static final int fire_login_change_pwd=0x7f040077;

		public static final int fire_login_invite_code=0x7f040078;

		public static final int fire_main=0x7f040079;

		public static final int fire_main_category_item=0x7f04007a;

		public static final int fire_main_condition_item=0x7f04007b;

		public static final int fire_main_condition_layout=0x7f04007c;

		public static final int fire_main_content=0x7f04007d;

		public static final int fire_main_content_base_info=0x7f04007e;

		public static final int fire_main_discover=0x7f04007f;

		public static final int fire_main_filter_block=0x7f040080;

		public static final int fire_main_filter_flag_item=0x7f040081;

		public static final int fire_main_filter_layout=0x7f040082;

		public static final int fire_main_flag_item=0x7f040083;

		public static final int fire_main_im_layout=0x7f040084;

		public static final int fire_main_internet_bar_item=0x7f040085;

		public static final int fire_main_internet_bar_page=0x7f040086;

		public static final int fire_main_internet_detail=0x7f040087;

		public static final int fire_main_internet_detail_base_info=0x7f040088;

		public static final int fire_main_invite_detail=0x7f040089;

		public static final int fire_main_invite_detail_top_view=0x7f04008a;

		public static final int fire_main_invite_item=0x7f04008b;

		public static final int fire_main_invite_page=0x7f04008c;

		public static final int fire_main_order_book=0x7f04008d;

		public static final int fire_main_order_item=0x7f04008e;

		public static final int fire_main_order_layout=0x7f04008f;

		public static final int fire_main_order_video_item=0x7f040090;

		public static final int fire_main_photo_item=0x7f040091;

		public static final int fire_main_tab_item=0x7f040092;

		public static final int fire_main_top=0x7f040093;

		public static final int fire_my_invite_detail_activity=0x7f040094;

		public static final int fire_neighbor_activity=0x7f040095;

		public static final int fire_neighbor_item=0x7f040096;

		public static final int fire_milanix_history_item=0x7f040097;

		public static final int fire_milanix_main=0x7f040098;

		public static final int fire_milanix_order_history=0x7f040099;

		public static final int fire_milanix_package=0x7f04009a;

		public static final int fire_milanix_package_item=0x7f04009b;

		public static final int fire_milanix_product_item=0x7f04009c;

		public static final int fire_milanix_product_layout=0x7f04009d;

		public static final int fire_milanix_scan_product_item=0x7f04009e;

		public static final int fire_milanix_scan_result=0x7f04009f;

		public static final int fire_notification_activity=0x7f0400a0;

		public static final int fire_notification_item=0x7f0400a1;

		public static final int fire_order_common_history=0x7f0400a2;

		public static final int fire_order_common_info=0x7f0400a3;

		public static final int fire_order_common_info_server_item=0x7f0400a4;

		public static final int fire_order_end=0x7f0400a5;

		public static final int fire_order_guide_dialog=0x7f0400a6;

		public static final int fire_order_id_scan_pop=0x7f0400a7;

		public static final int fire_order_manage_activity=0x7f0400a8;

		public static final int fire_order_manage_item=0x7f0400a9;

		public static final int fire_order_manage_main_view=0x7f0400aa;

		public static final int fire_order_manage_view=0x7f0400ab;

		public static final int fire_order_pay=0x7f0400ac;

		public static final int fire_order_pay_dialog=0x7f0400ad;

		public static final int fire_order_pay_simple=0x7f0400ae;

		public static final int fire_order_price_item=0x7f0400af;

		public static final int fire_order_sure_dialog=0x7f0400b0;

		public static final int fire_photo_pop_dialog=0x7f0400b1;

		public static final int fire_regedist_step_one=0x7f0400b2;

		public static final int fire_regedist_step_three=0x7f0400b3;

		public static final int fire_regedist_step_two=0x7f0400b4;

		public static final int fire_search_activity=0x7f0400b5;

		public static final int fire_search_item=0x7f0400b6;

		public static final int fire_search_type_pop=0x7f0400b7;

		public static final int fire_service_agreement=0x7f0400b8;

		public static final int fire_set_time_view=0x7f0400b9;

		public static final int fire_setting_about_push=0x7f0400ba;

		public static final int fire_setting_activity=0x7f0400bb;

		public static final int fire_setting_my_milanix=0x7f0400bc;

		public static final int fire_setting_my_milanix_item=0x7f0400bd;

		public static final int fire_setting_push_activity=0x7f0400be;

		public static final int fire_setting_question=0x7f0400bf;

		public static final int fire_setting_row=0x7f0400c0;

		public static final int fire_share_dialog=0x7f0400c1;

		public static final int fire_tab_host=0x7f0400c2;

		public static final int fire_tab_host_fragment=0x7f0400c3;

		public static final int fire_tab_host_fragment_view=0x7f0400c4;

		public static final int fire_time_select_dialog=0x7f0400c5;

		public static final int fire_time_set_activity=0x7f0400c6;

		public static final int fire_time_set_day_view=0x7f0400c7;

		public static final int fire_time_set_item=0x7f0400c8;

		public static final int fire_user_edit_flag_activity=0x7f0400c9;

		public static final int fire_user_edit_flag_item=0x7f0400ca;

		public static final int fire_user_edit_flag_view=0x7f0400cb;

		public static final int fire_user_edit_introduce=0x7f0400cc;

		public static final int fire_user_edit_nickname_activity=0x7f0400cd;

		public static final int fire_user_edit_sex=0x7f0400ce;

		public static final int fire_user_info=0x7f0400cf;

		public static final int fire_user_info_comment=0x7f0400d0;

		public static final int fire_user_info_comment_item=0x7f0400d1;

		public static final int fire_user_info_edit=0x7f0400d2;

		public static final int fire_user_info_item=0x7f0400d3;

		public static final int fire_user_info_no_data=0x7f0400d4;

		public static final int fire_user_info_order_manage_item=0x7f0400d5;

		public static final int fire_user_info_other_activity=0x7f0400d6;

		public static final int fire_user_invite_list_activity=0x7f0400d7;

		public static final int fire_user_my_user_info=0x7f0400d8;

		public static final int fire_video_play=0x7f0400d9;

		public static final int fire_video_record=0x7f0400da;

		public static final int fire_video_record_complete=0x7f0400db;

		public static final int fire_video_record_tip=0x7f0400dc;

		public static final int fire_visitor_item=0x7f0400dd;

		public static final int fire_visitor_main_activity=0x7f0400de;

		public static final int fire_visitor_tab_layout=0x7f0400df;

		public static final int fire_wallet_activity=0x7f0400e0;

		public static final int fire_wallet_detail_activity=0x7f0400e1;

		public static final int fire_wallet_item=0x7f0400e2;

		public static final int fire_web_view=0x7f0400e3;

		public static final int fragment_settings=0x7f0400e4;

		public static final int grid_item=0x7f0400e5;

		public static final int kk_bang_tab=0x7f0400e6;

		public static final int list_dir=0x7f0400e7;

		public static final int list_dir_item=0x7f0400e8;

		public static final int main=0x7f0400e9;

		public static final int main_activity=0x7f0400ea;

	}

	public static final class integer {
		/**
		 * 动画播放时间
		 */
		public static final int below_top_activity_anim_dura=0x7f0c0000;
		/**
		 * activity进出场动画播放时间
		 */
		public static final int kk_activity_anim_dura=0x7f0c0001;
		public static final int kk_photoview_anim_dura = 0x7f0c0002;
	}

	public static final class ViewId {


		public static final int action_settings=0x7f0b0293;

		public static final int address = 0x7f0b017b;

		public static final int address_layout = 0x7f0b019a;

		public static final int agreement = 0x7f0b00bb;

		public static final int agreement_layout = 0x7f0b020a;

		public static final int albums_list = 0x7f0b0102;

		public static final int albums_name = 0x7f0b00ff;

		public static final int alert_message = 0x7f0b0057;

		public static final int alipay_account = 0x7f0b00ce;

		public static final int anchor = 0x7f0b00f2;

		public static final int apply_order_pool = 0x7f0b017f;

		public static final int arror_icon = 0x7f0b01e0;

		public static final int arrow_icon = 0x7f0b00fb;

		public static final int arrow_next = 0x7f0b025c;

		public static final int available = 0x7f0b00cf;

		public static final int avatar = 0x7f0b0073;

		public static final int avator = 0x7f0b006a;

		public static final int back = 0x7f0b0012;

		public static final int back_bar = 0x7f0b002b;

		public static final int back_btn = 0x7f0b00bc;

		public static final int back_rule = 0x7f0b0202;

		public static final int banner_layout = 0x7f0b0156;

		public static final int base_info_layout = 0x7f0b0260;

		public static final int bmapView = 0x7f0b0051;

		public static final int book_btn = 0x7f0b0181;

		public static final int btn_about = 0x7f0b0224;

		public static final int btn_add = 0x7f0b0209;

		public static final int btn_address_list = 0x7f0b0024;

		public static final int btn_apply = 0x7f0b0119;

		public static final int btn_avator = 0x7f0b0253;

		public static final int btn_back = 0x7f0b00f8;

		public static final int btn_billiard = 0x7f0b011b;

		public static final int btn_bind = 0x7f0b00c3;

		public static final int btn_cancel = 0x7f0b0058;

		public static final int btn_carnie = 0x7f0b011d;

		public static final int btn_change = 0x7f0b0207;

		public static final int btn_check_version = 0x7f0b0222;

		public static final int btn_clear = 0x7f0b0128;

		public static final int btn_commit = 0x7f0b0018;

		public static final int btn_container_address_list = 0x7f0b0023;

		public static final int btn_container_conversation = 0x7f0b0020;

		public static final int btn_container_setting = 0x7f0b0025;

		public static final int btn_conversation = 0x7f0b0021;

		public static final int btn_delete = 0x7f0b0185;

		public static final int btn_discover = 0x7f0b0147;

		public static final int btn_edit = 0x7f0b0184;

		public static final int btn_effect = 0x7f0b0183;

		public static final int btn_evaluate = 0x7f0b007f;

		public static final int btn_example = 0x7f0b027e;

		public static final int btn_flag = 0x7f0b025b;

		public static final int btn_go_invite = 0x7f0b006d;

		public static final int btn_guide_close = 0x7f0b0143;

		public static final int btn_home = 0x7f0b0145;

		public static final int btn_im = 0x7f0b0149;

		public static final int btn_income = 0x7f0b0282;

		public static final int btn_inivte = 0x7f0b014f;

		public static final int btn_introduce = 0x7f0b0259;

		public static final int btn_layout = 0x7f0b01e9;

		public static final int btn_location_send = 0x7f0b0050;

		public static final int btn_login = 0x7f0b001e;

		public static final int btn_logout = 0x7f0b0288;

		public static final int btn_mine = 0x7f0b014c;

		public static final int btn_more = 0x7f0b00a6;

		public static final int btn_neighbor = 0x7f0b0160;

		public static final int btn_milanix = 0x7f0b011c;

		public static final int btn_next = 0x7f0b00cb;

		public static final int btn_nickname = 0x7f0b0255;

		public static final int btn_notify = 0x7f0b00e5;

		public static final int btn_ok = 0x7f0b0059;

		public static final int btn_pay = 0x7f0b01eb;

		public static final int btn_place = 0x7f0b0116;

		public static final int btn_pool = 0x7f0b01ad;

		public static final int btn_press_to_speak = 0x7f0b00a0;

		public static final int btn_push = 0x7f0b021d;

		public static final int btn_qq = 0x7f0b022e;

		public static final int btn_qr = 0x7f0b01ec;

		public static final int btn_question = 0x7f0b0221;

		public static final int btn_qzone = 0x7f0b022f;

		public static final int btn_record = 0x7f0b027b;

		public static final int btn_reset = 0x7f0b021e;

		public static final int btn_save = 0x7f0b012d;

		public static final int btn_send = 0x7f0b00a7;

		public static final int btn_set_mode_keyboard = 0x7f0b009f;

		public static final int btn_set_mode_voice = 0x7f0b009e;

		public static final int btn_setting = 0x7f0b0026;

		public static final int btn_sex = 0x7f0b0257;

		public static final int btn_show_detail = 0x7f0b01f8;

		public static final int btn_sina_weibo = 0x7f0b022d;

		public static final int btn_sure = 0x7f0b00d2;

		public static final int btn_sure_order = 0x7f0b0205;

		public static final int btn_time = 0x7f0b0113;

		public static final int btn_type = 0x7f0b0214;

		public static final int btn_vedio = 0x7f0b010f;

		public static final int btn_vertical = 0x7f0b003e;

		public static final int btn_wechat = 0x7f0b022b;

		public static final int btn_wechat_monent = 0x7f0b022c;

		public static final int bubble = 0x7f0b007c;

		public static final int call_btn = 0x7f0b01d4;

		public static final int cancel_bg = 0x7f0b0233;

		public static final int cancel_btn = 0x7f0b003d;

		public static final int capture_imageview_back = 0x7f0b002a;

		public static final int category = 0x7f0b0157;

		public static final int category_ball = 0x7f0b0159;

		public static final int category_game = 0x7f0b015a;

		public static final int category_icon = 0x7f0b0150;

		public static final int category_milanix = 0x7f0b0158;

		public static final int category_title = 0x7f0b00f3;

		public static final int category_type_key = 0x7f0b0000;

		public static final int change_account = 0x7f0b00cc;

		public static final int chat_btn = 0x7f0b0180;

		public static final int chat_menu_container = 0x7f0b0098;

		public static final int chat_swipe_layout = 0x7f0b005a;

		public static final int chatting_content_iv = 0x7f0b0088;

		public static final int chatting_length_iv = 0x7f0b008b;

		public static final int chatting_size_iv = 0x7f0b008a;

		public static final int chatting_status_btn = 0x7f0b008c;

		public static final int chatting_video_data_area = 0x7f0b0089;

		public static final int check_alipay = 0x7f0b0201;

		public static final int check_box = 0x7f0b020b;

		public static final int check_code = 0x7f0b00eb;

		public static final int check_code_layout = 0x7f0b00ea;

		public static final int check_describe = 0x7f0b0111;

		public static final int check_game = 0x7f0b0109;

		public static final int check_man = 0x7f0b0244;

		public static final int check_not_pass = 0x7f0b01b9;

		public static final int check_pass = 0x7f0b01b5;

		public static final int check_photo = 0x7f0b0110;

		public static final int check_place = 0x7f0b0117;

		public static final int check_price = 0x7f0b010b;

		public static final int check_service = 0x7f0b0106;

		public static final int check_time = 0x7f0b0114;

		public static final int check_vedio = 0x7f0b010e;

		public static final int check_wallet = 0x7f0b01ff;

		public static final int check_woman = 0x7f0b0246;

		public static final int checked = 0x7f0b0101;

		public static final int choice = 0x7f0b00e7;

		public static final int city = 0x7f0b01aa;

		public static final int city_layout = 0x7f0b01a9;

		public static final int clear_cache = 0x7f0b021f;

		public static final int close = 0x7f0b000f;

		public static final int closeBtn = 0x7f0b026f;

		public static final int close_btn = 0x7f0b013f;

		public static final int close_my_list = 0x7f0b0121;

		public static final int comment = 0x7f0b00e0;

		public static final int comment_detail = 0x7f0b0251;

		public static final int comment_layout = 0x7f0b019d;

		public static final int comment_title = 0x7f0b018e;

		public static final int comment_title_layout = 0x7f0b018d;

		public static final int commit = 0x7f0b00fe;

		public static final int common_info = 0x7f0b01e2;

		public static final int condition = 0x7f0b0152;

		public static final int condition_bar = 0x7f0b0151;

		public static final int confirm_btn = 0x7f0b016b;

		public static final int contact_list = 0x7f0b0066;

		public static final int container = 0x7f0b0019;

		public static final int content = 0x7f0b003c;

		public static final int content_container = 0x7f0b0065;

		public static final int controller_pool = 0x7f0b0234;

		public static final int count_label = 0x7f0b01c3;

		public static final int count_note = 0x7f0b012c;

		public static final int count_timer = 0x7f0b00ed;

		public static final int count_view = 0x7f0b015c;

		public static final int cover = 0x7f0b0174;

		public static final int cursor = 0x7f0b028c;

		public static final int cursor_view = 0x7f0b028b;

		public static final int data_list = 0x7f0b0268;

		public static final int date = 0x7f0b023c;

		public static final int date_ww = 0x7f0b0235;

		public static final int day_layout = 0x7f0b023a;

		public static final int day_pool = 0x7f0b0239;

		public static final int decode = 0x7f0b0001;

		public static final int decode_failed = 0x7f0b0002;

		public static final int decode_succeeded = 0x7f0b0003;

		public static final int desc = 0x7f0b0044;

		public static final int descripiton = 0x7f0b018c;

		public static final int destance_from = 0x7f0b0131;

		public static final int detail_evaluate = 0x7f0b00e6;

		public static final int detail_evaluate_pool = 0x7f0b00d9;

		public static final int detail_info = 0x7f0b01fb;

		public static final int detail_layout = 0x7f0b01c5;

		public static final int detail_price = 0x7f0b01fc;

		public static final int detail_price_layout = 0x7f0b01d5;

		public static final int detail_view_pager = 0x7f0b00f6;

		public static final int dialog_layout = 0x7f0b00d3;

		public static final int distance = 0x7f0b0172;

		public static final int diver = 0x7f0b00f1;

		public static final int easeTitleBar1 = 0x7f0b0287;

		public static final int edit_input = 0x7f0b0242;

		public static final int edit_nickname = 0x7f0b0243;

		public static final int edittext_layout = 0x7f0b00a1;

		public static final int emojicon = 0x7f0b006f;

		public static final int emojicon_menu_container = 0x7f0b009c;

		public static final int empty_view = 0x7f0b0036;

		public static final int et_password = 0x7f0b001d;

		public static final int et_search = 0x7f0b0037;

		public static final int et_sendmessage = 0x7f0b00a2;

		public static final int et_username = 0x7f0b001c;

		public static final int eval_layout = 0x7f0b0261;

		public static final int eval_num = 0x7f0b01d3;

		public static final int evaluate = 0x7f0b01d2;

		public static final int evaluate_layout = 0x7f0b01e3;

	}
}
