// Part of the backend replacement (see FireServer): the file store behind the Qiniu stand-in
// (stubs/com/qiniu). The app asks for an upload token, the stand-in PUTs the file to /upload/<key>
// with "Authorization: UpToken <token>", and the file is then served at the same path. Areas that
// take uploaded files (invite photos, avatars, videos) turn a key into its address with url().
package backend;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class FileApi {

    /** The tokens given out and the files stored, by key. */
    public static class Files {
        private final Set<String> tokens = new HashSet<>();
        private final Map<String, byte[]> files = new HashMap<>();

        synchronized String issueToken() {
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.add(token);
            return token;
        }

        synchronized boolean isToken(String token) {
            return tokens.contains(token);
        }

        synchronized void put(String key, byte[] data) {
            files.put(key, data);
        }

        public synchronized byte[] get(String key) {
            return files.get(key);
        }
    }

    public static void register(FireServer server) {
        server.route("GET", "/v1/file/fileToken", call -> call.ok(call.store().get(Files.class).issueToken()));
        server.route("PUT", "/upload/{key}", FileApi::upload);
        server.route("GET", "/upload/{key}", FileApi::download);
    }

    /** A token this server did not give out is refused with HTTP 401, as the upload SDK expects. */
    static void upload(Call call) throws Exception {
        Files files = call.store().get(Files.class);
        String auth = call.header("Authorization");
        if (auth == null || !auth.startsWith("UpToken ") || !files.isToken(auth.substring(8))) {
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
