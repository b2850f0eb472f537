/*
 * Previews the stored attendance image from app-internal storage, mirrored horizontally, and lets
 * the user accept or retake it. The integer extra "ClassFrom" decides where both buttons return: 0
 * goes to HomeLeadingPageActivity, any other value to AttendanceModuleActivity. Accepting sends
 * "Flag" true. Retrying first deletes the stored file and sends "RetryFlag" true. Either path
 * finishes this screen.
 */
package com.mivovo.iris.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.widget.Toast
import com.mivovo.iris.R
import com.mivovo.iris.databinding.ActivityCameraPreviewBinding
import java.io.File

class CameraPreviewActivity : BaseActivity() {

    private lateinit var binding: ActivityCameraPreviewBinding
    private var classFrom = 0
    private lateinit var root: String
    private val imagePathName = "attendance_image.png"
    private var imgFile: File? = null

    interface IFinalSaveImage {
        fun saveFinalImageAndSubmit()
    }

    /**
     * Mirrors left to right: the x scale of -1 maps a pixel at column 0 to column width-1, and
     * createBitmap builds the result with filtering on.
     */
    private fun flip(src: Bitmap): Bitmap {
        // create new matrix for transformation
        val matrix: Matrix = Matrix()
        matrix.preScale(-1.0f, 1.0f)

        // return transformed image
        return Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        classFrom = intent.getIntExtra("ClassFrom",0)

        root = filesDir.absolutePath
        // This is the same path the retry handler deletes, so both must stay in step if the folder
        // or file name changes.
        imgFile = File("${root}/attendance/${imagePathName}")

        if (imgFile!!.exists()) {
            val myBitmap: Bitmap = BitmapFactory.decodeFile(imgFile!!.absolutePath)
            binding.ivCaptureImage.setImageBitmap(flip(myBitmap))
        } else {
            Toast.makeText(this, "No Image Found. Please try again", Toast.LENGTH_SHORT).show()
        }

        binding.btnOK.setOnClickListener {
            val i: Intent

            if(classFrom == 0) {
                i = Intent(this, HomeLeadingPageActivity ::class.java)
            } else {
                i = Intent(this, AttendanceModuleActivity::class.java)
            }
            i.putExtra("Flag", true)
            startActivity(i)
            finish()
        }

        binding.btnRetry.setOnClickListener{
            val capturedFile = File("${filesDir.absolutePath}/attendance/${imagePathName}")
            if (capturedFile.exists()) {
                // Deleted before navigating so the preview path no longer holds the rejected
                // image.
                capturedFile.delete()
            }

            val i: Intent

            if(classFrom == 0) {
                i = Intent(this, HomeLeadingPageActivity ::class.java)
            } else {
                i = Intent(this, AttendanceModuleActivity::class.java)
            }
            i.putExtra("msg", "")
            i.putExtra("RetryFlag", true)
            startActivity(i)
            finish()
        }
    }



    override fun reloadOnConnectionFailure() {
    }

    override fun onBackPressed() {
        super.onBackPressed()
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }

}
