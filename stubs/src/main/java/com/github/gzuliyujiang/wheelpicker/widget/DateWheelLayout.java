// Stand-in for AndroidPicker's DateWheelLayout (com.github.gzuliyujiang.wheelpicker), which no registry here
// serves: year, month and day wheels side by side, kept inside a date range, that report the picked date.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends LinearLayout {
    /** Date modes: all three wheels, year and month, month and day. */
    public static final int MODE_YEAR_MONTH_DAY = 0;
    public static final int MODE_YEAR_MONTH = 1;
    public static final int MODE_MONTH_DAY = 2;

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private DateEntity start = DateEntity.target(1900, 1, 1);
    private DateEntity end = DateEntity.target(2100, 12, 31);
    private int year;
    private int month;
    private int day;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        yearWheel.setOnItemSelectedListener((v, p) -> select((Integer) v.getCurrentItem(), month, day));
        monthWheel.setOnItemSelectedListener((v, p) -> select(year, (Integer) v.getCurrentItem(), day));
        dayWheel.setOnItemSelectedListener((v, p) -> select(year, month, (Integer) v.getCurrentItem()));
        DateEntity today = DateEntity.today();
        select(today.getYear(), today.getMonth(), today.getDay());
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void setRange(DateEntity start, DateEntity end) {
        this.start = start;
        this.end = end;
        select(year, month, day);
    }

    public void setDefaultValue(DateEntity value) {
        select(value.getYear(), value.getMonth(), value.getDay());
    }

    public void setDateMode(int mode) {
        yearWheel.setVisibility(mode == MODE_MONTH_DAY ? View.GONE : View.VISIBLE);
        dayWheel.setVisibility(mode == MODE_YEAR_MONTH ? View.GONE : View.VISIBLE);
    }

    public int getSelectedYear() {
        return year;
    }

    public int getSelectedMonth() {
        return month;
    }

    public int getSelectedDay() {
        return day;
    }

    /** Moves the selection to the nearest date inside the range and fills the wheels with the allowed values. */
    private void select(int y, int m, int d) {
        y = Math.max(start.getYear(), Math.min(end.getYear(), y));
        int minMonth = y == start.getYear() ? start.getMonth() : 1;
        int maxMonth = y == end.getYear() ? end.getMonth() : 12;
        m = Math.max(minMonth, Math.min(maxMonth, m));
        int minDay = y == start.getYear() && m == start.getMonth() ? start.getDay() : 1;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (y == end.getYear() && m == end.getMonth()) maxDay = Math.min(maxDay, end.getDay());
        d = Math.max(minDay, Math.min(maxDay, d));
        year = y;
        month = m;
        day = d;
        yearWheel.setData(range(start.getYear(), end.getYear()), y - start.getYear());
        monthWheel.setData(range(minMonth, maxMonth), m - minMonth);
        dayWheel.setData(range(minDay, maxDay), d - minDay);
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> values = new ArrayList<>();
        for (int i = from; i <= to; i++) values.add(i);
        return values;
    }
}
