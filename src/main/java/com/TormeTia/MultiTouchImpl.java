/*
 * Turns pinch and drag gestures into zoom and pan calls on a PanZoomHelper, through a
 * MultiTouchController that treats the whole canvas as one draggable object. onTouch hands events
 * to the controller, which reads the current offset and zoom from getPositionAndScale and reports
 * new values to setPositionAndScale. Offsets are kept in view pixels and converted to fractions of
 * the view's width and height before reaching the helper.
 */
package com.TormeTia;

import android.view.MotionEvent;
import android.view.View;

import com.TormeTia.surface.NotSupportedException;
import com.TormeTia.surface.PanZoomHelper;
import com.TormeTia.util.MultiTouchController;

/**
 * Touch via multi touch controller
 */
class MultiTouchImpl implements MultiTouchController.MultiTouchObjectCanvas<Object>, TouchImpl
{
    // Preserve between instances
    private static final Object DRAGGABLE_OBJECT = new Object(); 
    private final PanZoomHelper mPanZoomHelper;
    private final MultiTouchController<Object> multiTouchController;
    private final View mView;
    /**
     * Last x and y offsets reported by the controller, in pixels, kept so the next report can be
     * turned into a delta.
     */
    private float mPanX;
    private float mPanY;
    
    MultiTouchImpl(View view, PanZoomHelper panZoomHelper) throws NotSupportedException 
    {
        mView = view;
        multiTouchController = new MultiTouchController<Object>(this);
        
        // Callers get NotSupportedException from the constructor when multiTouchSupported is
        // false.
        if(!MultiTouchController.multiTouchSupported) 
        {
            throw new NotSupportedException();
        }
        
        mPanZoomHelper = panZoomHelper;
    }

	@Override
	public Object getDraggableObjectAtPoint(MultiTouchController.PointInfo touchPoint) 
	{
		return DRAGGABLE_OBJECT;
	}

	@Override
	public void getPositionAndScale(Object obj, MultiTouchController.PositionAndScale objPosAndScaleOut) 
	{
        // Scale is read from the helper each time rather than stored here.
        objPosAndScaleOut.set(mPanX, mPanY, true, mPanZoomHelper.getZoom(), false, 0F, 0F, false, 0F);
	}
	
	@Override
	public boolean setPositionAndScale(Object obj, MultiTouchController.PositionAndScale newObjPosAndScale, MultiTouchController.PointInfo touchPoint) 
	{
        final float newPanX = newObjPosAndScale.getXOff();
        final float newPanY = newObjPosAndScale.getYOff();
        final float newZoom = newObjPosAndScale.getScale();

        if(touchPoint.isMultiTouch()) 
        {
            // With more than one finger only zoom is applied, centred on the touch point as a view
            // fraction: a point at (300, 200) in a 600x400 view zooms around (0.5, 0.5).
            mPanZoomHelper.zoom(newZoom, touchPoint.getX() / mView.getWidth(), touchPoint.getY() / mView.getHeight());
        }
        
        else 
        {
            // Pan is old minus new offset as a view fraction: a new x offset 60 px larger than
            // mPanX in a 600 px wide view gives pan(-0.1, ...).
            mPanZoomHelper.pan((mPanX - newPanX) / mView.getWidth(), (mPanY - newPanY) / mView.getHeight());
        }
        
        // Stored in both modes so that a switch from pinch to drag measures its delta from the
        // latest offset.
        mPanX = newPanX;
        mPanY = newPanY;

        return true;
	}

	@Override
	public void selectObject(Object obj, MultiTouchController.PointInfo touchPoint) 
	{
		
	}

	@Override
	public boolean onTouch(MotionEvent event) 
	{
		return multiTouchController.onTouchEvent(event);
	}

	@Override
	public int getHelpTopicId() 
	{
		return R.string.help_topic_multitouch;
	}

	@Override
	public TouchMehod getTouchMethod() 
	{
		return TouchMehod.MULTI;
	}    
}
