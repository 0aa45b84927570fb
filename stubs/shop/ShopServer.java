/*
 * Stand-in for the shop's HTTP API, used by runs and tests on this machine: a small server on the
 * JDK's com.sun.net.httpserver that answers POST /Api/<Module>/<action>.html from an in-memory
 * store seeded from stubs/shop/seed.json. Replies are {"errcode":1,"message":...,"data":...}.
 */
package shop;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class ShopServer {

    /** One API action: reads the request, changes the store, returns the reply object. */
    interface Handler {
        JSONObject handle(Req r);
    }

    private final HttpServer http;
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    /** Each API request answered: its action ("goods/goodslist") and fields, oldest first. */
    private final List<Map.Entry<String, Map<String, String>>> calls = new ArrayList<>();

    private ShopServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        new MemberApi(store).register(routes);
        new GoodsApi(store).register(routes);
        new OrderApi(store).register(routes);
        http.createContext("/", this::serve);
    }

    /** Binds 127.0.0.1:port (0 picks a free port) and starts answering. */
    public static ShopServer start(int port) {
        try {
            Store store = Store.load(System.getProperty("shop.seed", "stubs/shop/seed.json"));
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ShopServer server = new ShopServer(http, store);
            store.base = "http://127.0.0.1:" + http.getAddress().getPort();
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return store.base;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ShopServer server = start(port);
        System.out.println("shop stand-in at " + server.baseUrl());
    }

    // ---- for tests: what a phone or the merchant would do outside the app ----

    /** The last SMS code "sent" to this mobile, or null. */
    public String smsCode(String mobile) {
        synchronized (store) {
            return store.lastSms.get(mobile);
        }
    }

    /** The merchant ships a paid order: status 2 → 3 (to receive), with tracking records. */
    public void shipOrder(int orderId) {
        synchronized (store) {
            store.ship(store.orders.get(orderId));
        }
    }

    /** The merchant moves an order to any status (e.g. after-sale 8 → 9 → 10, or 5), with a log entry. */
    public void setOrderStatus(int orderId, int status) {
        synchronized (store) {
            store.moveOrder(store.orders.get(orderId), status, "商家将订单状态改为：" + Store.statusName(status));
        }
    }

    /** The reviewer decides on a real-name authentication: authstatus 1 under review, 2 passed, 3 refused. */
    public void setAuthStatus(String mobile, int status) {
        synchronized (store) {
            store.userByMobile(mobile).put("authstatus", status);
        }
    }

    /** The fields of each request the app sent to an action (e.g. "goods/goodsalllist"), oldest first. */
    public List<Map<String, String>> requests(String action) {
        synchronized (store) {
            List<Map<String, String>> list = new ArrayList<>();
            for (Map.Entry<String, Map<String, String>> c : calls) if (c.getKey().equals(action)) list.add(c.getValue());
            return list;
        }
    }

    // ---- HTTP plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                serveImage(ex, path.substring(5));
            } else if (path.startsWith("/page/agrdetail/")) {
                String id = path.substring(16).replace(".html", "");
                String html;
                synchronized (store) {
                    html = store.agreement(id);
                }
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8",
                        (html == null ? "" : html).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/Api/")) {
                String key = path.substring(5).replace(".html", "").toLowerCase();
                Handler h = routes.get(key);
                JSONObject reply;
                if (h == null) {
                    ex.getRequestBody().close();
                    send(ex, 404, "application/json; charset=utf-8",
                            json(Store.fail(0, "接口不存在")).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                Req r = Req.parse(ex, readAll(ex.getRequestBody()), store);
                synchronized (store) {
                    calls.add(new AbstractMap.SimpleEntry<>(key, r.fields()));
                    try {
                        reply = h.handle(r);
                    } catch (Store.Fail f) {
                        reply = Store.fail(f.code, f.getMessage());
                    }
                }
                send(ex, 200, "application/json; charset=utf-8", json(reply).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    json(Store.fail(0, "服务器错误：" + e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String json(JSONObject o) {
        return JSON.toJSONString(o, SerializerFeature.DisableCircularReferenceDetect);
    }

    private void serveImage(HttpExchange ex, String name) throws IOException {
        byte[] up;
        synchronized (store) {
            up = store.uploads.get(name);
        }
        if (up != null) {
            String type = name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif" : "image/jpeg";
            send(ex, 200, type, up);
        } else {
            send(ex, 200, "image/png", png(name.hashCode()));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(body);
        }
        ex.close();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    /** A 64x64 PNG of one colour picked by the seed (the image name's hash). */
    static byte[] png(int seed) {
        int size = 64;
        int[] colours = {0xE57373, 0x81C784, 0x64B5F6, 0xFFB74D, 0xBA68C8, 0x4DB6AC, 0xF06292, 0xA1887F};
        int rgb = colours[(seed & 0x7fffffff) % colours.length];
        byte[] raw = new byte[size * (1 + size * 3)];
        int i = 0;
        for (int y = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        byte[] ihdr = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        int len = data.length;
        out.write(len >>> 24);
        out.write(len >>> 16);
        out.write(len >>> 8);
        out.write(len);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t, 0, 4);
        out.write(data, 0, len);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write((int) (c >>> 24));
        out.write((int) (c >>> 16));
        out.write((int) (c >>> 8));
        out.write((int) c);
    }
}
