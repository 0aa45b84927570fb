/*
 * Stand-in for the shop's HTTP API, used by runs and tests on this machine: one request's fields
 * (query string, url-encoded form or multipart/form-data with file parts) and the logged-in user.
 */
package shop;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Req {

    /** A file part of a multipart request. */
    static class Part {
        final String filename;
        final byte[] bytes;

        Part(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    private final Map<String, String> fields = new HashMap<>();
    private final Map<String, List<Part>> files = new HashMap<>();
    private final Store store;

    private Req(Store store) {
        this.store = store;
    }

    static Req parse(HttpExchange ex, byte[] body, Store store) {
        Req r = new Req(store);
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) r.parseForm(query);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            int b = type.indexOf("boundary=");
            String boundary = type.substring(b + 9).replace("\"", "");
            int semi = boundary.indexOf(';');
            if (semi >= 0) boundary = boundary.substring(0, semi);
            r.parseMultipart(body, boundary.trim());
        } else if (body.length > 0) {
            r.parseForm(new String(body, StandardCharsets.UTF_8));
        }
        return r;
    }

    private void parseForm(String s) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                fields.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4;
            int dataEnd = next - 2; // CRLF before the next boundary
            if (dataEnd < dataStart) dataEnd = dataStart;
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            if (name != null) {
                if (filename != null) {
                    byte[] data = new byte[dataEnd - dataStart];
                    System.arraycopy(body, dataStart, data, 0, data.length);
                    List<Part> list = files.get(name);
                    if (list == null) files.put(name, list = new ArrayList<>());
                    list.add(new Part(filename, data));
                } else {
                    fields.put(name, new String(body, dataStart, dataEnd - dataStart, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        String lower = head.toLowerCase();
        int i = 0;
        while ((i = lower.indexOf(key + "=\"", i)) >= 0) {
            // "name=" must not be the tail of "filename="
            if (i == 0 || !Character.isLetter(lower.charAt(i - 1))) {
                int s = i + key.length() + 2;
                return head.substring(s, head.indexOf('"', s));
            }
            i++;
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // ---- reading fields ----

    /** A copy of the text fields as sent. */
    Map<String, String> fields() {
        return new HashMap<>(fields);
    }

    /** The field's text, "" when absent (a null sent as "null" counts as absent). */
    String str(String name) {
        String v = fields.get(name);
        return v == null || v.equals("null") ? "" : v.trim();
    }

    int num(String name) {
        String v = str(name);
        try {
            return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Store.Fail(0, "参数错误：" + name);
        }
    }

    List<Part> files(String name) {
        List<Part> list = files.get(name);
        return list == null ? new ArrayList<Part>() : list;
    }

    Part file(String name) {
        List<Part> list = files.get(name);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** The user of the token; an unknown token answers errcode -100. */
    JSONObject user() {
        JSONObject u = store.tokens.get(str("token"));
        if (u == null) throw new Store.Fail(-100, "登录已过期，请重新登录");
        return u;
    }

    /** The user of the token, or null for a visitor. */
    JSONObject optUser() {
        return store.tokens.get(str("token"));
    }
}
