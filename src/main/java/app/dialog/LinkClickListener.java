/*
 * Click handler whose action is fixed by constructor argument order. (Context, HashMap) passes the
 * map's "群KEY" value to DialogUtils.openQrScanner. (HashMap, Context) opens the map's "蓝奏云地址"
 * value as a URL with an ACTION_VIEW intent.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.HashMap;

import app.update.DialogUtils;

public final class LinkClickListener implements android.view.View.OnClickListener {
   public final int actionType;
   public final Context context;
   public final HashMap dataMap;

   public LinkClickListener(Context context, HashMap dataMap) {
      this.actionType = 0;
      this.context = context;
      this.dataMap = dataMap;
   }
   
   public LinkClickListener(HashMap dataMap, Context context) {
      this.actionType = 1;
      this.dataMap = dataMap;
      this.context = context;
   }

   @Override
   public void onClick(View view) {
      int type = this.actionType;
      Context context = this.context;
      HashMap map = this.dataMap;
      switch(type) {
      case 0:
         DialogUtils.openQrScanner(context, (String)map.get("群KEY"));
         return;
      default:
         // 用浏览器打开蓝奏云地址，失败时忽略
         try {
            Uri uri = Uri.parse(map.get("蓝奏云地址").toString());
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(uri);
            context.startActivity(intent);
         } catch (Exception ignored) {
         }
         return;
      }
   }
}
