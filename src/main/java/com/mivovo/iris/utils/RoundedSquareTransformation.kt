/*
 * Crops a Glide-loaded bitmap to a rounded rectangle, then strokes a rounded border in
 * borderColor. transform draws onto a pooled ARGB_8888 bitmap the size of the source, first
 * clipping and drawing the image, then reusing the same Paint and Path for the border.
 */
package com.mivovo.iris.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class RoundedSquareTransformation(private val radius: Float, private val borderSize: Float, private val borderColor: Int) :
    BitmapTransformation() {

    /**
     * The key holds radius, border size and colour, so results with different settings are cached apart.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("RoundedSquareTransformation($radius,$borderSize,$borderColor)".toByteArray())
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val outBitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(outBitmap)
        val paint = Paint()
        paint.isAntiAlias = true

        // Apply the rounded square shape
        val path = Path()
        // The image area is inset by borderSize on every side: with width 100 and borderSize 4 it
        // spans 4 to 96.
        val rect = RectF(borderSize, borderSize, width - borderSize, height - borderSize)
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        canvas.clipPath(path)
        canvas.drawBitmap(toTransform, 1f, 1f, paint)

        // Draw the border
        paint.color = borderColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = borderSize
        // Reset drops the clip rectangle so the stroke traces only the border outline.
        path.reset()
        // A stroke falls half on each side of its path, so this inset puts the outer edge on the
        // bitmap edge: 2 to 98 here, with the stroke covering 0–4 and 96–100.
        val borderRect = RectF(borderSize / 2, borderSize / 2, width - borderSize / 2, height - borderSize / 2)
        path.addRoundRect(borderRect, radius, radius, Path.Direction.CW)
        canvas.drawPath(path, paint)

        return outBitmap
    }
}
