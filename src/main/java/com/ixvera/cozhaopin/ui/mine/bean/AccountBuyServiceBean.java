/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class AccountBuyServiceBean {
}
