/*
 * Declares an empty class with no fields, accessors or behavior.
 */
package com.ixvera.cozhaopin.ui.home.baen;

public class IndustryBean {
}
