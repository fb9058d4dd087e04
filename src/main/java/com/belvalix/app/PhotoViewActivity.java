/*
 * Shows an image from the intent's "url" extra in a zoomable PhotoView loaded with Glide, and
 * offers two actions on the same URL. The "name" extra decides whether the wallpaper button shows
 * and how the image is aligned. saveImage and setWallpaper each reload the URL as a Bitmap.
 * saveImage stores the bitmap in the media store and shares it, while setWallpaper hands it to a
 * background thread. The inner abstract classes let anonymous listeners keep a reference back to
 * this activity.
 */
package com.belvalix.app;

import strings.StringDecoder;

import app.update.DialogUtils;

import share.ImageShareHelper;

import statusbar.StatusBarConfig;

import targets.FragmentHolder;

import error.LoadError;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import listener.LoadListener;

public class PhotoViewActivity extends AppCompatActivity {

	@BindView(androidx.constraintlayout.widget.R.id.linear)
	PhotoView photoView;
	@BindView(R.id.wall)
	FloatingActionButton wall;
	@BindView(R.id.down)
	FloatingActionButton down;
	/**
	 * Holds the uri inserted by the last save. Each new save deletes it first, and any exception
	 * from that delete, including when nothing has been saved yet, is caught.
	 */
	private Uri uri;

	@Override
	public void onCreate(@Nullable Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_photo_view);
		ButterKnife.bind(PhotoViewActivity.this);
		StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
		statusBarConfig.transparentBar();
		statusBarConfig.statusBarColor(R.color.bar_background);
		statusBarConfig.navigationBarColor(R.color.bar_navigation);
		statusBarConfig.fitsSystemWindows();
		statusBarConfig.init();

		// Everything below runs in one try. A missing "name" extra makes equals throw, which skips
		// the rest, so the image is not loaded and no click listeners are attached.
		try {
			// The wallpaper button is visible only for the wallpaper, picture and avatar name
			// strings. Any other name hides it.
			if (getIntent().getStringExtra("name").equals(getString(R.string.name_wallpaper)) || getIntent().getStringExtra("name").equals(getString(R.string.name_picture)) || getIntent().getStringExtra("name").equals(getString(R.string.name_avatar))) {
				wall.setVisibility(View.VISIBLE);
			} else {
				wall.setVisibility(View.GONE);
			}
			// For game art the image is scaled to fit and aligned to the start instead of being
			// centred.
			if (getIntent().getStringExtra("name").equals(getString(R.string.Game_art))) {
				photoView.setScaleType(ImageView.ScaleType.FIT_START);
			}
			photoView.OooOooo = true;
			((RequestBuilder) Glide.with(PhotoViewActivity.this).load(getIntent().getStringExtra("url")).diskCacheStrategy(DiskCacheStrategy.ALL)).listener(new ImageLoader() {
				@Override
				public void onSuccess(Object _arg0) {
					final Drawable _resource = (Drawable) _arg0;
				}

				@Override
				public void onError(@Nullable LoadError _err) {
					new Thread(new BackgroundTaskRunnable(2, this)).start();
				}
			}).into(photoView);
			wall.setOnClickListener(new ActivityClickListener3(18, this));
			down.setOnClickListener(new AppCompatActivityClickListener(PhotoViewActivity.this, 20));
		} catch (Exception Ignored) {}

	}

	private void saveImage(View view) {
		// Loads the same URL again, this time as a Bitmap, and dismisses the shared loading dialog
		// when the bitmap is ready.
		Glide.with(this).asBitmap().load(getIntent().getStringExtra("url")).into(new FragmentHolder<Bitmap>() {
			@Override
			public void onResourceReady(@NonNull Object _arg0) {
				final Bitmap _bitmap = (Bitmap) _arg0;
				DialogUtils.loadingDialog.dismiss();
				{
					try {
						getContentResolver().delete(uri, null, null);
					} catch (Exception e) {
					}
				}
				// insertImage stores the bitmap with a fixed title and returns its uri as a
				// string. That uri is kept for the next save's delete and is shared along with the
				// bitmap.
				uri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), _bitmap, StringDecoder.decode("NBQYCQ=="), null));
				ImageShareHelper.share(PhotoViewActivity.this, uri, _bitmap);
			}
		});
	}

	private void setWallpaper(View view) {
		try {
			// The loading dialog is shown before the load. On success the bitmap goes to
			// TaskRunnable3 on a new thread, and on failure a NetworkTask thread starts.
			DialogUtils.showLoadingDialog(this);
			Glide.with(this).asBitmap().load(getIntent().getStringExtra("url")).into(new SaveHandler() {
				@Override
				public void onResourceReady(@NonNull Object _arg0) {
					final Bitmap _bitmap = (Bitmap) _arg0;
					new Thread(new TaskRunnable3(1, this, _bitmap)).start();
				}

				@Override
				public void onLoadFailed(@Nullable Drawable _err) {
					new Thread(new NetworkTask(1, this)).start();
				}
			});
		} catch (Exception e) {}
	}

	/**
	 * Each of these inner abstract classes fixes a final reference to the enclosing activity, so
	 * that instances created inside listeners can pass it on.
	 */
	public abstract class ImageLoader implements LoadListener<Drawable> {
		public final PhotoViewActivity activity = PhotoViewActivity.this;
	}

	public abstract class SaveCallback extends FragmentHolder<Bitmap> {
		public final PhotoViewActivity host = PhotoViewActivity.this;
	}

	public abstract class SaveHandler extends SaveCallback {
		public final PhotoViewActivity outer = PhotoViewActivity.this;
	}

	/**
	 * Static forwarders into the private handlers.
	 */
	public static void onSaveClicked(PhotoViewActivity activity, View view) { activity.saveImage(view); }
	public static void onWallpaperClicked(PhotoViewActivity activity, View view) { activity.setWallpaper(view); }
}
