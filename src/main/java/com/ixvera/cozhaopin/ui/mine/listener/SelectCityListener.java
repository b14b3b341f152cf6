package com.ixvera.cozhaopin.ui.mine.listener;

import com.ixvera.cozhaopin.ui.mine.bean.SelectCityBean;

public interface SelectCityListener {
    /**
     * The default does nothing, so implementers override it only if they need the chosen city.
     */
    default void selectCityListener(SelectCityBean bean){};
}
