/*
 * Lets the user type an abbreviation, sends it to a remote endpoint, and shows each returned
 * expansion as a button in a two-column staggered grid. Long-pressing a button copies its text to
 * the clipboard and shows a success banner. onCreate sets up the bars, toolbar and listeners, and
 * the floating button reaches handleFabClick through onFabClick. handleFabClick checks the input,
 * shows a loading dialog and starts the request. Its callback dismisses the dialog, rebuilds
 * listmap from the parsed JSON and installs a new adapter over that list.
 */
package com.belvalix.app;

import callback.ResponseCallback;

import strings.StringDecoder;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.support.v4.media.OooO0O0_2;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.update.DialogUtils;

import app.upload.UploadTask;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import statusbar.StatusBarConfig;

import dialog.DialogBuilder;

public class AbbreviatedActivity extends AppCompatActivity {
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
    @BindView(R.id.root)
    ViewGroup root;
    /**
     * The row currently being built. It is replaced by a fresh HashMap for every result string, so
     * each entry added to listmap is a separate object rather than one map overwritten again and
     * again.
     */
    private HashMap<String, Object> map = new HashMap();
    /**
     * Shared by reference with the adapter. Each response clears it and refills it, and then it is
     * handed to a new adapter.
     */
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList();

    /**
     * Shows one MaterialButton per row map, taking the label from a fixed key. It holds the
     * caller's list itself rather than a copy, so clearing listmap also empties what this adapter
     * shows.
     */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
        ArrayList<HashMap<String, Object>> _data;

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> arrayList) {
            this._data = arrayList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflates without a parent, so the layout params from the XML root are not applied.
            // The next line sets them explicitly: width -1 (match parent) and height -2 (wrap
            // content).
            View view = ((LayoutInflater) viewGroup.getContext().getSystemService(StringDecoder.decode(""))).inflate(R.layout.item_button, (ViewGroup) null);
            view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int i) {
            View view = viewHolder.itemView;
            MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.button1);
            materialButton.setText((CharSequence) this._data.get(i).get(StringDecoder.decode("")));
            // The listener captures the bound position i and copies that row's text to the
            // clipboard.
            materialButton.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View view2) {
                    ((ClipboardManager) view2.getContext().getSystemService(StringDecoder.decode(""))).setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(""), (CharSequence) Recyclerview1Adapter.this._data.get(i).get(StringDecoder.decode(""))));
                    // The banner is built from the copied and copy_success strings, and its colour
                    // is set to alert_success before it is shown.
                    DialogBuilder buildDialog = OooO0O0_2.createBanner((Activity) view2.getContext(), R.string.copied, R.string.copy_success);
                    buildDialog.setColor(AbbreviatedActivity.this.getResources().getColor(R.color.alert_success));
                    buildDialog.show();
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });
        }

        @Override
        public int getItemCount() {
            return this._data.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View view) {
                super(view);
            }
        }
    }

    /**
     * If the field is empty, shows an error on the layout and sends nothing. Otherwise the request
     * starts only when DialogUtils.isVpnActive() returns false; when it returns true, nothing
     * happens. Any exception thrown while setting up the request is swallowed.
     */
    private void handleFabClick(View view) {
        if (TextUtils.isEmpty(this.textInputEditText.getText())) {
            this.textInputLayout.setError(getString(R.string.enter_abbreviation));
            this.textInputLayout.setErrorEnabled(true);
        } else {
            try {
                if (!DialogUtils.isVpnActive()) {
                    DialogUtils.showLoadingDialog(this);
                    UploadTask create = UploadTask.create(this, "https://lab.magiconch.com/api/nbnhhsh/guess");
                    create.addHeader("Charset", "UTF-8");
                    // Sends the typed abbreviation together with the name "text".
                    create.addParam(String.valueOf(this.textInputEditText.getText()), "text");
                    create.listener = new ResponseCallback() {
                        @Override
                        public final void onResponse(String s, Exception e) {
                            // Dismissed before parsing, so the loading dialog closes even when the
                            // parse below throws.
                            DialogUtils.loadingDialog.dismiss();
                            // Old results are dropped before any new ones are added.
                            AbbreviatedActivity.this.map.clear();
                            AbbreviatedActivity.this.listmap.clear();
                            try {
                                // The response is wrapped in an outer array; strip its brackets.
                                HashMap hashMap = (HashMap) new Gson().fromJson(s.substring(1, s.length() - 1), new HashMapTypeToken().getType());
                                // Gson gives the chosen field back as a plain Object. It is
                                // written back to JSON and parsed again as ArrayList<String>; a
                                // field holding ["a","b"] becomes two rows.
                                ArrayList arrayList = (ArrayList) new Gson().fromJson(new Gson().toJson(hashMap.get(StringDecoder.decode(""))), new StringListTypeToken().getType());
                                // Each string becomes its own single-entry map, stored under the
                                // same key the adapter reads for the label.
                                for (String str : (String[]) arrayList.toArray(new String[arrayList.size()])) {
                                    AbbreviatedActivity.this.map = new HashMap();
                                    AbbreviatedActivity.this.map.put(StringDecoder.decode(""), str);
                                    AbbreviatedActivity.this.listmap.add(AbbreviatedActivity.this.map);
                                }
                                // Animates the layout change caused by the new grid content.
                                TransitionManager.beginDelayedTransition(AbbreviatedActivity.this.root, new AutoTransition());
                                // Two spans; orientation 1 makes the grid vertical.
                                AbbreviatedActivity.this.rv.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
                                // A new adapter is made on every response, but always over the
                                // same listmap instance.
                                AbbreviatedActivity.this.rv.setAdapter(AbbreviatedActivity.this.new Recyclerview1Adapter(AbbreviatedActivity.this.listmap));
                                AbbreviatedActivity.this.rv.getAdapter().notifyDataSetChanged();
                            } catch (Exception unused) {
                            }
                        }
                    };
                    // Called last, after the header, the parameter and the listener are in place.
                    create.setModeDefault();
                }
            } catch (Exception unused) {
            }
        }
    }

    /**
     * A static forwarder, so code outside the class can reach the private click handler.
     */
    public static void onFabClick(AbbreviatedActivity abbreviatedActivity, View view) {
        abbreviatedActivity.handleFabClick(view);
    }

    public static void onNavigationClick(AbbreviatedActivity abbreviatedActivity, View view) {
        abbreviatedActivity.handleNavigationClick(view);
    }

    /**
     * The toolbar's navigation icon behaves like the back button.
     */
    private void handleNavigationClick(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_abbreviated);
        ButterKnife.bind(this);
        StatusBarConfig statusBar = StatusBarConfig.with(this);
        statusBar.prepare();
        statusBar.statusBarColor(R.color.bar_background);
        statusBar.navigationBarColor(R.color.bar_navigation);
        statusBar.configureBars();
        statusBar.apply();
        this.toolbar.setTitle(getString(R.string.title_abbreviated));
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        this.toolbar.setNavigationOnClickListener(new ClickDispatcher(0, this));
        // A cache size of 9999 keeps this many off-screen item views ready to reuse without
        // rebinding, before they go to the recycled pool.
        this.rv.setItemViewCacheSize(9999);
        this.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Any edit clears the error shown for an empty submission.
                AbbreviatedActivity.this.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        this.fab.setOnClickListener(new ActivityClickListener(0, this));
    }
}
