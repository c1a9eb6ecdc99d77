package com.cyneno.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
	
	private static final String COMPRESS_SUFFIX = ".compress";
	
	/**
	 * 图片压缩
	 */
	public static final String compressImage(String srcFile) {
		// Empty paths come back unchanged. Paths already ending in ".compress" also come back
		// unchanged, so a second call does not stack suffixes.
		if (StringUtils.isEmpty(srcFile) || srcFile.endsWith(COMPRESS_SUFFIX)) {
			return srcFile;
		}
		
		Bitmap bitmap = decodeSampledBitmap(srcFile);
		if (null == bitmap) {
			// Null when the path is missing, is a directory or cannot be decoded.
			return null;
		}
		
		File file = new File(srcFile);
		// The output sits beside the source, for example "/a/b.jpg" gives "/a/b.jpg.compress".
		String destFile = file.getAbsolutePath() + COMPRESS_SUFFIX;
		
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(destFile);
			// Quality is kept at 100, so size is cut only by the downsampling in
			// decodeSampledBitmap.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (null != fos) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return destFile;
	}
	
	public static final Bitmap decodeSampledBitmap(String filepath) {
		Bitmap bitmap = null;
		
		if (!StringUtils.isEmpty(filepath)) {
			File file = new File(filepath);
			if (file.exists() && !file.isDirectory()) {
				 // First decode with inJustDecodeBounds=true to check dimensions
		        final BitmapFactory.Options options = new BitmapFactory.Options();
		        // The bounds-only pass fills outWidth and outHeight without allocating pixels.
		        options.inJustDecodeBounds = true;
		        BitmapFactory.decodeFile(filepath, options);

		        // Calculate inSampleSize
		        int reqWidth = 480;
		        int reqHeight = 800;
		        // For a 3000x4000 (w x h) image, the ratios are round(4000/800)=5 and
		        // round(3000/480)=6, so the sample size is 6.
		        options.inSampleSize = calculateSampleSize(options, reqWidth, reqHeight);

		        // Decode bitmap with inSampleSize set
		        options.inJustDecodeBounds = false;
		        bitmap = BitmapFactory.decodeFile(filepath, options);
			}
		}
		
		return bitmap;
	}
	
	private static int calculateSampleSize(BitmapFactory.Options options, 
												int imageWidth, int imageHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Images already within 480x800 decode at full size.
        if (height > imageHeight || width > imageWidth) {

            // Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) height / (float) imageHeight);
            // Rounding can fall below the exact ratio, so the result may exceed the target. For
            // example, a width of 700 gives round(1.46)=1.
            final int widthRatio = Math.round((float) width / (float) imageWidth);

            // Choose the larger ratio as inSampleSize value, so the decoded
            // image fits within the requested height and width.
            inSampleSize = heightRatio >= widthRatio ? heightRatio : widthRatio;
        }

        return inSampleSize;
    }
}
