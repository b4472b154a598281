package ph.talrolor.makemeslim.imagecrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Shows a bitmap under a fixed, centred crop frame; the image is dragged and pinched beneath it.
 */
public class ImageCropView extends ImageView {

    /** Gap between the view edge and the frame, in dp. */
    private static final float MARGIN_DP = 16f;

    private final Matrix mMatrix = new Matrix();
    private final RectF mFrame = new RectF();
    private final Paint mShadePaint = new Paint();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector mScaleDetector;
    private Bitmap mBitmap;
    private int mRatioW = 1, mRatioH = 1;
    private boolean mBusy;
    /** Last position of the dragging pointer and its id. */
    private float mLastX, mLastY;
    private int mPointerId = -1;

    public ImageCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mShadePaint.setColor(0x99000000);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                float target = Math.max(coverScale(), scale * detector.getScaleFactor());
                mMatrix.postScale(target / scale, target / scale,
                        detector.getFocusX() - getPaddingLeft(), detector.getFocusY() - getPaddingTop());
                clampAndApply();
                return true;
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        mBitmap = bm;
        super.setImageBitmap(bm);
        fitImage();
    }

    /** The frame gets the ratio w:h and the image is refitted to cover it. */
    public void setAspectRatio(int w, int h) {
        if (w <= 0 || h <= 0) {
            return;
        }
        mRatioW = w;
        mRatioH = h;
        fitImage();
    }

    public Bitmap getViewBitmap() {
        return mBitmap;
    }

    /** True between the first finger down and the last finger up of a gesture. */
    public boolean isBusy() {
        return mBusy;
    }

    /**
     * The 9 values of the image matrix (as Matrix.getValues), mapping bitmap pixels to the view's
     * content area, i.e. [scaleX, skewX, transX, skewY, scaleY, transY, persp0, persp1, persp2].
     */
    public float[] getPositionInfo() {
        float[] values = new float[9];
        mMatrix.getValues(values);
        return values;
    }

    /** Puts back an array from getPositionInfo; null or a wrong length leaves the image as is. */
    public void restorePositionInfo(float[] info) {
        if (info == null || info.length != 9) {
            return;
        }
        mMatrix.setValues(info);
        clampAndApply();
    }

    /** The bitmap pixels under the frame, in the bitmap's resolution; null without a bitmap. */
    public Bitmap getCroppedImage() {
        if (mBitmap == null) {
            return null;
        }
        if (mFrame.isEmpty()) {
            return Bitmap.createBitmap(mBitmap);
        }
        Matrix inverse = new Matrix();
        contentToView().invert(inverse);
        RectF src = new RectF(mFrame);
        inverse.mapRect(src);
        int bw = mBitmap.getWidth();
        int bh = mBitmap.getHeight();
        int x = Math.max(0, Math.min(Math.round(src.left), bw - 1));
        int y = Math.max(0, Math.min(Math.round(src.top), bh - 1));
        int w = Math.max(1, Math.min(Math.round(src.width()), bw - x));
        int h = Math.max(1, Math.min(Math.round(src.height()), bh - y));
        return Bitmap.createBitmap(mBitmap, x, y, w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mFrame.isEmpty()) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, mFrame.top, mShadePaint);
        canvas.drawRect(0, mFrame.bottom, w, h, mShadePaint);
        canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mShadePaint);
        canvas.drawRect(mFrame.right, mFrame.top, w, mFrame.bottom, mShadePaint);
        canvas.drawRect(mFrame, mBorderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null || mFrame.isEmpty()) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mBusy = true;
                startDrag(event, 0);
                break;
            case MotionEvent.ACTION_MOVE: {
                int index = event.findPointerIndex(mPointerId);
                if (index < 0) {
                    break;
                }
                if (!mScaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    mMatrix.postTranslate(event.getX(index) - mLastX, event.getY(index) - mLastY);
                    clampAndApply();
                }
                mLastX = event.getX(index);
                mLastY = event.getY(index);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerId(event.getActionIndex()) == mPointerId) {
                    // The dragging finger left, so another one takes over without a jump.
                    startDrag(event, event.getActionIndex() == 0 ? 1 : 0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mBusy = false;
                mPointerId = -1;
                break;
        }
        return true;
    }

    private void startDrag(MotionEvent event, int index) {
        mPointerId = event.getPointerId(index);
        mLastX = event.getX(index);
        mLastY = event.getY(index);
    }

    /** Sets the frame from the view size and ratio, then scales the image to just cover it, centred. */
    private void fitImage() {
        int vw = getWidth();
        int vh = getHeight();
        if (mBitmap == null || vw <= 0 || vh <= 0) {
            mFrame.setEmpty();
            return;
        }
        float margin = MARGIN_DP * getResources().getDisplayMetrics().density;
        float availW = Math.max(1f, vw - 2 * margin);
        float availH = Math.max(1f, vh - 2 * margin);
        float fw = availW;
        float fh = availW * mRatioH / mRatioW;
        if (fh > availH) {
            fh = availH;
            fw = availH * mRatioW / mRatioH;
        }
        mFrame.set((vw - fw) / 2f, (vh - fh) / 2f, (vw + fw) / 2f, (vh + fh) / 2f);
        float scale = coverScale();
        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate(mFrame.centerX() - getPaddingLeft() - mBitmap.getWidth() * scale / 2f,
                mFrame.centerY() - getPaddingTop() - mBitmap.getHeight() * scale / 2f);
        clampAndApply();
    }

    /** The smallest scale at which the bitmap covers the whole frame. */
    private float coverScale() {
        return Math.max(mFrame.width() / mBitmap.getWidth(), mFrame.height() / mBitmap.getHeight());
    }

    private float currentScale() {
        return getPositionInfo()[Matrix.MSCALE_X];
    }

    /** The image matrix followed by the padding offset, mapping bitmap pixels to view coordinates. */
    private Matrix contentToView() {
        Matrix m = new Matrix(mMatrix);
        m.postTranslate(getPaddingLeft(), getPaddingTop());
        return m;
    }

    /** Keeps the scale at least the cover scale and the frame inside the image, then shows the matrix. */
    private void clampAndApply() {
        if (mBitmap != null && !mFrame.isEmpty()) {
            float scale = currentScale();
            float min = coverScale();
            if (scale < min) {
                mMatrix.postScale(min / scale, min / scale);
            }
            RectF img = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
            contentToView().mapRect(img);
            float dx = 0, dy = 0;
            if (img.left > mFrame.left) {
                dx = mFrame.left - img.left;
            } else if (img.right < mFrame.right) {
                dx = mFrame.right - img.right;
            }
            if (img.top > mFrame.top) {
                dy = mFrame.top - img.top;
            } else if (img.bottom < mFrame.bottom) {
                dy = mFrame.bottom - img.bottom;
            }
            mMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(mMatrix);
        invalidate();
    }
}
