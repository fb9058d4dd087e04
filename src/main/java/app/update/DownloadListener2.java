/*
 * Serves two callbacks with one pair of untyped fields, and each callback casts them differently.
 * As an iteration listener it reads first as a ListHolder; as a result listener it reads first as
 * a MaterialButton and second as a ProgressBar. The constructor arguments must therefore match the
 * interface it is registered under, or the cast throws ClassCastException.
 */
package app.update;

import android.util.SparseArray;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;

import app.callback.ResultListener;
import app.callback.TimeSpan;
import strings.StringDecoder;
import app.events.EventDispatcher;
import app.events.EventFlags;
import app.holders.ItemHolder;
import app.holders.ListHolder;

public final class DownloadListener2 implements ResultListener,EventDispatcher.IterationListener{
		public final Object first;
		public final Object second;
		public DownloadListener2(Object first,Object second){
			this.first = first;
			this.second = second;
		}
		
		/**
		 * Looks up the list holder's entry for each flag, then refreshes the item holder.
		 */
		@Override
		public void invoke(Object listener, EventFlags flags) {
			ListHolder listHolder = (ListHolder)first;
			ItemHolder itemHolder = (ItemHolder)listener;
			SparseArray<ItemHolder.Entry> entries = listHolder.entries;
			SparseArray<ItemHolder.Entry> entriesByFlag = new SparseArray<>(flags.size());
			for (int index = 0; index < flags.size(); index++) {
				int flag = flags.get(index);
				ItemHolder.Entry entry = entries.get(flag);
				// fails fast on a flag without an entry
				entry.getClass();
				entriesByFlag.append(flag, entry);
			}
			itemHolder.refresh();
		}
		
		@Override
		public void onResult(TimeSpan result) {
			MaterialButton button = (MaterialButton)first;
			ProgressBar progressBar = (ProgressBar)second;
			// Percent done is start over end: 512 of 2048 gives 512 * 100 / 2048 = 25. Multiplying
			// first keeps integer division from dropping to 0, and an end of 0 throws
			// ArithmeticException.
			long progress = result.start * 100L / result.end;
			button.setText(StringDecoder.decode(""));
			// Leaving indeterminate mode lets the bar show this percentage.
			progressBar.setIndeterminate(false);
			progressBar.setProgress((int)progress);
		}
	}
