package com.belvalix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.upload.UploadTask;
import callback.ResponseCallback;
import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    @Rule
    public final ServerRule server = new ServerRule();
    private Activity activity;
    private String body;
    private Exception error;
    private boolean done;

    @Before
    public void setUp() throws IOException {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private UploadTask request(String url) {
        UploadTask task = UploadTask.create(activity, url);
        task.addHeader("Charset", "UTF-8");
        task.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
        task.listener = new ResponseCallback() {
            @Override
            public void onResponse(String s, Exception e) {
                body = s;
                error = e;
                done = true;
            }
        };
        return task;
    }

    private void await() throws InterruptedException {
        for (int i = 0; i < 1000 && !done; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done);
    }

    private static String data(String path) throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs/server/data", path)), StandardCharsets.UTF_8);
    }

    @Test
    public void getWithParamsGetsTheServersLine() throws Exception {
        UploadTask task = request("https://v1.jinrishici.com/all.txt?");
        task.addParam("1", "n");
        task.setModeAppend();
        await();
        assertNull(error);
        assertTrue(data("v1.jinrishici.com/poems.txt").contains(body + "\n"));
    }

    @Test
    public void postedFormGetsTheServedFile() throws Exception {
        UploadTask task = request("https://data.example/donation.json");
        task.addParam("Lin", "name");
        task.setModeDefault();
        await();
        assertNull(error);
        assertEquals(data("data.example/donation.json"), body);
    }

    @Test
    public void requestKeepsHostAndPath() throws Exception {
        request("https://files.example/app/raw/master/update_log").setModeAppend();
        await();
        assertEquals(data("files.example/app/raw/master/update_log"), body);
        done = false;
        request("https://updates.example/app/raw/master/update_log").setModeAppend();
        await();
        assertEquals("Not Found", body);
    }

    @Test
    public void serverDownGivesTheListenerAnError() throws Exception {
        server.stop();
        request("https://files.example/app/raw/master/config.json").setModeAppend();
        await();
        assertEquals("", body);
        assertTrue(error instanceof IOException);
    }
}
