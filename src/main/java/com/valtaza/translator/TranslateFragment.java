/*
 * Shows an input prefilled from the text argument. On tap, a background thread sends the trimmed
 * text to the server and reads the "dst" field of the JSON reply into the result view on the main
 * thread. Empty input shows a toast and sends nothing, and any failure of the request shows a
 * failure toast. The static serverUrl, when set, overrides the resource URL for every instance.
 */
package com.valtaza.translator;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import kwxx.sslj.btfs.R;

/**
 * Translates the text typed in, Chinese to English or English to Chinese, through the
 * translation server.
 */
public class TranslateFragment extends Fragment {

    private static final String ARG_TEXT = "text";

    /** Base URL of the translation server; null means R.string.translate_server_url. */
    public static String serverUrl;

    private EditText etInput;
    private TextView tvResult;

    /**
     * The text goes into the arguments so it survives the fragment being recreated.
     */
    public static TranslateFragment newInstance(String text) {
        TranslateFragment fragment = new TranslateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_translate, container, false);
        etInput = root.findViewById(R.id.etInput);
        tvResult = root.findViewById(R.id.tvResult);
        // requireArguments throws if the fragment was made without newInstance.
        etInput.setText(requireArguments().getString(ARG_TEXT));
        root.findViewById(R.id.tvTranslate).setOnClickListener(v -> translate());
        return root;
    }

    private void translate() {
        String text = etInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort(R.string.translate_empty);
            return;
        }
        // Resolved on the main thread before the worker starts, since getString needs the fragment
        // attached.
        String base = serverUrl != null ? serverUrl : getString(R.string.translate_server_url);
        // Main-looper handler, so the result reaches the views on the UI thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String dst;
            try {
                dst = request(base, text);
            } catch (Exception e) {
                // Network errors, a non-200 status and bad JSON all end here and leave the
                // previous result on screen.
                ToastUtils.showShort(R.string.translate_fail);
                return;
            }
            main.post(() -> {
                // The fragment may have gone while the request ran; isAdded skips the view update
                // then.
                if (isAdded()) {
                    tvResult.setText(dst);
                }
            });
        }).start();
    }

    /** GET base/translate?q=text; the answer is JSON whose "dst" is the translation. */
    private static String request(String base, String text) throws Exception {
        // The text is URL-encoded as UTF-8; e.g. "hello world" becomes q=hello+world.
        URL url = new URL(base + "/translate?q=" + URLEncoder.encode(text, "UTF-8"));
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // 10 seconds to connect and 10 seconds per read; a timeout throws and shows the failure
        // toast.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        try {
            // Any status other than 200 is treated as an error.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                // read returns -1 at the end of the body; the loop also stops on 0.
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                // The body is decoded as UTF-8; a reply without a "dst" key throws JSONException.
                return new JSONObject(out.toString(StandardCharsets.UTF_8.name())).getString("dst");
            }
        } finally {
            // Releases the connection on success and on failure alike.
            conn.disconnect();
        }
    }
}
