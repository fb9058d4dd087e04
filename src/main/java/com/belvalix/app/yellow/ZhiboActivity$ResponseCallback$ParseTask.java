/*
 * Parses the network response and fills the activity's lists. The work runs in doInBackground, and
 * onFinished then puts the result on screen. doInBackground reads the JSON string in results[1],
 * replaces blocked words, and drops the entries they touch. It copies the rest into the activity's
 * listmap1. Both steps write to and read from fields of the callback's ZhiboActivity, so
 * onFinished shows whatever doInBackground managed to add.
 */
package com.belvalix.app.yellow;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import java.util.HashMap;

import com.google.gson.Gson;

import app.update.BackgroundTask;
import app.update.DialogUtils;

public final class ZhiboActivity$ResponseCallback$ParseTask extends BackgroundTask {
  public final Object[] results;

  public final ZhiboActivity$ResponseCallback callback;

  public ZhiboActivity$ResponseCallback$ParseTask(final ZhiboActivity$ResponseCallback callback,
      final ZhiboActivity activity, final Object[] results) {
    super(activity);
    this.callback = callback;
    this.results = results;
  }

  @Override
  public final void doInBackground() {
    final ZhiboActivity$ResponseCallback responseCallback = this.callback;
    try {
      // Parsing into a map and serializing it again gives the text that the word replacement then
      // works on.
      HashMap<String, Object> _rawMap = new Gson().fromJson((String) results[1], new ZhiboActivity$ResponseCallback$ParseTask$RawMapType().getType());
      responseCallback.activity.json = new Gson().toJson(_rawMap);
      // Replace every blocked word with the block marker
      String[] pbzz = YellowActivity.pbbt.split("——");
      for (String zz : pbzz) {
        responseCallback.activity.json = responseCallback.activity.json.replaceAll(zz, "屏蔽");
      }
      // The "zhubo" value is turned back into JSON and parsed again as a list of maps.
      HashMap<String, Object> _jsonMap = new Gson().fromJson(responseCallback.activity.json, new ZhiboActivity$ResponseCallback$ParseTask$JsonMapType().getType());
      responseCallback.activity.listmap = new Gson().fromJson(new Gson().toJson(_jsonMap.get("zhubo")), new ZhiboActivity$ResponseCallback$ParseTask$ListMapType().getType());
      for (int _repeat21 = 0; _repeat21 < (responseCallback.activity.listmap.size()); _repeat21++) {
        // String.valueOf turns a missing title or address into "null", so such an entry is kept
        // unless the other field holds the marker.
        if (String.valueOf(responseCallback.activity.listmap.get((int)_repeat21).get("title")).contains("屏蔽")||String.valueOf(responseCallback.activity.listmap.get((int)_repeat21).get("address")).contains("屏蔽")) {


          responseCallback.activity.listmap.remove((int)(_repeat21));
          // After a removal the next entry moves into this index. Stepping back keeps it from
          // being skipped: removing index 2 of 5 means index 2 is checked again, now holding the
          // old third entry.
          _repeat21--;
        }
        else {
          // A fresh map is made for each kept entry, so each row in listmap1 is its own object
          // holding only title, img and address.
          responseCallback.activity.map=new HashMap<>();
          responseCallback.activity.map.put("title",responseCallback.activity.listmap.get((int)_repeat21).get("title"));
          responseCallback.activity.map.put("img",responseCallback.activity.listmap.get((int)_repeat21).get("img"));
          responseCallback.activity.map.put("address",responseCallback.activity.listmap.get((int)_repeat21).get("address"));
          responseCallback.activity.listmap1.add(responseCallback.activity.map);
        }
      }

    } catch (final Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void onFinished() {
    final ZhiboActivity$ResponseCallback responseCallback = this.callback;
    // The delayed transition animates the layout change from swapping in the adapter.
    TransitionManager.beginDelayedTransition(responseCallback.activity.refreshLayout, new AutoTransition());
    // A new adapter is built over listmap1, the filtered copy, not over listmap.
    responseCallback.activity.recyclerView.setAdapter(responseCallback.activity.new Recyclerview1Adapter(responseCallback.activity.listmap1));
    responseCallback.activity.recyclerView.getAdapter().notifyDataSetChanged();
    // Closes the loading dialog that ZhiboActivity.onCreate opened.
    DialogUtils.loadingDialog.dismiss();
  }
}
