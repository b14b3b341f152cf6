/*
 * Formats numeric strings for display and performs decimal arithmetic that returns two-place
 * strings. The add, sub, mul and div pairs accept doubles or strings, turn them into BigDecimal
 * values and round the result half-up to two decimals. showNumber and showKMNumber build on mul
 * and round to shorten large values. Most display helpers catch parse failures and return a
 * fallback string, while the arithmetic methods let exceptions from invalid text reach the caller.
 */
package com.ixvera.cozhaopin.utils;

import com.ixvera.commoncore.utils.StringUtils;

import java.math.BigDecimal;

/**
 * @Description 有关数字计算的工具类
 */
public class ArithUtils {


    /**
     * 此类不能实例化
     */
    private ArithUtils() {
    }


    /**
     * 计算百分比，结果*100
     *
     * @param scoreSum
     * @return
     */
    public static String showRateNumber(String scoreSum) {
        String res = "0";
        try {
            // Parsing "0.25" gives 25.0 and the result "25.0", while zero or unparsable input
            // leaves "0".
            Double rate = Double.parseDouble(scoreSum);
            if (rate != 0) {
                res = rate * 100 + "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * 金额不足1000时以元显示，否则以K显示
     *
     * @param number
     * @return
     */
    public static String showNumber(String number) {
        String result = "";
        try {
            long value = Long.parseLong(number);
            // Any value under 1000, negatives included, keeps its original text with 元, and parse
            // errors leave the result empty.
            if (value < 1000) {
                result = number + "元";
            } else {
                // For 1500, mul of 1500 and 0.001 gives "1.50", then rounding to one place gives
                // "1.5", shown as "1.5K".
                result = round(Double.parseDouble(mul(value, 0.001)), 1) + "K";
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * @param number 距离（米），不足1000时以米显示，否则以km显示
     * @return
     */
    public static String showKMNumber(String number) {
        String result = "";
        if (Utils.isEmpty(number)) {
            return result;
        }
        // Unlike showNumber, this path has no try block, so non-numeric text throws
        // NumberFormatException to the caller.
        if (Long.parseLong(number) < 1000) {
            result = number + "米";
        } else if (Long.parseLong(number) >= 1000) {
            // For 1500 metres, mul returns "1.50" and rounding to one place yields "1.5km".
            result = round(Double.parseDouble(mul(Long.parseLong(number), 0.001)), 1) + "km";
        }

        return result;
    }


    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static String add(double v1, double v2) {
        // Going through Double.toString keeps the short decimal form, so add(0.1, 0.2) yields
        // "0.30" instead of a sum built from the binary values.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        BigDecimal bigDecimal=b1.add(b2);
        BigDecimal bigDecimal1=new BigDecimal(String.valueOf(bigDecimal));
        // The sum always comes back with exactly two decimals, rounded half-up, so 1.005 + 0 gives
        // "1.01".
        return String.valueOf(bigDecimal1.setScale(2, BigDecimal.ROUND_HALF_UP));
    }



    public static String add(String v1, String v2) {
        // Empty operands count as zero, so add("", "2.5") returns "2.50", and text that is not a
        // number makes the BigDecimal constructor throw.
        if (StringUtils.isEmpty(v1)){
            v1 = "0";
        }
        if(StringUtils.isEmpty(v2)){
            v2="0";
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);

        BigDecimal bigDecimal=b1.add(b2);
        BigDecimal bigDecimal1=new BigDecimal(String.valueOf(bigDecimal));
        return String.valueOf(bigDecimal1.setScale(2, BigDecimal.ROUND_HALF_UP));
    }

    /**
     * 提供精确的减法运算
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static String sub(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        BigDecimal bigDecimal=b1.subtract(b2);
        BigDecimal bigDecimal1=new BigDecimal(String.valueOf(bigDecimal));
        return String.valueOf(bigDecimal1.setScale(2, BigDecimal.ROUND_HALF_UP));
    }



    public static String sub(String v1, String v2) {
        if (StringUtils.isEmpty(v1)){
            v1 = "0";
        }
        if(StringUtils.isEmpty(v2)){
            v2="0";
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        BigDecimal bigDecimal=b1.subtract(b2);
        BigDecimal bigDecimal1=new BigDecimal(String.valueOf(bigDecimal));
        return String.valueOf(bigDecimal1.setScale(2, BigDecimal.ROUND_HALF_UP));
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static String mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // The product is rounded to two places, passed through a double and rounded again, so
        // 12345 × 0.001, exactly 12.345, becomes "12.35".
        double s = new BigDecimal(b1.multiply(b2) + "").setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        BigDecimal b = new BigDecimal(s);
        return String.valueOf(b.setScale(2, BigDecimal.ROUND_HALF_UP));
    }


    public static String mul(String v1, String v2) {
        if (StringUtils.isEmpty(v1)){
            v1 = "0";
        }
        if(StringUtils.isEmpty(v2)){
            v2="0";
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // Applies the same two-step rounding as the double version, after empty operands have been
        // replaced by zero.
        double s = new BigDecimal(b1.multiply(b2) + "").setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        BigDecimal b = new BigDecimal(s);
        return String.valueOf(b.setScale(2, BigDecimal.ROUND_HALF_UP));
    }
    // 提供精确的除法运算


    private static final int DEF_DIV_SCALE = 10;

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，
     * 由scale参数指定精度，以后的数字四舍五入。
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商
     */
    public static String div(double v1, double v2) {
        // Uses the default intermediate scale of 10 places before the final two-place rounding.
        return div(v1, v2, DEF_DIV_SCALE);
    }

    public static String div(String v1, String v2) {
        return div(v1, v2, DEF_DIV_SCALE);
    }
    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，
     * 由scale参数指定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static String div(double v1, double v2, int scale) {
        if (v2 == 0) {
            return "100";
        }
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // The quotient is first taken to scale places and then cut to two, so div(2, 3, 10) gives
        // 0.6666666667 and finally "0.67".
        BigDecimal decimal = b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP);
        BigDecimal b3 = new BigDecimal(String.valueOf(decimal));
        return String.valueOf(b3.setScale(2, BigDecimal.ROUND_HALF_UP));
    }


    public static String div(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }


        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        BigDecimal subDec = null;
        // divide without a scale throws ArithmeticException when the quotient has no finite
        // decimal form, such as 1/3, and the catch then divides again at the given scale. So
        // div("1", "3") yields "0.33", and div("1", "8") gives 0.125 and then "0.13". A zero
        // divisor fails in both attempts, and the second exception reaches the caller.
        try {
            //比如除数未除尽比如是无限循环小数  无法
            subDec = b1.divide(b2);

        } catch (Exception e) {
            subDec = b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP);
        }
        BigDecimal b3 = new BigDecimal(String.valueOf(subDec));
        return String.valueOf(b3.setScale(2, BigDecimal.ROUND_HALF_UP));
    }

    // 提供精确的小数位四舍五入处理
    public static String round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        // Dividing by one at the given scale rounds half-up, and Double.toString keeps
        // round(2.345, 2) at "2.35".
        BigDecimal decimal = b.divide(one, scale, BigDecimal.ROUND_HALF_UP);
        return String.valueOf(decimal);
    }

    public static String round(String v, int scale, int scale2) {
        if (scale2 < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(v);
        BigDecimal one = new BigDecimal("1");
        BigDecimal divide = b.divide(one, scale2, BigDecimal.ROUND_HALF_UP);
        return null;
    }

    //保留两位小数，空值按0处理
    public static String saveSecond(String v) {
        try {
            String i;
            // Empty input is treated as zero and gives "0.00", while unparsable text is caught and
            // yields an empty string.
            if (StringUtils.isEmpty(v)){
                i="0";
            }else
            {
                i=v;
            }
            BigDecimal b = new BigDecimal(i);
            BigDecimal one = new BigDecimal("1");
            return String.valueOf(b.divide(one, 2, BigDecimal.ROUND_HALF_UP));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String saveSecond(double v) {


        // new BigDecimal(double) takes the exact binary value, so saveSecond(2.675) gives "2.67",
        // whereas the string overload with "2.675" gives "2.68".
        BigDecimal b = new BigDecimal(v);
        BigDecimal one = new BigDecimal("1");
        return String.valueOf(b.divide(one, 2, BigDecimal.ROUND_HALF_UP));


    }

    /**
     * 距离（米）超过1000时以km显示，否则以m显示
     */
    public static String saveDistance(double v) {
        // The km branch starts strictly above 1000, so 1000 shows as "1000.00m" and 1500 as
        // "1.50km".
        if (v > 1000) {
            return (new BigDecimal(v / 1000).divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP)) + "km";
        }
        return
                (new BigDecimal(v).divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP)) + "m";
    }

    public static String saveDistance(String v) {
        boolean empty = StringUtils.isEmpty(v);
        try {
            // Empty input, like unparsable text, ends at the final return of "0m".
            if (empty){
                v = "0m";
            }
            if (Double.parseDouble(v) > 1000) {
                double distance = Double.parseDouble(v) / 1000;
                return (new BigDecimal(distance).divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP)) + "km";
            }
            // Values up to 1000 keep their own decimal text, so "12.345" gives "12.35m".
            return (new BigDecimal(v).divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP)) + "m";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0m";
    }

    public static String saveDistance2(String v) {
        if (StringUtils.isEmpty(v)) {
            return "0.00";
        }
        try {
            // Always converts metres to kilometres with no unit, so "2500" gives "2.50", and empty
            // or unparsable input gives "0.00".
            double distance = Double.parseDouble(v) / 1000;
            return (new BigDecimal(distance).divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP)) + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0.00";
    }


}
