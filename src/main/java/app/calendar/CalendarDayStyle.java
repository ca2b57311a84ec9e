/*
 * Holds the look of one calendar day cell as public, mutable fields: sizes, text sizes, colors,
 * background Drawables, margins, paddings, display switches and label strings. It has no
 * constructor or methods, so fields get only Java's defaults: every int and float starts at 0,
 * every boolean at false, and every Drawable and String at null until a caller assigns it.
 */
package app.calendar;

/**
 * 日期样式配置
 */
public class CalendarDayStyle {
    
    // 基础尺寸
    public int itemHeight;
    /**
     * Kept as a float, unlike the int sizes around it, so a fractional value can be stored as is.
     */
    public float cellWidthRatio;
    
    // 文字大小
    public float solarTextSize;
    public float lunarTextSize;
    public float festivalTextSize;
    public float holidayTextSize;
    public float yearTextSize;
    public float weekLabelSize;
    
    // 颜色
    public int solarColor;
    public int weekendColor;
    public int disabledColor;
    public int selectedColor;
    public int todayColor;
    public int termColor;
    public int lunarColor;
    public int holidayColor;
    public int weekColor;
    public int monthColor;
    public int yearColor;
    public int ringColor;
    public int indicatorColor;
    public int schemeColor;
    public int otherMonthColor;
    public int lunarSelectedColor;
    public int festivalColor;
    
    // 背景
    public android.graphics.drawable.Drawable backgroundDrawable;
    public android.graphics.drawable.Drawable todayDrawable;
    public android.graphics.drawable.Drawable selectedDrawable;
    public android.graphics.drawable.Drawable defaultDrawable;
    public android.graphics.drawable.Drawable disabledDrawable;
    public android.graphics.drawable.Drawable weekendDrawable;
    public android.graphics.drawable.Drawable schemeDrawable;
    public android.graphics.drawable.Drawable ringDrawable;
    public android.graphics.drawable.Drawable holidayDrawable;
    
    /**
     * With no initializer, all these switches start false and every margin, size and radius below
     * starts at 0.
     */
    public boolean isRound;
    public boolean isSelectable;
    public int schemeMargin;
    public int topMargin;
    public int bottomMargin;
    public int indicatorSize;
    public int indicatorMargin;
    public int schemeRadius;
    
    // 文字偏移
    public float textOffset;
    public float lunarOffset;
    
    // 内边距
    public int paddingStart;
    public int paddingEnd;
    public int paddingTop;
    public int paddingBottom;
    
    // 其他
    public int textGravity;
    public boolean useBold;
    public boolean showLunar;
    public boolean showHoliday;
    public boolean showFestival;
    public boolean showYear;
    public boolean showWeek;
    public boolean showLunarText;
    
    // 标记
    public String weekLabel;
    public int markColor;
    public String holidayText;
    public String schemeText;
}
