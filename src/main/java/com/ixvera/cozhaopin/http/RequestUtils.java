/*
 * Wraps each server call the app makes in its own static method, and every such method builds a
 * fresh request through BaseOkHttpClient.newBuilder(). Each one sets a NetUrlUtils endpoint, adds
 * named parameters, picks post() or get() and usually json(), calls build(), and then passes the
 * request with the caller's Activity and BaseCallBack<String> to enqueue, notEnqueue,
 * noTokenEnqueue or thirdEnqueue. Each call gets its own local builder, so no request state
 * carries from one method to another. Filter-style methods add an optional parameter only when
 * TextUtils.isEmpty or Utils.isEmpty says it is present, while simple methods send every argument
 * unchanged. Every method except startCountDown is void and reports only through the callback;
 * startCountDown instead returns a running timer that drives a verification-code TextView.
 */
package com.ixvera.cozhaopin.http;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.utils.Utils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 功能描述: 请求工具类
 */
public class RequestUtils {
    /**
     * Public, static and mutable, so one value is shared by every caller in the process and any
     * class may change it; it starts at 0 when the class loads.
     */
    public static int index = 0;

    /**
     * 获取验证码
     *
     * @param mobile   手机号
     * @param type     验证码类型
     * @param callBack 回调接口
     */
    public static void getCode(Activity context, String mobile, int type, String user_type, BaseCallBack<String> callBack) {
        // is_test is fixed at 0 on every call, and mobile, type and user_type go out unchanged, so
        // any check on the phone number's format has to happen before this method is called.
        // Success or failure reaches the caller only through callBack.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_CODE)
                .addParam("is_test", 0)
                .addParam("mobile", mobile)
                .addParam("type", type)
                .addParam("user_id", user_type)
                .post().build().enqueue(context, callBack);
    }

    /**
     * 注册
     *
     * @param mobile   手机号
     * @param code
     * @param pwd      密码
     * @param callBack 回调接口
     */
    public static void register(Activity context, String mobile, String code, String pwd, String invite_code,
                                String username, String avatars, String openid, int utype, BaseCallBack<String> callBack) {
        // All eight fields are sent whatever their value, so a third-party field such as openid
        // that does not apply is still handed to addParam as given. How a null is encoded is up to
        // BaseOkHttpClient. pwd is sent under the key password, and utype is sent as an int.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.REGISTER)
                .addParam("mobile", mobile)
                .addParam("code", code)
                .addParam("password", pwd)
                .addParam("username", username)
                .addParam("avatars", avatars)
                .addParam("openid", openid)
                .addParam("utype", utype)
                .addParam("invite_code", invite_code)
                .post().build().enqueue(context, callBack);
    }

    /**
     * 开始倒计时
     *
     * @param context
     */
    public static CountDownTimer startCountDown(Context context, TextView tv_code) {
        // The timer counts down 60 000 ms in 1 000 ms steps. The anonymous subclass captures
        // context and tv_code and keeps them reachable until it finishes or the caller cancels the
        // returned instance.
        CountDownTimer timer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates the remaining time. For example, a tick with 59 400
                // ms left gives 59, and that number is placed in front of the resend text.
                long second = millisUntilFinished / 1000;
                // Disabling the view again on every tick keeps it unclickable even if other code
                // re-enabled it during the countdown.
                tv_code.setClickable(false);
                tv_code.setText(second + context.getResources().getString(R.string.resend_verification_code));
            }

            @Override
            public void onFinish() {
                // Only onFinish makes the view clickable again and restores the original label.
                // CountDownTimer.cancel() does not call onFinish, so a caller that cancels must
                // reset tv_code itself, or the view stays disabled and shows the last count.
                tv_code.setClickable(true);
                tv_code.setText(context.getResources().getString(R.string.get_verification_code));
            }
        };
        // The timer is started before it is returned, so the caller receives a running timer. The
        // caller keeps it to cancel it, for example when the screen goes away, because otherwise
        // the callbacks go on updating tv_code for up to a minute.
        timer.start();
        return timer;
    }

    //上传图片
    public static void uploadImg(Activity context, String path, BaseCallBack<String> callBack) {
        // new File does not touch the disk, so a path that does not exist is not detected in this
        // method. A null path throws NullPointerException here.
        File file = new File(path);
        // Keeps its initial value only when encoding fails, and that value is then used as the
        // part's file name.
        String imgname = "";
        try {
            // URLEncoder form-encodes the bare file name, so spaces become plus signs and
            // non-ASCII characters become percent escapes. For example, my photo.jpg is sent as
            // my+photo.jpg. Every Java platform is required to support UTF-8, so the catch below
            // is not expected to run.
            imgname = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The form field is named file and carries the encoded name along with the File object.
        // The chain has no json() call, unlike most requests in this class.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOAD_IMG)
                .addFile("file", imgname, file)
                .post()
                .build()
                .enqueue(context, callBack);
    }

    //上传图片
    public static void uploadImgs(Activity context, String path, BaseCallBack<String> callBack) {
        // Builds the file part exactly as uploadImg does and posts to the same UPLOAD_IMG
        // endpoint. The only difference is that the request is dispatched with notEnqueue instead
        // of enqueue.
        File file = new File(path);
        String imgname = "";
        try {
            imgname = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOAD_IMG)
                .addFile("file", imgname, file)
                .post()
                .build()
                .notEnqueue(context, callBack);
    }

    //获取推荐信息类别
    public static void getConfig(Activity context, BaseCallBack<String> callBack) {
        // getConfig, getH5Config and getIMSign are the only methods here that dispatch with
        // noTokenEnqueue. This one and getH5Config send no parameters at all.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CONFIG)
                .post()
                .json()
                .build()
                .noTokenEnqueue(context, callBack);
    }

    //获取浏览器设置
    public static void getH5Config(Activity context, BaseCallBack<String> callBack) {
        // Same chain as getConfig, differing only in the GET_H5 endpoint.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_H5)
                .post()
                .json()
                .build()
                .noTokenEnqueue(context, callBack);
    }

    /**
     * Posts an empty json() request to GET_HALF_CLASSES with enqueue. The callback receives the
     * response as a raw string.
     */
    public static void getHalfClasses(Activity context, BaseCallBack<String> callBack) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_HALF_CLASSES)
                .post()
                .json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取简历详情
     *
     * @param id       简历id
     * @param callBack 回调接口
     */
    public static void getResume(Activity context, String id, BaseCallBack<String> callBack) {
        // Always sends id, even when it is empty, and dispatches with notEnqueue. getResumeDetail
        // posts to the same GET_RESUME URL but leaves out an empty id and uses enqueue, so the two
        // overload-like methods differ in both request shape and dispatch.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_RESUME)
                .addParam("id", id)
                .post()
                .json()
                .build()
                .notEnqueue(context, callBack);
    }

    /**
     * 获取交流圈首页数据
     *
     * @param callBack 回调接口
     */
    public static void getComInfo(Activity context, BaseCallBack<String> callBack) {
        // No parameters are sent, and the request is dispatched with enqueue.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_COM_INFO)
                .post()
                .json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取首页轮播列表
     *
     * @param typeid   传1
     * @param callBack 回调接口
     */
    public static void getBanner(Activity context, int typeid, BaseCallBack<String> callBack) {
        // typeid is sent exactly as given. The javadoc asks callers to pass 1, but nothing here
        // enforces that value.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_BANNER)
                .addParam("typeid", typeid)
                .post()
                .json()
                .build()
                .notEnqueue(context, callBack);
    }

    /**
     * 获取简历列表数据
     *
     * @param type       类型
     * @param education  学历
     * @param experience 工作经验
     * @param text       搜索内容
     * @param page       当前页
     * @param callBack   回调接口
     */
    public static void getAllResume(Activity context, String type, String education, String experience, String text, int page, String cityId, String sortId, String jobId, BaseCallBack<String> callBack) {
        // Each optional filter below is added only when TextUtils.isEmpty is false, meaning the
        // string is neither null nor zero length. A string made only of spaces counts as present
        // and is sent.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.GET_ALL_RESUME);
        if (!TextUtils.isEmpty(type))
            builder.addParam("type", type);
        if (!TextUtils.isEmpty(education))
            builder.addParam("education", education);
        if (!TextUtils.isEmpty(experience))
            builder.addParam("experience", experience);
        // The search text goes out under the key keyword.
        if (!TextUtils.isEmpty(text))
            builder.addParam("keyword", text);
        // page is the one unconditional parameter, so even a call with every filter null still
        // sends the page number. For example, page 3 with only education set sends page and
        // education.
        builder.addParam("page", page);
        if (!TextUtils.isEmpty(cityId))
            builder.addParam("city_classid", cityId);
        // sortId is sent under the key uid, and jobId below under job_classid.
        if (!TextUtils.isEmpty(sortId))
            builder.addParam("uid", sortId);
        if (!TextUtils.isEmpty(jobId))
            builder.addParam("job_classid", jobId);
        // Dispatch happens only after every filter has been considered. The builder is local, so
        // nothing leaks into the next call.
        builder.post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取热词搜索列表
     *
     * @param callBack 回调接口
     */
    public static void getHotWord(Activity context, BaseCallBack<String> callBack) {
        // No parameters are sent, and the request is dispatched with enqueue.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_HOT_WORD)
                .post()
                .json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取公司列表
     *
     * @param page     页码
     * @param callBack 回调接口
     */
    public static void getAllCompany(Activity context, int page, String text, String trade, String comptype, String province, String city, String district, String scale, String financing, String order, String welfare, BaseCallBack<String> callBack) {
        // Follows the getAllResume pattern: page is always sent, then ten string filters are each
        // skipped when null or empty. For example, page 2 with only city set sends just page and
        // city.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.GET_ALL_COMPANY);
        builder.addParam("page", page);
        // The search text goes out under the key keyword.
        if (!TextUtils.isEmpty(text))
            builder.addParam("keyword", text);
        if (!TextUtils.isEmpty(trade))
            builder.addParam("trade", trade);
        if (!TextUtils.isEmpty(comptype))
            builder.addParam("comptype", comptype);
        if (!TextUtils.isEmpty(province))
            builder.addParam("province", province);
        if (!TextUtils.isEmpty(city))
            builder.addParam("city", city);
        if (!TextUtils.isEmpty(district))
            builder.addParam("district", district);
        if (!TextUtils.isEmpty(scale))
            builder.addParam("scale", scale);
        if (!TextUtils.isEmpty(financing))
            builder.addParam("financing", financing);
        if (!TextUtils.isEmpty(order))
            builder.addParam("order", order);
        if (!TextUtils.isEmpty(welfare))
            builder.addParam("welfare", welfare);
        builder.post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取招聘列表
     *
     * @param page     页码
     * @param callBack 回调接口
     */
    public static void getRecruit(Activity context, int page, BaseCallBack<String> callBack) {
        // page is passed through as an int with no default, so the caller decides where paging
        // starts.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_RECRUITMENT)
                .addParam("page", page)
                .post()
                .json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * Fetches one entry by id with enqueue. The id is sent even when it is null or empty.
     */
    public static void getRecruitDetail(Activity context, String id, BaseCallBack<String> callBack) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_RECRUITMENT_DETAIL)
                .addParam("id", id)
                .post()
                .json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * Each call posts the id once. Nothing here remembers an earlier sign-up, so a repeated call
     * sends a repeated request.
     */
    public static void recruitSign(Activity context, String id, BaseCallBack<String> callBack) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.RECRUITMENT_SIGN)
                .addParam("id", id)
                .post()
                .json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * page is passed as an int, and the request is dispatched with enqueue.
     */
    public static void getMyRecruitSign(Activity context, int page, BaseCallBack<String> callBack) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_RECRUITMENT_SIGN)
                .addParam("page", page)
                .post()
                .json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取IMsign
     *
     * @param context
     * @param scene
     * @param callBack
     */
    public static void getIMSign(Activity context, int scene, BaseCallBack<String> callBack) {
        // scene is an int passed through unchanged. This is the only noTokenEnqueue method that
        // sends a parameter.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_IM_SIGN)
                .addParam("scene", scene)
                .post()
                .json()
                .build()
                .noTokenEnqueue(context, callBack);
    }

    /**
     * Both page and to_uid are always sent, even when to_uid is null or empty.
     */
    public static void getConversationList(Activity context, int page, String to_uid, BaseCallBack<String> callBack) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_CONVERSATION_LIST)
                .addParam("page", page)
                .addParam("to_uid", to_uid)
                .post()
                .json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * type is sent under the key job_status and audit as a string. Neither is filtered for
     * emptiness.
     */
    public static void getMyPos(Activity context, int page, String audit, String type, BaseCallBack<String> callBack) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_POS)
                .addParam("page", page)
                .addParam("audit", audit)
                .addParam("job_status", type)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * Parameters are added before url() is set. This class uses both orders, so the builder does
     * not require the URL first.
     */
    public static void sendConfirm(Activity context, String uid, String title, String jobid, String intertime, String work, BaseCallBack<String> callBack) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        // content is optional and is decided by Utils.isEmpty, while uid, title, jobid and
        // intertime are always sent.
        if (!Utils.isEmpty(work))
            builder.addParam("content", work);
        builder.addParam("uid", uid);
        builder.addParam("title", title);
        builder.addParam("jobid", jobid);
        builder.addParam("intertime", intertime);
        builder.url(NetUrlUtils.SEND_INTERVIEW_CONFIRM)
                .post()
                .json()
                .build()
                .enqueue(context, callBack);
    }


    /**
     * 获取职位列表
     *
     * @param page       页码
     * @param callBack   回调接口
     * @param keyword    搜索内容
     * @param financing  融资状态
     * @param amount     融资进程
     * @param report     汇报对象
     * @param educationl 学历
     * @param experience 工作经验
     * @param postid     行业
     * @param cityid     城市
     * @param minwage    最低薪资
     * @param maxwage    最高薪资
     * @param order      排序
     */
    public static void getAllPos(Activity context, int page, int audit, String keyword, String financing, String amount, String report, String company_type, String scale, String educationl, String is_graduate, String lang, String experience, String uid, String jobid, String jobcid, String postid, String sex, String provid, String cityid, String district, String minwage, String maxwage, String salery_type, String time_limit, String order, String lat, String lng, String distance_range, String village, String metro_station, BaseCallBack<String> callBack) {
        // The most general overload of getAllPos. page is always sent, every string filter is
        // skipped when null or empty, and the request goes out through notEnqueue, while the two
        // shorter overloads use enqueue.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.ALL_POS);
        builder.addParam("page", page);
        if (!TextUtils.isEmpty(keyword))
            builder.addParam("keyword", keyword);
        if (!TextUtils.isEmpty(financing))
            builder.addParam("financing", financing);
        if (!TextUtils.isEmpty(amount))
            builder.addParam("amount", amount);
        if (!TextUtils.isEmpty(report))
            builder.addParam("report", report);
        if (!TextUtils.isEmpty(company_type))
            builder.addParam("company_type", company_type);
        //公司规模
        if (!TextUtils.isEmpty(scale))
            builder.addParam("scale", scale);
        // educationl is sent under the key education.
        if (!TextUtils.isEmpty(educationl))
            builder.addParam("education", educationl);
        if (!TextUtils.isEmpty(is_graduate))
            builder.addParam("is_graduate", is_graduate);
        if (!TextUtils.isEmpty(lang))
            builder.addParam("lang", lang);
        if (!TextUtils.isEmpty(experience))
            builder.addParam("experience", experience);
        if (!TextUtils.isEmpty(uid))
            builder.addParam("uid", uid);
        if (!TextUtils.isEmpty(jobid))
            builder.addParam("jobid", jobid);
        if (!TextUtils.isEmpty(jobcid))
            builder.addParam("jobcid", jobcid);
        if (!TextUtils.isEmpty(postid))
            builder.addParam("postid", postid);
        if (!TextUtils.isEmpty(sex))
            builder.addParam("sex", sex);
        if (!TextUtils.isEmpty(provid))
            builder.addParam("provid", provid);
        if (!TextUtils.isEmpty(cityid))
            builder.addParam("cityid", cityid);
        if (!TextUtils.isEmpty(district))
            builder.addParam("district", district);
        if (!TextUtils.isEmpty(minwage))
            builder.addParam("minwage", minwage);
        if (!TextUtils.isEmpty(maxwage))
            builder.addParam("maxwage", maxwage);
        // salery_type is sent under the key salary_type.
        if (!TextUtils.isEmpty(salery_type))
            builder.addParam("salary_type", salery_type);
        if (!TextUtils.isEmpty(time_limit))
            builder.addParam("time_limit", time_limit);
        if (!TextUtils.isEmpty(order))
            builder.addParam("order", order);
        // lat and lng are tested separately, so passing only one of them sends a single
        // coordinate.
        if (!TextUtils.isEmpty(lat))
            builder.addParam("lat", lat);
        if (!TextUtils.isEmpty(lng))
            builder.addParam("lng", lng);
        if (!TextUtils.isEmpty(distance_range))
            builder.addParam("distance_range", distance_range);
        if (!TextUtils.isEmpty(village))
            builder.addParam("village", village);
        if (!TextUtils.isEmpty(metro_station))
            builder.addParam("metro_station", metro_station);
        builder.post().json()
                .build()
                .notEnqueue(context, callBack);
    }

    /**
     * Lists positions for one uid. page is turned into a string with page + "" here, whereas the
     * long overload passes the int, so the two reach addParam through different argument types.
     */
    public static void getAllPos(Activity context, String uid, int page, BaseCallBack<String> callBack) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ALL_POS)
                .addParam("uid", uid)
                .addParam("page", page + "")
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * Unlike the long overload, all four filters are sent even when null or empty, and page is
     * sent as a string. For example, a null cityid still adds the cityid key.
     */
    public static void getAllPos(Activity context, String cityid, String postid, String maxwage, String minwage, int page, BaseCallBack<String> callBack) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ALL_POS)
                .addParam("cityid", cityid)
                .addParam("postid", postid)
                .addParam("maxwage", maxwage)
                .addParam("minwage", minwage)
                .addParam("page", page + "")
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取推荐列表
     *
     * @param is_rec   是否是推荐 1是推荐 0获取所有
     * @param page     页码
     * @param callBack 回调接口
     */
    public static void getRecPos(Activity context, String is_rec, int page, BaseCallBack<String> callBack) {
        // Posts to the same ALL_POS endpoint as getAllPos but sends only is_rec and page, and it
        // uses notEnqueue.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ALL_POS)
                .addParam("is_rec", is_rec)
                .addParam("page", page)
                .post().json()
                .build()
                .notEnqueue(context, callBack);
    }


    /**
     * 获取推荐公司
     *
     * @param famous   1是推荐 0获取所有
     * @param size     每页条数
     * @param callBack 回调接口
     */
    public static void getRecCom(Activity context, int famous, int size, BaseCallBack<String> callBack) {
        // Exactly two ints are sent, famous and size. No page number is included.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.REC_COM)
                .addParam("famous", famous)
                .addParam("size", size)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取栏目
     *
     * @param callBack 回调接口
     */
    public static void getMenu(Activity context, BaseCallBack<String> callBack) {
        // No parameters are sent, and the request is dispatched with notEnqueue.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.NEWS_CLASSES)
                .post().json()
                .build()
                .notEnqueue(context, callBack);
    }

    /**
     * 获取资讯列表数据
     *
     * @param keword   分类Id
     * @param page     页码
     * @param callBack 回调接口
     */
    public static void getNewsList(Activity context, String keword, int page, BaseCallBack<String> callBack) {
        // The key is spelled keword, as in the parameter name, and it is sent even when empty.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.NEWS_LIST)
                .addParam("keword", keword)
                .addParam("page", page)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取猜你喜欢数据
     *
     * @param id       资讯id
     * @param callBack 回调接口
     */
    public static void getLikeNewsList(Activity context, String id, BaseCallBack<String> callBack) {
        // The id is sent unconditionally, and the request is dispatched with enqueue.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.NEWS_LIKE_LIST)
                .addParam("id", id)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取资讯详情数据
     *
     * @param id       资讯id
     * @param callBack 回调接口
     */
    public static void getNewsDetail(Activity context, String id, BaseCallBack<String> callBack) {
        // Same single-id shape as getLikeNewsList, aimed at NEWS_DETAIL.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.NEWS_DETAIL)
                .addParam("id", id)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取资讯点赞
     *
     * @param id       资讯id
     * @param callBack 回调接口
     */
    public static void clickAgree(Activity context, String id, BaseCallBack<String> callBack) {
        // Each call posts one request for the id. Nothing here stops a second tap from sending
        // another.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.NEWS_AGREE)
                .addParam("id", id)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取兼职列表
     *
     * @param page       页码
     * @param is_rec     推荐
     * @param cityId     全国地址
     * @param category   类型搜索
     * @param settlement 结算时间
     * @param order      排序
     * @param callBack   回调接口
     */
    public static void getHalfPos(Activity context, int page, int is_rec, String keyword, String category, String settlement, String provId, String cityId, String district, String village, String metroStation, String order, String lat, String lng, BaseCallBack<String> callBack) {
        // page and is_rec are always sent as ints, and the eleven string filters are each skipped
        // when null or empty. For example, page 1, is_rec 0 and only cityId set sends page, is_rec
        // and cityid.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.HALF_POS);
        builder.addParam("page", page);
        builder.addParam("is_rec", is_rec);
        if (!TextUtils.isEmpty(keyword))
            builder.addParam("keyword", keyword);
        // provId and cityId are sent as lower-case provid and cityid, and metroStation below is
        // sent as metro_station.
        if (!TextUtils.isEmpty(provId))
            builder.addParam("provid", provId);
        if (!TextUtils.isEmpty(cityId))
            builder.addParam("cityid", cityId);
        if (!TextUtils.isEmpty(district))
            builder.addParam("district", district);
        if (!TextUtils.isEmpty(category))
            builder.addParam("category", category);
        if (!TextUtils.isEmpty(settlement))
            builder.addParam("settlement", settlement);
        if (!TextUtils.isEmpty(order))
            builder.addParam("order", order);
        if (!TextUtils.isEmpty(village))
            builder.addParam("village", village);
        if (!TextUtils.isEmpty(metroStation))
            builder.addParam("metro_station", metroStation);
        if (!TextUtils.isEmpty(lat))
            builder.addParam("lat", lat);
        if (!TextUtils.isEmpty(lng))
            builder.addParam("lng", lng);
        builder.post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取用户信息
     *
     * @param callBack 回调接口
     */
    public static void getUserInfo(Activity context, BaseCallBack<String> callBack) {
        // No parameters are sent, and the request is dispatched with notEnqueue.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.USER_INFO)
                .post().json()
                .build()
                .notEnqueue(context, callBack);
    }

    //切换身份
    public static void getChangeIdentity(Activity context, String utype, BaseCallBack<String> callBack) {
        // utype is sent as a string to URL_CHANGE_IDENTITY, even when it is empty.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.URL_CHANGE_IDENTITY)
                .addParam("utype", utype)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 设置用户资料
     *
     * @param ident     身份
     * @param real_name 姓名
     * @param ident_img 身份证正面照片
     * @param ident_img_font 身份证反面照片
     * @param callBack  回调接口
     */
    public static void setUserInfo(Activity context, String ident, String real_name, String ident_img, String ident_img_font, BaseCallBack<String> callBack) {
        // All four fields are sent unconditionally. The two image fields are strings, not files,
        // so no upload happens in this call.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SET_USER_INFO)
                .addParam("ident", ident)
                .addParam("real_name", real_name)
                .addParam("ident_img", ident_img)
                .addParam("ident_img_font", ident_img_font)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * Posts to the same SET_USER_INFO endpoint but sends only one field. The int argument is named
     * ident, yet it travels under the key is_job_hide.
     */
    public static void setUserInfo(Activity context, int ident, BaseCallBack<String> callBack) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SET_USER_INFO)
                .addParam("is_job_hide", ident)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    //获取简历列表
    public static void getResume(Activity context, BaseCallBack<String> callBack) {
        // This getResume overload takes no id and posts to GET_MY_ALL_RESUME instead of
        // GET_RESUME.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_MY_ALL_RESUME)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    //设置默认简历
    public static void setResumeStatus(Activity context, String eid, String option, BaseCallBack<String> callBack) {
        // eid is sent under the key id, and option is sent as given. The request is dispatched
        // with notEnqueue.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SET_RESUME_DEFAULT)
                .addParam("id", eid)
                .addParam("option", option)
                .post().json()
                .build()
                .notEnqueue(context, callBack);
    }

    /**
     * 查看交流圈详情
     *
     * @param uid      公司id
     * @param callBack 回调接口
     */
    public static void getComDetail(Activity context, String uid, BaseCallBack<String> callBack) {
        // uid is sent unconditionally, and the request is dispatched with enqueue.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.COM_DETAIL)
                .addParam("uid", uid)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 查看访谈简历
     *
     * @param uid      公司id
     * @param page     页码
     * @param callBack 回调接口
     */
    public static void getInterviewResume(Activity context, String uid, int page, BaseCallBack<String> callBack) {
        // Posts uid and page to INTERVIEW_COMMNENT, with page as an int.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.INTERVIEW_COMMNENT)
                .addParam("uid", uid)
                .addParam("page", page)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 收藏公司
     *
     * @param uid      公司id
     * @param callBack 回调接口
     */
    public static void collectCom(Activity context, String uid, BaseCallBack<String> callBack) {
        // Posts uid to COLLECT_ACTION_COM. Nothing in this method tracks whether the company was
        // already collected.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.COLLECT_ACTION_COM)
                .addParam("uid", uid)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取收藏公司列表
     *
     * @param page     页码
     * @param callBack 回调接口
     */
    public static void getCollectCom(Activity context, int page, BaseCallBack<String> callBack) {
        // page is passed as an int, and the request is dispatched with enqueue.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.COLLECT_COM)
                .addParam("page", page)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取全职岗位详情
     *
     * @param jobId    岗位id
     * @param callBack 回调
     */
    public static void getJobDetail(Activity context, String jobId, BaseCallBack<String> callBack) {
        // jobId travels under the key id, and the request is dispatched with notEnqueue.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ALL_JOB_DETAIL)
                .addParam("id", jobId)
                .post().json()
                .build()
                .notEnqueue(context, callBack);
    }

    /**
     * 全职岗位收藏
     *
     * @param jobId    职位id
     * @param callBack 回调接口
     */
    public static void collectJob(Activity context, String jobId, BaseCallBack<String> callBack) {
        // jobId travels under the key job_id, and the request is dispatched with enqueue.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ALL_JOB_COLLECT)
                .addParam("job_id", jobId)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 兼职岗位收藏
     *
     * @param jobId    岗位id
     * @param callBack 回调
     */
    public static void collectHalfJob(Activity context, String jobId, BaseCallBack<String> callBack) {
        // Uses the same job_id key as collectJob but a different URL, and it dispatches with
        // notEnqueue.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HALF_JOB_COLLECT)
                .addParam("job_id", jobId)
                .post().json()
                .build()
                .notEnqueue(context, callBack);
    }

    /**
     * 删除兼职报名
     *
     * @param jobId    岗位id
     * @param callBack 回调
     */
    public static void delHalfJobSign(Activity context, String jobId, BaseCallBack<String> callBack) {
        // The value is sent under the key apply_id.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DELETE_SIGN_UP)
                .addParam("apply_id", jobId)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取收藏岗位列表
     *
     * @param page     页码
     * @param callBack 回调接口
     */
    public static void collectJobList(Activity context, int page, BaseCallBack<String> callBack) {
        // page is passed as an int to ALL_JOB_COLLECT_LIST.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ALL_JOB_COLLECT_LIST)
                .addParam("page", page)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取收藏兼职列表
     *
     * @param page     页码
     * @param callBack 回调接口
     */
    public static void collectHalfJobList(Activity context, int page, BaseCallBack<String> callBack) {
        // Same as collectJobList except for the HALF_JOB_COLLECT_LIST endpoint.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HALF_JOB_COLLECT_LIST)
                .addParam("page", page)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取热门城市
     *
     * @param callBack 回调接口
     */
    public static void getHotCity(Activity context, BaseCallBack<String> callBack) {
        // No parameters are sent.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOT_CITY)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }


    /**
     * 获取兼职岗位详情
     *
     * @param id       岗位id
     * @param callBack 回调
     */
    public static void getHalfJobDetail(Activity context, String id, BaseCallBack<String> callBack) {
        // id is sent under id, and the request is dispatched with notEnqueue.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HALF_JOB_DETAIL)
                .addParam("id", id)
                .post().json()
                .build()
                .notEnqueue(context, callBack);
    }

    /**
     * 兼职报名
     *
     * @param job_id   职位id
     * @param callBack 回调接口
     */
    public static void signHalfJob(Activity context, String job_id, BaseCallBack<String> callBack) {
        // job_id is sent unconditionally, and the request is dispatched with enqueue.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HALF_JOB_SIGN)
                .addParam("job_id", job_id)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取我的兼职报名列表
     *
     * @param page     页码
     * @param callBack 回调接口
     */
    public static void myHalfSignList(Activity context, int page, BaseCallBack<String> callBack) {
        // page is passed as an int to HALF_JOB_SIGN_LIST.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HALF_JOB_SIGN_LIST)
                .addParam("page", page)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 投递简历
     *
     * @param eid      简历id
     * @param job_id   岗位id
     * @param callBack 回调接口
     */
    public static void sendResume(Activity context, String eid, String job_id, BaseCallBack<String> callBack) {
        // Both eid and job_id are sent unconditionally in one request.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SEND_RESUME_ALL_JOB)
                .addParam("eid", eid)
                .addParam("job_id", job_id)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取简历投递列表
     *
     * @param page     页码
     * @param callBack 回调接口
     */
    public static void getSendResumePosList(Activity context, int page, BaseCallBack<String> callBack) {
        // page is passed as an int to SEND_RESUME_ALL_JOB_LIST.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SEND_RESUME_ALL_JOB_LIST)
                .addParam("page", page)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }


    /**
     * 岗位删除
     *
     * @param id       岗位id
     * @param key      参数名
     * @param url      请求地址
     * @param callBack 回调接口
     */
    public static void delPos(Activity context, String id, String key, String url, BaseCallBack<String> callBack) {
        // Both the endpoint and the parameter key come from the caller, so one method covers any
        // single-value post. For example, key "id" with url NetUrlUtils.DEL_JOB_EXP builds the
        // same request as delJobExp.
        BaseOkHttpClient.newBuilder().url(url)
                .addParam(key, id)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }


    /**
     * 设置求职意向
     *
     * @param name
     * @param industry_id   行业id
     * @param type          岗位分类id
     * @param city_id       城市id
     * @param silver_status 求职状态
     * @param hope_time
     * @param utype
     * @param min_salary    最低薪资
     * @param max_salary    最高薪资
     * @param jobid
     * @param callBack      回调接口
     */
    public static void hunterIntent(Activity context, String name, String industry_id,
                                    String type, String city_id,
                                    String silver_status, String hope_time,
                                    String utype, String min_salary, String max_salary,
                                    String jobid, BaseCallBack<String> callBack) {
        // Sends ten fields to SET_HUNTER_INTENT whether or not they are empty. industry_id, type
        // and city_id travel as hy, job_classid and city_classid, and jobid travels as id.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SET_HUNTER_INTENT)
                .addParam("name", name)
                .addParam("hy", industry_id)
                .addParam("job_classid", type)
                .addParam("city_classid", city_id)
                .addParam("jobstatus", silver_status)
                .addParam("type", hope_time)
                .addParam("report", utype)
                .addParam("minsalary", min_salary)
                .addParam("maxsalary", max_salary)
                .addParam("id", jobid)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * @param context
     * @param job_status
     * @param name
     * @param industry_id
     * @param type_id
     * @param city_id
     * @param minsalary
     * @param maxsalary
     * @param eid
     * @param callBack
     */
    public static void hunterResumeIntent(Activity context, String job_status, String name, String industry_id,
                                          String type_id, String city_id,
                                          String minsalary, String maxsalary,
                                          String eid, BaseCallBack<String> callBack) {
        // Shares the SET_HUNTER_INTENT URL with hunterIntent but identifies the record with eid
        // rather than id. It sends job_status under type and leaves out jobstatus and report.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SET_HUNTER_INTENT)
                .addParam("name", name)
                .addParam("hy", industry_id)
                .addParam("job_classid", type_id)
                .addParam("city_classid", city_id)
                .addParam("type", job_status)
                .addParam("minsalary", minsalary)
                .addParam("maxsalary", maxsalary)
                .addParam("eid", eid)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 进入聊天界面获取sig和 userid
     *
     * @param sort_id
     * @param chat_content 聊天内容
     * @param type         聊天类型
     * @param callBack
     */
    public static void chatKey(Activity context, String sort_id,
                               String chat_content, int type, String fulljob_id,
                               String recruitment_id, BaseCallBack<String> callBack) {
        // Builds the optional fields before setting the URL, and each string is checked with
        // Utils.isEmpty.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        if (!Utils.isEmpty(recruitment_id))
            builder.addParam("resume_id", recruitment_id);
        if (!Utils.isEmpty(sort_id))
            builder.addParam("uid", sort_id);
        if (!Utils.isEmpty(chat_content))
            builder.addParam("content", chat_content);
        if (!Utils.isEmpty(type + ""))
            builder.addParam("type", type);
        if (!Utils.isEmpty(fulljob_id))
            builder.addParam("job_id", fulljob_id);
        // When type is 4, a fixed partjob_id of 1 is added. Any other type sends no partjob_id.
        if (type == 4)
            builder.addParam("partjob_id", 1);
        // The URL is set last, and the request is dispatched with notEnqueue.
        builder.url(NetUrlUtils.CHAT_KEY)
                .post().json()
                .build()
                .notEnqueue(context, callBack);
    }

    /**
     * 获取系统消息
     *
     * @param page
     * @param msgtype
     * @param callBack
     */
    public static void getSystemMsg(Activity context, int page, int msgtype, BaseCallBack<String> callBack) {
        // page and msgtype are both ints and are always sent.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SYSTEM_MSG)
                .addParam("page", page)
                .addParam("msgtype", msgtype)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }


    /**
     * 获取简历详情
     *
     * @param id
     * @param callBack
     */
    public static void getResumeDetail(Activity context, String id, BaseCallBack<String> callBack) {
        // An id that is null or empty is dropped, so such a call posts to GET_RESUME with no
        // parameters at all.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.GET_RESUME);
        if (!TextUtils.isEmpty(id))
            builder.addParam("id", id);
        builder.post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取我的面试邀请
     *
     * @param page
     * @param callBack
     */
    public static void getMyInterview(Activity context, int page, BaseCallBack<String> callBack) {
        // page is passed as an int, and the request is dispatched with notEnqueue.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MY_INTERVIEW)
                .addParam("page", page)
                .post().json()
                .build()
                .notEnqueue(context, callBack);
    }

    /**
     * 获取最新消息
     *
     * @param callBack
     */
    public static void getMostNews(Activity context, BaseCallBack<String> callBack) {
        // No parameters are sent, and the request is dispatched with notEnqueue.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MOST_NEW_SYS_MSG)
                .post().json()
                .build()
                .notEnqueue(context, callBack);
    }


    /**
     * 获取面试详情
     *
     * @param id
     * @param callBack
     */
    public static void getConfirmInter(Activity context, String id, BaseCallBack<String> callBack) {
        // id is sent unconditionally to INTER_DETAIL.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.INTER_DETAIL)
                .addParam("id", id)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 修改面试状态
     *
     * @param id
     * @param status
     * @param reason
     * @param callBack
     */
    public static void changeInterviewState(Activity context, String id, int status, String reason,
                                            BaseCallBack<String> callBack) {
        // status is an int, and reason is sent even when it is empty.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.INTERVIEW_STATUS)
                .addParam("id", id)
                .addParam("status", status)
                .addParam("reason", reason)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 提交评价
     *
     * @param id
     * @param comment
     * @param score
     * @param comment_level
     * @param callBack
     */
    public static void submitComment(Activity context, String id, String comment, int score, String comment_level,
                                     BaseCallBack<String> callBack) {
        // score is an int, and all four fields go out unconditionally.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SUBMIT_COMMENT)
                .addParam("id", id)
                .addParam("comment", comment)
                .addParam("score", score)
                .addParam("comment_level", comment_level)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 接受简历列表
     *
     * @param page
     * @param callBack
     */
    public static void getAcceptResume(Activity context, int page, BaseCallBack<String> callBack) {
        // page is passed as an int to ACCEPT_RESUME.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ACCEPT_RESUME)
                .addParam("page", page)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * @param context
     * @param apply_id
     * @param callBack
     */
    public static void delAcceptResume(Activity context, String apply_id, BaseCallBack<String> callBack) {
        // apply_id is sent unconditionally to DEL_ACCEPT_RESUME.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DEL_ACCEPT_RESUME)
                .addParam("apply_id", apply_id)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 修改个人资料
     *
     * @param user_photo
     * @param real_name
     * @param sex
     * @param birth
     * @param callBack
     */
    public static void updatePersonalMsg(Activity context, String user_photo, String real_name,
                                         String sex, String birth,
                                         BaseCallBack<String> callBack) {
        // Sends all four fields together, so a blank argument is sent as a blank.
        // updatePersonaHeader and updatePersonName post to the same MODIFY_PERSONAL_MSG endpoint
        // with one field each, and they leave the other fields out of the request.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MODIFY_PERSONAL_MSG)
                .addParam("user_photo", user_photo)
                .addParam("real_name", real_name)
                .addParam("sex", sex)
                .addParam("birth", birth)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 更新头像
     *
     * @param user_photo
     * @param callBack
     */
    public static void updatePersonaHeader(Activity context, String user_photo, BaseCallBack<String> callBack) {
        // Sends only user_photo to MODIFY_PERSONAL_MSG.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MODIFY_PERSONAL_MSG)
                .addParam("user_photo", user_photo)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 更新姓名
     *
     * @param real_name
     * @param callBack
     */
    public static void updatePersonName(Activity context, String real_name, BaseCallBack<String> callBack) {
        // Sends only real_name to MODIFY_PERSONAL_MSG.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MODIFY_PERSONAL_MSG)
                .addParam("real_name", real_name)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 修改简历基本资料
     *
     * @param user_photo
     * @param real_name
     * @param sex
     * @param birth
     * @param callBack
     */
    public static void updateResumeMsg(Activity context, String eid, String user_photo, String real_name, String mobile, String email,
                                       String education,
                                       String description,
                                       String workTime,
                                       String sex, String birth,
                                       String title, String info_status, String jobUrls,
                                       BaseCallBack<String> callBack) {
        // Sends thirteen fields to MODIFY_RESUME_BASE_MSG, all unconditionally. eid travels as id,
        // jobUrls as cert_imgs and workTime as experience.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MODIFY_RESUME_BASE_MSG)
                .addParam("id", eid)
                .addParam("user_photo", user_photo)
                .addParam("real_name", real_name)
                .addParam("mobile", mobile)
                .addParam("email", email)
                .addParam("education", education)
                .addParam("description", description)
                .addParam("sex", sex)
                .addParam("birth", birth)
                .addParam("title", title)
                .addParam("info_status", info_status)
                .addParam("cert_imgs", jobUrls)
                .addParam("experience", workTime)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * Sends only the fields that are neither null nor empty, with one exception: workflag is an
     * int and is always sent as totoday.
     */
    public static void editJobExp(Activity context, String id, String eid, String jobName, String send_time, String over_time,
                                  int workflag,
                                  String depart,
                                  String jobTitle,
                                  String jobContent,
                                  String remark,
                                  String tv_industry,
                                  BaseCallBack<String> callBack) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.UPDATE_JOB_EXP);
        // An empty id leaves the id key out entirely, so the request shape differs between calls
        // with and without an id.
        if (!TextUtils.isEmpty(id))
            builder.addParam("id", id);
        if (!TextUtils.isEmpty(eid))
            builder.addParam("eid", eid);
        if (!TextUtils.isEmpty(jobName))
            builder.addParam("name", jobName);
        if (!TextUtils.isEmpty(tv_industry))
            builder.addParam("tv_industry", tv_industry);
        if (!TextUtils.isEmpty(send_time))
            builder.addParam("sdate", send_time);
        if (!TextUtils.isEmpty(over_time))
            builder.addParam("edate", over_time);
        // totoday is unconditional because an int has no empty state, so 0 is sent as 0.
        builder.addParam("totoday", workflag);
        if (!TextUtils.isEmpty(depart))
            builder.addParam("department", depart);
        if (!TextUtils.isEmpty(jobTitle))
            builder.addParam("title", jobTitle);
        if (!TextUtils.isEmpty(jobContent))
            builder.addParam("content", jobContent);
        if (!TextUtils.isEmpty(remark))
            builder.addParam("achievement", remark);
        builder.post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * id is sent unconditionally to DEL_JOB_EXP, which is the same request delPos builds with key
     * "id" and this URL.
     */
    public static void delJobExp(Activity context, String id, BaseCallBack<String> callBack) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DEL_JOB_EXP)
                .addParam("id", id)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * Same shape as delJobExp, aimed at DEL_EDU_EXP.
     */
    public static void delEduExp(Activity context, String id, BaseCallBack<String> callBack) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DEL_EDU_EXP)
                .addParam("id", id)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 修改教育经历
     *
     * @param id
     * @param eid
     * @param specialty
     * @param call_back
     */
    public static void updateEduExp(Activity context, String id, String eid, String start_time, String end_time,
                                    String academy_name,
                                    String specialty,
                                    String edu,
                                    String edu_lv,
                                    BaseCallBack<String> call_back) {
        // specialty must not be null, because isEmpty is called on it directly and would throw
        // NullPointerException. The two branches are identical except that only the second adds
        // the specialty key, so an empty specialty is left out of the request.
        if (specialty.isEmpty())
            BaseOkHttpClient.newBuilder().url(NetUrlUtils.MODIFY_EDU_EXP)
                    .addParam("id", id)
                    .addParam("eid", eid)
                    .addParam("name", start_time)
                    .addParam("sdate", end_time)
                    .addParam("edate", academy_name)
                    .addParam("content", edu)
                    .addParam("education", edu_lv)
                    .post().json()
                    .build()
                    .enqueue(context, call_back);
        else
            BaseOkHttpClient.newBuilder().url(NetUrlUtils.MODIFY_EDU_EXP)
                    .addParam("id", id)
                    .addParam("eid", eid)
                    .addParam("name", start_time)
                    .addParam("sdate", end_time)
                    .addParam("edate", academy_name)
                    .addParam("specialty", specialty)
                    .addParam("content", edu)
                    .addParam("education", edu_lv)
                    .post().json()
                    .build()
                    .enqueue(context, call_back);
    }

    /**
     * 获取收藏列表
     *
     * @param page
     * @param callBack
     */
    public static void getResumeCollect(Activity context, int page, BaseCallBack<String> callBack) {
        // page is passed as an int to COLLECT_RESUME_LIST.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.COLLECT_RESUME_LIST)
                .addParam("page", page)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * id is sent unconditionally to COLLECT_RESUME.
     */
    public static void addResumeCollect(Activity context, String id, BaseCallBack<String> callBack) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.COLLECT_RESUME)
                .addParam("id", id)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取兼职报名列表
     *
     * @param page
     * @param callBack
     */
    public static void getHalfSignUp(Activity context, int page, BaseCallBack<String> callBack) {
        // page is passed as an int to HALF_SIGN_UP_LIST.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HALF_SIGN_UP_LIST)
                .addParam("page", page)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取聊过的简历
     *
     * @param page
     * @param callBack
     */
    public static void chattedResume(Activity context, int page, BaseCallBack<String> callBack) {
        // page is passed as an int to CHATED_RESUME.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CHATED_RESUME)
                .addParam("page", page)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * No parameters are sent, and the request is dispatched with enqueue.
     */
    public static void getReportType(Activity context, BaseCallBack<String> callBack) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.REPORT_TYPE)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * All four fields are optional and are skipped when null or empty. thumb is a string, so this
     * call sends a reference rather than uploading an image.
     */
    public static void submitReport(Activity context, String type, String to_user_id, String body, String thumb, BaseCallBack<String> callBack) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.SUBMIT_REPORT);
        if (!TextUtils.isEmpty(type)) {
            builder.addParam("type", type);
        }
        if (!TextUtils.isEmpty(to_user_id)) {
            builder.addParam("to_user_id", to_user_id);
        }
        if (!TextUtils.isEmpty(body)) {
            builder.addParam("body", body);
        }
        if (!TextUtils.isEmpty(thumb)) {
            builder.addParam("thumb", thumb);
        }
        builder.post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * id is sent unconditionally to COMMENT_AGREE.
     */
    public static void commentAgree(Activity context, String id, BaseCallBack<String> callBack) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.COMMENT_AGREE)
                .addParam("id", id)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }


    /**
     * 获取微信授权
     *
     * @param code
     * @param callBack
     */
    public static void getThirdAuth(Activity context, String code, BaseCallBack<String> callBack) {
        // Exchanges a WeChat authorization code with a GET request carrying grant_type
        // authorization_code, the standard OAuth 2.0 grant. The app id and secret are fixed
        // literals added as parameters, and the request is dispatched with thirdEnqueue.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.WX_GET_AUTH)
                .addParam("appid", "YOUR_WX_APP_ID")
                .addParam("secret", "YOUR_WX_APP_SECRET")
                .addParam("code", code)
                .addParam("grant_type", "authorization_code")
                .get()
                .build()
                .thirdEnqueue(context, callBack);
    }

    /**
     * A GET request carrying access_token and openid, dispatched with thirdEnqueue like
     * getThirdAuth. These two are the only get() requests and the only thirdEnqueue calls in this
     * class.
     */
    public static void getThirdUserInfo(Activity context, String access_token, String open_id, BaseCallBack<String> callBack) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.WX_GET_USER_INFO)
                .addParam("access_token", access_token)
                .addParam("openid", open_id)
                .get().build()
                .thirdEnqueue(context, callBack);
    }

    /**
     * Posts nickname, openid and avatar keys to WX_LOGIN_CHECK and dispatches with enqueue.
     */
    public static void checkWx(Activity context, String open_id, String refresh_token, String nickname, BaseCallBack<String> callBack) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.WX_LOGIN_CHECK)
                .addParam("nickname", open_id)
                .addParam("openid", refresh_token)
                .addParam("avatar", nickname)
                .post().json().build()
                .enqueue(context, callBack);
    }

    /**
     * Sends six fields to WX_LOGIN unconditionally, combining the WeChat openid, nickname and
     * avatar with mobile, code and utype in one request.
     */
    public static void bindWx(Activity context, String open_id, String nickname, String mobile, String code, String avatar, String utype, BaseCallBack<String> callBack) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.WX_LOGIN)
                .addParam("openid", open_id)
                .addParam("mobile", mobile)
                .addParam("code", code)
                .addParam("nickname", nickname)
                .addParam("avatar", avatar)
                .addParam("utype", utype)
                .post().json().build()
                .enqueue(context, callBack);
    }

    /**
     * callBack comes before option in this signature, unlike most methods here where the callback
     * is last. option is sent as given.
     */
    public static void changePosStatus(Activity context, String id, BaseCallBack<String> callBack, String option) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CHANGE_STATUS)
                .addParam("id", id)
                .addParam("option", option)
                .post().json().build()
                .enqueue(context, callBack);
    }

    /**
     * Same argument order and shape as changePosStatus, aimed at CHANGE_HALF_STATUS.
     */
    public static void changeHalfPosStatus(Activity context, String id, BaseCallBack<String> callBack, String option) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CHANGE_HALF_STATUS)
                .addParam("id", id)
                .addParam("option", option)
                .post().json().build()
                .enqueue(context, callBack);
    }

    public static void deleteHalfPos(Activity context, String id, BaseCallBack<String> callBack, String option) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DELETE_HALF)
                .addParam("apply_id", id)
                .post().json().build()
                .enqueue(context, callBack);
    }

    /**
     * Fetches by id with notEnqueue. GET_WORK_HALF_DETAIL below is the same except for its
     * endpoint.
     */
    public static void GET_WORK_DETAIL(Activity context, String id, BaseCallBack<String> callBack) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_WORK_DETAIL)
                .addParam("id", id)
                .post().json()
                .build()
                .notEnqueue(context, callBack);
    }
    public static void GET_WORK_HALF_DETAIL(Activity context, String id, BaseCallBack<String> callBack) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_WORK_HALF_DETAIL)
                .addParam("id", id)
                .post().json()
                .build()
                .notEnqueue(context, callBack);
    }


    /**
     * 检查更新
     *
     * @param version 当前版本号
     * @param page    当前页面
     */
    public static void getAndroidUpdate(Activity context, String version, String page, BaseCallBack<String> callBack) {
        // version and page are both strings and are sent unconditionally.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_ANDROID_UNDATE)
                .addParam("version", version)
                .addParam("page", page)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 注销
     */
    public static void getCancellation(Activity context, BaseCallBack<String> callBack) {
        // No parameters are sent to URL_CANCEL, and the request is dispatched with enqueue.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.URL_CANCEL)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 注销状态
     */
    public static void getCancellationStatus(Activity context, BaseCallBack<String> callBack) {
        // No parameters are sent to URL_CANCEL_STATUS.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.URL_CANCEL_STATUS)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 评价列表
     *
     * @param context
     * @param callBack
     */
    public static void getEvaluationResults(Activity context, BaseCallBack<String> callBack) {
        // No parameters are sent to EVALUATION_LIST.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.EVALUATION_LIST)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 投递数据
     *
     * @param context
     * @param callBack
     */
    public static void getDeliveryData(Activity context, BaseCallBack<String> callBack) {
        // No parameters are sent to DELIVERY_LIST.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DELIVERY_LIST)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 公司搜索列表
     *
     * @param context
     * @param page
     * @param callBack
     */
    public static void getCompanySearchList(Activity context, String page, BaseCallBack<String> callBack) {
        // page is a String here, unlike most list methods in this class, which take an int.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.COMPANY_SEARCH_LIST)
                .addParam("page", page)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 增值服务
     *
     * @param context
     * @param type     0 获取购买增值服务 其他获取已购增值服务
     * @param callBack
     */
    public static void getAccretionService(Activity context, String type, BaseCallBack<String> callBack) {
        // "0".equals(type) is null-safe. A type of "0" selects GET_ACCRETION_SERVICE, while null,
        // "1" or any other value selects GET_MY_ACCRETION_SERVICE. No parameters are sent, so type
        // only chooses the URL.
        BaseOkHttpClient.newBuilder().url("0".equals(type) ? NetUrlUtils.GET_ACCRETION_SERVICE : NetUrlUtils.GET_MY_ACCRETION_SERVICE)
                .post().json()
                .build()
                .notEnqueue(context, callBack);
    }

    /**
     * 1:购买记录
     * 2:充值记录
     * 3:消费记录
     * 4:支出记录
     * 5:充值返点记录
     * 6:交易明细
     * 7:保险记录
     * 8:推荐赚钱
     */
    public static void getOrderList(Activity context, String order_type, BaseCallBack<String> callBack) {
        // order_type is passed through as a string and is not checked against the listed codes, so
        // for example "9" is sent as is.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.BUY_RECORD)
                .addParam("order_type", order_type)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取增值服务详情
     *
     * @param context
     * @param added_id id
     * @param callBack
     */
    public static void getAccretionServiceDetail(Activity context, String added_id, BaseCallBack<String> callBack) {
        // added_id is sent unconditionally.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_ACCRETION_SERVICE_DETAIL)
                .addParam("added_id", added_id)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取增值服务案例库
     *
     * @param context
     * @param added_id
     * @param page
     * @param callBack
     */
    public static void getAccretionCaseList(Activity context, String added_id, int page, BaseCallBack<String> callBack) {
        // added_id is sent as a string and page as an int.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_ACCRETION_CASE_LIST)
                .addParam("added_id", added_id)
                .addParam("page", page)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取增值服务案例库详情
     *
     * @param context
     * @param case_id
     * @param callBack
     */
    public static void getAccretionCaseDetail(Activity context, String case_id, BaseCallBack<String> callBack) {
        // case_id is sent unconditionally.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_ACCRETION_CASE_DETAIL)
                .addParam("case_id", case_id)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取增值服务协议
     *
     * @param context
     * @param added_id
     * @param callBack
     */
    public static void getAccretionServiceAgreement(Activity context, String added_id, BaseCallBack<String> callBack) {
        // added_id is sent to GET_ACCRETION_CASE_SERVICE.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_ACCRETION_CASE_SERVICE)
                .addParam("added_id", added_id)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取签到总数据
     *
     * @param context
     * @param start_time
     * @param callBack
     */
    public static void getSignInTotalData(Activity context, String start_time, BaseCallBack<String> callBack) {
        // start_time is sent as given, and its format is not checked here.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_SIGN_IN_TOTAL_DATA)
                .addParam("start_time", start_time)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 签到
     *
     * @param context
     * @param callBack
     */
    public static void requestMemberSign(Activity context, BaseCallBack<String> callBack) {
        // type is always the string "1", and callers cannot change it.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.REQUEST_MEMBER_SIGN)
                .addParam("type", "1")
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取用户vip信息
     *
     * @param context
     * @param callBack
     */
    public static void requestMyVip(Activity context, BaseCallBack<String> callBack) {
        // No parameters are sent to COMP_VIP_INFO.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.COMP_VIP_INFO)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * Posts an empty request to POS_FEE.
     */
    public static void getVipValueAddedServices(Activity context, BaseCallBack<String> callBack) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.POS_FEE)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * addParam is called before url(), the order most methods from here on use. vipId is sent
     * under the key vipid.
     */
    public static void buyMemberVip(Activity context, int vipId, BaseCallBack<String> callBack) {
        BaseOkHttpClient.newBuilder().addParam("vipid", vipId).url(NetUrlUtils.REQUEST_BUY_VIP)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取套餐别的接口
     *
     * @param context
     * @param skuId
     * @param callBack
     */
    public static void requestGetAccretionSetMeal(Activity context, int skuId, BaseCallBack<String> callBack) {
        // skuId goes out under the key sku_id.
        BaseOkHttpClient.newBuilder().addParam("sku_id", skuId).url(NetUrlUtils.REQUEST_GET_ACCRETION_SET_MEAL)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 购买记录
     *
     * @param context
     * @param page
     * @param callBack
     */
    public static void getCompBuySetDealList(Activity context, int page, BaseCallBack<String> callBack) {
        // page is passed as an int to GET_COMP_BUY_SET_DEAL_LIST.
        BaseOkHttpClient.newBuilder().addParam("page", page).url(NetUrlUtils.GET_COMP_BUY_SET_DEAL_LIST)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 变更数量
     *
     * @param context
     * @param start_time
     * @param end_time
     * @param pageNum
     * @param callBack
     */
    public static void requestChangeNum(Activity context, String start_time, String end_time, String pageNum, BaseCallBack<String> callBack) {
        // start_time, end_time and pageNum are sent under the keys start, to and num.
        BaseOkHttpClient.newBuilder().addParam("start", start_time).addParam("to", end_time)
                .addParam("num", pageNum).url(NetUrlUtils.REQUEST_CHANGE_NUM)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取互动打招呼语
     *
     * @param context
     * @param user_type
     * @param callBack
     */
    public static void getSayHelloData(Activity context, String user_type, BaseCallBack<String> callBack) {
        // user_type is sent as given. getAlreadySetSayHello uses the same key on a different
        // endpoint.
        BaseOkHttpClient.newBuilder().addParam("user_type", user_type)
                .url(NetUrlUtils.GET_ALL_SAY_HELLO)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取已设置的打招呼语
     *
     * @param context
     * @param user_type
     * @param callBack
     */
    public static void getAlreadySetSayHello(Activity context, String user_type, BaseCallBack<String> callBack) {
        // Same single user_type key as getSayHelloData, aimed at GET_ALREADY_SET_SAY_HELLO.
        BaseOkHttpClient.newBuilder().addParam("user_type", user_type)
                .url(NetUrlUtils.GET_ALREADY_SET_SAY_HELLO)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 设置打招呼内容
     *
     * @param context
     * @param content
     * @param user_type
     * @param callBack
     */
    public static void setSayHelloContent(Activity context, String content, String user_type, BaseCallBack<String> callBack) {
        // content and user_type are both unconditional, so an empty content is sent as empty.
        BaseOkHttpClient.newBuilder().addParam("content", content)
                .addParam("user_type", user_type)
                .url(NetUrlUtils.SET_SAY_HELLO_CONTENT)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取黑名单
     *
     * @param context
     * @param page
     * @param keyword
     * @param callBack
     */
    public static void getBlacklist(Activity context, int page, String keyword, BaseCallBack<String> callBack) {
        // keyword is sent even when null or empty, unlike the filter methods that check with
        // TextUtils.isEmpty.
        BaseOkHttpClient.newBuilder().addParam("page", page).addParam("keyword", keyword)
                .url(NetUrlUtils.GET_BLACK_LIST)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 移除黑名单
     *
     * @param context
     * @param uid
     * @param callBack
     */
    public static void moveBackList(Activity context, String uid, BaseCallBack<String> callBack) {
        // uid is sent unconditionally to REMOVE_BLACK_LIST.
        BaseOkHttpClient.newBuilder().addParam("uid", uid)
                .url(NetUrlUtils.REMOVE_BLACK_LIST)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * VIP套餐变更
     *
     * @param start_time
     * @param to
     * @param channel
     * @param callBack
     */
    public static void vipSetMealChange(Activity context, String start_time, String to, String channel, BaseCallBack<String> callBack) {
        // Uses the same start, to and num keys as requestChangeNum but a different URL, and
        // channel is sent under num.
        BaseOkHttpClient.newBuilder().addParam("start", start_time).addParam("to", to)
                .addParam("num", channel)
                .url(NetUrlUtils.CHANGE_VIP_SET_MEAL)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 企业子帐号（HR）列表
     *
     * @param context
     * @param page
     * @param callBack
     */
    public static void getCompanyHrList(Activity context, int page, BaseCallBack<String> callBack) {
        // page is passed as an int to REQUEST_COMPANY_HR.
        BaseOkHttpClient.newBuilder().addParam("page", page)
                .url(NetUrlUtils.REQUEST_COMPANY_HR)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 添加企业子帐号（HR）
     *
     * @param context
     * @param mobile
     * @param password
     * @param callBack
     */
    public static void insertCompanyHr(Activity context, String mobile, String password, BaseCallBack<String> callBack) {
        // mobile and password are both sent unconditionally.
        BaseOkHttpClient.newBuilder().addParam("mobile", mobile)
                .addParam("password", password)
                .url(NetUrlUtils.INSERT_COMPANY_HR)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 编辑企业子帐号（HR）
     *
     * @param context
     * @param uid
     * @param password
     * @param callBack
     */
    public static void editCompanyHr(Activity context, String uid, String password, BaseCallBack<String> callBack) {
        // uid and password are both sent unconditionally to EDIT_COMPANY_HR.
        BaseOkHttpClient.newBuilder().addParam("uid", uid).addParam("password", password)
                .url(NetUrlUtils.EDIT_COMPANY_HR)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 邀请排行
     *
     * @param context
     * @param utype
     * @param callBack
     */
    public static void getInvitationRankingList(Activity context, String utype, BaseCallBack<String> callBack) {
        // utype is sent as given to INVITATION_RANKING.
        BaseOkHttpClient.newBuilder().addParam("utype", utype)
                .url(NetUrlUtils.INVITATION_RANKING)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取推广数据
     *
     * @param context
     * @param pid
     * @param type
     * @param callBack
     */
    public static void getPromotionData(Activity context, String pid, String type, BaseCallBack<String> callBack) {
        // pid and type are both sent unconditionally.
        BaseOkHttpClient.newBuilder().addParam("pid", pid)
                .addParam("type", type)
                .url(NetUrlUtils.GET_PROMOTION_DATA)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取3级行业
     *
     * @param context
     * @param callBack
     */
    public static void getIndustryThirdLevel(Activity context, BaseCallBack<String> callBack) {
        // No parameters are sent.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.INDUSTRY_THIRD_LEVEL)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 订阅
     *
     * @param context
     * @param cityid   城市id
     * @param postid   职位分类id
     * @param maxwage  最高薪资
     * @param minwage  最低薪资
     * @param other    其他信息
     * @param callBack
     */
    public static void setJobSubscription(Activity context, String cityid, String postid, String maxwage, String minwage, String other, BaseCallBack<String> callBack) {
        // All five fields are sent even when empty. One getAllPos overload sends the same four
        // keys, cityid, postid, maxwage and minwage.
        BaseOkHttpClient.newBuilder()
                .addParam("cityid", cityid)
                .addParam("postid", postid)
                .addParam("maxwage", maxwage)
                .addParam("minwage", minwage)
                .addParam("other", other)
                .url(NetUrlUtils.SET_JOB_SUBSCRIPTION)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }

    /**
     * 获取订阅
     *
     * @param context
     * @param callBack
     */
    public static void getJobSubscription(Activity context, BaseCallBack<String> callBack) {
        // No parameters are sent to GET_JOB_SUBSCRIPTION.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_JOB_SUBSCRIPTION)
                .post().json()
                .build()
                .enqueue(context, callBack);
    }
}
