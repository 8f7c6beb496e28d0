package com.cw.platform;

public final class R {
	public static final class anim {
		public static final int cw_anim_loading = 0x7f040000;
		/** 网页假进度条动画
		 */
		public static final int cw_anim_web_fake_progress = 0x7f040001;
		/** 网页真实进度条动画
		 */
		public static final int cw_anim_web_real_progress = 0x7f040002;
	}
	public static final class color {
		/** 0F111A
		 */
		public static final int cw_black_0f111a = 0x7f080000;
		/** 161821
		 */
		public static final int cw_black_161821 = 0x7f080001;
		/** 181A23
		 */
		public static final int cw_black_181a23 = 0x7f080002;
		/** 202432
		 */
		public static final int cw_black_202432 = 0x7f080003;
		/** 21232C
		 */
		public static final int cw_black_21232c = 0x7f080004;
		/** 262831
		 */
		public static final int cw_black_262831 = 0x7f080005;
		/** 272B32
		 */
		public static final int cw_black_272b32 = 0x7f080006;
		public static final int cw_gray_2b2e39 = 0x7f080007;
		/** 2D3039
		 */
		public static final int cw_gray_2d3039 = 0x7f080008;
		/** 2D3138
		 */
		public static final int cw_gray_2d3138 = 0x7f080009;
		/** 2E323E
		 */
		public static final int cw_gray_2e323e = 0x7f08000a;
		/** 33343E
		 */
		public static final int cw_gray_33343e = 0x7f08000b;
		/** 404046
		 */
		public static final int cw_gray_404046 = 0x7f08000c;
		/** 4E4F53
		 */
		public static final int cw_gray_4e4f53 = 0x7f08000d;
		/** 505258
		 */
		public static final int cw_gray_505258 = 0x7f08000e;
		/** 6E6F75
		 */
		public static final int cw_gray_6e6f75 = 0x7f08000f;
		/** 7A7A7A
		 */
		public static final int cw_gray_7a7a7a = 0x7f080010;
		/** 7E7F83
		 */
		public static final int cw_gray_7e7f83 = 0x7f080011;
		/** A6A5AA
		 */
		public static final int cw_gray_a6a5aa = 0x7f080012;
		/** AEAEB0
		 */
		public static final int cw_gray_aeaeb0 = 0x7f080013;
		/** #FF393B46
		 */
		public static final int cw_gray_ff393b46 = 0x7f080014;
		/** 55D155
		 */
		public static final int cw_green_55d155 = 0x7f080015;
		public static final int cw_orange = 0x7f080016;
		public static final int cw_red = 0x7f080017;
		public static final int cw_translucent = 0x7f080018;
		/** 透明色
		 */
		public static final int cw_translucent_33 = 0x7f080019;
		/** 透明色
		 */
		public static final int cw_translucent_99 = 0x7f08001a;
		/** 透明色
		 */
		public static final int cw_translucent_dd = 0x7f08001b;
		/** 白色
		 */
		public static final int cw_white = 0x7f08001c;
		public static final int cw_yellow = 0x7f08001d;
		public static final int cw_yellow_aafff400 = 0x7f08001e;
		/** B4B030
		 */
		public static final int cw_yellow_b4b030 = 0x7f08001f;
		/** fffca4
		 */
		public static final int cw_yellow_fffca4 = 0x7f080020;
	}
	public static final class dimen {
		/** 1dp
		 */
		public static final int cw_dimen_1_00dp = 0x7f060000;
		/** 10dp
		 */
		public static final int cw_dimen_10_00dp = 0x7f060001;
		/** 100dp
		 */
		public static final int cw_dimen_100_00dp = 0x7f060002;
		/** 106dp
		 */
		public static final int cw_dimen_106_00dp = 0x7f060003;
		/** 109dp
		 */
		public static final int cw_dimen_109_00dp = 0x7f060004;
		/** 11dp
		 */
		public static final int cw_dimen_11_00dp = 0x7f060005;
		/** 12dp
		 */
		public static final int cw_dimen_12_00dp = 0x7f060006;
		/** 122dp
		 */
		public static final int cw_dimen_122_00dp = 0x7f060007;
		/** 13dp
		 */
		public static final int cw_dimen_13_00dp = 0x7f060008;
		/** 14dp
		 */
		public static final int cw_dimen_14_00dp = 0x7f060009;
		/** 140dp
		 */
		public static final int cw_dimen_140_00dp = 0x7f06000a;
		/** 15dp
		 */
		public static final int cw_dimen_15_00dp = 0x7f06000b;
		/** 150dp
		 */
		public static final int cw_dimen_150_00dp = 0x7f06000c;
		/** 16dp
		 */
		public static final int cw_dimen_16_00dp = 0x7f06000d;
		/** 160dp
		 */
		public static final int cw_dimen_160_00dp = 0x7f06000e;
		/** 163dp
		 */
		public static final int cw_dimen_163_00dp = 0x7f06000f;
		/** 17dp
		 */
		public static final int cw_dimen_17_00dp = 0x7f060010;
		/** 170dp
		 */
		public static final int cw_dimen_170_00dp = 0x7f060011;
		/** 175
		 */
		public static final int cw_dimen_175_00dp = 0x7f060012;
		/** 177
		 */
		public static final int cw_dimen_177_00dp = 0x7f060013;
		/** 18dp
		 */
		public static final int cw_dimen_18_00dp = 0x7f060014;
		/** 180dp
		 */
		public static final int cw_dimen_180_00dp = 0x7f060015;
		/** 185
		 */
		public static final int cw_dimen_185_00dp = 0x7f060016;
		/** 19dp
		 */
		public static final int cw_dimen_19_00dp = 0x7f060017;
		/** 19.5dp
		 */
		public static final int cw_dimen_19_50dp = 0x7f060018;
		/** 2dp
		 */
		public static final int cw_dimen_2_00dp = 0x7f060019;
		/** 20dp
		 */
		public static final int cw_dimen_20_00dp = 0x7f06001a;
		/** 200dp
		 */
		public static final int cw_dimen_200_00dp = 0x7f06001b;
		/** 21
		 */
		public static final int cw_dimen_21_00dp = 0x7f06001c;
		/** 22dp
		 */
		public static final int cw_dimen_22_00dp = 0x7f06001d;
		/** 220dp
		 */
		public static final int cw_dimen_220_00dp = 0x7f06001e;
		/** 23dp
		 */
		public static final int cw_dimen_23_00dp = 0x7f06001f;
		/** 23.5dp
		 */
		public static final int cw_dimen_23_50dp = 0x7f060020;
		/** 230dp
		 */
		public static final int cw_dimen_230_00dp = 0x7f060021;
		/** 24
		 */
		public static final int cw_dimen_24_00dp = 0x7f060022;
		/** 25dp
		 */
		public static final int cw_dimen_25_00dp = 0x7f060023;
		/** 250dp
		 */
		public static final int cw_dimen_250_00dp = 0x7f060024;
		/** 26dp
		 */
		public static final int cw_dimen_26_00dp = 0x7f060025;
		/** 28dp
		 */
		public static final int cw_dimen_28_00dp = 0x7f060026;
		/** 280dp
		 */
		public static final int cw_dimen_280_00dp = 0x7f060027;
		/** 287
		 */
		public static final int cw_dimen_287_00dp = 0x7f060028;
		/** 29
		 */
		public static final int cw_dimen_29_00dp = 0x7f060029;
		/** 3dp
		 */
		public static final int cw_dimen_3_00dp = 0x7f06002a;
		/** 30dp
		 */
		public static final int cw_dimen_30_00dp = 0x7f06002b;
		/** 300dp
		 */
		public static final int cw_dimen_300_00dp = 0x7f06002c;
		/** 31dp
		 */
		public static final int cw_dimen_31_00dp = 0x7f06002d;
		/** 32dp
		 */
		public static final int cw_dimen_32_00dp = 0x7f06002e;
		/** 320dp
		 */
		public static final int cw_dimen_320_00dp = 0x7f06002f;
		/** 33dp
		 */
		public static final int cw_dimen_33_00dp = 0x7f060030;
		/** 330dp
		 */
		public static final int cw_dimen_330_00dp = 0x7f060031;
		/** 344
		 */
		public static final int cw_dimen_344_00dp = 0x7f060032;
		/** 35dp
		 */
		public static final int cw_dimen_35_00dp = 0x7f060033;
		/** 350
		 */
		public static final int cw_dimen_350_00dp = 0x7f060034;
		/** 358
		 */
		public static final int cw_dimen_358_00dp = 0x7f060035;
		/** 36dp
		 */
		public static final int cw_dimen_36_00dp = 0x7f060036;
		/** 37
		 */
		public static final int cw_dimen_37_00dp = 0x7f060037;
		/** 38
		 */
		public static final int cw_dimen_38_00dp = 0x7f060038;
		/** 4dp
		 */
		public static final int cw_dimen_4_00dp = 0x7f060039;
		/** 40dp
		 */
		public static final int cw_dimen_40_00dp = 0x7f06003a;
		/** 420dp
		 */
		public static final int cw_dimen_420_00dp = 0x7f06003c;
		/** 42dp
		 */
		public static final int cw_dimen_42_00dp = 0x7f06003b;
		/** 43dp
		 */
		public static final int cw_dimen_43_00dp = 0x7f06003d;
		/** 44dp
		 */
		public static final int cw_dimen_44_00dp = 0x7f06003e;
		/** 45dp
		 */
		public static final int cw_dimen_45_00dp = 0x7f06003f;
		/** 46dp
		 */
		public static final int cw_dimen_46_00dp = 0x7f060040;
		/** 48dp
		 */
		public static final int cw_dimen_48_00dp = 0x7f060041;
		/** 5dp
		 */
		public static final int cw_dimen_5_00dp = 0x7f060042;
		/** 50dp
		 */
		public static final int cw_dimen_50_00dp = 0x7f060043;
		/** 51dp
		 */
		public static final int cw_dimen_51_00dp = 0x7f060044;
		/** 54dp
		 */
		public static final int cw_dimen_54_00dp = 0x7f060045;
		/** 55dp
		 */
		public static final int cw_dimen_55_00dp = 0x7f060046;
		/** 59dp
		 */
		public static final int cw_dimen_59_00dp = 0x7f060047;
		/** 6dp
		 */
		public static final int cw_dimen_6_00dp = 0x7f060048;
		/** 60dp
		 */
		public static final int cw_dimen_60_00dp = 0x7f060049;
		/** 65dp
		 */
		public static final int cw_dimen_65_00dp = 0x7f06004a;
		/** 7dp
		 */
		public static final int cw_dimen_7_00dp = 0x7f06004b;
		/** 7.5dp
		 */
		public static final int cw_dimen_7_50dp = 0x7f06004c;
		/** 70dp
		 */
		public static final int cw_dimen_70_00dp = 0x7f06004d;
		/** 75dp
		 */
		public static final int cw_dimen_75_00dp = 0x7f06004e;
		/** 78dp
		 */
		public static final int cw_dimen_78_00dp = 0x7f06004f;
		/** 8dp
		 */
		public static final int cw_dimen_8_00dp = 0x7f060050;
		/** 80dp
		 */
		public static final int cw_dimen_80_00dp = 0x7f060051;
		/** 81dp
		 */
		public static final int cw_dimen_81_00dp = 0x7f060052;
		/** 82dp
		 */
		public static final int cw_dimen_82_00dp = 0x7f060053;
		/** 83dp
		 */
		public static final int cw_dimen_83_00dp = 0x7f060054;
		/** 85dp
		 */
		public static final int cw_dimen_85_00dp = 0x7f060055;
		/** 9dp
		 */
		public static final int cw_dimen_9_00dp = 0x7f060056;
		/** 90dp
		 */
		public static final int cw_dimen_90_00dp = 0x7f060057;
		/** 95dp
		 */
		public static final int cw_dimen_95_00dp = 0x7f060058;
		/** 98dp
		 */
		public static final int cw_dimen_98_00dp = 0x7f060059;
		/** -10dp
		 */
		public static final int cw_dimen__10_00dp = 0x7f06005b;
		/** -1dp
		 */
		public static final int cw_dimen__1_00dp = 0x7f06005a;
		/** -14
		 */
		public static final int cw_dimen__14_00dp = 0x7f06005c;
		/** -2dp
		 */
		public static final int cw_dimen__2_00dp = 0x7f06005d;
		/** -3dp
		 */
		public static final int cw_dimen__3_00dp = 0x7f06005e;
		/** -5dp
		 */
		public static final int cw_dimen__5_00dp = 0x7f06005f;
		/** -6dp
		 */
		public static final int cw_dimen__6_00dp = 0x7f060060;
	}
	public static final class drawable {
		public static final int cw_account_list_arrow_down = 0x7f020000;
		public static final int cw_account_list_arrow_up = 0x7f020001;
		public static final int cw_account_list_delete = 0x7f020002;
		public static final int cw_account_not_save = 0x7f020003;
		public static final int cw_account_save = 0x7f020004;
		public static final int cw_alert_tip_bg = 0x7f020005;
		public static final int cw_app_logo = 0x7f020006;
		public static final int cw_arrow_right = 0x7f020007;
		/** 免登录
		 */
		public static final int cw_auto_login_account_iv = 0x7f020008;
		/** 开关和开关背景图
		 */
		public static final int cw_auto_login_switch_iv = 0x7f020009;
		public static final int cw_back = 0x7f02000a;
		public static final int cw_bind_shield = 0x7f02000b;
		/** 客服按钮
		 */
		public static final int cw_call_customer_service_iv = 0x7f02000c;
		public static final int cw_center_account_app_btn = 0x7f02000d;
		public static final int cw_center_account_arrow = 0x7f02000e;
		/** 个人中心
		 */
		public static final int cw_center_account_bind = 0x7f02000f;
		public static final int cw_center_account_change_psw = 0x7f020010;
		public static final int cw_center_account_close_btn = 0x7f020011;
		public static final int cw_center_account_logo = 0x7f020012;
		public static final int cw_center_account_logo_round = 0x7f020013;
		public static final int cw_center_account_query_records = 0x7f020014;
		public static final int cw_center_account_switch = 0x7f020015;
		public static final int cw_center_account_verified_id = 0x7f020016;
		public static final int cw_center_account_verify_id = 0x7f020017;
		public static final int cw_center_item_account_selected = 0x7f020018;
		public static final int cw_center_item_account_unselected = 0x7f020019;
		public static final int cw_center_item_forum_selected = 0x7f02001a;
		public static final int cw_center_item_forum_unselected = 0x7f02001b;
		public static final int cw_center_item_gift_selected = 0x7f02001c;
		public static final int cw_center_item_gift_unselected = 0x7f02001d;
		public static final int cw_center_item_help_selected = 0x7f02001e;
		public static final int cw_center_item_help_unselected = 0x7f02001f;
		public static final int cw_center_item_msg_selected = 0x7f020020;
		public static final int cw_center_item_msg_unselected = 0x7f020021;
		public static final int cw_center_voucher_iv = 0x7f020022;
		public static final int cw_change_login_psw_selected = 0x7f020023;
		public static final int cw_change_login_psw_unselected = 0x7f020024;
		public static final int cw_change_pay_psw_selected = 0x7f020025;
		public static final int cw_change_pay_psw_unselected = 0x7f020026;
		public static final int cw_del_input = 0x7f020027;
		public static final int cw_find_psw_other = 0x7f020028;
		public static final int cw_float_item_account = 0x7f020029;
		public static final int cw_float_item_gift = 0x7f02002a;
		public static final int cw_float_item_help = 0x7f02002b;
		public static final int cw_float_item_message = 0x7f02002c;
		public static final int cw_float_item_voucher = 0x7f02002d;
		public static final int cw_float_main_mark = 0x7f02002e;
		public static final int cw_float_main_normal = 0x7f02002f;
		public static final int cw_float_menu_bg_left = 0x7f020030;
		public static final int cw_float_menu_bg_right = 0x7f020031;
		public static final int cw_float_small_left_mark = 0x7f020032;
		public static final int cw_float_small_left_normal = 0x7f020033;
		public static final int cw_float_small_right_mark = 0x7f020034;
		public static final int cw_float_small_right_normal = 0x7f020035;
		public static final int cw_fullscreen_title_back = 0x7f020036;
		/** 账户登录按钮
		 */
		public static final int cw_goto_login = 0x7f020037;
		/** 注册界面
		 */
		public static final int cw_goto_register = 0x7f020038;
		public static final int cw_hide_float_tip = 0x7f020039;
		public static final int cw_hide_password_iv = 0x7f02003a;
		public static final int cw_item_account = 0x7f02003b;
		public static final int cw_item_forum = 0x7f02003c;
		public static final int cw_item_gift = 0x7f02003d;
		public static final int cw_item_help = 0x7f02003e;
		public static final int cw_item_message = 0x7f02003f;
		public static final int cw_item_voucher = 0x7f020040;
		public static final int cw_loading_bg = 0x7f020041;
		public static final int cw_loading_rotate = 0x7f020042;
		/** 切换到手机号登录
		 */
		public static final int cw_login_by_phone = 0x7f020043;
		public static final int cw_login_forget_psw = 0x7f020044;
		public static final int cw_logo_content = 0x7f020045;
		public static final int cw_logo_head = 0x7f020046;
		public static final int cw_logo_ok = 0x7f020047;
		/** 公告界面
		 */
		public static final int cw_notice_back = 0x7f020048;
		public static final int cw_notice_bg = 0x7f020049;
		public static final int cw_notice_close_btn = 0x7f02004a;
		public static final int cw_notice_refresh_btn = 0x7f02004b;
		/** 公告tips按钮背景
		 */
		public static final int cw_notice_tips_btn_bg = 0x7f02004c;
		public static final int cw_pay_finish_iv = 0x7f02004d;
		public static final int cw_pay_shield = 0x7f02004e;
		/** 支付时的代金券选择图
		 */
		public static final int cw_pay_voucher_list_item_bg = 0x7f02004f;
		public static final int cw_pay_voucher_list_seleted_iv = 0x7f020050;
		public static final int cw_pay_voucher_list_unseleted_iv = 0x7f020051;
		public static final int cw_paytype_logo_alipay_nomal = 0x7f020052;
		public static final int cw_paytype_logo_alipay_selected = 0x7f020053;
		public static final int cw_paytype_logo_creditcard_nomal = 0x7f020054;
		public static final int cw_paytype_logo_creditcard_selected = 0x7f020055;
		public static final int cw_paytype_logo_epay_nomal = 0x7f020056;
		public static final int cw_paytype_logo_epay_selected = 0x7f020057;
		public static final int cw_paytype_logo_tenpay_normal = 0x7f020058;
		public static final int cw_paytype_logo_tenpay_selected = 0x7f020059;
		public static final int cw_paytype_logo_unionpay_nomal = 0x7f02005a;
		public static final int cw_paytype_logo_unionpay_selected = 0x7f02005b;
		public static final int cw_paytype_logo_weixin_normal = 0x7f02005c;
		public static final int cw_paytype_logo_weixin_selected = 0x7f02005d;
		public static final int cw_phone = 0x7f02005e;
		public static final int cw_phone_iv = 0x7f02005f;
		/** 红点
		 */
		public static final int cw_red_point = 0x7f020060;
		public static final int cw_selected_arrow = 0x7f020061;
		public static final int cw_selector_charge_radio_button = 0x7f020062;
		public static final int cw_selector_charge_radio_button_text_color = 0x7f020063;
		public static final int cw_selector_checked_round = 0x7f020064;
		public static final int cw_selector_round_cb = 0x7f020065;
		public static final int cw_selector_show_password_btn = 0x7f020066;
		public static final int cw_selector_stroke_btn = 0x7f020067;
		public static final int cw_selector_text_radio_btn_color = 0x7f020068;
		public static final int cw_selector_unchecked_round = 0x7f020069;
		public static final int cw_selector_yellow_btn = 0x7f02006a;
		public static final int cw_selector_yellow_btn_no_corner = 0x7f02006b;
		public static final int cw_set_account_iv = 0x7f02006c;
		public static final int cw_shape_bg_gray = 0x7f02006d;
		public static final int cw_shape_bg_ua = 0x7f02006e;
		public static final int cw_shape_btn_forbidden = 0x7f02006f;
		public static final int cw_shape_charge_radio_button_checked = 0x7f020070;
		public static final int cw_shape_charge_radio_button_unchecked = 0x7f020071;
		public static final int cw_shape_corner_bg = 0x7f020072;
		public static final int cw_shape_dialog_bg = 0x7f020073;
		public static final int cw_shape_display_bar = 0x7f020074;
		/** 下载进度条颜色
		 */
		public static final int cw_shape_download_progress_bar = 0x7f020075;
		public static final int cw_shape_float_hiding_area = 0x7f020076;
		public static final int cw_shape_half_round_corner = 0x7f020077;
		public static final int cw_shape_input_bar = 0x7f020078;
		public static final int cw_shape_input_bar_stroke = 0x7f020079;
		/** 各种EditText的小下划线
		 */
		public static final int cw_shape_input_underline = 0x7f02007a;
		/** 等待动画的背景
		 */
		public static final int cw_shape_loading_bg = 0x7f02007b;
		public static final int cw_shape_login_bg = 0x7f02007c;
		public static final int cw_shape_long_round_btn = 0x7f02007d;
		public static final int cw_shape_long_round_btn_dark = 0x7f02007e;
		public static final int cw_shape_pay_bg = 0x7f02007f;
		public static final int cw_shape_red_point = 0x7f020080;
		public static final int cw_shape_solid_bg = 0x7f020081;
		public static final int cw_shape_text_bottom_line = 0x7f020082;
		public static final int cw_shape_text_solid_corner_bg = 0x7f020083;
		public static final int cw_shape_title_bg = 0x7f020084;
		public static final int cw_show_password_iv = 0x7f020085;
		/** 注册界面切换到手机号注册
		 */
		public static final int cw_switch_to_phone_register = 0x7f020086;
		/** 注册界面切换到快速注册
		 */
		public static final int cw_switch_to_quick_register = 0x7f020087;
		/** 注册界面切换到游客按钮
		 */
		public static final int cw_switch_to_tourist = 0x7f020088;
		public static final int cw_tip_iv = 0x7f020089;
		public static final int cw_unbind_success = 0x7f02008a;
		public static final int cw_verify_id_iv = 0x7f02008b;
		/** 代金券界面
		 */
		public static final int cw_voucher_available_bg = 0x7f02008c;
		public static final int cw_voucher_available_iv = 0x7f02008d;
		public static final int cw_voucher_list_bg = 0x7f02008e;
		/** 代金券记录按钮的图标
		 */
		public static final int cw_voucher_record_selected = 0x7f02008f;
		public static final int cw_voucher_record_unselected = 0x7f020090;
		public static final int cw_voucher_selected = 0x7f020091;
		public static final int cw_voucher_unavailable_bg = 0x7f020092;
		public static final int cw_voucher_unavailable_iv = 0x7f020093;
		public static final int cw_voucher_unselected = 0x7f020094;
		public static final int cw_voucher_used = 0x7f020095;
		public static final int cw_warning_iv = 0x7f020096;
	}
	public static final class id {
		public static final int cw_account_list_delete_iv = 0x7f0b0014;
		public static final int cw_account_list_lv = 0x7f0b0012;
		public static final int cw_account_list_tv = 0x7f0b0013;
		public static final int cw_account_register_account_bar = 0x7f0b0120;
		public static final int cw_account_register_account_et = 0x7f0b0121;
		public static final int cw_account_register_btn = 0x7f0b0132;
		public static final int cw_account_register_delete_iv = 0x7f0b0122;
		public static final int cw_account_register_goto_login_btn = 0x7f0b011e;
		public static final int cw_account_register_goto_login_iv = 0x7f0b011f;
		public static final int cw_account_register_psw_bar = 0x7f0b0123;
		public static final int cw_account_register_psw_et = 0x7f0b0124;
		public static final int cw_account_register_ua_cb = 0x7f0b0126;
		public static final int cw_account_register_ua_tv = 0x7f0b0127;
		public static final int cw_appeal_container = 0x7f0b0015;
		public static final int cw_auto_login_account_tv = 0x7f0b0016;
		public static final int cw_auto_login_switch_btn = 0x7f0b0017;
		public static final int cw_bind_center_account_tv = 0x7f0b0087;
		public static final int cw_bind_center_bind_btn = 0x7f0b008b;
		public static final int cw_bind_center_code_et = 0x7f0b0089;
		public static final int cw_bind_center_container = 0x7f0b0018;
		public static final int cw_bind_center_get_code_btn = 0x7f0b008a;
		public static final int cw_bind_center_phone_et = 0x7f0b0088;
		public static final int cw_bind_phone_bind_btn = 0x7f0b001f;
		public static final int cw_bind_phone_code_et = 0x7f0b001d;
		public static final int cw_bind_phone_et = 0x7f0b001b;
		public static final int cw_bind_phone_get_code_bg = 0x7f0b001c;
		public static final int cw_bind_phone_get_code_btn = 0x7f0b001e;
		public static final int cw_bind_phone_main_bg = 0x7f0b0019;
		public static final int cw_bind_phone_skip_btn = 0x7f0b001a;
		public static final int cw_bound_center_account_tv = 0x7f0b008c;
		public static final int cw_bound_center_phone_tv = 0x7f0b0090;
		public static final int cw_bound_center_split = 0x7f0b008f;
		public static final int cw_bound_center_tip_tv = 0x7f0b008d;
		public static final int cw_bound_center_unbind_btn = 0x7f0b008e;
		public static final int cw_center_account_bind_btn = 0x7f0b0067;
		public static final int cw_center_account_close_btn = 0x7f0b0091;
		public static final int cw_center_account_name_tv = 0x7f0b0092;
		public static final int cw_center_account_phone_tv = 0x7f0b0093;
		public static final int cw_center_account_switch_btn = 0x7f0b0068;
		public static final int cw_center_app_bg = 0x7f0b009b;
		public static final int cw_center_app_red_point = 0x7f0b009c;
		public static final int cw_center_app_tv = 0x7f0b009d;
		public static final int cw_center_btn_group = 0x7f0b00a5;
		public static final int cw_center_btn_group_stub = 0x7f0b009f;
		public static final int cw_center_change_psw_btn = 0x7f0b0065;
		public static final int cw_center_change_psw_btn_stub = 0x7f0b00a3;
		public static final int cw_center_container = 0x7f0b0020;
		public static final int cw_center_query_records_btn = 0x7f0b0066;
		public static final int cw_center_query_records_btn_stub = 0x7f0b00a4;
		public static final int cw_center_sdk_version = 0x7f0b009e;
		public static final int cw_center_stub = 0x7f0b00a6;
		public static final int cw_center_title_bar_left_btn = 0x7f0b00a7;
		public static final int cw_center_title_bar_right_btn = 0x7f0b00a9;
		public static final int cw_center_title_bar_title_tv = 0x7f0b00a8;
		public static final int cw_center_verify_id_btn = 0x7f0b0064;
		public static final int cw_center_verify_id_btn_stub = 0x7f0b00a0;
		public static final int cw_center_verify_id_iv = 0x7f0b0099;
		public static final int cw_center_verify_id_iv_stub = 0x7f0b00a1;
		public static final int cw_center_verify_id_tv = 0x7f0b009a;
		public static final int cw_center_verify_id_tv_stub = 0x7f0b00a2;
		public static final int cw_center_voucher_bg = 0x7f0b0094;
		public static final int cw_center_voucher_btn = 0x7f0b0098;
		public static final int cw_center_voucher_iv = 0x7f0b0095;
		public static final int cw_center_voucher_title_tv = 0x7f0b0096;
		public static final int cw_center_voucher_tv = 0x7f0b0097;
		public static final int cw_center_web_progress_bar = 0x7f0b00ab;
		public static final int cw_center_web_webview = 0x7f0b00aa;
		public static final int cw_change_login_password_arrow_iv = 0x7f0b0027;
		public static final int cw_change_login_password_btn = 0x7f0b0024;
		public static final int cw_change_login_password_iv = 0x7f0b0025;
		public static final int cw_change_login_password_tv = 0x7f0b0026;
		public static final int cw_change_login_psw_btn = 0x7f0b00af;
		public static final int cw_change_login_psw_confirm_et = 0x7f0b00ae;
		public static final int cw_change_login_psw_new_et = 0x7f0b00ad;
		public static final int cw_change_login_psw_old_et = 0x7f0b00ac;
		public static final int cw_change_password_container = 0x7f0b002c;
		public static final int cw_change_password_selection = 0x7f0b0023;
		public static final int cw_change_password_title = 0x7f0b0022;
		public static final int cw_change_pay_password_arrow_iv = 0x7f0b002b;
		public static final int cw_change_pay_password_btn = 0x7f0b0028;
		public static final int cw_change_pay_password_iv = 0x7f0b0029;
		public static final int cw_change_pay_password_tv = 0x7f0b002a;
		public static final int cw_change_pay_psw_disabled_btn = 0x7f0b00b0;
		public static final int cw_change_pay_psw_disabling_btn = 0x7f0b00b5;
		public static final int cw_change_pay_psw_disabling_code_et = 0x7f0b00b2;
		public static final int cw_change_pay_psw_disabling_get_code_btn = 0x7f0b00b3;
		public static final int cw_change_pay_psw_disabling_phone_tv = 0x7f0b00b1;
		public static final int cw_change_pay_psw_disabling_psw_et = 0x7f0b00b4;
		public static final int cw_change_pay_psw_enabled_change_btn = 0x7f0b00b9;
		public static final int cw_change_pay_psw_enabled_confirm_et = 0x7f0b00b8;
		public static final int cw_change_pay_psw_enabled_disable_btn = 0x7f0b00ba;
		public static final int cw_change_pay_psw_enabled_forget_btn = 0x7f0b00bb;
		public static final int cw_change_pay_psw_enabled_new_et = 0x7f0b00b7;
		public static final int cw_change_pay_psw_enabled_old_et = 0x7f0b00b6;
		public static final int cw_change_pay_psw_enabling_code_et = 0x7f0b00bd;
		public static final int cw_change_pay_psw_enabling_confirm_et = 0x7f0b00c0;
		public static final int cw_change_pay_psw_enabling_enable_btn = 0x7f0b00c1;
		public static final int cw_change_pay_psw_enabling_get_code_btn = 0x7f0b00be;
		public static final int cw_change_pay_psw_enabling_phone_tv = 0x7f0b00bc;
		public static final int cw_change_pay_psw_enabling_psw_et = 0x7f0b00bf;
		public static final int cw_common_web_container = 0x7f0b0033;
		public static final int cw_content_bg = 0x7f0b0055;
		public static final int cw_content_title_tv = 0x7f0b0056;
		public static final int cw_content_tv = 0x7f0b0057;
		public static final int cw_dialog_left_btn = 0x7f0b006c;
		public static final int cw_dialog_message = 0x7f0b006a;
		public static final int cw_dialog_right_btn = 0x7f0b006b;
		public static final int cw_dialog_title = 0x7f0b0069;
		public static final int cw_download_dialog_close_btn = 0x7f0b0071;
		public static final int cw_download_dialog_download_btn = 0x7f0b0077;
		public static final int cw_download_dialog_message = 0x7f0b0072;
		public static final int cw_download_dialog_progress_bar = 0x7f0b0075;
		public static final int cw_download_dialog_progress_bg = 0x7f0b0073;
		public static final int cw_download_dialog_retry_btn = 0x7f0b0076;
		public static final int cw_download_dialog_tip_tv = 0x7f0b0074;
		public static final int cw_download_size_bg = 0x7f0b0053;
		public static final int cw_download_size_tv = 0x7f0b0054;
		public static final int cw_ecoin_charge_account_tv = 0x7f0b00c4;
		public static final int cw_ecoin_charge_amount_et = 0x7f0b00c9;
		public static final int cw_ecoin_charge_balance_bg = 0x7f0b00cd;
		public static final int cw_ecoin_charge_balance_tv = 0x7f0b00c5;
		public static final int cw_ecoin_charge_charge_btn = 0x7f0b00cb;
		public static final int cw_ecoin_charge_desc_tv = 0x7f0b00c8;
		public static final int cw_ecoin_charge_need_bg = 0x7f0b00c6;
		public static final int cw_ecoin_charge_need_tv = 0x7f0b00c7;
		public static final int cw_ecoin_charge_radio_group = 0x7f0b0078;
		public static final int cw_ecoin_charge_rb_0 = 0x7f0b0079;
		public static final int cw_ecoin_charge_rb_1 = 0x7f0b007a;
		public static final int cw_ecoin_charge_rb_2 = 0x7f0b007b;
		public static final int cw_ecoin_charge_rb_3 = 0x7f0b007c;
		public static final int cw_ecoin_charge_rb_4 = 0x7f0b007d;
		public static final int cw_ecoin_charge_rb_5 = 0x7f0b007e;
		public static final int cw_ecoin_charge_rb_6 = 0x7f0b007f;
		public static final int cw_ecoin_charge_rb_7 = 0x7f0b0080;
		public static final int cw_ecoin_charge_rb_8 = 0x7f0b0081;
		public static final int cw_ecoin_charge_rb_9 = 0x7f0b0082;
		public static final int cw_ecoin_charge_sdk_version = 0x7f0b00cc;
		public static final int cw_ecoin_charge_tip_tv = 0x7f0b00ca;
		public static final int cw_find_pay_psw_code_et = 0x7f0b00cf;
		public static final int cw_find_pay_psw_confirm_et = 0x7f0b00d3;
		public static final int cw_find_pay_psw_container = 0x7f0b0034;
		public static final int cw_find_pay_psw_done_btn = 0x7f0b00d5;
		public static final int cw_find_pay_psw_get_code_btn = 0x7f0b00d0;
		public static final int cw_find_pay_psw_new_et = 0x7f0b00d2;
		public static final int cw_find_pay_psw_next_step_btn = 0x7f0b00d1;
		public static final int cw_find_pay_psw_phone_tv = 0x7f0b00ce;
		public static final int cw_find_pay_psw_verify_btn = 0x7f0b00d4;
		public static final int cw_find_psw_back_btn = 0x7f0b00da;
		public static final int cw_find_psw_change_back_btn = 0x7f0b00d6;
		public static final int cw_find_psw_change_confirm_et = 0x7f0b00d8;
		public static final int cw_find_psw_change_new_et = 0x7f0b00d7;
		public static final int cw_find_psw_change_submit_btn = 0x7f0b00d9;
		public static final int cw_find_psw_code_bar = 0x7f0b00dc;
		public static final int cw_find_psw_code_et = 0x7f0b00dd;
		public static final int cw_find_psw_container = 0x7f0b0035;
		public static final int cw_find_psw_get_code_btn = 0x7f0b00de;
		public static final int cw_find_psw_other_appeal_btn = 0x7f0b00e2;
		public static final int cw_find_psw_other_back_btn = 0x7f0b00e1;
		public static final int cw_find_psw_other_btn = 0x7f0b00e0;
		public static final int cw_find_psw_other_call_btn = 0x7f0b00e4;
		public static final int cw_find_psw_other_call_tv = 0x7f0b00e3;
		public static final int cw_find_psw_other_way_btn = 0x7f0b00e6;
		public static final int cw_find_psw_other_way_tv = 0x7f0b00e5;
		public static final int cw_find_psw_phone_et = 0x7f0b00db;
		public static final int cw_find_psw_verify_btn = 0x7f0b00df;
		public static final int cw_float_item_iv = 0x7f0b0083;
		public static final int cw_float_item_mark_iv = 0x7f0b0085;
		public static final int cw_float_item_tv = 0x7f0b0084;
		public static final int cw_float_main_iv = 0x7f0b0086;
		public static final int cw_force_install_btn = 0x7f0b0036;
		public static final int cw_forget_password_btn = 0x7f0b00f1;
		public static final int cw_forget_password_iv = 0x7f0b00f0;
		public static final int cw_forum_container = 0x7f0b0037;
		public static final int cw_goto_phone_login_btn = 0x7f0b00f2;
		public static final int cw_goto_phone_login_iv = 0x7f0b00f3;
		public static final int cw_help_container = 0x7f0b0038;
		public static final int cw_input_error_tv = 0x7f0b013a;
		public static final int cw_left_btn = 0x7f0b005c;
		public static final int cw_loading_progress_bar = 0x7f0b0142;
		public static final int cw_loading_tip_tv = 0x7f0b0143;
		public static final int cw_login_account_bar = 0x7f0b00eb;
		public static final int cw_login_account_et = 0x7f0b00ec;
		public static final int cw_login_account_list_iv = 0x7f0b00ed;
		public static final int cw_login_btn = 0x7f0b00ef;
		public static final int cw_login_container = 0x7f0b0039;
		public static final int cw_login_goto_register_btn = 0x7f0b00e9;
		public static final int cw_login_goto_register_iv = 0x7f0b00ea;
		public static final int cw_login_password_et = 0x7f0b00ee;
		public static final int cw_login_version_tv = 0x7f0b00e8;
		public static final int cw_logo_bar = 0x7f0b011b;
		public static final int cw_logo_head = 0x7f0b011c;
		public static final int cw_logo_iv = 0x7f0b006e;
		public static final int cw_navigation_bar = 0x7f0b0021;
		public static final int cw_notice_container = 0x7f0b003a;
		public static final int cw_notice_message_back_btn = 0x7f0b00fd;
		public static final int cw_notice_message_close_btn = 0x7f0b00fe;
		public static final int cw_notice_message_progress_bar = 0x7f0b00fb;
		public static final int cw_notice_message_tips_btn = 0x7f0b00fc;
		public static final int cw_notice_message_webview = 0x7f0b00fa;
		public static final int cw_notice_normal_back_btn = 0x7f0b0101;
		public static final int cw_notice_normal_close_btn = 0x7f0b0102;
		public static final int cw_notice_normal_progress_bar = 0x7f0b0100;
		public static final int cw_notice_normal_webview = 0x7f0b00ff;
		public static final int cw_notice_predownload_back_btn = 0x7f0b0105;
		public static final int cw_notice_predownload_close_btn = 0x7f0b0107;
		public static final int cw_notice_predownload_progress_bar = 0x7f0b0104;
		public static final int cw_notice_predownload_refresh_btn = 0x7f0b0106;
		public static final int cw_notice_predownload_webview = 0x7f0b0103;
		public static final int cw_pay_center_epay_account_tv = 0x7f0b0108;
		public static final int cw_pay_center_epay_balance_tv = 0x7f0b0109;
		public static final int cw_pay_center_epay_charge_btn = 0x7f0b010f;
		public static final int cw_pay_center_epay_charge_tv = 0x7f0b010d;
		public static final int cw_pay_center_epay_pay_tv = 0x7f0b010c;
		public static final int cw_pay_center_epay_price_tv = 0x7f0b010b;
		public static final int cw_pay_center_epay_sdk_version = 0x7f0b0110;
		public static final int cw_pay_center_epay_tip_tv = 0x7f0b010e;
		public static final int cw_pay_center_normal_account_tv = 0x7f0b0111;
		public static final int cw_pay_center_normal_charge_btn = 0x7f0b0117;
		public static final int cw_pay_center_normal_count_tv = 0x7f0b0114;
		public static final int cw_pay_center_normal_desc_tv = 0x7f0b0115;
		public static final int cw_pay_center_normal_need_tv = 0x7f0b0113;
		public static final int cw_pay_center_normal_price_tv = 0x7f0b0112;
		public static final int cw_pay_center_normal_sdk_version = 0x7f0b0118;
		public static final int cw_pay_center_tip_tv = 0x7f0b0116;
		public static final int cw_pay_container = 0x7f0b003c;
		public static final int cw_pay_finish_amount_tv = 0x7f0b0041;
		public static final int cw_pay_finish_balance_tv = 0x7f0b0042;
		public static final int cw_pay_finish_call_service_bg = 0x7f0b003e;
		public static final int cw_pay_finish_charge_btn = 0x7f0b0044;
		public static final int cw_pay_finish_ecoin_bg = 0x7f0b0040;
		public static final int cw_pay_finish_query_btn = 0x7f0b0043;
		public static final int cw_pay_finish_service_tv = 0x7f0b003f;
		public static final int cw_pay_finish_tip_tv = 0x7f0b003d;
		public static final int cw_pay_list_view = 0x7f0b003b;
		public static final int cw_pay_psw_account_tv = 0x7f0b002d;
		public static final int cw_pay_psw_et = 0x7f0b0030;
		public static final int cw_pay_psw_forget_btn = 0x7f0b0031;
		public static final int cw_pay_psw_need_tv = 0x7f0b002f;
		public static final int cw_pay_psw_price_tv = 0x7f0b002e;
		public static final int cw_pay_psw_submit_btn = 0x7f0b0032;
		public static final int cw_pay_type_arrow_iv = 0x7f0b014a;
		public static final int cw_pay_type_logo_iv = 0x7f0b0148;
		public static final int cw_pay_type_name_tv = 0x7f0b0149;
		public static final int cw_pay_voucher_arrow = 0x7f0b014d;
		public static final int cw_pay_voucher_btn = 0x7f0b010a;
		public static final int cw_pay_voucher_iv = 0x7f0b014b;
		public static final int cw_pay_voucher_tv = 0x7f0b014c;
		public static final int cw_phone_login_back_btn = 0x7f0b00f4;
		public static final int cw_phone_login_btn = 0x7f0b00f9;
		public static final int cw_phone_login_code_et = 0x7f0b00f7;
		public static final int cw_phone_login_get_code_bar = 0x7f0b00f6;
		public static final int cw_phone_login_get_code_btn = 0x7f0b00f8;
		public static final int cw_phone_login_phone_et = 0x7f0b00f5;
		public static final int cw_phone_register_btn = 0x7f0b0129;
		public static final int cw_phone_register_logo_head = 0x7f0b00e7;
		public static final int cw_progress_bar = 0x7f0b005a;
		public static final int cw_progress_bg = 0x7f0b0058;
		public static final int cw_progress_tv = 0x7f0b0059;
		public static final int cw_query_charge_btn = 0x7f0b0045;
		public static final int cw_query_consume_btn = 0x7f0b0046;
		public static final int cw_query_item_amount_tv = 0x7f0b0154;
		public static final int cw_query_item_date_tv = 0x7f0b0153;
		public static final int cw_query_item_order_tv = 0x7f0b0155;
		public static final int cw_query_item_state_tv = 0x7f0b0156;
		public static final int cw_query_my_voucher_btn = 0x7f0b0048;
		public static final int cw_query_pay_container = 0x7f0b0047;
		public static final int cw_query_record_lv = 0x7f0b0119;
		public static final int cw_query_voucher_balance_tv = 0x7f0b013e;
		public static final int cw_query_voucher_container = 0x7f0b004a;
		public static final int cw_query_voucher_desc_tv = 0x7f0b013c;
		public static final int cw_query_voucher_expire_tv = 0x7f0b013d;
		public static final int cw_query_voucher_iv = 0x7f0b013b;
		public static final int cw_query_voucher_lv = 0x7f0b011a;
		public static final int cw_query_voucher_original_price_tv = 0x7f0b013f;
		public static final int cw_query_voucher_record_btn = 0x7f0b0049;
		public static final int cw_query_voucher_state_tv = 0x7f0b0141;
		public static final int cw_query_voucher_title_tv = 0x7f0b0140;
		public static final int cw_register_code_et = 0x7f0b012e;
		public static final int cw_register_container = 0x7f0b004b;
		public static final int cw_register_get_code_bar = 0x7f0b012d;
		public static final int cw_register_get_code_btn = 0x7f0b012f;
		public static final int cw_register_goto_login_btn = 0x7f0b012a;
		public static final int cw_register_goto_login_iv = 0x7f0b012b;
		public static final int cw_register_phone_et = 0x7f0b012c;
		public static final int cw_register_phone_ua_cb = 0x7f0b0130;
		public static final int cw_register_phone_ua_tv = 0x7f0b0131;
		public static final int cw_right_btn = 0x7f0b005d;
		public static final int cw_set_password_bg = 0x7f0b004e;
		public static final int cw_set_password_et = 0x7f0b004f;
		public static final int cw_set_psw_account_btn = 0x7f0b004d;
		public static final int cw_set_psw_account_et = 0x7f0b004c;
		public static final int cw_set_psw_show_password_cb = 0x7f0b0050;
		public static final int cw_set_psw_submit_btn = 0x7f0b0051;
		public static final int cw_submit_btn = 0x7f0b0070;
		public static final int cw_tab_bg = 0x7f0b0144;
		public static final int cw_tab_iv = 0x7f0b0145;
		public static final int cw_tab_red_point = 0x7f0b0147;
		public static final int cw_tab_tv = 0x7f0b0146;
		public static final int cw_tip_bg = 0x7f0b005b;
		public static final int cw_tip_tv = 0x7f0b006f;
		public static final int cw_title_bar = 0x7f0b006d;
		public static final int cw_title_bar_center_tv = 0x7f0b0159;
		public static final int cw_title_bar_left_btn = 0x7f0b015c;
		public static final int cw_title_bar_left_iv = 0x7f0b0157;
		public static final int cw_title_bar_left_tv = 0x7f0b0158;
		public static final int cw_title_bar_right_btn = 0x7f0b015e;
		public static final int cw_title_bar_right_iv = 0x7f0b015a;
		public static final int cw_title_bar_right_tv = 0x7f0b015b;
		public static final int cw_title_bar_title_tv = 0x7f0b015d;
		public static final int cw_tourist_btn = 0x7f0b0128;
		public static final int cw_ua_bar = 0x7f0b0125;
		public static final int cw_unbind_account_tv = 0x7f0b0133;
		public static final int cw_unbind_btn = 0x7f0b0137;
		public static final int cw_unbind_code_et = 0x7f0b0135;
		public static final int cw_unbind_container = 0x7f0b0052;
		public static final int cw_unbind_get_code_btn = 0x7f0b0136;
		public static final int cw_unbind_phone_tv = 0x7f0b0134;
		public static final int cw_unbind_success_btn = 0x7f0b0139;
		public static final int cw_unbind_tips_tv = 0x7f0b0138;
		public static final int cw_user_agreement_container = 0x7f0b005e;
		public static final int cw_verify_id_close_btn = 0x7f0b0060;
		public static final int cw_verify_id_et = 0x7f0b0062;
		public static final int cw_verify_id_main_bg = 0x7f0b005f;
		public static final int cw_verify_id_name_et = 0x7f0b0061;
		public static final int cw_verify_id_submit_btn = 0x7f0b0063;
		public static final int cw_version_tv = 0x7f0b011d;
		public static final int cw_voucher_list_amount_tv = 0x7f0b0161;
		public static final int cw_voucher_list_balance_tv = 0x7f0b0151;
		public static final int cw_voucher_list_close_btn = 0x7f0b015f;
		public static final int cw_voucher_list_desc_tv = 0x7f0b014f;
		public static final int cw_voucher_list_expire_tv = 0x7f0b0150;
		public static final int cw_voucher_list_lv = 0x7f0b0162;
		public static final int cw_voucher_list_ok_btn = 0x7f0b0163;
		public static final int cw_voucher_list_original_tv = 0x7f0b0152;
		public static final int cw_voucher_list_price_tv = 0x7f0b0160;
		public static final int cw_voucher_list_selected_iv = 0x7f0b014e;
		public static final int cw_web_progress_bar = 0x7f0b00c3;
		public static final int cw_web_webview = 0x7f0b00c2;
	}
	public static final class layout {
		/** 账户列表
		 */
		public static final int cw_account_list = 0x7f030001;
		public static final int cw_account_list_item = 0x7f030002;
		public static final int cw_activity_appeal = 0x7f030003;
		/** 免登录
		 */
		public static final int cw_activity_auto_login = 0x7f030004;
		public static final int cw_activity_bind_center = 0x7f030005;
		public static final int cw_activity_bind_phone = 0x7f030006;
		public static final int cw_activity_center = 0x7f030007;
		public static final int cw_activity_change_password = 0x7f030008;
		public static final int cw_activity_check_pay_psw = 0x7f030009;
		public static final int cw_activity_common_web = 0x7f03000a;
		public static final int cw_activity_find_pay_psw = 0x7f03000b;
		public static final int cw_activity_find_psw = 0x7f03000c;
		/** 强制安装应用
		 */
		public static final int cw_activity_force_install_app = 0x7f03000d;
		public static final int cw_activity_forum = 0x7f03000e;
		public static final int cw_activity_help = 0x7f03000f;
		/** 等待动画
		 */
		public static final int cw_activity_loading = 0x7f030010;
		public static final int cw_activity_login = 0x7f030011;
		/** 公告界面的layout设计
		 */
		public static final int cw_activity_notice = 0x7f030012;
		public static final int cw_activity_pay = 0x7f030013;
		public static final int cw_activity_pay_finish = 0x7f030014;
		/** 查询界面
		 */
		public static final int cw_activity_query_pay = 0x7f030015;
		/** 代金券界面
		 */
		public static final int cw_activity_query_voucher = 0x7f030016;
		/** 注册界面
		 */
		public static final int cw_activity_register = 0x7f030017;
		public static final int cw_activity_set_psw = 0x7f030018;
		/** 用户解绑界面
		 */
		public static final int cw_activity_unbind = 0x7f030019;
		public static final int cw_activity_update = 0x7f03001a;
		public static final int cw_activity_user_agreement = 0x7f03001b;
		/** 实名认证界面
		 */
		public static final int cw_activity_verify_id = 0x7f03001c;
		/** 一行三个按钮
		 */
		public static final int cw_center_account_three_btn = 0x7f03001d;
		/** 一行两个按钮
		 */
		public static final int cw_center_account_two_btn = 0x7f03001e;
		public static final int cw_dialog = 0x7f03001f;
		public static final int cw_dialog_custom = 0x7f030020;
		public static final int cw_dialog_download_app = 0x7f030021;
		public static final int cw_ecoin_charge_radio_buttons = 0x7f030022;
		/** 悬浮窗隐藏区域
		 */
		public static final int cw_float_hiding_area = 0x7f030023;
		/** 悬浮窗的item
		 */
		public static final int cw_float_item = 0x7f030024;
		/** 悬浮窗的主区域
		 */
		public static final int cw_float_main = 0x7f030025;
		public static final int cw_float_menu = 0x7f030026;
		public static final int cw_fragment_bind_center = 0x7f030027;
		public static final int cw_fragment_bound_center = 0x7f030028;
		public static final int cw_fragment_center_account = 0x7f030029;
		public static final int cw_fragment_center_webview = 0x7f03002a;
		/** 修改登录密码
		 */
		public static final int cw_fragment_change_login_psw = 0x7f03002b;
		/** 修改支付密码
		 */
		public static final int cw_fragment_change_pay_psw_disabled = 0x7f03002c;
		public static final int cw_fragment_change_pay_psw_disabling = 0x7f03002d;
		public static final int cw_fragment_change_pay_psw_enabled = 0x7f03002e;
		public static final int cw_fragment_change_pay_psw_enabling = 0x7f03002f;
		public static final int cw_fragment_common_webview = 0x7f030030;
		/** ecoin充值
		 */
		public static final int cw_fragment_ecoin_charge = 0x7f030031;
		public static final int cw_fragment_find_pay_psw_step_1 = 0x7f030032;
		public static final int cw_fragment_find_pay_psw_step_2 = 0x7f030033;
		public static final int cw_fragment_find_pay_psw_step_3 = 0x7f030034;
		/** 找回密码
		 */
		public static final int cw_fragment_find_psw_change = 0x7f030035;
		public static final int cw_fragment_find_psw_main = 0x7f030036;
		public static final int cw_fragment_find_psw_other = 0x7f030037;
		/** 登录界面
		 */
		public static final int cw_fragment_login_by_account = 0x7f030038;
		public static final int cw_fragment_login_by_phone = 0x7f030039;
		public static final int cw_fragment_notice_message = 0x7f03003a;
		public static final int cw_fragment_notice_normal = 0x7f03003b;
		public static final int cw_fragment_notice_predownload = 0x7f03003c;
		public static final int cw_fragment_pay_epay = 0x7f03003d;
		public static final int cw_fragment_pay_normal = 0x7f03003e;
		/** 查询界面
		 */
		public static final int cw_fragment_query_no_record = 0x7f03003f;
		public static final int cw_fragment_query_record = 0x7f030040;
		public static final int cw_fragment_query_voucher = 0x7f030041;
		public static final int cw_fragment_register_by_account = 0x7f030042;
		public static final int cw_fragment_register_by_phone = 0x7f030043;
		public static final int cw_fragment_tourist = 0x7f030044;
		public static final int cw_fragment_unbind = 0x7f030045;
		public static final int cw_fragment_unbind_success = 0x7f030046;
		public static final int cw_input_error_alert = 0x7f030047;
		public static final int cw_item_voucher_list = 0x7f030048;
		/** 等待动画
		 */
		public static final int cw_loading = 0x7f030049;
		public static final int cw_navigation_item = 0x7f03004a;
		public static final int cw_pay_type_list_item = 0x7f03004b;
		public static final int cw_pay_type_list_item_land = 0x7f03004c;
		public static final int cw_pay_voucher_btn = 0x7f03004d;
		public static final int cw_pay_voucher_list_item = 0x7f03004e;
		public static final int cw_query_item = 0x7f03004f;
		/** 小标题栏
		 */
		public static final int cw_small_title_bar = 0x7f030050;
		/** 大标题栏
		 */
		public static final int cw_title_bar = 0x7f030051;
		public static final int cw_voucher_list_dialog = 0x7f030052;
	}
	public static final class string {
		public static final int cw_account = 0x7f090000;
		public static final int cw_account_register_account_hint = 0x7f090001;
		public static final int cw_account_register_password_hint = 0x7f090002;
		public static final int cw_account_tourist = 0x7f090003;
		public static final int cw_account_with_space = 0x7f090004;
		public static final int cw_agree_to_register = 0x7f090005;
		public static final int cw_amount = 0x7f090006;
		public static final int cw_amount_error = 0x7f090007;
		public static final int cw_amount_not_ready = 0x7f090008;
		public static final int cw_appeal = 0x7f090009;
		public static final int cw_bind = 0x7f09000a;
		public static final int cw_bind_center_not_safe_tip = 0x7f09000b;
		public static final int cw_bind_center_not_save = 0x7f09000c;
		public static final int cw_bind_center_safe_tip = 0x7f09000d;
		public static final int cw_bind_center_save = 0x7f09000e;
		public static final int cw_bind_explain = 0x7f09000f;
		public static final int cw_bind_fail = 0x7f090010;
		/** 首次绑定
		 */
		public static final int cw_bind_first = 0x7f090011;
		public static final int cw_bind_phone = 0x7f090012;
		public static final int cw_bind_phone_success = 0x7f090013;
		public static final int cw_bind_phone_tip = 0x7f090014;
		public static final int cw_bind_success_tip = 0x7f090015;
		public static final int cw_bind_title = 0x7f090016;
		public static final int cw_bind_to_enable_pay_psw = 0x7f090017;
		public static final int cw_bound_tip = 0x7f090018;
		public static final int cw_break_point_download_support = 0x7f090019;
		public static final int cw_call = 0x7f09001a;
		public static final int cw_cancel = 0x7f09001b;
		public static final int cw_cancel_request = 0x7f09001c;
		public static final int cw_center_account = 0x7f09001d;
		public static final int cw_center_account_bind = 0x7f09001e;
		public static final int cw_center_account_change_bind = 0x7f09001f;
		public static final int cw_center_account_change_psw = 0x7f090020;
		public static final int cw_center_account_ecoin_tip = 0x7f090021;
		public static final int cw_center_account_query_records = 0x7f090022;
		public static final int cw_center_account_switch = 0x7f090023;
		public static final int cw_center_account_to_charge = 0x7f090024;
		public static final int cw_center_account_verify = 0x7f090025;
		public static final int cw_center_account_voucher_tip = 0x7f090026;
		public static final int cw_center_bind_phone_tip = 0x7f090027;
		public static final int cw_center_forum = 0x7f090028;
		public static final int cw_center_gift = 0x7f090029;
		public static final int cw_center_help = 0x7f09002a;
		public static final int cw_center_message = 0x7f09002b;
		public static final int cw_change_login_psw_success = 0x7f09002c;
		public static final int cw_change_pay_psw = 0x7f09002d;
		public static final int cw_change_pay_psw_success = 0x7f09002e;
		public static final int cw_charge_again = 0x7f09002f;
		public static final int cw_charge_now = 0x7f090030;
		public static final int cw_charge_record = 0x7f090031;
		public static final int cw_choose_pic = 0x7f090032;
		public static final int cw_choose_pic_cancel = 0x7f090033;
		public static final int cw_close = 0x7f090034;
		public static final int cw_code_hint = 0x7f090035;
		public static final int cw_compressing_pic = 0x7f090036;
		public static final int cw_consume_record = 0x7f090037;
		public static final int cw_contact_custom_service = 0x7f090038;
		public static final int cw_continue_download = 0x7f090039;
		public static final int cw_copy = 0x7f09003a;
		public static final int cw_copy_success = 0x7f09003b;
		public static final int cw_crash_tip = 0x7f09003c;
		public static final int cw_custom_service = 0x7f09003d;
		public static final int cw_custom_service_phone = 0x7f09003e;
		public static final int cw_custom_service_title = 0x7f09003f;
		public static final int cw_date = 0x7f090040;
		public static final int cw_delete_account_tip = 0x7f090041;
		public static final int cw_detail = 0x7f090042;
		public static final int cw_disable_pay_psw = 0x7f090043;
		public static final int cw_disable_pay_psw_success = 0x7f090044;
		public static final int cw_discount = 0x7f090045;
		public static final int cw_do_not_show_again = 0x7f090046;
		public static final int cw_done = 0x7f090047;
		public static final int cw_download_by_mobile_network = 0x7f090048;
		public static final int cw_download_cancel_and_enter_game = 0x7f090049;
		public static final int cw_download_cancel_tip = 0x7f09004a;
		public static final int cw_download_complete_tip = 0x7f09004b;
		public static final int cw_download_interrupt = 0x7f09004c;
		public static final int cw_download_interrupt_tip = 0x7f09004d;
		public static final int cw_download_pause = 0x7f09004e;
		public static final int cw_downloading = 0x7f09004f;
		public static final int cw_ecoin = 0x7f090050;
		public static final int cw_ecoin_balance = 0x7f090051;
		public static final int cw_ecoin_charge = 0x7f090052;
		public static final int cw_ecoin_charge_desc = 0x7f090053;
		public static final int cw_ecoin_charge_input_hint = 0x7f090054;
		public static final int cw_ecoin_charge_need = 0x7f090055;
		public static final int cw_ecoin_need_charge = 0x7f090056;
		public static final int cw_ecoin_need_pay = 0x7f090057;
		public static final int cw_ecoin_need_pay_symbol = 0x7f090058;
		public static final int cw_enable_pay_psw = 0x7f090059;
		public static final int cw_enable_pay_psw_success = 0x7f09005a;
		public static final int cw_enable_pay_psw_tip = 0x7f09005b;
		public static final int cw_enable_pay_psw_tip2 = 0x7f09005c;
		public static final int cw_enter_game = 0x7f09005d;
		public static final int cw_epay_pay_amount = 0x7f09005e;
		public static final int cw_epay_pay_balance = 0x7f09005f;
		public static final int cw_epay_tips = 0x7f090060;
		public static final int cw_error_not_init = 0x7f090061;
		public static final int cw_error_not_login = 0x7f090062;
		public static final int cw_exit = 0x7f090063;
		public static final int cw_exit_find_pay_psw = 0x7f090064;
		public static final int cw_exit_game = 0x7f090065;
		public static final int cw_exit_game_tip = 0x7f090066;
		public static final int cw_exit_pay = 0x7f090067;
		public static final int cw_exit_pay_msg = 0x7f090068;
		public static final int cw_exit_pay_negative = 0x7f090069;
		public static final int cw_exit_pay_positive = 0x7f09006a;
		public static final int cw_exit_tip = 0x7f09006b;
		public static final int cw_external_storage_unavailable = 0x7f09006c;
		public static final int cw_fetch_pic_fail = 0x7f09006d;
		public static final int cw_find_pay_psw_success = 0x7f09006e;
		public static final int cw_find_pay_psw_title = 0x7f09006f;
		public static final int cw_find_psw_title = 0x7f090070;
		public static final int cw_float_account = 0x7f090071;
		public static final int cw_float_forum = 0x7f090072;
		public static final int cw_float_gift = 0x7f090073;
		public static final int cw_float_help = 0x7f090074;
		public static final int cw_float_msg = 0x7f090075;
		public static final int cw_float_voucher = 0x7f090076;
		public static final int cw_forget_pay_psw = 0x7f090077;
		public static final int cw_game_size = 0x7f090078;
		public static final int cw_get_code = 0x7f090079;
		public static final int cw_get_code_count_down_text = 0x7f09007a;
		public static final int cw_get_code_resend = 0x7f09007b;
		public static final int cw_get_code_success = 0x7f09007c;
		public static final int cw_get_pay_list_error_tip = 0x7f09007d;
		public static final int cw_got_it = 0x7f09007e;
		public static final int cw_goto_appeal = 0x7f09007f;
		public static final int cw_goto_appeal_1 = 0x7f090080;
		public static final int cw_goto_appeal_2 = 0x7f090081;
		public static final int cw_goto_login = 0x7f090082;
		public static final int cw_goto_phone_login_btn = 0x7f090083;
		public static final int cw_goto_register = 0x7f090084;
		public static final int cw_has_voucher = 0x7f090085;
		public static final int cw_hide_float_tip = 0x7f090086;
		public static final int cw_id_card_number = 0x7f090087;
		public static final int cw_init_fail_tip = 0x7f090088;
		public static final int cw_init_retry = 0x7f090089;
		public static final int cw_input_error_account_empty = 0x7f09008a;
		public static final int cw_input_error_account_forbidden_characters = 0x7f09008b;
		public static final int cw_input_error_account_format_tip = 0x7f09008c;
		public static final int cw_input_error_account_length_wrong = 0x7f09008d;
		public static final int cw_input_error_code_empty = 0x7f09008e;
		public static final int cw_input_error_code_wrong = 0x7f09008f;
		public static final int cw_input_error_id_empty = 0x7f090090;
		public static final int cw_input_error_name_empty = 0x7f090091;
		public static final int cw_input_error_need_different_psw = 0x7f090092;
		public static final int cw_input_error_new_psw_empty = 0x7f090093;
		public static final int cw_input_error_old_psw_empty = 0x7f090094;
		public static final int cw_input_error_password_empty = 0x7f090095;
		public static final int cw_input_error_password_format_wrong = 0x7f090096;
		public static final int cw_input_error_password_length_wrong = 0x7f090097;
		public static final int cw_input_error_phone_empty = 0x7f090098;
		public static final int cw_input_error_phone_format_wrong = 0x7f090099;
		public static final int cw_input_error_psw_not_same = 0x7f09009a;
		public static final int cw_input_pay_psw = 0x7f09009b;
		public static final int cw_install = 0x7f09009c;
		public static final int cw_install_ewan_app = 0x7f09009d;
		public static final int cw_install_ewan_app_tip = 0x7f09009e;
		public static final int cw_install_ewan_app_to_continue = 0x7f09009f;
		public static final int cw_install_fail = 0x7f0900a0;
		public static final int cw_install_fail_tip = 0x7f0900a1;
		public static final int cw_install_later = 0x7f0900a2;
		public static final int cw_install_now = 0x7f0900a3;
		public static final int cw_install_right_now = 0x7f0900a4;
		public static final int cw_install_to_get_gift = 0x7f0900a5;
		public static final int cw_limit_account = 0x7f0900a6;
		public static final int cw_loading_tip = 0x7f0900a7;
		public static final int cw_login = 0x7f0900a8;
		public static final int cw_login_account_hint = 0x7f0900a9;
		public static final int cw_login_by_phone_title = 0x7f0900aa;
		public static final int cw_login_forget_psw_btn_text = 0x7f0900ab;
		public static final int cw_login_password_hint = 0x7f0900ac;
		public static final int cw_login_psw = 0x7f0900ad;
		public static final int cw_logining = 0x7f0900ae;
		public static final int cw_money_symbol = 0x7f0900af;
		public static final int cw_money_unit = 0x7f0900b0;
		public static final int cw_money_with_symbol = 0x7f0900b1;
		public static final int cw_my_voucher = 0x7f0900b2;
		public static final int cw_name = 0x7f0900b3;
		public static final int cw_new_version_found = 0x7f0900b4;
		public static final int cw_next_step = 0x7f0900b5;
		public static final int cw_no_record_content = 0x7f0900b6;
		public static final int cw_no_sim = 0x7f0900b7;
		public static final int cw_no_voucher = 0x7f0900b8;
		public static final int cw_open = 0x7f0900b9;
		public static final int cw_open_ewan_app = 0x7f0900ba;
		public static final int cw_order_finish = 0x7f0900bb;
		public static final int cw_order_num = 0x7f0900bc;
		public static final int cw_order_price = 0x7f0900bd;
		public static final int cw_other_way = 0x7f0900be;
		public static final int cw_password = 0x7f0900bf;
		public static final int cw_pause = 0x7f0900c0;
		public static final int cw_pay_account = 0x7f0900c1;
		public static final int cw_pay_cancel = 0x7f0900c2;
		public static final int cw_pay_center = 0x7f0900c3;
		public static final int cw_pay_desc = 0x7f0900c4;
		public static final int cw_pay_directly = 0x7f0900c5;
		public static final int cw_pay_fail = 0x7f0900c6;
		public static final int cw_pay_finish_tip = 0x7f0900c7;
		public static final int cw_pay_info_count = 0x7f0900c8;
		public static final int cw_pay_info_desc = 0x7f0900c9;
		public static final int cw_pay_info_need = 0x7f0900ca;
		public static final int cw_pay_info_price = 0x7f0900cb;
		public static final int cw_pay_info_price_no_symbol = 0x7f0900cc;
		public static final int cw_pay_psw = 0x7f0900cd;
		public static final int cw_pay_psw_state = 0x7f0900ce;
		public static final int cw_pay_psw_state_disabled = 0x7f0900cf;
		public static final int cw_pay_psw_state_enabled = 0x7f0900d0;
		public static final int cw_pay_success = 0x7f0900d1;
		public static final int cw_pay_voucher_tip = 0x7f0900d2;
		public static final int cw_permission_dialog_request = 0x7f0900d3;
		public static final int cw_permission_dialog_setting = 0x7f0900d4;
		public static final int cw_permission_dialog_title = 0x7f0900d5;
		public static final int cw_permission_lack_tips_rw = 0x7f0900d6;
		public static final int cw_permission_low_target_exit_tip = 0x7f0900d7;
		public static final int cw_permission_missing_tips = 0x7f0900d8;
		public static final int cw_permission_rational_tips = 0x7f0900d9;
		public static final int cw_permission_tips_before_external_storage = 0x7f0900da;
		public static final int cw_permission_tips_before_read_phone_state = 0x7f0900db;
		public static final int cw_permission_tips_init = 0x7f0900dc;
		public static final int cw_permission_tips_missing_external_storage = 0x7f0900dd;
		public static final int cw_permission_tips_missing_read_phone_state = 0x7f0900de;
		public static final int cw_permission_tips_rational_external_storage = 0x7f0900df;
		public static final int cw_permission_tips_rational_read_phone_state = 0x7f0900e0;
		public static final int cw_phone_has_bound = 0x7f0900e1;
		public static final int cw_phone_has_bound_no_space = 0x7f0900e2;
		public static final int cw_phone_hint = 0x7f0900e3;
		public static final int cw_phone_register = 0x7f0900e4;
		public static final int cw_phone_to_bind = 0x7f0900e5;
		public static final int cw_price_error = 0x7f0900e6;
		public static final int cw_privacy_policy = 0x7f0900e7;
		public static final int cw_privacy_policy_title = 0x7f0900e8;
		public static final int cw_query_voucher_fail = 0x7f0900e9;
		public static final int cw_querying_voucher = 0x7f0900ea;
		public static final int cw_quick_register = 0x7f0900eb;
		public static final int cw_register = 0x7f0900ec;
		public static final int cw_register_capture = 0x7f0900ed;
		public static final int cw_register_phone = 0x7f0900ee;
		public static final int cw_reset_psw = 0x7f0900ef;
		public static final int cw_reset_psw_hint_confirm = 0x7f0900f0;
		public static final int cw_reset_psw_hint_new = 0x7f0900f1;
		public static final int cw_reset_psw_success = 0x7f0900f2;
		public static final int cw_retry = 0x7f0900f3;
		public static final int cw_reward_bind_already = 0x7f0900f4;
		public static final int cw_reward_bind_success = 0x7f0900f5;
		public static final int cw_reward_fetch = 0x7f0900f6;
		public static final int cw_reward_verify_already = 0x7f0900f7;
		public static final int cw_reward_verify_success = 0x7f0900f8;
		public static final int cw_save_for_you = 0x7f0900f9;
		public static final int cw_sdk_res_version = 0x7f0900fa;
		public static final int cw_select_voucher = 0x7f0900fb;
		public static final int cw_server_id_null = 0x7f0900fc;
		public static final int cw_set_account_tip1 = 0x7f0900fd;
		public static final int cw_set_account_tip2 = 0x7f0900fe;
		public static final int cw_set_psw = 0x7f0900ff;
		public static final int cw_show_float_tip = 0x7f090100;
		public static final int cw_skip = 0x7f090101;
		public static final int cw_specific_amount = 0x7f090102;
		public static final int cw_specific_ecoin = 0x7f090103;
		public static final int cw_state = 0x7f090104;
		public static final int cw_state_fail = 0x7f090105;
		public static final int cw_state_success = 0x7f090106;
		public static final int cw_string_error_epay_psw_wrong = 0x7f090107;
		public static final int cw_string_error_json_parse = 0x7f090108;
		public static final int cw_string_error_network_disconnected = 0x7f090109;
		public static final int cw_string_error_ordernum_repeat = 0x7f09010a;
		public static final int cw_string_error_receive_null_data = 0x7f09010b;
		public static final int cw_string_error_request_fail = 0x7f09010c;
		public static final int cw_string_error_request_param = 0x7f09010d;
		public static final int cw_string_error_unknown = 0x7f09010e;
		public static final int cw_submit = 0x7f09010f;
		public static final int cw_submit_fail = 0x7f090110;
		public static final int cw_submit_fail_msg = 0x7f090111;
		public static final int cw_sure = 0x7f090112;
		public static final int cw_sure_to_pay = 0x7f090113;
		public static final int cw_switch_account = 0x7f090114;
		public static final int cw_switch_account_fail = 0x7f090115;
		public static final int cw_switch_account_tip = 0x7f090116;
		public static final int cw_tip_input_new_psw = 0x7f090117;
		public static final int cw_tip_input_new_psw_confirm = 0x7f090118;
		public static final int cw_tip_input_old_psw = 0x7f090119;
		public static final int cw_tip_input_pay_psw = 0x7f09011a;
		public static final int cw_tip_input_pay_psw_confirm = 0x7f09011b;
		public static final int cw_tips = 0x7f09011c;
		public static final int cw_title_alipay = 0x7f09011d;
		public static final int cw_title_tenpay = 0x7f09011e;
		public static final int cw_tourist_mode = 0x7f09011f;
		public static final int cw_tourist_mode_tip = 0x7f090120;
		public static final int cw_tourist_verified_tip = 0x7f090121;
		public static final int cw_unbind = 0x7f090122;
		public static final int cw_unbind_check = 0x7f090123;
		public static final int cw_unbind_dialog_btn_text = 0x7f090124;
		public static final int cw_unbind_dialog_msg = 0x7f090125;
		public static final int cw_unbind_dialog_title = 0x7f090126;
		public static final int cw_unbind_explain = 0x7f090127;
		public static final int cw_unbind_secure_tip = 0x7f090128;
		public static final int cw_unbind_success = 0x7f090129;
		public static final int cw_unbind_success_btn_text = 0x7f09012a;
		public static final int cw_unbind_success_tip = 0x7f09012b;
		public static final int cw_unbind_success_tips = 0x7f09012c;
		public static final int cw_union_pay = 0x7f09012d;
		public static final int cw_unknown = 0x7f09012e;
		public static final int cw_update_content = 0x7f09012f;
		public static final int cw_update_later = 0x7f090130;
		public static final int cw_update_right_now = 0x7f090131;
		public static final int cw_update_title = 0x7f090132;
		public static final int cw_user_agreement = 0x7f090133;
		public static final int cw_user_agreement_tip = 0x7f090134;
		public static final int cw_user_agreement_title = 0x7f090135;
		public static final int cw_verify = 0x7f090136;
		public static final int cw_verify_fail = 0x7f090137;
		public static final int cw_verify_id_tip = 0x7f090138;
		public static final int cw_verify_id_title = 0x7f090139;
		public static final int cw_verify_phone = 0x7f09013a;
		public static final int cw_verify_success = 0x7f09013b;
		public static final int cw_voucher = 0x7f09013c;
		public static final int cw_voucher_available = 0x7f09013d;
		public static final int cw_voucher_expired = 0x7f09013e;
		public static final int cw_voucher_record = 0x7f09013f;
		public static final int cw_voucher_selected = 0x7f090140;
		public static final int cw_voucher_tip = 0x7f090141;
		public static final int cw_voucher_used = 0x7f090142;
		public static final int cw_warm_tip = 0x7f090143;
		public static final int cw_wechat_pay_fail = 0x7f090144;
		public static final int cw_welcome_back = 0x7f090145;
		public static final int cw_welcome_back_tourist = 0x7f090146;
		public static final int cw_wrong_pic_format = 0x7f090147;
	}
	public static final class style {
		public static final int EwanDialogTheme = 0x7f070001;
		public static final int EwanTheme = 0x7f070000;
		public static final int cw_charge_radio_button_style = 0x7f070002;
		public static final int cw_input_underline = 0x7f070003;
		public static final int cw_style_dialog = 0x7f070004;
		/** loading的dialog用
		 */
		public static final int cw_style_loading = 0x7f070005;
	}
	public static final class xml {
		public static final int cw_file_path = 0x7f050000;
		public static final int cw_network_security_config = 0x7f050001;
	}
}
