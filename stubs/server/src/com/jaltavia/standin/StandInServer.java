// Stands in for the matrimony app's real backend, which can't be had: POST /api dispatches on the form field
// "action" to the area classes, GET /images/<name>.png serves placeholder photos, GET /files/<id> uploaded files.
package com.jaltavia.standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StandInServer {
    private final HttpServer http;
    private final State state;
    private final Map<String, Action> actions = new ConcurrentHashMap<>();
    private final AtomicInteger inFlight = new AtomicInteger();
    private final List<Request> log = new ArrayList<>();

    private StandInServer(int port, Path dataDir) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        state = new State(this, dataDir);
        new HomeActions(this);
        new SearchActions(this);
        new ChatActions(this);
        new CallActions(this);
        http.createContext("/", this::serve); // default executor: one request at a time, so area state needs no locks
        http.start();
    }

    public static StandInServer start(int port, Path dataDir) {
        try {
            return new StandInServer(port, dataDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("standin.port", "8080"));
        StandInServer server = start(port, Path.of(System.getProperty("standin.data", "stubs/server/data")));
        System.out.println("stand-in server on " + server.baseUrl());
        Thread.currentThread().join();
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    public void stop() { http.stop(0); }
    public State state() { return state; }
    public int inFlight() { return inFlight.get(); }

    public List<Request> requests() {
        synchronized (log) { return new ArrayList<>(log); }
    }

    public void register(String action, Action handler) {
        if (actions.putIfAbsent(action, handler) != null) throw new IllegalStateException("action registered twice: " + action);
    }

    /** A reply {"errorcode":..,"message":..}; callers add "data" as needed. */
    public static JsonObject reply(int errorcode, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("errorcode", errorcode);
        o.addProperty("message", message);
        return o;
    }

    private void serve(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try (ex) {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            int status = 200;
            String type = "application/json; charset=utf-8";
            byte[] body;
            if (method.equals("POST") && path.equals("/api")) {
                Request r = Request.parse(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
                synchronized (log) { log.add(r); }
                Action a = r.action() == null ? null : actions.get(r.action());
                JsonObject out;
                try {
                    out = a != null ? a.handle(r) : reply(1, "unknown action: " + r.action());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    status = 500;
                    out = reply(1, r.action() + " failed: " + e);
                }
                body = out.toString().getBytes(UTF_8);
            } else if (method.equals("GET") && path.startsWith("/images/") && path.endsWith(".png")) {
                type = "image/png";
                body = png(path.substring(8, path.length() - 4));
            } else if (method.equals("GET") && path.startsWith("/files/") && state.storedFile(path.substring(7)) != null) {
                Upload u = state.storedFile(path.substring(7));
                type = u.contentType() != null ? u.contentType() : "application/octet-stream";
                body = u.bytes();
            } else {
                status = 404;
                body = reply(1, "not found: " + method + " " + path).toString().getBytes(UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, body.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(body); }
        } finally {
            inFlight.decrementAndGet();
        }
    }

    /** A 96x96 square PNG of one colour taken from the name's hash. */
    static byte[] png(String name) throws IOException {
        int size = 96, h = name.hashCode();
        byte[] rgb = {(byte) (64 + (h & 0x7f)), (byte) (64 + (h >> 7 & 0x7f)), (byte) (64 + (h >> 14 & 0x7f))};
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size; y++) {
                z.write(0); // filter: none
                for (int x = 0; x < size; x++) z.write(rgb);
            }
        }
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(head);
        d.writeInt(size);
        d.writeInt(size);
        d.write(new byte[] {8, 2, 0, 0, 0}); // 8-bit RGB
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(out);
        o.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(o, "IHDR", head.toByteArray());
        chunk(o, "IDAT", pixels.toByteArray());
        chunk(o, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream o, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(UTF_8));
        crc.update(data);
        o.writeInt(data.length);
        o.write(type.getBytes(UTF_8));
        o.write(data);
        o.writeInt((int) crc.getValue());
    }
}
