/*
 * Replacement for the weather server the app calls (the real one can't be had here): an HTTP
 * server on 127.0.0.1 answering from a data file of per-city lines "city<TAB>kind<TAB>values":
 * "now temperature aqi", "day weather low/high code" (today first) and "<index> level advice".
 * A city is found by name, also with 市 left off; dates count from the day asked.
 *
 * GET /weather?city=X -> {"city","realtime":{"temperature","aqi"},"future":[{"date","weather","temperature","wid":{"day"}}]}
 * GET /life?city=X    -> {"city","life":{"chuanyi":{"v","des"},...}}
 * Unknown city: 404, with {"error":...}.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeatherServer extends JsonServer {

    private final Map<String, List<String[]>> cities = new HashMap<>();

    private WeatherServer(int port, File data) throws IOException {
        super(port);
        for (String line : Files.readAllLines(data.toPath(), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (f.length >= 4) {
                cities.computeIfAbsent(f[0], k -> new ArrayList<>()).add(f);
            }
        }
        server.createContext("/weather", e -> handle(e, true));
        server.createContext("/life", e -> handle(e, false));
        server.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free one. */
    public static WeatherServer start(int port, File data) throws IOException {
        return new WeatherServer(port, data);
    }

    /** Runs the server by itself: [port] [data file]. */
    public static void main(String[] args) throws IOException {
        WeatherServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8766,
                new File(args.length > 1 ? args[1] : "stubs/stubserver/weather.tsv"));
        System.out.println("weather server on 127.0.0.1:" + server.port());
    }


    private void handle(HttpExchange exchange, boolean weather) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String city = query != null && query.startsWith("city=") ? URLDecoder.decode(query.substring(5), "UTF-8") : "";
        String name = cities.containsKey(city) ? city : city.replaceFirst("市$", "");
        List<String[]> rows = cities.get(name);
        JsonObject body;
        int status = 200;
        if (rows == null) {
            status = 404;
            body = json("error", "city not found: " + city);
        } else {
            body = json("city", name);
            JsonObject realtime = null;
            JsonArray future = new JsonArray();
            JsonObject life = new JsonObject();
            for (String[] f : rows) {
                if (f[1].equals("now")) {
                    realtime = json("temperature", f[2], "aqi", f[3]);
                } else if (f[1].equals("day")) {
                    JsonObject day = json("date", LocalDate.now().plusDays(future.size()).toString(), "weather", f[2], "temperature", f[3]);
                    day.add("wid", json("day", f[4]));
                    future.add(day);
                } else {
                    life.add(f[1], json("v", f[2], "des", f[3]));
                }
            }
            if (weather) {
                body.add("realtime", realtime);
                body.add("future", future);
            } else {
                body.add("life", life);
            }
        }
        reply(exchange, status, body.toString());
    }

    private static JsonObject json(String... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }
}
