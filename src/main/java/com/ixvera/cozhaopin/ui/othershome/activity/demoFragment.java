/*
 * Shows a feed of posts read from the bundled asset dynamic.json in a RecyclerView, with load-more
 * paging driven by a SmartRefreshLayout. initView wires the image previewer, the load-more
 * listener and the adapter's click callbacks, and initData then loads page 1 through remoteFindk.
 * Every load parses the whole asset, and mPage decides whether the result replaces the list or
 * ends paging. Tapping a photo gathers each image's on-screen rectangle and opens a zoomable
 * preview, and tapping a header opens OthersHomeActivity.
 */
package com.ixvera.cozhaopin.ui.othershome.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.adapter.DynamicAdapter;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.bean.DynamicBean;
import com.ixvera.cozhaopin.bean.UserViewInfo;
import com.ixvera.cozhaopin.utils.ImageLoader;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class demoFragment extends LazyBaseFragments {
    @BindView(R.id.rlv_findlist)
    RecyclerView rlvFindlist;


    private DynamicAdapter dynamicAdapter;

    @BindView(R.id.refrash)
    SmartRefreshLayout refrash;




    private List<DynamicBean> dynamicBeans=new ArrayList<>();
    private int mPage = 1;


    @Override
    public int bindLayout() {
        return R.layout.demo_dynamic;
    }

    @Override
    public void initView() {
        // Registers the image loader with the preview library here in initView, before
        // photoOnClicke can start GPreviewBuilder.
        ZoomMediaLoader.getInstance().init(new ImageLoader());

        // Pull-to-refresh is turned off, so only load-more ever calls remoteFindk after the first
        // load.
        refrash.setEnableRefresh(false);
        refrash.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the load, so the first load-more runs remoteFindk with
                // mPage == 2.
                mPage++;
                remoteFindk();
            }
        });

        dynamicAdapter = new DynamicAdapter(ctx);

        rlvFindlist.setLayoutManager(new LinearLayoutManager(ctx));
        rlvFindlist.setAdapter(dynamicAdapter);


        dynamicAdapter.setPhotoAndVideoOnClicke(new DynamicAdapter.PhotoAndVideoOnClicke() {
            @Override
            public void photoOnClicke(DynamicBean bean, int postion, List<View> list) {

                ArrayList<UserViewInfo> sharedList = new ArrayList<UserViewInfo>();


                // Builds one preview entry per image URL in the post and pairs each with the
                // screen rectangle of its thumbnail view. list must hold at least min(image count,
                // 9) views.
                for (int sharePostion = 0; sharePostion < bean.getImages().size(); sharePostion++) {
                    Rect bounds = new Rect();
                    UserViewInfo userViewInfo = new UserViewInfo(bean.getImages().get(sharePostion));

                    // 超过9张的图片共用第9个视图的位置
                    if(sharePostion>8){
                        // For example, a post with 12 images gives indexes 9, 10 and 11 the
                        // rectangle of list.get(8).
                        list.get(8).getGlobalVisibleRect(bounds);
                    }else {
                        list.get(sharePostion).getGlobalVisibleRect(bounds);
                    }
                    userViewInfo.setBounds(bounds);
                    sharedList.add(userViewInfo);
                }


                // Opens the preview on the tapped image (postion), with a numeric page indicator,
                // single-fling and drag enabled.
                GPreviewBuilder.from(getActivity())
                        .setData(sharedList)
                        .setCurrentIndex(postion)
                        .setSingleFling(true)
                        .setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();

            }

            @Override
            public void headerOnClicke(DynamicBean bean) {

                // Starts OthersHomeActivity from the fragment context and adds no extras to the
                // intent.
                Intent intent = new Intent(ctx, OthersHomeActivity.class);
                ctx.startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {

        remoteFindk();

    }


    /**
     * 获取动态
     */
    private void remoteFindk() {
        StringBuilder sb = new StringBuilder();
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader reader = null;
        try {
            // Reads the asset line by line into sb. Line breaks are dropped, which JSON parsing
            // tolerates. If an IOException is thrown, sb keeps whatever was read before it.
            inputStream = getResources().getAssets().open("dynamic.json");
            inputStreamReader = new InputStreamReader(inputStream);
            reader = new BufferedReader(inputStreamReader);
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            reader.close();
            inputStreamReader.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String s = sb.toString();
        Log.d("json",s);

       List<DynamicBean> list = new ArrayList<>();

        list= JSONUtils.jsonString2Beans(s, DynamicBean.class);
        // The asset holds every post on the first page, so later pages are empty.
        if (mPage > 1) {
            // For example, the first load-more (mPage 2) gets an empty list here and so takes the
            // finishLoadMoreWithNoMoreData branch below.
            list = new ArrayList<>();
        }

                // Page 1 replaces the adapter contents. A later page that is empty stops further
                // load-more, and a non-empty later page is appended.
                if (mPage == 1) {
                    refrash.finishRefresh();
                    dynamicBeans.clear();
                    dynamicAdapter.refreshList(list);
                } else if (list.size() == 0) {
                    refrash.finishLoadMoreWithNoMoreData();
                } else {
                    dynamicAdapter.appendToList(list);
                    refrash.finishLoadMore();
                }

    }




}
