// Stands in for PRDownloader's DefaultHttpClient: the HttpURLConnection of one download, routed to the stand-in
// server when belvalix.server is set.
package net;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import app.cache.CacheEntry;

public class HttpRequest implements Request {
    public HttpURLConnection connection;

    public void configure(CacheEntry entry) throws IOException {
        connection = (HttpURLConnection) new URL(http.HttpRequest.route(entry.root)).openConnection();
        connection.setReadTimeout(entry.timeout);
        connection.setConnectTimeout(entry.capacity);
        connection.connect();
    }

    public int getResponseCode() throws IOException {
        return connection.getResponseCode();
    }
}
