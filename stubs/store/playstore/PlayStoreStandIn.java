package playstore;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Play Store's web pages, which can't be reached here: a JDK HTTP server on
 * 127.0.0.1. For details?id=PKG it builds a page from its data file (one app a line: package, name,
 * version and icon file, tab-separated) with the parts the app reads, and serves the icons from the
 * icons folder beside that file. Ids it doesn't hold get 404.
 */
public class PlayStoreStandIn {
	private final Map<String, String[]> apps = new HashMap<>();
	private final Path iconFolder;
	private final HttpServer server;

	public PlayStoreStandIn(Path dataFile) throws IOException {
		for (String line : Files.readAllLines(dataFile)) {
			String[] app = line.split("\t");
			apps.put(app[0], app);
		}
		iconFolder = dataFile.toAbsolutePath().getParent().resolve("icons");
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/details", this::details);
		server.createContext("/icons/", this::icon);
		server.start();
	}

	/**
	 * The details address, to be formatted with the package and the language.
	 */
	public String detailsUrl() {
		return "http://" + host() + "/details?id=%s&hl=%s";
	}

	public void stop() {
		server.stop(0);
	}

	private String host() {
		return "127.0.0.1:" + server.getAddress().getPort();
	}

	private void details(HttpExchange exchange) throws IOException {
		String id = null;
		for (String parameter : exchange.getRequestURI().getQuery().split("&")) {
			if (parameter.startsWith("id=")) {
				id = parameter.substring(3);
			}
		}
		String[] app = apps.get(id);
		if (app == null) {
			send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
			return;
		}
		String page = "<html>\n<head><title id=\"main-title\">" + app[1] + " - Apps on Google Play</title></head>\n<body>\n"
				+ "<div class=\"cover-container\"><img src=\"" + host() + "/icons/" + app[3] + "\"></div>\n"
				+ "<div class=\"meta\">Current Version</div><div itemprop=\"softwareVersion\"> " + app[2] + " </div>\n"
				+ "</body>\n</html>\n";
		send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
	}

	private void icon(HttpExchange exchange) throws IOException {
		Path file = iconFolder.resolve(Path.of(exchange.getRequestURI().getPath()).getFileName());
		if (Files.isRegularFile(file)) {
			send(exchange, 200, "image/png", Files.readAllBytes(file));
		} else {
			send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
		}
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
