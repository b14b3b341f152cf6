/*
 * Builds five wheels: province and city from area JSON parsed out of Util.getJson, and experience,
 * education and scale from the application's config bean. Choosing a province refills the city
 * wheel and replaces the cities field, which the confirm handler reads at click time, so the city
 * row is always resolved against the province currently shown. Without config or area data the
 * wheels simply have no rows.
 */
package com.ixvera.cozhaopin.pop;

import android.app.Activity;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.bean.AreaBean;
import com.ixvera.cozhaopin.bean.ConfigSelectBean;
import com.ixvera.cozhaopin.utils.Util;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Filter shown under the filter bar: province and city (from the bundled area data), experience,
 * education and company scale (from the loaded config). Confirm reports the province id, the city
 * id and the three chosen entries; a wheel with no data reports "" or null.
 */
public class SelectorPop extends BasePopupWindow {
    /**
     * Children of the province now on screen; replaced by showCities and read on confirm, so it
     * must stay in step with the city wheel's labels.
     */
    private List<AreaBean.ChildBeanX> cities = new ArrayList<>();

    public SelectorPop(Activity context, OnSelectListener listener) {
        super(context);
        setContentView(R.layout.pop_selector);
        // If parsing gives null, provinces stays empty, the city wheel never gets an adapter, and
        // cities stays empty.
        List<AreaBean> areaList = JSONUtils.jsonString2Beans(Util.getJson(context), AreaBean.class);
        ConfigSelectBean config = ((MyApplication) MyApplication.getContext()).getConfigBean();
        List<ConfigSelectBean.QSExperienceBean.ListBeanXXXX> experiences = new ArrayList<>();
        List<ConfigSelectBean.QSEducationBean.ListBeanXXX> educations = new ArrayList<>();
        List<ConfigSelectBean.QSScaleBean.ListBeanXXXXX> scales = new ArrayList<>();
        // Without a config bean the three lists stay empty rather than null, so the label loops
        // below add nothing and confirm can test isEmpty.
        if (config != null) {
            experiences = config.getQS_experience().getList();
            educations = config.getQS_education().getList();
            scales = config.getQS_scale().getList();
        }

        WheelView wheelProvince = findViewById(R.id.wheel_province);
        WheelView wheelCity = findViewById(R.id.wheel_city);
        List<String> provinces = new ArrayList<>();
        if (areaList != null) {
            for (AreaBean area : areaList) {
                provinces.add(area.getCategoryname());
            }
        }
        initWheel(wheelProvince, provinces);
        // The province row indexes areaList directly; provinces was built from it in the same
        // order.
        wheelProvince.setOnItemSelectedListener(index -> showCities(wheelCity, areaList.get(index)));
        // Fills the city wheel for the first province up front; with no provinces this is skipped,
        // leaving the city wheel unset.
        if (!provinces.isEmpty()) {
            showCities(wheelCity, areaList.get(0));
        }

        List<String> names = new ArrayList<>();
        for (ConfigSelectBean.QSExperienceBean.ListBeanXXXX item : experiences) {
            names.add(item.getC_name());
        }
        WheelView wheelExp = initWheel(findViewById(R.id.wheel_exp), names);
        names = new ArrayList<>();
        for (ConfigSelectBean.QSEducationBean.ListBeanXXX item : educations) {
            names.add(item.getC_name());
        }
        WheelView wheelEdu = initWheel(findViewById(R.id.wheel_edu), names);
        names = new ArrayList<>();
        for (ConfigSelectBean.QSScaleBean.ListBeanXXXXX item : scales) {
            names.add(item.getC_name());
        }
        WheelView wheelScale = initWheel(findViewById(R.id.wheel_scale), names);

        // The locals above are reassigned, so the lambda needs these effectively final copies of
        // the references.
        final List<ConfigSelectBean.QSExperienceBean.ListBeanXXXX> expList = experiences;
        final List<ConfigSelectBean.QSEducationBean.ListBeanXXX> eduList = educations;
        final List<ConfigSelectBean.QSScaleBean.ListBeanXXXXX> scaleList = scales;
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (listener != null) {
                // With no cities both ids are empty strings; otherwise the province id is taken
                // from the chosen city's parentid.
                AreaBean.ChildBeanX city = cities.isEmpty() ? null : cities.get(wheelCity.getCurrentItem());
                listener.onClick(city == null ? "" : city.getParentid(), city == null ? "" : city.getId(),
                        expList.isEmpty() ? null : expList.get(wheelExp.getCurrentItem()),
                        eduList.isEmpty() ? null : eduList.get(wheelEdu.getCurrentItem()),
                        scaleList.isEmpty() ? null : scaleList.get(wheelScale.getCurrentItem()));
            }
            dismiss();
        });
    }

    /**
     * Shared setup for every wheel here: styling through Util.initWheel, an adapter over names and
     * row 0. Returns the wheel so it can be assigned in one step.
     */
    private WheelView initWheel(WheelView wheel, List<String> names) {
        Util.initWheel(wheel);
        wheel.setAdapter(new ArrayWheelAdapter<>(names));
        wheel.setCurrentItem(0);
        return wheel;
    }

    private void showCities(WheelView wheelCity, AreaBean province) {
        // A province with null children becomes an empty list, so confirm then reports empty ids
        // instead of indexing into null.
        cities = province.getChild() == null ? new ArrayList<>() : province.getChild();
        List<String> names = new ArrayList<>();
        for (AreaBean.ChildBeanX city : cities) {
            names.add(city.getCategoryname());
        }
        // Resetting to row 0 on every province change keeps the city row within the new, possibly
        // shorter, list.
        initWheel(wheelCity, names);
    }

    public interface OnSelectListener {
        void onClick(String provinceId, String cityId, ConfigSelectBean.QSExperienceBean.ListBeanXXXX experience,
                     ConfigSelectBean.QSEducationBean.ListBeanXXX education, ConfigSelectBean.QSScaleBean.ListBeanXXXXX scale);
    }
}
