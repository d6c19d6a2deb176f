package com.valtevo.ghana.retailerapp.rtpadapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Number grid of the 5/90 self-pick screen (LottoSelfPick): one ImageView per number, position p
 * showing number p+1. The screens keep a number's selection in its cell's background colour
 * (BLUE chosen or banker, RED against, 0 or TRANSPARENT free) and clear every colour by installing
 * a new adapter, so a new adapter starts with no cell coloured.
 */
public class spImageAdapter extends BaseAdapter {
    private Context context;
    private int count;
    private int cellHeight;
    /**
     * Background colour of each position as last set on its cell. A recycled cell takes the colour
     * of the position it is bound to, so a colour never moves to another number when the grid
     * scrolls.
     */
    private int[] cellColors;

    public spImageAdapter(Context context) {
        this(context, 90, 32);
    }

    /**
     * count numbers, 1 to count, in cells cellHeightDp high.
     */
    protected spImageAdapter(Context context, int count, int cellHeightDp) {
        this.context = context;
        this.count = count;
        this.cellHeight = (int) (cellHeightDp * context.getResources().getDisplayMetrics().density);
        this.cellColors = new int[count];
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        return position + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NumberCell cell;
        if (convertView == null) {
            cell = new NumberCell(context);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellHeight));
            cell.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            cell = (NumberCell) convertView;
        }
        cell.position = position;
        cell.setImageDrawable(new NumberDrawable(String.valueOf(position + 1)));
        cell.setBackgroundColor(cellColors[position]);
        return cell;
    }

    /**
     * A grid cell that records every background colour set on it for the position it shows.
     */
    private class NumberCell extends ImageView {
        int position = -1;

        NumberCell(Context context) {
            super(context);
        }

        @Override
        public void setBackgroundColor(int color) {
            if (position >= 0) {
                cellColors[position] = color;
            }
            super.setBackgroundColor(color);
        }
    }

    /**
     * Draws a number centred in its bounds, the text half as high as the smaller side.
     */
    private static class NumberDrawable extends Drawable {
        private final String number;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        NumberDrawable(String number) {
            this.number = number;
            paint.setColor(Color.BLACK);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            paint.setTextSize(Math.min(bounds.width(), bounds.height()) / 2f);
            float baseline = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(number, bounds.exactCenterX(), baseline, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
