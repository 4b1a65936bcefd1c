/*
 * Resolves a content, file or document URI to a file-system path, and starts an image picker.
 * getPathFromUri picks a strategy by API level and URI authority. It either builds the path
 * directly or queries the _data column through getPathFromContentUri or getDataColumn. Unknown
 * document authorities, unsupported media types and failed lookups yield null.
 */
package com.pelvofen.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.content.CursorLoader;

import com.pelvofen.tools.R;

@SuppressLint("NewApi") 
public class PickUtils {


    public static String getPathFromUri(Context context,Uri uri) {
        String filePath = null;   
        boolean isKitKat = VersionUtils.isKitKatOrLater();
        // On KitKat and later, URIs that are not document URIs go through the plain content query.
        if (isKitKat && !DocumentsContract.isDocumentUri(context, uri)) {
            filePath = getPathFromContentUri(context, uri);
        } else if (isKitKat) {
            // DocumentProvider
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // Document ids look like "primary:DCIM/a.jpg", which maps to the external storage
                // directory plus "/DCIM/a.jpg". Volumes other than primary leave the path null.
                String[] ids = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(ids[0])) {
                    filePath = Environment.getExternalStorageDirectory() + "/" + ids[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                String id = DocumentsContract.getDocumentId(uri);

                try {
                    // The download document id must be numeric; a non-numeric id raises
                    // NumberFormatException and gives null.
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                    filePath = getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    filePath = null;
                }
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // An id like "image:42" selects the images table and queries _id = 42. Types other
                // than image, video and audio leave contentUri null and the result null.
                String[] ids = DocumentsContract.getDocumentId(uri).split(":");
                String type = ids[0];

                Uri contentUri = null;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                String selection = "_id=?";
                String[] selectionArgs = new String[] {
                        ids[1]
                };

                if (contentUri != null) {
                    filePath = getDataColumn(context, contentUri, selection, selectionArgs);
                }
            }
        } else {
            // Before KitKat there are no document URIs, so every URI takes the content query path.
            filePath = getPathFromContentUri(context, uri);
        }
        
        return filePath;
    }
    
    
    /**
     * Picks by scheme: content URIs are queried for the _data column, file URIs return their path,
     * and any other scheme returns the whole URI string.
     */
    private static String getPathFromContentUri(Context context,Uri uri) {
        String filePath = null;
        if ("content".equals(uri.getScheme())) {
            if (uri != null) {
                String[] filePathColumn = {
                        MediaStore.Images.Media.DATA
                };
                CursorLoader loader = new CursorLoader(context, uri, filePathColumn, null, null,
                        null);
                // Calling loadInBackground directly runs the query synchronously on the caller's
                // thread.
                Cursor cursor = loader.loadInBackground();
                if (cursor != null) {
                    int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    // A provider without a _data column gives no path; the cursor is still closed.
                    if (column_index == -1) {
                        cursor.close();
                    } else {
                        if (cursor.moveToFirst()) {
                            filePath = cursor.getString(column_index);
                        }
                        cursor.close();
                    }
                }
            }
        } else if ("file".equals(uri.getScheme())) {
            filePath = uri.getPath();
        } else {
            filePath = uri.toString();
        }
        return filePath;
    }
    
    /**
     * Returns the _data value of the first matching row, or null when the query returns no cursor
     * or no rows. The finally block closes the cursor on every exit.
     */
    private static String getDataColumn(Context context, Uri uri, String selection,
            String[] selectionArgs) {
        Cursor cursor = null;
        String column = MediaStore.Images.Media.DATA;
        String[] projection = { column };

        try {
        	ContentResolver mResolver = context.getContentResolver();
            cursor = mResolver.query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor == null)
                return null;
            if (cursor.moveToFirst()) {
                // Throws IllegalArgumentException if the provider's cursor lacks the _data column.
                int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }
    

    public static void pickPhoto(final Activity context) {

        Intent photo_intent = new Intent(Intent.ACTION_PICK);
        photo_intent.setType("image/*");
        photo_intent.setAction(Intent.ACTION_GET_CONTENT);
        // The result arrives in the activity's onActivityResult with request code 5. Its data URI
        // can be passed to getPathFromUri.
        context.startActivityForResult(
                Intent.createChooser(photo_intent, context.getString(R.string.pick_photo)),
                5);
    }
}
