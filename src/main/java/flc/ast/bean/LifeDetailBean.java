/*
 * Pairs a living-index detail with an icon resource and an index string; @Keep stops code
 * shrinking from removing or renaming the class and its fields.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.apis.base.WeatherLivingIndex;

@Keep
public class LifeDetailBean {
    /**
     * 生活指数信息
     */
    public WeatherLivingIndex.LifeDetail detail;
    /**
     * 图标
     */
    public int icon;
    /**
     * 索引
     */
    public String index;

    public LifeDetailBean(WeatherLivingIndex.LifeDetail detail, int icon, String index) {
        this.detail = detail;
        this.icon = icon;
        this.index = index;
    }
}
