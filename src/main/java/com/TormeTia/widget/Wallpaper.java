/*
 * A live wallpaper whose engine draws a background image stretched to twice the surface width and
 * an icon that turns around the screen centre. drawWallpaper locks the canvas, paints black, the
 * background and the rotated icon, then posts itself again after 40 ms while visible.
 * onSurfaceChanged sets the sizes, centre and icon scale, and setDimensions turns them and the
 * scroll position into the destination rectangle. onOffsetsChanged moves that scroll position as
 * the home screen pages. Hiding the wallpaper, destroying the surface or destroying the engine
 * removes the pending frame.
 */
package com.TormeTia.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.TormeTia.R;

public class Wallpaper extends WallpaperService {

	public Wallpaper() {
	}

	public Engine onCreateEngine() {
		return new WallpaperEngine();
	}

	class WallpaperEngine extends Engine  {

		private final Handler mHandler = new Handler();

		Bitmap mIconBitmap;

		private int mRadius;

		private int centerX;
		private int centerY;

		private float mRotate;
		boolean mVisible;

		SurfaceHolder holder;

		private Rect mWallpaperRect;
		private Rect mWallpaperRectDimensions = new Rect();
		private int mPixels;

		private int wallWidth = 0;
		private int wallHeight = 0;

		float xScale;
		float yScale;

		private float mFloatScale;
		
		Resources res = getResources();

		public final Runnable mDrawWallpaper = new Runnable() {
			public void run() {
				drawWallpaper();
			}
		};

		/**
		 * Field initializers run in order, so res must be declared above these decodes, and
		 * mScaleHeight and mScaleWidth below them read the background's size.
		 */
		private Bitmap mBackgroundBitmap = BitmapFactory.decodeResource(res,
				R.drawable.auroragreen);
		
		Bitmap mSourceIconBitmap = BitmapFactory.decodeResource(res,
				R.drawable.icon);

		int mScaleHeight = mBackgroundBitmap.getHeight();
		int mScaleWidth = mBackgroundBitmap.getWidth();

		private boolean isPortrait;

		WallpaperEngine() {

		}

		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);

			setTouchEventsEnabled(false);

			holder = getSurfaceHolder();

		}

		private void setDimensions() {
			
			// The destination starts at mPixels, which is zero or negative, and spans wallWidth,
			// so the background is stretched to wallWidth by wallHeight and shifted left as the
			// user scrolls.
			mWallpaperRectDimensions.set(mPixels, 0, mPixels + wallWidth,
					wallHeight);
			
			// Ratio of wall size to bitmap size, for example 1440 / 720 = 2.0.
			xScale = (float) wallWidth / mBackgroundBitmap.getWidth();
			yScale = (float) wallHeight / mBackgroundBitmap.getHeight();

		}

		void drawBitmap(Canvas c) {
			c.drawBitmap(mBackgroundBitmap, mWallpaperRect,
					mWallpaperRectDimensions, null);

			c.save();
			// The icon is drawn with its top-left corner mRadius pixels right of the centre and
			// then turned about the centre; restore undoes the rotation before the next frame.
			c.rotate(mRotate, centerX, centerY);
			c.drawBitmap(mIconBitmap, centerX + mRadius, centerY, null);
			c.restore();
			// 0.2 degrees per frame at one frame per 40 ms or more gives a full turn in at least
			// 1800 frames, about 72 seconds.
			mRotate += 0.2F;
		}

		/**
		 * Showing draws at once, which restarts the frame loop; hiding drops the queued frame so
		 * no drawing runs while hidden.
		 */
		public void onVisibilityChanged(boolean visible) {
			mVisible = visible;
			if (visible) {
				drawWallpaper();
			} else {
				mHandler.removeCallbacks(mDrawWallpaper);
			}

		}

		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);

			setDimensions();
		}

		public void onSurfaceChanged(SurfaceHolder holder, int format, int width,
				int height) {
			super.onSurfaceChanged(holder, format, width, height);

			if(width > height){
				isPortrait = false;
			}
			else{
				isPortrait = true;
			}

			
			// Double width gives room to scroll across home screens: a 720 px surface gives
			// wallWidth 1440.
			wallWidth = width * 2;	// hard set this width
			wallHeight = height;
			mRotate = 0;
			centerX = width / 2;
			centerY = height / 2;

			setDimensions();

			// Scale the icon by the same factor that fits the background
			if ((float) mScaleWidth /mScaleHeight<=(float) wallWidth/wallHeight)
			{
				mFloatScale = (float) wallHeight / mScaleHeight;
			}
			else
			{
				mFloatScale = (float) wallWidth / mScaleWidth;
			}

			// The icon is rebuilt from the unscaled source each time, so repeated size changes do
			// not compound the scale.
			mIconBitmap = Bitmap.createScaledBitmap(mSourceIconBitmap,
					(int) (mFloatScale * mSourceIconBitmap.getWidth()),
					(int) (mFloatScale * mSourceIconBitmap.getHeight()), true);

			// Start draw bitmap after the size changed
			drawWallpaper();
		}

		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			mVisible = false;
			mHandler.removeCallbacks(mDrawWallpaper);
		}

		void drawWallpaper() {
			SurfaceHolder holder = getSurfaceHolder();
			Canvas c = null;
			try {
				c = holder.lockCanvas();

				if (c != null) {
					c.save();
					c.drawColor(Color.BLACK);
					drawBitmap(c);
					c.restore();
				}
			} finally {
				// Unlocking in finally posts the canvas even if drawing throws.
				if (c != null) {
					holder.unlockCanvasAndPost(c);
				}
			}
			// The next frame follows while the wallpaper is visible.
			mHandler.removeCallbacks(mDrawWallpaper);
			// Because any queued frame is removed first, extra draws from offset or visibility
			// changes leave only one pending frame instead of starting parallel loops.
			if (mVisible) {
				mHandler.postDelayed(mDrawWallpaper, 40);
			}

		}

		public void onOffsetsChanged(float xOffset, float yOffset,
				float xOffsetStep, float yOffsetStep, int xPixelOffset,
				int yPixelOffset) {

			// Change the x pixel
			mPixels = (int) -((wallWidth / 2) * xOffset);

			// With wallWidth 1440, an xOffset of 0.5 gives mPixels -360 and 1.0 gives -720, which
			// shows the right half of the background.
			setDimensions();

			drawWallpaper();
		}

		public void onDestroy() {
			super.onDestroy();
			mHandler.removeCallbacks(mDrawWallpaper);
		}

	}

}
