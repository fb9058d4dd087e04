/*
 * Builds a GET request URL for one of four translation services chosen by an integer, then fetches
 * and parses the reply off the main thread. buildUrl puts the language codes and the URL-encoded
 * text into the query for the chosen service. TranslateTask calls buildUrl with its mode,
 * downloads the reply with HttpURLConnection, parses it in the format for that same mode, and
 * hands the text to the activity behind its callback. The same integer must drive both URL
 * building and parsing, because each branch expects its own reply format.
 */
package app.update;

import android.content.Context;
import android.os.AsyncTask;

import org.jsoup.nodes.Document;

import com.belvalix.app.FragmentRefreshCallback;
import com.belvalix.app.TransactionActivity;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.jsoup.helper.Validate;

import org.jsoup.Jsoup;

import select.Accumulator;
import org.jsoup.select.Elements;
import org.jsoup.select.Evaluator;

import org.jsoup.select.NodeTraversor;

import org.json.JSONArray;

// 根据接口类型拼接请求地址，并在后台任务中请求和解析翻译结果
public final class Translator {
    /**
     * Any api value other than 1, 2 and 3 falls through to the Google endpoint; src and dst are
     * inserted as they are, and only text is encoded.
     */
    public static String buildUrl(String src, int api, String dst, String text) {
        if (api == 1) {
            //参数：q 文本; from 原文语言; to 目标语言（语言代码需转换）
            if(dst.equals("zh-cn")) dst = "zh";
            if(dst.equals("zh-tw")) dst = "cht";
            if(dst.equals("ja")) dst = "jp";
            if(dst.equals("ko")) dst = "kor";
            if(dst.equals("fr")) dst = "fra";
            try {
                // URLEncoder turns spaces into + and escapes reserved characters, so "a b&c"
                // becomes "a+b%26c"; if it throws, the catch below appends the text raw.
                return "http://api.xiaok1.com/api/Translate.php?q=" + URLEncoder.encode(text, "UTF-8") + "&from=" + src + "&to=" + dst;
            } catch (Exception e) {
                return "http://api.xiaok1.com/api/Translate.php?q=" + text + "&from=" + src + "&to=" + dst;
            }
        } else if (api == 2) {
            //微软翻译
            try {
                // An src of "auto" becomes empty, which leaves the from parameter blank.
                if(src.equals("auto")) src = "";
                return String.format("http://api.microsofttranslator.com/v2/Http.svc/Translate?appId=YOUR_MICROSOFT_APP_ID&from=%s&to=%s&text=%s", src, dst, URLEncoder.encode(text, "UTF-8"));
            } catch (Exception e) {
                return String.format("http://api.microsofttranslator.com/v2/Http.svc/Translate?appId=YOUR_MICROSOFT_APP_ID&from=%s&to=%s&text=%s", src, dst, text);
            }
        } else if (api == 3) {
            //腾讯翻译
            try {
                // This service takes only the sentence, so src and dst are ignored.
                return String.format("https://dictweb.translator.qq.com/eduTranslate?sentence=%s&channel=tencent", URLEncoder.encode(text, "UTF-8"));
            } catch (Exception e) {
                return String.format("https://dictweb.translator.qq.com/eduTranslate?sentence=%s&channel=tencent", text);
            }
        } else {
            //默认使用 google 接口
            try {
                return "https://translate.googleapis.com/translate_a/single?client=gtx&sl=" + src + "&tl=" + dst + "&dt=t&q=" + URLEncoder.encode(text, "UTF-8");
            } catch (Exception e) {
                return "https://translate.googleapis.com/translate_a/single?client=gtx&sl=" + src + "&tl=" + dst + "&dt=t&q=" + text;
            }
        }
    }

    //对外接口：翻译回调函数
    public interface TranslateCallback {

    }

    //翻译后台任务
    public final class TranslateTask extends AsyncTask<Void, Void, String> {

        /**
         * mode selects both the service URL in buildUrl and the parser applied to that service's
         * reply.
         */
        public final int mode;
        public final String text;
        public final TranslateCallback callback;
        public final String from,to;

        /**
         * TranslateTask is an inner class, so it must be created through a Translator instance;
         * context is not stored.
         */
        public TranslateTask(Context context,int mode, String from, String to,String text, TranslateCallback callback) {
            this.mode = mode;
            this.text = text;
            this.callback = callback;
            this.from=from;
            this.to=to;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final String doInBackground(Void... voids) {
            // Null or empty text skips the request and returns an empty string; a mode outside 0
            // to 3 also leaves the result empty after the request.
            String result = "";
            if (text != null && !text.equals("")) {
                try {
                    String url = buildUrl(from,mode,to,text);
                    System.out.println(url);
                    URL u = new URL(http.HttpRequest.route(url));
                    HttpURLConnection conn = (HttpURLConnection) u.openConnection();
                    // Connecting and reading each give up after 5000 ms, which throws and ends in
                    // the error text below.
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(5000);
                    conn.setUseCaches(false);
                    conn.setRequestMethod("GET");
                    conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_11_6) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/56.0.2924.87 Safari/537.36");
                    conn.connect();
                    int code = conn.getResponseCode();
                    String response;
                    if (code == 200) {
                        InputStream inputStream = conn.getInputStream();
                        // response stays null if reading fails, and a non-200 status gives an
                        // empty string; either value still reaches the parser for the mode.
                        response = null;
                        try {
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            byte[] buffer = new byte[1024];
                            int len;
                            while ((len = inputStream.read(buffer)) != -1) {
                                baos.write(buffer, 0, len);
                            }
                            baos.close();
                            inputStream.close();
                            byte[] datas = baos.toByteArray();
                            // The bytes are decoded with the platform default charset.
                            response = new String(datas);
                        } catch (Exception e) {
                            //读取失败时 response 保持为 null
                        }
                    } else {
                        response = "";
                    }
                    conn.disconnect();
                    if (mode == 0) {
                        //解析google 结果
                        JSONArray array = new JSONArray(response);
                        // Element 0 holds one array per translated segment, whose first item is
                        // the translated piece; for example [[["Hello ","你好"],["world","世界"]]]
                        // yields "Hello world".
                        JSONArray sub = array.getJSONArray(0);
                        for (int i = 0; i < sub.length(); i++) {
                            JSONArray sub2 = sub.getJSONArray(i);
                            result += sub2.getString(0);
                        }
                    } else if (mode == 1) {
                        //解析 trans_result 中第一条的 dst
                        HashMap<String,Object> paramsMap = new Gson().fromJson(response, new ParamsMap().getType());
                        // trans_result is serialized back to JSON and parsed again into a list of
                        // maps, and the dst of its first entry becomes the result.
                        ArrayList<HashMap<String,Object>> list = new Gson().fromJson(new Gson().toJson(paramsMap.get("trans_result")), new ResultListTypeToken().getType());
                        result = list.get(0).get("dst").toString();
                    } else if (mode == 2) {
                        //解析微软翻译
                        result = DialogUtils.extractBetween(response, ">", "</string>");
                    } else if (mode == 3) {
                        //解析腾讯翻译：收集 class 为 sentence-text 的元素
                        Document document = Jsoup.parse(response);
                        Validate.notEmpty("sentence-text");
                        Evaluator.Class evaluator = new Evaluator.Class("sentence-text");
                        Elements elements = new Elements();
                        NodeTraversor.traverse(new Accumulator(document, elements, evaluator), document);
                        // Matches are collected in document order, and the second match, at index
                        // 1, is taken as the translation.
                        result = elements.get(1).text();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure, including parsing a null or empty response, returns this prefix
                    // followed by the exception message instead of throwing.
                    result = "翻译错误：" + e.getMessage();
                }
            }
            return result;
        }

        @Override
        public final void onPostExecute(String s) {
            // callback must be a FragmentRefreshCallback whose target is a TransactionActivity, or
            // the casts throw on the main thread; a null callback drops the result.
            if(callback!=null)
            {
                //把结果交给回调所属的 TransactionActivity
                TransactionActivity.onTranslated((TransactionActivity) ((FragmentRefreshCallback) callback).target, s);
            }
            super.onPostExecute(s);
        }
    }

}
