package icon;

/**
 * The weather icons under the name the life tab uses.
 */
public class WeatherIconUtil extends weather.WeatherIconUtil {
}
