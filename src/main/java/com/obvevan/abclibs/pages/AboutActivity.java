/*
 * Shows a title, a version and a list read line by line from a named file, with a button that
 * opens the store page for an application id. All of these come from intent extras. A background
 * task reads the file, and its result is turned into list items and shown on the main thread.
 * Until then, items and listView are unset.
 */
package com.obvevan.abclibs.pages;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import util.AppLauncher;
import util.FileReader;
import util.LayoutIds;
import util.ViewIds;
import applist.AppItem;
import applist.AppItemAdapter;

public class AboutActivity extends AppCompatActivity
{

	private ListView listView;
	private List items;
	private String fileName = "app_info.txt";
	private String appId = "";
	/**
	 * Any value other than -1 is passed to the adapter as the selected position.
	 */
	private int layoutId = -1; 
	
	AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView parent, View view, int position, long id) {

		}
	};			
	
	View.OnClickListener clickListener = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			if (v.getId() == ViewIds.storeButton){
				openStorePage();
			}
		}
	};
	
	private List parseItems(ArrayList data){
		List list = new ArrayList();
		
		// A line starting with '#' becomes a header without that mark: '#Tools' gives header text
		// 'Tools'. An empty line gives a plain item with empty text.
		for(String line : (ArrayList<String>) data){
			AppItem item = new AppItem();
			if ((line.length() > 0) && (line.charAt(0) == '#')){
				item.setHeader(true);
				line = line.substring(1,line.length());
			}else{
				item.setHeader(false);
			}			
			item.setDescription(line);
			item.setColor(0xff8c73ff);
			list.add(item);
		}
		
		return list;
	}
	
	private void showList(){
		listView = findViewById(ViewIds.list);		
		AppItemAdapter adapter = new AppItemAdapter(this,items);
		
		listView.setAdapter(adapter);
		
		if (layoutId != -1) adapter.setSelectedPosition(layoutId);
		adapter.notifyDataSetChanged();
		listView.setOnItemClickListener( itemClickListener );		
	}
	
	private void openStorePage(){
		AppLauncher.openStore(this, appId);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.about);
		
		Intent intent = getIntent();
		
		// getStringExtra returns null when an extra is absent, so this replaces the default file
		// name in every case.
		fileName = intent.getStringExtra("FILENAME");
		appId = intent.getStringExtra("APPLICATION_ID");
		layoutId = intent.getIntExtra("LAYOUT_ID",-1);
		
		String appTitle = intent.getStringExtra("TITLE");
		String appVer = intent.getStringExtra("APPLICATION_VER");
		
		TextView txTitle = findViewById(ViewIds.appTitle);
		TextView txVer = findViewById(ViewIds.appVersion);
		
		if (appTitle.equals("")){
			txTitle.setVisibility(View.GONE);
		}else{
			txTitle.setText( appTitle );
		}
		
		txVer.setText(appVer);
		
		Button btnStorePage = findViewById(ViewIds.storeButton);
		btnStorePage.setOnClickListener( clickListener );
		
		new AppInfoLoadTask().execute(new String[]{""});
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
	}
	
	private class AppInfoLoadTask extends AsyncTask 
	{
		/**
		 * Runs on the worker thread through doInBackground, so only the file read happens off the
		 * main thread.
		 */
		protected ArrayList readItems( String... param ){
			return FileReader.readLines(AboutActivity.this, fileName);			
		}
		
		/**
		 * Runs from onPostExecute on the main thread, which is why it can touch the list view.
		 */
		protected void showItems(ArrayList data){
			super.onPostExecute(data);			
			items = parseItems(data);
			showList();
		}
		
		@Override
		protected Object doInBackground( Object[] param ){
			return readItems((String[]) param);
		}
		@Override
		protected void onPostExecute( Object result ){
			showItems((ArrayList) result);
		}
		@Override
		protected void onPreExecute(){
			super.onPreExecute();
		}
	}
}
