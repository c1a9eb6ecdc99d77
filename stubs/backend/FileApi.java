// Part of the backend replacement (see FireServer): the file store behind the Qiniu stand-in
// (stubs/com/qiniu). The app asks for an upload token (signed, with a deadline), the stand-in PUTs
// the file to /upload/<key> with "Authorization: UpToken <token>", and the file is then served at
// the same path. Areas that take uploaded files (invite photos, avatars, videos) turn a key into
// its address with url().
package backend;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class FileApi {

    /**
     * The key the tokens are signed with, as a bucket's secret key: a token made by one server is
     * good on another with the same key until its deadline.
     */
    static final String SECRET = "fire-upload-secret";
    /** How long a token is good for, in ms. */
    static final long TOKEN_LIFE = 3600 * 1000L;

    /** The files stored, by key. */
    public static class Files {
        private final Map<String, byte[]> files = new HashMap<>();

        synchronized void put(String key, byte[] data) {
            files.put(key, data);
        }

        public synchronized byte[] get(String key) {
            return files.get(key);
        }
    }

    /** "deadline:signature", the deadline in ms. */
    static String issueToken() throws Exception {
        String deadline = String.valueOf(System.currentTimeMillis() + TOKEN_LIFE);
        return deadline + ":" + sign(deadline);
    }

    static boolean isToken(String token) throws Exception {
        int colon = token.indexOf(':');
        if (colon < 0) {
            return false;
        }
        String deadline = token.substring(0, colon);
        try {
            return Long.parseLong(deadline) > System.currentTimeMillis() && sign(deadline).equals(token.substring(colon + 1));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String sign(String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return Base64.getUrlEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    public static void register(FireServer server) {
        server.route("GET", "/v1/file/fileToken", call -> call.ok(issueToken()));
        server.route("PUT", "/upload/{key}", FileApi::upload);
        server.route("GET", "/upload/{key}", FileApi::download);
    }

    /** A token not signed with SECRET, or past its deadline, is refused with HTTP 401, as the upload SDK expects. */
    static void upload(Call call) throws Exception {
        Files files = call.store().get(Files.class);
        String auth = call.header("Authorization");
        if (auth == null || !auth.startsWith("UpToken ") || !isToken(auth.substring(8))) {
            call.raw(401, "application/json", "{\"error\":\"bad token\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String key = call.param("key");
        files.put(key, call.bytes());
        call.raw(200, "application/json", ("{\"key\":\"" + key.replace("\"", "\\\"") + "\"}").getBytes(StandardCharsets.UTF_8));
    }

    static void download(Call call) {
        byte[] data = call.store().get(Files.class).get(call.param("key"));
        if (data == null) {
            call.raw(404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        } else {
            call.raw(200, "application/octet-stream", data);
        }
    }

    /** The address the app loads the file stored under key from. */
    public static String url(Call call, String key) throws Exception {
        return call.baseUrl() + "/upload/" + URLEncoder.encode(key, "UTF-8").replace("+", "%20");
    }

    /**
     * An image as the app sends it: an address is kept as it is, a key becomes its address when
     * the file was uploaded here. Anything else gives null.
     */
    public static String resolve(Call call, String image) throws Exception {
        if (image.startsWith("http://") || image.startsWith("https://")) {
            return image;
        }
        return call.store().get(Files.class).get(image) != null ? url(call, image) : null;
    }
}
