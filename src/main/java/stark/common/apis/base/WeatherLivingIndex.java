/*
 * Data model of the life-index answer: Life holds one LifeDetail per index, each with a level and
 * advice text.
 */
package stark.common.apis.base;

/**
 * A city's life indices of today as the weather server answers them.
 */
public class WeatherLivingIndex {

    public Life life;

    public static class Life {
        public LifeDetail chuanyi, daisan, ganmao, shushidu, yundong, kongtiao, guomin, diaoyu, ziwaixian, xiche;
    }

    public static class LifeDetail {
        /** The level, e.g. 舒适. */
        public String v;
        /** The advice. */
        public String des;
    }
}
