/*
 * Builds and runs one asynchronous HTTP upload from a URL, parameters, an optional string body and
 * headers, and reports the outcome to a single listener. A caller fills fields through create,
 * addParam, addHeader and listener, then starts work with execute, setModeAppend or
 * setModeDefault; each sets uploadMode and calls prepare. prepare picks a multipart, string or
 * form body, picks the request method from uploadMode, arms a timeout and enqueues the call. The
 * running flag is shared by the response callback, the failure path and the timer. Every report
 * passes through runOnUiThread2.
 */
package app.upload;

import http.ContentType;
import http.FileBody;
import http.HttpBody;
import http.HttpCall;
import http.HttpCallback;
import http.HttpClient;
import http.HttpHeaders;
import http.HttpRequest;
import http.HttpResponse;
import http.HttpResponseBody;
import http.MultipartForm;

import connection.ConnectionAllocation;
import connection.PooledConnection;

import exchange.RetryHandler;
import exchange.StreamCodec;

import buffer.DataSource;

import strings.StringDecoder;

import util.HttpUtil;

import callback.ResponseCallback;

import android.app.Activity;
import android.content.Context;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import app.io2.CallbackRegistry;
import app.io2.EntryQueue;
import app.io2.NameValuePair;
import app.io2.ParamsMap;
import app.io2.ProgressSink;
import app.io2.QueueWorker;

import app.error.StateException;

public final class UploadTask extends CallbackRegistry {
    /**
     * Factory that holds the context only through a WeakReference, so a pending task does not keep
     * the Context from being collected; other fields keep constructor defaults until prepare runs.
     */
    public static UploadTask create (Context context, String url) {
        synchronized (UploadTask.class) {
            final UploadTask t = new UploadTask();
            t.contextRef = new WeakReference<Context>(context);
            t.url        = url;
            return t;

        }
    }
    /**
     * Set just before the call is enqueued and cleared by response, failure or timeout; onResponse
     * and the timer both check it, so a response after a timeout, or a timeout after a response,
     * is dropped.
     */
    public boolean running;

    /**
     * Mode 1 carries params in the URL query string and attaches no request body; execute also
     * lands here.
     */
    public final void setModeAppend () {
        uploadMode    = 1;
        this.prepare();
    }

    public String            url;

    public WeakReference<Context> contextRef;

    /**
     * URL actually requested, derived from url by prepare; in mode 1 the query string is added
     * only to the request URL, not stored here.
     */
    public String            fullUrl;

    /**
     * Called with (body, null) on success and with an empty string plus the exception on failure,
     * timeout or setup error; each call is skipped while this is null.
     */
    public ResponseCallback  listener;

    /**
     * Created lazily by addHeader; each value is turned into text with "" + value when the request
     * is built.
     */
    public ParamsMap headers;

    /**
     * Used by prepare when url lacks the decoded prefix. Three outcomes are possible: drop the
     * first character, prepend the decoded prefix, or return the input unchanged, chosen by the
     * decoded markers tested in each condition.
     */
    public static String normalizeUrl (String url) {
        String u = url;
        if (   "".endsWith(StringDecoder.decode(""))
                && u.startsWith(StringDecoder.decode(""))
                ) {
            u = "" + u.substring(1);

        } else if (!"".endsWith(StringDecoder.decode(""))
                && !u.startsWith(StringDecoder.decode(""))
                ) {
            u = StringDecoder.decode("").concat(u);
        } else {
            u = "" + u;
        }
        return u;
    }

    /**
     * Form fields by name; a value may be a File, or a List whose File elements become multipart
     * file parts.
     */
    public ParamsMap  params;

    /**
     * Selects the request shape in prepare: 1 query string, 2 PUT, 3 DELETE, and any other value,
     * including the default 0, POST.
     */
    public int      uploadMode;

    /**
     * Serves both as the connect timeout and as the timer delay; prepare resets it to 10 on every
     * run, so a value set earlier is overwritten.
     */
    public int      timeoutSeconds;
    /**
     * These flags are recomputed from params and body at the start of each prepare.
     */
    public boolean   hasFiles;

    public boolean   bodyMode;

    public boolean emptyBody;

    /**
     * Raw request text; a non-blank value selects the string-body branch unless params hold a
     * file, and addParam clears it.
     */
    public String    body;

    /**
     * Key registered in CallbackRegistry while the call is in flight and unregistered by whichever
     * path ends it.
     */
    public NameValuePair request;

    /**
     * Kept so cancel can reach the in-flight exchange.
     */
    public HttpCall call;
    public HttpClient httpClient;

    /**
     * Delegates each check to the platform's default HTTPS hostname verifier; prepare installs it
     * on every new client.
     */
    public static final class StrictHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(final String host, final SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
        }
    }

    /**
     * Runs the whole request on each call: resets flags, classifies the payload, builds a fresh
     * HttpClient and request, arms the timeout and enqueues the call. Any exception on the way is
     * caught at the end and reported to the listener instead of propagating to the caller.
     */
    public final void prepare() {
        this.timeoutSeconds = 10;
        this.hasFiles       = false;
        this.bodyMode       = false;
        this.emptyBody       = false;

        // A File found directly ends the scan through the outer break; inside a List the break
        // only leaves the inner loop, which changes nothing because hasFiles stays true.
        if (params != null && !params.entrySet().isEmpty()) {
            for (final Map.Entry<String, Object> entry : params.entrySet()) {

                Object v = entry.getValue();
                if (v instanceof File) {
                    hasFiles = true;
                    break;

                } else if (v instanceof List) {

                    for (final Object o : (List<?>)v) {
                        if (o instanceof File) {
                            hasFiles = true;
                            break;

                        }
                    }
                }
            }
        }

        // A non-blank body selects the string-body branch; hasFiles is tested first further down,
        // so files still win when both are present.
        if (!isBlank(body)) {
            bodyMode  = true;
            emptyBody = false;
        }
        if (!isBlank(null)) {
            emptyBody = true;
            bodyMode  = false;
        }

        try {
            // Guarantees params is non-null before toFormBody and toQueryString are called on it
            // below.
            if (params == null) {
                params = new ParamsMap();
            }
            if (!url.startsWith(StringDecoder.decode(""))) {
                fullUrl = normalizeUrl(url);

            } else {
                fullUrl = url;
            }
            // With no usable URL, three error entries are queued for the background worker and no
            // request is sent; the listener is not called on this path.
            if (isBlank(fullUrl)) {
                final List<EntryQueue.Entry> tasks = new ArrayList<>();

                tasks.add(new EntryQueue.Entry(EntryQueue.Entry.Kind.ERROR, StringDecoder.decode(""), StringDecoder.decode("")));
                tasks.add(new EntryQueue.Entry(EntryQueue.Entry.Kind.ERROR, StringDecoder.decode(""), StringDecoder.decode("")));
                tasks.add(new EntryQueue.Entry(EntryQueue.Entry.Kind.ERROR, StringDecoder.decode(""), StringDecoder.decode("")));

                // The shared queue list and its worker are created lazily under the EntryQueue
                // class lock, and this code starts a worker only when none exists yet.
                synchronized (EntryQueue.class) {
                    if (EntryQueue.entries == null) {
                        EntryQueue.entries = new ArrayList<>();

                    }
                    EntryQueue.entries.addAll(tasks);

                    if (EntryQueue.worker == null) {
                        EntryQueue.worker = new QueueWorker();
                        EntryQueue.worker.start();

                    }
                }
                return;

            }
            final HttpClient.Builder builder = new HttpClient.Builder();

            // Retries are turned off and the connect timeout is derived from timeoutSeconds in
            // seconds.
            builder.retryOnFailure = false;
            builder.connectTimeoutMillis = HttpUtil.durationMillis(StringDecoder.decode(""), this.timeoutSeconds, TimeUnit.SECONDS);

            builder.hostnameVerifier = new StrictHostnameVerifier();

            httpClient = new HttpClient(builder);

            final HttpRequest.Builder requestBuilder = new HttpRequest.Builder();

            ProgressSink requestBody;

            // Files present: a multipart form is built with one part per map entry or list
            // element; non-file values become text parts with no filename and no content type.
            if (this.hasFiles) {
                this.request = new NameValuePair(fullUrl, this.params);
                CallbackRegistry.register(this.request);

                final MultipartForm.Builder multipartBuilder = new MultipartForm.Builder();
                multipartBuilder.setType(MultipartForm.FORM);

                if (this.params == null || this.params.entrySet().isEmpty()) {
                    return;
                }
                for (final Map.Entry<String,Object> entry : params.entrySet()) {
                    if (entry.getValue() instanceof File) {
                        final File f = (File) entry.getValue();
                        final String name = entry.getKey();
                        final String filename = f.getName();
                        // Each file part's type comes from getMimeType, which returns a decoded
                        // default when the extension is missing or unknown.
                        final ContentType type = ContentType.parse(getMimeType(f));

                        final MultipartForm.Part part = MultipartForm.Part.createFormData(name, filename, new FileBody(type, f));
                        multipartBuilder.parts.add(part);

                    } else if (entry.getValue() instanceof List) {

                        for (final Object o : (List<?>)entry.getValue()) {
                            if (o instanceof File) {
                                final File f = (File) o;
                                final String name = entry.getKey();
                                final String filename = f.getName();
                                final ContentType type = ContentType.parse(getMimeType(f));

                                final MultipartForm.Part part = MultipartForm.Part.createFormData(name, filename, new FileBody(type, f));
                                multipartBuilder.parts.add(part);

                            } else {
                                final MultipartForm.Part part = MultipartForm.Part.createFormData(entry.getKey(), null, HttpBody.create(null, ""+entry.getValue()));
                                multipartBuilder.parts.add(part);

                            }
                        }
                    } else {
                        final MultipartForm.Part part = MultipartForm.Part.createFormData(entry.getKey(), null, HttpBody.create(null, ""+entry.getValue()));
                        multipartBuilder.parts.add(part);

                    }
                }
                final MultipartForm request1 = multipartBuilder.build();
                // Every branch wraps its body in a ProgressSink whose callback routes through
                // reportProgress and so through runOnUiThread2.
                requestBody = new ProgressSink(request1) {
                    @Override
                    public void onProgress(final long bytesWritten, final long contentLength, final boolean completed) {

                        reportProgress(UploadTask.this, bytesWritten, contentLength, completed);

                    }
                };

            } else if (this.bodyMode) {
                // String body branch: the text is sent with a decoded content type.
                this.request = new NameValuePair(fullUrl, body);
                CallbackRegistry.register(this.request);

                if (isBlank(body)) {
                    return;

                }
                final HttpBody request1 = HttpBody.create(ContentType.parse(StringDecoder.decode("")), body);

                requestBody = new ProgressSink(request1) {
                    @Override
                    public void onProgress(final long bytesWritten, final long contentLength, final boolean completed) {

                        reportProgress(UploadTask.this, bytesWritten, contentLength, completed);

                    }
                };

            } else if (this.emptyBody) {
                this.request = new NameValuePair(fullUrl, (String) null);
                CallbackRegistry.register(this.request);

                if (isBlank(null)) {
                    return;

                }
                final HttpBody request1 = HttpBody.create(ContentType.parse(StringDecoder.decode("")), (String) null);

                requestBody = new ProgressSink(request1) {
                    @Override
                    public void onProgress(final long bytesWritten, final long contentLength, final boolean completed) {

                        reportProgress(UploadTask.this, bytesWritten, contentLength, completed);

                    }
                };

            } else {
                // Without files or a body, params are sent as an encoded form body.
                this.request = new NameValuePair(fullUrl, this.params);
                CallbackRegistry.register(this.request);

                requestBody = new ProgressSink(this.params.toFormBody()) {
                    @Override
                    public void onProgress(final long bytesWritten, final long contentLength, final boolean completed) {

                        reportProgress(UploadTask.this, bytesWritten, contentLength, completed);

                    }
                };
            }

            // In mode 1 the requestBody built above is not attached; only the URL carries the
            // parameters.
            switch (uploadMode) {

                default :
                    requestBuilder.url(fullUrl);
                    requestBuilder.post(requestBody);
                    break;

                case 1 :
                    // parameters travel in the query string
                    if (fullUrl.contains(StringDecoder.decode(""))) {
                        requestBuilder.url(fullUrl + StringDecoder.decode("") + this.params.toQueryString());
                    } else {
                        requestBuilder.url(fullUrl + StringDecoder.decode("") + this.params.toQueryString());
                    }
                    break;

                case 2 :
                    requestBuilder.url(fullUrl);
                    requestBuilder.put(requestBody);
                    break;

                case 3 :
                    requestBuilder.url(fullUrl);
                    requestBuilder.delete(requestBody);
                    break;

            }

            // Headers are copied into a fresh map, and validate runs on each key and value before
            // append; an exception from it is caught below and reported to the listener.
            final Map<String,Object> headerParams = new ParamsMap();

            if (this.headers != null && !this.headers.entrySet().isEmpty()) {
                headerParams.putAll(this.headers);

            }
            for (final Map.Entry<String,Object> entry : headerParams.entrySet()) {

                final String key = entry.getKey();
                final String value = "" + entry.getValue();
                final HttpHeaders.Builder headerBuilder = requestBuilder.headers;
                HttpHeaders.Builder.validate(key, value);
                headerBuilder.append(key, value);

            }
            // isBlank returns true for null, so this block runs; running is set and the timer
            // armed before enqueue, so the callback finds running already true.
            if (isBlank(null)) {
                final HttpRequest request = requestBuilder.build();

                this.running = true;
                this.scheduleTimeout();

                final HttpCall call = httpClient.newCall(request);

                this.call = call;
                call.enqueue(new UploadTaskCallback());
                return;
            }
            // a header without a value is rejected by the check
            HttpHeaders.Builder.validate(StringDecoder.decode(""), null);

        } catch (final Exception e) {
            // Setup errors unregister the request key and reach the listener as an empty string
            // plus the exception.
            CallbackRegistry.unregister(request);
            runOnUiThread2(new Runnable() {
                @Override
                public void run() {
                    if (UploadTask.this.listener != null) {
                        UploadTask.this.listener.onResult("", e);
                    }
                }
            });
        }
    }

    /**
     * Completion handler for the enqueued call; both paths unregister the request key before doing
     * anything else.
     */
    public final class UploadTaskCallback implements HttpCallback {

        /**
         * Exposed so ErrorReporter and SuccessReporter can reach the listener from a callback
         * instance.
         */
        final UploadTask uploadTask = UploadTask.this;

        @Override
        public void onResponse(final HttpResponse response) {

            CallbackRegistry.unregister(UploadTask.this.request);
            // If the timeout already fired, it cleared running and reported a StateException, so
            // this response is dropped.
            if (!UploadTask.this.running) {
                return;
            }
            UploadTask.this.running = false;

            final HttpResponseBody responseBody = response.body;
            final DataSource source      = responseBody.source();

            final String body;
            try {
                ContentType contentType = responseBody.contentType();
                // The charset comes from the Content-Type charset when present and supported,
                // otherwise the default; that choice is passed with the source to detectCharset
                // before the body is read into a string.
                Charset charset = HttpUtil.DEFAULT_CHARSET;

                try {
                    if (contentType != null && contentType.charset != null) {
                        charset = Charset.forName(contentType.charset);
                    }

                } catch (final IllegalArgumentException e) {
                    // unsupported charset: keep the default one
                }
                body = source.readString(HttpUtil.detectCharset(source, charset));

            } finally {
                // The source is closed in finally even when reading throws.
                HttpUtil.closeQuietly(source);
            }
            runOnUiThread2(new SuccessReporter(this, body));

        }

        @Override
        public void onFailure(final HttpCall failedCall, final IOException e) {

            // Unlike onResponse, this path does not check running; it clears the flag and reports
            // the IOException.
            CallbackRegistry.unregister(UploadTask.this.request);
            UploadTask.this.running = false;

            runOnUiThread2(new ErrorReporter(this, e));

        }
    }

    /**
     * Progress also goes through runOnUiThread2, so a progress tick after the context is gone
     * cancels the call.
     */
    public static void reportProgress(final UploadTask uploadTask, final long bytesWritten, final long contentLength, final boolean completed) {
        uploadTask.runOnUiThread2(new ProgressReporter(uploadTask, contentLength, bytesWritten, completed));
    }

    /**
     * Marks the retry handler canceled, then captures the allocation's codec and connection under
     * its lock and acts on them after releasing it: an active codec is canceled, otherwise the
     * pooled connection's raw socket is closed. Does nothing before a call exists.
     */
    public final void cancel () {
        final HttpCall call = this.call;
        if (call != null) {
            final RetryHandler retryHandler = call.retryHandler;
            retryHandler.canceled = true;
            final ConnectionAllocation allocation = retryHandler.allocation;
            if (allocation != null) {
                final StreamCodec codec;
                final PooledConnection pooled;
                synchronized (allocation.lock) {
                    allocation.canceled = true;
                    codec = allocation.codec;
                    pooled = allocation.connection;
                }
                if (codec != null) {
                    codec.cancel();
                } else if (pooled != null) {
                    HttpUtil.closeSocketQuietly(pooled.rawSocket);
                }
            }
        }
    }

    /**
     * One Timer per armed timeout; scheduleTimeout cancels the previous one before replacing it.
     */
    public Timer timeoutTimer;

    /**
     * Mode 0 falls to the default case in prepare and sends requestBody by POST.
     */
    public final void setModeDefault () {
        this.uploadMode = 0;
        this.prepare();
    }

    /**
     * Fires once after timeoutSeconds * 1000 ms, so 10 seconds gives 10000 ms; the timer is not
     * stopped when a response arrives, so the running check makes a late firing do nothing.
     */
    public final void scheduleTimeout() {
        final Timer timer = timeoutTimer;
        if (timer != null) {
            timer.cancel();
        }
        timeoutTimer = new Timer();
        timeoutTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!running) {
                    return;
                }
                // Clearing running here makes a later onResponse return without reporting.
                CallbackRegistry.unregister(UploadTask.this.request);
                running = false;

                runOnUiThread2(new Runnable() {
                    @Override
                    public void run() {
                        if (UploadTask.this.listener != null) {
                            UploadTask.this.listener.onResult("", new StateException());
                        }
                    }
                });
            }
        }, timeoutSeconds * 1000);
    }

    /**
     * Delivery rule for every report: a collected context or a finishing Activity cancels the call
     * and drops the runnable, so the listener is not called; an Activity gets it posted to its UI
     * thread; any other Context runs it inline on the calling thread, such as the HTTP callback or
     * timer thread.
     */
    public final void runOnUiThread2 (final Runnable runnable) {
        if (contextRef == null || contextRef.get() == null) {
            cancel();
            return;
        }
        if (contextRef.get() instanceof Activity) {
            if (((Activity) contextRef.get()).isFinishing()) {
                cancel();
                return;
            }
            ((Activity)contextRef.get()).runOnUiThread(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * True for null, empty or whitespace-only text, and for text equal to either of two decoded
     * strings.
     */
    public static boolean isBlank(String str) {
        if (str == null || str.trim().isEmpty() || StringDecoder.decode("").equals(str) || StringDecoder.decode("").equals(str)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Creates headers lazily and stores through put; setHeader below simply delegates here, so
     * both behave the same.
     */
    public final void addHeader (final String k, final String v) {
        if (this.headers == null) {
            this.headers = new ParamsMap();
        }
        this.headers.put(k, v);
    }

    public final void setHeader (final String k, final String v) {
        addHeader(k, v);
    }

    public final void execute () {
        setModeAppend();
    }

    /**
     * Takes the value first and the key second. Adding a param clears body, so the next prepare
     * builds from params rather than the string body.
     */
    public final void addParam (final Object value, final String key) {
        if (this.params == null) {
            this.params = new ParamsMap();
        }
        this.params.put(key, value);
        this.body = null;
    }

    /**
     * Parses a decoded content type and discards the result, then sets the same defaults that
     * prepare resets.
     */
    public UploadTask () {
        ContentType.parse(StringDecoder.decode(""));
        timeoutSeconds = 10;
        hasFiles       = false;
        bodyMode       = false;
        emptyBody      = false;
    }

    /**
     * Takes the suffix after the last decoded separator, only for an existing non-directory file
     * whose name is non-empty and does not end in the decoded marker. The suffix is lowercased
     * with Locale.US so the lookup does not depend on the device locale; a missing suffix or an
     * unknown type returns the decoded default.
     */
    public static String getMimeType(File file)
    {
        String fileName;
        int dot;
        final String suffix;
        if(file.exists() && !file.isDirectory() && !(fileName = file.getName()).equals("")
                && !fileName.endsWith(StringDecoder.decode(""))
                && (dot = fileName.lastIndexOf(StringDecoder.decode(""))) != -1) {
            suffix = fileName.substring(dot + 1).toLowerCase(Locale.US);
        }else {
            suffix = null;
        }
        if(suffix == null) {
            return StringDecoder.decode("");
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
        if(type != null && !type.isEmpty())
        {
            return type;
        }
        return StringDecoder.decode("");
    }

}
