/*
 * Stand-in for the app's news server, which can't be had here. It serves each channel's news, by
 * the channel id in the request (/news?channel=ID), as a JSON array of {"title": ...}, read from
 * news.tsv beside this file (one "channel id<TAB>title" line a news). It listens on loopback at the
 * port of the app's news_server_url. Start it from the project's root:
 * java stubs/newsserver/NewsServer.java
 */
package newsserver;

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

public class NewsServer {
    public static final Path DATA = Paths.get("stubs/newsserver/news.tsv");

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/news", exchange -> {
            String channel = null;
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("channel=")) {
                    channel = URLDecoder.decode(pair.substring(8), StandardCharsets.UTF_8);
                }
            }
            StringBuilder json = new StringBuilder("[");
            for (String line : Files.readAllLines(DATA, StandardCharsets.UTF_8)) {
                String[] fields = line.split("\t", 2);
                if (fields.length == 2 && fields[0].equals(channel)) {
                    json.append(json.length() > 1 ? "," : "").append("{\"title\":\"")
                            .append(fields[1].replace("\\", "\\\\").replace("\"", "\\\"")).append("\"}");
                }
            }
            byte[] body = json.append(']').toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        start(port);
        System.out.println("News server on http://localhost:" + port + "/news?channel=ID");
    }
}
