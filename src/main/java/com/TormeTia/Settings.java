/*
 * Holds the preference key names shared across the app and a static handle to the default
 * SharedPreferences. init must run before getPreferences, which otherwise returns null. init also
 * writes six keys back with their current values or defaults, so later reads find each of them
 * present.
 */
package com.TormeTia;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public class Settings {
	/**
	 * Set only by init and null until it runs.
	 */
	static SharedPreferences mSharedPreferences;
	
	public static final String CANVAS_SIZE_PORT = "canvas_size_port";
	public static final String CANVAS_SIZE_LAND = "canvas_size_land";
	public static final String ORIENTATION_LOCK = "orientation_lock";
	public static final String BRUSH_SELECTED = "brush_selected";
	public static final String BRUSH_STYLE = "brush_style";
	public static final String FIRST_RUN = "first_run_promo2";
	public static final String LAST_BRUSH_SIZE = "last_brush_size";
	public static final String ZOOM_METHOD = "zoom_method";
	public static final String SHAKE_TO_ERASE = "shake_to_erase";
	
	public static final String UNDO_REDO_VOLUME = "undo_redo_volume";
	public static final boolean UNDO_REDO_BOOL = false;
	
	public static void init(Context ctx){
		Log.d("Sketch n Draw", "Settings class initialized");
		mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(ctx);
		// Write defaults for any values not stored yet
		SharedPreferences.Editor ed = mSharedPreferences.edit();
		// Each line writes back the stored value, or the default when the key is absent, so
		// existing choices survive; a fresh install gets empty canvas sizes, "PORT" orientation
		// and zero for the three brush fields.
		ed.putString(CANVAS_SIZE_PORT, mSharedPreferences.getString(CANVAS_SIZE_PORT, ""));
		ed.putString(CANVAS_SIZE_LAND, mSharedPreferences.getString(CANVAS_SIZE_LAND, ""));
		ed.putString(ORIENTATION_LOCK, mSharedPreferences.getString(ORIENTATION_LOCK, "PORT"));
		ed.putInt(BRUSH_SELECTED, mSharedPreferences.getInt(BRUSH_SELECTED, 0));
		ed.putInt(BRUSH_STYLE, mSharedPreferences.getInt(BRUSH_STYLE, 0));
		ed.putInt(LAST_BRUSH_SIZE, mSharedPreferences.getInt(LAST_BRUSH_SIZE, 0));
		// commit writes synchronously, so reads made right after init returns already see the
		// defaults.
		ed.commit();

	}
	
	
	public static SharedPreferences getPreferences(){
		return mSharedPreferences;
	}
	
	
	
}
