/*
 * Empty Serializable base class, so every subclass bean is Serializable.
 */
package com.ixvera.cozhaopin.base;

import java.io.Serializable;

public class BasicBean implements Serializable {

}
