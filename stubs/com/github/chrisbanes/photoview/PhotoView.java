/* Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served): an ImageView that draws its
 * drawable through a base matrix (from the scale type) followed by a supplementary matrix, keeps the
 * image against the view's edges, lets the user drag and pinch it (never below the minimum scale), and
 * reports single taps on the drawn image or outside it. */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private static final float MAXIMUM_SCALE = 3.0f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    /** The scale type the base matrix follows; the ImageView itself always draws with MATRIX. */
    private ScaleType scaleType;
    private float minimumScale = 1.0f;
    private OnPhotoTapListener photoTapListener;
    private OnOutsidePhotoTapListener outsidePhotoTapListener;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (scaleType == null) {
            scaleType = ScaleType.FIT_CENTER;
        }
        super.setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                suppMatrix.postTranslate(-distanceX, -distanceY);
                checkAndApplyMatrix();
                return true;
            }
        });
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getSuppScale();
                float target = Math.max(minimumScale, Math.min(MAXIMUM_SCALE, scale * detector.getScaleFactor()));
                float factor = target / scale;
                suppMatrix.postScale(factor, factor,
                        detector.getFocusX() - getPaddingLeft(), detector.getFocusY() - getPaddingTop());
                checkAndApplyMatrix();
                return true;
            }
        });
    }

    public void setMinimumScale(float minimumScale) {
        this.minimumScale = minimumScale;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.photoTapListener = listener;
    }

    public void setOnOutsidePhotoTapListener(OnOutsidePhotoTapListener listener) {
        this.outsidePhotoTapListener = listener;
    }

    /** Copies the supplementary matrix (the user's zoom and pan over the base fit) into {@code matrix}. */
    public void getSuppMatrix(Matrix matrix) {
        matrix.set(suppMatrix);
    }

    /** Replaces the supplementary matrix; the image is then moved back against the view's edges. */
    public void setSuppMatrix(Matrix matrix) {
        if (matrix == null) {
            return;
        }
        suppMatrix.set(matrix);
        checkAndApplyMatrix();
    }

    @Override
    public ScaleType getScaleType() {
        return scaleType;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Also called from ImageView's constructor, before this class's fields are set up.
        if (scaleType == null || scaleType == ScaleType.MATRIX) {
            return;
        }
        this.scaleType = scaleType;
        if (suppMatrix != null) {
            update();
        }
    }

    /** setImageBitmap and AppCompat's setImageResource come through here too. */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (suppMatrix != null) {
            update();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        update();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /** Lets a pager take the drag once the image has no more to show in that direction. */
    @Override
    public boolean canScrollHorizontally(int direction) {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return false;
        }
        return direction < 0 ? rect.left < getPaddingLeft() - 0.5f : rect.right > getWidth() - getPaddingRight() + 0.5f;
    }

    private void onTap(float x, float y) {
        RectF rect = getDisplayRect();
        if (rect != null && rect.contains(x, y)) {
            if (photoTapListener != null) {
                photoTapListener.onPhotoTap(this, (x - rect.left) / rect.width(), (y - rect.top) / rect.height());
            }
        } else if (outsidePhotoTapListener != null) {
            outsidePhotoTapListener.onOutsidePhotoTap(this);
        }
    }

    /** The drawn image's bounds in view coordinates, or null with no sized drawable. */
    private RectF getDisplayRect() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        drawMatrix.mapRect(displayRect);
        displayRect.offset(getPaddingLeft(), getPaddingTop());
        return displayRect;
    }

    private float getSuppScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /** A new drawable, size or scale type: fits the image again and drops the user's zoom and pan. */
    private void update() {
        baseMatrix.reset();
        suppMatrix.reset();
        Drawable drawable = getDrawable();
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            float width = drawable.getIntrinsicWidth();
            float height = drawable.getIntrinsicHeight();
            float scale;
            switch (scaleType) {
                case CENTER:
                    baseMatrix.postTranslate((viewWidth - width) / 2f, (viewHeight - height) / 2f);
                    break;
                case CENTER_CROP:
                    scale = Math.max(viewWidth / width, viewHeight / height);
                    baseMatrix.postScale(scale, scale);
                    baseMatrix.postTranslate((viewWidth - width * scale) / 2f, (viewHeight - height * scale) / 2f);
                    break;
                case CENTER_INSIDE:
                    scale = Math.min(1.0f, Math.min(viewWidth / width, viewHeight / height));
                    baseMatrix.postScale(scale, scale);
                    baseMatrix.postTranslate((viewWidth - width * scale) / 2f, (viewHeight - height * scale) / 2f);
                    break;
                default:
                    baseMatrix.setRectToRect(new RectF(0, 0, width, height), new RectF(0, 0, viewWidth, viewHeight),
                            scaleType == ScaleType.FIT_START ? Matrix.ScaleToFit.START
                                    : scaleType == ScaleType.FIT_END ? Matrix.ScaleToFit.END
                                    : scaleType == ScaleType.FIT_XY ? Matrix.ScaleToFit.FILL
                                    : Matrix.ScaleToFit.CENTER);
                    break;
            }
        }
        checkAndApplyMatrix();
    }

    /**
     * Moves the image so that, along each axis, it is centred when it is smaller than the view and
     * otherwise leaves no gap at either edge; then draws with base x supplementary.
     */
    private void checkAndApplyMatrix() {
        RectF rect = getDisplayRect();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float viewWidth = getWidth() - left - getPaddingRight();
        float viewHeight = getHeight() - top - getPaddingBottom();
        if (rect != null && viewWidth > 0 && viewHeight > 0) {
            float dx = 0;
            float dy = 0;
            if (rect.width() <= viewWidth) {
                dx = left + (viewWidth - rect.width()) / 2f - rect.left;
            } else if (rect.left > left) {
                dx = left - rect.left;
            } else if (rect.right < left + viewWidth) {
                dx = left + viewWidth - rect.right;
            }
            if (rect.height() <= viewHeight) {
                dy = top + (viewHeight - rect.height()) / 2f - rect.top;
            } else if (rect.top > top) {
                dy = top - rect.top;
            } else if (rect.bottom < top + viewHeight) {
                dy = top + viewHeight - rect.bottom;
            }
            suppMatrix.postTranslate(dx, dy);
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }
}
