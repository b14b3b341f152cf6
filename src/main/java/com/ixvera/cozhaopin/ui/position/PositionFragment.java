/*
 * Hosts the job-seeking screen: a three-page pager of child job lists plus a header with city,
 * search, filter, zone and job-intention controls. initData reads the saved city id and starts
 * four requests: job intentions, filter config, industries and half-time classes. The last three
 * feed data into one shared HomeFilterPop. The first intention load builds the pager, and later
 * loads open a picker instead. Filter, zone and intention choices leave this fragment only as
 * EventBus posts, and refresh reacts to events coming in. City changes come back through
 * onActivityResult on request code 30.
 */
package com.ixvera.cozhaopin.ui.position;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.base.BaseAppConfig;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.GeneralMessageEvent;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.ixvera.cozhaopin.bean.HalfClassesBean;
import com.ixvera.cozhaopin.bean.IndustryListBean;
import com.ixvera.cozhaopin.bean.LocationBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.manager.AccountManger;
import com.ixvera.cozhaopin.pop.AttentionPop;
import com.ixvera.cozhaopin.pop.homefilterpop.HomeFilterPop;
import com.ixvera.cozhaopin.pop.homefilterpop.ZoneFilterPop;
import com.ixvera.cozhaopin.ui.home.CityChooseActivity;
import com.ixvera.cozhaopin.ui.home.SearchActivity;
import com.ixvera.cozhaopin.ui.home.adapter.FragmentVpAdapter;
import com.ixvera.cozhaopin.ui.home.baen.ZoneThreeTreeBean;
import com.ixvera.cozhaopin.ui.mine.bean.HunterIntentBean;
import com.ixvera.cozhaopin.ui.position.bean.PosFilterParmsBean;
import com.ixvera.cozhaopin.utils.ToastUtils;
import com.ixvera.cozhaopin.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 求职
 */

public class PositionFragment extends LazyBaseFragments {

    /**
     * Set to "1" until the first non-empty intention list has built the pager, then "2" for good;
     * getHunterIntent uses it to choose between building pages and showing the picker.
     */
    private String ifFirst = "1";
    /**
     * Seeded from AccountManger in initData and replaced only by onActivityResult. Search and the
     * zone lookup read it.
     */
    private String cityId = "";

    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.lySearch)
    LinearLayout lySearch;
    @BindView(R.id.lyFilter)
    LinearLayout lyFilter;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.lyRecommend)
    LinearLayout lyRecommend;
    @BindView(R.id.tvRecommend)
    TextView tvRecommend;
    @BindView(R.id.ImgRecommend)
    ImageView ImgRecommend;
    @BindView(R.id.lyNearby)
    LinearLayout lyNearby;
    @BindView(R.id.tvNearby)
    TextView tvNearby;
    @BindView(R.id.imgNearby)
    ImageView imgNearby;
    @BindView(R.id.lyNew)
    LinearLayout lyNew;
    @BindView(R.id.tvNew)
    TextView tvNew;
    @BindView(R.id.imgNew)
    ImageView imgNew;
    @BindView(R.id.tvPosition)
    TextView tvPosition;
    @BindView(R.id.tvZone)
    TextView tvZone;
    /**
     * Holds the three child pages in tab order. initFragment appends to it, so the ifFirst guard
     * is what keeps it from growing past three.
     */
    private ArrayList<LazyBaseFragments> lazyBaseFragments = new ArrayList<>();
    /**
     * Replaced wholesale by each intention response. Element 0 supplies the pager's postid and the
     * first label.
     */
    List<HunterIntentBean> list = new ArrayList<>();


    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public int bindLayout() {
        return R.layout.frag_positionfragment;
    }

    @Override
    public void initData() {
        // The city id must be set before any zone lookup or search, because both read it and the
        // only other writer is onActivityResult.
        cityId = AccountManger.getInstance().getCityId();
        // The four loads below run independently; each success callback writes to homeFilterPop,
        // which is assigned further down in this same method.
        getHunterIntent();
        filterAllData();
        IndustryAllData();
        getHalfClasses();
        homeFilterPop = new HomeFilterPop(getActivity());
        // Acts as the popup's listener until showFilter first opens it. showFilter then swaps in a
        // listener that also toggles lyZone.
        homeFilterPop.setOnclicks(new HomeFilterPop.MyOnclick() {
            @Override
            public void sure(String salary_min, String salary_max, String experience, String education, String type, String scale, String time, String type_id) {
                PosFilterParmsBean homeFilterParmsBean = new PosFilterParmsBean();
                homeFilterParmsBean.setMinwage(salary_min);
                homeFilterParmsBean.setMaxwage(salary_max);
                homeFilterParmsBean.setEdu(education);
                homeFilterParmsBean.setExp(experience);
                homeFilterParmsBean.setScale(scale);
                homeFilterParmsBean.setTimeLimit(time);
                homeFilterParmsBean.setCompany_type(type);
                EventBus.getDefault().post(new GeneralMessageEvent<PosFilterParmsBean>(BaseAppConfig.Pos_Parms, homeFilterParmsBean));//刷新页面

            }

            @Override
            public void cancel(String salary_min, String salary_max, String experience, String education, String type, String scale, String time, String s) {
                PosFilterParmsBean homeFilterParmsBean = new PosFilterParmsBean();
                homeFilterParmsBean.setMinwage("");
                homeFilterParmsBean.setMaxwage("");
                homeFilterParmsBean.setExp("");
                homeFilterParmsBean.setEdu(education);
                homeFilterParmsBean.setScale("");
                homeFilterParmsBean.setTimeLimit("");
                homeFilterParmsBean.setCompany_type("");
                EventBus.getDefault().post(new GeneralMessageEvent<PosFilterParmsBean>(BaseAppConfig.Pos_Parms, homeFilterParmsBean));//刷新页面
            }

            // Half-time filters go out under code Pos_Parms_half and carry only the settlement and category
            // ids, separate from the full-time code Pos_Parms.
            @Override
            public void halfSure(String settlement_ids, String category_ids) {
                PosFilterParmsBean homeFilterParmsBean = new PosFilterParmsBean();
                homeFilterParmsBean.setSettlement(settlement_ids);
                homeFilterParmsBean.setCategory(category_ids);
                EventBus.getDefault().post(new GeneralMessageEvent<PosFilterParmsBean>(BaseAppConfig.Pos_Parms_half, homeFilterParmsBean));//刷新页面
            }

            @Override
            public void halfCancel(String settlement_ids, String category_ids) {
                PosFilterParmsBean homeFilterParmsBean = new PosFilterParmsBean();
                homeFilterParmsBean.setSettlement("");
                homeFilterParmsBean.setCategory("");
                EventBus.getDefault().post(new GeneralMessageEvent<PosFilterParmsBean>(BaseAppConfig.Pos_Parms_half, homeFilterParmsBean));//刷新页面

            }

        });
    }

    //初始化adapter
    private void initFragment() {
        // The child manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        FragmentManager fm = getChildFragmentManager();
        // Precondition: list is non-empty, which only the ifFirst branch of getHunterIntent calls
        // this under. Each page gets type "0", "1" or "2" and the same postid, taken from the
        // first intention's job_classid.
        for (int i = 0; i < 3; i++) {
            PositionChildFragment mainPageFragment = new PositionChildFragment();
            Bundle bn = new Bundle();
            bn.putString("type", "" + i);
            bn.putString("postid", "" + list.get(0).getJob_classid());
            mainPageFragment.setArguments(bn);
            lazyBaseFragments.add(mainPageFragment);
        }

        viewPager.setAdapter(new FragmentVpAdapter(fm, lazyBaseFragments));
        // With three pages and a limit of 3, all pages stay alive, so switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(3);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0, 1 and 2 are the recommend, nearby and new tabs, the same indexes
                // used by the clicks and by events POSITION_02 and POSITION_03.
                if (position == 0) {
                    // The selected label is set to size 16 and color 0xff333333 with its indicator
                    // shown. The other two get size 14 and 0xff666666, and their indicators are
                    // hidden with INVISIBLE so they keep their layout space.
                    tvRecommend.setTextSize(16);
                    tvNearby.setTextSize(14);
                    tvNew.setTextSize(14);
                    tvRecommend.setTextColor(0xff333333);
                    tvNearby.setTextColor(0xff666666);
                    tvNew.setTextColor(0xff666666);
                    ImgRecommend.setVisibility(View.VISIBLE);
                    imgNearby.setVisibility(View.INVISIBLE);
                    imgNew.setVisibility(View.INVISIBLE);

                } else if (position == 1) {
                    tvRecommend.setTextSize(14);
                    tvNearby.setTextSize(16);
                    tvNew.setTextSize(14);
                    tvNearby.setTextColor(0xff333333);
                    tvRecommend.setTextColor(0xff666666);
                    tvNew.setTextColor(0xff666666);
                    imgNearby.setVisibility(View.VISIBLE);
                    ImgRecommend.setVisibility(View.INVISIBLE);
                    imgNew.setVisibility(View.INVISIBLE);
                } else {
                    tvRecommend.setTextSize(14);
                    tvNearby.setTextSize(14);
                    tvNew.setTextSize(16);
                    tvNew.setTextColor(0xff333333);
                    tvRecommend.setTextColor(0xff666666);
                    tvNearby.setTextColor(0xff666666);
                    imgNew.setVisibility(View.VISIBLE);
                    ImgRecommend.setVisibility(View.INVISIBLE);
                    imgNearby.setVisibility(View.INVISIBLE);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.lyAddress, R.id.lyNearby, R.id.lyNew, R.id.lyRecommend, R.id.lySearch, R.id.lyFilter, R.id.tvPosition, R.id.lyZone})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.lyAddress:    //选择城市
                // Request code 30 is the one onActivityResult checks, so the chosen city comes
                // back there.
                MyApplication.openActivityForResult(getActivity(), CityChooseActivity.class, 30);
                break;
            case R.id.lySearch:    //搜索
                Bundle bundle = new Bundle();
                // Search receives the current cityId and the visible city label, which may differ
                // after a REFRESH_POSTION event that changes only the label.
                bundle.putString("city_id", cityId);
                bundle.putString("city", tvAddress.getText().toString());
                MyApplication.openActivity(getContext(), SearchActivity.class, bundle);
                break;
            case R.id.lyFilter:  //筛选
                showFilter();
                break;
            case R.id.lyNew:   //新出
                viewPager.setCurrentItem(2);
                break;
            case R.id.lyRecommend:    //推荐
                viewPager.setCurrentItem(0);
                break;
            case R.id.lyNearby:   //附近
                viewPager.setCurrentItem(1);
                break;
            case R.id.tvPosition:
                // After the pager is built, this reload shows the intention picker. If the first
                // load came back empty, it builds the pager instead.
                getHunterIntent();
                break;

            case R.id.lyZone:  //输入商圈位置获取
                // Zone choice needs a city, so a blank address label stops here with a prompt.
                if (Utils.isEmpty(tvAddress.getText().toString())) {
                    ToastUtils.show(getContext(), "请选择城市");
                    return;
                }
                // cityChange is set to "1" by onActivityResult and not reset in this class. After
                // a city is picked, every zone click refetches the tree for the current cityId;
                // before that, an existing popup is reused.
                if (cityChange.equals("1")) {
                    getZoneFilterData();
                } else {
                    if (!Utils.isEmpty("" + zoneFilterPop)) {
                        zoneFilterPop.showAsDropDown(lyRecommend);
                    } else {
                        getZoneFilterData();
                    }
                }

                break;
        }

    }

    /**
     * This fetches the province, city and district tree and looks for a second-level node whose id
     * matches cityId. If nothing matches, or the request fails, no popup appears. A failed
     * request shows a message.
     */
    private void getZoneFilterData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_P_C_D)
                .post()
                .json()
                .build()
                .enqueue(getActivity(), new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The response is a province list whose children are cities and whose
                        // grandchildren are districts. Only the city level is compared with
                        // cityId, as strings.
                        List<ZoneThreeTreeBean> zoneThreeTreeBeanList = JSONUtils.jsonString2Beans(data, ZoneThreeTreeBean.class);
                        for (int i = 0; i < zoneThreeTreeBeanList.size(); i++) {
                            for (int j = 0; j < zoneThreeTreeBeanList.get(i).getChild().size(); j++) {
                                if (cityId.equals("" + zoneThreeTreeBeanList.get(i).getChild().get(j).getId())) {
                                    // The popup's list starts with a whole-city entry: the city's
                                    // own name with an empty id. The city's districts follow.
                                    // Picking the first entry therefore means no district
                                    // restriction.
                                    List<ZoneThreeTreeBean.ChildDTO.ChildDTO2> list1 = new ArrayList<>();
                                    ZoneThreeTreeBean.ChildDTO.ChildDTO2 wholeCity = new ZoneThreeTreeBean.ChildDTO.ChildDTO2();
                                    wholeCity.setCategoryname(zoneThreeTreeBeanList.get(i).getChild().get(j).getCategoryname());
                                    wholeCity.setId("");
                                    list1.add(wholeCity);
                                    list1.addAll(zoneThreeTreeBeanList.get(i).getChild().get(j).getChild());
                                    // A new popup replaces the field on every match, so the reuse
                                    // branch in click shows whichever popup was built last.
                                    zoneFilterPop = new ZoneFilterPop(getActivity());
                                    zoneFilterPop.setList01data(2);
                                    zoneFilterPop.setCityId(cityId);
                                    zoneFilterPop.setOnAlertListener(new ZoneFilterPop.AlertListener() {
                                        @Override
                                        public void ok(String mZone99, String mVillage99, String mStreet99, String mMetro_station99, String mDistance99) {
                                            // The zone and street arguments are not used. The
                                            // village and metro values are kept in fields as well
                                            // as posted.
                                            village = mVillage99;
                                            metro_station = mMetro_station99;

                                            PosFilterParmsBean homeFilterParmsBean = new PosFilterParmsBean();
                                            homeFilterParmsBean.setVillage(village);
                                            homeFilterParmsBean.setMetro_station(metro_station);
                                            // Zone choices are posted under code Pos_zone and carry
                                            // only these two fields.
                                            EventBus.getDefault().post(new GeneralMessageEvent<PosFilterParmsBean>(BaseAppConfig.Pos_zone, homeFilterParmsBean));//刷新页面

                                        }

                                        @Override
                                        public void cancel() {

                                        }

                                        @Override
                                        public void changeCity() {
                                            // This opens the city chooser with request code 30,
                                            // which onActivityResult handles.
                                            MyApplication.openActivityForResult(getActivity(), CityChooseActivity.class, 30);
                                        }

                                    });
                                    zoneFilterPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                        @Override
                                        public void onDismiss() {
                                        }
                                    });
                                    zoneFilterPop.setList02data(list1);
                                    zoneFilterPop.showAsDropDown(lyRecommend);


                                }
                            }

                        }


                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server-reported errors show the server's message. Transport failures
                        // below show a fixed network message.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * Created in initData and kept for the fragment's lifetime. The config, industry and
     * half-class callbacks load their data into it.
     */
    HomeFilterPop homeFilterPop;//筛选
    /**
     * Stays null until a zone lookup finds the current city.
     */
    ZoneFilterPop zoneFilterPop;

    //筛选方法
    private void showFilter() {

        // configSelectBean is assigned only by a successful config load, so this check is meant to
        // keep the popup closed until filter config has arrived.
        if (!Utils.isEmpty("" + configSelectBean)) {

            // The popup is shown first and its listener replaced right after. The clicks come
            // later from the user, so they reach the new listener.
            homeFilterPop.showAsDropDown(lyRecommend);
            homeFilterPop.setOnclicks(new HomeFilterPop.MyOnclick() {
                @Override
                public void sure(String salary_min, String salary_max, String experience, String education, String type, String scale, String time, String type_id) {
                    PosFilterParmsBean homeFilterParmsBean = new PosFilterParmsBean();
                    homeFilterParmsBean.setMinwage(salary_min);
                    homeFilterParmsBean.setMaxwage(salary_max);
                    homeFilterParmsBean.setEdu(education);
                    homeFilterParmsBean.setExp(experience);
                    homeFilterParmsBean.setScale(scale);
                    homeFilterParmsBean.setTimeLimit(time);
                    homeFilterParmsBean.setCompany_type(type);
                    // A full-time choice makes the zone button visible again, since zone filtering
                    // goes with full-time listings.
                    lyZone.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new GeneralMessageEvent<PosFilterParmsBean>(BaseAppConfig.Pos_Parms, homeFilterParmsBean));//刷新页面

                }

                @Override
                public void cancel(String salary_min, String salary_max, String experience, String education, String type, String scale, String time, String s) {
                    PosFilterParmsBean homeFilterParmsBean = new PosFilterParmsBean();
                    homeFilterParmsBean.setMinwage("");
                    homeFilterParmsBean.setMaxwage("");
                    homeFilterParmsBean.setExp("");
                    homeFilterParmsBean.setEdu(education);
                    homeFilterParmsBean.setScale("");
                    homeFilterParmsBean.setTimeLimit("");
                    homeFilterParmsBean.setCompany_type("");
                    lyZone.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new GeneralMessageEvent<PosFilterParmsBean>(BaseAppConfig.Pos_Parms, homeFilterParmsBean));//刷新页面
                }

                @Override
                public void halfSure(String settlement_ids, String category_ids) {
                    // A half-time choice hides the zone button. The post then goes out under
                    // Pos_Parms_half with only settlement and category ids.
                    lyZone.setVisibility(View.GONE);
                    PosFilterParmsBean homeFilterParmsBean = new PosFilterParmsBean();
                    homeFilterParmsBean.setSettlement(settlement_ids);
                    homeFilterParmsBean.setCategory(category_ids);
                    EventBus.getDefault().post(new GeneralMessageEvent<PosFilterParmsBean>(BaseAppConfig.Pos_Parms_half, homeFilterParmsBean));//刷新页面
                }

                @Override
                public void halfCancel(String settlement_ids, String category_ids) {
                    lyZone.setVisibility(View.GONE);
                    PosFilterParmsBean homeFilterParmsBean = new PosFilterParmsBean();
                    homeFilterParmsBean.setSettlement("");
                    homeFilterParmsBean.setCategory("");
                    EventBus.getDefault().post(new GeneralMessageEvent<PosFilterParmsBean>(BaseAppConfig.Pos_Parms_half, homeFilterParmsBean));//刷新页面

                }

            });


        }


    }


    /**
     * Set only by filterAllData's success callback and also handed to MyApplication. A failed
     * config load leaves it null and stops showFilter.
     */
    ConfigSelectBean configSelectBean;

    //拿到所有的筛选的数据
    private void filterAllData() {
        // Errors and failures are silent here, so a failed config load just leaves the filter
        // unavailable without any message.
        RequestUtils.getConfig(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                configSelectBean = JSONUtils.jsonString2Bean(data, ConfigSelectBean.class);
                ((MyApplication) MyApplication.getContext()).setConfigBean(configSelectBean);
                homeFilterPop.setData(configSelectBean);

            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    //拿到所有的半结的数据
    private void getHalfClasses() {
        RequestUtils.getHalfClasses(getActivity(), new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // The single half-class response is given to the popup twice, once for each of its
                // two half-time sections.
                HalfClassesBean halfClassesBeanList = JSONUtils.jsonString2Bean(data, HalfClassesBean.class);
                homeFilterPop.setLyHalfData(halfClassesBeanList);
                homeFilterPop.setLyHalfTypeData(halfClassesBeanList);
            }

            @Override
            public void onError(int code, String msg) {
                // Only this load shows a server error to the user. Transport failures stay silent,
                // as in the other filter loads.
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    //拿到筛选行业的数据
    private void IndustryAllData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.INDUSTRY_THIRD_LEVEL)
                .post()
                .json()
                .build()
                .enqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The industry list goes straight into the popup. The fragment keeps no
                        // copy of it.
                        List<IndustryListBean> industryListBeanList = JSONUtils.jsonString2Beans(data, IndustryListBean.class);
                        homeFilterPop.setIndustryData(industryListBeanList);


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
     * Toggled only by the full-time and half-time callbacks that showFilter installs, not by the
     * ones set in initData.
     */
    @BindView(R.id.lyZone)
    LinearLayout lyZone;

    /**
     * village and metro_station hold the last zone choice from the zone popup's ok callback. They
     * start empty, and nothing in this class clears them.
     */
    private String village = "";
    private String metro_station = "";
    /**
     * "0" until a city is picked. It then decides whether the zone button reuses the cached popup
     * or refetches the tree.
     */
    private String cityChange = "0";

    //事件总线消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(GeneralMessageEvent event) {
        // REFRESH_POSTION changes only the address label; cityId keeps its old value. POSITION_02 selects the new
        // tab and POSITION_03 selects the nearby tab.
        switch (event.getCode()) {
            case BaseAppConfig.REFRESH_POSTION:
                // The content is cast to LocationBean without a check, so any sender of
                // REFRESH_POSTION must attach that type.
                LocationBean locationBean = (LocationBean) event.getContent();
                tvAddress.setText("" + locationBean.getName());
                break;
            case BaseAppConfig.POSITION_02:
                viewPager.setCurrentItem(2);
                break;
            case BaseAppConfig.POSITION_03:
                viewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // This acts only on request code 30 with RESULT_OK. It reads the extras "city" and "id"
        // and posts the new id with code REFRESH_POSTION_ID.
        if (requestCode == 30 && resultCode == Activity.RESULT_OK) {
            // Flagging the change forces the next zone click to rebuild the popup, so it shows
            // districts for the new city and not the old one.
            cityChange = "1";
            tvAddress.setText(intent.getStringExtra("city"));
            // The new id replaces the one from AccountManger and is used from then on by search
            // and zone lookup.
            cityId = intent.getStringExtra("id");
            EventBus.getDefault().post(new GeneralMessageEvent<String>(BaseAppConfig.REFRESH_POSTION_ID, cityId));
        }
    }


    //求职意向列表
    private void getHunterIntent() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.HUNTER_INTENT_LIST);
        builder.post().json().build().enqueue(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // The whole list is replaced, and every entry is marked unchosen so the picker
                // opens with nothing selected.
                list = JSONUtils.jsonString2Beans(data, HunterIntentBean.class);
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setIfChose(false);
                }

                if (ifFirst.equals("1")) {
                    // With an empty list no pages are built and ifFirst stays "1", so a later
                    // load builds the pages.
                    if (list.size() > 0) {
                        ifFirst = "2";
                        // The first intention's name becomes the tab label and its class id
                        // becomes every page's postid in initFragment, so the order of entries
                        // matters.
                        tvPosition.setText(list.get(0).getName());
                        initFragment();
                    }
                } else {
                    // On later loads, a fresh picker is built from the new list each time the
                    // intention label is tapped.
                    AttentionPop attentionPop = new AttentionPop(getContext(), list);
                    attentionPop.dialog();
                    attentionPop.setOnAlertListener(new AttentionPop.AlertListener() {
                        @Override
                        public void ok(String type, String id) {
                            if (Utils.isEmpty(type)) {
                                tvPosition.setText("求职意向");
                            } else {
                                tvPosition.setText(type);
                            }
                            // The chosen id is posted as a string with code CHANGE_ATTENTION_POS, even when type
                            // is empty.
                            EventBus.getDefault().post(new GeneralMessageEvent<String>(BaseAppConfig.CHANGE_ATTENTION_POS, "" + id));
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

}
