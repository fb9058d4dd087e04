// Stands in for PRDownloader's ComponentHolder.getHttpClient(): a new connection for each request or redirect.
package app.download;

import net.HttpRequest;

public final class Downloader {
    public static final Downloader DEFAULT = new Downloader();

    public HttpRequest createRequest() {
        return new HttpRequest();
    }
}
