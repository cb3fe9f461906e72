/*
 * Lists apps and opens the store page of the tapped one. onCreate first shows four built-in
 * entries so the list is filled at once. It then starts a background task that parses a text file
 * named by an intent extra. On the main thread, the task replaces both the items and the adapter
 * with the parsed entries.
 */
package com.obvevan.abclibs.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import util.AppLauncher;
import util.FileReader;
import util.LayoutIds;
import util.ViewIds;

import applist.AppItem;
import applist.AppItemAdapter;

public class AppListActivity extends Activity{
	
	private ListView listView;
	private List items;
	private String fileName = "app_promo.txt";
	private int layoutId = -1;
	
	AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView parent, View view, int position, long id) {
			// Reads the current items list, so taps match whichever list the adapter shows, the
			// built-in one or the loaded one.
			AppItem item = (AppItem) items.get(position);
			AppLauncher.openStore(AppListActivity.this, item.getAppId());
		}
	};	
	
	private List buildPromoItems(){
		List<AppItem> promoApp = new ArrayList();
		
		AppItem app = new AppItem();
		app.setTitle("Wish List : catatan ceklist");
		app.setDescription("Biar gak lupa, buat ceklist dan biayanya");
		app.setAppId("com.obvevan.wishlist");
		app.setColor(0xff8c73ff);
		
		promoApp.add(app);
				
		AppItem appItem = new AppItem();
		appItem.setTitle("Kuis Indonesia");
		appItem.setDescription("Game menarik tentang pengetahuan umum dan pengetahuan populer");
		appItem.setAppId("com.obvevan.kuis_indonesia");
		appItem.setColor(0xffd054a1);
		promoApp.add( appItem );
		
		AppItem knockdown = new AppItem();
		knockdown.setTitle("Game Ketapel");
		knockdown.setDescription("Game menjatuhkan musuh/monster dengan menggunakan ketapel");
		knockdown.setAppId("com.obvevan.knockdown");
		knockdown.setColor(0xff3f51b5);
		promoApp.add( knockdown );
		
		AppItem wordgame = new AppItem();
		wordgame.setTitle("Susun Kata");
		wordgame.setDescription("Sebuah game kata sederhana : susun sebuah kata dari kumpulan huruf acak. Anda punya waktu 2 menit per kata");
		wordgame.setAppId("com.obvevan.wordgame");
		wordgame.setColor(0xff3fa1b1);
		promoApp.add( wordgame );
		
		return promoApp;		
	}
	
	@Override
	protected void onCreate(Bundle savedInstance){
		super.onCreate( savedInstance );
		setContentView(LayoutIds.appList);
		
		Intent intent = getIntent();
		
		fileName = intent.getStringExtra("FILENAME");
		layoutId = intent.getIntExtra("LAYOUT_ID",-1);
		
		listView = findViewById( ViewIds.list );
		
		items = buildPromoItems();
		
		AppItemAdapter adapter = new AppItemAdapter(this,items);
		
		if (layoutId != -1) adapter.setSelectedPosition(layoutId);
		
		listView.setAdapter(adapter);
		
		adapter.notifyDataSetChanged();
		listView.setOnItemClickListener( itemClickListener );	
		
		new AppListLoadTask().execute(new String[]{""});		
	}
	
	private class AppListLoadTask extends AsyncTask 
	{
		
		protected List loadItems( String... params ){
			
			String apps = FileReader.readText(AppListActivity.this, fileName);
			
			// Blocks are separated by '===' and each block's fields by '#', in the order title,
			// description, application id, color. A block needs at least four fields, and any
			// fields beyond the fourth are ignored.
			String[] blocks = apps.split("===");
			
			List results = new ArrayList();
			int i = 0;
			for(String block : blocks){
				String[] lines = block.split("#");
				AppItem app = new AppItem();
				
				String title = lines[0];
				String desc = lines[1];
				String appId = lines[2];
				String color = lines[3];
				
				// The position is the block's index, counting from 0.
				app.setPosition(i);
				app.setTitle(title);
				app.setDescription(desc);
				app.setAppId( appId );
				// The hex color is trimmed of surrounding spaces and line breaks, parsed as a long
				// and cast to int, which keeps the low 32 bits. For example, 'ff3f51b5' parses to
				// 4282339765 and becomes -12627531, the same bits as 0xff3f51b5. Integer.parseInt
				// would reject any value with the top bit set.
				app.setColor( (int) Long.parseLong(color.trim(), 16) );
				results.add( app );
				i++;
			}
			
			return results;
			
		}
		
		/**
		 * Runs on the main thread and shows the loaded list in place of the built-in one.
		 */
		protected void showItems(List result){
			super.onPostExecute(result);			
			items = result;
			AppItemAdapter adapter = new AppItemAdapter(AppListActivity.this, items);
			// The selected position from the LAYOUT_ID extra is applied again, because the
			// replacement adapter starts without it.
			if (layoutId != -1) adapter.setSelectedPosition(layoutId);
			listView.setAdapter(adapter);
		}
		
		@Override
		protected Object doInBackground( Object[] params ){
			return loadItems((String[]) params);
		}
		@Override
		protected void onPostExecute( Object result ){
			showItems((List) result);
		}
		@Override
		protected void onPreExecute(){
			super.onPreExecute();
		}
	}
	
}
