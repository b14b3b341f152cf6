/*
 * Declares an empty bean with no fields, accessors or behaviour.
 */
package com.ixvera.cozhaopin.ui.mine.bean;

public class EvaluationResultBean {
}
