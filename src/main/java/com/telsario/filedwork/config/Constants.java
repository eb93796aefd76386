package com.telsario.filedwork.config;

/**
 * Addresses of the backend. All of them stand on one root: the system property telsario.backend
 * (a URL), else the stand-in server on this machine at the port of the property
 * telsario.backend.port (default 18089). Each service's path is its constant's name in lower
 * case: the employee services (answers: success, info, result) under /employee/, the gateway's
 * (answers: code, msg, info) under /superapi/.
 */
public class Constants {

    private static final String BACKEND = backend();

    private static String backend() {
        String url = System.getProperty("telsario.backend", "http://localhost:" + Integer.getInteger("telsario.backend.port", 18089));
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    public static String getDatabaseUrl() {
        return BACKEND + "/employee/";
    }

    public static String getGateWayUrl() {
        return BACKEND;
    }

    public static String getWebUrl() {
        return BACKEND + "/web";
    }

    public static String getBusinessWebUrl() {
        return BACKEND + "/business";
    }

    public static String getJobPerformanceUrl() {
        return getWebUrl() + "/job_performance";
    }

    private static String employee(String path) {
        return getDatabaseUrl() + path;
    }

    private static String gateway(String path) {
        return BACKEND + "/superapi/" + path;
    }

    private static String web(String path) {
        return getWebUrl() + "/" + path;
    }

    public static final String ANASYS_RECEIVABLE_TRUN_DAYS = employee("anasys_receivable_trun_days");
    public static final String ANASYS_SALE_REACH_DETAIL = employee("anasys_sale_reach_detail");
    public static final String ANASYS_SKU_STOCK_BETAILPG = employee("anasys_sku_stock_betailpg");
    public static final String ANASYS_STOCK_TRUN_DAYS = employee("anasys_stock_trun_days");
    public static final String ANASYS_STOCK_TRUN_DAYS_BRAND = employee("anasys_stock_trun_days_brand");
    public static final String ANASYS_SUMMARY_DETAIL_PG = employee("anasys_summary_detail_pg");
    public static final String ANASYS_ZH_SCOURE_DEATIL = employee("anasys_zh_scoure_deatil");
    public static final String APP_UPDATE = employee("app_update");
    public static final String AREA_GEGION = employee("area_gegion");
    public static final String AREA_QUERY_AREA = employee("area_query_area");
    public static final String AREA_QUERY_AREA_BY_CONDITION = gateway("area_query_area_by_condition");
    public static final String AREA_QUERY_BIGAREA = employee("area_query_bigarea");
    public static final String AREA_QUERY_DEPARTMENT = employee("area_query_department");
    public static final String AREA_QUERY_DEPARTMENT_BY_CONDITION = gateway("area_query_department_by_condition");
    public static final String COMMENT_FOLLOWUSER = employee("comment_followuser");
    public static final String COMMENT_SAVE = employee("comment_save");
    public static final String COMMENT_THUMBUP = employee("comment_thumbup");
    public static final String COMMIT_OPEN_PURCHASE = employee("commit_open_purchase");
    public static final String CUSTOMERV2_QUERY_CATEGORY = employee("customerv2_query_category");
    public static final String CUSTOMER_ADD = employee("customer_add");
    public static final String CUSTOMER_ADDRESS_LIST = employee("customer_address_list");
    public static final String CUSTOMER_ADD_CONTACT = employee("customer_add_contact");
    public static final String CUSTOMER_CHECK_PHONE = employee("customer_check_phone");
    public static final String CUSTOMER_CONTACT_LIST = employee("customer_contact_list");
    public static final String CUSTOMER_CONTACT_OPENACCOUNT = employee("customer_contact_openaccount");
    public static final String CUSTOMER_DETAIL = employee("customer_detail");
    public static final String CUSTOMER_IDCARDINFO = employee("customer_idcardinfo");
    public static final String CUSTOMER_LABEL = employee("customer_label");
    public static final String CUSTOMER_LEVEL_EXPLAIN = employee("customer_level_explain");
    public static final String CUSTOMER_LIST = gateway("customer_list");
    public static final String CUSTOMER_QUERY_CSTBASE = employee("customer_query_cstbase");
    public static final String CUSTOMER_SCALE_EXPLAIN = employee("customer_scale_explain");
    public static final String CUSTOMER_SEARCH = gateway("customer_search");
    public static final String CUSTOMER_SEARCH_BRANCHNAME = employee("customer_search_branchname");
    public static final String CUSTOMER_SEARCH_BY_PAGE = gateway("customer_search_by_page");
    public static final String CUSTOMER_SEARCH_NAMEPHONE = employee("customer_search_namephone");
    public static final String CUSTOMER_SEARCH_PHONE = employee("customer_search_phone");
    public static final String CUSTOMER_TOCERTIFY = employee("customer_tocertify");
    public static final String CUSTOMER_UPDATE_CONTACT = employee("customer_update_contact");
    public static final String CUSTOMER_UPDATE_LABEL = employee("customer_update_label");
    public static final String CUSTOMER_VISIT = employee("customer_visit");
    public static final String CUSTOME_UPDATE_BASE_CUSTOMER = employee("custome_update_base_customer");
    public static final String DELETE_SEARCH_CST_HISTORY = gateway("delete_search_cst_history");
    public static final String DELETE_USER_SEARCH_ITEMHISTORY = gateway("delete_user_search_itemhistory");
    public static final String DEL_TEMPLET = employee("del_templet");
    public static final String DEPARMENT_TASKLIST = employee("deparment_tasklist");
    public static final String DEPARTMENT_TEMPLET_LIST = employee("department_templet_list");
    public static final String EMPLOYEELIST_BY_DEPARTMENTIDLIST = employee("employeelist_by_departmentidlist");
    public static final String EMPLOYEE_LIST_DEPARTMENT = employee("employee_list_department");
    public static final String EXPLAIN_TARGET = employee("explain_target");
    public static final String FILE_UPLOAD_FILE_BATCH = employee("file_upload_file_batch");
    public static final String FEEDBACK_SAVE = employee("feedback_save");
    public static final String FOLLOW_DEPARTMENT_DETAILLIST = employee("follow_department_detaillist");
    public static final String FOLLOW_TASKLIST = employee("follow_tasklist");
    public static final String FUNC_EVALUATION = employee("func_evaluation");
    public static final String FUNC_EVALUATION_LIST = employee("func_evaluation_list");
    public static final String FUNC_EVALUATION_PRAISE = employee("func_evaluation_praise");
    public static final String GET_CODE_INFO_BY_SCAN = gateway("get_code_info_by_scan");
    public static final String GET_COMMENTS_BYPAGE = employee("get_comments_bypage");
    public static final String GET_CST_SCALEADNTAG = employee("get_cst_scaleadntag");
    public static final String GET_ID_NUMBER = employee("get_id_number");
    public static final String GET_LICENSE = employee("get_license");
    public static final String GET_MY_FILE_LIST = employee("get_my_file_list");
    public static final String GET_QR_CODE = gateway("get_qr_code");
    public static final String GET_SKUBASEINFO_BY_SCANCODE = gateway("get_skubaseinfo_by_scancode");
    public static final String GET_SYS_CONFIG = gateway("get_sys_config");
    public static final String GET_USERINFO_FOR_EVENT = employee("get_userinfo_for_event");
    public static final String GET_USER_AUTH = gateway("get_user_auth");
    public static final String GET_USER_SEARCH_ITEMHISTORY = gateway("get_user_search_itemhistory");
    public static final String GET_VIN_BY_IMAGE = gateway("get_vin_by_image");
    public static final String HOME_CUSTOMER = employee("home_customer");
    public static final String HOME_MESSAGE_CLASSIFYLIST = gateway("home_message_classifylist");
    public static final String HOME_MESSAGE_DELETE_MESSAGE_CLASSIDY = gateway("home_message_delete_message_classidy");
    public static final String HOME_MESSAGE_DETAIL_LIST = gateway("home_message_detail_list");
    public static final String HOME_MESSAGE_QUERY_UNREAD = gateway("home_message_query_unread");
    public static final String HOME_MESSAGE_READBYID = gateway("home_message_readbyid");
    public static final String HOME_MESSAGE_TYPE = employee("home_message_type");
    public static final String IM_GROUP_ADD_NEWMSG = gateway("im_group_add_newmsg");
    public static final String IM_GROUP_CHAT_LIST = gateway("im_group_chat_list");
    public static final String IM_GROUP_CHAT_MSG_DEALINVITE = employee("im_group_chat_msg_dealinvite");
    public static final String IM_GROUP_DELETE = gateway("im_group_delete");
    public static final String IM_GROUP_DETAIL = gateway("im_group_detail");
    public static final String IM_GROUP_GET_CSTINFO = gateway("im_group_get_cstinfo");
    public static final String IM_GROUP_INFO_CHANGE_OWNER = gateway("im_group_info_change_owner");
    public static final String IM_GROUP_INFO_FREE_SET = gateway("im_group_info_free_set");
    public static final String IM_GROUP_INFO_NAME_UPDATE = gateway("im_group_info_name_update");
    public static final String IM_GROUP_PEOPLE = gateway("im_group_people");
    public static final String IM_GROUP_PEOPLE_ADD = employee("im_group_people_add");
    public static final String IM_GROUP_PEOPLE_DELETE = gateway("im_group_people_delete");
    public static final String IM_GROUP_TELSARIO_EMPLOYEES = gateway("im_group_telsario_employees");
    public static final String IM_QUERY_CONTACTSER_INFO = gateway("im_query_contactser_info");
    public static final String IM_SEND_ACTIVITIES_NORMAL = gateway("im_send_activities_normal");
    public static final String IM_SEND_ACTIVITIES_TOPIC = gateway("im_send_activities_topic");
    public static final String INIT_TEMPLATE = employee("init_template");
    public static final String JUDGE_CODE = employee("judge_code");
    public static final String JUDGE_PRIVATE_PASSWORD = employee("judge_private_password");
    public static final String KNOW_ARTICLELIST = employee("know_articlelist");
    public static final String KNOW_SUBJECTLIST = employee("know_subjectlist");
    public static final String KNOW_VIDEOLIST = employee("know_videolist");
    public static final String KNOW_VIEWVIDEO = employee("know_viewvideo");
    public static final String LOGIN_SUPERMAN = gateway("login_superman");
    public static final String LOGOUT_SUPERMAAN = gateway("logout_supermaan");
    public static final String MANAGE_BOARD = employee("manage_board");
    public static final String MENU2_CARDLIST = employee("menu2_cardlist");
    public static final String MENU2_CUSTOMER_BUSINESSAREA = employee("menu2_customer_businessarea");
    public static final String MENU2_CUSTOMER_UPGRADE = employee("menu2_customer_upgrade");
    public static final String MENU2_FOLLOWCUSTOMER_CANCEL = employee("menu2_followcustomer_cancel");
    public static final String MENU2_FOLLOWCUSTOMER_LIST = employee("menu2_followcustomer_list");
    public static final String MENU2_INDEX = employee("menu2_index");
    public static final String MENU2_INTELLECTUALLY = employee("menu2_intellectually");
    public static final String MENU2_MINE = employee("menu2_mine");
    public static final String MENU2_SAVE_MYCARD = employee("menu2_save_mycard");
    public static final String MENU_FUNCTIONMENU = employee("menu_functionmenu");
    public static final String MENU_MANAGE = employee("menu_manage");
    public static final String MENU_SAVEMYMENU = employee("menu_savemymenu");
    public static final String MGTBOARD_ADDFOLLOW_DEPARTMENT = employee("mgtboard_addfollow_department");
    public static final String MGTBOARD_DEPAETMENT_SCORE_DETAIL = employee("mgtboard_depaetment_score_detail");
    public static final String MGTBOARD_DEPARTMENT_LIST = employee("mgtboard_department_list");
    public static final String MGTBOARD_MSG_LIST = employee("mgtboard_msg_list");
    public static final String MGTBOARD_MSG_UPDATE = employee("mgtboard_msg_update");
    public static final String MGTBOARD_SELECT_PINLEI = employee("mgtboard_select_pinlei");
    public static final String MGTBOARD_SELECT_PINPAI = employee("mgtboard_select_pinpai");
    public static final String MGTBOARD_UNFOLLOW_DEPARTMENT = employee("mgtboard_unfollow_department");
    public static final String MY_TASKLIST = employee("my_tasklist");
    public static final String NEXT_VALIDATE = employee("next_validate");
    public static final String OPEN_PURCHASE_INIT = employee("open_purchase_init");
    public static final String ORDER_LIST = gateway("order_list");
    public static final String PAY_GET_PAY_URL = employee("pay_get_pay_url");
    public static final String PERFORMANCE_MONTH = employee("performance_month");
    public static final String PERFORMANCE_QUERY = employee("performance_query");
    public static final String PERFORMANCE_QUERY_DETAIL = employee("performance_query_detail");
    public static final String PERFORMANCE_QUERY_HISTORY = employee("performance_query_history");
    public static final String PO_PROJECT_ONLINE = employee("po_project_online");
    public static final String PO_PROJECT_RELATE = employee("po_project_relate");
    public static final String PO_TRAIN_DETAIL = employee("po_train_detail");
    public static final String PO_TRAIN_HOME = employee("po_train_home");
    public static final String PROFIT_ANALYSIS_INDEX = employee("profit_analysis_index");
    public static final String PROJECT_ADD_SCHEME = employee("project_add_scheme");
    public static final String PROJECT_DATE_LIST = employee("project_date_list");
    public static final String PROJECT_SCHEME_DETAIL = employee("project_scheme_detail");
    public static final String PROJECT_TRAIN_LIST = employee("project_train_list");
    public static final String PROJECT_VISIT_LIST = employee("project_visit_list");
    public static final String PWD_CHECK_PHONE = employee("pwd_check_phone");
    public static final String PWD_FORGET = employee("pwd_forget");
    public static final String PWD_GET_PHONEOA = employee("pwd_get_phoneoa");
    public static final String QUERT_SEARCH_CST_HISTORY = gateway("quert_search_cst_history");
    public static final String QUERY_CARMODEL_BY_CONDITION = gateway("query_carmodel_by_condition");
    public static final String QUERY_CITIES = employee("query_cities");
    public static final String QUERY_CUSTOMER_ID = gateway("query_customer_id");
    public static final String QUERY_CUSTOMER_LIST = gateway("query_customer_list");
    public static final String QUERY_DISTRICTS = employee("query_districts");
    public static final String QUERY_EMPLOYEE = gateway("query_employee");
    public static final String QUERY_PROVINCES = employee("query_provinces");
    public static final String QUERY_VEHICLE_CHILD_TYPE = gateway("query_vehicle_child_type");
    public static final String QUERY_VEHICLE_TYPE = gateway("query_vehicle_type");
    public static final String QUOTATION_CREATE = gateway("quotation_create");
    public static final String QUOTATION_DETAIL = gateway("quotation_detail");
    public static final String QUOTATION_DETAIL_ACCLIST = gateway("quotation_detail_acclist");
    public static final String QUOTATION_DETAIL_CSTINFO = gateway("quotation_detail_cstinfo");
    public static final String QUOTATION_INIT = gateway("quotation_init");
    public static final String QUOTATION_LIST_QUERY = gateway("quotation_list_query");
    public static final String QUOTATION_UPDATE = gateway("quotation_update");
    public static final String REPORT = employee("report");
    public static final String REPORT_CUSTOMER_UPGRADE = employee("report_customer_upgrade");
    public static final String REPORT_DISTRIBUTION = employee("report_distribution");
    public static final String RESET_PASSWORD = employee("reset_password");
    public static final String RESET_PRIVATE_PASSWORD = employee("reset_private_password");
    public static final String SALE_ORDER_CREATE = gateway("sale_order_create");
    public static final String SAVE_SEARCH_CST_HISTORY = gateway("save_search_cst_history");
    public static final String SCORE_WEIGHTING = employee("score_weighting");
    public static final String SCRAP_ADD_CAR = gateway("scrap_add_car");
    public static final String SCRAP_GET_CARTITEM_COUNT = gateway("scrap_get_cartitem_count");
    public static final String SCRAP_SCAN = gateway("scrap_scan");
    public static final String SC_BILL_STOCKIN_DETAIL = gateway("sc_bill_stockin_detail");
    public static final String SC_BILL_STOCKIN_DETAIL_COMBINE = gateway("sc_bill_stockin_detail_combine");
    public static final String SC_BILL_STOCKIN_LIST = gateway("sc_bill_stockin_list");
    public static final String SC_BILL_STOCKOUT_DETAIL = gateway("sc_bill_stockout_detail");
    public static final String SC_BILL_STOCKOUT_DETAIL_COMBINE = gateway("sc_bill_stockout_detail_combine");
    public static final String SC_BILL_STOCKOUT_LIST = gateway("sc_bill_stockout_list");
    public static final String SC_GET_PRODUCTDETAIL_URL = employee("sc_get_productdetail_url");
    public static final String SC_GET_WMS_BUSINESSTYPE = gateway("sc_get_wms_businesstype");
    public static final String SC_GET_WMS_STOCKIN_STATUS = gateway("sc_get_wms_stockin_status");
    public static final String SC_GET_WMS_STOCKOUT_STATUS = gateway("sc_get_wms_stockout_status");
    public static final String SC_SAVE_STOCKIN = gateway("sc_save_stockin");
    public static final String SC_SAVE_STOCKOUT = gateway("sc_save_stockout");
    public static final String SC_STOCKIN_CANCEL = gateway("sc_stockin_cancel");
    public static final String SC_STOCKIN_QUERY_SCANLIST = gateway("sc_stockin_query_scanlist");
    public static final String SC_STOCKIN_SCAN_BARCODE = gateway("sc_stockin_scan_barcode");
    public static final String SC_STOCKIN_SCAN_CABINETCODE = gateway("sc_stockin_scan_cabinetcode");
    public static final String SC_STOCKIN_SCAN_GETBATTERYCODEVALIDINFO = gateway("sc_stockin_scan_getbatterycodevalidinfo");
    public static final String SC_STOCKIN_SCAN_QUERY_SHELFON = gateway("sc_stockin_scan_query_shelfon");
    public static final String SC_STOCKIN_SUBMIT = gateway("sc_stockin_submit");
    public static final String SC_STOCKOUT_CANCEL = gateway("sc_stockout_cancel");
    public static final String SC_STOCKOUT_SCAN_SKU = gateway("sc_stockout_scan_sku");
    public static final String SC_STOCKOUT_SUBMIT = gateway("sc_stockout_submit");
    public static final String SC_STOREHOUSE_MANAGE = employee("sc_storehouse_manage");
    public static final String SELECT_TEMPLET = employee("select_templet");
    public static final String SELF_TEMPLATE_LIST = employee("self_template_list");
    public static final String SEND_CODE = employee("send_code");
    public static final String SEND_CODE_VALIDATE = employee("send_code_validate");
    public static final String STORE_PRODUCT_ANALYZE_DETAIL = employee("store_product_analyze_detail");
    public static final String STORE_PRODUCT_SLOW = employee("store_product_slow");
    public static final String SUBMIT_UPDATE = employee("submit_update");
    public static final String TASK_ADDFOLLOW = employee("task_addfollow");
    public static final String TASK_CANCEL = employee("task_cancel");
    public static final String TASK_DETAIL = employee("task_detail");
    public static final String TASK_UNFOLLOW = employee("task_unfollow");
    public static final String TEMPLATE_DEPARTMENT = employee("template_department");
    public static final String TEMPLATE_DETAIL = employee("template_detail");
    public static final String TO_CERTIFYXIN = employee("to_certifyxin");
    public static final String TRAIN_COMMIT_TRAIN = employee("train_commit_train");
    public static final String TRAIN_GET_DEPARTMENT_URL = employee("train_get_department_url");
    public static final String TRAIN_MY_TRAIN_LIST = employee("train_my_train_list");
    public static final String UPDATE_LICENSE_BYKEYWORD = employee("update_license_bykeyword");
    public static final String UPDATE_SAVE_TEMPLET = employee("update_save_templet");
    public static final String UPGRADE_ADD_INIT = employee("upgrade_add_init");
    public static final String UPGRADE_DEATIL = employee("upgrade_deatil");
    public static final String UPGRADE_HISTORY_SALES = employee("upgrade_history_sales");
    public static final String UPGRADE_LIST = employee("upgrade_list");
    public static final String UPGRADE_MANAGER_LEVEL = employee("upgrade_manager_level");
    public static final String UPGRADE_MANAGER_RULE_LEVEL = employee("upgrade_manager_rule_level");
    public static final String UPGRADE_MANAGER_SALES_DETAIL = employee("upgrade_manager_sales_detail");
    public static final String UPGRADE_MANAGER_SAVE = employee("upgrade_manager_save");
    public static final String UPGRADE_PLAN_FINISH_DATE = employee("upgrade_plan_finish_date");
    public static final String UPGRADE_QUIT = employee("upgrade_quit");
    public static final String UPGRADE_RECORD_LIST = employee("upgrade_record_list");
    public static final String UPGRADE_REFRESH_LEVEL = employee("upgrade_refresh_level");
    public static final String UPGRADE_UN_LIST = employee("upgrade_un_list");
    public static final String UPGRADE_VISIT_LIST = employee("upgrade_visit_list");
    public static final String VIN_ERROR_CORRECT = gateway("vin_error_correct");
    public static final String VISIT_ADD_PLAN = gateway("visit_add_plan");
    public static final String VISIT_DETAIL = employee("visit_detail");
    public static final String VISIT_EDITINIT = employee("visit_editinit");
    public static final String VISIT_EXPORT_TO_DING_TALK = gateway("visit_export_to_ding_talk");
    public static final String VISIT_GETCONTACTLIST = employee("visit_getcontactlist");
    public static final String VISIT_HISTORY = employee("visit_history");
    public static final String VISIT_LIST = employee("visit_list");
    public static final String VISIT_PLAN_DETAIL = employee("visit_plan_detail");
    public static final String VISIT_PLAN_HEAD = gateway("visit_plan_head");
    public static final String VISIT_PLAN_LIST = gateway("visit_plan_list");
    public static final String VISIT_RANKING_REPORT = employee("visit_ranking_report");
    public static final String VISIT_SAVEVISIT = employee("visit_savevisit");
    public static final String VISIT_SURVEY = gateway("visit_survey");
    public static final String VISIT_UPDATE_USER = employee("visit_update_user");
    public static final String WAREHOUSE_SELECT = web("warehouse_select");
}
