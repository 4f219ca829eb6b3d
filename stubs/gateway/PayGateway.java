// Stand-in for the payment gateway (a server that can't be had): a local HTTP server that reads each request
// as RequestParams sends it ({mchnt_cd, order_id, message}, the message DES-encrypted with the order's token),
// keeps the orders that it is given and answers each RequestType from them, as {resp_code, resp_desc, message}.
// An order stays unpaid unless approve(orderId) was called: then paying it settles it.
package gateway;

import com.fuiou.pay.utils.DesUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import pay.request.RequestType;

public class PayGateway {
    private final HttpServer server;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> orders = new ConcurrentHashMap<>();
    private final Set<String> approved = ConcurrentHashMap.newKeySet();

    public PayGateway() throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    /** The merchant's backend opens an order: the app's requests for it are encrypted with this token. */
    public void issueToken(String orderId, String token) {
        tokens.put(orderId, token);
    }

    /** The payer approves the order's payment (in the bank's app): paying it then settles it. */
    public void approve(String orderId) {
        approved.add(orderId);
    }

    /** The order as the gateway keeps it, or null. */
    public JSONObject order(String orderId) {
        return orders.get(orderId);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String answer;
        try {
            JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String orderId = request.getString("order_id");
            String token = tokens.get(orderId);
            if (token == null) {
                answer = envelope("1001", "unknown order " + orderId, "");
            } else {
                String path = exchange.getRequestURI().getPath().substring(1);
                JSONObject content = new JSONObject(DesUtils.decryptDES(request.getString("message"), token));
                answer = answer(typeOf(path), orderId, content);
            }
        } catch (Exception e) {
            answer = envelope("9999", String.valueOf(e), "");
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String answer(RequestType type, String orderId, JSONObject content) throws JSONException {
        System.out.println("  gateway " + type + ": " + content);
        JSONObject order = orders.get(orderId);
        if (type == RequestType.ALL_ORDER) {
            order = content;
            order.put("order_st", "0");
            orders.put(orderId, order);
        } else if (order == null) {
            return envelope("1002", "order " + orderId + " not created", "");
        } else if (type == RequestType.ALL_PAY) {
            order.put("order_pay_type", content.getString("order_pay_type"));
            order.put("order_json", content.getString("order_json"));
            if (approved.contains(orderId)) {
                order.put("order_st", "1");
            }
        }
        return envelope("0000", "success", order.toString());
    }

    private static RequestType typeOf(String path) {
        for (RequestType type : RequestType.values()) {
            if (type.path.equals(path)) {
                return type;
            }
        }
        throw new IllegalArgumentException("no request type at " + path);
    }

    private static String envelope(String code, String desc, String message) {
        Map<String, String> envelope = new LinkedHashMap<>();
        envelope.put("resp_code", code);
        envelope.put("resp_desc", desc);
        envelope.put("message", message);
        return new JSONObject(envelope).toString();
    }
}
