package com.ixvera.cozhaopin.utils;

import android.text.TextUtils;

/**
 * @description ：String 转 float||double||int 工具类
 */
public class ConvertUtil {
    /**
     * 转float类型
     * @param str
     * @param defaultFloat 默认值
     * @return
     */
    public static float convertToFloat(String str,float defaultFloat){

        // Null or empty text returns the default, and so does text that fails to parse.
        if(!TextUtils.isEmpty(str)){
            try {
                return Float.parseFloat(str);
            }catch (Exception e){
                return defaultFloat;
            }
        }
        return defaultFloat;
    }
    /**
     * 转double类型
     * @param str
     * @param defaultDouble 默认值
     * @return
     */
    public static double convertToDouble(String str,double defaultDouble){

        if(!TextUtils.isEmpty(str)){
            try {
                // Text that fails to parse returns the default instead of throwing.
                return Double.parseDouble(str);
            }catch (Exception e){
                return defaultDouble;
            }
        }
        return defaultDouble;
    }
    /**
     * 转Int类型
     * @param str
     * @param defaultInt 默认值
     * @return
     */
    public static int convertToInt(String str,int defaultInt){

        if(!TextUtils.isEmpty(str)){
            try {
                // Decimals such as "12.5", and values outside the int range, fail to parse and
                // return the default.
                return Integer.parseInt(str);
            }catch (Exception e){
                return defaultInt;
            }
        }
        return defaultInt;
    }
}
