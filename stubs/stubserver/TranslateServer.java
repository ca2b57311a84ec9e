/*
 * Replacement for the translation server the app calls (the real one can't be had here): an HTTP
 * server on 127.0.0.1 that translates Chinese to English and English to Chinese word by word from
 * a dictionary file of "中文<TAB>english" lines, longest match first; unknown words stay as they are.
 *
 * GET /translate?q=text  ->  {"from":"zh","to":"en","src":"text","dst":"translation"}
 */
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the dictionary once in the constructor, keeping the first entry for a duplicate key in
 * each direction and recording the longest Chinese key and the most words in an English key, which
 * cap each greedy lookup window. A request whose q holds any Han character goes through zhToEn,
 * any other through enToZh, and a missing or blank q gets 400. With maxZhLength 3, at 你好吗 the
 * lookup tries all three characters, then two, then one, before it copies the character, maps
 * listed punctuation or skips whitespace.
 */
public class TranslateServer extends JsonServer {

    private static final Pattern EN_TOKEN = Pattern.compile("[A-Za-z0-9']+|\\S");
    private static final String ZH_PUNCT = "，。！？；：、（）“”";
    private static final String EN_PUNCT = ",.!?;:,()\"\"";

    private final Map<String, String> zhToEn = new HashMap<>();
    private final Map<String, String> enToZh = new HashMap<>();
    private int maxZhLength = 1;
    private int maxEnWords = 1;

    private TranslateServer(int port, File dict) throws IOException {
        super(port);
        for (String line : Files.readAllLines(dict.toPath(), StandardCharsets.UTF_8)) {
            String[] pair = line.split("\t");
            if (pair.length != 2) {
                continue;
            }
            String zh = pair[0].trim();
            String en = pair[1].trim().toLowerCase();
            zhToEn.putIfAbsent(zh, en);
            enToZh.putIfAbsent(en, zh);
            maxZhLength = Math.max(maxZhLength, zh.length());
            maxEnWords = Math.max(maxEnWords, en.split(" ").length);
        }
        server.createContext("/translate", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free one. */
    public static TranslateServer start(int port, File dict) throws IOException {
        return new TranslateServer(port, dict);
    }

    /** Runs the server by itself: [port] [data file]. */
    public static void main(String[] args) throws IOException {
        TranslateServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765,
                new File(args.length > 1 ? args[1] : "stubs/stubserver/dict_zh_en.tsv"));
        System.out.println("translation server on 127.0.0.1:" + server.port());
    }


    private void handle(HttpExchange exchange) throws IOException {
        String q = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String param : query == null ? new String[0] : query.split("&")) {
            if (param.startsWith("q=")) {
                q = URLDecoder.decode(param.substring(2), "UTF-8");
            }
        }
        String body;
        int status = 200;
        if (q == null || q.trim().isEmpty()) {
            status = 400;
            body = "{\"error\":\"empty q\"}";
        } else if (q.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN)) {
            body = json("zh", "en", q, zhToEn(q));
        } else {
            body = json("en", "zh", q, enToZh(q));
        }
        reply(exchange, status, body);
    }

    /** Longest dictionary word at each place; words joined by spaces. */
    String zhToEn(String text) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); ) {
            String piece = null;
            for (int len = Math.min(maxZhLength, text.length() - i); len > 0 && piece == null; len--) {
                piece = zhToEn.get(text.substring(i, i + len));
                if (piece != null) {
                    i += len;
                }
            }
            boolean punct = false;
            if (piece == null) {
                char c = text.charAt(i++);
                if (Character.isWhitespace(c)) {
                    continue;
                }
                int p = ZH_PUNCT.indexOf(c);
                punct = !Character.isLetterOrDigit(c);
                piece = String.valueOf(p >= 0 ? EN_PUNCT.charAt(p) : c);
            }
            if (out.length() > 0 && !punct) {
                out.append(' ');
            }
            out.append(piece);
        }
        return out.toString();
    }

    /** Longest run of words found in the dictionary at each place; joined without spaces. */
    String enToZh(String text) {
        List<String> tokens = new ArrayList<>();
        Matcher m = EN_TOKEN.matcher(text);
        while (m.find()) {
            tokens.add(m.group());
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < tokens.size(); ) {
            String match = null;
            for (int n = Math.min(maxEnWords, tokens.size() - i); n > 0 && match == null; n--) {
                String zh = enToZh.get(String.join(" ", tokens.subList(i, i + n)).toLowerCase());
                if (zh != null) {
                    match = zh;
                    i += n;
                }
            }
            if (match == null) {
                String token = tokens.get(i++);
                int p = EN_PUNCT.indexOf(token.charAt(0));
                match = token.length() == 1 && p >= 0 ? String.valueOf(ZH_PUNCT.charAt(p)) : token;
                if (out.length() > 0 && isWordChar(out.charAt(out.length() - 1)) && isWordChar(match.charAt(0))) {
                    out.append(' ');
                }
            }
            out.append(match);
        }
        return out.toString();
    }

    private static boolean isWordChar(char c) {
        return c < 128 && (Character.isLetterOrDigit(c) || c == '\'');
    }

    private static String json(String from, String to, String src, String dst) {
        JsonObject answer = new JsonObject();
        answer.addProperty("from", from);
        answer.addProperty("to", to);
        answer.addProperty("src", src);
        answer.addProperty("dst", dst);
        return answer.toString();
    }
}
