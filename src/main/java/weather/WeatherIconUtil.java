/*
 * Maps a numeric weather code string to a drawable: parse, special-case 53, then index the table,
 * with an unknown icon for anything else.
 */
package weather;

import kwxx.sslj.btfs.R;

/**
 * The icon of a weather code ("00" sunny ... "31", "53" haze).
 */
public class WeatherIconUtil {

    private static final int SUNNY = R.drawable.ic_weather_sunny, CLOUDY = R.drawable.ic_weather_cloudy,
            OVERCAST = R.drawable.ic_weather_overcast, RAIN = R.drawable.ic_weather_rain,
            THUNDER = R.drawable.ic_weather_thunder, SLEET = R.drawable.ic_weather_sleet,
            SNOW = R.drawable.ic_weather_snow, FOG = R.drawable.ic_weather_fog, DUST = R.drawable.ic_weather_dust;

    /** Codes 00 to 31. */
    private static final int[] ICONS = {SUNNY, CLOUDY, OVERCAST, RAIN, THUNDER, THUNDER, SLEET, RAIN, RAIN, RAIN,
            RAIN, RAIN, RAIN, SNOW, SNOW, SNOW, SNOW, SNOW, FOG, SLEET, DUST, RAIN, RAIN, RAIN, RAIN, RAIN, SNOW, SNOW,
            SNOW, DUST, DUST, DUST};

    public static int getIconRes(String wid) {
        int code;
        try {
            // Leading zeros parse away, so "07" is 7 and gives RAIN; null or non-digit text lands
            // in the catch.
            code = Integer.parseInt(wid);
        } catch (NumberFormatException e) {
            return R.drawable.ic_weather_unknown;
        }
        if (code == 53) {
            return DUST;
        }
        // The table holds 32 entries, so 32 or a negative code gives the unknown icon.
        return code >= 0 && code < ICONS.length ? ICONS[code] : R.drawable.ic_weather_unknown;
    }
}
