/*
 * Holds app-wide static settings: storage paths, the preferences name, the app version and integer
 * event codes. init must run before any path is read, because it derives all paths from the
 * FileUtil root and the app name and then calls initFile to create the directories. The event
 * codes are plain ints compared by value, so two codes with the same number can't be told apart.
 */
package com.ixvera.cozhaopin.base;

import android.content.Context;

import com.ixvera.cozhaopin.utils.CommonUtil;
import com.ixvera.cozhaopin.utils.FileUtil;

import java.io.File;

public class BaseAppConfig {
    public static String APP_PATH_ROOT;
    public static String CACHE_PATH;
    public static String DOWNLOAD_PATH;
    public static String IMAGE_PATH;

    /**
     * Default only; init overwrites it with the app name plus ".db", e.g. "demo" becomes
     * "demo.db".
     */
    public static String SP_NAME = "QSB_APP";

    /**
     * Stays false until initFile stores the result of creating the cache directory.
     */
    public static boolean getCachePath=false;

    //设备号

    public static  String DEVICE_NO;
    /**
     * Codes below are identifiers matched by value; only their distinctness matters, not their
     * numbers.
     */
    public static final int UNREAD_COUNTS = 0x3FC;
    public static final int IM_LOGIN_SUCCESS = 0x411;
    public static final int REFRESH_SEARCH = 0x412;
    public static final int REFRESH_INTENT = 0x409;
    public static final int REFRESH_OPEN_STATUS = 0x402;
    public static final int COMMIT_COMP_INFO_SUCCESS = 0x40B;
    public static final int REFRESH_MESSAGE_LIST = 0x406;
    public static final int REFRESH_MY_RELEASE = 0x407;
    public static final int REFRESH_MY_RELEASE_HALF = 0x40D;//刷新我的发布
    public static final int REFRESH_HALF_SIGN = 0x40E;//刷新半日个签到数据
    public static final int DELETE_EDU = 0x40F;//删除教育
    /**
     * Has the same value as DELETE_EDU, so the two codes can't be told apart.
     */
    public static final int DELETE_EXPERIENCE = 0x40F;
    public static final int TO_FILLE = 0x408;//去填写岗位需求
    public static final int REFRESH_COMPANY_INFO = 0x405;
    public static final int POSITION_02 = 0x414;//精准邀请
    public static final int POSITION_03 = 0x415;//精准邀请
    public static final int Pos_Parms = 0x416;//系统嗨聊
    public static final int Pos_Parms_half = 0x417;//系统嗨聊
    public static final int REFRESH_POSTION_ID = 0x418;

    public static final int Pos_zone = 0x7F8;//精准邀请发送区域回调

    public static final int MINE = 0x7DA;

    public static final int HOME_UNREAD = 0x410;
    public static final int SEND_EXCHANGE_WX_NO = 0x80C;
    public static final int SEND_EXCHANGE_WX = 0x802;

    public static final int SEND_EXCHANGE_PHONE_NO = 0x816;
    public static final int SEND_EXCHANGE_PHONE_YES = 0x820;
    public static final int DELETE_INTERVIEW = 0x7DB;//删除面试
    public static final int SEARCH_CHANGE_LOACTION = 0x419;
    public static final int SEND_INTERVIEW_RESULT = 0x7DC;//面试结果
    public static final int CANCELACCOUNTS = 0x3f2;
    public static final int CHANGE_PASSWORD = 0x3f3;
    /**
     * Has the same value as REFRESH_MY_RELEASE, so a receiver can't tell these two codes apart.
     */
    public static final int REGISTER_SUCCESS = 0x407;
    public static final int ORDER_OVER_TIME = 0x403;
    public static final int REFRESH_POS = 0x40A;
    public static final int TO_LOCATION = 0x82A;

    public static final int HOME_CHANGE_EDU = 0x3f6;
    public static final int TO_VIP = 0x3f7;//用作回调是否成功
    public static final int READ_SYSTEM_MESSAGE = 0x404;
    public static final int REFRESH_COLLECTION_COMPANY = 0x3f0;

    /**
     * Not final, so unlike the final codes it can't be used as a switch case label and can be
     * changed at runtime.
     */
    public static int REFRESH_RECORD_LIST = 0x3f1;

    public static final int REFRESH_POSTION = 0x413;

    public static final int OPEN_BILS_SUCCESS = 0x3Fb;

    /**
     * These non-final codes can also be reassigned at runtime and can't serve as switch case
     * labels.
     */
    public static int LOG_OUT = 0x3Ea;//退出
    public static int LOG_SUCCESS = 0x3Eb;//登录成功
    public static int LIKE_SUCCESS = 0x3Ec;//收藏成功
    public static int DELETER_INTERVIEW_SUCCESS = 0x3Ed;//删除成功


    public static int REFRESH_COLLECTION_SUCCESS = 0x3Ee;


    public static int REFRESH_COLLECTION_HALF_SUCCESS = 0x3Ef;
    public static final int SET_PAY_PASSWORD = 0x3F4;
    public static int MESSAGE_COUNT = 0x102;

    public static final int PAY_SUCCESS = 0x3Fa;


    public static final int WECHAT_PAY_SUCCESS = 0x3f8;
    public static final int WECHAT_PAY_CANCEL = 0x3f9;

    public static final int EVENT_COMMENT_SUCCESS = 0x4E35;//评论成功

    public static final int EVENT_COMMENT_LIKE_SUCCESS = 0x7d2;

    public static int FINISH_LOGIN_ACTIVITY = 0x3E9;

    public static final int EVENT_REFRESH_ACCOUNT_LIST = 0x4E24;//修改账号成功后，需要刷新账号列表

    public static final int EVENT_REFRESH_TOPIC_SQUARE = 0x4E3F;

    public static final int EVENT_SELECT_TOPIC = 0x7D1;

    public static final int EVENT_SELECT_AREA = 0x7D5;

    public static final int EVENT_SELECT_FUNCTION = 0x7D6;

    public static final int SERVICE_SCOR = 0x7D7;

    public static final int TOKEN_AVAID = 0x7D4;//token失效

    public static final int CHANGE_ATTENTION = 0x7d3;//关注状态改变

    public static final int CHANGE_ATTENTION_POS = 0x7d8;//关注状态位置

    public static final int CLICK_MSG = 0x7d9;//点击消息

    public static String VERSION_NUM;

    public static int PAGE_LIMIT = 15;

    public static String is_test = "0";
    /**
     * Example: with root "/r" and appName "demo", APP_PATH_ROOT is "/r/demo" with no trailing
     * separator, while DOWNLOAD_PATH becomes "/r/demo/downLoad/" and the cache and image paths end
     * in a separator the same way.
     */
    public static void init(Context ctx,String appName) {

        APP_PATH_ROOT = FileUtil.getInstance().getRootPath().getAbsolutePath() + File.separator + appName;
        DOWNLOAD_PATH = APP_PATH_ROOT + File.separator + "downLoad" + File.separator;
        CACHE_PATH = APP_PATH_ROOT + File.separator + "cache" + File.separator;
        IMAGE_PATH = APP_PATH_ROOT + File.separator + "image" + File.separator;
        SP_NAME = appName + ".db";
        VERSION_NUM = CommonUtil.getVersion(ctx);
        // Directories are created only after all paths are set, since initFile reads the static
        // fields.
        initFile();
        initAndroidId(ctx);
    }

    /**
     * The root is created first so the subdirectories have an existing parent; called before init,
     * it would pass null paths. Only the cache directory's result is kept.
     */
    public static void initFile() {
        FileUtil.getInstance().initDirectory(APP_PATH_ROOT);
        //必须提前初始化创建缓存文件夹，不能用于判断
        getCachePath = FileUtil.getInstance().initDirectory(CACHE_PATH);
        FileUtil.getInstance().initDirectory(DOWNLOAD_PATH);
        FileUtil.getInstance().initDirectory(IMAGE_PATH);
    }


    public static void initAndroidId(Context ctx){
    }
}
