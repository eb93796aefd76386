/*
 * Holds the string names and a few int codes used when recording analytics events, grouped by app
 * area: common, home, scan, photo parsing, market, messaging, customer map, sharing, orders and
 * work orders. Values come in two forms: CamelCase strings such as PageVisit or RichScan, and
 * lowercase snake_case strings such as page_name or scan_vin. The existing comments describe the
 * snake_case ones as fields sent with an event. Some constants share a value, such as
 * COMMON_PAGE_TYPE and PAGE_TYPE, which are both page_type, so the sent data cannot tell which
 * constant was used.
 */
package com.telsario.filedwork.librarypublic.constant;

/**
 * 描述：用于数据埋点的常量值设置
 */
public class DataAnalyticsConstant {
    /*************************** 公共（用于App内所有页面） **********************************/
    /**
     * 用于通讯消息和服务号消息的所有页面
     */
    public static final String COMMON_MESSAGE_TYPE = "message_type";

    /**
     * 用户角色 如 销售顾问
     */
    public static final String USER_ROLE = "role";

    /**
     * 用户职务1 如 4s店管理员
     */
    public static final String USER_POSITION = "position";

    /**
     * 用户职务2 如 顾问
     */
    public static final String USER_POS = "post";

    /**
     * 进出页面标识
     */
    public static final String COMMON_PAGE_TYPE = "page_type";
    /**
     * 用户行为标识 如 搜索是查询行为，主动检索标签标识
     */
    public static final String USER_ACTION = "user_action";
    /**
     * 来源页面 如 通讯页
     */
    public static final String FROM_PAGE = "from_page";

    /**
     * 用于客服页面 聊天人分类
     * *
     */
    public static final String COMMON_CHAT_TYPE = "chat_type";

    /**
     * 记录搜索关键词
     * *
     */
    public static final String COMMON_KEYWORD = "key_word";

    /**
     * 记录查询方式
     * *
     */
    public static final String COMMON_QUERY_WAY = "query_way";

    /**
     * 是否有搜索结果 true表示有搜索结果
     * 无搜索结果需要上报到关键词无结果接口
     * *
     */
    public static final String COMMON_HAS_RESULT = "has_result";

    /**
     * 查询结果
     * 用作记录点击事件，区分表格查询
     * 如 点击了具体哪条表格查询结果
     * 点击了跳转到查看更多，点击了设备 如是点击了第1条表格记录 则给1
     * *
     */
    public static final String COMMON_QUERY_RESULT = "query_result";
    /**
     * Common key for the kind of click; its value matches no other constant here.
     */
    public static final String CLICK_TYPE = "click_type";

    /***************************  使用渠道 ***************************/
    public static final String CHANEL = "channel";

    /**************************** 首页Key **********************************/

    /**
     * 客户地图点击
     * *
     */
    public static final String CLICK_CUSTOMER_MAP = "CustomerMapClick";

    /**
     * 页面访问次数
     */
    public static final String PAGE_VISIT = "PageVisit";
    /**
     * 页面名称 如 丰富列表页
     * *
     */
    public static final String PAGE_NAME = "page_name";
    /**
     * 页面类型 如 基础表格页、丰富列表页、二维码扫描
     * *
     */
    public static final String PAGE_TYPE = "page_type";

    /**
     * 进入页面KEY
     */
    public static final String ENTRANCE_TYPE = "entrance_type";

    /**
     * 查看更多、扫描参数以及物料编码等的使用次数
     * *
     */
    public static final String APPLICATION_CLICK = "ApplicationClick";
    /**
     * 被点击页面菜单对应的menu_code
     * *
     */
    public static final String APPLICATION_CLICK_MENU_CODE = "menu_code";

    /**
     * Grouped with menu_code under the ApplicationClick section; its value is unique in this
     * class.
     */
    public static final String APPLICATION_CLICK_NAME = "application_name";
    /*********************************** 扫一扫 ******************************************/
    /**
     * 扫描成功
     * 使用次数统计
     * *
     */
    public static final String RICH_SCAN = "RichScan";
    /**
     * 扫描类型，Vin码、工单号、物料编码
     * *
     */
    public static final String SCAN_TYPE = "type";
    /**
     * 扫描到的Vin码
     * *
     * type为1时上传此字段
     */
    public static final String SCAN_VIN = "scan_vin";
    /**
     * 扫描到的工单号
     * type为2时上传此字段
     * *
     */
    public static final String SCAN_ODR = "scan_odr";
    /**
     * 扫描到的物料编码，这里可以有替换码
     * type为3时上传此字段
     * *
     */
    public static final String SCAN_GOOD = "scan_good";


    /**
     * These codes are the type values that the scan field comments refer to. For example, a VIN
     * scan reports type 1 and uploads scan_vin.
     */
    public static final int scanTypeVin = 1;//vin码

    public static final int scanTypeOdr = 2;//工单号

    /**
     * Codes run from 1 to 3 with no 0, so 0 or any other value matches no scan kind defined here.
     */
    public static final int scanTypeGood = 3;//物料编码

    /*********************************** 拍照解析 ***************************************/
    /**
     * VIN码图片上传/vinPicUpload
     * *
     */
    public static final String VIN_PIC_UPLOAD = "VinPicUpload";

    /**
     * 解析VIN图片
     * 解析VIN图片失败记录，用于后续修复
     */
    public static final String VIN_PIC_PARSE = "VinPicParse";


    /************************************ 市场管理--市场排行 **************************************/
    /**
     * 市场排行
     */
    public static final String MARKET_LIST = "MarketList";

    /**
     * 停留时间
     */
    public static final String STAY_TIME = "stay_time";

    /************************************ 市场管理--市场占有率 **************************************/
    public static final String MARKET_SHARE = "MarketsShare";

    /************************************ 通讯 群消息提醒设置 **************************************/
    /**
     * 页面访问次数
     */
    public static final String COMMUNICATE_PAGE_VIEW = "CommunicatePageView";

    /**
     * 消息通知设置
     */
    public static final String COMMUNICATE_NOTICE_SET = "CommunicateNoticeSet";
    /**
     * Same value as MSG_OPERATE_TYPE and MSG_EXTEND_OPERATE_TYPE, so an event carrying
     * operate_type cannot show which of the three constants set it.
     */
    public static final String NOTICE_SET_OPERATE_TYPE = "operate_type";

    /**
     * 0为关闭，1为开启
     */
    public static final String SEND_TYPE = "send_type";

    /************************************ 通讯 消息tabbar **************************************/
    /**
     * 页面访问次数
     */
    public static final String COMMUNICATE_MESSAGE_PAGE = "CommunicateMessagePage";


    /**
     * 未读消息数统计
     *
     */
    public static final String NOT_READ_NUM = "not_read_num";


    /************************************ 通讯 发送营销信息 **************************************/
    /**
     * 页面访问次数
     */
    public static final String COMMUNICATE_SEND_MARKETING = "CommunicateSendMarketing";

    /**
     *
     * MARKETING_TYPE 0推送通知
     *
     */

    public static final String MARKETING_TYPE = "marketing_type";

    /**
     * Paired with marketing_type in the marketing send section, where the type comment lists only
     * 0, for push notifications.
     */
    public static final String MARKETING_NAME = "marketing_name";

    /************************************ 通讯 发信 **********************************************/

    /**
     * 发信接口
     */
    public static final String COMMUNICATE_MSG_SEND = "CommunicateMessageSend";

    /**
     *
     * 0表盘，1车讯说，2送保养，3预约回收，4预约试驾，9第三方app推送
     * 9 对应event:MarketingSend
     */

    public static final String DIRECT_TYPE = "direct_type";

    /**
     * Paired with direct_type, whose comment maps 0 to 4 and 9 to message kinds and ties 9 to the
     * MarketingSend event.
     */
    public static final String DIRECT_CONTENT = "direct_content";

    /**
     * content 代表消息内容
     */
    public static final String CONTENT = "content";

    /************************************ 通讯 消息分享 **************************************/

    /**
     * 页面访问次数
     */
    public static final String COMMUNICATE_MESSAGE_EXTEND_CLICK = "CommunicateMessageeExtendClick";


    /************************************ 通讯 消息二级页/操作详情 **************************************/
    /**
     * 页面访问次数
     */
    public static final String COMMUNICATE_MSG_OPERATION = "CommunicateMessageOperation";

    /**
     * Both constants equal operate_type, so if both are put into one map, the later put overwrites
     * the earlier entry.
     */
    public static final String MSG_OPERATE_TYPE = "operate_type";
    public static final String MSG_EXTEND_OPERATE_TYPE = "operate_type";


    /************************************ 通讯 聊天表情 **************************************/
    /**
     * 表情和符号使用
     */
    public static final String COMMUNICATE_EMOTICONS_CLICK = "CommunicateEmoticonsClick";

    /**
     * 0为表情，1为符号
     */
    public static final String EMOTICONS_TYPE = "emoticons_type";

    /**
     * 使用表情有关的事件需要上传以下数据
     */
    public static final String SHARE_CONTENT = "share_content";

    /************************************ 通讯 聊天二级页面 **************************************/
    /**
     * 客户ID
     */
    public static final String CUSTOMER_CST_ID = "cst_id";


    /************************************ 客户 客户地图二级页面相关 start **************************************/
    /**
     * 页面访问次数
     */
    public static final String CUSTOMER_SELECTED = "CustomerSelected";
    /**
     * 客户名称 访问的是哪个客户
     *
     */
    public static final String CUSTOMER_CST_NAME = "cst_name";
    /**
     * 第几个客户 访问的是客户列表里的第几个客户 从1开始
     *
     */
    public static final String CUSTOMER_CHECK_INDEX = "check_index";

    /**
     * 客户地图关键词联想词结果 list
     *
     */
    public static final String CUSTOMER_KEYWORD_ASSOCIATE = "CustomerKeyWordAssociate";

    /**
     * 客户地图关键词搜索结果条数
     *
     */
    public static final String CUSTOMER_KEYWORD_RESULT = "CustomerKeyWordResult";
    /************************************ 客户 客户地图二级页面相关 end **************************************/


    /************************************ 共享 分享 start **************************************/
    /**
     * 分享类型
     */
    public static final String SHARE_TYPE = "share_type";

    /**
     * 分享方式
     */
    public static final String SHARE_WAY = "share_way";
    /************************************ 共享 分享 end **************************************/


    /************************************ 订单 start **************************************/
    /************** 原值发送埋点 ******************/
    /**
     * 传入"首页菜单"栏的具体menu_code
     */
    public static final String ORDER_TYPE = "OrderType";

    /************************************ 订单 end **************************************/

    /************************************ 工单 start **************************************/
    public static final String STORE_ID = "store_id";
    /**
     * Together with STORE_ID, these keys carry store and employee details for work-order events.
     */
    public static final String STORE_NAME = "store_name";
    public static final String EMPLOYER_NAME = "employer_name";
    public static final String EMPLOYER_ENTER_TIME = "employer_enter_time";
    public static final String EMPLOYER_NO = "employer_no";
    public static final String EMPLOYER_SEX = "employer_sex";
    /**
     * page_from differs from the common from_page key, so the two are recorded as separate fields.
     */
    public static final String PAGE_FROM = "page_from";

    /************************************ 工单 end **************************************/

}
