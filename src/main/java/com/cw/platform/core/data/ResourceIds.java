/*
 * Holds string keys as public static final String constants, sorted into seven nested holder
 * classes by the kind each class is named for: layouts, drawables, views, animations, styles,
 * colors and strings. Nothing here runs. There are no methods and no mutable state, so callers
 * read a constant such as ResourceIds.ViewIds.cwLoginBtn and pass its string on. The values follow
 * one pattern: the field name in lower snake case after a cw_ prefix, so a field and its string
 * can be matched by eye. Every field is a compile-time constant that Java copies into each class
 * reading it, so changing a value means recompiling those readers.
 */
package com.cw.platform.core.data;

/**
 * Only a namespace: it declares no fields or constructor of its own, so the compiler supplies a
 * public no-argument constructor and nothing needs an instance. Each constant is a final String
 * set from a literal, which makes it a constant expression. So it can serve as a case label in a
 * switch on a String or as an annotation value, and two constants with the same literal refer to
 * one interned String object.
 */
public class ResourceIds {

	/**
	 * Layout keys come in families, and the family word is kept as the value's second token:
	 * cwActivityLogin gives cw_activity_login, cwFragmentLoginByPhone gives
	 * cw_fragment_login_by_phone, and list rows end in list_item. Related keys share a middle
	 * word, so the login activity key and both login fragment keys all contain login, and a text
	 * search on that word finds the set.
	 */
	public static final class LayoutIds {

		/**
		 * Three layout values start with cw_dialog: this one, cw_dialog_download_app and
		 * cw_dialog_custom. They are three separate keys and only the full string picks one, so
		 * matching on a prefix would not tell them apart.
		 */
		public static final String cwDialog = "cw_dialog";

		/**
		 * cw_loading is distinct from cw_activity_loading further down and from cw_style_loading
		 * in StyleIds. The shared word does not tie them together, since no constant here refers
		 * to another.
		 */
		public static final String cwLoading = "cw_loading";

		public static final String cwInputErrorAlert = "cw_input_error_alert";

		public static final String cwAccountListItem = "cw_account_list_item";

		public static final String cwAccountList = "cw_account_list";

		public static final String cwActivityLogin = "cw_activity_login";

		/**
		 * The by-account and by-phone fragment keys recur for registration below, where they are
		 * declared in the opposite order, phone first. Declaration order inside these holders has
		 * no effect, because each field is an independent constant read by name.
		 */
		public static final String cwFragmentLoginByAccount = "cw_fragment_login_by_account";

		public static final String cwFragmentLoginByPhone = "cw_fragment_login_by_phone";

		public static final String cwActivityRegister = "cw_activity_register";

		public static final String cwFragmentRegisterByPhone = "cw_fragment_register_by_phone";

		public static final String cwFragmentRegisterByAccount = "cw_fragment_register_by_account";

		public static final String cwActivityFindPsw = "cw_activity_find_psw";

		/**
		 * The three find-password fragment keys differ only in their last word: main, change or
		 * other. ViewIds has matching families: cw_find_psw_change_ (cwFindPswChangeNewEt),
		 * cw_find_psw_other_ (cwFindPswOtherAppealBtn) and bare cw_find_psw_ keys such as
		 * cwFindPswPhoneEt.
		 */
		public static final String cwFragmentFindPswMain = "cw_fragment_find_psw_main";

		public static final String cwFragmentFindPswChange = "cw_fragment_find_psw_change";

		public static final String cwFragmentFindPswOther = "cw_fragment_find_psw_other";

		public static final String cwActivityUpdate = "cw_activity_update";

		public static final String cwFragmentUnbind = "cw_fragment_unbind";

		public static final String cwFragmentUnbindSuccess = "cw_fragment_unbind_success";

		public static final String cwActivityChangePassword = "cw_activity_change_password";

		public static final String cwFragmentChangeLoginPsw = "cw_fragment_change_login_psw";

		/**
		 * These four pay-password fragment keys differ only in their final word: disabled,
		 * disabling, enabled or enabling. Both pairs differ by a short suffix, so choosing the
		 * wrong field still compiles and quietly yields another valid key. ViewIds repeats the
		 * same four words in its cw_change_pay_psw_ keys, for example cwChangePayPswDisabledBtn
		 * and cwChangePayPswEnablingEnableBtn.
		 */
		public static final String cwFragmentChangePayPswDisabled = "cw_fragment_change_pay_psw_disabled";

		public static final String cwFragmentChangePayPswDisabling = "cw_fragment_change_pay_psw_disabling";

		public static final String cwFragmentChangePayPswEnabled = "cw_fragment_change_pay_psw_enabled";

		public static final String cwFragmentChangePayPswEnabling = "cw_fragment_change_pay_psw_enabling";

		public static final String cwActivityAutoLogin = "cw_activity_auto_login";

		public static final String cwActivityPayFinish = "cw_activity_pay_finish";

		public static final String cwActivityFindPayPsw = "cw_activity_find_pay_psw";

		/**
		 * Digits are split off as their own token in the value, so cwFragmentFindPayPswStep1
		 * becomes cw_fragment_find_pay_psw_step_1, not ..._step1. The three step keys differ only
		 * in that last digit. They are not built from a counter, so using the second step means
		 * naming cwFragmentFindPayPswStep2 directly.
		 */
		public static final String cwFragmentFindPayPswStep1 = "cw_fragment_find_pay_psw_step_1";

		public static final String cwFragmentFindPayPswStep2 = "cw_fragment_find_pay_psw_step_2";

		public static final String cwFragmentFindPayPswStep3 = "cw_fragment_find_pay_psw_step_3";

		public static final String cwVoucherListDialog = "cw_voucher_list_dialog";//弹出的充值代金券列表，dialog

		public static final String cwPayVoucherListItem = "cw_pay_voucher_list_item";//充值代金券列表item

		public static final String cwActivityPay = "cw_activity_pay";

		public static final String cwPayTypeListItem = "cw_pay_type_list_item";

		/**
		 * Differs from cwPayTypeListItem only by the trailing _land token. Both constants exist
		 * side by side and nothing here chooses between them, so the caller names the one it
		 * wants.
		 */
		public static final String cwPayTypeListItemLand = "cw_pay_type_list_item_land";

		public static final String cwFragmentPayNormal = "cw_fragment_pay_normal";

		public static final String cwFragmentPayEpay = "cw_fragment_pay_epay";

		public static final String cwFragmentEcoinCharge = "cw_fragment_ecoin_charge";

		public static final String cwActivityCheckPayPsw = "cw_activity_check_pay_psw";

		/**
		 * The word order matters here. This layout is cw_dialog_download_app, while the matching
		 * views in ViewIds use cw_download_dialog_ (cwDownloadDialogCloseBtn and the rest), so a
		 * search for one order does not find the other.
		 */
		public static final String cwDialogDownloadApp = "cw_dialog_download_app";

		public static final String cwActivityLoading = "cw_activity_loading";

		public static final String cwNavigationItem = "cw_navigation_item";

		public static final String cwActivityNotice = "cw_activity_notice";

		public static final String cwFragmentNoticeNormal = "cw_fragment_notice_normal";

		public static final String cwFragmentNoticePredownload = "cw_fragment_notice_predownload";

		public static final String cwFragmentNoticeMessage = "cw_fragment_notice_message";

		public static final String cwActivityVerifyId = "cw_activity_verify_id";

		public static final String cwActivityForceInstallApp = "cw_activity_force_install_app";

		/**
		 * The center keys form the widest family across the groups: cw_activity_center here with
		 * its account and webview fragments, cw_center_ views in ViewIds, cw_center_item_
		 * drawables and cw_center_ strings. cwFragmentCenterWebview and cwFragmentCommonWebview
		 * below differ only in center versus common.
		 */
		public static final String cwActivityCenter = "cw_activity_center";

		public static final String cwFragmentCenterAccount = "cw_fragment_center_account";

		public static final String cwFragmentCenterWebview = "cw_fragment_center_webview";

		public static final String cwFragmentCommonWebview = "cw_fragment_common_webview";

		public static final String cwActivityForum = "cw_activity_forum";

		public static final String cwActivityHelp = "cw_activity_help";

		public static final String cwActivityCommonWeb = "cw_activity_common_web";

		public static final String cwActivitySetPsw = "cw_activity_set_psw";

		public static final String cwActivityBindPhone = "cw_activity_bind_phone";

		public static final String cwActivityQueryPay = "cw_activity_query_pay";//查询充值记录activity

		public static final String cwFragmentQueryRecord = "cw_fragment_query_record";

		public static final String cwQueryItem = "cw_query_item";

		public static final String cwActivityQueryVoucher = "cw_activity_query_voucher";//查询代金券交易记录

		/**
		 * The record and no-record layout keys are separate values whose strings differ by the
		 * inserted no_ token; neither is derived from the other.
		 */
		public static final String cwFragmentQueryNoRecord = "cw_fragment_query_no_record";

		public static final String cwFragmentQueryVoucher = "cw_fragment_query_voucher";

		public static final String cwItemVoucherList = "cw_item_voucher_list";

		public static final String cwActivityBindCenter = "cw_activity_bind_center";

		/**
		 * Bind and bound give two distinct layout keys, cw_fragment_bind_center and
		 * cw_fragment_bound_center, that differ only in that verb form. Their view keys in ViewIds
		 * follow suit as cwBindCenter... and cwBoundCenter..., so that one word shows which family
		 * a view constant belongs to.
		 */
		public static final String cwFragmentBindCenter = "cw_fragment_bind_center";

		public static final String cwFragmentBoundCenter = "cw_fragment_bound_center";

		/**
		 * cw_activity_unbind is a separate key from cw_fragment_unbind and
		 * cw_fragment_unbind_success declared near the top; that fragment pair differs only by the
		 * trailing _success.
		 */
		public static final String cwActivityUnbind = "cw_activity_unbind";

		public static final String cwSmallTitleBar = "cw_small_title_bar";//小标题栏

		public static final String cwDialogCustom = "cw_dialog_custom";

		public static final String cwFloatMain = "cw_float_main";//浮标主布局

		public static final String cwFloatMenu = "cw_float_menu";//浮标菜单

		public static final String cwFloatItem = "cw_float_item";//浮标menu item

		public static final String cwFloatHidingArea = "cw_float_hiding_area";//浮标隐藏布局
		
		/**
		 * The tourist word also appears in ViewIds.cwTouristBtn and cwCenterAccountTouristTv, and
		 * in StringIds.cwAccountTourist, cwWelcomeBackTourist and cwTouristVerifiedTip. These keys
		 * share the word only; nothing in code links them.
		 */
		public static final String cwFragmentTourist = "cw_fragment_tourist";

	}

	/**
	 * Drawable keys mostly come in pairs that differ only in a final word, such as selected and
	 * unselected, available and unavailable, or left and right. Each half of a pair is its own
	 * constant and nothing here derives one from the other, so showing both states takes both
	 * constants.
	 */
	public static final class DrawableIds {

		/**
		 * The center item keys follow the order cw_center_item_<tab>_<state>, for example
		 * cw_center_item_account_selected. The message, help and gift entries further down keep
		 * the same order, so the tab word always comes before the state word.
		 */
		public static final String cwCenterItemForumUnselected = "cw_center_item_forum_unselected";

		public static final String cwCenterItemAccountSelected = "cw_center_item_account_selected";

		public static final String cwCenterItemAccountUnselected = "cw_center_item_account_unselected";

		public static final String cwVoucherUnselected = "cw_voucher_unselected";

		public static final String cwVoucherSelected = "cw_voucher_selected";

		/**
		 * The voucher keys use two word layouts: cw_voucher_selected puts the state straight after
		 * voucher, while cw_voucher_record_selected inserts record first.
		 */
		public static final String cwVoucherRecordSelected = "cw_voucher_record_selected";

		public static final String cwVoucherRecordUnselected = "cw_voucher_record_unselected";

		public static final String cwVoucherUsed = "cw_voucher_used";

		public static final String cwChangeLoginPswUnselected = "cw_change_login_psw_unselected";

		public static final String cwChangeLoginPswSelected = "cw_change_login_psw_selected";

		public static final String cwChangePayPswUnselected = "cw_change_pay_psw_unselected";

		public static final String cwChangePayPswSelected = "cw_change_pay_psw_selected";

		/**
		 * The Seleted spelling is part of both the field name and the value. Strings are compared
		 * character by character, so this key differs from any selected form;
		 * ViewIds.cwVoucherListSelectedIv, for instance, ends in selected_iv.
		 */
		public static final String cwPayVoucherListSeletedIv = "cw_pay_voucher_list_seleted_iv";

		public static final String cwPayVoucherListUnseletedIv = "cw_pay_voucher_list_unseleted_iv";
		public static final String cwCallCustomerServiceIv = "cw_call_customer_service_iv";
		/**
		 * The payment-type logo keys do not share one suffix spelling. Four normal-state keys end
		 * in _nomal and two end in _normal, while all six selected keys end in _selected. So a key
		 * can't be formed by appending one fixed word to a type name; each one has to be taken
		 * from its own constant.
		 */
		public static final String cwPaytypeLogoAlipayNomal = "cw_paytype_logo_alipay_nomal";

		public static final String cwPaytypeLogoAlipaySelected = "cw_paytype_logo_alipay_selected";

		public static final String cwPaytypeLogoCreditcardNomal = "cw_paytype_logo_creditcard_nomal";

		public static final String cwPaytypeLogoCreditcardSelected = "cw_paytype_logo_creditcard_selected";

		public static final String cwPaytypeLogoEpayNomal = "cw_paytype_logo_epay_nomal";

		public static final String cwPaytypeLogoEpaySelected = "cw_paytype_logo_epay_selected";

		public static final String cwPaytypeLogoTenpayNormal = "cw_paytype_logo_tenpay_normal";

		public static final String cwPaytypeLogoTenpaySelected = "cw_paytype_logo_tenpay_selected";

		public static final String cwPaytypeLogoUnionpayNomal = "cw_paytype_logo_unionpay_nomal";

		public static final String cwPaytypeLogoUnionpaySelected = "cw_paytype_logo_unionpay_selected";

		public static final String cwPaytypeLogoWeixinNormal = "cw_paytype_logo_weixin_normal";

		/**
		 * The input-bar key and its _stroke variant are separate values, the second being the
		 * first plus one token. The account-list arrow pair below follows the same pattern with
		 * _down and _up.
		 */
		public static final String cwShapeInputBar = "cw_shape_input_bar";

		public static final String cwShapeInputBarStroke = "cw_shape_input_bar_stroke";

		public static final String cwAccountListArrowDown = "cw_account_list_arrow_down";

		public static final String cwAccountListArrowUp = "cw_account_list_arrow_up";

		/**
		 * Keys in this group may open with selector or shape after cw_, as here and in
		 * cwShapeInputBar and cwShapeBgUa. The mapping still holds: the field name turned into
		 * lower snake case.
		 */
		public static final String cwSelectorYellowBtn = "cw_selector_yellow_btn";

		public static final String cwShapeBtnForbidden = "cw_shape_btn_forbidden";

		/**
		 * verify_id and verified_id are two keys that differ only in the verb form. Both field
		 * names compile, so picking the wrong one silently resolves to the other key.
		 */
		public static final String cwCenterAccountVerifyId = "cw_center_account_verify_id";

		public static final String cwCenterAccountVerifiedId = "cw_center_account_verified_id";

		public static final String cwCenterItemMsgSelected = "cw_center_item_msg_selected";

		public static final String cwCenterItemMsgUnselected = "cw_center_item_msg_unselected";

		public static final String cwCenterItemHelpUnselected = "cw_center_item_help_unselected";

		public static final String cwCenterItemHelpSelected = "cw_center_item_help_selected";

		public static final String cwCenterItemGiftSelected = "cw_center_item_gift_selected";

		public static final String cwCenterItemGiftUnselected = "cw_center_item_gift_unselected";

		/**
		 * This selected-state key is declared far from its _normal partner among the payment-type
		 * logos above. Position in the class is irrelevant; only the value matters.
		 */
		public static final String cwPaytypeLogoWeixinSelected = "cw_paytype_logo_weixin_selected";

		/**
		 * The four voucher keys here vary along two axes, available or unavailable and bg or iv,
		 * giving cw_voucher_available_bg through cw_voucher_unavailable_iv. In every one the state
		 * word comes before bg or iv.
		 */
		public static final String cwVoucherAvailableBg = "cw_voucher_available_bg";

		public static final String cwVoucherUnavailableBg = "cw_voucher_unavailable_bg";

		public static final String cwVoucherAvailableIv = "cw_voucher_available_iv";

		public static final String cwVoucherUnavailableIv = "cw_voucher_unavailable_iv";

		public static final String cwLogoOk = "cw_logo_ok";

		public static final String cwFloatItemHelp = "cw_float_item_help";//浮标菜单Help

		public static final String cwFloatItemMessage = "cw_float_item_message";//浮标菜单Message

		public static final String cwFloatItemVoucher = "cw_float_item_voucher";//浮标菜单Voucher

		public static final String cwFloatItemAccount = "cw_float_item_account";//浮标菜单Account

		public static final String cwFloatItemGift = "cw_float_item_gift";//浮标菜单Gift

		/**
		 * The float main and small keys vary along two axes. The main view has mark and normal
		 * forms, and the small form adds a left or right side, giving four keys shaped
		 * cw_float_small_<side>_<state>. Side always comes before state, so
		 * cw_float_small_left_mark exists but no key reads cw_float_small_mark_left.
		 */
		public static final String cwFloatMainMark = "cw_float_main_mark";//浮标主视图有标记

		public static final String cwFloatMainNormal = "cw_float_main_normal";//浮标主视图普通

		public static final String cwFloatSmallLeftMark = "cw_float_small_left_mark";//隐藏浮标左边有标记

		public static final String cwFloatSmallLeftNormal = "cw_float_small_left_normal";//隐藏浮标左边普通

		public static final String cwFloatSmallRightMark = "cw_float_small_right_mark";//隐藏浮标右边有标记

		public static final String cwFloatSmallRightNormal = "cw_float_small_right_normal";//隐藏浮标右边普通

		/**
		 * The menu background pair puts the side after bg, as cw_float_menu_bg_<side>. This is
		 * unlike the small float keys above, where the side comes before the state word.
		 */
		public static final String cwFloatMenuBgLeft = "cw_float_menu_bg_left";//左边浮标菜单背景

		public static final String cwFloatMenuBgRight = "cw_float_menu_bg_right";//右边浮标菜单背景

		public static final String cwRedPoint = "cw_red_point";//红点

		public static final String cwShapeBgUa = "cw_shape_bg_ua";//用户协议背景
	}

	/**
	 * View keys end in a short kind suffix, kept in lower case in the value, such as _tv, _et,
	 * _btn, _iv, _bg, _bar, _lv, _cb, _container, _webview, _progress_bar or _stub. The part
	 * before it names the screen. Keys with the same ending on different screens are distinct:
	 * cwLeftBtn, cwDialogLeftBtn and cwTitleBarLeftBtn are three values.
	 */
	public static final class ViewIds {

		/**
		 * The title-bar keys give each side three forms (tv, btn and iv), plus two middle keys,
		 * cw_title_bar_center_tv and cw_title_bar_title_tv. A separate cw_center_title_bar_ family
		 * further down has a left button, a title tv and a right button.
		 */
		public static final String cwTitleBarLeftTv = "cw_title_bar_left_tv";

		public static final String cwTitleBarCenterTv = "cw_title_bar_center_tv";

		public static final String cwTitleBarRightIv = "cw_title_bar_right_iv";

		public static final String cwTitleBarRightTv = "cw_title_bar_right_tv";

		public static final String cwDialogTitle = "cw_dialog_title";

		public static final String cwDialogMessage = "cw_dialog_message";

		public static final String cwDialogLeftBtn = "cw_dialog_left_btn";

		public static final String cwDialogRightBtn = "cw_dialog_right_btn";

		public static final String cwLoadingTipTv = "cw_loading_tip_tv";

		public static final String cwInputErrorTv = "cw_input_error_tv";

		/**
		 * The account list's row text, delete image and list view keep the cw_account_list_ prefix
		 * of the cwAccountList and cwAccountListItem layout keys, with the view kind appended.
		 */
		public static final String cwAccountListTv = "cw_account_list_tv";

		public static final String cwAccountListDeleteIv = "cw_account_list_delete_iv";

		public static final String cwAccountListLv = "cw_account_list_lv";

		public static final String cwLoginContainer = "cw_login_container";

		public static final String cwLoginVersionTv = "cw_login_version_tv";

		/**
		 * Goto here is one token, giving cw_login_goto_register_btn, because the field capitalises
		 * only the G. cwGoToPhoneRegisterBtn further down capitalises both words and so yields
		 * go_to. Capitals in the field name decide where the underscores fall, so the two
		 * spellings are different strings.
		 */
		public static final String cwLoginGotoRegisterBtn = "cw_login_goto_register_btn";

		public static final String cwLoginGotoRegisterIv = "cw_login_goto_register_iv";

		public static final String cwLoginAccountBar = "cw_login_account_bar";

		public static final String cwLoginAccountEt = "cw_login_account_et";

		public static final String cwLoginAccountListIv = "cw_login_account_list_iv";

		public static final String cwLoginPasswordEt = "cw_login_password_et";

		public static final String cwLoginBtn = "cw_login_btn";

		/**
		 * Several actions come as a Btn and Iv pair with the same stem: forget password, login
		 * goto register, goto phone login, account register goto login and register goto login.
		 * The two halves of each pair are separate keys that differ only in the last token.
		 */
		public static final String cwForgetPasswordIv = "cw_forget_password_iv";

		public static final String cwForgetPasswordBtn = "cw_forget_password_btn";

		public static final String cwGotoPhoneLoginBtn = "cw_goto_phone_login_btn";

		public static final String cwGotoPhoneLoginIv = "cw_goto_phone_login_iv";

		public static final String cwTitleBar = "cw_title_bar";

		public static final String cwTitleBarTitleTv = "cw_title_bar_title_tv";

		public static final String cwTitleBarLeftBtn = "cw_title_bar_left_btn";

		public static final String cwTitleBarRightBtn = "cw_title_bar_right_btn";

		public static final String cwTitleBarLeftIv = "cw_title_bar_left_iv";

		/**
		 * The account-register keys come in two runs, this one and another starting at
		 * cwAccountRegisterBackBtn further down. Both use cw_account_register_, and the split has
		 * no effect because each field stands alone.
		 */
		public static final String cwAccountRegisterPswEt = "cw_account_register_psw_et";

		public static final String cwAccountRegisterBtn = "cw_account_register_btn";

		public static final String cwAccountRegisterUaCb = "cw_account_register_ua_cb";

		public static final String cwAccountRegisterUaTv = "cw_account_register_ua_tv";

		public static final String cwAccountRegisterUaBtn = "cw_account_register_ua_btn";

		public static final String cwAccountRegisterLogoBar = "cw_account_register_logo_bar";

		public static final String cwAccountRegisterGotoLoginBtn = "cw_account_register_goto_login_btn";

		public static final String cwAccountRegisterGotoLoginIv = "cw_account_register_goto_login_iv";

		public static final String cwAccountRegisterVersionTv = "cw_account_register_version_tv";

		public static final String cwAccountRegisterUaBar = "cw_account_register_ua_bar";

		public static final String cwGoToPhoneRegisterBtn = "cw_go_to_phone_register_btn";

		public static final String cwFindPswContainer = "cw_find_psw_container";

		public static final String cwFindPswBackBtn = "cw_find_psw_back_btn";

		public static final String cwFindPswPhoneEt = "cw_find_psw_phone_et";

		public static final String cwFindPswCodeBar = "cw_find_psw_code_bar";

		public static final String cwFindPswCodeEt = "cw_find_psw_code_et";

		public static final String cwFindPswGetCodeBtn = "cw_find_psw_get_code_btn";

		public static final String cwFindPswVerifyBtn = "cw_find_psw_verify_btn";

		public static final String cwFindPswOtherBtn = "cw_find_psw_other_btn";

		public static final String cwFindPswChangeBackBtn = "cw_find_psw_change_back_btn";

		public static final String cwFindPswChangeNewEt = "cw_find_psw_change_new_et";

		public static final String cwFindPswChangeConfirmEt = "cw_find_psw_change_confirm_et";

		public static final String cwFindPswChangeSubmitBtn = "cw_find_psw_change_submit_btn";

		public static final String cwFindPswOtherBackBtn = "cw_find_psw_other_back_btn";

		public static final String cwFindPswOtherAppealBtn = "cw_find_psw_other_appeal_btn";

		public static final String cwFindPswOtherCallTv = "cw_find_psw_other_call_tv";

		/**
		 * Phone login uses cw_phone_login_ for all its views, and its code bar is get_code_bar.
		 * The find-password bar drops get_ (cw_find_psw_code_bar), while the register bar keeps it
		 * (cw_register_get_code_bar), so the exact words differ between families.
		 */
		public static final String cwPhoneLoginBackBtn = "cw_phone_login_back_btn";

		public static final String cwPhoneLoginPhoneEt = "cw_phone_login_phone_et";

		public static final String cwPhoneLoginGetCodeBar = "cw_phone_login_get_code_bar";

		public static final String cwPhoneLoginCodeEt = "cw_phone_login_code_et";

		public static final String cwPhoneLoginGetCodeBtn = "cw_phone_login_get_code_btn";

		public static final String cwPhoneLoginBtn = "cw_phone_login_btn";

		public static final String cwRegisterContainer = "cw_register_container";

		public static final String cwRegisterVersionTv = "cw_register_version_tv";

		public static final String cwRegisterGotoLoginBtn = "cw_register_goto_login_btn";

		public static final String cwRegisterGotoLoginIv = "cw_register_goto_login_iv";

		/**
		 * The phone-register keys use three prefixes. cw_register_ covers the phone, code and
		 * get-code views; cw_phone_register_ covers the submit button, back button and logo bar;
		 * cw_register_phone_ covers the ua trio. A search has to try all three.
		 */
		public static final String cwRegisterPhoneEt = "cw_register_phone_et";

		public static final String cwRegisterGetCodeBar = "cw_register_get_code_bar";

		public static final String cwRegisterCodeEt = "cw_register_code_et";

		public static final String cwRegisterGetCodeBtn = "cw_register_get_code_btn";

		public static final String cwPhoneRegisterBtn = "cw_phone_register_btn";

		public static final String cwRegisterPhoneUaCb = "cw_register_phone_ua_cb";

		public static final String cwRegisterPhoneUaTv = "cw_register_phone_ua_tv";

		public static final String cwRegisterPhoneUaBtn = "cw_register_phone_ua_btn";

		public static final String cwPhoneRegisterBackBtn = "cw_phone_register_back_btn";

		public static final String cwPhoneRegisterLogoBar = "cw_phone_register_logo_bar";

		/**
		 * cw_ua_bar has no screen part, unlike cw_account_register_ua_bar above; they are two
		 * keys.
		 */
		public static final String cwUaBar = "cw_ua_bar";

		public static final String cwAccountRegisterBackBtn = "cw_account_register_back_btn";

		public static final String cwAccountRegisterAccountBar = "cw_account_register_account_bar";

		public static final String cwAccountRegisterAccountEt = "cw_account_register_account_et";

		public static final String cwAccountRegisterDeleteIv = "cw_account_register_delete_iv";

		public static final String cwAccountRegisterPswBar = "cw_account_register_psw_bar";

		public static final String cwNoticeMessageBackBtn = "cw_notice_message_back_btn";

		public static final String cwNoticeMessageCloseBtn = "cw_notice_message_close_btn";

		/**
		 * The verify-id keys all open with cw_verify_id_, and the two inputs are cwVerifyIdNameEt
		 * and the shorter cwVerifyIdEt. The center screen has its own cw_center_verify_id_ keys,
		 * with _stub twins declared later.
		 */
		public static final String cwVerifyIdMainBg = "cw_verify_id_main_bg";

		public static final String cwVerifyIdCloseBtn = "cw_verify_id_close_btn";

		public static final String cwVerifyIdNameEt = "cw_verify_id_name_et";

		public static final String cwVerifyIdEt = "cw_verify_id_et";

		public static final String cwVerifyIdSubmitBtn = "cw_verify_id_submit_btn";

		public static final String cwForceInstallBtn = "cw_force_install_btn";

		public static final String cwCenterContainer = "cw_center_container";

		public static final String cwNavigationBar = "cw_navigation_bar";

		public static final String cwCenterAccountCloseBtn = "cw_center_account_close_btn";

		public static final String cwCenterAccountNameTv = "cw_center_account_name_tv";

		public static final String cwCenterAccountPhoneTv = "cw_center_account_phone_tv";

		public static final String cwCenterAccountBindBtn = "cw_center_account_bind_btn";

		public static final String cwCenterAccountSwitchBtn = "cw_center_account_switch_btn";
		public static final String cwCenterAccountTouristTv = "cw_center_account_tourist_tv";

		public static final String cwCenterVerifyIdBtn = "cw_center_verify_id_btn";

		public static final String cwCenterVerifyIdIv = "cw_center_verify_id_iv";

		public static final String cwCenterVerifyIdTv = "cw_center_verify_id_tv";

		public static final String cwCenterChangePswBtn = "cw_center_change_psw_btn";

		public static final String cwCenterQueryRecordsBtn = "cw_center_query_records_btn";

		/**
		 * The center panels repeat a bg, button and tv set. cw_center_ecoin_bg goes with
		 * charge_btn and ecoin_balance_tv, and cw_center_voucher_bg with voucher_btn and
		 * voucher_tv. cw_center_app_bg, with app_tv and app_red_point, follows further down.
		 */
		public static final String cwCenterEcoinBg = "cw_center_ecoin_bg";

		public static final String cwCenterChargeBtn = "cw_center_charge_btn";

		public static final String cwCenterEcoinBalanceTv = "cw_center_ecoin_balance_tv";

		public static final String cwCenterVoucherBg = "cw_center_voucher_bg";

		public static final String cwCenterVoucherBtn = "cw_center_voucher_btn";

		public static final String cwCenterVoucherTv = "cw_center_voucher_tv";

		/**
		 * cwFindPswOtherCallTv, declared earlier, and this button share the call stem. The two way
		 * keys after it form a second tv and btn pair.
		 */
		public static final String cwFindPswOtherCallBtn = "cw_find_psw_other_call_btn";

		public static final String cwFindPswOtherWayTv = "cw_find_psw_other_way_tv";

		public static final String cwFindPswOtherWayBtn = "cw_find_psw_other_way_btn";

		/**
		 * These keys have no screen part (cw_progress_bar, cw_left_btn, cw_tip_bg and the rest).
		 * Screen-specific forms such as cw_web_progress_bar or cw_download_dialog_progress_bar are
		 * different keys.
		 */
		public static final String cwDownloadSizeBg = "cw_download_size_bg";

		public static final String cwProgressBg = "cw_progress_bg";

		public static final String cwDownloadSizeTv = "cw_download_size_tv";

		public static final String cwContentBg = "cw_content_bg";

		public static final String cwContentTitleTv = "cw_content_title_tv";

		public static final String cwProgressTv = "cw_progress_tv";

		public static final String cwProgressBar = "cw_progress_bar";

		public static final String cwLeftBtn = "cw_left_btn";

		public static final String cwRightBtn = "cw_right_btn";

		public static final String cwTipBg = "cw_tip_bg";

		/**
		 * Each of the three notice fragments has its own webview and progress-bar keys, with
		 * normal, predownload or message after cw_notice_. Only the predownload set has a refresh
		 * button. The message set's back and close buttons are declared earlier, just before the
		 * verify-id keys.
		 */
		public static final String cwNoticeContainer = "cw_notice_container";

		public static final String cwNoticeNormalWebview = "cw_notice_normal_webview";

		public static final String cwNoticeNormalProgressBar = "cw_notice_normal_progress_bar";

		public static final String cwNoticeNormalBackBtn = "cw_notice_normal_back_btn";

		public static final String cwNoticeNormalCloseBtn = "cw_notice_normal_close_btn";

		public static final String cwNoticePredownloadWebview = "cw_notice_predownload_webview";

		public static final String cwNoticePredownloadProgressBar = "cw_notice_predownload_progress_bar";

		public static final String cwNoticePredownloadBackBtn = "cw_notice_predownload_back_btn";

		public static final String cwNoticePredownloadRefreshBtn = "cw_notice_predownload_refresh_btn";

		public static final String cwNoticePredownloadCloseBtn = "cw_notice_predownload_close_btn";

		public static final String cwNoticeMessageWebview = "cw_notice_message_webview";

		public static final String cwNoticeMessageProgressBar = "cw_notice_message_progress_bar";

		public static final String cwNoticeMessageTipsBtn = "cw_notice_message_tips_btn";

		public static final String cwBindPhoneBindBtn = "cw_bind_phone_bind_btn";

		/**
		 * The query keys start with two button pairs, charge and consume, then my_voucher and
		 * voucher_record. Next comes a list row of date, amount, order and state text views, then
		 * a voucher row with its own cw_query_voucher_ keys.
		 */
		public static final String cwQueryChargeBtn = "cw_query_charge_btn";

		public static final String cwQueryConsumeBtn = "cw_query_consume_btn";

		public static final String cwQueryPayContainer = "cw_query_pay_container";

		public static final String cwQueryRecordLv = "cw_query_record_lv";

		public static final String cwQueryItemDateTv = "cw_query_item_date_tv";

		public static final String cwQueryItemAmountTv = "cw_query_item_amount_tv";

		public static final String cwQueryItemOrderTv = "cw_query_item_order_tv";

		public static final String cwQueryItemStateTv = "cw_query_item_state_tv";

		public static final String cwQueryMyVoucherBtn = "cw_query_my_voucher_btn";

		public static final String cwQueryVoucherRecordBtn = "cw_query_voucher_record_btn";

		public static final String cwQueryVoucherContainer = "cw_query_voucher_container";

		public static final String cwQueryVoucherIv = "cw_query_voucher_iv";

		public static final String cwQueryVoucherDescTv = "cw_query_voucher_desc_tv";

		public static final String cwQueryVoucherExpireTv = "cw_query_voucher_expire_tv";

		public static final String cwQueryVoucherBalanceTv = "cw_query_voucher_balance_tv";

		/**
		 * This key is original_price, while the voucher list row uses cw_voucher_list_original_tv
		 * without price, so the two families do not share a suffix.
		 */
		public static final String cwQueryVoucherOriginalPriceTv = "cw_query_voucher_original_price_tv";

		public static final String cwQueryVoucherTitleTv = "cw_query_voucher_title_tv";

		public static final String cwQueryVoucherStateTv = "cw_query_voucher_state_tv";

		public static final String cwQueryVoucherLv = "cw_query_voucher_lv";

		/**
		 * Binding keys come under three prefixes. cw_bind_center_ is used here. cw_bind_phone_
		 * covers cwBindPhoneBindBtn above and the rest further down. cw_bound_center_ comes later.
		 * Only the first two have code inputs and get-code buttons.
		 */
		public static final String cwBindCenterContainer = "cw_bind_center_container";

		public static final String cwBindCenterAccountTv = "cw_bind_center_account_tv";

		public static final String cwBindCenterPhoneEt = "cw_bind_center_phone_et";

		public static final String cwBindCenterCodeEt = "cw_bind_center_code_et";

		public static final String cwBindCenterGetCodeBtn = "cw_bind_center_get_code_btn";

		public static final String cwBindCenterBindBtn = "cw_bind_center_bind_btn";

		public static final String cwCenterAppBg = "cw_center_app_bg";

		public static final String cwCenterAppTv = "cw_center_app_tv";

		public static final String cwCenterAppRedPoint = "cw_center_app_red_point";

		public static final String cwCenterSdkVersion = "cw_center_sdk_version";

		/**
		 * cw_web_webview and cw_center_web_webview are separate keys, and so are their progress
		 * bars. The three containers after them, cw_forum_container, cw_help_container and
		 * cw_common_web_container, each carry one screen word.
		 */
		public static final String cwWebWebview = "cw_web_webview";

		public static final String cwWebProgressBar = "cw_web_progress_bar";

		public static final String cwCenterTitleBarLeftBtn = "cw_center_title_bar_left_btn";

		public static final String cwCenterTitleBarTitleTv = "cw_center_title_bar_title_tv";

		public static final String cwCenterTitleBarRightBtn = "cw_center_title_bar_right_btn";

		public static final String cwCenterWebWebview = "cw_center_web_webview";

		public static final String cwCenterWebProgressBar = "cw_center_web_progress_bar";

		public static final String cwForumContainer = "cw_forum_container";

		public static final String cwHelpContainer = "cw_help_container";

		public static final String cwCommonWebContainer = "cw_common_web_container";

		/**
		 * The set-password keys are split between the cw_set_psw_ and cw_set_password_ prefixes
		 * (cwSetPasswordBg, cwSetPasswordEt), so both spellings occur within this one family.
		 */
		public static final String cwSetPswAccountEt = "cw_set_psw_account_et";

		public static final String cwSetPswAccountBtn = "cw_set_psw_account_btn";

		public static final String cwSetPasswordBg = "cw_set_password_bg";

		public static final String cwSetPasswordEt = "cw_set_password_et";

		public static final String cwSetPswShowPasswordCb = "cw_set_psw_show_password_cb";

		public static final String cwSetPswSubmitBtn = "cw_set_psw_submit_btn";

		public static final String cwBindPhoneMainBg = "cw_bind_phone_main_bg";

		public static final String cwBindPhoneSkipBtn = "cw_bind_phone_skip_btn";

		public static final String cwBindPhoneEt = "cw_bind_phone_et";

		public static final String cwBindPhoneGetCodeBg = "cw_bind_phone_get_code_bg";

		public static final String cwBindPhoneCodeEt = "cw_bind_phone_code_et";

		public static final String cwBindPhoneGetCodeBtn = "cw_bind_phone_get_code_btn";

		/**
		 * The pay-password state keys run cw_change_pay_psw_, then the state word, then the view
		 * part. Disabling has code_et, get_code_btn, psw_et and btn, plus a phone_tv declared
		 * later after the login-password keys. Enabling has phone_tv, code_et, get_code_btn,
		 * psw_et, confirm_et and enable_btn.
		 */
		public static final String cwChangePayPswDisablingCodeEt = "cw_change_pay_psw_disabling_code_et";

		public static final String cwChangePayPswDisablingGetCodeBtn = "cw_change_pay_psw_disabling_get_code_btn";

		public static final String cwChangePayPswDisablingPswEt = "cw_change_pay_psw_disabling_psw_et";

		public static final String cwChangePayPswDisablingBtn = "cw_change_pay_psw_disabling_btn";

		/**
		 * The enabled-state keys cover a disable button, old, new and confirm inputs, and forget
		 * and change buttons. The login-password change keys later reuse the old, new and confirm
		 * words under cw_change_login_psw_.
		 */
		public static final String cwChangePayPswEnabledDisableBtn = "cw_change_pay_psw_enabled_disable_btn";

		public static final String cwChangePayPswEnabledOldEt = "cw_change_pay_psw_enabled_old_et";

		public static final String cwChangePayPswEnabledNewEt = "cw_change_pay_psw_enabled_new_et";

		public static final String cwChangePayPswEnabledConfirmEt = "cw_change_pay_psw_enabled_confirm_et";

		public static final String cwChangePayPswEnabledForgetBtn = "cw_change_pay_psw_enabled_forget_btn";

		public static final String cwChangePayPswEnabledChangeBtn = "cw_change_pay_psw_enabled_change_btn";

		public static final String cwChangePayPswEnablingPhoneTv = "cw_change_pay_psw_enabling_phone_tv";

		public static final String cwChangePayPswEnablingCodeEt = "cw_change_pay_psw_enabling_code_et";

		public static final String cwChangePayPswEnablingGetCodeBtn = "cw_change_pay_psw_enabling_get_code_btn";

		public static final String cwChangePayPswEnablingPswEt = "cw_change_pay_psw_enabling_psw_et";

		public static final String cwChangePayPswEnablingConfirmEt = "cw_change_pay_psw_enabling_confirm_et";

		public static final String cwChangePayPswEnablingEnableBtn = "cw_change_pay_psw_enabling_enable_btn";

		public static final String cwAutoLoginAccountTv = "cw_auto_login_account_tv";

		public static final String cwAutoLoginSwitchBtn = "cw_auto_login_switch_btn";

		/**
		 * The pay-finish family has two bg keys (call_service_bg, ecoin_bg), four tv keys and two
		 * btn keys (query, charge), all under cw_pay_finish_.
		 */
		public static final String cwPayFinishTipTv = "cw_pay_finish_tip_tv";

		public static final String cwPayFinishCallServiceBg = "cw_pay_finish_call_service_bg";

		public static final String cwPayFinishServiceTv = "cw_pay_finish_service_tv";

		public static final String cwPayFinishEcoinBg = "cw_pay_finish_ecoin_bg";

		public static final String cwPayFinishAmountTv = "cw_pay_finish_amount_tv";

		public static final String cwPayFinishBalanceTv = "cw_pay_finish_balance_tv";

		public static final String cwPayFinishQueryBtn = "cw_pay_finish_query_btn";

		public static final String cwPayFinishChargeBtn = "cw_pay_finish_charge_btn";

		public static final String cwBoundCenterAccountTv = "cw_bound_center_account_tv";

		public static final String cwBoundCenterUnbindBtn = "cw_bound_center_unbind_btn";

		public static final String cwBoundCenterPhoneTv = "cw_bound_center_phone_tv";

		/**
		 * The unbind keys differ from the bound-center keys just above only in their prefix.
		 * cwUnbindSuccessBtn shares the success word with the layout key cwFragmentUnbindSuccess.
		 */
		public static final String cwUnbindContainer = "cw_unbind_container";

		public static final String cwUnbindAccountTv = "cw_unbind_account_tv";

		public static final String cwUnbindPhoneTv = "cw_unbind_phone_tv";

		public static final String cwUnbindCodeEt = "cw_unbind_code_et";

		public static final String cwUnbindGetCodeBtn = "cw_unbind_get_code_btn";

		public static final String cwUnbindBtn = "cw_unbind_btn";

		public static final String cwUnbindTipsTv = "cw_unbind_tips_tv";

		public static final String cwUnbindSuccessBtn = "cw_unbind_success_btn";

		/**
		 * The change-password navigation keys come as two four-key sets, login and pay, each with
		 * btn, iv, tv and arrow_iv. These sets spell password in full, while the input keys that
		 * follow use psw.
		 */
		public static final String cwChangePasswordContainer = "cw_change_password_container";

		public static final String cwChangeLoginPasswordBtn = "cw_change_login_password_btn";

		public static final String cwChangeLoginPasswordIv = "cw_change_login_password_iv";

		public static final String cwChangeLoginPasswordTv = "cw_change_login_password_tv";

		public static final String cwChangeLoginPasswordArrowIv = "cw_change_login_password_arrow_iv";

		public static final String cwChangePayPasswordBtn = "cw_change_pay_password_btn";

		public static final String cwChangePayPasswordIv = "cw_change_pay_password_iv";

		public static final String cwChangePayPasswordTv = "cw_change_pay_password_tv";

		public static final String cwChangePayPasswordArrowIv = "cw_change_pay_password_arrow_iv";

		public static final String cwChangeLoginPswOldEt = "cw_change_login_psw_old_et";

		public static final String cwChangeLoginPswNewEt = "cw_change_login_psw_new_et";

		public static final String cwChangeLoginPswConfirmEt = "cw_change_login_psw_confirm_et";

		public static final String cwChangeLoginPswBtn = "cw_change_login_psw_btn";

		public static final String cwChangePayPswDisabledBtn = "cw_change_pay_psw_disabled_btn";

		public static final String cwChangePayPswDisablingPhoneTv = "cw_change_pay_psw_disabling_phone_tv";

		/**
		 * The pay center keys split into normal and epay sets that share the cw_pay_center_ start,
		 * and the ecoin charge set uses cw_ecoin_charge_. Each of the three sets has its own
		 * sdk_version key. The epay and ecoin tip keys are declared near the end of ViewIds.
		 */
		public static final String cwPayVoucherTv = "cw_pay_voucher_tv";

		public static final String cwPayVoucherArrow = "cw_pay_voucher_arrow";

		public static final String cwPayCenterNormalAccountTv = "cw_pay_center_normal_account_tv";

		public static final String cwPayCenterNormalPriceTv = "cw_pay_center_normal_price_tv";

		public static final String cwPayCenterNormalNeedTv = "cw_pay_center_normal_need_tv";

		public static final String cwPayCenterNormalCountTv = "cw_pay_center_normal_count_tv";

		public static final String cwPayCenterNormalDescTv = "cw_pay_center_normal_desc_tv";

		public static final String cwPayCenterNormalChargeBtn = "cw_pay_center_normal_charge_btn";

		public static final String cwPayCenterNormalSdkVersion = "cw_pay_center_normal_sdk_version";

		public static final String cwPayCenterEpayAccountTv = "cw_pay_center_epay_account_tv";

		public static final String cwPayCenterEpayBalanceTv = "cw_pay_center_epay_balance_tv";

		public static final String cwPayCenterEpayPriceTv = "cw_pay_center_epay_price_tv";

		public static final String cwPayCenterEpayPayTv = "cw_pay_center_epay_pay_tv";

		public static final String cwPayCenterEpayChargeTv = "cw_pay_center_epay_charge_tv";

		public static final String cwPayCenterEpaySdkVersion = "cw_pay_center_epay_sdk_version";

		public static final String cwPayCenterEpayChargeBtn = "cw_pay_center_epay_charge_btn";

		public static final String cwEcoinChargeAccountTv = "cw_ecoin_charge_account_tv";

		public static final String cwEcoinChargeBalanceTv = "cw_ecoin_charge_balance_tv";

		public static final String cwEcoinChargeNeedBg = "cw_ecoin_charge_need_bg";

		public static final String cwEcoinChargeNeedTv = "cw_ecoin_charge_need_tv";

		public static final String cwEcoinChargeDescTv = "cw_ecoin_charge_desc_tv";

		public static final String cwEcoinChargeAmountEt = "cw_ecoin_charge_amount_et";

		public static final String cwEcoinChargeChargeBtn = "cw_ecoin_charge_charge_btn";

		public static final String cwEcoinChargeSdkVersion = "cw_ecoin_charge_sdk_version";

		public static final String cwEcoinChargeRadioGroup = "cw_ecoin_charge_radio_group";

		public static final String cwPayCenterTipTv = "cw_pay_center_tip_tv";

		/**
		 * The find-pay-password view keys all sit under one cw_find_pay_psw_ prefix. The layout
		 * side spreads them over three step keys, but the view names carry no step number.
		 */
		public static final String cwFindPayPswContainer = "cw_find_pay_psw_container";

		public static final String cwFindPayPswPhoneTv = "cw_find_pay_psw_phone_tv";

		public static final String cwFindPayPswCodeEt = "cw_find_pay_psw_code_et";

		public static final String cwFindPayPswGetCodeBtn = "cw_find_pay_psw_get_code_btn";

		public static final String cwFindPayPswNextStepBtn = "cw_find_pay_psw_next_step_btn";

		public static final String cwFindPayPswNewEt = "cw_find_pay_psw_new_et";

		public static final String cwFindPayPswConfirmEt = "cw_find_pay_psw_confirm_et";

		public static final String cwFindPayPswVerifyBtn = "cw_find_pay_psw_verify_btn";

		public static final String cwFindPayPswDoneBtn = "cw_find_pay_psw_done_btn";

		public static final String cwVoucherListCloseBtn = "cw_voucher_list_close_btn";//关闭代金券dialog

		public static final String cwVoucherListPriceTv = "cw_voucher_list_price_tv";//原价tv

		public static final String cwVoucherListAmountTv = "cw_voucher_list_amount_tv";//应付tv

		public static final String cwVoucherListLv = "cw_voucher_list_lv";//代金券列表listview

		public static final String cwVoucherListOkBtn = "cw_voucher_list_ok_btn";//代金券选择完成btn

		/**
		 * The row keys after the dialog keys keep the cw_voucher_list_ prefix, but their row
		 * layout is cw_pay_voucher_list_item. So the row and dialog views share a prefix even
		 * though their layout keys do not.
		 */
		public static final String cwVoucherListSelectedIv = "cw_voucher_list_selected_iv";

		public static final String cwVoucherListDescTv = "cw_voucher_list_desc_tv";

		public static final String cwVoucherListExpireTv = "cw_voucher_list_expire_tv";

		public static final String cwVoucherListBalanceTv = "cw_voucher_list_balance_tv";

		public static final String cwVoucherListOriginalTv = "cw_voucher_list_original_tv";

		/**
		 * The row views (logo, name, arrow) use cw_pay_type_, while the list, container and
		 * voucher controls use cw_pay_. cwPayVoucherBtn and cwPayVoucherIv join cwPayVoucherTv and
		 * cwPayVoucherArrow declared earlier.
		 */
		public static final String cwPayTypeLogoIv = "cw_pay_type_logo_iv";

		public static final String cwPayTypeNameTv = "cw_pay_type_name_tv";

		public static final String cwPayTypeArrowIv = "cw_pay_type_arrow_iv";

		public static final String cwPayListView = "cw_pay_list_view";

		public static final String cwPayContainer = "cw_pay_container";

		public static final String cwPayVoucherBtn = "cw_pay_voucher_btn";

		public static final String cwPayVoucherIv = "cw_pay_voucher_iv";

		/**
		 * Six of these _stub keys have a same-named key without the suffix elsewhere in ViewIds:
		 * btn_group, verify_id_btn, verify_id_iv, verify_id_tv, change_psw_btn and
		 * query_records_btn under cw_center_. cw_center_stub has no such twin. Each twin is a
		 * separate value, so choosing the stub or the plain form means choosing a constant.
		 */
		public static final String cwCenterStub = "cw_center_stub";

		public static final String cwCenterBtnGroup = "cw_center_btn_group";

		public static final String cwCenterBtnGroupStub = "cw_center_btn_group_stub";

		public static final String cwCenterVerifyIdBtnStub = "cw_center_verify_id_btn_stub";

		public static final String cwCenterVerifyIdIvStub = "cw_center_verify_id_iv_stub";

		public static final String cwCenterVerifyIdTvStub = "cw_center_verify_id_tv_stub";

		public static final String cwCenterChangePswBtnStub = "cw_center_change_psw_btn_stub";

		public static final String cwCenterQueryRecordsBtnStub = "cw_center_query_records_btn_stub";

		/**
		 * cw_version_tv has no screen part. The screen-specific forms are cwLoginVersionTv,
		 * cwRegisterVersionTv and cwAccountRegisterVersionTv, and the center and pay keys use
		 * sdk_version instead.
		 */
		public static final String cwVersionTv = "cw_version_tv";

		public static final String cwTouristBtn = "cw_tourist_btn"; // 游客登录按钮

		public static final String cwPayCenterEpayTipTv = "cw_pay_center_epay_tip_tv"; // 充值提示信息显示

		public static final String cwEcoinChargeTipTv = "cw_ecoin_charge_tip_tv";

		/**
		 * The cw_pay_psw_ keys repeat the account, price and need text views of the pay center
		 * normal set, then add the input and the forget and submit buttons.
		 */
		public static final String cwPayPswAccountTv = "cw_pay_psw_account_tv";

		public static final String cwPayPswPriceTv = "cw_pay_psw_price_tv";

		public static final String cwPayPswNeedTv = "cw_pay_psw_need_tv";

		public static final String cwPayPswEt = "cw_pay_psw_et";

		public static final String cwPayPswForgetBtn = "cw_pay_psw_forget_btn";

		public static final String cwPayPswSubmitBtn = "cw_pay_psw_submit_btn";

		/**
		 * The download dialog has separate download, retry and close button keys, plus message,
		 * tip, progress bar and progress bg keys.
		 */
		public static final String cwDownloadDialogCloseBtn = "cw_download_dialog_close_btn";

		public static final String cwDownloadDialogMessage = "cw_download_dialog_message";

		public static final String cwDownloadDialogProgressBg = "cw_download_dialog_progress_bg";

		public static final String cwDownloadDialogTipTv = "cw_download_dialog_tip_tv";

		public static final String cwDownloadDialogProgressBar = "cw_download_dialog_progress_bar";

		public static final String cwDownloadDialogDownloadBtn = "cw_download_dialog_download_btn";

		public static final String cwDownloadDialogRetryBtn = "cw_download_dialog_retry_btn";

		/**
		 * The tab keys (iv, tv, red_point) have no screen part. cw_tab_red_point and
		 * cw_center_app_red_point are distinct keys, and DrawableIds.cwRedPoint is a third value,
		 * cw_red_point.
		 */
		public static final String cwTabIv = "cw_tab_iv";

		public static final String cwTabTv = "cw_tab_tv";

		public static final String cwTabRedPoint = "cw_tab_red_point";

		/**
		 * These four keys have no screen part. cw_submit_btn is separate from screen-level keys
		 * such as cw_verify_id_submit_btn and cw_set_psw_submit_btn.
		 */
		public static final String cwLogoIv = "cw_logo_iv";

		public static final String cwTipTv = "cw_tip_tv";

		public static final String cwContentTv = "cw_content_tv";

		public static final String cwSubmitBtn = "cw_submit_btn";

		public static final String cwFloatMainIv = "cw_float_main_iv";//浮标主视图

		public static final String cwFloatItemIv = "cw_float_item_iv";//浮标菜单Icon

		public static final String cwFloatItemTv = "cw_float_item_tv";//浮标菜单文字

		public static final String cwFloatItemMarkIv = "cw_float_item_mark_iv";//浮标菜单标记
	}

	/**
	 * The two animation keys differ only by fake or real, both under cw_anim_web_. They share the
	 * web word with the web progress-bar keys in ViewIds, but nothing in code ties them together.
	 */
	public static final class AnimIds {

		public static final String cwAnimWebFakeProgress = "cw_anim_web_fake_progress";

		public static final String cwAnimWebRealProgress = "cw_anim_web_real_progress";
	}

	/**
	 * Style keys carry style as their second token, so cw_style_loading is a different value from
	 * LayoutIds.cwLoading, which is cw_loading.
	 */
	public static final class StyleIds {

		public static final String cwStyleDialog = "cw_style_dialog";

		public static final String cwStyleLoading = "cw_style_loading";
	}

	/**
	 * Some keys here add a lowercase suffix after the colour word; cwGrayA6a5aa gives
	 * cw_gray_a6a5aa. The suffix is lower-cased as one token with no underscore inside it, and
	 * cwYellow and cwYellowFffca4 are two separate keys.
	 */
	public static final class ColorIds {

		public static final String cwWhite = "cw_white";

		public static final String cwYellow = "cw_yellow";

		public static final String cwRed = "cw_red";

		public static final String cwOrange = "cw_orange";

		public static final String cwGrayA6a5aa = "cw_gray_a6a5aa";

		public static final String cwTranslucent = "cw_translucent";

		public static final String cwYellowFffca4 = "cw_yellow_fffca4";

	}

	/**
	 * String keys are the largest group and fall into families such as cw_input_error_,
	 * cw_permission_tips_, cw_string_error_, cw_download_ and cw_reward_. Related keys are often
	 * declared apart; the input-error keys, for instance, are spread over several runs.
	 */
	public static final class StringIds {

		public static final String cwInstallToGetGift = "cw_install_to_get_gift";

		public static final String cwAppeal = "cw_appeal";

		public static final String cwUserAgreementTitle = "cw_user_agreement_title";

		public static final String cwExitTip = "cw_exit_tip";

		public static final String cwBindPhoneSuccess = "cw_bind_phone_success";

		public static final String cwStateSuccess = "cw_state_success";//成功

		public static final String cwStateFail = "cw_state_fail";//失败

		public static final String cwCenterAccountQueryRecords = "cw_center_account_query_records";

		public static final String cwVoucherExpired = "cw_voucher_expired";//已过期

		public static final String cwVoucherAvailable = "cw_voucher_available";//可用

		public static final String cwVoucher = "cw_voucher";

		public static final String cwBindSuccessTip = "cw_bind_success_tip";

		public static final String cwGotIt = "cw_got_it";

		/**
		 * The unbind strings share cw_unbind_, with a dialog subfamily of title, msg and btn_text.
		 * cw_unbind_success_btn_text uses the same success word as the unbind success view and
		 * layout keys.
		 */
		public static final String cwUnbindSecureTip = "cw_unbind_secure_tip";

		public static final String cwUnbindDialogTitle = "cw_unbind_dialog_title";

		public static final String cwUnbindDialogMsg = "cw_unbind_dialog_msg";

		public static final String cwUnbindDialogBtnText = "cw_unbind_dialog_btn_text";

		public static final String cwBindTitle = "cw_bind_title";

		public static final String cwUnbind = "cw_unbind";

		public static final String cwUnbindExplain = "cw_unbind_explain";

		public static final String cwUnbindCheck = "cw_unbind_check";

		public static final String cwUnbindSuccessBtnText = "cw_unbind_success_btn_text";

		public static final String cwAccountWithSpace = "cw_account_with_space";

		public static final String cwPhoneHasBound = "cw_phone_has_bound";

		public static final String cwChangeLoginPswSuccess = "cw_change_login_psw_success";

		public static final String cwBindToEnablePayPsw = "cw_bind_to_enable_pay_psw";

		/**
		 * The download strings mix cw_download_ keys with short ones such as cw_retry, cw_pause
		 * and cw_continue_download. cw_pause and cw_download_pause are two keys, as are
		 * cw_download_interrupt_tip and cw_download_interrupt declared later.
		 */
		public static final String cwDownloadCancelAndEnterGame = "cw_download_cancel_and_enter_game";

		public static final String cwContinueDownload = "cw_continue_download";

		public static final String cwDownloadCompleteTip = "cw_download_complete_tip";

		public static final String cwRetry = "cw_retry";

		public static final String cwDownloadInterruptTip = "cw_download_interrupt_tip";

		public static final String cwPause = "cw_pause";

		public static final String cwDownloadPause = "cw_download_pause";

		public static final String cwDownloadByMobileNetwork = "cw_download_by_mobile_network";

		/**
		 * Only the name and id input-error keys are here. The code, phone, account and password
		 * ones come later, and the empty and length ones sit at the very end, all under the same
		 * cw_input_error_ prefix.
		 */
		public static final String cwInputErrorNameEmpty = "cw_input_error_name_empty";

		public static final String cwInputErrorIdEmpty = "cw_input_error_id_empty";

		public static final String cwVerifySuccess = "cw_verify_success";

		public static final String cwCenterAccount = "cw_center_account";

		public static final String cwCenterMessage = "cw_center_message";

		public static final String cwCenterGift = "cw_center_gift";

		public static final String cwCenterForum = "cw_center_forum";

		public static final String cwCenterHelp = "cw_center_help";

		/**
		 * cw_center_account_bind and cw_center_account_change_bind differ by change_.
		 * cw_center_account_change_psw, cw_center_account_query_records and
		 * cw_center_account_voucher_tip belong to the same family but are declared elsewhere.
		 */
		public static final String cwCenterBindPhoneTip = "cw_center_bind_phone_tip";

		public static final String cwCenterAccountBind = "cw_center_account_bind";

		public static final String cwCenterAccountChangeBind = "cw_center_account_change_bind";

		public static final String cwOpen = "cw_open";

		public static final String cwInstall = "cw_install";

		public static final String cwInstallNow = "cw_install_now";

		public static final String cwInstallLater = "cw_install_later";

		public static final String cwOpenEwanApp = "cw_open_ewan_app";

		public static final String cwInstallEwanAppTip = "cw_install_ewan_app_tip";

		public static final String cwInstallEwanApp = "cw_install_ewan_app";

		public static final String cwGetPayListErrorTip = "cw_get_pay_list_error_tip";

		public static final String cwExit = "cw_exit";

		public static final String cwServerIdNull = "cw_server_id_null";

		public static final String cwPayCenter = "cw_pay_center";

		public static final String cwQueryingVoucher = "cw_querying_voucher";

		public static final String cwNoVoucher = "cw_no_voucher";

		public static final String cwHasVoucher = "cw_has_voucher";

		public static final String cwVoucherTip = "cw_voucher_tip";

		public static final String cwPayDesc = "cw_pay_desc";

		public static final String cwQueryVoucherFail = "cw_query_voucher_fail";

		public static final String cwClose = "cw_close";

		public static final String cwTitleAlipay = "cw_title_alipay";

		public static final String cwTitleTenpay = "cw_title_tenpay";

		public static final String cwEcoinChargeDesc = "cw_ecoin_charge_desc";

		public static final String cwWechatPayFail = "cw_wechat_pay_fail";

		public static final String cwPayFail = "cw_pay_fail";

		public static final String cwPayCancel = "cw_pay_cancel";

		/**
		 * cw_specific_amount and cw_specific_ecoin differ only by their last word, as do
		 * cw_amount_error and cw_price_error just below.
		 */
		public static final String cwSpecificAmount = "cw_specific_amount";

		public static final String cwSpecificEcoin = "cw_specific_ecoin";

		public static final String cwAmountError = "cw_amount_error";

		public static final String cwPriceError = "cw_price_error";

		public static final String cwSwitchAccountTip = "cw_switch_account_tip";

		public static final String cwExitGameTip = "cw_exit_game_tip";

		public static final String cwFloatAccount = "cw_float_account";

		public static final String cwFloatMsg = "cw_float_msg";

		public static final String cwFloatGift = "cw_float_gift";

		public static final String cwTipInputPayPsw = "cw_tip_input_pay_psw";

		/**
		 * The success strings for password changes are separate keys: cw_change_login_psw_success,
		 * the enable, disable and change pay-psw ones here, and cw_reset_psw_success later.
		 */
		public static final String cwEnablePayPswSuccess = "cw_enable_pay_psw_success";

		public static final String cwDisablePayPswSuccess = "cw_disable_pay_psw_success";

		public static final String cwChangePayPswSuccess = "cw_change_pay_psw_success";

		public static final String cwBindFirst = "cw_bind_first";

		public static final String cwCenterAccountChangePsw = "cw_center_account_change_psw";

		/**
		 * cw_welcome_back and cw_welcome_back_tourist differ by the trailing _tourist, the same
		 * word used by the tourist layout and view keys.
		 */
		public static final String cwWelcomeBack = "cw_welcome_back";

		public static final String cwWelcomeBackTourist = "cw_welcome_back_tourist";

		public static final String cwEcoinCharge = "cw_ecoin_charge";

		public static final String cwPaySuccess = "cw_pay_success";

		public static final String cwOrderFinish = "cw_order_finish";

		public static final String cwCustomServicePhone = "cw_custom_service_phone";

		public static final String cwChargeAgain = "cw_charge_again";

		public static final String cwFindPayPswTitle = "cw_find_pay_psw_title";

		public static final String cwExitFindPayPsw = "cw_exit_find_pay_psw";

		/**
		 * Three money keys sit together: unit, symbol and with_symbol. cw_money_with_symbol is its
		 * own value, not a join of the other two.
		 */
		public static final String cwMoneyUnit = "cw_money_unit";

		public static final String cwPayDirectly = "cw_pay_directly";

		public static final String cwOrderPrice = "cw_order_price";

		public static final String cwSaveForYou = "cw_save_for_you";

		public static final String cwMoneySymbol = "cw_money_symbol";

		public static final String cwMoneyWithSymbol = "cw_money_with_symbol";

		public static final String cwDiscount = "cw_discount";

		/**
		 * The exit-pay keys give a bare key, a msg key and two button keys named negative and
		 * positive. cw_exit_pay is distinct from cw_exit, cw_exit_game and cw_exit_game_tip.
		 */
		public static final String cwExitPay = "cw_exit_pay";

		public static final String cwExitPayMsg = "cw_exit_pay_msg";

		public static final String cwExitPayNegative = "cw_exit_pay_negative";

		public static final String cwExitPayPositive = "cw_exit_pay_positive";

		/**
		 * The permission-tip keys follow cw_permission_tips_<stage>_<permission>, with before,
		 * rational and missing stages. The same three stages reappear for external_storage further
		 * down. cw_permission_lack_tips_rw and cw_permission_tips_init do not follow that shape.
		 */
		public static final String cwPermissionTipsBeforeReadPhoneState = "cw_permission_tips_before_read_phone_state";

		public static final String cwPermissionTipsRationalReadPhoneState = "cw_permission_tips_rational_read_phone_state";

		public static final String cwPermissionTipsMissingReadPhoneState = "cw_permission_tips_missing_read_phone_state";

		public static final String cwPermissionLackTipsRw = "cw_permission_lack_tips_rw";

		public static final String cwCancelRequest = "cw_cancel_request";

		/**
		 * The reward keys form a two-by-two grid, bind or verify and success or already, plus
		 * cw_reward_fetch. cw_bind_fail and cw_verify_fail, which follow, have no reward_ part.
		 */
		public static final String cwRewardBindSuccess = "cw_reward_bind_success";

		public static final String cwRewardBindAlready = "cw_reward_bind_already";

		public static final String cwRewardVerifySuccess = "cw_reward_verify_success";

		public static final String cwRewardVerifyAlready = "cw_reward_verify_already";

		public static final String cwRewardFetch = "cw_reward_fetch";

		public static final String cwBindFail = "cw_bind_fail";

		public static final String cwVerifyFail = "cw_verify_fail";

		public static final String cwSubmitFail = "cw_submit_fail";

		public static final String cwSubmitFailMsg = "cw_submit_fail_msg";

		public static final String cwSubmit = "cw_submit";

		public static final String cwInstallFail = "cw_install_fail";

		public static final String cwUserAgreement = "cw_user_agreement";

		public static final String cwAgreeToRegister = "cw_agree_to_register";

		public static final String cwPrivacyPolicy = "cw_privacy_policy";

		public static final String cwPrivacyPolicyTitle = "cw_privacy_policy_title";

		public static final String cwInstallFailTip = "cw_install_fail_tip";

		public static final String cwCenterAccountVoucherTip = "cw_center_account_voucher_tip";

		public static final String cwTouristVerifiedTip = "cw_tourist_verified_tip";

		public static final String cwAccountTourist = "cw_account_tourist";

		public static final String cwFloatVoucher = "cw_float_voucher";

		public static final String cwFloatForum = "cw_float_forum";

		public static final String cwFloatHelp = "cw_float_help";

		public static final String cwErrorNotInit = "cw_error_not_init";

		public static final String cwErrorNotLogin = "cw_error_not_login";

		/**
		 * cw_error_not_init, cw_error_not_login and cw_init_fail_tip are three keys, and
		 * cw_init_retry is a fourth with no error_ part.
		 */
		public static final String cwInitFailTip = "cw_init_fail_tip";

		public static final String cwInitRetry = "cw_init_retry";

		public static final String cwSwitchAccountFail = "cw_switch_account_fail";

		public static final String cwGetCode = "cw_get_code";

		public static final String cwFindPswTitle = "cw_find_psw_title";

		public static final String cwDownloadInterrupt = "cw_download_interrupt";

		public static final String cwRegister = "cw_register";

		public static final String cwQuickRegister = "cw_quick_register";

		public static final String cwExternalStorageUnavailable = "cw_external_storage_unavailable";

		public static final String cwChoosePic = "cw_choose_pic";

		public static final String cwChoosePicCancel = "cw_choose_pic_cancel";

		public static final String cwCompressingPic = "cw_compressing_pic";

		public static final String cwFetchPicFail = "cw_fetch_pic_fail";

		public static final String cwWrongPicFormat = "cw_wrong_pic_format";

		/**
		 * The cw_permission_dialog_ keys (title, request, setting) are a different family from
		 * cw_permission_tips_; they share only the first word.
		 */
		public static final String cwPermissionDialogTitle = "cw_permission_dialog_title";

		public static final String cwPermissionDialogRequest = "cw_permission_dialog_request";

		public static final String cwPermissionDialogSetting = "cw_permission_dialog_setting";

		public static final String cwPermissionTipsInit = "cw_permission_tips_init";

		public static final String cwPermissionTipsBeforeExternalStorage = "cw_permission_tips_before_external_storage";

		public static final String cwPermissionTipsRationalExternalStorage = "cw_permission_tips_rational_external_storage";

		public static final String cwPermissionTipsMissingExternalStorage = "cw_permission_tips_missing_external_storage";

		/**
		 * These two values equal DrawableIds.cwVoucherSelected and DrawableIds.cwVoucherUsed
		 * exactly. Java interns equal string literals, so each pair is the same String instance,
		 * and neither == nor equals can tell which group a value came from. Only the constant
		 * chosen in code records that.
		 */
		public static final String cwVoucherSelected = "cw_voucher_selected";

		public static final String cwVoucherUsed = "cw_voucher_used";

		public static final String cwInputErrorCodeEmpty = "cw_input_error_code_empty";

		public static final String cwInputErrorPhoneFormatWrong = "cw_input_error_phone_format_wrong";

		public static final String cwInputErrorCodeWrong = "cw_input_error_code_wrong";

		public static final String cwInputErrorAccountFormatTip = "cw_input_error_account_format_tip";

		public static final String cwInputErrorAccountForbiddenCharacters = "cw_input_error_account_forbidden_characters";

		public static final String cwInputErrorOldPswEmpty = "cw_input_error_old_psw_empty";

		public static final String cwInputErrorNewPswEmpty = "cw_input_error_new_psw_empty";

		public static final String cwInputErrorNeedDifferentPsw = "cw_input_error_need_different_psw";

		/**
		 * There are three get-code strings here (success, count_down_text and resend); cw_get_code
		 * itself is a fourth, declared earlier.
		 */
		public static final String cwGetCodeSuccess = "cw_get_code_success";

		public static final String cwGetCodeCountDownText = "cw_get_code_count_down_text";

		public static final String cwGetCodeResend = "cw_get_code_resend";

		public static final String cwUserAgreementTip = "cw_user_agreement_tip";

		public static final String cwRegisterCapture = "cw_register_capture";

		public static final String cwInputErrorPswNotSame = "cw_input_error_psw_not_same";

		public static final String cwResetPswSuccess = "cw_reset_psw_success";

		/**
		 * cw_custom_service_title and cw_custom_service_phone share custom_service, while
		 * DrawableIds.cwCallCustomerServiceIv uses customer_service, so the two spellings are
		 * separate keys.
		 */
		public static final String cwCustomServiceTitle = "cw_custom_service_title";

		public static final String cwNoSim = "cw_no_sim";

		public static final String cwCopySuccess = "cw_copy_success";

		public static final String cwNewVersionFound = "cw_new_version_found";

		public static final String cwUpdateLater = "cw_update_later";

		public static final String cwUpdateRightNow = "cw_update_right_now";

		public static final String cwInstallRightNow = "cw_install_right_now";

		public static final String cwExitGame = "cw_exit_game";

		public static final String cwEnterGame = "cw_enter_game";

		public static final String cwDownloading = "cw_downloading";

		public static final String cwDownloadCancelTip = "cw_download_cancel_tip";

		/**
		 * The cw_string_error_ family continues with the ordernum and epay psw keys below.
		 * cw_unknown further down is a separate value from cw_string_error_unknown.
		 */
		public static final String cwStringErrorUnknown = "cw_string_error_unknown";//"未知错误"

		public static final String cwStringErrorJsonParse = "cw_string_error_json_parse";//"请求json解析错误"

		public static final String cwStringErrorReceiveNullData = "cw_string_error_receive_null_data";//"接受到无效数据"

		public static final String cwStringErrorNetworkDisconnected = "cw_string_error_network_disconnected";//"当前无可用的网络链接"

		public static final String cwStringErrorRequestFail = "cw_string_error_request_fail";//"请求失败"

		public static final String cwStringErrorRequestParam = "cw_string_error_request_param";//"请求参数错误"

		public static final String cwStringErrorOrdernumRepeat = "cw_string_error_ordernum_repeat"; // 订单号重复错误码

		public static final String cwStringErrorEpayPswWrong = "cw_string_error_epay_psw_wrong";

		public static final String cwDeleteAccountTip = "cw_delete_account_tip";// 提示信息

		public static final String cwSure = "cw_sure";//“确定”

		public static final String cwCancel = "cw_cancel";//“取消”

		public static final String cwTips = "cw_tips";//“提示”

		public static final String cwUnknown = "cw_unknown";//“未知”

		/**
		 * The final input-error run covers account and password emptiness, length and format.
		 * cw_input_error_phone_empty here pairs with cw_input_error_phone_format_wrong, declared
		 * earlier.
		 */
		public static final String cwInputErrorAccountEmpty = "cw_input_error_account_empty";

		public static final String cwInputErrorPasswordEmpty = "cw_input_error_password_empty";

		public static final String cwInputErrorAccountLengthWrong = "cw_input_error_account_length_wrong";

		public static final String cwInputErrorPasswordLengthWrong = "cw_input_error_password_length_wrong";

		public static final String cwInputErrorPasswordFormatWrong = "cw_input_error_password_format_wrong";

		public static final String cwInputErrorPhoneEmpty = "cw_input_error_phone_empty";//“您尚未输入手机号”

	}

}
