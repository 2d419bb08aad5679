/*
 * Stand-in for the Android Image Cropper's CropImageView (com.canhub.cropper), whose served
 * releases lack the old API the app calls: shows an image with a square crop window the user
 * drags into place.
 */
package com.canhub.cropper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {

    /** ON draws lines at the crop window's thirds. */
    public enum Guidelines { ON }

    private Bitmap bitmap;
    /** The crop window, in image pixels. */
    private final Rect window = new Rect();
    private Guidelines guidelines;
    private final Paint paint = new Paint();
    /** View pixels per image pixel as last drawn, and the last touch point. */
    private float scale, lastX, lastY;

    public CropImageView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
    }

    /**
     * The window starts as the largest centred square, or the whole image when that square would
     * be smaller than minWidth x minHeight.
     */
    void setImage(Bitmap bitmap, int minWidth, int minHeight, Guidelines guidelines) {
        this.bitmap = bitmap;
        this.guidelines = guidelines;
        int w = bitmap.getWidth(), h = bitmap.getHeight(), side = Math.min(w, h);
        if (side < minWidth || side < minHeight) {
            window.set(0, 0, w, h);
        } else {
            window.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        }
        invalidate();
    }

    Bitmap getCroppedImage() {
        return Bitmap.createBitmap(bitmap, window.left, window.top, window.width(), window.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        float left = (getWidth() - bitmap.getWidth() * scale) / 2, top = (getHeight() - bitmap.getHeight() * scale) / 2;
        canvas.drawBitmap(bitmap, null, new RectF(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale), null);
        RectF w = new RectF(left + window.left * scale, top + window.top * scale, left + window.right * scale, top + window.bottom * scale);
        paint.setStrokeWidth(4);
        canvas.drawRect(w, paint);
        if (guidelines == Guidelines.ON) {
            paint.setStrokeWidth(1);
            for (int i = 1; i < 3; i++) {
                float x = w.left + w.width() * i / 3, y = w.top + w.height() * i / 3;
                canvas.drawLine(x, w.top, x, w.bottom, paint);
                canvas.drawLine(w.left, y, w.right, y, paint);
            }
        }
    }

    /** Dragging moves the window, kept inside the image. */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && bitmap != null && scale > 0) {
            int dx = Math.round((event.getX() - lastX) / scale), dy = Math.round((event.getY() - lastY) / scale);
            window.offset(Math.max(-window.left, Math.min(bitmap.getWidth() - window.right, dx)),
                    Math.max(-window.top, Math.min(bitmap.getHeight() - window.bottom, dy)));
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
