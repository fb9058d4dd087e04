/*
 * Screen where the user types a word, sends it with a JSON body to a remote definition-search
 * endpoint, and lists the matching titles and contents in a RecyclerView. The FAB leads to
 * searchHotWords, which checks the input, shows a loading dialog and builds the request. Its
 * callback dismisses the dialog, flattens each result into a map with title and content, stores
 * the maps in listmapa and installs a new Recyclerview1Adapter over that list. No request is made
 * while DialogUtils reports an active VPN. A failed request shows a warning dialog instead, and
 * typing clears any input error.
 */
package com.belvalix.app;

import callback.ResponseCallback;

import strings.StringDecoder;

import app.update.DialogUtils;
import app.upload.UploadTask;
import com.google.gson.Gson;
import statusbar.StatusBarConfig;
import dialog.DialogBuilder;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

public class NetworkHotWordsActivity extends AppCompatActivity {
  // 控件声明区域
  @BindView(R.id.root)
  ViewGroup root;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.textInputLayout)
  TextInputLayout textInputLayout;
  @BindView(R.id.textInputEditText)
  TextInputEditText textInputEditText;
  @BindView(R.id.fab)
  ExtendedFloatingActionButton fab;
  @BindView(R.id.rv)
  RecyclerView rv;

  // 变量声明区域
  HashMap<String, Object> mapa = new HashMap<>();
  /**
   * Rows shown by the adapter. The adapter holds this same list object, and it is cleared and
   * refilled on each successful response.
   */
  ArrayList<HashMap<String, Object>> listmapa = new ArrayList<>();

  // Toolbar的返回箭头点击时
  public static void onBackClick(NetworkHotWordsActivity activity, View _view) {
    // 执行返回操作
    activity.onBackPressed();
  }

  // FAB点击时
  public static void onSearchClick(NetworkHotWordsActivity activity, View _view) {
    // 提交搜索
    activity.searchHotWords(_view);
  }

  @Override
  public void onCreate(@Nullable Bundle icicle) {
    super.onCreate(icicle);
    setContentView(R.layout.activity_network_hot_words);  // 此页面的布局
    // Must follow setContentView so that the views exist when the fields are filled.
    ButterKnife.bind(this);  // 绑定视图
    // 配置状态栏
    StatusBarConfig statusBar = StatusBarConfig.with(this);
    statusBar.transparentStatusBar();
    statusBar.statusBarColor(R.color.bar_background);
    statusBar.navigationBarColor(R.color.bar_navigation);
    statusBar.statusBarDarkFont();
    statusBar.init();

    // Toolbar初始化
    toolbar.setTitle(getString(R.string.title_hot_words));  //  此页面标题
    setSupportActionBar(toolbar);
    // setSupportActionBar has to run first, otherwise getSupportActionBar returns null here.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    toolbar.setNavigationOnClickListener(new ActivityClickListener(13, this));

    // 绑定文本输入框变化有关的的动作
    rv.setItemViewCacheSize(9999);
    textInputEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(final CharSequence _charSequence, final int _start, final int _before, final int _count) {

      }

      // Fires before every edit, so an error set by searchHotWords disappears as soon as the user
      // types.
      @Override
      public void beforeTextChanged(final CharSequence _charSequence, final int _start, final int _count, final int _after) {
        // 此方法在文本框内容变化前执行，在输入框开始输入后隐藏错误提示
        textInputLayout.setErrorEnabled(false);
      }

      @Override
      public void afterTextChanged(final Editable _editable) {

      }
    });
    // 绑定FAB单击监听和动作
    fab.setOnClickListener(new ActivityClickListener3(17, this));
  }

  /**
   * 此方法从JikiPedia搜索网络热词
   */
  private void searchHotWords(View _view) {
    // TextUtils.isEmpty treats null and zero-length text as empty; a field holding only spaces
    // still counts as filled and is sent.
    if (TextUtils.isEmpty(textInputEditText.getText())) {
      // 如果输入框为空，使其显示错误指示
      textInputLayout.setError(getString(R.string.enter_word));
      textInputLayout.setErrorEnabled(true);
    } else {
      try {
        // 判断是否开启了VPN
        if (!DialogUtils.isVpnActive()) {
          // 显示Loading弹窗
          DialogUtils.showLoadingDialog(this);
          UploadTask task = UploadTask.create(this, "https://api.jikipedia.com/go/search_definitions");
          task.addHeader("Client", "web");
          task.addHeader("Client-Version", "");
          task.addHeader("XID", "");
          // 创建请求结构
          task.body = "{\"phrase\": " + JSONObject.quote(textInputEditText.getText().toString()) + ", \"page\": 1, \"size\": 60}";
          task.listener = new ResponseCallback() {
            @Override
            public final void onResponse(String response, Exception error) {
              // 这部分是处理请求结果的code
              System.out.println(response);
              if (error == null) {
                // The dialog is closed before parsing, so it closes even when parsing throws.
                DialogUtils.loadingDialog.dismiss();
                try {
                  // Cleared first, so a new search replaces the previous results instead of adding
                  // to them.
                  listmapa.clear();
                  // The response is decoded as a map. Its data value is then turned back into JSON
                  // and decoded again as a list of maps, which gives Gson's untyped value a typed
                  // shape.
                  HashMap<String, Object> data = (HashMap<String, Object>) new Gson().fromJson(response, new HashMapTypeToken().getType());
                  ArrayList<HashMap<String, Object>> list = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(data.get("data")), new HashMapListTypeToken().getType());

                  // 此处是循环处理每行要解析的数据
                  for (int i = 0; i < list.size(); i++) {
                    // Each item's term object goes through the same round trip so that its title
                    // can be read.
                    HashMap<String, Object> term = (HashMap<String, Object>) new Gson().fromJson(new Gson().toJson(list.get(i).get("term")), new TermMapTypeToken().getType());

                    // A fresh map is needed for each row because listmapa stores references;
                    // reusing one map would make every row show the last result.
                    mapa = new HashMap<>();
                    // For the item {"term":{"title":"abc"},"content":"def"}, the row becomes
                    // {title=abc, content=def}.
                    mapa.put("title", term.get("title"));
                    mapa.put("content", list.get(i).get("content"));
                    listmapa.add(mapa);
                  }

                  // 在最后一部分加入动画并显示在RecyclerView之上
                  TransitionManager.beginDelayedTransition(root, new AutoTransition());
                  // A new adapter over listmapa is created on every response, and
                  // notifyDataSetChanged then rebinds all rows.
                  rv.setAdapter(new Recyclerview1Adapter(listmapa));
                  rv.getAdapter().notifyDataSetChanged();

                } catch (Exception error1) {

                }
              } else {
                // On failure the list is not touched, so the previous results stay on screen
                // behind the warning-colored hint dialog.
                DialogUtils.loadingDialog.dismiss();
                DialogBuilder builder = DialogBuilder.create(NetworkHotWordsActivity.this);
                builder.setTitle(R.string.tip);
                builder.setText(R.string.hot_words_hint);
                builder.setBackgroundColor(getResources().getColor(R.color.alert_warning));
                builder.show();
              }
            }
          };
          // Called only after the body and listener have been assigned.
          task.setModeDefault();
        }
      } catch (Exception error) {

      }
    }
  }

  /**
   * Adapter over a list of row maps. It keeps the list reference it is given, so later changes to
   * listmapa show up after a notify call.
   */
  public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
    ArrayList<HashMap<String, Object>> _data;

    public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
      _data = _arr;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _i) {
      // Inflating with a null parent drops the item layout's own params. The MATCH_PARENT width
      // and WRAP_CONTENT height set next make each row span the list.
      View view = ((LayoutInflater) _viewGroup.getContext().getSystemService(StringDecoder.decode(""))).inflate(R.layout.item_hot_words, null);
      RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
      view.setLayoutParams(_lp);
      return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
      public ViewHolder(View view) {
        super(view);
      }
    }

    @Override
    public void onBindViewHolder(ViewHolder _holder, final int _position) {
      View _view = _holder.itemView;

      MaterialCardView card = _view.findViewById(R.id.cardview1);
      TextView textview1 = _view.findViewById(R.id.textview1);
      TextView textview2 = _view.findViewById(R.id.textview2);
      ArrayList<HashMap<String, Object>> datalist = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson(_data.get(_position).get(StringDecoder.decode(""))), new DataListTypeToken().getType());

      textview1.setText(_data.get(_position).get(StringDecoder.decode("")).toString());
      // The second text view renders its value as HTML after one string replacement, so markup in
      // the content is shown formatted.
      textview2.setText(Html.fromHtml(_data.get(_position).get(StringDecoder.decode("")).toString().replace(StringDecoder.decode(""), StringDecoder.decode(""))));
    }

    @Override
    public int getItemCount() {
      // The row count follows the shared list's current size.
      return _data.size();
    }

  }
}
