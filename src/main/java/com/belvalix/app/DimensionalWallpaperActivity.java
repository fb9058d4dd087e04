/*
 * Shows three wallpaper pages in a ViewPager2 with a matching tab bar. onCreate sets up the
 * toolbar with a back arrow and fills a TxdqPagerAdapter with three fragments. It then attaches a
 * TabLayoutMediator that names each tab from a parallel list of titles, so the fragment list and
 * the title list must keep the same order and length.
 */
package com.belvalix.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvalix.app.adapter.TxdqPagerAdapter;
import com.belvalix.app.fragment.Cybz1Fragment;
import com.belvalix.app.fragment.Cybz2Fragment;
import com.belvalix.app.fragment.Cybz3Fragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import statusbar.StatusBarConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DimensionalWallpaperActivity extends AppCompatActivity  {
	@BindView(R.id.root)
	ViewGroup root;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.viewpager)
	ViewPager2 viewPager;
	@BindView(R.id.tabs)
	TabLayout tabs;
	
	
	private String edit;
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
	private ArrayList<String> list = new ArrayList<>();
	private int ye;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dimensional_wallpaper);
		ButterKnife.bind(this);
		StatusBarConfig statusBar = StatusBarConfig.with(this);
		statusBar.fitsSystemWindows();
		statusBar.statusBarColor(R.color.white);
		statusBar.navigationBarColor(R.color.accent_orange);
		statusBar.statusBarDarkFont();
		statusBar.init();
		
		//设置标题名称
		toolbar.setTitle(R.string.自带二次元壁纸);
		//替换ActionBar
		setSupportActionBar(toolbar);
		//显示返回箭头
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		//设置返回箭头切换事件
		toolbar.setNavigationOnClickListener(this::onBack);
		
		
		
		// Keeps pages up to three positions away alive, so with three pages all of them stay
		// created while swiping.
		viewPager.setOffscreenPageLimit(3);
		// This local fragment list hides the field named list inside onCreate.
		ArrayList<Fragment> list = new ArrayList<>();
		list.add(new Cybz1Fragment());
		list.add(new Cybz2Fragment());
		list.add(new Cybz3Fragment());
		TxdqPagerAdapter adapdapter = new TxdqPagerAdapter(this, list);
		viewPager.setAdapter(adapdapter);
		ArrayList<String> list1 = new ArrayList<>();
		list1.add("\u968f\u673a\u58c1\u7eb8");
		list1.add("\u6700\u8fd1\u66f4\u65b0");
		list1.add("\u7cbe\u9009\u58c1\u7eb8");
		// attach must come after setAdapter, because the mediator reads the adapter to create one
		// tab per page.
		new TabLayoutMediator(tabs, viewPager, (tab, position) -> configureTab(list1, tab, position)).attach();
		
		
		
	}
	
	//返回事件
	public void onBack(View view) {
		onBackPressed();
	}
	
	// 按位置为标签设置标题
	static void configureTab(List<String> titles, TabLayout.Tab tab, int position) {
		tab.setText(titles.get(position));
	}

}
