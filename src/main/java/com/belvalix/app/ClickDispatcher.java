/*
 * Routes a view click to one handler among many screens, chosen by a fixed index given at
 * construction. The target object is cast to the class that index expects and the clicked view is
 * passed on. Some screens are reached through static bridge methods that take the instance, others
 * through instance methods. Each registration creates its own dispatcher, so its index and target
 * must match.
 */
package com.belvalix.app;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
	
	/**
	 * Selects the handler in onClick. Values 0 to 27 map to explicit cases, and every other value,
	 * negative ones included, falls to the default branch.
	 */
	public final int index;
	/**
	 * Must be an instance of the class that index expects; a mismatch throws ClassCastException
	 * when the click happens, not at construction.
	 */
	public final Object target;
	
	public ClickDispatcher(int index, Object target) {
		this.index = index;
		this.target = target;
	}
	
	@Override
	public void onClick(View view) {
		int index = this.index;
		Object target = this.target;
		// Example: new ClickDispatcher(12, mainActivity) reaches case 12 and calls
		// openDonationList on that MainActivity, while new ClickDispatcher(99, x) reaches default
		// and needs x to be a VideoSearchActivity.
		switch (index) {
			
			// The default label is listed first but runs only when no case matches. Every branch
			// returns, so no case falls through.
			default: VideoSearchActivity.onButtonClick((VideoSearchActivity)target, view); return;
			case 0: AbbreviatedActivity.onNavigationClick((AbbreviatedActivity)target, view); return;
			case 1: com.belvalix.app.AppActivity.onButtonClick((com.belvalix.app.AppActivity)target, view); return;
			case 2: com.belvalix.app.Avatar1Activity.onBackClick((com.belvalix.app.Avatar1Activity)target, view); return;
			case 3: com.belvalix.app.DayNewsActivity.onButtonClick((com.belvalix.app.DayNewsActivity)target, view); return;
			case 4: ((com.belvalix.app.DeWatermark2Activity)target).downloadCover(view); return;
			case 5: com.belvalix.app.DeWatermarkActivity.onButtonClick((com.belvalix.app.DeWatermarkActivity)target, view); return;
			case 6: com.belvalix.app.DebugActivity.onButtonClick((com.belvalix.app.DebugActivity)target, view); return;
			case 7: ((com.belvalix.app.DonationListActivity)target).goBack(view); return;
			case 8: com.belvalix.app.EmoticonActivity.onButtonClick((com.belvalix.app.EmoticonActivity)target, view); return;
			case 9: com.belvalix.app.HistoryActivity.onNavigateUpClick((com.belvalix.app.HistoryActivity)target, view); return;
			case 10: com.belvalix.app.IptvActivity.onBackClick((com.belvalix.app.IptvActivity)target, view); return;
			case 11: com.belvalix.app.LedActivity.onButtonClick((com.belvalix.app.LedActivity)target, view); return;
			case 12: ((com.belvalix.app.MainActivity)target).openDonationList(view); return;
			case 13: ((com.belvalix.app.MiniEnglishActivity)target).onClearClick(view); return;
			case 14: com.belvalix.app.MusicActivity.onButtonClick((com.belvalix.app.MusicActivity)target, view); return;
			case 15: com.belvalix.app.MusicActivity.MusicPlayerDialog.onButtonClick((com.belvalix.app.MusicActivity.MusicPlayerDialog)target, view); return;
			case 16: com.belvalix.app.MusicPlayerActivity.onButtonClick((com.belvalix.app.MusicPlayerActivity)target, view); return;
			case 17: com.belvalix.app.NeteaseSongActivity.onButtonClick((com.belvalix.app.NeteaseSongActivity)target, view); return;
			case 18: com.belvalix.app.PhoneAttributionActivity.onQueryClicked((com.belvalix.app.PhoneAttributionActivity)target, view); return;
			case 19: com.belvalix.app.PictureClarityActivity.dispatchGoBack((com.belvalix.app.PictureClarityActivity)target, view); return;
			case 20: com.belvalix.app.PictureComicActivity.onSaveClick((com.belvalix.app.PictureComicActivity)target, view); return;
			case 21: com.belvalix.app.PictureHideActivity.onButtonClick((com.belvalix.app.PictureHideActivity)target, view); return;
			case 22: com.belvalix.app.PictureSketchActivity.onButtonClick((com.belvalix.app.PictureSketchActivity)target, view); return;
			case 23: com.belvalix.app.PictureUrlActivity.onButtonClick((com.belvalix.app.PictureUrlActivity)target, view); return;
			case 24: com.belvalix.app.QrcodeAnalysisActivity.copyResultToClipboard((com.belvalix.app.QrcodeAnalysisActivity)target, view); return;
			case 25: com.belvalix.app.SettingActivity.callGoBack((com.belvalix.app.SettingActivity)target, view); return;
			case 26: com.belvalix.app.SmallDigitActivity.stripDigitsOnClick((com.belvalix.app.SmallDigitActivity)target, view); return;
			case 27: ((com.belvalix.app.VideoCompressActivity)target).onSelectClick(view); return;
		}
	}
}
