// Stands in for the CircleProgressView library (at.grabner.circleprogress), which no registry serves:
// a View that draws its progress as an arc over a circular track. The app only inflates it, so the
// progress comes from the layout's android:progress and android:max.
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float progress;
    private final float max;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progress = attrs == null ? 0 : attrs.getAttributeIntValue(ANDROID, "progress", 0);
        max = attrs == null ? 100 : Math.max(1, attrs.getAttributeIntValue(ANDROID, "max", 100));
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawOval(oval, paint);
        paint.setColor(Color.rgb(0x1B, 0x5E, 0x20));
        canvas.drawArc(oval, -90, 360 * Math.min(progress, max) / max, false, paint);
    }
}
