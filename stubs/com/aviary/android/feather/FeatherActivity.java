/* Stand-in for the Aviary photo editor's activity: returns the picture unedited and finishes at once. */
package com.aviary.android.feather;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Answers RESULT_OK with the "output" Uri as data (the intent data if "output" is absent). The file
 * at that Uri is left as it was.
 */
public class FeatherActivity extends Activity {
	@Override
	@SuppressWarnings("deprecation")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Uri output = getIntent().getParcelableExtra("output");
		if (output == null) {
			output = getIntent().getData();
		}
		setResult(RESULT_OK, new Intent().setData(output));
		finish();
	}
}
