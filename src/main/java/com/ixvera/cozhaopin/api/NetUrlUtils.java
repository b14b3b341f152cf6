/*
 * Holds the app's HTTP endpoint addresses as shared static strings and turns image names into full
 * URLs. The server root comes from the cozhaopin.domain system property, falling back to a
 * built-in default, and BASE_URL adds the api/v1/ prefix. Most endpoint constants are BASE_URL
 * plus a fixed path segment, so their values are set once, when the class initializes. WeChat
 * OAuth addresses are built from a separate WX_HOST setting, and three agreement pages are
 * absolute literals. The fields are not final, so a later assignment to DOMAIN or BASE_URL does
 * not rebuild the constants derived from them; the property must be set before the class first
 * loads.
 */
package com.ixvera.cozhaopin.api;

import com.ixvera.commoncore.utils.StringUtils;

/**
 * Every member is static, so callers read the fields through the class name, and any assignment to
 * a field is seen by every reader in the process.
 */
public class NetUrlUtils {

    public static String DOMAIN = System.getProperty("cozhaopin.domain", "https://app.service.example/");
    public static String BASE_URL = DOMAIN + "api/v1/";
    /**
     * WeChat OAuth addresses are independent of DOMAIN, so switching servers never changes them;
     * their host comes from a setting of its own.
     */
    public static String WX_HOST = System.getProperty("cozhaopin.wx", "https://api.weixin.qq.com/");
    public static String WX_GET_AUTH = WX_HOST + "sns/oauth2/access_token";
    /**
     * Also fixed at class load from WX_HOST; sns/userinfo is the WeChat call that returns profile
     * data for the token obtained through the access_token call.
     */
    public static String WX_GET_USER_INFO = WX_HOST + "sns/userinfo";


    //获取验证码
    public static String GET_CODE = BASE_URL + "5f8aa4831930c";
    //注册
    public static String REGISTER = BASE_URL + "5f8aae3948d36";
    //密码登录
    public static String LOGIN = BASE_URL + "5f8ceecf3e7fb";
    //验证码登录
    public static String LOGIN_CODE = BASE_URL + "5f8cefb6a331f";
    //忘记密码
    public static String FORGET_PWD = BASE_URL + "5f8cffbe9833a";
    //修改密码
    public static String MODIFY_PWD = BASE_URL + "5fa5f5dc3157f";
    //校验验证码
    public static String CHECK_CODE = BASE_URL + "62a846743028a";
    //通过验证码修改密码
    public static String PHONE_CHANGE_PASS = BASE_URL + "62b9172f01186";
    //修改手机号
    public static String MODIFY_PHONE = BASE_URL + "5fa5f9846d57f";
    //帮助列表
    public static String HELP_LIST = BASE_URL + "5f44ea5734fc9";
    //帮助列表详情
    public static String HELP_LIST_DETAIL = BASE_URL + "5f44ea9a48b16";
    //邀请分享
    public static String INVITE_SHARE = BASE_URL + "5fa632ac3aeba";
    //我的团队
    public static String INVITE_MEMBER = BASE_URL + "5fa63e9493107";
    //收藏企业
    public static String COLLECT_COM = BASE_URL + "5f9d138ac225d";
    //订单列表
    public static String ORDER_LIST = BASE_URL + "62c2adceb1550";
    //图片上传
    public static String UPLOAD_IMG = BASE_URL + "5f8d100d4a3ad";
    //获取网站配置
    public static String CONFIG = BASE_URL + "5f8e51f490138";
    //获取三级职位
    public static String POS_THIRD_LEVEL = BASE_URL + "5f8ea1f4bb4af";
    //获取三级行业
    public static String INDUSTRY_THIRD_LEVEL = BASE_URL + "5f8e54fa518e8";
    //创建简历
    public static String ADD_RESUME = BASE_URL + "5f8fc844c41d6";
    //教育经历
    public static String ADD_EDU = BASE_URL + "5f8ff898b6cda";
    //获取简历
    public static String GET_RESUME = BASE_URL + "5f8f954d646c6";
    //企业完善资料
    public static String COMPLETE_COM_INFO = BASE_URL + "5f9121ea0405b";
    //获取企业信息
    public static String GET_COM_INFO = BASE_URL + "5f9121ccb97a4";
    //发布招聘
    public static String RELEASE_POS = BASE_URL + "5f92430de4540";
    /**
     * Has a path segment distinct from RELEASE_POS, so the two constants reach different endpoints
     * and cannot be used in place of each other.
     */
    public static String RELEASE_HALF_POS = BASE_URL + "5f92778c23f25";
    //获取半职课程分类列表
    public static String GET_HALF_CLASSES = BASE_URL + "5f92746a19a1e";
    //获取半职职位列表
    public static String GET_HALF_POS = BASE_URL + "5f93f26c3824f";
    //获取日结招聘列表
    public static String GET_POS = BASE_URL + "5f93ed4d34df2";
    //获取轮播图
    public static String GET_BANNER = BASE_URL + "5c94aa1a043e7";
    //全部简历
    public static String GET_ALL_RESUME = BASE_URL + "5fa8dbe76faf3";
    //开启休息
    public static String SET_CLOSE_OR_OPEN = BASE_URL + "62b421944b86f";
    /**
     * Its path differs from SET_CLOSE_OR_OPEN just above, so reading this state and changing it go
     * to two separate endpoints.
     */
    public static String GET_CLOSE_STATUS = BASE_URL + "62b42f668bfeb";
    //获取热门搜索词
    public static String GET_HOT_WORD = BASE_URL + "5fa9e9e80aa2b";
    //全部企业
    public static String GET_ALL_COMPANY = BASE_URL + "5fa3bfd6c3b77";
    //招聘
    public static String GET_RECRUITMENT = BASE_URL + "5fa2465bc4fe3";
    //招聘详情
    public static String GET_RECRUITMENT_DETAIL = BASE_URL + "5fa24f9da36d1";
    //简历报名
    public static String RECRUITMENT_SIGN = BASE_URL + "5fa2576b7e9d0";
    /**
     * Distinct from RECRUITMENT_SIGN above; the names differ only by the GET_ prefix, but the
     * segments differ, so check which one a caller needs.
     */
    public static String GET_RECRUITMENT_SIGN = BASE_URL + "5fa257e712961";
    //获取腾讯云im
    public static String GET_IM_SIGN = BASE_URL + "5fab4be101f27";
    //通过会话列表id批量获取云通信会话详情数据
    public static String GET_CONVERSATION_LIST = BASE_URL + "5f6010f4df24a";
    public static String SEND_INTERVIEW_CONFIRM = BASE_URL + "5fa0f137940ed";
    //全部职位
    public static String ALL_POS = BASE_URL + "5f966ee9751f4";
    //推荐公司（最近温馨戳我）
    public static String REC_COM = BASE_URL + "5f9633830e1e2";
    //获取资讯banner
    public static String NEWS_BANNER = BASE_URL + "5c98e475427d2";
    //获取资讯分类
    public static String NEWS_CLASSES = BASE_URL + "5f96b4d612ef9";
    //获取新闻列表
    public static String NEWS_LIST = BASE_URL + "5f968795270a6";
    //新闻详情
    public static String NEWS_DETAIL = BASE_URL + "5f969d4bbf738";
    //最多赞
    public static String NEWS_LIKE_LIST = BASE_URL + "5f977de343d4a";
    //点赞
    public static String NEWS_AGREE = BASE_URL + "5f96b56cc0a69";
    //半职招聘
    public static String HALF_POS = BASE_URL + "5f967aa3ebb36";
    //获取个人信息
    public static String USER_INFO = BASE_URL + "5f90ff0e007ac";
    //语音类型
    public static String TALK_TYPE = BASE_URL + "63b51e0be2a80";
    //语音列表
    public static String TALK_LIST = BASE_URL + "63b51e419fcca";
    //语音广场列表
    public static String TALK_TOPIC_SQUARE_LIST = BASE_URL + "63b53931423ae";
    //根据主题id 获取主题评论列表
    public static String TALK_TOPIC_COMMENT_DETAIL = BASE_URL + "63b62752aed12";
    //语音详情
    public static String TALK_TOPIC_DETAIL = BASE_URL + "63b538bd187f9";
    //语音点赞和取消点赞
    public static String TALK_TOPIC_LIKE = BASE_URL + "63b545c2e2799";
    //加入黑名单
    public static String TALK_ADD_BACK_LIST = BASE_URL + "63b7bd23350e2";
    //发布评论
    public static String TALK_RELEASE_COMMENT = BASE_URL + "63b6293b20bb9";
    //获取阿里云存储
    public static String URL_ALI_OSS = BASE_URL + "5f432f5063d66";
    //删除我发布的语音
    public static String URL_DELETE_MY_TOPIC = BASE_URL + "63b545646365a";
    //删除我发布的评论
    public static String URL_DELETE_MY_COMMENT = BASE_URL + "63b62a56ca087";
    //发布主题前创建新主题
    public static String TALK_CREATE_NEW = BASE_URL + "63b51edb5eaa2";
    //发布主题key
    public static String TALK_SUBMIT_TALK = BASE_URL + "63b53c1853f33";
    //搜索职位对应薪资
    public static String SEARCH_SALARY = BASE_URL + "63b78ddbcfd33";
    //猎手个人中心统计信息
    public static String USER_COUNTS_INFO = BASE_URL + "62ea4f502ce4c";
    //公司个人中心统计信息
    public static String COMP_COUNTS_INFO = BASE_URL + "62e9d3d4b3293";
    //浏览列表
    public static String SKIM_LIST = BASE_URL + "62da4aeecca4a";
    /**
     * Uses a different segment from SKIM_LIST, so the two list requests are separate endpoints.
     */
    public static String SKIM_HALF_LIST = BASE_URL + "6406d374275e4";


    //用户登录绑定手机号
    public static String USER_BINDACCOUNT = BASE_URL + "5d7b7d4007529";
    /**
     * USER_BINDACCOUNT and this constant have different segments even though their names share a
     * stem.
     */
    public static String USER_BINDACCOUNT_INFO = BASE_URL + "5d7b9bd1c7d7c";
    //设置个人信息
    public static String SET_USER_INFO = BASE_URL + "5f911a485367e";
    //获取我的所有简历
    public static String GET_MY_ALL_RESUME = BASE_URL + "5f9f639b5a11a";
    //设置默认简历
    public static String SET_RESUME_DEFAULT = BASE_URL + "5f9f63ccdb560";
    //企业详情
    public static String COM_DETAIL = BASE_URL + "5f9cd2f019060";
    //评价面试
    public static String INTERVIEW_COMMNENT = BASE_URL + "5fa104e82e617";
    //获取公司面试评价列表数量
    public static String COMP_INTER_COMMENT_COUNTS = BASE_URL + "62ecc622dab73";
    //获取公司的面试评价列表
    public static String COMP_INTER_COMMENT = BASE_URL + "5fa104e82e617";
    /**
     * Built from BASE_URL like its neighbours, so it follows any cozhaopin.domain override set
     * before class load.
     */
    public static String TO_BLACK_COMP = BASE_URL + "62db9f432fa2c";
    //收藏/取消企业
    public static String COLLECT_ACTION_COM = BASE_URL + "5f9d127494c3a";
    //全职详情
    public static String ALL_JOB_DETAIL = BASE_URL + "5f97d0fadc3f6";
    //半职收藏
    public static String HALF_JOB_COLLECT = BASE_URL + "5f9b8268789d9";
    //全职收藏
    public static String ALL_JOB_COLLECT = BASE_URL + "5f9b8b89e7393";
    //全职职位收藏列表
    public static String ALL_JOB_COLLECT_LIST = BASE_URL + "5f9d18dc95491";
    //半职职位收藏列表
    public static String HALF_JOB_COLLECT_LIST = BASE_URL + "5f9d1d2b9ed8b";
    //热门城市
    public static String HOT_CITY = BASE_URL + "5f923ac6b2927";
    //半职详情
    public static String HALF_JOB_DETAIL = BASE_URL + "5f9a6ca14ead1";
    //半职报名
    public static String HALF_JOB_SIGN = BASE_URL + "5f9b7b4c7e5e9";
    //半职报名列表
    public static String HALF_JOB_SIGN_LIST = BASE_URL + "5f9f6dd15f110";
    //投递全职简历
    public static String SEND_RESUME_ALL_JOB = BASE_URL + "5f9ba9ed2cddc";
    /**
     * Uses a different segment from SEND_RESUME_ALL_JOB two lines up, and from
     * SEND_RESUME_ALL_JOB_LIST_DEL below.
     */
    public static String SEND_RESUME_ALL_JOB_LIST = BASE_URL + "5f9f7be93cb80";
    /**
     * Pairs with SEND_HALF_JOB_HAS_CHAT on the next line; the two use different segments, so the
     * full-time and half-time variants are separate endpoints.
     */
    public static String SEND_ALL_JOB_HAS_CHAT = BASE_URL + "62eb251a01a66";
    public static String SEND_HALF_JOB_HAS_CHAT = BASE_URL + "62eb2556a3bf8";
    /**
     * Not the same endpoint as WHO_LOOK_ME further down, despite the similar name; the two
     * segments differ.
     */
    public static String COM_LOOK_WHO = BASE_URL + "63ff2bd590d3e";
    //删除投递简历列表
    public static String SEND_RESUME_ALL_JOB_LIST_DEL = BASE_URL + "5f9f7c2cf0587";
    //聊天key
    public static String CHAT_KEY = BASE_URL + "5f5ee8e86c27b";
    //系统消息列表
    public static String SYSTEM_MSG = BASE_URL + "5cc56966e9287";
    //我收到的面试
    public static String MY_INTERVIEW = BASE_URL + "5fa0f959c78f4";
    //最新消息列表
    public static String MOST_NEW_SYS_MSG = BASE_URL + "5d67ac9454d53";
    //面试详情
    public static String INTER_DETAIL = BASE_URL + "5fa0ff919b30b";
    //面试状态
    public static String INTERVIEW_STATUS = BASE_URL + "5fa0f23c7629f";
    //提交面试评价
    public static String SUBMIT_COMMENT = BASE_URL + "5fa0f5ffa1238";
    //投机简历时接受简历
    public static String ACCEPT_RESUME = BASE_URL + "5fa3669e89216";
    //投机简历时不合适简历
    public static String DEL_ACCEPT_RESUME = BASE_URL + "5fa36dfcb2516";
    //设置求职意向
    public static String SET_HUNTER_INTENT = BASE_URL + "5f8ff76b8b5cf";
    //修改个人资料基本信息
    public static String MODIFY_PERSONAL_MSG = BASE_URL + "5f911a485367e";
    //修改简历基本信息
    public static String MODIFY_RESUME_BASE_MSG = BASE_URL + "5f8ff72c5dee4";
    //获取出勤数据
    public static String GET_ATTEND_DET = BASE_URL + "63fda6642a713";
    //提交考勤信息
    public static String SERVIDE_SCOR = BASE_URL + "6402fcc46f634";
    //获取公司的考勤评论标签列表
    public static String COMMENT_TAG_LIST = BASE_URL + "6402efbc05ae7";
    //删除未考勤的记录
    public static String DELETE_ATTEND = BASE_URL + "63fdb77566737";
    //修改工作经历
    public static String UPDATE_JOB_EXP = BASE_URL + "5f8ff7b18ed56";
    //删除工作经历
    public static String DEL_JOB_EXP = BASE_URL + "5f8ff7fe7969b";

    //删除教育经历
    public static String DEL_EDU_EXP = BASE_URL + "5f8ff8e10d95a";
    //修改教育经历
    public static String MODIFY_EDU_EXP = BASE_URL + "5f8ff898b6cda";
    //收藏简历列表
    public static String COLLECT_RESUME_LIST = BASE_URL + "5fa8ec23dad78";
    //收藏简历
    public static String COLLECT_RESUME = BASE_URL + "5fa8e8cc6e2ac";
    //半职报名列表
    public static String HALF_SIGN_UP_LIST = BASE_URL + "5fa3728e1a854";
    /**
     * Resolves to the same path as DELETE_HALF further down, so both names reach one endpoint.
     * Editing the segment in one field does not change the other.
     */
    public static String HALF_SIGN_UP_LIST_DELETE = BASE_URL + "5fa374f6df085";
    //我的聊天简历列表
    public static String CHATED_RESUME = BASE_URL + "5fa3982c9a6f2";
    //举报政策
    public static String REPORT_TYPE = BASE_URL + "5d63ba953ee01";
    //提交举报
    public static String SUBMIT_REPORT = BASE_URL + "5cc3f28296cf0";
    //求职者评价点赞
    public static String COMMENT_AGREE = BASE_URL + "5fa10d90921fd";
    /**
     * Concatenated with BASE_URL like the rest, so it moves with the domain property rather than
     * being an absolute page address.
     */
    public static String GET_H5 = BASE_URL + "5fa5fb51bc9eb";

    //微信登录验证
    public static String WX_LOGIN_CHECK = BASE_URL + "5f8cf14eb575c";
    //微信注册
    public static String WX_LOGIN = BASE_URL + "5f8cf1cb10714";

    //全职状态改变
    public static String CHANGE_STATUS = BASE_URL + "5f9270d4b5769";
    /**
     * Uses a segment different from CHANGE_STATUS just above.
     */
    public static String CHANGE_HALF_STATUS = BASE_URL + "5f928dac78b50";
    /**
     * Built at class load from BASE_URL, like the constants around it.
     */
    public static String DELETE_SIGN_UP = BASE_URL + "5f9f7462a283d";
    //查询工时职位详情
    public static String GET_WORK_DETAIL = BASE_URL + "603f3e61e4051";
    //查询半职职位详情
    public static String GET_WORK_HALF_DETAIL = BASE_URL + "603f3c269bf39";

    //版本更新
    public static String GET_ANDROID_UNDATE = BASE_URL + "5fa5fec0732fa";

    //删除半职报名列表
    public static String DELETE_HALF = BASE_URL + "5fa374f6df085";

    //取消简历报名
    public static String URL_CANCEL = BASE_URL + "60fa21d76a8f1";

    //获取取消原因
    public static String URL_CANCEL_REASON = BASE_URL + "62b586aa08e1e";

    //检查是否可以取消
    public static String URL_CANCEL_STATUS = BASE_URL + "60fa2181a3e84";
    //检查是否设置了支付密码
    public static String URL_PAY_PASS_STATUS = BASE_URL + "62c2b4ea6251e";
    //非全职资金明细
    public static String URL_MONEY_INFO = BASE_URL + "5cc45274d6be9";
    //vip获取积分明细列表
    public static String VIP_SCOR_DET = BASE_URL + "5d75bbc77d252";
    //充值配置列表
    public static String CODE_RECHARGE_LIST = BASE_URL + "5cd2b4631e656";


    /**
     * Uses a different segment from URL_MONEY_INFO, so the two money requests are separate
     * endpoints.
     */
    public static String URL_MONEY_INFO_RECORD = BASE_URL + "5cc45422e5c87";
    //申请提现
    public static String URL_WITHDROW = BASE_URL + "5ce25d5e1ffb8";
    //提现明细
    public static String URL_WITHDROW_DET = BASE_URL + "6119d1f232f97";

    //问题反馈
    public static String URL_FEEDBACKLIST = BASE_URL + "5cb97ad30ea88";

    //检查是否设置了支付密码
    public static String URL_CHECK_PAYPASS = BASE_URL + "62c2b4ea6251e";
    //设置支付密码
    public static String URL_SET_PAYPASS = BASE_URL + "62c2b492e085c";
    //切换是否可以接单
    public static String CHANGE_SIGN_STATUS = BASE_URL + "62e48585dfc05";

    /**
     * Fixed when the class loads; a later change of DOMAIN does not reach it.
     */
    public static String URL_CHANGE_IDENTITY = BASE_URL + "62a1c83063454";
    //用户vip信息
    public static String USER_VIP_INFO = BASE_URL + "62db9153c6acd";

    //企业vip信息
    public static String COMP_VIP_INFO = BASE_URL + "62a1a5b501473";

    //添加订单
    public static String ADD_ORDER = BASE_URL + "5d784b976769e";

    //微信支付
    public static String WECHAT_PAY = BASE_URL + "5d7868c138418";
    //支付宝支付
    public static String ALI_PAY = BASE_URL + "5d7a088403825";
    //余额支付
    public static String YU_E_PAY = BASE_URL + "62c2b676b7542";
    //最新订单列表
    public static String BUY_RECORD = BASE_URL + "62c2adceb1550";
    //获取生日红包的信息
    public static String ALL_OPEN_BILES = BASE_URL + "62a2b1442a1a3";
    //保存领取跟跟年龄的信息
    public static String SAVE_BILS_INFO = BASE_URL + "62a2ad00a9ae7";
    //获取生日红包的信息
    public static String BILS_DET = BASE_URL + "62a2b1a27a0b7";
    //获取生日红包的信息
    public static String BILS_RECENT_INFO = BASE_URL + "62da54561a61f";

    //获取职位费用
    public static String POS_FEE = BASE_URL + "62ad3a176a28a";

    //生成的推荐简历列表
    public static String MAKE_RESUME_LIST = BASE_URL + "62e779c6b9fe2";

    //嗨聊获取聊天列表前两个人员
    public static String HI_LIAO_CHAT = BASE_URL + "63eb2fffd0e98";
    //评价列表
    public static String EVALUATION_LIST = "" + BASE_URL;
    //投递列表
    public static String DELIVERY_LIST = "" + BASE_URL;
    //一键寻贤
    public static String COMPANY_SEARCH_LIST = BASE_URL + "6408248272237";
    //一键寻贤付费接口
    public static String COMPANY_SEARCH_TOMGJI = BASE_URL + "640833f30c20b";
    //猎手推荐付费接口
    public static String HUNTER_POS_TOMGJI = BASE_URL + "6408201861e70";





    /**
     * These six accretion constants, through GET_ACCRETION_CASE_SERVICE, each have a distinct
     * segment, except that the detail one below is shared with another field.
     */
    public static String GET_ACCRETION_SERVICE = BASE_URL + "63c5f3d2e0261";
    public static String GET_MY_ACCRETION_SERVICE = BASE_URL + "63c633aa5b611";
    /**
     * Resolves to the same path as WHO_LOOK_ME further down, so both names reach one endpoint.
     * Editing either field leaves the other as it was.
     */
    public static String GET_ACCRETION_SERVICE_DETAIL = BASE_URL + "63c60ddb25e67";
    public static String GET_ACCRETION_CASE_LIST = BASE_URL + "63c61a70e5658";
    public static String GET_ACCRETION_CASE_DETAIL = BASE_URL + "63c61c3ee0213";

    /**
     * Uses a segment different from the five accretion constants above it.
     */
    public static String GET_ACCRETION_CASE_SERVICE = BASE_URL + "63c6190f7bc81";

    //获取签到明细
    public static String GET_SIGN_IN_TOTAL_DATA = BASE_URL + "5d78c19d31461";
    //请求签到
    public static String REQUEST_MEMBER_SIGN = BASE_URL + "5caf00505dd00";

    /**
     * Built from BASE_URL like its neighbours.
     */
    public static String GET_P_C_D = BASE_URL + "5f913d67a3d35";

    //查询商圈列表
    public static String GET_BUSSINESS = BASE_URL + "63b3c60387202";
    //查询商圈线路
    public static String BUS_LINE = BASE_URL + "63b3c6589fafa";
    //查询线路职位
    public static String BUS_LINE_POS = BASE_URL + "63b3c68a7b765";
    /**
     * Uses a different segment from CHANGE_VIP_SET_MEAL and USER_VIP_INFO, so buying is a separate
     * endpoint from those.
     */
    public static String REQUEST_BUY_VIP = BASE_URL + "63c1250b187ef";


    /**
     * Uses a different segment from BUY_ZENG_ZHI further down, although both names concern the
     * same service family.
     */
    public static String REQUEST_GET_ACCRETION_SET_MEAL = BASE_URL + "63c125c937bd8";

    /**
     * Fixed at class load from BASE_URL.
     */
    public static String GET_COMP_BUY_SET_DEAL_LIST = BASE_URL + "63c126aca0efa";

    //查看服务记录
    public static String SERVICE_RECODER = BASE_URL + "6405a6ee16976";
    //非全职修改联系人
    public static String REQUEST_CHANGE_NUM = BASE_URL + "63fef4b44e6f6";

    //查询所有打招呼内容
    public static String GET_ALL_SAY_HELLO= BASE_URL + "63b8dc9537f2a";
    //查询已添加的打招呼内容
    public static String GET_ALREADY_SET_SAY_HELLO = BASE_URL + "63be0f9ef1ff2";
    //设置打招呼内容
    public static String SET_SAY_HELLO_CONTENT = BASE_URL + "63b8dd24e6123";

    //查询求职意向
    public static String HUNTER_INTENT_LIST = BASE_URL + "63fd95387833c";
    /**
     * GET_BLACK_LIST, REMOVE_BLACK_LIST and TALK_ADD_BACK_LIST use three separate segments.
     */
    public static String GET_BLACK_LIST = BASE_URL + "63b7bd731025c";

    //移除黑名单
    public static String REMOVE_BLACK_LIST = BASE_URL + "63b7bd4ebfb66";
    //会员套餐
    public static String CHANGE_VIP_SET_MEAL = BASE_URL + "63fef5850d458";
    //查询企业子账户列表
    public static String REQUEST_COMPANY_HR = BASE_URL + "64006cf83bf62";
    //企业新增HR
    public static String INSERT_COMPANY_HR = BASE_URL + "63e4a81b4ad87";
    //企业编辑HR
    public static String EDIT_COMPANY_HR = BASE_URL + "64014ed0714c0";
    //邀请码排行榜
    public static String INVITATION_RANKING = BASE_URL + "63fc49aa1669a";
    //分销数据
    public static String GET_PROMOTION_DATA = BASE_URL + "63fc43cfc9428";

    /**
     * Uses a different segment from GET_JOB_SUBSCRIPTION on the next line, so writing and reading
     * are separate endpoints.
     */
    public static String SET_JOB_SUBSCRIPTION = BASE_URL + "6400005a6af63";
    public static String GET_JOB_SUBSCRIPTION = BASE_URL + "6400011486b95";
    /**
     * Uses a different segment from TALK_HEADER on the next line.
     */
    public static String GET_AGENT_INFO = BASE_URL + "63e5b71292e58";
    public static String TALK_HEADER = BASE_URL + "63e5b81ad10dd";

    /**
     * Resolves to the same path as SET_RESUME_DEFAULT. Other pairs also share one path: ORDER_LIST
     * and BUY_RECORD, SET_USER_INFO and MODIFY_PERSONAL_MSG, ADD_EDU and MODIFY_EDU_EXP,
     * INTERVIEW_COMMNENT and COMP_INTER_COMMENT, URL_PAY_PASS_STATUS and URL_CHECK_PAYPASS,
     * GET_ALREADY_SET_SAY_HELLO and HASSET_HIWORD. Changing a path means updating both fields of
     * its pair.
     */
    public static String SET_RESUME_STATUS = BASE_URL + "5f9f63ccdb560";
    //获取已设置的打招呼信息列表
    public static String HASSET_HIWORD = BASE_URL + "63be0f9ef1ff2";
    //职位置顶
    public static String JOB_TOP = BASE_URL + "6401c5a0237df";
    //购买增值服务
    public static String BUY_ZENG_ZHI = BASE_URL + "63c61efc3be62";
    //查看谁浏览了我
    public static String WHO_LOOK_ME = BASE_URL + "63c60ddb25e67";
    //获取公司码图
    public static String COMP_CODE_IMAGE = BASE_URL + "641190a92dc93";
    //判断是否可以聊天
    public static String IF_CAN_CHAT = BASE_URL + "64151a5eb879c";
    //判断是否能进入某用户的详情（判断是否在黑名单当中）
    public static String IF_BLACK = BASE_URL + "6468391e6bc4c";


    /**
     * This and the next two addresses are complete literals, built from neither DOMAIN nor a
     * system property, so overriding cozhaopin.domain leaves them unchanged.
     */
    public static String AGREE_REGISTER = "http://agreement.example:8082/regAgreement/xy.html";
    public static String URL_AGREE_REGISTER = "https://portal.example/operation/page/register";
    public static String URL_PUBLICITY = "https://portal.example/operation/page/publicity";

    /**
     * 根据图片名字获取完整路径
     * @param img_name 图片名字或完整路径
     * @return 以http开头的原样返回，否则拼接BASE_URL；为空时返回空串
     */
    public static String createPhotoUrl(String img_name) {
        // Empty input is handled first, so the prefix check below never sees it.
        if (StringUtils.isEmpty(img_name)) {
            return "";
        }
        if (img_name.startsWith("http"))
            return img_name;
        return BASE_URL + img_name;
    }

}
