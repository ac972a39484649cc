/*
 * Stand-in for the remote power-market data service (the address of the sgcc_address row of
 * env.key) and its information-disclosure service (sgcc.informationAddress, under /info). The
 * real service cannot be had here; this one answers the same paths on loopback from the data files
 * under stubs/data.
 *
 * Start:  java stubs/RemoteDataService.java 18090        (from the repository root)
 *
 * Every request is a POST. Except under /info, the "token" header must hold a token that
 * DataPushUtils.createToken made with the public key of private-key.txt, else the reply is 401.
 * Parameters come from the query string, a form body (seqId=...) or a flat JSON body
 * ({"year":"2023"}). The reply is {"code":200,"msg":"success","data":<file>} where <file> is:
 *   data/<path>/<name>=<value>.json  for the first request parameter that has such a file;
 *   when the folder data/<path>/ exists but no parameter matches, an empty array;
 *   otherwise data/<path>.json.
 * A path with no data file answers 404.
 *
 * The stand-in follows the clock. A year-keyed folder (files <name>=<year>.json) covers
 * consecutive years up to its newest year N. When the clock's year C is later than N, a request
 * for year Y is answered from the file for year Y-(C-N), and that file's year text is moved on by
 * C-N in the reply ("2026" becomes "2027", "2026-01" becomes "2027-01"). While C is N or earlier,
 * nothing changes.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.Year;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import javax.crypto.Cipher;

public class RemoteDataService {
    private static final Pattern JSON_PAIR = Pattern.compile("\"([^\"]+)\"\\s*:\\s*(?:\"([^\"]*)\"|([-\\w.]+))");

    private static Path dataDir;
    private static PrivateKey privateKey;

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18090;
        Path home = Paths.get(args.length > 1 ? args[1] : "stubs");
        dataDir = home.resolve("data").toAbsolutePath().normalize();
        byte[] key = Base64.getDecoder().decode(Files.readString(home.resolve("private-key.txt")).trim());
        privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(key));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", RemoteDataService::handle);
        server.start();
        System.out.println("remote data service stand-in on 127.0.0.1:" + port + ", data in " + dataDir);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (!path.startsWith("/info/") && !validToken(exchange.getRequestHeaders().getFirst("token"))) {
                reply(exchange, 401, "{\"code\":401,\"msg\":\"invalid token\",\"data\":null}");
                return;
            }
            String data = lookup(path, params(exchange.getRequestURI().getRawQuery(), body));
            if (data == null) {
                reply(exchange, 404, "{\"code\":404,\"msg\":\"no such path\",\"data\":null}");
                return;
            }
            reply(exchange, 200, "{\"code\":200,\"msg\":\"success\",\"data\":" + data + "}");
        } catch (Exception e) {
            reply(exchange, 500, "{\"code\":500,\"msg\":\"" + e.getClass().getSimpleName() + "\",\"data\":null}");
        }
    }

    /** A token is the sender's clock time RSA-encrypted with our public key, in Base64. */
    private static boolean validToken(String token) {
        if (token == null || token.isEmpty()) {
            return false;
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            Long.parseLong(new String(cipher.doFinal(Base64.getDecoder().decode(token)), StandardCharsets.UTF_8));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static Map<String, String> params(String query, String body) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String text : new String[] {query, body.trim().startsWith("{") ? null : body}) {
            if (text == null || text.isEmpty()) {
                continue;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        if (body.trim().startsWith("{")) {
            Matcher m = JSON_PAIR.matcher(body);
            while (m.find()) {
                params.put(m.group(1), m.group(2) != null ? m.group(2) : m.group(3));
            }
        }
        return params;
    }

    private static String lookup(String path, Map<String, String> params) throws IOException {
        Path base = dataDir.resolve(path.substring(1)).normalize();
        if (!base.startsWith(dataDir)) {
            return null;
        }
        if (Files.isDirectory(base)) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                String value = param.getValue();
                int shift = value.matches("\\d{4}") ? yearShift(base, param.getKey()) : 0;
                String year = shift == 0 ? value : String.valueOf(Integer.parseInt(value) - shift);
                Path file = base.resolve(param.getKey() + "=" + year + ".json").normalize();
                if (file.startsWith(base) && Files.isRegularFile(file)) {
                    String data = Files.readString(file);
                    return shift == 0 ? data : data.replaceAll("(?<!\\d)" + year + "(?!\\d)", value);
                }
            }
            return "[]";
        }
        Path file = Paths.get(base + ".json");
        return Files.isRegularFile(file) ? Files.readString(file) : null;
    }

    /** How many years the clock is past the newest year file of the folder for this parameter. */
    private static int yearShift(Path folder, String key) throws IOException {
        Pattern name = Pattern.compile(Pattern.quote(key) + "=(\\d{4})\\.json");
        int now = Year.now().getValue();
        try (Stream<Path> files = Files.list(folder)) {
            int newest = files.map(file -> name.matcher(file.getFileName().toString())).filter(Matcher::matches)
                    .mapToInt(m -> Integer.parseInt(m.group(1))).max().orElse(now);
            return Math.max(0, now - newest);
        }
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
