/*
 * Fetches a city's weather or life-index JSON from an HTTP server and hands the parsed object to a
 * Receiver. getWeather and getWeatherLivingIndex only pick a path and a result class. request
 * builds the URL, runs fetch inside RxUtil's background callback and delivers the result in
 * accept. Success and failure travel through the same emitter as either the parsed object or the
 * caught Exception, and accept tells them apart with instanceof. serverUrl is shared static state
 * that is read at each request, so changing it affects only later calls.
 */
package com.valtaza.weather.lib;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import io.reactivex.rxjava3.core.ObservableEmitter;
import kwxx.sslj.btfs.R;
import receiver.Receiver;
import stark.common.apis.base.Weather;
import stark.common.apis.base.WeatherLivingIndex;
import stark.common.basic.utils.RxUtil;

/**
 * Asks the weather server for a city's weather or life indices off the main thread; the answer
 * comes back on the main thread, and not at all once the owner is destroyed.
 */
public class WeatherManager {

    /** Base URL of the weather server; null means R.string.weather_server_url. */
    public static String serverUrl;

    /**
     * One Gson instance parses both the success bodies and the error bodies of every request.
     */
    private static final Gson GSON = new Gson();

    public static void getWeather(LifecycleOwner owner, String city, Receiver receiver) {
        request(owner, "/weather?city=", city, Weather.class, receiver);
    }

    public static void getWeatherLivingIndex(LifecycleOwner owner, String city, Receiver receiver) {
        request(owner, "/life?city=", city, WeatherLivingIndex.class, receiver);
    }

    private static void request(LifecycleOwner owner, String path, String city, Class<?> type, Receiver receiver) {
        // The base is read per call, so a new serverUrl applies from the next request on. Each
        // path already ends in '=', so the encoded city is appended directly: city "New York"
        // gives base + "/weather?city=New+York".
        String base = serverUrl != null ? serverUrl : Utils.getApp().getString(R.string.weather_server_url);
        RxUtil.create(new RxUtil.Callback<Object>() {
            @Override
            public void doBackground(ObservableEmitter<Object> emitter) {
                try {
                    emitter.onNext(fetch(base + path + URLEncoder.encode(city, "UTF-8"), type));
                } catch (Exception e) {
                    // Failures are emitted as a value rather than through onError, so accept still
                    // runs and reports false with the exception's message, which can be null.
                    emitter.onNext(e);
                }
            }

            @Override
            public void accept(Object result) {
                // Only delivery is skipped once the owner is destroyed; the request itself is not
                // cancelled.
                if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                if (result instanceof Exception) {
                    receiver.onResult(false, ((Exception) result).getMessage(), null);
                } else {
                    // On success the message is the literal "ok", and the third argument is the
                    // parsed Weather or WeatherLivingIndex.
                    receiver.onResult(true, "ok", result);
                }
            }
        });
    }

    /** The answer as type; a refusal throws with the server's error text. */
    private static Object fetch(String url, Class<?> type) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Any status other than 200 counts as a refusal, and its body is then read from the
            // error stream.
            boolean ok = conn.getResponseCode() == HttpURLConnection.HTTP_OK;
            try (Reader in = new InputStreamReader(ok ? conn.getInputStream() : conn.getErrorStream(), StandardCharsets.UTF_8)) {
                if (!ok) {
                    // Expects a JSON object with a string "error". A missing field or a non-JSON
                    // body throws a runtime exception instead, which request's catch of Exception
                    // still reports as a failure.
                    throw new IOException(GSON.fromJson(in, JsonObject.class).get("error").getAsString());
                }
                return GSON.fromJson(in, type);
            }
        } finally {
            // Runs after the reader is closed, whether parsing succeeded or threw.
            conn.disconnect();
        }
    }
}
