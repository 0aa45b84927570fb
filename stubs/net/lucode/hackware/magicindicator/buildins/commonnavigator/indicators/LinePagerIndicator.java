package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

/**
 * Stand-in for MagicIndicator's LinePagerIndicator: a line under the selected title, as wide as
 * the title (MODE_MATCH_EDGE) or as its text (MODE_WRAP_CONTENT), sliding to the next title as
 * the pager scrolls (its left and right ends moved by the start and end interpolators).
 */
public class LinePagerIndicator extends TitleFollowingIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mRoundRadius;
    private int mColor;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    /** The app gives one colour. */
    public void setColors(Integer... colors) {
        // Only the first colour is used in this stub. MagicIndicator's LinePagerIndicator instead
        // blends from one listed colour to the next as the pager scrolls between pages.
        mColor = colors[0];
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    /**
     * This setter and setEndInterpolator store a null interpolator as given in this stub.
     * MagicIndicator replaces null with a LinearInterpolator.
     */
    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator;
    }

    private float left(View title) {
        if (mMode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView text = (TextView) title;
            float width = text.getPaint().measureText(text.getText().toString());
            return title.getLeft() + (title.getWidth() - width) / 2;
        }
        return title.getLeft();
    }

    private float right(View title) {
        if (mMode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView text = (TextView) title;
            float width = text.getPaint().measureText(text.getText().toString());
            return title.getLeft() + (title.getWidth() + width) / 2;
        }
        return title.getRight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mTitleViews.size();
        if (count == 0) return;
        int current = current();
        int next = Math.min(current + 1, count - 1);
        View a = mTitleViews.get(current);
        View b = mTitleViews.get(next);
        float l = left(a) + (left(b) - left(a)) * mStartInterpolator.getInterpolation(mOffset);
        float r = right(a) + (right(b) - right(a)) * mEndInterpolator.getInterpolation(mOffset);
        mPaint.setColor(mColor);
        mRect.set(l, getHeight() - mLineHeight, r, getHeight());
        canvas.drawRoundRect(mRect, mRoundRadius, mRoundRadius, mPaint);
    }
}
