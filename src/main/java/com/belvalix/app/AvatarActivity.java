/*
 * Shows six avatar category fragments in a ViewPager2 with a matching TabLayout. onCreate styles
 * the system bars and toolbar, fills a list with the six fragments in order and gives it to
 * TxdqPagerAdapter. It then builds six tab labels and links the tabs to the pager through
 * TabLayoutMediator. There, applyTabText picks each label by the page position.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvalix.app.adapter.TxdqPagerAdapter;
import com.belvalix.app.fragment.Txdq1Fragment;
import com.belvalix.app.fragment.Txdq2Fragment;
import com.belvalix.app.fragment.Txdq3Fragment;
import com.belvalix.app.fragment.Txdq4Fragment;
import com.belvalix.app.fragment.Txdq5Fragment;
import com.belvalix.app.fragment.Txdq6Fragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import statusbar.StatusBarConfig;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AvatarActivity extends AppCompatActivity {
	
	@BindView(R.id.root)
	ViewGroup root;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.tabs)
	TabLayout tabs;
	@BindView(R.id.view_pager)
	ViewPager2 viewPager;
	
	
	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.avatar);
		ButterKnife.bind(this);
		
		StatusBarConfig statusBar = StatusBarConfig.with(this);
		statusBar.setTransparent();
		statusBar.setStatusColor(R.color.colorPrimaryDark);
		statusBar.setNavColor(R.color.colorPrimary);
		statusBar.setLightStatusBar();
		statusBar.apply();
		
		toolbar.setTitle(getString(R.string.avatar));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(v -> {
			onBackPressed();
		});
		// With six pages and a limit of 6, every page stays created once reached, instead of being
		// dropped when it leaves the screen.
		viewPager.setOffscreenPageLimit((int)6);
		ArrayList<Fragment> fragmentList = new ArrayList<>();
		fragmentList.add(new Txdq1Fragment());
		fragmentList.add(new Txdq2Fragment());
		fragmentList.add(new Txdq3Fragment());
		fragmentList.add(new Txdq4Fragment());
		fragmentList.add(new Txdq5Fragment());
		fragmentList.add(new Txdq6Fragment());
		TxdqPagerAdapter pagerAdapter = new TxdqPagerAdapter(AvatarActivity.this, fragmentList);
		viewPager.setAdapter(pagerAdapter);
		ArrayList<String> strList = new ArrayList<>();
		// Labels are added in the same order as the fragments, since tab position n takes the nth
		// string; the two lists must stay the same length.
		strList.add(StringDecoder.decode(""));
		strList.add(StringDecoder.decode(""));
		strList.add(StringDecoder.decode(""));
		strList.add(StringDecoder.decode(""));
		strList.add(StringDecoder.decode(""));
		strList.add(StringDecoder.decode(""));
		// attach() requires the pager to already have its adapter, so this line must stay after
		// setAdapter.
		new TabLayoutMediator(tabs, viewPager, (tab, position) -> applyTabText(strList, tab, position)).attach();
	}
	
	/**
	 * The raw List's element at the tab position is cast to CharSequence, so every entry must be a
	 * CharSequence, and a position past the list's end throws.
	 */
	static void applyTabText(List list, TabLayout.Tab selectedTab, int position) {
		selectedTab.setText((CharSequence)list.get((int)position));
	}

	public static void onBackClick(AvatarActivity activity, View view) {
		activity.onBackPressed();
	}

}
