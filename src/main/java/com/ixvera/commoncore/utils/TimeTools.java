/*
 * Formats a duration given in milliseconds as a zero-padded hours:minutes:seconds string.
 */
package com.ixvera.commoncore.utils;

public class TimeTools {

    /**
     * 转化成时间
     * @param timeLong  毫秒
     * @return
     */
    public static String getCountTimeByLong(long timeLong) {

        // Leftover milliseconds are dropped by integer division. For example, 3,725,400 ms becomes
        // 3725 s, which is 1 hour with 125 s left, then 2 minutes with 5 s left, giving
        // "01:02:05".
        int time =(int) (timeLong / 1000);
        int minute = 0;
        int hour = 0;
        if (3600 <= time) {
            hour = time / 3600;
            time = time - 3600 * hour;
        }
        if (60 <= time) {
            minute = time / 60;
            time = time - 60 * minute;
        }
        int second = 0;
        // A negative input skips every branch and leaves all fields at 0, giving "00:00:00".
        if (0 <= time) {
            second = time;
        }

        StringBuilder sb = new StringBuilder();
        // Only values below 10 get a leading zero, so hours are not capped: 100 hours prints as
        // "100:00:00".
        if(hour<10){
            sb.append("0").append(hour).append(":");
        }else{
            sb.append(hour).append(":");
        }
        if(minute<10){
            sb.append("0").append(minute).append(":");
        }else{
            sb.append(minute).append(":");
        }
        if(second<10){
            sb.append("0").append(second);
        }else{
            sb.append(second);
        }
        return sb.toString();
    }

}
