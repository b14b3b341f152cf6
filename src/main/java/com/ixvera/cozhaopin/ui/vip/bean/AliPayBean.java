/*
 * Declares a type with no fields or methods, carrying no data.
 */
package com.ixvera.cozhaopin.ui.vip.bean;

public class AliPayBean {
}
