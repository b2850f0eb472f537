package com.mivovo.iris.facedetection;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.CameraSource;

import java.io.IOException;

/**
 * Shows the frames of a CameraSource (preview in activity_face_tracker). It owns a SurfaceView
 * for the frames; the GraphicOverlay declared inside it in the layout is laid out over the same
 * area. The camera starts once both start() has been called and the surface exists.
 */
public class CameraSourcePreview extends ViewGroup {
    private static final String TAG = "CameraSourcePreview";

    private final SurfaceView mSurfaceView;
    private boolean mStartRequested;
    private boolean mSurfaceAvailable;
    private CameraSource mCameraSource;
    private GraphicOverlay mOverlay;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStartRequested = false;
        mSurfaceAvailable = false;

        mSurfaceView = new SurfaceView(context);
        // The callback keeps mSurfaceAvailable in step with the surface; the camera cannot start
        // until surfaceCreated has run.
        mSurfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(mSurfaceView);
    }

    /**
     * Starts showing the camera's frames, with graphics drawn on the given overlay. A null source
     * stops the current one. Needs the CAMERA permission.
     */
    public void start(CameraSource cameraSource, GraphicOverlay overlay) throws IOException {
        // A null source stops the old one and then takes its place, so nothing is started.
        if (cameraSource == null) {
            stop();
        }

        mOverlay = overlay;
        mCameraSource = cameraSource;

        if (mCameraSource != null) {
            // The request is remembered, so if the surface does not exist yet, surfaceCreated or
            // onLayout starts the camera later.
            mStartRequested = true;
            startIfReady();
        }
    }

    /**
     * Stops the camera; start() can be called again.
     */
    public void stop() {
        if (mCameraSource != null) {
            mCameraSource.stop();
        }
    }

    /**
     * Stops the camera and frees it; the source cannot be started again.
     */
    public void release() {
        if (mCameraSource != null) {
            mCameraSource.release();
            mCameraSource = null;
        }
    }

    /**
     * Starts only when a start was requested and the surface exists. Clearing the request
     * afterwards keeps later layouts from starting the camera twice.
     */
    private void startIfReady() throws IOException {
        if (mStartRequested && mSurfaceAvailable) {
            mCameraSource.start(mSurfaceView.getHolder());
            if (mOverlay != null) {
                Size size = mCameraSource.getPreviewSize();
                // With a 640x480 preview, min is 480 and max is 640, so in portrait the overlay is
                // told 480 wide by 640 high.
                int min = Math.min(size.getWidth(), size.getHeight());
                int max = Math.max(size.getWidth(), size.getHeight());
                if (isPortraitMode()) {
                    // The preview size is reported in landscape; in portrait the sides swap.
                    mOverlay.setCameraInfo(min, max, mCameraSource.getCameraFacing());
                } else {
                    mOverlay.setCameraInfo(max, min, mCameraSource.getCameraFacing());
                }
                mOverlay.clear();
            }
            // If start throws, the request stays set, so the next surfaceCreated or onLayout tries
            // again.
            mStartRequested = false;
        }
    }

    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            mSurfaceAvailable = true;
            try {
                startIfReady();
            } catch (SecurityException se) {
                Log.e(TAG, "Do not have permission to start the camera", se);
            } catch (IOException e) {
                Log.e(TAG, "Could not start camera source.", e);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surface) {
            // Once the surface is gone, a start waits for the next surfaceCreated.
            mSurfaceAvailable = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }

    /**
     * Every child (the surface and the overlay) fills this view.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        // Each child is measured and placed at exactly this view's size, so overlay coordinates
        // line up with the frames.
        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            child.layout(0, 0, width, height);
        }

        try {
            // Layout gives another chance to start a requested camera.
            startIfReady();
        } catch (SecurityException se) {
            Log.e(TAG, "Do not have permission to start the camera", se);
        } catch (IOException e) {
            Log.e(TAG, "Could not start camera source.", e);
        }
    }

    private boolean isPortraitMode() {
        int orientation = getContext().getResources().getConfiguration().orientation;
        // Square and undefined orientations count as portrait.
        return orientation != Configuration.ORIENTATION_LANDSCAPE;
    }
}
