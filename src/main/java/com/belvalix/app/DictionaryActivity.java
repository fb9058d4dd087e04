/*
 * Looks up a word typed by the user and shows the result as cards in rv. A tap on fab runs
 * searchWord, which starts a request when the text is non-empty and no loading dialog is showing;
 * it opens the dialog first and SearchCallback handles the reply. That callback chains a second
 * request, and its handler fills map and listmap and sets a new Recyclerview1Adapter on rv. Each
 * card can play a sound through the single MediaPlayer made in onCreate.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.update.DialogUtils;
import app.upload.UploadTask;
import statusbar.StatusBarConfig;

import java.util.ArrayList;
import java.util.HashMap;

public class DictionaryActivity extends AppCompatActivity  {
	
	@BindView(R.id.root)
	ViewGroup root;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.text_input_layout)
	TextInputLayout textInputLayout;
	@BindView(R.id.text_input_edit)
	TextInputEditText textInputEditText;
	@BindView(R.id.fab)
	ExtendedFloatingActionButton fab;
	@BindView(R.id.rv)
	RecyclerView rv;
	
	/**
	 * The search callbacks clear these and assign new objects to them, so a reference kept from an
	 * earlier search may no longer be the current one.
	 */
	HashMap<String, Object> map = new HashMap<>();
	ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	
	/**
	 * Shared by all rows, so starting a sound in one row resets the one playing from another.
	 */
	private MediaPlayer mediaPlayer;
	
	
	/**
	 * Shows one card per map in the list it is given. It keeps that list itself, so later changes
	 * to the list show after a refresh.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public Recyclerview1Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater _inflater = (LayoutInflater) parent.getContext().getSystemService(StringDecoder.decode(""));
			// Inflating without a parent leaves the root without layout parameters, so full width
			// and content height are set explicitly below.
			View _v = _inflater.inflate(R.layout.rv, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final TextView title = (TextView) _view.findViewById(R.id.title);
			final ImageView imageview1 = (ImageView) _view.findViewById(R.id.imageview1);
			final TextView word = (TextView) _view.findViewById(R.id.word);
			final ImageView imageview2 = (ImageView) _view.findViewById(R.id.imageview2);
			final TextView tone_us_t = (TextView) _view.findViewById(R.id.tone_us_t);
			final TextView en = (TextView) _view.findViewById(R.id.en);
			final TextView frequency_num = (TextView) _view.findViewById(R.id.frequency_num);
			final TextView the_number_of_times_num = (TextView) _view.findViewById(R.id.the_number_of_times_num);
			
			Glide.with(getApplicationContext()).load(Uri.parse((String) _data.get((int) _position).get(StringDecoder.decode("")))).into(imageview1);
			word.setText(_data.get((int) _position).get(StringDecoder.decode("")) + StringDecoder.decode("") + _data.get((int) _position).get(StringDecoder.decode("")));
			tone_us_t.setText((CharSequence) _data.get((int) _position).get(StringDecoder.decode("")));
			en.setText((CharSequence) _data.get((int) _position).get(StringDecoder.decode("")));
			// Gson parses a JSON number held as an Object value into a Double. The value is turned
			// to text, parsed and cast to long to drop the fraction: 12.0 shows as 12 and 3.7 as
			// 3.
			frequency_num.setText(String.valueOf((long)(Double.parseDouble(String.valueOf(_data.get((int) _position).get(StringDecoder.decode("")))))));
			the_number_of_times_num.setText(String.valueOf((long)(Double.parseDouble(String.valueOf(_data.get((int) _position).get(StringDecoder.decode("")))))));
			// fromHtml turns markup in the title value into styled text.
			title.setText(Html.fromHtml(_data.get((int) _position).get(StringDecoder.decode("")).toString()));
			// Captures this row's position, so the tap plays this row's sound.
			imageview2.setOnClickListener(view -> playItem(_position, view));
		}
		
		void startPlayback(final MediaPlayer player) {
			mediaPlayer.start();
		}
		
		/**
		 * reset stops any current sound and returns the player to idle, which setDataSource needs.
		 * prepareAsync loads the source in the background, and startPlayback runs once it is
		 * prepared. Any exception here ends the attempt without sound.
		 */
		void playItem(int position, View view) {
			try {
				mediaPlayer.reset();
				mediaPlayer.setDataSource(_data.get(position).get(StringDecoder.decode("")).toString());
				mediaPlayer.prepareAsync();
				mediaPlayer.setOnPreparedListener(this::startPlayback);
				mediaPlayer.setOnCompletionListener(player -> {});
			} catch (Exception err) {
			
			}
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
	/**
	 * Empty text only shows an error on the input layout. Otherwise a request starts unless the
	 * loading dialog is already showing, so repeated taps during a search start no second one.
	 */
	private void searchWord(View view) {
		if (TextUtils.isEmpty(textInputEditText.getText())) {
			textInputLayout.setError(getString(R.string.Search_for_terms));
			textInputLayout.setErrorEnabled(true);
		} else {
			try {
				if (!DialogUtils.isLoading()) {
					DialogUtils.showLoading(this);
					UploadTask request = UploadTask.create(this, "https://www.zidianvip.com/api/search/index?word="+textInputEditText.getText());
					request.addHeader("Charset", "UTF-8");
					// SearchCallback gets this activity so it and the later handlers can reach its
					// views and fields.
					request.listener = new SearchCallback(this);
					request.setModeAppend();
				}
			} catch (Exception err) {
			
			}
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dictionary);
		ButterKnife.bind(this);
		StatusBarConfig statusBar = StatusBarConfig.with(this);
		statusBar.fitsSystemWindows();
		statusBar.statusBarColor(R.color.white);
		statusBar.navigationBarColor(R.color.accent_orange);
		statusBar.statusBarDarkFont();
		statusBar.init();
		//设置标题名称
		toolbar.setTitle(getString(R.string.dictionary));
		//替换ActionBar
		setSupportActionBar(toolbar);
		//显示返回箭头
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		//设置返回箭头切换事件
		toolbar.setNavigationOnClickListener(this::onBack);
		
		mediaPlayer = new MediaPlayer();
		// 设置rv的缓存大小
		rv.setItemViewCacheSize(9999);
		
		// Clearing the error before each edit removes the empty-search message as soon as the user
		// types.
		textInputEditText.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
					textInputLayout.setErrorEnabled(false);
				}
				
				@Override
				public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
				}
				
				@Override
				public void afterTextChanged(Editable _param1) {
				
				}
			});
		fab.setOnClickListener(this::onSearch);
		
	}
	
	//返回事件
	public void onBack(View view) {
		onBackPressed();
	}
	
	//搜索事件
	public void onSearch(View view) {
		searchWord(view);
	}
}
