package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * Stand-in for MagicIndicator's TriangularPagerIndicator: a line along the bottom with a small
 * triangle pointing up at the centre of the selected title, sliding as the pager scrolls.
 */
public class TriangularPagerIndicator extends TitleFollowingIndicator {

    private int mLineColor;
    private int mLineHeight;
    /**
     * The triangle size is fixed here at 14 by 8 dp; MagicIndicator's class also lets it be set.
     */
    private final int mTriangleWidth;
    private final int mTriangleHeight;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public TriangularPagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mTriangleWidth = (int) (14 * density + 0.5f);
        mTriangleHeight = (int) (8 * density + 0.5f);
    }

    public void setLineColor(int lineColor) {
        mLineColor = lineColor;
        invalidate();
    }

    public void setLineHeight(int lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mTitleViews.size();
        if (count == 0) return;
        int current = current();
        int next = Math.min(current + 1, count - 1);
        View a = mTitleViews.get(current);
        View b = mTitleViews.get(next);
        float centreA = a.getLeft() + a.getWidth() / 2f;
        float centreB = b.getLeft() + b.getWidth() / 2f;
        float centre = centreA + (centreB - centreA) * mOffset;
        float lineTop = getHeight() - mLineHeight;

        mPaint.setColor(mLineColor);
        if (mLineHeight > 0) canvas.drawRect(0, lineTop, getWidth(), getHeight(), mPaint);
        mPath.reset();
        mPath.moveTo(centre - mTriangleWidth / 2f, lineTop);
        mPath.lineTo(centre + mTriangleWidth / 2f, lineTop);
        mPath.lineTo(centre, lineTop - mTriangleHeight);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
