/*
 * Shows the about screen: a version label and a list of four rows, each a map holding a title and
 * an icon. Tapping a row acts on its position. Row 0 fetches a JSON config and opens
 * BrowserActivity with one field as an extra. Row 1 fetches the same config and passes one field
 * to DialogUtils.openQrScanner. Row 2 fetches text and shows it in a dialog 90% of the screen
 * wide. Row 3 starts DonationListActivity. The network rows show a loading dialog that their
 * callback dismisses.
 */
package com.belvalix.app;

import callback.ResponseCallback;

import strings.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.update.DialogUtils;

import app.upload.UploadTask;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import statusbar.StatusBarConfig;

public class AboutActivity extends AppCompatActivity {
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.ac_about_rv)
    RecyclerView ac_about_rv;
    @BindView(R.id.root)
    ViewGroup root;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Set to this in onCreate. The adapter's click handlers and callbacks use it, so it is null
     * until onCreate runs.
     */
    Context context;
    Activity activity;
    /**
     * Filled in onCreate with one map per row, using the keys "title" and "icon".
     */
    ArrayList<HashMap<Object, Object>> list = new ArrayList();

    public static void onNavigationClick(AboutActivity aboutActivity, View view) {
        aboutActivity.handleNavigationClick(view);
    }

    private void handleNavigationClick(View view) {
        onBackPressed();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View view) {
            super(view);
        }
    }

    /**
     * Binds an icon, a title and a position-based click action to each row.
     */
    public class AboutAdapter extends RecyclerView.Adapter<ViewHolder> {
        ArrayList<HashMap<Object, Object>> list;

        public AboutAdapter(ArrayList arrayList) {
            this.list = arrayList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflates with the parent but does not attach, so the row keeps its XML layout
            // params.
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_about, viewGroup, false));
        }

        @Override
        public int getItemCount() {
            return this.list.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
            View view = viewHolder.itemView;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.about_item_layout);
            ImageView imageView = (ImageView) view.findViewById(R.id.about_item_icon);
            TextView textView = (TextView) view.findViewById(R.id.about_item_title);
            // The icon is stored as a boxed drawable resource id and unboxed here.
            imageView.setImageResource(((Integer) this.list.get(i).get(StringDecoder.decode(""))).intValue());
            textView.setText((String) this.list.get(i).get(StringDecoder.decode("")));
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    UploadTask uploadTask;
                    ResponseCallback callback;
                    // The position is captured at bind time. Any value outside 0 to 3 returns
                    // without doing anything.
                    int i2 = i;
                    if (i2 != 0) {
                        if (i2 != 1) {
                            if (i2 != 2) {
                                if (i2 != 3) {
                                    return;
                                }
                                // Row 3 needs no network call, so it returns before the shared
                                // request code below.
                                AboutActivity.this.startActivity(new Intent(AboutActivity.this.context, DonationListActivity.class));
                                return;
                            }
                            DialogUtils.showLoadingDialog(AboutActivity.this.context);
                            uploadTask = UploadTask.create(AboutActivity.this.context, StringDecoder.decode(""));
                            uploadTask.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
                            callback = new ResponseCallback() {
                                @Override
                                public final void onResponse(String s, Exception e) {
                                    AboutAdapter aboutAdapter = AboutAdapter.this;
                                    DialogUtils.loadingDialog.dismiss();
                                    try {
                                        // Both buttons are given a null listener, so tapping
                                        // either one just closes the dialog.
                                        AlertDialog create = new MaterialAlertDialogBuilder(aboutAdapter.getOuterActivity().context).setPositiveButton(R.string.confirm, null).setNegativeButton(R.string.ok_text, null).create();
                                        create.setTitle(aboutAdapter.getOuterActivity().getString(R.string.about_item_3));
                                        create.setMessage(s);
                                        create.setOnShowListener(new DialogShowListener(create));
                                        // The window width is changed only after show. It is
                                        // (widthPixels / 10) * 9 in integer arithmetic; for
                                        // example 1085 gives 108 * 9 = 972.
                                        create.show();
                                        WindowManager.LayoutParams attributes = create.getWindow().getAttributes();
                                        attributes.width = (aboutAdapter.getOuterActivity().context.getResources().getDisplayMetrics().widthPixels / 10) * 9;
                                        create.getWindow().setAttributes(attributes);
                                    } catch (Exception unused) {
                                    }
                                }
                            };
                        } else {
                            DialogUtils.showLoadingDialog(AboutActivity.this.context);
                            // Rows 0 and 1 fetch the same config. They differ only in the field
                            // they read and where they send it.
                            uploadTask = UploadTask.create(AboutActivity.this.context, "https://config.example/raw/config.json");
                            uploadTask.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
                            callback = new ResponseCallback() {
                                @Override
                                public final void onResponse(String s, Exception e) {
                                    DialogUtils.loadingDialog.dismiss();
                                    try {
                                        HashMap hashMap = (HashMap) new Gson().fromJson(s, new AboutAdapterConfigTypeToken().getType());
                                        // Any failure, such as a parse error or a wrong field
                                        // type, is swallowed after the loading dialog has closed.
                                        DialogUtils.openQrScanner(AboutActivity.this.context, (String) hashMap.get(StringDecoder.decode("")));
                                    } catch (Exception unused) {
                                    }
                                }
                            };
                        }
                    } else {
                        DialogUtils.showLoadingDialog(AboutActivity.this.context);
                        uploadTask = UploadTask.create(AboutActivity.this.context, "https://config.example/raw/config.json");
                        uploadTask.addHeader(StringDecoder.decode(""), StringDecoder.decode(""));
                        callback = new ResponseCallback() {
                            @Override
                            public final void onResponse(String s, Exception e) {
                                AboutAdapter aboutAdapter = AboutAdapter.this;
                                DialogUtils.loadingDialog.dismiss();
                                try {
                                    HashMap hashMap = (HashMap) new Gson().fromJson(s, new AboutAdapterMapTypeToken().getType());
                                    Intent intent = new Intent();
                                    // The string read from the config becomes an intent extra for
                                    // BrowserActivity.
                                    intent.putExtra(StringDecoder.decode(""), (String) hashMap.get(StringDecoder.decode("")));
                                    intent.setClass(aboutAdapter.getOuterActivity().context, BrowserActivity.class);
                                    aboutAdapter.getOuterActivity().startActivity(intent);
                                } catch (Exception unused) {
                                }
                            }
                        };
                    }
                    // Only rows 0 to 2 reach here, each having set uploadTask and callback. The
                    // listener is attached before setModeAppend is called.
                    uploadTask.listener = callback;
                    uploadTask.setModeAppend();
                }
            });
        }

        // The row's own listener holds the body for each position.
        static void onItemClick(AboutAdapter adapter, int position, View view) {
            view.callOnClick();
        }

        /**
         * Lets the anonymous callbacks reach the enclosing activity's context and resources.
         */
        private AboutActivity getOuterActivity() {
            return AboutActivity.this;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        StatusBarConfig statusBar = StatusBarConfig.with(this);
        statusBar.prepare();
        statusBar.statusBarColor(R.color.bar_background);
        statusBar.navigationBarColor(R.color.bar_navigation);
        statusBar.configureBars();
        statusBar.apply();
        this.context = this;
        this.activity = this;
        this.toolbar.setTitle(getString(R.string.title_about));
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Navigation clicks go through AppCompatActivityClickListener, which is built with this
        // activity and the index 0.
        this.toolbar.setNavigationOnClickListener(new AppCompatActivityClickListener(this, 0));
        // The version label is set to an empty string.
        this.version.setText("");
        String[] strArr = {getString(R.string.about_item_1), getString(R.string.about_item_2), getString(R.string.about_item_3), getString(R.string.about_item_4)};
        int[] iArr = {R.drawable.about_version, R.drawable.about_licences, R.drawable.about_privacy, R.drawable.about_contact};
        // Titles and icons are paired by index. Both arrays have four entries, which matches the
        // loop bound.
        for (int i = 0; i < 4; i++) {
            HashMap<Object, Object> hashMap = new HashMap<>();
            hashMap.put("title", strArr[i]);
            hashMap.put("icon", Integer.valueOf(iArr[i]));
            this.list.add(hashMap);
        }
        this.ac_about_rv.setAdapter(new AboutAdapter(this.list));
        // Called right after the adapter is set, so the four rows are reported as changed.
        this.ac_about_rv.getAdapter().notifyDataSetChanged();
    }
}
