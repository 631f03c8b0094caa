package com.TormeTia;

import android.view.MotionEvent;

/**
 * Make different touch implementations types.
 */
interface TouchImpl {

    /**
     * Values are spelled as they stand; each implementation reports one of them through
     * getTouchMethod().
     */
    enum TouchMehod {
        /** Choose single touch touch method.*/
        SINGLE,
        /** Choose multi touch touch method.*/
        MULTI,
        /** Choose automatic touch method.*/
        AUTO
    }

    /**
     * Handle motion event.
     * @param event the motion event
     * @return true if the event was handled
     */
    boolean onTouch(MotionEvent event);

    /**
     * Get current touch method.
     * @return the current touch method
     */
    TouchMehod getTouchMethod();

    int getHelpTopicId();

}
