/*
 * Data model of a weather answer: the city, the current temperature and air-quality index, and
 * daily forecasts. Future reads its low and high by matching signed decimal numbers in the
 * temperature text, in order.
 */
package stark.common.apis.base;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A city's weather as the weather server answers it: now and the coming days, today first.
 */
public class Weather {

    public String city;
    public Realtime realtime;
    public List<Future> future;

    public static class Realtime {
        public String temperature;
        public String aqi;
    }

    public static class Future {

        private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

        /** yyyy-MM-dd */
        public String date;
        public String weather;
        /** Low and high, e.g. "18/28℃". */
        public String temperature;
        public Wid wid;

        public float getLowTemp() {
            return number(0);
        }

        public float getHighTemp() {
            return number(1);
        }

        /** The index-th number of temperature, or the last one if there are fewer; 0 if none. */
        private float number(int index) {
            Matcher m = NUMBER.matcher(temperature);
            float value = 0;
            // The loop stops after index+1 matches or when the numbers run out, so value keeps the
            // last one found. For "18/28℃", index 0 gives 18 and index 1 gives 28. For "25℃" both
            // give 25, and text with no digits gives 0. Temperature must not be null.
            for (int i = 0; i <= index && m.find(); i++) {
                value = Float.parseFloat(m.group());
            }
            return value;
        }
    }

    public static class Wid {
        /** Weather code of the day, e.g. "00" sunny. */
        public String day;
    }
}
