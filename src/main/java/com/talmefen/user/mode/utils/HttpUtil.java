/*
 * Sends a form POST on a new thread and parses the reply as a JSON object; any exception, from a
 * refused connection to a reply that is not an object, becomes a failure object with code 0. The
 * result reaches the callback through a Handler on the main looper, so callbacks can touch views
 * directly.
 */
package com.talmefen.user.mode.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talmefen.user.App;
import com.talmefen.user.R;

import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

/** Posts a form to base_url + path; the answer, {"code":1,"msg":…,"data":…}, comes on the main thread. */
public class HttpUtil {
  public interface Callback {
    void onAnswer(boolean success, String msg, JsonElement data);
  }

  /**
   * params alternate name and value; only the values are URL-encoded, so names must already be
   * form-safe.
   */
  public static void post(String path, Callback callback, String... params) {
    String url = App.getContext().getString(R.string.base_url) + path;
    Handler handler = new Handler(Looper.getMainLooper());
    new Thread(() -> {
      JsonObject answer = request(url, params);
      // data is null when the answer has no data member, as in the failure object.
      handler.post(() -> callback.onAnswer(answer.get("code").getAsInt() == 1, answer.get("msg").getAsString(), answer.get("data")));
    }).start();
  }

  private static JsonObject request(String url, String... params) {
    try {
      StringBuilder form = new StringBuilder();
      for (int i = 0; i < params.length; i += 2) {
        form.append(i > 0 ? "&" : "").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
      }
      URLConnection connection = new URL(url).openConnection();
      connection.setDoOutput(true);
      connection.getOutputStream().write(form.toString().getBytes("UTF-8"));
      return new JsonParser().parse(new InputStreamReader(connection.getInputStream(), "UTF-8")).getAsJsonObject();
    } catch (Exception e) {
      return new JsonParser().parse("{code:0,msg:'网络请求失败'}").getAsJsonObject();
    }
  }
}
