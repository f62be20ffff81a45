/* Stand-in for the app's API server, which can't be had here. Run: ApiServer PORT ORDERS_FILE */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.Vector;

public class ApiServer {
  public static final Vector<String> complaints = new Vector<>();

  public static void main(String[] args) throws IOException {
    Map<String, JsonElement> orders = new HashMap<>();
    for (JsonElement order : new JsonParser().parse(new InputStreamReader(new FileInputStream(args[1]), "UTF-8")).getAsJsonArray()) {
      orders.put(order.getAsJsonObject().get("order_id").getAsString(), order);
    }
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
    server.createContext("/order/detail", exchange -> {
      JsonElement order = orders.get(form(exchange).get("order_id"));
      answer(exchange, order == null ? "订单不存在" : null, order);
    });
    server.createContext("/complaint/add", exchange -> {
      Map<String, String> form = form(exchange);
      String refusal = null;
      if (!orders.containsKey(form.get("order_id"))) {
        refusal = "订单不存在";
      } else if (!form.keySet().containsAll(Arrays.asList("type", "content", "name", "phone")) || form.containsValue("")) {
        refusal = "投诉信息不完整";
      }
      if (refusal == null) {
        complaints.add(new Gson().toJson(form));
        System.out.println(complaints.get(complaints.size() - 1));
      }
      answer(exchange, refusal, null);
    });
    server.start();
  }

  private static Map<String, String> form(HttpExchange exchange) throws IOException {
    Map<String, String> form = new HashMap<>();
    Scanner body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("&");
    while (body.hasNext()) {
      String[] field = body.next().split("=", 2);
      form.put(field[0], URLDecoder.decode(field.length > 1 ? field[1] : "", "UTF-8"));
    }
    return form;
  }

  private static void answer(HttpExchange exchange, String refusal, JsonElement data) throws IOException {
    byte[] bytes = ("{\"code\":" + (refusal == null ? "1,\"msg\":\"成功\"" : "0,\"msg\":\"" + refusal + "\"")
        + ",\"data\":" + data + "}").getBytes("UTF-8");
    exchange.sendResponseHeaders(200, bytes.length);
    exchange.getResponseBody().write(bytes);
    exchange.close();
  }
}
