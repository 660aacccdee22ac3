// Stand-in for Doodle (cn.hzw.doodle, not served here): a View that shows a background bitmap and records finger strokes.
package cn.hzw.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleShape;
import cn.hzw.doodle.core.IDoodleTouchDetector;

/**
 * The library's DoodleView is a FrameLayout; this stub is a plain View, so it cannot hold child
 * views.
 */
public class DoodleView extends View implements IDoodle {
    private final IDoodleListener listener;
    private IDoodleTouchDetector touchDetector;
    private Bitmap background;
    /** Where the background is drawn: fitted into the view, centred, aspect kept. */
    private final RectF bgRect = new RectF();
    /** Strokes in view coordinates, oldest first; undo() drops the last. */
    private final List<Path> paths = new ArrayList<>();
    private final List<Paint> paints = new ArrayList<>();
    private Path current;
    private IDoodlePen pen = DoodlePen.BRUSH;
    private IDoodleShape shape = DoodleShape.HAND_WRITE;
    private IDoodleColor color = new DoodleColor(Color.RED);
    private float size = 10;
    private boolean editMode;
    private boolean drawableOutside;
    private boolean ready;

    /**
     * The library uses optimizeDrawing to choose how it draws; this stub ignores the argument.
     */
    public DoodleView(Context context, Bitmap bitmap, boolean optimizeDrawing, IDoodleListener listener,
                      IDoodleTouchDetector defaultDetector) {
        super(context);
        this.background = bitmap;
        this.listener = listener;
        this.touchDetector = defaultDetector;
        // Saved layers with CLEAR (the eraser) need a software layer to work everywhere.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setDefaultTouchDetector(IDoodleTouchDetector detector) {
        touchDetector = detector;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    boolean isEditMode() {
        return editMode;
    }

    /** When false, strokes are clipped to the background. */
    public void setIsDrawableOutside(boolean drawableOutside) {
        this.drawableOutside = drawableOutside;
        invalidate();
    }

    /** Swaps the background; strokes stay. */
    public void refreshBackgroundView(Bitmap bitmap) {
        background = bitmap;
        fitBackground();
        invalidate();
    }

    @Override
    public void setPen(IDoodlePen pen) {
        this.pen = pen;
    }

    @Override
    public IDoodlePen getPen() {
        return pen;
    }

    @Override
    public void setShape(IDoodleShape shape) {
        this.shape = shape;
    }

    @Override
    public void setColor(IDoodleColor color) {
        this.color = color;
    }

    @Override
    public IDoodleColor getColor() {
        return color;
    }

    @Override
    public void setSize(float size) {
        this.size = size;
    }

    @Override
    public float getSize() {
        return size;
    }

    @Override
    public void undo() {
        if (!paths.isEmpty()) {
            paths.remove(paths.size() - 1);
            paints.remove(paints.size() - 1);
            current = null;
            invalidate();
        }
    }

    @Override
    public void clear() {
        paths.clear();
        paints.clear();
        current = null;
        invalidate();
    }

    /** Renders background and strokes at the background's own size and hands it to onSaved. */
    @Override
    public void save() {
        if (background == null || bgRect.isEmpty()) {
            return;
        }
        Bitmap out = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(background, 0, 0, null);
        canvas.scale(background.getWidth() / bgRect.width(), background.getHeight() / bgRect.height());
        canvas.translate(-bgRect.left, -bgRect.top);
        drawStrokes(canvas);
        listener.onSaved(this, out, this::invalidate);
    }

    void startStroke(float x, float y) {
        current = new Path();
        current.moveTo(x, y);
        // A tap alone still leaves a dot.
        current.lineTo(x + 0.1f, y);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(size);
        if (pen == DoodlePen.ERASER) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            paint.setColor(color.getColor());
        }
        paths.add(current);
        paints.add(paint);
        invalidate();
    }

    void continueStroke(float x, float y) {
        if (current != null) {
            current.lineTo(x, y);
            invalidate();
        }
    }

    void endStroke() {
        current = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchDetector != null ? touchDetector.onTouchEvent(event) : super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitBackground();
        if (!ready && w > 0 && h > 0) {
            ready = true;
            listener.onReady(this);
        }
    }

    private void fitBackground() {
        if (background == null || getWidth() == 0 || getHeight() == 0) {
            bgRect.setEmpty();
            return;
        }
        float scale = Math.min(getWidth() / (float) background.getWidth(), getHeight() / (float) background.getHeight());
        float w = background.getWidth() * scale;
        float h = background.getHeight() * scale;
        bgRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (background != null) {
            canvas.drawBitmap(background, null, bgRect, null);
        }
        canvas.save();
        if (!drawableOutside) {
            canvas.clipRect(bgRect);
        }
        drawStrokes(canvas);
        canvas.restore();
    }

    /** Strokes go on their own layer so the eraser clears strokes, not the background. */
    private void drawStrokes(Canvas canvas) {
        // The three-argument form also exists below API 21 (minSdk is 19).
        int layer = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
        canvas.restoreToCount(layer);
    }
}
