package ph.talrolor.makemeslim.slimtest;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import ph.talrolor.makemeslim.SlimTrimActivity;

/**
 * The face frame over the photo, dragged by one finger. Its bounds, in the shown image's pixels,
 * are kept in SlimTrimActivity's face fields.
 */
public class SingleFingerView extends View {

    private final RectF frame = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX, lastY;

    public SingleFingerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.YELLOW);
    }

    /** The frame starts as a fifth of the width and a quarter of the height, centred near the top. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        frame.set(w * 2 / 5, h / 8, w * 3 / 5, h * 3 / 8);
        keepBounds();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(frame, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return frame.contains(lastX, lastY);
            case MotionEvent.ACTION_MOVE:
                // Moved by the finger's step, kept inside the view.
                float dx = Math.max(-frame.left, Math.min(getWidth() - frame.right, event.getX() - lastX));
                float dy = Math.max(-frame.top, Math.min(getHeight() - frame.bottom, event.getY() - lastY));
                frame.offset(dx, dy);
                lastX = event.getX();
                lastY = event.getY();
                keepBounds();
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void keepBounds() {
        SlimTrimActivity.faceLeft = Math.round(frame.left);
        SlimTrimActivity.faceTop = Math.round(frame.top);
        SlimTrimActivity.faceWidth = Math.round(frame.width());
        SlimTrimActivity.faceHeight = Math.round(frame.height());
        SlimTrimActivity.faceRight = SlimTrimActivity.faceLeft + SlimTrimActivity.faceWidth;
    }
}
