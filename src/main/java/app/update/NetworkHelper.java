package app.update;

import android.os.AsyncTask;
import android.support.v4.media.OooO0OO_2;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import codec.StringCodec;

public final class NetworkHelper {
    public static int redirectStatus = 0;


    public static void fetch(String url, ResponseCallback callback) {
        new NetTask(url, StringCodec.decode(""), null, callback).execute(new Object[]{});
    }


    public static byte[] readFully(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(4096);
        byte[] buffer = new byte[4096];
        while (true) {
            int read = inputStream.read(buffer);
            if (-1 == read) {
                break;
            }
            byteArrayOutputStream.write(buffer, 0, read);
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        byteArrayOutputStream.close();
        return byteArray;
    }


    public static final class NetTask extends AsyncTask<Object, Object, Object> {

        public final ResponseCallback callback;
        public final HashMap<String, String> headers;
        public final String cookie;
        public final String method;
        public final String textCharset;
        public final String url;

        public String charset;
        public byte[] body;

        public NetTask(String url, String method, String encoding, ResponseCallback responseCallback) {
            this.url = url;
            this.method = method;
            this.cookie = null;
            this.textCharset = encoding;
            this.charset = encoding;
            this.headers = null;
            this.callback = responseCallback;
        }

        public final byte[] encodeBody(Object[] args) throws IOException {
            if (args.length == 1) {
                Object arg = args[0];
                if (arg instanceof String) {
                    return ((String) arg).getBytes(this.charset);
                }
                if (arg.getClass().getComponentType() == Byte.TYPE) {
                    return (byte[]) arg;
                }
                if (arg instanceof File) {
                    return NetworkHelper.readFully(new FileInputStream((File) arg));
                }
                if (arg instanceof Map) {
                    Map<String, String> map = (Map) arg;
                    StringBuilder sb = new StringBuilder();
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        sb.append(entry.getKey());
                        sb.append(StringCodec.decode(""));
                        OooO0OO_2.OooOO0O(sb, entry.getValue(), "");
                    }
                    return sb.toString().getBytes(this.charset);
                }
            }
            return null;
        }

        @Override
        public Object doInBackground(Object[] params) {
            HttpURLConnection httpURLConnection;
            Exception message;
            try {
                httpURLConnection = (HttpURLConnection) new URL(http.HttpRequest.route(this.url)).openConnection();
                httpURLConnection.setConnectTimeout(6000);
                httpURLConnection.setDoInput(true);
                httpURLConnection.setRequestProperty(StringCodec.decode(""), StringCodec.decode(""));
                if (NetworkHelper.redirectStatus == 302) {
                    httpURLConnection.setInstanceFollowRedirects(false);
                }
                if (this.charset == null) {
                    this.charset = StringCodec.decode("");
                }
                httpURLConnection.setRequestProperty(StringCodec.decode(""), this.charset);
            } catch (Exception e) {
                e.printStackTrace();
                return new Object[]{e.getMessage()};
            }
            String cookieValue = this.cookie;

            try {
                if (cookieValue != null) {
                    httpURLConnection.setRequestProperty(StringCodec.decode(""), cookieValue);
                }
                HashMap<String, String> map = this.headers;
                if (map != null) {
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
                    }
                }
                String requestMethod = this.method;
                if (requestMethod != null) {
                    httpURLConnection.setRequestMethod(requestMethod);
                }
                String method = this.method;
                if (!StringCodec.decode("").equals(method) && params.length != 0) {
                    this.body = encodeBody(params);
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setRequestProperty(StringCodec.decode(""), "" + this.body.length);
                }

                httpURLConnection.connect();
                if (StringCodec.decode("").equals(method) && params.length != 0) {
                    File file = new File((String) params[0]);
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    InputStream inputStream = httpURLConnection.getInputStream();
                    try {
                        byte[] buffer = new byte[4096];
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                    } catch (Exception ignored) {
                    }
                    return new Object[]{httpURLConnection.getResponseCode(), params[0], httpURLConnection.getHeaderFields()};
                }
                if (params.length != 0) {
                    httpURLConnection.getOutputStream().write(this.body);
                }
                int responseCode = httpURLConnection.getResponseCode();
                Map<String, List<String>> headerFields = httpURLConnection.getHeaderFields();
                httpURLConnection.getContentEncoding();
                List<String> joinedHeaderValues = headerFields.get(StringCodec.decode(""));
                StringBuilder sb = new StringBuilder();
                if (joinedHeaderValues != null) {
                    for (String value : joinedHeaderValues) {
                        sb.append(value);
                        sb.append(StringCodec.decode(""));
                    }
                }
                List<String> charsetHeaderValues = headerFields.get(StringCodec.decode(""));
                if (charsetHeaderValues != null) {
                    for (String value : charsetHeaderValues) {
                        int firstIndex = value.indexOf(StringCodec.decode(""));
                        if (firstIndex != -1) {
                            int secondIndex = value.indexOf(StringCodec.decode(""), firstIndex);
                            if (secondIndex != -1) {
                                int thirdIndex = value.indexOf(StringCodec.decode(""), secondIndex);
                                this.charset = value.substring(secondIndex + 1, thirdIndex == -1 ? value.length() : thirdIndex);
                                break;
                            }
                        }
                    }
                }
                if (this.textCharset == null) {
                    try {
                        InputStream bodyStream = httpURLConnection.getInputStream();
                        byte[] bytes = NetworkHelper.readFully(bodyStream);
                        bodyStream.close();
                        String text = new String(bytes);
                        return new Object[]{responseCode, text, sb.toString(), headerFields};
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                StringBuilder content = new StringBuilder();
                try {
                    InputStream responseStream = httpURLConnection.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(responseStream, this.charset));
                    while (true) {
                        String line = reader.readLine();
                        if (line == null || isCancelled()) {
                            break;
                        }
                        content.append(line);
                        content.append('\n');
                    }
                    responseStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                InputStream errorStream = httpURLConnection.getErrorStream();
                if (errorStream != null) {
                    BufferedReader errorReader = new BufferedReader(new InputStreamReader(errorStream, this.charset));
                    while (true) {
                        String line = errorReader.readLine();
                        if (line == null || isCancelled()) {
                            break;
                        }
                        content.append(line);
                        content.append('\n');
                    }
                    errorStream.close();
                }
                return new Object[]{responseCode, new String(content), sb.toString(), headerFields};
            } catch (Exception e) {
                message = e;
            }

            message.printStackTrace();
            return new Object[]{message.getMessage()};
        }

        @Override
        public final void onPostExecute(Object result) {
            if (this.isCancelled()) {
                return;
            }
            Object[] values = (Object[]) result;
            if (values.length > 1) {
                this.callback.onResult(values);
                return;
            }
            Object err = values[0];
            this.callback.onError();
        }
    }

    public interface ResponseCallback {
        void onResult(Object[] results);

        void onError();
    }

    public interface TaskCallback extends ResponseCallback {
        void onSuccess(Object[] results);

        void onFailure();

        default void onResult(Object[] results) { onSuccess(results); }

        default void onError() { onFailure(); }
    }
}
