/*
 * Shows one company's detail page. initData sizes the map, reads the "id" extra and requests the
 * company JSON. On success, setUI fills the header, welfare tags, intro, publicity image strip and
 * banner, contact fields, follow icon and job count, then calls initMap and getComments. The
 * parsed bean field is shared state that click handlers, the scroll listener and network callbacks
 * read and change. Follow and comment-like toggles flip local flags only after the server answers,
 * and a LIKE_SUCCESS event reloads everything. Each lifecycle callback is forwarded to the AMap
 * MapView.
 */
package com.ixvera.cozhaopin.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.ComTagAdapter;
import com.ixvera.cozhaopin.adapter.CommentAdapter;
import com.ixvera.cozhaopin.adapter.ImageAdapter;
import com.ixvera.cozhaopin.adapter.ImgAdapter;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.bean.BannerBean;
import com.ixvera.cozhaopin.bean.CommentBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.photoskim.PictureSkimActivity;
import com.ixvera.cozhaopin.ui.home.adapter.GaoDeInfoWindowAdapter;
import com.ixvera.cozhaopin.utils.Util;
import com.ixvera.cozhaopin.utils.Utils;
import com.ixvera.cozhaopin.utils.flowlayout.TagFlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tim.uikit.adapter.AFinalRecyclerViewAdapter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompanyDetailActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.btn_recruiting)
    Button btnRecruiting;
    @BindView(R.id.center_title)
    TextView center_title;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.imgPic)
    RoundedImageView imgPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.com_tag)
    TagFlowLayout com_tag; //公司福利
    @BindView(R.id.tv_intro)
    TextView tvIntro; //公司简介
    @BindView(R.id.iv_more)
    ImageView ivMore; //查看更多
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_web)
    TextView tvWeb;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.tv_more_comment)
    TextView tvMoreComment; //查看更多
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum; //评论条数
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_bg)
    ImageView ivBg; //底部背景
    @BindView(R.id.picCounts)
    TextView picCounts; //图片数量
    @BindView(R.id.imgRenzheng)
    ImageView imgRenzheng;
    @BindView(R.id.iv_report)
    ImageView iv_report;


    /**
     * Parsed company detail. It is null until the first detail response arrives, and each getData
     * success replaces it, so handlers always see the latest response.
     */
    private ComDetailBean bean;
    private ImgAdapter myImgAdapter;
    private String id;
    /**
     * Backing list for the comment adapter. It is cleared and refilled on every comment load, then
     * handed to myAdapter.
     */
    private List<CommentBean> dataList = new ArrayList<>();
    private CommentAdapter myAdapter;
    /**
     * Whether the intro text is currently expanded; iv_more toggles it.
     */
    private boolean isMore = false;
    /**
     * Adapter position of the most recently clicked comment row; agree copies it before sending
     * its request.
     */
    private int doPosition;
    /**
     * Last vertical scroll offset recorded by the scroll listener; collect reads it.
     */
    private int hight = 0;
    private String if_pingbi = "";

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_company;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        map.onCreate(savedInstanceState);// 此方法必须重写activity必须重写
        // The scroll listener fades the title bar and swaps its icons as the page scrolls.
        nsv.setOnScrollChangeListener(new MyOnScrollChangeListener());
        center_title.setText("");
    }

    @Override
    protected void initData() {
        // The map is the screen width less 30dp, with a 2:1 aspect ratio. For example, a 1080px
        // screen at density 3 gives 1080 - 90 = 990px wide and 495px high. The cast requires the
        // map's parent to be a FrameLayout.
        int i = ScreenUtils.getScreenWidth(ctx) - ScreenUtils.dip2px(ctx, 30);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) map.getLayoutParams();
        lp.width = i;
        lp.height = i / 2;
        map.setLayoutParams(lp);
        // Default heart icon until the detail response says whether the company is followed.
        iv_share.setBackgroundResource(R.mipmap.img_heart_white);
        // This id is reused for the detail, comment, follow, job list and full comment list
        // requests.
        id = getIntent().getStringExtra("id");
        getData();
    }

    @OnClick({R.id.btn_recruiting, R.id.tv_more_comment, R.id.imgPic, R.id.iv_more, R.id.iv_share, R.id.iv_report})
    public void setClick(View view) {
        // Each click gets a fresh Bundle that is passed to whatever activity is opened.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_report:
                bundle = new Bundle();
                // The block screen receives the company's uid from the response, not the page id.
                bundle.putString("id", bean.getUid());
                MyApplication.openActivity(ctx, ShieldActivity.class, bundle);
                break;
            case R.id.iv_share:
                collect();

                break;
            case R.id.iv_more:
                // When expanded, collapse to 3 lines with a down arrow. Otherwise show all lines
                // with an up arrow. The flag is flipped after either branch.
                if (isMore) {
                    tvIntro.setMaxLines(3);
                    ivMore.setImageResource(R.mipmap.arrow_down);

                } else {
                    tvIntro.setMaxLines(Integer.MAX_VALUE);
                    ivMore.setImageResource(R.mipmap.arrow_top);

                }
                isMore = !isMore;
                break;
            case R.id.imgPic:
                if (!Utils.isEmpty(bean + "")) {
                    // Opens the image viewer with just the logo URL, starting at index 0 (the
                    // index is passed as a string).
                    Intent intent = new Intent(this, PictureSkimActivity.class);
                    ArrayList<String> urls = new ArrayList<>();
                    urls.add(bean.getLogo());
                    intent.putStringArrayListExtra(PictureSkimActivity.EXTRA_IMAGE_URLS, urls);
                    intent.putExtra(PictureSkimActivity.EXTRA_IMAGE_INDEX, "" + 0);
                    startActivity(intent);

                }
                break;

            case R.id.tv_more_comment:
                bundle.putString("id", id);
                // The full comment list also gets the average score from the loaded detail.
                bundle.putFloat("score", bean.getAvg_score());
                MyApplication.openActivity(ctx, CommentsActivity.class, bundle);

                break;
            case R.id.btn_recruiting:
                bundle.putString("id", id);
                MyApplication.openActivity(ctx, HiringActivity.class, bundle);
                break;
        }
    }

    /**
     * Detail request. The result is written to the field before the null check, so a response that
     * fails to parse leaves bean null while the old UI stays. Errors with a code show the server
     * message, and transport failures are silent.
     */
    private void getData() {
        RequestUtils.getComDetail(ctx, id, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                bean = JSONUtils.jsonString2Bean(data, ComDetailBean.class);
                if (bean == null) {
                    return;
                }
                setUI(bean);
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }


    /**
     * Fills every detail section from one response and then starts the dependent map and comment
     * work, so those run only after a successful parse.
     */
    private void setUI(ComDetailBean bean) {
        tvName.setText(bean.getComp_name());
        String comptype = bean.getComptype();
        String financing = "";
        String city = "";
        String trade = "";
        String scale = "";
        // Each present item gets a " | " separator, and comptype is appended last without one. For
        // example, city "Shanghai", no financing, scale "100-499", trade "Internet" and comptype
        // "Private" give "Shanghai | 100-499 | Internet | Private".
        if (!TextUtils.isEmpty(bean.getCity())) {
            city = bean.getCity() + " | ";
        }
        if (!TextUtils.isEmpty(bean.getFinancing())) {
            financing = bean.getFinancing() + " | ";
        }
        if (!TextUtils.isEmpty(bean.getScale())) {
            scale = bean.getScale() + " | ";
        }
        if (!TextUtils.isEmpty(bean.getTrade())) {
            trade = bean.getTrade() + " | ";
        }

        String s = city + financing + scale + trade + comptype;
        tvContent.setText(s);
        ImageUtils.getPic(bean.getLogo(), imgPic, this);
        ArrayList<String> strings = new ArrayList<>();
        // Welfare arrives as one comma-separated string. "insurance,bonus" becomes two tags, and
        // an empty value still sets an adapter with no tags.
        String welfare = bean.getWelfare();
        if (!TextUtils.isEmpty(welfare)) {
            String[] split = welfare.split(",");
            if (split != null && split.length > 0) {
                for (int i = 0; i < split.length; i++) {
                    String wel = split[i];
                    strings.add(wel);
                }
            }
        }
        com_tag.setAdapter(new ComTagAdapter(ctx, strings, false));
        String short_desc = bean.getShort_desc();
        // The intro and its expand arrow are shown or hidden together.
        if (!TextUtils.isEmpty(short_desc)) {
            tvIntro.setText(short_desc);
            tvIntro.setVisibility(View.VISIBLE);
            ivMore.setVisibility(View.VISIBLE);
        } else {
            tvIntro.setVisibility(View.GONE);
            ivMore.setVisibility(View.GONE);
        }
        //公司风采
        if (Util.noEmpty(bean.getPublicity_img())) {
            LinearLayoutManager lm = new LinearLayoutManager(ctx);
            lm.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvImg.setLayoutManager(lm);
            rvImg.setAdapter(myImgAdapter = new ImgAdapter(ctx));
            myImgAdapter.refreshList(bean.getPublicity_img());
            myImgAdapter.setOnItemClickListener(new PublicityImgBeanOnItemClickListener());
            // The first publicity image doubles as the header background, with default_pic as the
            // fallback.
            ImageUtils.getPic(bean.getPublicity_img().get(0).getPath(), ivBg, ctx, R.mipmap.default_pic);
            List<BannerBean> data = new ArrayList<>();
            for (int i = 0; i < bean.getPublicity_img().size(); i++) {
                BannerBean e = new BannerBean();
                e.setThumb(bean.getPublicity_img().get(i).getPath());
                data.add(e);
            }
                // The counter starts at the first page. onPageSelected gets a zero-based index, so
                // i + 1 is shown; the third of five pages gives "3/5".
                picCounts.setText("1" + "/" + bean.getPublicity_img().size());
            ImageAdapter imageAdapter = new ImageAdapter(data, this);
            banner.setAdapter(imageAdapter);
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }

                @Override
                public void onPageSelected(int i) {
                    picCounts.setText((i+1) + "/" + bean.getPublicity_img().size());
                }
            });

        }
        // Each contact field falls back to the "not entered" placeholder when Utils.isEmpty judges
        // the value empty.
        if (!Utils.isEmpty(bean.getWechat() + "")) {
            tv_wechat.setText(bean.getWechat());
        } else {
            tv_wechat.setText("暂未录入");

        }
        if (!Utils.isEmpty(bean.getEmail() + "")) {
            tv_email.setText(bean.getEmail());
        } else {
            tv_email.setText("暂未录入");

        }
        if (!Utils.isEmpty(bean.getWebsite() + "")) {
            tvWeb.setText(bean.getWebsite());
        } else {
            tvWeb.setText("暂未录入");

        }
        String uid = MyApplication.mPreferenceProvider.getUId();
        // The follow button is hidden when the company's uid matches the logged-in user's uid.
        // getUid must be non-null here.
        iv_share.setVisibility(bean.getUid().equals(uid) ? View.GONE : View.VISIBLE);
        // is_focuscomp 1 shows the filled collect icon; any other value shows the white heart.
        iv_share.setBackgroundResource(bean.getIs_focuscomp() == 1 ? R.mipmap.collect : R.mipmap.img_heart_white);
        // Button text is "在招职位(N)", where N comes straight from getJobs.
        btnRecruiting.setText("在招职位(" + bean.getJobs() + ")");
        initMap(bean);
        getComments();
    }

    private void toBlack(String blackId) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.TO_BLACK_COMP)
                .addParam("uid", id)
                .post().json()
                .build().enqueue(CompanyDetailActivity.this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (bean.getIs_comp_close().equals("0")) {
                    bean.setIs_comp_close("1");
                    ToastUtils.show(CompanyDetailActivity.this, "已屏蔽");
                } else {
                    bean.setIs_comp_close("0");
                    ToastUtils.show(CompanyDetailActivity.this, "已取消屏蔽");
                }

                EventBus.getDefault().post(new GeneralMessageEvent(BaseAppConfig.REFRESH_COLLECTION_COMPANY));

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Turns the map into a static preview. Scrolling, scale, zoom and my-location controls are
     * off, a single marker with an info window marks the company, and a tap hands the coordinates
     * to Util.showThirdPop.
     */
    private void initMap(ComDetailBean bean) {
        AMap aMap = map.getMap();
        aMap.setTrafficEnabled(true);
        aMap.setMapType(1);

        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setScrollGesturesEnabled(false);
        mUiSettings.setScaleControlsEnabled(false);
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false);
        // map_x is used as latitude and map_y as longitude, matching getMapCenterPoint's parameter
        // names.
        LatLng locationLatLng = new LatLng(bean.getMap_x(), bean.getMap_y());
        // 自定义InfoWindow
        aMap.setInfoWindowAdapter(new GaoDeInfoWindowAdapter());
        // The marker is centred on its point by anchor (0.5, 0.5). Its snippet is city, district
        // and company name joined with no separator, and GaoDeInfoWindowAdapter renders it. The
        // info window is opened immediately.
        aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                .position(locationLatLng)
                .snippet(bean.getCity() + bean.getDistrict() + bean.getComp_name())
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.img_orange_location)))
                .showInfoWindow();

        // A zoom of 0 is treated as unset and replaced by 17. Otherwise the stored zoom is used as
        // is.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(bean.getMap_zoom() == 0 ? 17 : bean.getMap_zoom()));

        // Centring is a separate camera move after the zoom, so the zoom level set above is kept.
        getMapCenterPoint(aMap, bean.getMap_x(), bean.getMap_y());

        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // bean here is setUI's parameter captured by the listener, the response the map
                // was built from.
                if (bean == null) {
                    return;
                }
                Util.showThirdPop(ctx, bean.getMap_x(), bean.getMap_y(), bean.getComp_name());
            }
        });
    }

    /**
     * Moves the camera centre to the given point without changing the zoom.
     */
    private void getMapCenterPoint(AMap aMap, double latitude, double longitude) {
        LatLng centerLatLng = new LatLng(latitude, longitude);
        CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(centerLatLng);
        aMap.moveCamera(cameraUpdate);

    }


    /**
     * Loads comments using the page id and the fixed argument 1. It must run after initAdapter,
     * because the callback calls myAdapter.refreshList.
     */
    private void getComments() {
        RequestUtils.getInterviewResume(ctx, id, 1, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                List<CommentBean> commentBeans = JSONUtils.jsonString2Beans(data, CommentBean.class);
                // Clearing before the emptiness check means an empty response still refreshes the
                // adapter to zero rows.
                dataList.clear();
                if (Util.noEmpty(commentBeans)) {
                    // The comment section is only made visible here, when at least one comment
                    // came back.
                    ll_comment.setVisibility(View.VISIBLE);
                    rvComment.setVisibility(View.VISIBLE);
                    dataList.addAll(commentBeans);
                    // The count is the size of this response. For example, 4 comments give "(4条)".
                    tvCommentNum.setText("(" + commentBeans.size() + "条)");
                }
                myAdapter.refreshList(dataList);

            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }


    /**
     * Below 105dp of scroll, the title bar background is white with alpha growing linearly from 0
     * to 255, with white icons. From 105dp on, it is opaque white with dark icons.
     */
    private class MyOnScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            hight = scrollY;

            if (scrollY < Utils.dp2px(CompanyDetailActivity.this, 105)) {
                // For example, at density 3, 105dp is 315px, so scrollY 126 gives 126 / 315 * 255
                // = 102 as the alpha.
                Float alpha = (Float.valueOf(scrollY) / (Float.valueOf(Utils.dp2px(CompanyDetailActivity.this, 105)))) * Float.valueOf(255);
                ll_title.setBackgroundColor(Color.argb(alpha.intValue(), 255, 255, 255));
                img_back.setImageResource(R.mipmap.img_white_left);
                iv_report.setBackgroundResource(R.mipmap.img_pingbi);
                if (!Utils.isEmpty(String.valueOf(bean) + "")) {
                    // The follow icon is reapplied on every scroll event, so it tracks
                    // is_focuscomp after collect changes it.
                    iv_share.setBackgroundResource(bean.getIs_focuscomp() == 1 ? R.mipmap.collect : R.mipmap.img_heart_white);
                }
            } else {
                ll_title.setBackgroundColor(Color.parseColor("#ffffff"));
                img_back.setImageResource(R.mipmap.ic_back_black);
                iv_report.setBackgroundResource(R.mipmap.img_three_black);
                if (!Utils.isEmpty(String.valueOf(bean) + "")) {
                    // Past the threshold, a followed company keeps the collect icon and an
                    // unfollowed one switches to the dark outline.
                    iv_share.setBackgroundResource(bean.getIs_focuscomp() == 1 ? R.mipmap.collect : R.mipmap.collect_black);
                }
            }

        }
    }


    @Override
    protected void initAdapter() {
        // Comment list setup: vertical layout, a 5f gray divider, and the adapter that getComments
        // later fills.
        rvComment.setLayoutManager(new LinearLayoutManager(ctx));
        Util.addVertical(ctx, rvComment, R.color.gray_line, 5f);

        rvComment.setAdapter(myAdapter = new CommentAdapter(ctx));
        myAdapter.setOnItemClickListener(new CommentBeanOnItemClickListener());
    }


    private class CommentBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<CommentBean> {

        @Override
        public void onItemClick(View view, int position, CommentBean item) {
            // agree captures doPosition when the request is sent, so its callback updates the
            // row that was clicked for that request.
            doPosition = position;
            // Likes are sent only when the account's user type is not 2. For type 2, tapping the
            // like area does nothing. The type string is parsed as an Integer.
            if (view.getId() == R.id.ll_agree) {
                if (Integer.valueOf(AccountManger.getInstance().getUserType()) == 2) {
                } else {
                    agree(item.getId());
                }

            } else if (view.getId() == R.id.civ) {
                // Tapping a commenter's avatar opens the viewer with that single photo at index 0.
                Intent intent = new Intent(CompanyDetailActivity.this, PictureSkimActivity.class);
                ArrayList<String> paths = new ArrayList<>();
                paths.add(item.getUser_photo());
                intent.putStringArrayListExtra(PictureSkimActivity.EXTRA_IMAGE_URLS,
                        paths);
                intent.putExtra(PictureSkimActivity.EXTRA_IMAGE_INDEX, "" + 0);
                startActivity(intent);
            }

        }

        @Override
        public void onItemLongClick(View view, int position, CommentBean item) {

        }
    }

    private class PublicityImgBeanOnItemClickListener implements AFinalRecyclerViewAdapter.OnItemClickListener<ComDetailBean.PublicityImgBean> {

        @Override
        public void onItemClick(View view, int position, ComDetailBean.PublicityImgBean item) {
            if (bean == null) {
                return;
            }
            // The viewer receives every publicity image and opens at the tapped one.
            List<String> paths = new ArrayList<>();
            for (ComDetailBean.PublicityImgBean imgBean : bean.getPublicity_img()) {
                paths.add(imgBean.getPath());
            }
            Intent intent = new Intent(CompanyDetailActivity.this, PictureSkimActivity.class);
            ArrayList<String> urls = new ArrayList<>();
            urls.addAll(paths);
            intent.putStringArrayListExtra(PictureSkimActivity.EXTRA_IMAGE_URLS, urls);
            intent.putExtra(PictureSkimActivity.EXTRA_IMAGE_INDEX, "" + position);
            startActivity(intent);
        }

        @Override
        public void onItemLongClick(View view, int position, ComDetailBean.PublicityImgBean item) {

        }
    }
    /**
     * Toggles following the company on the server. On success it flips is_focuscomp, updates the
     * icon, shows a toast and posts REFRESH_COLLECTION_COMPANY so other subscribers can reload
     * their followed-company lists.
     */
    private void collect() {
        //是否关注公司
        RequestUtils.collectCom(ctx, id, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // The local flag is flipped only after the server accepts, so a failed request
                // leaves both flag and icon unchanged.
                if (bean.getIs_focuscomp() == 1) {
                    bean.setIs_focuscomp(0);
                    if (hight == 0) {
                        iv_share.setBackgroundResource(R.mipmap.img_heart_white);
                    } else {
                        iv_share.setBackgroundResource(R.mipmap.img_heart_white);
                    }
                    ToastUtils.show(CompanyDetailActivity.this, "已取消关注");
                } else {
                    bean.setIs_focuscomp(1);
                    iv_share.setBackgroundResource(R.mipmap.collect);
                    ToastUtils.show(CompanyDetailActivity.this, "关注成功");

                }

                EventBus.getDefault().post(new GeneralMessageEvent(BaseAppConfig.REFRESH_COLLECTION_COMPANY));

            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Toggles a like on one comment. On success it flips is_star and moves the star count, stored
     * as a string, by one. For example, star "7" with is_star 0 becomes is_star 1 and "8".
     */
    private void agree(String commentId) {
        final int pos = doPosition;
        RequestUtils.commentAgree(ctx, commentId, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (myAdapter.getList().get(pos).getIs_star() == 1) {
                    myAdapter.getList().get(pos).setIs_star(0);
                    myAdapter.getList().get(pos).setStar(Integer.valueOf(myAdapter.getList().get(pos).getStar()) - 1 + "");
                } else {
                    myAdapter.getList().get(pos).setIs_star(1);
                    myAdapter.getList().get(pos).setStar(Integer.valueOf(myAdapter.getList().get(pos).getStar()) + 1 + "");
                }
                // Only the affected row is redrawn, not the whole list.
                myAdapter.notifyItemChanged(pos);
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Runs on the main thread. Only LIKE_SUCCESS triggers a full reload through getData, which
     * reruns setUI and getComments. Other codes, including the refresh event this activity posts
     * itself, are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toRefresh(GeneralMessageEvent messageEvent) {
        if (messageEvent.getCode() == BaseAppConfig.LIKE_SUCCESS) {
            getData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();// 此方法必须重写activity必须重写
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();// 此方法必须重写 activity必须重写
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);// 此方法必须重写 activity必须重写
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        map.onDestroy();// 此方法必须重写 activity必须重写
    }
}
