/*
 * Turns counts into short display strings. Values under 10000 print as they are; larger ones are
 * divided by 10000, rounded half-up to at most one decimal and given the 万 suffix.
 */
package com.ixvera.cozhaopin.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberConvertBigTools {

    public static String getPersonConvert(int number) {
        if (number < 10000)
            return number + "";
        // Both branches build the same 万 form, so 250000000 gives 25000万.
        if (number < 100000000) {
            return getFormatNumber(number, "10000") + "万";
        } else {
            return getFormatNumber(number, "10000") + "万";
        }
    }

    /**
     * 保留一位小数点
     *
     * @param value1 被除数
     * @param value2 除数
     * @return 计算结果
     */
    public static String getFormatNumber(double value1, String value2) {
        //创建BigDecimal对象
        BigDecimal bd = new BigDecimal(value1);
        // An int argument converts to double exactly, so the BigDecimal holds the exact count.
        return getFormatObjValue(bd, value2);
    }

    public static String getFormatNumber(String value1, String value2) {
        //创建BigDecimal对象
        BigDecimal bd = new BigDecimal(value1);
        return getFormatObjValue(bd, value2);
    }

    public static String getFormatObjValue(BigDecimal bd, String value2) {
        // divide without a scale throws ArithmeticException when the quotient does not terminate;
        // dividing by 10000 always terminates.
        BigDecimal rounded = bd.divide(new BigDecimal(value2));
        // 设置格式，舍入模式为"四舍五入"
        DecimalFormat df = new DecimalFormat("###.#");
        // With "###.#" and HALF_UP, 12350 gives 1.235 and prints as 1.2, 12550 prints as 1.3, and
        // 20000 prints as 2 with no trailing zero.
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(rounded);
    }

}
