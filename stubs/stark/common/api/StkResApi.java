// Stand-in for the stark framework's resource API (stark.common.api.StkResApi): real HTTP GETs to the tag endpoints, parsed with Gson.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkTagResBean;

public class StkResApi {
    /** Setting (system property, or the environment variable STK_API_BASE) that replaces scheme and host of every request URL. */
    public static final String BASE_PROPERTY = "stk.api.base";
    /** Where the URLs go when the setting is absent: the stand-in server's default port on this machine. */
    public static final String DEFAULT_BASE = "http://127.0.0.1:8080";

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stk-res-api");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Map<String, Object> createParamMap(int page, int size) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("page", page);
        map.put("size", size);
        return map;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params, boolean cache,
            IReqRetCallback<List<StkResBeanExtraData<Object>>> callback) {
        request(owner, url, params, new TypeToken<List<StkResBeanExtraData<Object>>>() {}.getType(), callback);
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, Object> params, boolean cache,
            IReqRetCallback<List<StkTagResBean>> callback) {
        request(owner, url, params, new TypeToken<List<StkTagResBean>>() {}.getType(), callback);
    }

    /**
     * GETs url (host replaced by the setting) with params as the query on a background thread and
     * hands {@code data} of the {"code", "msg", "data"} reply, parsed as type, to the callback on
     * the main thread. Any failure arrives as success false with its message. A result for an
     * owner that has been destroyed is dropped.
     */
    static <T> void request(LifecycleOwner owner, String url, Map<String, Object> params, Type type, IReqRetCallback<T> callback) {
        EXECUTOR.execute(() -> {
            boolean success = false;
            String message;
            T data = null;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(resolve(url, params)).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                int status = conn.getResponseCode();
                InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; in != null && (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                conn.disconnect();
                JsonObject reply = JsonParser.parseString(out.toString("UTF-8")).getAsJsonObject();
                message = reply.has("msg") ? reply.get("msg").getAsString() : "HTTP " + status;
                if (status == 200 && reply.get("code").getAsInt() == 0) {
                    data = new Gson().fromJson(reply.get("data"), type);
                    success = true;
                }
            } catch (Exception e) {
                message = e.getMessage() != null ? e.getMessage() : e.toString();
            }
            boolean ok = success;
            String msg = message;
            T result = data;
            MAIN.post(() -> {
                if (owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    callback.onResult(ok, msg, result);
                }
            });
        });
    }

    static String resolve(String url, Map<String, Object> params) throws Exception {
        String base = System.getProperty(BASE_PROPERTY);
        if (base == null) base = System.getenv("STK_API_BASE");
        if (base == null) base = DEFAULT_BASE;
        StringBuilder sb = new StringBuilder(base.replaceAll("/+$", "")).append(URI.create(url).getRawPath());
        char sep = '?';
        for (Map.Entry<String, Object> e : params.entrySet()) {
            sb.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            sep = '&';
        }
        return sb.toString();
    }
}
