/*
 * Shows a per-dialog image in an ImageView, preferring a copy cached at
 * filesDir/dialogid/images/fileName and otherwise saving the supplied bitmap or fetching the url
 * with Glide. The loadImg overloads walk that path one folder at a time, and each miss ends in one
 * of two fallbacks: a SaveImage background task when a bitmap was passed in, or a Glide download
 * that shows the result and then starts SaveImage itself. The directory field is set by loadImg,
 * isImagesaved and getPath and read by saveimgtointernal, so one of them must run before any save.
 * mBitmap is shared by the Glide callback and SaveImage.
 */
package Utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Load_and_save_Image {
    /**
     * Remote address handed to Glide when no usable cached file and no supplied bitmap exist.
     */
    String url;
    /**
     * Name of the per-dialog folder under the app's internal files directory.
     */
    String dialogid;
    ImageView loadInto;
    Context mContext;
    /**
     * Dialog folder, rebuilt by each lookup method and read by saveimgtointernal.
     */
    File directory;
    String fileName;
    /**
     * Bitmap supplied by the caller, or filled in by the Glide callback when that is null; it is
     * what SaveImage writes.
     */
    Bitmap mBitmap;
    String TAG = "Load_and_save_Image";
    /**
     * Set only by loadImg(ImageView); when non-null, SaveImage.onPostExecute calls
     * hideProgressbar.
     */
    private ImageView chatview;

    public Load_and_save_Image(String url, ImageView loadinto, String dialogid, Context mContext, String fileName, Bitmap bitmap) {
        this.url = url;
        this.loadInto = loadinto;
        this.dialogid = dialogid;
        this.mContext = mContext;
        this.fileName = fileName;
        this.mBitmap = bitmap;
    }

    /**
     * Falls through dialog folder, images folder, file and decodable bitmap. Only a cached file
     * that decodes is shown directly; with a supplied bitmap the other branches just save it
     * without setting it on loadInto.
     */
    public void loadImg() {
        directory = new File(mContext.getFilesDir(), dialogid);
        if (isDirectoryExist(directory)) {
            File directory2 = new File(directory.getAbsolutePath(), "images");
            if (isDirectoryExist(directory2)) {
                File f = new File(directory2, fileName);
                if (isFileExist(f)) {
                    // The file is decoded here and decoded again on the next line, so a cached
                    // image is read from storage twice.
                    if (getBitmapfromFile(f) != null) { //mean file exist
                        loadInto.setImageBitmap(getBitmapfromFile(f));
                    } else {
                        if (mBitmap == null) {
                            loadintoGlide(url, loadInto, mContext);
                        } else {
                            new SaveImage().execute();
                        }
                    }
                } else {
                    if (mBitmap == null) {
                        loadintoGlide(url, loadInto, mContext);
                    } else {
                        new SaveImage().execute();
                    }
                }
            } else {
                if (mBitmap == null) {
                    loadintoGlide(url, loadInto, mContext);
                } else {
                    new SaveImage().execute();
                }
            }
        } else {
            // Either way the dialog folder is created with mkdirs; the images subfolder is created
            // later by saveimgtointernal.
            if (!directory.isDirectory() && directory.canWrite()) {
                directory.delete();
                directory.mkdirs();
                if (mBitmap == null) {
                    loadintoGlide(url, loadInto, mContext);
                } else {
                    new SaveImage().execute();
                }
            } else {
                directory.mkdirs();
                if (mBitmap == null) {
                    loadintoGlide(url, loadInto, mContext);
                } else {
                    new SaveImage().execute();
                }
            }
        }
    }

    /**
     * Same lookup as loadImg(), plus progress calls. mContext must be an Activity because the
     * cached-file branch casts it to post the image update to the UI thread; any other Context
     * throws ClassCastException there.
     */
    public void loadImg(ImageView chatview) {
        this.chatview = chatview;
        directory = new File(mContext.getFilesDir(), dialogid);
        if (isDirectoryExist(directory)) {
            File directory2 = new File(directory.getAbsolutePath(), "images");
            if (isDirectoryExist(directory2)) {
                final File f = new File(directory2, fileName);
                if (isFileExist(f)) {
                    if (getBitmapfromFile(f) != null) { //mean bitmap saved
                        // Progress values 50, 90, 95 and 100 mark the lookup, download and display
                        // steps; the progress methods have empty bodies.
                        setprogress(100);
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadInto.setImageBitmap(getBitmapfromFile(f));
                                setvisibilityofprogress();
                            }
                        });
                    } else {
                        if (mBitmap == null) {
                            setprogress(50);
                            loadintoGlide(url, loadInto, mContext);
                        } else {
                            new SaveImage().execute();
                        }
                    }
                } else {
                    if (mBitmap == null) {
                        setprogress(50);
                        loadintoGlide(url, loadInto, mContext);
                    } else {
                        new SaveImage().execute();
                    }
                }
            } else {
                if (mBitmap == null) {
                    setprogress(50);
                    loadintoGlide(url, loadInto, mContext);
                } else {
                    new SaveImage().execute();
                }
            }
        } else {
            if (!directory.isDirectory() && directory.canWrite()) {
                directory.delete();
                directory.mkdirs();
                if (mBitmap == null) {
                    setprogress(50);
                    loadintoGlide(url, loadInto, mContext);
                } else {
                    new SaveImage().execute();
                }
            } else {
                directory.mkdirs();
                if (mBitmap == null) {
                    setprogress(50);
                    loadintoGlide(url, loadInto, mContext);
                } else {
                    new SaveImage().execute();
                }
            }
        }
    }

    /**
     * Returns false for a null file and for a path that does not exist, logging only in the
     * non-null case.
     */
    public boolean isFileExist(File file) {
        if (file != null) {
            if (file.exists()) {
                Log.e(TAG, "isFileExist : true");
                return true;
            }
            Log.e(TAG, "isFileExist : false");
        }
        return false;
    }

    /**
     * Only existence is checked, so a plain file with the folder's name also counts as true.
     */
    public boolean isDirectoryExist(File dir) {
        if (dir != null) {
            if (dir.exists()) {
                Log.e(TAG, "isDirectoryExist : true");
                return true;
            }
            Log.e(TAG, "isDirectoryExist : false");
        }
        return false;
    }

    /**
     * Returns null for a null file, a file BitmapFactory cannot decode, or an OutOfMemoryError
     * while decoding; the Options object is never passed to decodeFile.
     */
    public Bitmap getBitmapfromFile(File f) {
        try {
            if (f != null) {
                BitmapFactory.Options options = new BitmapFactory.Options();

                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                return BitmapFactory.decodeFile(f.getAbsolutePath());
            }
        } catch (OutOfMemoryError e) {
            Log.e(TAG, e.toString());
        }
        return null;
    }

    /**
     * Glide loads asynchronously and calls onResourceReady on the main thread once the bitmap
     * arrives; a failed load never calls it, so nothing is shown or saved in that case.
     */
    public void loadintoGlide(String url, final ImageView iv_img, Context context) {
        try {
            setprogress(90);
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            setprogress(95);
                            // A bitmap already supplied by the caller takes priority over the
                            // downloaded one.
                            if (mBitmap == null)
                                mBitmap = resource;
                            if (mBitmap != null) {
                                setprogress(100);
                                iv_img.setImageBitmap(mBitmap);
                                // The download is saved only after it has been put on the view, so
                                // the next loadImg finds it in the cache.
                                new SaveImage().execute();
                                setvisibilityofprogress();
                            }
                        }
                    });
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    private void setvisibilityofprogress() {
    }

    private void setprogress(int i) {
    }

    private void hideProgressbar() {
    }

    /**
     * Needs directory set by a lookup method first. Recreates the images folder if missing, then
     * writes the bitmap as JPEG at quality 100, replacing any file with the same name.
     */
    public String saveimgtointernal(Bitmap bitmap) {
        try {
            File directory2 = new File(directory, "images");
            if (!directory2.exists()) {
                directory2.mkdirs();
            } else if (!directory2.isDirectory() && directory2.canWrite()) {
                directory2.delete();
                directory2.mkdirs();
            }
            File mypath = new File(directory2.getAbsolutePath(), fileName);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(mypath);
                // Use the compress method on the BitMap object to write image to the OutputStream
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } catch (Exception e) {
                Log.e("Pathh", e.toString());
            } finally {
                try {
                    fos.close();
                } catch (IOException e) {
                    Log.e("Pathh", e.toString());
                }
            }

            // The path is returned even if compress failed inside the inner try; "" is returned
            // only when the outer block throws.
            return mypath.getAbsolutePath();
        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
        }
        return "";
    }

    /**
     * Writes mBitmap off the UI thread and then sends a broadcast with action "count";
     * onPostExecute runs back on the UI thread.
     */
    public class SaveImage extends AsyncTask<Void, Void, Void> {
        String path;

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                if (mBitmap == null) {
                    // An empty path marks that nothing was written; saveimgtointernal is skipped.
                    path = "";
                } else {
                    path = saveimgtointernal(mBitmap);
                }
                if (path != null) {
                    // Sent after every save attempt that does not throw, including the empty-path
                    // case.
                    Intent intent = new Intent("count");
                    mContext.sendBroadcast(intent);
                }
                Log.e(TAG, "path : " + path);
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (chatview != null) {
                hideProgressbar();
            }
        }
    }

    /**
     * Uses the same folder-and-file chain as loadImg. A file only counts as saved if it fully
     * decodes, so a truncated write reads as not saved. Also resets the directory field as a side
     * effect.
     */
    public boolean isImagesaved() {
        directory = new File(mContext.getFilesDir(), dialogid);
        if (isDirectoryExist(directory)) {
            File directory2 = new File(directory.getAbsolutePath(), "images");
            if (isDirectoryExist(directory2)) {
                final File f = new File(directory2, fileName);
                if (isFileExist(f)) {
                    if (getBitmapfromFile(f) != null) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns the cached file's absolute path under the same checks as isImagesaved, or "" when
     * any step fails, so callers must test for an empty string rather than null.
     */
    public String getPath() {
        String path = "";
        directory = new File(mContext.getFilesDir(), dialogid);
        if (isDirectoryExist(directory)) {
            File directory2 = new File(directory.getAbsolutePath(), "images");
            if (isDirectoryExist(directory2)) {
                final File f = new File(directory2, fileName);
                if (isFileExist(f)) {
                    if (getBitmapfromFile(f) != null) {
                        path = f.getAbsolutePath();
                    } else {
                        path = "";
                    }
                } else {
                    path = "";
                }
            } else {
                path = "";
            }
        } else {
            path = "";
        }
        return path;
    }

}
