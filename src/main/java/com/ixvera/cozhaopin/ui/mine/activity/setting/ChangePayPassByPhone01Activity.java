package com.ixvera.cozhaopin.ui.mine.activity.setting;

/**
 * The pay-password change by phone, as the chooser names it: the same first step (code to the
 * bound phone) as PhoneChangePayPassStep01Activity, bound by its own ViewBinding.
 */
public class ChangePayPassByPhone01Activity extends PhoneChangePayPassStep01Activity {
}
