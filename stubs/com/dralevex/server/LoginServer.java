package com.dralevex.server;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the channel's login server (not rebuilt), on 127.0.0.1 at the config's login_url: a JSON
 * login of token and guid gets {"uid": guid, "token": token}; without either, HTTP 400.
 */
public class LoginServer {
    private final HttpServer server;

    private LoginServer(HttpServer server) {
        this.server = server;
    }

    public static LoginServer start(String loginUrl) throws IOException {
        URI uri = URI.create(loginUrl);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", uri.getPort()), 0);
        server.createContext(uri.getPath(), exchange -> {
            int status = 400;
            JSONObject answer = new JSONObject();
            try {
                JSONObject login = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                if (login.isNull("token") || login.isNull("guid")) {
                    answer.put("msg", "token and guid are required");
                } else {
                    answer.put("uid", login.getString("guid")).put("token", login.getString("token"));
                    status = 200;
                }
            } catch (Exception notJson) {
                // an empty error answer
            }
            byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return new LoginServer(server);
    }

    public void stop() {
        server.stop(0);
    }
}
