/*
 * A content provider that exposes one fixed file. Whatever URI it is handed, openFile opens
 * Const.IMAGE_CAPTURED in the app's files directory with the caller's mode, so a camera given
 * CONTENT_URI writes its picture there. Query, insert, delete and update do nothing.
 */
package bradavio.calendermain;

import Utility.Const;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Hands the camera (BaseActivity.OpenCamera) the app's file Const.IMAGE_CAPTURED in its files dir
 * to write the picture into.
 */
public class MyFileContentProvider extends ContentProvider {
    public static final Uri CONTENT_URI = Uri.parse("content://bradavio.calendermain.fileprovider/" + Const.IMAGE_CAPTURED);

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The uri argument is ignored, so any path under this authority opens the same file;
        // parseMode turns "w" into write-only with create and truncate.
        File file = new File(getContext().getFilesDir(), Const.IMAGE_CAPTURED);
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
