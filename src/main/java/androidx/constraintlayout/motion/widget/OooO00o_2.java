package androidx.constraintlayout.motion.widget;

import com.belvalix.app.ActivityTask;
import com.belvalix.app.DownloadFinishCallback;
import com.belvalix.app.QqVoiceActivity;

import java.util.HashMap;

// The app's outlined thread body (kind 1): once a QQ voice is saved, its list entry is marked saved and
// ActivityTask rebuilds the list on the UI thread.
public final class OooO00o_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final String url;

    public OooO00o_2(int kind, Object owner, String url) {
        this.kind = kind;
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void run() {
        DownloadFinishCallback.RefreshTask task = (DownloadFinishCallback.RefreshTask) owner;
        QqVoiceActivity activity = task.outer.owner.outer;
        for (HashMap<String, Object> map : activity.listmap) {
            if (url.equals(map.get("url"))) {
                map.put("saved", true);
            }
        }
        activity.runOnUiThread(new ActivityTask(2, task));
    }
}
