package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's server and its image host, which cannot be had here: a small working
 * replacement on a loopback port. The app reaches it only through the JVM's http.proxyHost and
 * http.proxyPort, so the app's URLs stay as written; it answers by path, whatever the host.
 *
 * POST .../api/monthlyImage {"CI_NAME":"<Month>-<Year>"} names the calendar image of that month
 * ("imgType" "panchang": the muhurt image, "horoscope": the horoscope image); POST
 * .../api/holidayData {"CY_YEAR":"<Month>-<Year>"} the holiday image; POST .../api/mainBackground
 * the splash background. A request it has nothing for answers STATUS 0 with a title and an error.
 * GET .../images/<file> serves a file of the images folder it holds, one per kind.
 */
public class AppServer {
    public static final String API = "/calender/public/api/";
    public static final String IMAGES = "/calender/public/images/";
    private static final List<String> MONTHS = Arrays.asList("January", "February", "March", "April",
            "May", "June", "July", "August", "September", "October", "November", "December");

    /** Each request as "<api name> <body>" ("<api name>" with no body) or "GET <file>", in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private final File images;

    private AppServer(int port, File images) throws IOException {
        this.images = images;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(API, this::api);
        server.createContext(IMAGES, this::image);
        server.start();
    }

    public static AppServer start(int port, File images) throws IOException {
        return new AppServer(port, images);
    }

    public void stop() {
        server.stop(0);
    }

    private void api(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(API.length());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(body.isEmpty() ? name : name + " " + body);
        JsonObject request;
        try {
            request = new JsonParser().parse(body).getAsJsonObject();
        } catch (RuntimeException e) {
            request = null;
        }
        JsonObject data;
        switch (name) {
            case "monthlyImage":
                data = monthly(request);
                break;
            case "holidayData":
                data = holiday(request);
                break;
            case "mainBackground":
                data = background();
                break;
            default:
                send(exchange, 404, "text/plain", "No such call".getBytes(StandardCharsets.UTF_8));
                return;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("STATUS", data.has("error") ? 0 : 1);
        reply.add("DATA", data);
        send(exchange, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject monthly(JsonObject request) {
        String name = text(request, "CI_NAME");
        String type = text(request, "imgType");
        String kind = type == null ? "calendar" : type.equals("panchang") ? "muhurt"
                : type.equals("horoscope") ? "horoscope" : null;
        if (kind == null) {
            return error("Unknown image type", "There are no images of type " + type + ".");
        }
        int[] month = month(name);
        if (month == null || !image(kind).isFile()) {
            return error("No image", "There is no " + kind + " image for " + name + ".");
        }
        JsonObject list = new JsonObject();
        list.addProperty("CI_ID", id(month));
        list.addProperty("CI_NAME", name);
        list.addProperty("CI_IMAGE", image(kind).getName());
        list.addProperty("CI_REC", String.format("%d-%02d-01", month[1], month[0] + 1));
        JsonObject data = new JsonObject();
        data.add("MONTHLYLIST", list);
        return data;
    }

    private JsonObject holiday(JsonObject request) {
        String name = text(request, "CY_YEAR");
        int[] month = month(name);
        if (month == null || !image("holiday").isFile()) {
            return error("No image", "There is no holiday image for " + name + ".");
        }
        JsonObject list = new JsonObject();
        list.addProperty("CH_ID", id(month));
        list.addProperty("CI_NAME", name);
        list.addProperty("CH_IMAGE", image("holiday").getName());
        list.addProperty("CY_YEAR", name);
        JsonObject data = new JsonObject();
        data.add("HOLIDAYLIST", list);
        return data;
    }

    private JsonObject background() {
        File splash = image("splash");
        if (!splash.isFile()) {
            return error("No image", "There is no background image.");
        }
        JsonObject background = new JsonObject();
        background.addProperty("AB_ID", "1");
        background.addProperty("AB_IMG", splash.getName());
        background.addProperty("AB_REC", String.valueOf(splash.lastModified()));
        JsonObject data = new JsonObject();
        data.add("BACKGROUNDIMG", background);
        return data;
    }

    private void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(IMAGES.length());
        requests.add("GET " + name);
        File file = new File(images, name);
        if (!exchange.getRequestMethod().equals("GET") || name.contains("/") || !file.isFile()) {
            send(exchange, 404, "text/plain", "No such image".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
    }

    private File image(String kind) {
        return new File(images, kind + ".png");
    }

    /** {month index, year} of "<English month>-<four-digit year>", or null. */
    private static int[] month(String name) {
        if (name == null || !name.matches("[A-Za-z]+-\\d{4}")) {
            return null;
        }
        String[] parts = name.split("-");
        int index = MONTHS.indexOf(parts[0]);
        return index < 0 ? null : new int[]{index, Integer.parseInt(parts[1])};
    }

    private static String id(int[] month) {
        return String.format("%d%02d", month[1], month[0] + 1);
    }

    private static String text(JsonObject request, String key) {
        JsonElement value = request == null ? null : request.get(key);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    private static JsonObject error(String title, String error) {
        JsonObject data = new JsonObject();
        data.addProperty("title", title);
        data.addProperty("error", error);
        return data;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
