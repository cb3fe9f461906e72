/*
 * Shows a text asset rendered from HTML under a title taken from an intent extra, with a back
 * button that acts like the system back action. A background task reads and converts the asset,
 * and the result is put into the content view on the main thread.
 */
package com.obvevan.abclibs.pages;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;

import util.FileReader;
import util.LayoutIds;
import util.ViewIds;

public class HTMLViewerActivity extends AppCompatActivity
{
	private TextView contentView;
	private TextView titleView; 
	private String fileName = "privacy_policy.txt";
	
	private Button backButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.htmlViewer);

		contentView = findViewById(ViewIds.content);
		titleView = findViewById(ViewIds.pageTitle);
		backButton = findViewById(ViewIds.backButton);		
		
		Intent intent = getIntent();
		
		String title = intent.getStringExtra("TITLE");
		
		fileName = intent.getStringExtra("FILENAME");
		
		// Starting the task before the title is set is fine: its result is posted to the main
		// thread and cannot be shown until onCreate returns.
		new HtmlLoadTask().execute(new String[]{""});
		
		// A missing or empty title falls back to 'Content'.
		if ((title == null) || (title.equals(""))) title = "Content";
		titleView.setText(title);
		
		backButton.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v){
					onBackPressed();
				}
			});
	}
	
	private class HtmlLoadTask extends AsyncTask 
	{
		/**
		 * Runs on the worker thread, so both the asset read and the HTML conversion happen there.
		 */
		protected Spanned loadHtml( String... param ){
			InputStream inputStream = null;
            try {
                inputStream = getResources().getAssets().open(fileName);
            }
            catch (IOException e) {
                // the stream stays null when the asset cannot be opened
            }
			return Html.fromHtml(FileReader.readStream(inputStream));			
		}
		
		protected void showHtml(Spanned data){
			super.onPostExecute(data);			
			contentView.setText(data);
		}
		
		@Override
		protected Object doInBackground( Object[] param ){
			return loadHtml((String[]) param);
		}
		@Override
		protected void onPostExecute( Object result ){
			showHtml((Spanned) result);
		}
		@Override
		protected void onPreExecute(){
			super.onPreExecute();
		}
	}
}
