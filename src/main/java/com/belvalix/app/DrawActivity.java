/*
 * Runs a drawing screen around a PaletteView. Five cards undo, redo, choose draw or erase mode,
 * and clear. Menu items open a pen colour picker or a pen size dialog, or save the canvas as a
 * PNG. Pen colour and size live in hbcolor and hbdx, so each dialog opens on the last chosen
 * value. Undo and redo move DrawingStep objects between the view's drawingList and removedList.
 * Saving runs on a worker thread, and the media-scan callback dismisses the loading dialog.
 */
package com.belvalix.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvalix.app.widget.PaletteView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import android.support.v4.media.MediaUiHelper;

import colors.ColorSelectorView;

import app.update.ColorPickerDialog;
import app.update.DialogUtils;

import dialog.DialogBuilder;

import statusbar.StatusBarConfig;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class DrawActivity extends AppCompatActivity {
	@BindView(R.id.root)
    ViewGroup root;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.card1)
    MaterialCardView card1;
    @BindView(R.id.card2)
    MaterialCardView card2;
    @BindView(R.id.card3)
    MaterialCardView card3;
    @BindView(R.id.card4)
    MaterialCardView card4;
    @BindView(R.id.card5)
    MaterialCardView card5;
    @BindView(R.id.paletteView)
    PaletteView paletteView;
	
	/**
	 * Pen colour as a '#'-prefixed hex string, which Color.parseColor reads back to seed the
	 * picker; onCreate sets it to opaque black.
	 */
	private String hbcolor = "";
	/**
	 * Pen size last chosen in the size dialog; it seeds the seek bar and starts at 6.
	 */
	private int hbdx = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_draw);
		ButterKnife.bind(this);
		hbcolor = "#FF000000";
		hbdx = 6;
		
		StatusBarConfig statusBar = StatusBarConfig.of(this);
		statusBar.transparentStatusBar();
		statusBar.statusBarColor(R.color.white);
		statusBar.navigationBarColor(R.color.navigation_bar);
		statusBar.fullScreen();
		statusBar.apply();
		
		
		toolbar.setTitle(getString(R.string.draw_title));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				onBackClicked(_view);
			}
		});
		
		card3.setCardBackgroundColor(getResources().getColor(R.color.teal_50));
		
		
		card1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				onUndoClicked(_view);
			}
		});
		
		card2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				onRedoClicked(_view);
			}
		});
		
		card3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				onFirstModeClicked(_view);
			}
		});
		
		card4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				onSecondModeClicked(_view);
			}
		});
		
		card5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				onClearClicked(_view);
			}
		});
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu _menu) {
		getMenuInflater().inflate(R.menu.draw_menu, _menu);
		return super.onCreateOptionsMenu(_menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem _item) {
		// Branches match on the item's title rather than its id; each branch is independent, and
		// every item still reaches super.
		String str = (String) _item.getTitle();
		if (str.equals(getString(R.string.text_draw_color))) {
			final ColorPickerDialog picker = new ColorPickerDialog(this);
			final String dialogTitle = getString(R.string.text_draw_color);
			MaterialAlertDialogBuilder builder = picker.dialogBuilder;
			
			builder.setTitle(dialogTitle);
			picker.setColor(Color.parseColor(hbcolor));
			picker.setRenderer(ColorSelectorView.RendererType.STANDARD);
			ColorSelectorView selectorView = picker.colorView;
			selectorView.setDensity(12);
			
			// Live colour changes are ignored; the pen changes only when the positive button is
			// pressed.
			picker.addColorListener(color -> {
			});
			
			picker.setPositiveButton(getString(R.string.ok), (dialogInterface, color, allColors) -> {
				// Example: picking 0xFF336699 stores '#ff336699', which parseColor accepts the
				// next time the picker opens.
				hbcolor = "#" + Integer.toHexString(color);
				paletteView.setPenColor(color);
			});
			
			builder.setNegativeButton(getString(R.string.cancel), new DialogClickListener2());
			picker.showHex = true;
			picker.showAlpha = false;
			selectorView.setColorEditTextColor(getResources().getColor(R.color.black_be));
			picker.create().show();
		}
		if (str.equals(getString(R.string.text_size))) {
			// Buttons start with null listeners. The real handlers are attached in the
			// OnShowListener, because getButton only returns buttons once the dialog exists.
			// Replacing a button's click listener bypasses the automatic dismiss, so each handler
			// dismisses the dialog itself.
			final AlertDialog dialog = new MaterialAlertDialogBuilder(this).setPositiveButton(R.string.ok, null).setNegativeButton(R.string.cancel, null).create();
			dialog.setTitle(getString(R.string.text_size));
			View sizeDialogView = getLayoutInflater().inflate(R.layout.size_dialog, null);
			dialog.setView(sizeDialogView);
			
			DiscreteSeekBar disSeekBar = (DiscreteSeekBar) sizeDialogView.findViewById(R.id.discrete);
			disSeekBar.setProgress((int)hbdx);
			dialog.setOnShowListener(new DialogInterface.OnShowListener() {
				public void onShow(DialogInterface dialogInterface) {
					// -1 and -2 are AlertDialog's positive and negative button ids.
					View button = dialog.getButton(-1);
					View button2 = dialog.getButton(-2);
					button.setOnClickListener(new DialogClickListener3(dialog, disSeekBar));
					button2.setOnClickListener(new DialogClickListener4(dialog));
					
				}
			});
			
			dialog.show();
			// Width is adjusted on the window after show. The integer division gives nine tenths
			// of the screen: a width of 1080 px becomes 108 * 9 = 972 px.
			WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
			lp.width = (int)(getResources().getDisplayMetrics().widthPixels / 10 * 9);
			dialog.getWindow().setAttributes(lp);
			
		}
		if (str.equals(getString(R.string.save))) {
			DialogUtils.showLoadingDialog(this);
			new Thread(new Runnable() {
				public void run() {
					Bitmap bmp = Bitmap.createBitmap(paletteView.getDrawingCache());
					paletteView.destroyDrawingCache();
					String pathImageDir = "/\u5446\u840c\u52a9\u624b/\u7b80\u6613\u753b\u677f/";
					// The file name carries the save time: 14:05:09 gives Image-14-05-09.png.
					String imageName = "Image-" + new SimpleDateFormat("HH-mm-ss").format(new Date()) + ".png";
					// saveBitmap returns the written path or null. On null the loading dialog is
					// dismissed here; otherwise ScanCompletedListener dismisses it.
					String imgPath = DialogUtils.saveBitmap(pathImageDir, imageName, bmp);
					if (imgPath != null) {
						MediaScannerConnection.scanFile(DrawActivity.this, new String[]{imgPath},
						null,
						new ScanCompletedListener(imgPath));
					} else {
						DialogUtils.loadingDialog.dismiss();
					}
				}
			}).start();
		}
		return super.onOptionsItemSelected(_item);
	}
	
	
	// Moves the last stroke from the drawing list to the redo list.
	void onUndoClicked(View _view) {
		ArrayList<?> drawingList = paletteView.drawingList;
		int size;
		// A null list counts as empty, so undo does nothing before the first stroke.
		if (drawingList == null) {
			size = 0;
		} else {
			size = drawingList.size();
		}
		if (size > 0) {
			// Trace: steps [A,B,C] leave [A,B] with C on removedList. A second undo makes
			// removedList [C,B], so redo restores B first.
			PaletteView.DrawingStep step = (PaletteView.DrawingStep) paletteView.drawingList.remove(size - 1);
			if (paletteView.removedList == null) {
				paletteView.removedList = new ArrayList<>(20);
			}
			// Removing the only remaining step marks the canvas as empty.
			if (size == 1) {
				paletteView.hasContent = false;
			}
			paletteView.removedList.add(step);
			paletteView.redraw();
		}
	}
	
	// Moves the last undone stroke back to the drawing list.
	void onRedoClicked(View _view) {
		ArrayList<?> removedList = paletteView.removedList;
		int size;
		if (removedList == null) {
			size = 0;
		} else {
			size = removedList.size();
		}
		if (size > 0) {
			PaletteView.DrawingStep step = (PaletteView.DrawingStep) paletteView.removedList.remove(size - 1);
			paletteView.drawingList.add(step);
			// After any redo the canvas has content again.
			paletteView.hasContent = true;
			paletteView.redraw();
		}
	}
	
	/**
	 * card3 and card4 act as a two-way toggle: the selected mode's card turns teal and the other
	 * turns white. onCreate starts with card3 teal.
	 */
	void onFirstModeClicked(View _view) {
		card3.setCardBackgroundColor(getResources().getColor(R.color.teal_50));
		card4.setCardBackgroundColor(getResources().getColor(R.color.white));
		paletteView.setMode(PaletteView.PaletteMode.DRAW);
	}
	
	void onSecondModeClicked(View _view) {
		card4.setCardBackgroundColor(getResources().getColor(R.color.teal_50));
		card3.setCardBackgroundColor(getResources().getColor(R.color.white));
		paletteView.setMode(PaletteView.PaletteMode.ERASE);
	}
	
	void onClearClicked(View _view) {
		// Nothing is cleared until the view has a buffer bitmap. Then both stroke lists are
		// emptied, so neither undo nor redo can bring strokes back.
		if (paletteView.bufferBitmap != null) {
			ArrayList<?> drawingList = paletteView.drawingList;
			if (drawingList != null) {
				drawingList.clear();
			}
			ArrayList<?> removedList = paletteView.removedList;
			if (removedList != null) {
				removedList.clear();
			}
			paletteView.hasContent = false;
			// Colour 0 is fully transparent, so the buffer is wiped before the view is
			// invalidated.
			paletteView.bufferBitmap.eraseColor(0);
			paletteView.invalidate();
		}
	}
	
	void onBackClicked(View _view) {
		onBackPressed();
	}
	
	/**
	 * Does the same button wiring as the size dialog's OnShowListener, building the listeners
	 * through the given activity; dialogInterface is not read.
	 */
	static void onSizeDialogShown(DrawActivity activity, AlertDialog dialog, DiscreteSeekBar disSeekBar, DialogInterface dialogInterface) {
		dialog.getButton(-1).setOnClickListener(activity.new DialogClickListener3(dialog, disSeekBar));
		dialog.getButton(-2).setOnClickListener(activity.new DialogClickListener4(dialog));
	}
	
	/**
	 * Applies the seek bar's progress as the pen size by running a new DialogClickListener3 with
	 * view as the clicked view.
	 */
	static void applyPenSize(DrawActivity activity, AlertDialog dialog, DiscreteSeekBar disSeekBar, View view) {
		activity.new DialogClickListener3(dialog, disSeekBar).onClick(view);
	}
	
	static void onDialogViewClick(AlertDialog dialog, View view) {
		dialog.dismiss();
	}
	
	static void onMediaScanned(DrawActivity activity, String path, String scannedPath, Uri uri) {
		activity.new ScanCompletedListener(path).onScanCompleted(scannedPath, uri);
	}
	
	/**
	 * Handles the media scanner result for one saved image. path holds the value saveBitmap
	 * returned, and that value, not the scanned path argument, goes into the success message.
	 */
	private class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
		String path = "";
		
		public ScanCompletedListener(String path) {
			this.path = path;
	    }
		
		@Override
		public void onScanCompleted(String _path, Uri _uri) {
			// Broadcasts a scan request for the scanned uri, then dismisses the loading dialog
			// that the save branch opened.
			Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			scanIntent.setData(_uri);
			sendBroadcast(scanIntent);
			DialogUtils.loadingDialog.dismiss();
			DialogBuilder dialog2 = DialogBuilder.of(DrawActivity.this);
			dialog2.setTitleRes(R.string.save_success);
			dialog2.setMessage(getString(R.string.already_save) + path);
			MediaUiHelper.applyColor(getResources(), R.color.md_deep_orange_300, dialog2);
		}
	}
	
	/**
	 * Cancel handler for the colour picker. AlertDialog dismisses itself after a DialogInterface
	 * button listener returns, so the method body stays empty.
	 */
	private class DialogClickListener2 implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			
		}
	}
	
	/**
	 * Positive handler of the size dialog: it dismisses the dialog, stores the seek bar progress
	 * in hbdx and passes that value to the pen.
	 */
	private class DialogClickListener3 implements View.OnClickListener {
		AlertDialog dialog;
		DiscreteSeekBar disSeekBar;
		
		public DialogClickListener3(AlertDialog dialog, DiscreteSeekBar disSeekBar) {
			this.dialog = dialog;
			this.disSeekBar = disSeekBar;
		}
		@Override
		public void onClick(View v) {
			this.dialog.dismiss();
			hbdx = this.disSeekBar.getProgress();
			paletteView.setPenRawSize(hbdx);
		}
	}
	
	/**
	 * Negative handler of the size dialog. It dismisses explicitly because it replaces the
	 * button's own click handling.
	 */
	private class DialogClickListener4 implements View.OnClickListener {
		AlertDialog dialog;
		
		public DialogClickListener4(AlertDialog dialog) {
			this.dialog = dialog;
		}
		@Override
		public void onClick(View v) {
			this.dialog.dismiss();
		}
	}
}
