/*
 * Decodes drawable resources into BitmapDrawables with a chosen pixel format, and recycles their
 * bitmaps when they are done with.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import zj.health.patient.R;

public final class BitmapUtils {

	
	public static void recycleDrawable(BitmapDrawable drawable){
		// Skips null drawables, missing bitmaps and bitmaps already recycled, so calling it twice
		// recycles once.
		if(drawable!=null&&drawable.getBitmap()!=null&&!drawable.getBitmap().isRecycled()){
			drawable.getBitmap().recycle();
		}
		
	}
	
	public static BitmapDrawable loadDefaultDrawable(Context context){   
		// ARGB_4444 keeps an alpha channel at 2 bytes per pixel, whereas the RGB_565 used by
		// loadDrawable has none.
		Bitmap bitmap = decodeBitmap(context,
				R.drawable.bitmap_default, Bitmap.Config.ARGB_4444); 
		BitmapDrawable drawable = new BitmapDrawable(context.getResources(),bitmap);
		return drawable;
    	
    }
	
	public static BitmapDrawable loadDrawable(Context context,int resId){   
		Bitmap bitmap = decodeBitmap(context,
				resId, Bitmap.Config.RGB_565);
		BitmapDrawable drawable = new BitmapDrawable(context.getResources(),bitmap);
		return drawable;
	   	
    }
	
	private static Bitmap decodeBitmap(Context context,int resId,Bitmap.Config config){
        BitmapFactory.Options options = new BitmapFactory.Options();  
        options.inPreferredConfig = config; 
	    options.inPurgeable = true;
	    options.inInputShareable = true;
		// If decoding fails, the result is null and the drawable is built without a bitmap.
		return BitmapFactory.decodeStream(context.getResources().openRawResource(resId),null,options);  
	}
}
