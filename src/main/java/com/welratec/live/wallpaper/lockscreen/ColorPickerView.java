/*
 * Draws a full-saturation hue spectrum across the top three quarters and the current colour as a
 * swatch underneath; any touch sets the colour to the hue at the touch's x and redraws.
 */
package com.welratec.live.wallpaper.lockscreen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A hue strip: a touch picks the hue under the finger. It starts from the saved text colour.
 */
public class ColorPickerView extends View {

	private final Paint paint = new Paint();
	private int color;

	public ColorPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		color = PrefsHelper.getColor(context);
	}

	public int getColor() {
		return color;
	}

	/**
	 * Clamping to 0..1 lets touches past either edge still give a hue; for example 0.5 gives hue
	 * 180, pure cyan.
	 */
	private static int hueAt(float fraction) {
		return Color.HSVToColor(new float[] { 360f * Math.max(0f, Math.min(fraction, 1f)), 1f, 1f });
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Integer maths: a view 100 px tall gets a 75 px strip and a 25 px swatch.
		int stripHeight = getHeight() * 3 / 4;
		// One 1-px column per x, each coloured by x divided by the width.
		for (int x = 0; x < getWidth(); x++) {
			paint.setColor(hueAt((float) x / getWidth()));
			canvas.drawRect(x, 0, x + 1, stripHeight, paint);
		}
		paint.setColor(color);
		canvas.drawRect(0, stripHeight, getWidth(), getHeight(), paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every touch action, moves included, repicks, so dragging sweeps through the hues.
		color = hueAt(event.getX() / getWidth());
		invalidate();
		return true;
	}
}
