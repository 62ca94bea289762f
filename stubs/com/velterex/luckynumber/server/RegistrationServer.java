// Stand-in for the app's own registration backend, which can't be had: a small HTTP server that
// keeps the push registration ids GCMCheck posts to the gcm_server_url setting.
//   POST /register with regId=<id>: appends the id to the store file and answers SUCCESS;
//   no id: ILLEGAL; the id can't be written to the store: FAILED.
// Run: java stubs/com/velterex/luckynumber/server/RegistrationServer.java [port] [store file]
package com.velterex.luckynumber.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;

public class RegistrationServer {
    public static final int DEFAULT_PORT = 18089;

    private final HttpServer server;
    private final File store;

    public RegistrationServer(int port, File store) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/register", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String regId = "POST".equals(exchange.getRequestMethod()) ? formValue(read(exchange.getRequestBody()), "regId") : null;
        String answer;
        if (regId == null || regId.isEmpty()) {
            answer = "ILLEGAL";
        } else {
            try {
                keep(regId);
                System.out.println("Registered " + regId);
                answer = "SUCCESS";
            } catch (IOException e) {
                answer = "FAILED";
            }
        }
        byte[] body = answer.getBytes("UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private synchronized void keep(String regId) throws IOException {
        FileOutputStream out = new FileOutputStream(store, true);
        try {
            out.write((regId + "\n").getBytes("UTF-8"));
        } finally {
            out.close();
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) > 0) {
            bytes.write(buffer, 0, read);
        }
        return bytes.toString("UTF-8");
    }

    private static String formValue(String form, String name) throws IOException {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File store = new File(args.length > 1 ? args[1] : "registrations.txt");
        new RegistrationServer(port, store).start();
        System.out.println("Registration server on http://localhost:" + port + "/register, ids kept in " + store.getAbsolutePath());
    }
}
