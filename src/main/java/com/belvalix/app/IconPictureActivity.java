package com.belvalix.app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.update.DialogUtils;
import app.update.FileUtils;
import statusbar.StatusBarConfig;
import strings.StringDecoder;

public class IconPictureActivity extends AppCompatActivity {

	public File[] length = new File[0];
	public HashMap<String, Object> map;
	public final ArrayList<HashMap<String, Object>> iconlist = new ArrayList<>();
	public ImageView img2;
	public View layout;
	RecyclerView rv;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_icon_picture);
		Toolbar toolbar = findViewById(R.id.toolbar);
		rv = findViewById(R.id.rv);
		img2 = findViewById(R.id.img);
		layout = findViewById(R.id.card);
		StatusBarConfig.with(this).statusBarColor(R.color.colorPrimary).fitsSystemWindows().init();
		Screens.toolbar(this, toolbar, getText(R.string.Icon_seal), new AppCompatActivityDispatchListener(this, 8));
		findViewById(R.id.fab).setOnClickListener(new ActivityClickListener2(11, this));
		findViewById(R.id.button1).setOnClickListener(new ActivityLauncherClickListener(12, this));
		findViewById(R.id.button2).setOnClickListener(new ActivityLauncherClickListener(12, this));
		rv.setLayoutManager(new GridLayoutManager(this, 4));
		new Thread(new TaskRunnable2(0, this)).start();
	}

	public static File[] listFileSortByModifyTime(String dir) {
		File[] files = new File(dir).listFiles(File::isFile);
		if (files == null) {
			return new File[0];
		}
		Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
		return files;
	}

	public void unZip(String zip, String dir) throws IOException {
		try (ZipInputStream in = new ZipInputStream(new java.io.FileInputStream(zip))) {
			byte[] buffer = new byte[8192];
			for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
				File file = new File(dir, entry.getName());
				if (!file.getCanonicalPath().startsWith(new File(dir).getCanonicalPath() + File.separator)) {
					throw new IOException("Entry outside the icon folder: " + entry.getName());
				}
				if (entry.isDirectory()) {
					file.mkdirs();
					continue;
				}
				file.getParentFile().mkdirs();
				try (OutputStream out = new FileOutputStream(file)) {
					for (int n; (n = in.read(buffer)) > 0; ) {
						out.write(buffer, 0, n);
					}
				}
			}
		}
	}

	// lists the icons of the icon folder, newest first
	public static void runTask(IconPictureActivity activity) {
		activity.length = listFileSortByModifyTime(FileUtils.getExternalStoragePath().concat(StringDecoder.decode("")));
		ArrayList<HashMap<String, Object>> icons = new ArrayList<>();
		for (File file : activity.length) {
			HashMap<String, Object> item = new HashMap<>();
			item.put(StringDecoder.decode(""), file.toString());
			icons.add(item);
		}
		activity.runOnUiThread(() -> {
			activity.iconlist.clear();
			activity.iconlist.addAll(icons);
			activity.rv.setAdapter(activity.new Recyclerview1Adapter());
		});
	}

	public static void onActionClick(IconPictureActivity activity, View view) { activity.onBackPressed(); }

	public static void onViewClick(IconPictureActivity activity, View view) {
		if (view.getId() == R.id.fab) {
			activity.showDownload();
		} else if (view.getId() == R.id.button2) {
			activity.layout.setVisibility(View.GONE);
		} else {
			DialogUtils.showLoadingDialog(activity);
			String path = ImagePick.save("/Pictures/Icons/", "Icon-", ((android.graphics.drawable.BitmapDrawable) activity.img2.getDrawable()).getBitmap());
			if (path != null) {
				MediaScannerConnection.scanFile(activity, new String[]{path}, null, new MediaScanListener4(activity, path, 0));
			} else {
				DialogUtils.loadingDialog.dismiss();
			}
		}
	}

	public static void onMediaScanned(IconPictureActivity activity, String fileName, String path, Uri uri) {
		activity.runOnUiThread(() -> {
			DialogUtils.loadingDialog.dismiss();
			ImagePick.saved(activity, fileName);
		});
	}

	// the icon site in a web view; a zip it downloads is saved under the typed name and unpacked
	private void showDownload() {
		View view = View.inflate(this, R.layout.dialog_icon_download, null);
		AlertDialog dialog = new MaterialAlertDialogBuilder(this).setView(view).create();
		MaterialButton button = view.findViewById(R.id.button1);
		ProgressBar progress = view.findViewById(R.id.progress);
		TextInputEditText name = view.findViewById(R.id.textInputEditText);
		WebView web = view.findViewById(R.id.web);
		web.getSettings().setJavaScriptEnabled(true);
		web.setDownloadListener(new DownloadStartListener(new DownloadOwner(), button, progress, StringDecoder.decode(""), name, dialog, this));
		web.loadUrl(StringDecoder.decode(""));
		button.setOnClickListener(new DialogButtonClickListener(dialog, 1));
		dialog.show();
	}

	public static void onDialogButtonClick(AlertDialog dialog, View view) { dialog.dismiss(); }

	public class DownloadOwner extends IconPictureActivity$SaveHandler {
		public DownloadOwner() {
			super(IconPictureActivity.this);
		}
	}

	// shows one icon; a tap opens it in the preview
	public class ImageLoader {
		public final IconPictureActivity outer = IconPictureActivity.this;

		void load(ImageView view, String file) {
			Bitmap bitmap = BitmapFactory.decodeFile(file);
			view.setImageBitmap(bitmap);
			view.setOnClickListener(bitmap == null ? null : new ClickDispatcher2(0, this, bitmap));
		}
	}

	public class Recyclerview1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			ImageView view = new ImageView(parent.getContext());
			int size = parent.getWidth() / 4;
			view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? size : 160));
			view.setPadding(12, 12, 12, 12);
			return new RecyclerView.ViewHolder(view) {
			};
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			new ImageLoader().load((ImageView) holder.itemView, String.valueOf(iconlist.get(position).get(StringDecoder.decode(""))));
		}

		@Override
		public int getItemCount() {
			return iconlist.size();
		}
	}
}
