/*
 * Dispatches list item clicks: kinds 0 to 3 forward the stored adapter and position to the music,
 * voice, wallpaper and Cybz3 adapters, and any other kind handles the Home3 menu itself. For the
 * menu, the clicked label is taken from the adapter's outer mData2 array by position and compared
 * with string resources. One label opens DonationListActivity, and three others each build a
 * single-image dialog at 80 percent of screen width and start an UploadTask whose callback is
 * given the context, image view and dialog. The position is fixed when the listener is built, so a
 * listener must be rebuilt when the item at its position changes.
 */
package com.belvalix.app;

import android.media.MediaPlayer;
import android.support.v4.media.OooO0O0_2;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.belvalix.app.fragment.Cybz3Fragment;
import com.belvalix.app.fragment.Home3Fragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.dialog.MenuDispatcher;
import app.dialog.PayQrLoadCallback;
import app.dialog.QrCodeLoadCallback;
import app.dialog.SupportQqCallback;
import app.upload.UploadTask;
import app.update.DialogUtils;

// Item click listener shared by several adapters; kind selects the handler.
public final class ItemClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Adapter position captured at bind time; the menu branch uses it as an index into mData2.
     */
    public final int position;

    /**
     * Arguments come in the order position, kind, target, which differs from the field order.
     */
    public ItemClickListener2(int position, int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MusicActivity.Recyclerview1Adapter.onItemClick((MusicActivity.Recyclerview1Adapter) this.target, this.position, view);
                return;
            case 1:
                QqVoiceActivity.Recyclerview1Adapter.onItemClick((QqVoiceActivity.Recyclerview1Adapter) this.target, this.position, view);
                return;
            case 2:
                WallpaperActivity.Recyclerview1Adapter.handleItemClick((WallpaperActivity.Recyclerview1Adapter) this.target, this.position, view);
                return;
            case 3:
                Cybz3Fragment.Recyclerview1Adapter.onItemClick((Cybz3Fragment.Recyclerview1Adapter) this.target, this.position, view);
                return;
            default:
                Home3Fragment.MenuAdapter adapter = (Home3Fragment.MenuAdapter) this.target;
                // A position outside mData2 throws ArrayIndexOutOfBoundsException here.
                String item = (adapter.outer.mData2)[this.position];
                MediaPlayer player = MenuDispatcher.player;
                // These are separate ifs, not else-ifs, so a label equal to several of these
                // resources would run each matching action in turn.
                if (item.equals(view.getContext().getString(R.string.AlipayDonation))) {
                    OooO0O0_2.openActivity(view.getContext(), DonationListActivity.class);
                }
                if (item.equals(view.getContext().getString(R.string.WechatReward))) {
                    // The loading dialog is shown before the request for this item and the next;
                    // the Authenticode branch does not show one.
                    DialogUtils.showLoadingDialog(view.getContext());
                    AlertDialog build = new MaterialAlertDialogBuilder(view.getContext()).create();
                    View dialogView = View.inflate(view.getContext(), R.layout.layout_dialog_single_image, null);
                    build.setView(dialogView);
                    ImageView imageView = (ImageView) dialogView.findViewById(R.id.imageViewYourImageID);
                    WindowManager.LayoutParams attributes = build.getWindow().getAttributes();
                    // Integer division runs first: a 1080 px screen gives 108 * 8 = 864 px, and
                    // 1085 px also gives 864 because the remainder is dropped.
                    attributes.width = (view.getContext().getResources().getDisplayMetrics().widthPixels / 10) * 8;
                    build.getWindow().setAttributes(attributes);
                    // The request gets a charset header and its listener before setModeAppend, so
                    // the callback is already set when that call is made.
                    UploadTask create = UploadTask.create(view.getContext(), "https://config.example/raw/master/config.json");
                    create.addHeader("Charset", "UTF-8");
                    create.listener = new PayQrLoadCallback(view.getContext(), imageView, build);
                    create.setModeAppend();
                }
                if (item.equals(view.getContext().getString(R.string.QQJoin))) {
                    DialogUtils.showLoadingDialog(view.getContext());
                    AlertDialog build2 = new MaterialAlertDialogBuilder(view.getContext()).create();
                    View dialogView2 = View.inflate(view.getContext(), R.layout.layout_dialog_single_image, null);
                    build2.setView(dialogView2);
                    ImageView imageView2 = (ImageView) dialogView2.findViewById(R.id.imageViewYourImageID);
                    WindowManager.LayoutParams attributes2 = build2.getWindow().getAttributes();
                    attributes2.width = (view.getContext().getResources().getDisplayMetrics().widthPixels / 10) * 8;
                    build2.getWindow().setAttributes(attributes2);
                    UploadTask create2 = UploadTask.create(view.getContext(), "https://config.example/raw/master/config.json");
                    create2.addHeader("Charset", "UTF-8");
                    // Same request as the branch above; only the callback class differs.
                    create2.listener = new SupportQqCallback(view.getContext(), imageView2, build2);
                    create2.setModeAppend();
                }
                if (item.equals(view.getContext().getString(R.string.Authenticode))) {
                    // Unlike the two branches above, this one builds its dialog without showing
                    // the loading dialog first.
                    AlertDialog build3 = new MaterialAlertDialogBuilder(view.getContext()).create();
                    View dialogView3 = View.inflate(view.getContext(), R.layout.layout_dialog_single_image, null);
                    build3.setView(dialogView3);
                    ImageView imageView3 = (ImageView) dialogView3.findViewById(R.id.imageViewYourImageID);
                    WindowManager.LayoutParams attributes3 = build3.getWindow().getAttributes();
                    attributes3.width = (view.getContext().getResources().getDisplayMetrics().widthPixels / 10) * 8;
                    build3.getWindow().setAttributes(attributes3);
                    UploadTask create3 = UploadTask.create(view.getContext(), "https://config.example/raw/master/config.json");
                    create3.addHeader("Charset", "UTF-8");
                    create3.listener = new QrCodeLoadCallback(view.getContext(), imageView3, build3);
                    create3.setModeAppend();
                }
                return;
        }
    }
}
