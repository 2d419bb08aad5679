// Stands in for the real backend's reading of a POST /api request: form fields (url-encoded or multipart) and file parts.
package com.jaltavia.standin;

import com.google.gson.JsonParser;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class Request {
    private final Map<String, String> fields = new LinkedHashMap<>();
    private final Map<String, Upload> files = new LinkedHashMap<>();

    static Request parse(String contentType, byte[] body) {
        Request r = new Request();
        String ct = contentType == null ? "" : contentType;
        if (ct.toLowerCase().startsWith("multipart/")) r.parseMultipart(param(ct, "boundary"), body);
        else r.parseForm(new String(body, UTF_8));
        return r;
    }

    public String action() { return fields.get("action"); }
    public String get(String field) { return fields.get(field); }
    public String get(String field, String def) { String v = fields.get(field); return v == null ? def : v; }
    public Map<String, String> fields() { return Collections.unmodifiableMap(fields); }
    public Upload file(String field) { return files.get(field); }

    public int getInt(String field, int def) {
        try { return Integer.parseInt(fields.get(field).trim()); } catch (RuntimeException e) { return def; }
    }

    @Override public String toString() { return fields + (files.isEmpty() ? "" : " files " + files.keySet()); }

    private void parseForm(String s) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
        }
    }

    private void parseMultipart(String boundary, byte[] body) {
        if (boundary == null) return;
        String s = new String(body, ISO_8859_1), delim = "--" + boundary; // one char per byte
        int at = s.indexOf(delim);
        while (at >= 0 && !s.startsWith("--", at + delim.length())) {
            int start = at + delim.length(), next = s.indexOf("\r\n" + delim, start);
            if (next < 0) return;
            int headEnd = s.indexOf("\r\n\r\n", start);
            if (headEnd >= 0 && headEnd + 4 <= next) {
                String head = s.substring(start, headEnd);
                String disposition = header(head, "content-disposition"), type = header(head, "content-type");
                String name = param(disposition, "name"), filename = param(disposition, "filename");
                byte[] content = Arrays.copyOfRange(body, headEnd + 4, next);
                if (name != null && filename != null) files.put(name, new Upload(filename, type, content));
                else if (name != null) fields.put(name, text(content, type));
            }
            at = next + 2;
        }
    }

    /** A text part; a JSON string literal (what a JSON converter makes of a String part) is unquoted. */
    private static String text(byte[] content, String type) {
        String v = new String(content, UTF_8);
        if (type != null && type.contains("json") && v.length() >= 2 && v.startsWith("\"") && v.endsWith("\""))
            return new JsonParser().parse(v).getAsString();
        return v;
    }

    private static String header(String head, String name) {
        for (String line : head.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) return line.substring(colon + 1).trim();
        }
        return null;
    }

    private static String param(String header, String name) {
        if (header == null) return null;
        Matcher m = Pattern.compile("(?i)(?:^|;)\\s*" + name + "\\s*=\\s*(?:\"([^\"]*)\"|([^;\\s]*))").matcher(header);
        return !m.find() ? null : m.group(1) != null ? m.group(1) : m.group(2);
    }
}
