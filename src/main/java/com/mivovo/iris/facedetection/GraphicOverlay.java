package com.mivovo.iris.facedetection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Transparent view laid over the camera preview (faceOverlay in activity_face_tracker). The preview
 * tells it the size and facing of the camera frames when it starts, and clears it.
 */
public class GraphicOverlay extends View {
    /**
     * These stay zero until the preview calls setCameraInfo; width and height already match the
     * current orientation.
     */
    private int mPreviewWidth;
    private int mPreviewHeight;
    private int mFacing;

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clears what is drawn and redraws.
     */
    public void clear() {
        // postInvalidate works from any thread, not only the UI thread.
        postInvalidate();
    }

    /**
     * Size of the camera preview and the camera facing (CameraSource.CAMERA_FACING_BACK or
     * CAMERA_FACING_FRONT).
     */
    public void setCameraInfo(int previewWidth, int previewHeight, int facing) {
        mPreviewWidth = previewWidth;
        mPreviewHeight = previewHeight;
        mFacing = facing;
        postInvalidate();
    }
}
