// Part of the backend replacement (see FireServer): one request, as an endpoint handler reads and
// answers it.
package backend;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class Call {

    private final FireServer server;
    private final HttpExchange exchange;
    /** Path parameters and query parameters, decoded. */
    final Map<String, String> params;
    private JSONObject body;
    JSONObject answer;
    /** Set by raw(...): an answer that is not the JSON envelope. */
    byte[] raw;
    String rawType;
    int rawStatus;

    Call(FireServer server, HttpExchange exchange) {
        this.server = server;
        this.exchange = exchange;
        this.params = FireServer.query(exchange.getRequestURI().getRawQuery());
    }

    public Store store() {
        return server.store();
    }

    /** A path or query parameter, or null. */
    public String param(String name) {
        return params.get(name);
    }

    public int intParam(String name, int defValue) {
        String value = params.get(name);
        try {
            return value == null ? defValue : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new FireServer.Failure(10017, "bad parameter " + name);
        }
    }

    /** The JSON body of a POST or PUT; an empty object when there is none. */
    public JSONObject body() throws IOException {
        if (body == null) {
            String text = FireServer.read(exchange.getRequestBody());
            try {
                body = text.trim().isEmpty() ? new JSONObject() : new JSONObject(text);
            } catch (JSONException e) {
                throw new FireServer.Failure(10017, "body is not JSON");
            }
        }
        return body;
    }

    /** A request header, or null. */
    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The request body as it came, for uploads. */
    public byte[] bytes() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buff = new byte[8192];
        int count;
        while ((count = in.read(buff)) > 0) {
            out.write(buff, 0, count);
        }
        return out.toByteArray();
    }

    /** This server's address as the app reaches it, e.g. "http://127.0.0.1:8080". */
    public String baseUrl() {
        return "http://" + header("Host");
    }

    /** Answers with the bytes themselves instead of the envelope, e.g. a stored file. */
    public void raw(int status, String type, byte[] data) {
        rawStatus = status;
        rawType = type;
        raw = data;
    }

    /** The account whose id and token the request carries (headers userId and token), or null. */
    public Store.Account user() {
        String id = exchange.getRequestHeaders().getFirst("userId");
        String token = exchange.getRequestHeaders().getFirst("token");
        try {
            return id == null ? null : store().byToken(Integer.parseInt(id), token);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The logged-in account; without one the call ends with code 403, the app's "token invalid". */
    public Store.Account requireUser() {
        Store.Account user = user();
        if (user == null) {
            fail(403, "登录已失效，请重新登录");
        }
        return user;
    }

    /** Answers code 0 with the module (a JSONObject, JSONArray, string or number). */
    public void ok(Object module) {
        answer = FireServer.envelope(0, null, module);
    }

    public void ok() {
        ok(null);
    }

    /** Ends the call with an error code and message. */
    public void fail(int code, String msg) {
        throw new FireServer.Failure(code, msg);
    }
}
