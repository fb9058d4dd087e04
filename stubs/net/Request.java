// Stands in for PRDownloader's HttpClient interface (the type PermutationUtil.followRedirects takes).
package net;

public interface Request {
}
