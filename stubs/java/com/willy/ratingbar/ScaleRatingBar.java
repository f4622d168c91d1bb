// Stand-in for ScaleRatingBar (com.willy.ratingbar, ome450901/SimpleRatingBar): a row of five stars
// that keeps its rating; a touch sets it to the star under the finger and tells the listener.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ScaleRatingBar extends LinearLayout {
    public interface OnRatingChangeListener {
        void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final int NUM_STARS = 5;
    private float rating;
    private OnRatingChangeListener listener;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The stub reads none of the library's srb_ XML attributes, so there are always five stars
        // with Android's stock star drawables, a step of one and no scale animation on touch.
        for (int i = 0; i < NUM_STARS; i++) addView(new ImageView(context));
        setRating(0);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(NUM_STARS, rating));
        for (int i = 0; i < NUM_STARS; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < Math.round(this.rating)
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) return false;
        float touched = (float) Math.ceil(event.getX() * NUM_STARS / getWidth());
        touched = Math.max(1, Math.min(NUM_STARS, touched));
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) {
            if (touched != rating) {
                setRating(touched);
                if (listener != null) listener.onRatingChange(this, touched, true);
            }
        }
        return true;
    }
}
