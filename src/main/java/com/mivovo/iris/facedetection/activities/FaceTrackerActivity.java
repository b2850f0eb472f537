package com.mivovo.iris.facedetection.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.google.android.gms.vision.face.LargestFaceFocusingProcessor;
import com.mivovo.iris.activities.CameraPreviewActivity;
import com.mivovo.iris.databinding.ActivityFaceTrackerBinding;
import com.mivovo.iris.facedetection.SaveFaceImage;
import com.mivovo.iris.utils.SharedPreferencesHelper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Selfie capture for attendance. The front camera runs until a face is found, then one picture is
 * taken, scaled to FT_scaleWidth and saved to filesDir/FT_folderName/FT_fileName, and
 * CameraPreviewActivity is opened with the caller's ClassFrom; the preview's OK or Retry goes back
 * to the caller as a new intent ("Flag" / "RetryFlag").
 * <p>
 * Results: RESULT_CANCELED when the face detector is not operational or the user leaves; when the
 * picture cannot be saved, RESULT_CANCELED with FT_folderName and FT_fileName. The hand-over to the
 * preview sets no result, so the caller gets RESULT_CANCELED without data and does not start the
 * check-in twice.
 */
public class FaceTrackerActivity extends AppCompatActivity implements SaveFaceImage.ISaveImage {

    private ActivityFaceTrackerBinding binding;
    private CameraSource mCameraSource = null;
    private String folderName;
    private String fileName;
    private int scaleWidth;
    private int imageQuality;
    private int classFrom;
    // Set once the picture has been asked for, so later detections take no second one
    private final AtomicBoolean pictureRequested = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFaceTrackerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        folderName = intent.getStringExtra("FT_folderName");
        fileName = intent.getStringExtra("FT_fileName");
        // 0 means no scaling; pictures no wider than this are kept as they are.
        scaleWidth = intent.getIntExtra("FT_scaleWidth", 0);
        // Applies only when FT_fileName ends in .jpg or .jpeg.
        imageQuality = intent.getIntExtra("FT_imageQuality", 100);
        classFrom = intent.getIntExtra("ClassFrom", 0);
        String msg = intent.getStringExtra("msg");
        if (!TextUtils.isEmpty(msg)) {
            binding.tvLearnMore.setText(msg);
        }

        // Only the most prominent face is tracked, without landmarks or classification, to keep
        // detection fast.
        FaceDetector detector = new FaceDetector.Builder(getApplicationContext())
                .setClassificationType(FaceDetector.NO_CLASSIFICATIONS)
                .setLandmarkType(FaceDetector.NO_LANDMARKS)
                .setMode(FaceDetector.FAST_MODE)
                .setProminentFaceOnly(true)
                .build();

        // The detector needs Google Play services' face models; without them (or without a camera,
        // as under Robolectric) it is not operational and no capture is possible.
        if (!detector.isOperational()) {
            // No camera source will own the detector, so it is released here.
            detector.release();
            Toast.makeText(this, "Face detection is not available on this device.", Toast.LENGTH_LONG).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        // Only the largest face reaches FaceTracker; a newly tracked face calls onNewItem.
        detector.setProcessor(new LargestFaceFocusingProcessor(detector, new FaceTracker()));
        mCameraSource = new CameraSource.Builder(getApplicationContext(), detector)
                .setRequestedPreviewSize(640, 480)
                .setFacing(CameraSource.CAMERA_FACING_FRONT)
                .setRequestedFps(30.0f)
                .build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startCameraSource();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only stopped, so onResume can start the same source again.
        binding.preview.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the camera source and, with it, the detector
        binding.preview.release();
    }

    private void startCameraSource() {
        // The source is null after the detector was not operational or the camera failed to start;
        // the activity is finishing then.
        if (mCameraSource == null) return;
        try {
            binding.preview.start(mCameraSource, binding.faceOverlay);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Unable to start the camera.", Toast.LENGTH_LONG).show();
            binding.preview.release();
            mCameraSource = null;
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    // Called from the detector's thread when a face is found
    private void takePicture() {
        // Only the first detection gets through; the flag is never reset, so each activity takes
        // at most one picture.
        if (!pictureRequested.compareAndSet(false, true)) return;
        runOnUiThread(() -> {
            // The activity may have finished or released the camera before this runs on the UI
            // thread.
            if (mCameraSource == null || isFinishing()) return;
            binding.picProgress.setVisibility(View.VISIBLE);
            mCameraSource.takePicture(null, this::onPictureTaken);
        });
    }

    private void onPictureTaken(byte[] data) {
        // Missing or undecodable picture data counts as a failed save.
        Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            imageSaveFailed();
            return;
        }
        if (scaleWidth > 0 && bitmap.getWidth() > scaleWidth) {
            // The aspect ratio is kept: 1280x960 scaled to 640 wide gives 960 * 0.5 = 480 high.
            int scaledHeight = Math.round(bitmap.getHeight() * (scaleWidth / (float) bitmap.getWidth()));
            bitmap = Bitmap.createScaledBitmap(bitmap, scaleWidth, scaledHeight, true);
        }
        // Runs on the thread pool, so it does not queue behind other AsyncTasks on the default
        // serial executor.
        new SaveFaceImage(bitmap, folderName, fileName, this, imageQuality, this)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void imageSaved() {
        binding.picProgress.setVisibility(View.GONE);
        Intent intent = new Intent(this, CameraPreviewActivity.class);
        // CameraPreviewActivity sends OK / Retry back to the screen that ClassFrom names
        intent.putExtra("ClassFrom", classFrom);
        // Finishing here means back from the preview does not return to the camera.
        startActivity(intent);
        finish();
    }

    /**
     * Counts the failed capture ("CaptureCount" caps the retries on the caller's side).
     */
    @Override
    public void imageSaveFailed() {
        binding.picProgress.setVisibility(View.GONE);
        // Adds one to the stored count on every failed capture.
        SharedPreferencesHelper.addPref(this, "CaptureCount", SharedPreferencesHelper.getPrefInt(this, "CaptureCount") + 1);
        Intent intent = new Intent();
        intent.putExtra("FT_folderName", folderName);
        intent.putExtra("FT_fileName", fileName);
        // The caller gets back which folder and file the capture was meant for.
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Follows the most prominent face; its first sighting triggers the picture.
     */
    private class FaceTracker extends Tracker<Face> {
        @Override
        public void onNewItem(int faceId, Face face) {
            // Every new face id calls this; only the first one takes the picture.
            takePicture();
        }
    }
}
