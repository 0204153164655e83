package feed;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the feed hosts, which can't be had here: serves the files of one folder by the
 * request path's file name, whatever the host, so one server on 127.0.0.1 stands for every feed
 * host when the app is pointed at it with http.proxyHost / http.proxyPort.
 * Run: java stubs/feed/FeedServer.java FOLDER PORT
 */
public class FeedServer {

    public static HttpServer start(Path folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            Path file = folder.resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
            byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : "Not found".getBytes();
            if (file.toString().endsWith(".json")) {
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
            exchange.sendResponseHeaders(Files.isRegularFile(file) ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Paths.get(args[0]), Integer.parseInt(args[1]));
        System.out.println("Feed server on 127.0.0.1:" + server.getAddress().getPort() + " serving " + args[0]);
    }
}
