/*
 * Formats point-record timestamps as relative day labels and fetches the points detail list
 * through the base presenter, passing the caller's LoadType along.
 */
package com.tormenix.presenter;

import com.tormenix.api.ApiProxy;
import com.tormenix.reqeustparams.PointDetailParams;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.view.xrecyclerview.LoadType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PointDetailPresenter extends IBasePresenter<IBaseView> {

    /**
     * 获取展示时间
     */
    public static String displayTimeByMS(long time) {
        // A zero timestamp means no time and yields null, which callers must handle.
        if (time == 0) return null;
        //HH表示24小时制，hh表示12小时制
        SimpleDateFormat hmFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);  //时分
        SimpleDateFormat MDHMFormat = new SimpleDateFormat("M月d日 HH:mm", Locale.CHINA);  //月日中文 时分
        Calendar nowCalendar = Calendar.getInstance();
        int nowDay = nowCalendar.get(Calendar.DAY_OF_YEAR);
        int nowYear = nowCalendar.get(Calendar.YEAR);
        // The current day and year are read before the calendar is moved to the timestamp, so one
        // Calendar serves both.
        nowCalendar.setTimeInMillis(time);
        int timeYear = nowCalendar.get(Calendar.YEAR);
        int timeDay = nowCalendar.get(Calendar.DAY_OF_YEAR);
        if (nowDay == timeDay && nowYear == timeYear) {  //同一天
            return String.format("今天 %s", hmFormat.format(time));
        } else if ((nowDay - timeDay == 1 && nowYear == timeYear) || (nowDay == 1 && nowYear - timeYear == 1 && timeDay == nowCalendar.getActualMaximum(Calendar.DAY_OF_YEAR))) {  //如果相差一天算一天
            return String.format("昨天 %s", hmFormat.format(time));
        } else {
            // Other dates, including future ones, print without a year, for example 3月5日 09:07.
            return MDHMFormat.format(time);
        }
    }

    /**
     * 是否为今天
     */
    private boolean isToday(long time) {
        SimpleDateFormat todayFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        // Two times count as the same day when their yyyyMMdd strings in the default time zone are
        // equal.
        return todayFormat.format(time).equalsIgnoreCase(todayFormat.format(new Date()));
    }

    /**
     * 判断是否为今天，如果是今天，替换时间为"今天"
     */
    public String displayTime(long time) {
        if (isToday(time)) {
            return "今天";
        } else {
            // Month and day are zero-padded, so 5 March prints as 03-05.
            SimpleDateFormat MDFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);
            return MDFormat.format(time);
        }
    }

    /**
     * 获取积分明细
     */
    public void getPointDetail(PointDetailParams params, LoadType loadType) {
        getHttpData(ApiProxy.getInstance().getPointDetail(params), loadType, 1);
    }
}
