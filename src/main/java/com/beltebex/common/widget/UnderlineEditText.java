/*
 * An edit text that paints its own underline behind the text: a bar in the default color, plus a
 * highlight bar in the accent color. The highlight grows out from the center when focus arrives
 * and shrinks back when focus leaves. onFocusChange runs a 300 ms animation on the
 * "underlineScale" property, and that setter recomputes the highlight's horizontal bounds and
 * redraws. onDrawBackground fills in the vertical bounds and paints both bars before the
 * superclass background. The rectangles are built only once the view has a nonzero width, so each
 * size change rebuilds them and reapplies the current scale.
 */
package com.beltebex.common.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.R;

import com.beltebex.common.extension.DensityKt;

public class UnderlineEditText extends XEditText implements View.OnFocusChangeListener {

    private Paint mUnderlinePaint;
    private RectF mUnderlineDefaultRect;
    private RectF mUnderlineRect;

    private int mUnderlineColor;
    private int mUnderlineColorDefault;
    private int mUnderlineHeight;
    private int mUnderlineMargin;
    /**
     * Fraction of the default bar's width that the highlight covers, from 0 (hidden) to 1 (full
     * width). The animator finds it by the property name, so getUnderlineScale and
     * setUnderlineScale must keep their names.
     */
    private float mUnderlineScale;



    public UnderlineEditText(Context context) {
        this(context, null);
    }

    public UnderlineEditText(Context context, AttributeSet attr) {
        // Falls back to the editTextStyle theme attribute so the usual edit text styling still
        // applies.
        this(context, attr, R.attr.editTextStyle);
    }

    public UnderlineEditText(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        init(context, attr);
    }

    private void init(Context context, AttributeSet attr) {
        TypedArray array = context.obtainStyledAttributes(attr, com.beltebex.common.R.styleable.UnderlineEditText);

        // These defaults apply when the layout omits an attribute; height and margin default to
        // 2dp in pixels.
        mUnderlineColor = array.getColor(com.beltebex.common.R.styleable.UnderlineEditText_underlineColor, 0xffeb4e3d);
        mUnderlineColorDefault = array.getColor(com.beltebex.common.R.styleable.UnderlineEditText_underlineColorDefault, 0xffcdcdcd);
        mUnderlineHeight = array.getDimensionPixelOffset(com.beltebex.common.R.styleable.UnderlineEditText_underlineHeight, DensityKt.getDp2px(2));
        mUnderlineMargin = array.getDimensionPixelOffset(com.beltebex.common.R.styleable.UnderlineEditText_underlineMargin, DensityKt.getDp2px(2));

        array.recycle();


        mUnderlinePaint = new Paint();
        mUnderlinePaint.setColor(mUnderlineColorDefault);
        mUnderlinePaint.setStyle(Paint.Style.FILL);

        // Reserves room below the text so the underline does not overlap it.
        initPadding();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        super.onFocusChange(view, hasFocus);

        // Always animates from one end to the other, not from the current scale, so a focus change
        // in mid-animation makes the highlight jump.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "underlineScale", new float[]{hasFocus ? 0f : 1f, hasFocus ? 1f : 0f});
        objectAnimator.setDuration(300).start();

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initRect();
        // The rebuilt highlight rectangle has no horizontal bounds until the scale is applied
        // again.
        setUnderlineScale(mUnderlineScale);
    }

    @Override
    protected void onDrawBackground(Canvas canvas) {
        if (mUnderlineDefaultRect == null) {
            initRect();
        }

        // Bottom is the view's height in its own coordinates; top sits one underline height above
        // it.
        mUnderlineDefaultRect.bottom = getBottom() - getTop();
        mUnderlineDefaultRect.top = mUnderlineDefaultRect.bottom - mUnderlineHeight;

        canvas.drawRoundRect(mUnderlineDefaultRect, mUnderlineHeight, mUnderlineHeight, mUnderlinePaint);
        if (mUnderlineScale > 0) {
            // The paint is shared, so its color is switched for the highlight and then restored
            // for the next draw of the default bar.
            mUnderlinePaint.setColor(mUnderlineColor);
            mUnderlineRect.bottom = mUnderlineDefaultRect.bottom;
            mUnderlineRect.top = mUnderlineDefaultRect.top;
            canvas.drawRoundRect(mUnderlineRect, mUnderlineHeight, mUnderlineHeight, mUnderlinePaint);
            mUnderlinePaint.setColor(mUnderlineColorDefault);
        }


        super.onDrawBackground(canvas);
    }

    public float getUnderlineScale() {
        return mUnderlineScale;
    }

    public void setUnderlineScale(float underlineScale) {
        mUnderlineScale = underlineScale;
        if (mUnderlineDefaultRect == null) return;
        int width = (int) (mUnderlineDefaultRect.right - mUnderlineDefaultRect.left);
        // shrink the highlighted underline symmetrically around the center
        float offset = ((1 - underlineScale) * width) / 2;
        // For example, a width of 200 and a scale of 0.5 give an offset of 50, so the highlight
        // spans the middle 100 pixels.
        mUnderlineRect.left = mUnderlineDefaultRect.left + offset;
        mUnderlineRect.right = mUnderlineDefaultRect.right - offset;
        invalidate();
    }

    public void setUnderlineColor(int underlineColor) {
        mUnderlineColor = underlineColor;
        invalidate();
    }

    public void setUnderlineColorDefault(int underlineColorDefault) {
        mUnderlineColorDefault = underlineColorDefault;
        mUnderlinePaint.setColor(underlineColorDefault);
        invalidate();
    }

    public int getUnderlineHeight() {
        return mUnderlineHeight;
    }

    public void setUnderlineHeight(int underlineHeight) {
        // Takes the value in dp and converts it, while getUnderlineHeight returns pixels.
        mUnderlineHeight = DensityKt.getDp2px(underlineHeight);
        initPadding();
        initRect();
        setUnderlineScale(mUnderlineScale);
        invalidate();
    }



    private void initRect() {
        // With no width yet, both rectangles stay unset, and setUnderlineScale then only stores
        // the scale.
        if (getWidth() == 0) return;
        mUnderlineRect = new RectF();
        mUnderlineDefaultRect = new RectF();
        mUnderlineDefaultRect.left = mUnderlineMargin;
        // Horizontal bounds are set here, again on each size change. Only top and bottom are refreshed on each draw.
        mUnderlineDefaultRect.right = getRight() - getLeft() - mUnderlineMargin;

    }

    private void initPadding() {
        // Bottom padding only grows, to three times the underline height (a 6 px line gives 18
        // px), and top padding is raised to at least the same value.
        int paddingBottom = mUnderlineHeight * 3;
        if (getPaddingBottom() == 0 || getPaddingBottom() < paddingBottom) {
            setPadding(getPaddingLeft(), Math.max(getPaddingTop(), paddingBottom), getPaddingRight(), paddingBottom);
        }
    }

}
