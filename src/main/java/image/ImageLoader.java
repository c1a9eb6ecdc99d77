package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.LruCache;
import android.widget.ImageView;

import com.cyneno.common.CommonUtils;
import com.cyneno.common.FileUtils;
import com.cyneno.common.Logger;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images into views on worker threads: http(s) URLs (kept in the disk cache), local files
 * ("file:" URLs or plain paths) and gallery thumbnails ("thumb://" plus the image id). Decoded
 * bitmaps stay in a memory cache, which the gallery also uses through get and put.
 */
public class ImageLoader
{
	private static final String TAG = "ImageLoader";

	private static final int connectTimeout = 20000;

	/**
	 * Larger images are decoded at a power-of-two fraction of their size, under this many pixels a
	 * side.
	 */
	private static final int MAX_SIDE = 1024;

	private static ImageLoader instance = new ImageLoader();

	private LruCache<String, Bitmap> memoryCache;

	private ExecutorService executor = Executors.newFixedThreadPool(3);

	private Handler handler = new Handler(Looper.getMainLooper());

	private Context context;

	private File diskCacheDir;

	/**
	 * The url each view was last asked to show.
	 */
	private Map<ImageView, String> requests = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());

	private ImageLoader()
	{
		// An eighth of the heap, counted in bytes.
		memoryCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8))
		{
			@Override
			protected int sizeOf(String key, Bitmap bitmap)
			{
				return bitmap.getByteCount();
			}
		};
	}

	public static ImageLoader getInstance()
	{
		return instance;
	}

	/**
	 * The context reads gallery thumbnails; downloads go to the disk cache folder.
	 */
	public void init(Context context, File diskCacheDir)
	{
		this.context = context;
		this.diskCacheDir = diskCacheDir;
		diskCacheDir.mkdirs();
	}

	public Bitmap get(String key)
	{
		return memoryCache.get(key);
	}

	public void put(String key, Bitmap bitmap)
	{
		memoryCache.put(key, bitmap);
	}

	public void displayImage(String url, ImageView view)
	{
		displayImage(url, view, null);
	}

	/**
	 * A recycled view shows only the image asked for last.
	 */
	public void displayImage(final String url, final ImageView view, final ImageLoadingListener listener)
	{
		if (listener != null)
		{
			listener.onLoadingStarted();
		}
		requests.put(view, url);
		Bitmap cached = url == null ? null : memoryCache.get(url);
		if (cached != null)
		{
			view.setImageBitmap(cached);
			if (listener != null)
			{
				listener.onLoadingComplete();
			}
			return;
		}
		executor.execute(new Runnable()
		{
			@Override
			public void run()
			{
				final Bitmap bitmap = load(url);
				if (bitmap != null)
				{
					memoryCache.put(url, bitmap);
				}
				handler.post(new Runnable()
				{
					@Override
					public void run()
					{
						deliver(url, view, bitmap, listener);
					}
				});
			}
		});
	}

	private void deliver(String url, ImageView view, Bitmap bitmap, ImageLoadingListener listener)
	{
		if (url != requests.get(view))
		{
			if (listener != null)
			{
				listener.onLoadingCancelled();
			}
		} else if (bitmap != null)
		{
			view.setImageBitmap(bitmap);
			if (listener != null)
			{
				listener.onLoadingComplete();
			}
		} else if (listener != null)
		{
			listener.onLoadingFailed(null);
		}
	}

	/**
	 * Null when the image cannot be had.
	 */
	private Bitmap load(String url)
	{
		if (url == null || url.length() == 0)
		{
			return null;
		}
		try {
			if (url.startsWith("thumb://"))
			{
				return context == null ? null : MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(),
						Long.parseLong(url.substring("thumb://".length())), MediaStore.Images.Thumbnails.MINI_KIND, null);
			}
			if (url.startsWith("http://") || url.startsWith("https://"))
			{
				return decodeFile(download(url));
			}
			// A local path may carry the server's thumbnail suffix, which is no part of the file name.
			String path = url.startsWith("file:") ? url.substring("file:".length()) : url;
			int query = path.indexOf('?');
			return decodeFile(query < 0 ? path : path.substring(0, query));
		} catch (Exception e) {
			Logger.warn(TAG, "load failed: " + url + " " + e);
			return null;
		}
	}

	/**
	 * Fetches the url into the disk cache, once, and gives the cached file's path.
	 */
	private String download(String url) throws IOException
	{
		File dir = diskCacheDir != null ? diskCacheDir : new File(System.getProperty("java.io.tmpdir"));
		File file = new File(dir, CommonUtils.md5(url));
		if (file.exists())
		{
			return file.getAbsolutePath();
		}
		File temp = new File(file.getAbsolutePath() + "." + Thread.currentThread().getId() + ".temp");
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		InputStream is = null;
		FileOutputStream os = null;
		try {
			conn.setConnectTimeout(connectTimeout);
			conn.setReadTimeout(connectTimeout);
			is = conn.getInputStream();
			os = new FileOutputStream(temp);
			byte[] buff = new byte[2048];
			int count;
			while ((count = is.read(buff)) > 0)
			{
				os.write(buff, 0, count);
			}
		} finally {
			CommonUtils.closeQuietly(is);
			CommonUtils.closeQuietly(os);
			CommonUtils.disconnect(conn);
		}
		FileUtils.renameFile(temp, file);
		return file.getAbsolutePath();
	}

	private Bitmap decodeFile(String path)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		while (options.outWidth / sample > MAX_SIDE || options.outHeight / sample > MAX_SIDE)
		{
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}
}
