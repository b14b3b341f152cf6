package com.ixvera.cozhaopin.ui.mine.bean;

/**
 * @discribe:邀请面试列表
 */
public class SkimAllPosBean {
}
