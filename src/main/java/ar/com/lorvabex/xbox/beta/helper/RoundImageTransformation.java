/*
 * Rounds images by passing the pool, the source bitmap, the target size and the chosen color to
 * ImagesHelper.roundImage; the color stays -1 unless the second constructor sets it.
 */
package ar.com.lorvabex.xbox.beta.helper;

import android.content.Context;
import android.graphics.Bitmap;

import com.b.a.e.b.a.c_2;
import com.b.a.e.d.a.d_2;

public class RoundImageTransformation extends d_2 {

	private int color = -1;
	
	private static final String KEY = "RoundedImageTransformations%1$s";
	
    public RoundImageTransformation(Context context) {
        super(context);
    }
    
    public RoundImageTransformation(Context context, int color) {
    	this(context);
    	this.color = color;
    }

    @Override
    protected Bitmap transform(c_2 pool, Bitmap source, int width, int height) {
        return ImagesHelper.roundImage(pool, source, width, height, color);
    }

    @Override
    public String getId() {
        // The id includes the color, so instances with different colors report different ids; the
        // default gives "RoundedImageTransformations-1".
        return String.format(KEY, color);
    }
}
