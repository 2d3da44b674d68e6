/*
 * Shows the activity_common_web layout and nothing else; it sets up no views, data or listeners.
 */
package com.zallevex.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zallevex.R;

public class CommonWebActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common_web);
		
	}

	
}
