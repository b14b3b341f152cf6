/*
 * Callback that hands the chosen city's bean to its listener.
 */
package com.ixvera.cozhaopin.ui.mine.listener;

import com.ixvera.cozhaopin.ui.mine.bean.SelectCityBean;

public interface SelectCityListener {
    void selectCityListener(SelectCityBean bean);
}
