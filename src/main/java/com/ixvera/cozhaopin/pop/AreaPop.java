/*
 * Bottom popup with three linked wheels for province, city and district, built from a tree of
 * AreaBean with child lists. A selection on a higher wheel rebuilds the adapters of the wheels
 * below it and resets their positions. provinceIndex, cityPos and districtPos track the current
 * indexes. Confirm reports only those three indexes, so callers look the names up in their own
 * copy of the list. setCurrentItem preselects entries by name after construction.
 */
package com.ixvera.cozhaopin.pop;

import android.content.Context;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.AreaBean;
import com.ixvera.cozhaopin.utils.AnimationUtils;
import com.ixvera.cozhaopin.utils.Util;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class AreaPop extends BasePopupWindow {

    @BindView(R.id.wheel_province)
    WheelView wheel_province;
    @BindView(R.id.wheel_city)
    WheelView wheel_city;
    @BindView(R.id.wheel_district)
    WheelView wheel_district;


    private List<AreaBean> areaList;
    private OnSelectListener listener;

    /**
     * areaList must hold at least one province, and that first province must have at least one
     * city, because the initial city and district wheels are built from index 0 at each level.
     */
    public AreaPop(Context activity, List<AreaBean> areaList, OnSelectListener listener) {
        super(activity);
        setContentView(R.layout.area_pop);
        this.areaList = areaList;
        this.listener = listener;
        ButterKnife.bind(this, getContentView());
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        Util.initWheel(wheel_province);
        Util.initWheel(wheel_city);
        Util.initWheel(wheel_district);
        ArrayWheelAdapter adapter = new ArrayWheelAdapter(areaList);
        wheel_province.setAdapter(adapter);
        ArrayWheelAdapter cityAdapter = new ArrayWheelAdapter(areaList.get(0).getChild());
        wheel_city.setAdapter(cityAdapter);
        ArrayWheelAdapter districtAdapter = new ArrayWheelAdapter(areaList.get(0).getChild().get(0).getChild());
        wheel_district.setAdapter(districtAdapter);
        wheel_province.setOnItemSelectedListener(new MyProvinceOnItemSelectedListener(areaList));
        wheel_city.setOnItemSelectedListener(new MyCItyOnItemSelectedListener(areaList));
        wheel_district.setOnItemSelectedListener(new MyDistrictOnItemSelectedListener());


    }

    private class MyProvinceOnItemSelectedListener implements OnItemSelectedListener {
        private final List<AreaBean> areaList;

        public MyProvinceOnItemSelectedListener(List<AreaBean> areaList) {
            this.areaList = areaList;
        }

        /**
         * Picking a province moves the lower wheels to their first entries and sets the city and
         * district indexes back to 0. The districts shown are those of the province's first city.
         * A province with no cities leaves both lower wheels empty.
         */
        @Override
        public void onItemSelected(int index) {
            Log.e("ywh", "122");
            provinceIndex = index;
            cityPos = 0;
            districtPos = 0;
            wheel_city.setCurrentItem(0);
            List<AreaBean.ChildBeanX> cityList = areaList.get(index).getChild();
            if (Util.isEmpty(cityList)) {
                wheel_city.setAdapter(new ArrayWheelAdapter(new ArrayList()));
                wheel_district.setAdapter(new ArrayWheelAdapter(new ArrayList<>()));

            } else {
                ArrayWheelAdapter cityAdapter = new ArrayWheelAdapter(cityList);
                wheel_city.setAdapter(cityAdapter);

                wheel_district.setCurrentItem(0);
                List<AreaBean.ChildBeanX.ChildBean> districtList = areaList.get(index).getChild().get(0).getChild();
                if (Util.isEmpty(districtList)) {
                    wheel_district.setAdapter(new ArrayWheelAdapter(new ArrayList<>()));

                } else {
                    ArrayWheelAdapter districtAdapter = new ArrayWheelAdapter(districtList);
                    wheel_district.setAdapter(districtAdapter);

                }
            }
        }
    }

    private class MyCItyOnItemSelectedListener implements OnItemSelectedListener {
        private final List<AreaBean> areaList;

        public MyCItyOnItemSelectedListener(List<AreaBean> areaList) {
            this.areaList = areaList;
        }

        @Override
        public void onItemSelected(int index) {
            // Looks the districts up under provinceIndex, so it relies on the province listener or
            // setCurrentItem having set that index first.
            cityPos = index;
            districtPos = 0;
            wheel_district.setCurrentItem(0);
            List<AreaBean.ChildBeanX.ChildBean> districtList = areaList.get(provinceIndex).getChild().get(index).getChild();
            if (Util.isEmpty(districtList)) {
                wheel_district.setAdapter(new ArrayWheelAdapter(new ArrayList<>()));
            } else {
                wheel_district.setAdapter(new ArrayWheelAdapter(districtList));
            }
        }
    }

    private class MyDistrictOnItemSelectedListener implements OnItemSelectedListener {
        @Override
        public void onItemSelected(int index) {
            districtPos = index;
        }
    }


    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void setClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (listener != null) {
                    // The indexes point into areaList, then its city list, then that city's
                    // district list. For example, (2, 0, 3) means the fourth district of the first
                    // city of the third province. The popup closes even when no listener is set.
                    listener.onSelect(provinceIndex, cityPos, districtPos);
                }
                dismiss();
                break;
        }
    }


    public interface OnSelectListener {
        void onSelect(int provincePos, int cityPos, int districtPos);
    }

    /**
     * These default to 0, matching the wheels' initial positions.
     */
    private int provinceIndex;
    private int cityPos;
    private int districtPos;

    /**
     * Matches names against getCategoryname at each level and moves the wheels to the matches. An
     * empty province name changes nothing. If the province is not found, pos_province stays 0
     * without moving the province wheel, and the city and district searches then run within
     * province 0.
     */
    public void setCurrentItem(String province, String city, String district) {
        if (StringUtils.isEmpty(province)) {
            return;
        }
        int pos_province = 0;
        for (int i = 0; i < areaList.size(); i++) {
            if (province.equals(areaList.get(i).getCategoryname())) {
                pos_province = i;
                Log.e("ywh", "设置省--pos_province--" + pos_province+" pos_city--"+0+" pos_district--"+0);
                provinceIndex = pos_province;
                wheel_province.setCurrentItem(pos_province);
                ArrayWheelAdapter cityAdapter = new ArrayWheelAdapter(areaList.get(pos_province).getChild());
                wheel_city.setAdapter(cityAdapter);
                // A province with no cities stops here with both lower lists empty.
                if (Util.isEmpty(areaList.get(pos_province).getChild())) {
                    wheel_district.setAdapter(new ArrayWheelAdapter(new ArrayList<>()));
                    return;
                }
                ArrayWheelAdapter districtAdapter = new ArrayWheelAdapter(areaList.get(pos_province).getChild().get(0).getChild());
                wheel_district.setAdapter(districtAdapter);

                break;
            }
        }
        // Without a city name, the district wheel shows the districts of the first city.
        if (StringUtils.isEmpty(city)) {
            ArrayWheelAdapter districtAdapter = new ArrayWheelAdapter(areaList.get(pos_province).getChild().get(0).getChild());
            wheel_district.setAdapter(districtAdapter);

            return;
        }
        int pos_city = 0;
        // If the city is not found, pos_city stays 0 and the district search below runs within the
        // first city.
        for (int i = 0; i < areaList.get(pos_province).getChild().size(); i++) {
            if (city.equals(areaList.get(pos_province).getChild().get(i).getCategoryname())) {
                ArrayWheelAdapter districtAdapter = new ArrayWheelAdapter(areaList.get(pos_province).getChild().get(i).getChild());
                wheel_district.setAdapter(districtAdapter);
                pos_city = i;
                cityPos = pos_city;
                wheel_city.setCurrentItem(pos_city);
                break;
            }
        }
        // Without a district name, districtPos keeps its previous value.
        if (StringUtils.isEmpty(district)) {
            return;
        }
        int pos_district = 0;
        for (int i = 0; i < areaList.get(pos_province).getChild().get(pos_city).getChild().size(); i++) {
            if (district.equals(areaList.get(pos_province).getChild().get(pos_city).getChild().get(i).getCategoryname())) {
                ArrayWheelAdapter districtAdapter = new ArrayWheelAdapter(areaList.get(pos_province).getChild().get(pos_city).getChild());
                wheel_district.setAdapter(districtAdapter);
                pos_district = i;
                districtPos = pos_district;
                wheel_district.setCurrentItem(pos_district);
                break;
            }
        }
    }

    /**
     * visible takes a View visibility constant such as View.GONE. Hiding the wheel does not stop
     * districtPos from being reported on confirm.
     */
    public void setDistrictVisible(int visible) {
        wheel_district.setVisibility(visible);

    }
}
