package app.update;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLDecoder;

import strings.StringDecoder;

public final class FileUtils {

    // 通过Uri获取文件
    public final static String getFilePath(Context context, Uri uri) {
        String filePath = null;
        String docId;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (StringDecoder.decode("").equals(uri.getAuthority())) {
                docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(StringDecoder.decode(""));
                String type = split[0];
                if (StringDecoder.decode("").equalsIgnoreCase(type)) {
                    filePath = Environment.getExternalStorageDirectory() + StringDecoder.decode("") + split[1];
                }
            } else if (StringDecoder.decode("").equals(uri.getAuthority())) {
                docId = DocumentsContract.getDocumentId(uri);
                if (!TextUtils.isEmpty(docId) && docId.startsWith(StringDecoder.decode(""))) {
                    return docId.replaceFirst(StringDecoder.decode(""), "");
                }
                Uri contentUri = ContentUris.withAppendedId(Uri.parse(StringDecoder.decode("")), Long.valueOf(docId));
                filePath = FileUtils.queryDataColumn(context, contentUri, null, null);
            } else if (StringDecoder.decode("").equals(uri.getAuthority())) {
                docId = DocumentsContract.getDocumentId(uri);
                String[] documentSplit = docId.split(StringDecoder.decode(""));
                String type = documentSplit[0];

                Uri contentUri = null;
                if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                final String selection = StringDecoder.decode("");
                final String[] selectionArgs = new String[]{
                        documentSplit[1]
                };

                filePath = FileUtils.queryDataColumn(context, contentUri, selection, selectionArgs);
            }
        } else if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {
            filePath = queryDataColumn(context, uri, null, null);
        } else if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {
            filePath = uri.getPath();
        }
        try {
            if (filePath != null) {
                return URLDecoder.decode(filePath, StringDecoder.decode(""));
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public final static Bitmap decodeSampledBitmap(String picFilePath) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(picFilePath, options);
        int srcWidth = options.outWidth;
        int srcHeight = options.outHeight;
        int inSampleSize = 1;

        final int maxSize = 1024;
        if (srcHeight > maxSize || srcWidth > maxSize) {

            int halfHeight = srcHeight / 2;
            int halfWidth = srcWidth / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= maxSize && (halfWidth / inSampleSize) >= maxSize) {
                inSampleSize *= 2;
            }
        }

        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(picFilePath, options);
    }

    public final static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public final static boolean fileExists(String strFile) {
        return new File(strFile).exists();
    }

    public final static void ensureDirectory(String pathDir) {
        if (!fileExists(pathDir)) {
            new File(pathDir).mkdirs();
        }
    }

    public final static void createFile(String path) {
        int idx = path.lastIndexOf(File.separator);
        if (idx > 0) {
            String dir = path.substring(0, idx);
            ensureDirectory(dir);
        }
        File fileIO = new File(path);
        try {
            if (!fileIO.exists()) {
                fileIO.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String queryDataColumn(Context context, Uri fileUri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        final String column = StringDecoder.decode("");
        final String[] projection = {
                column
        };
        try {
            cursor = context.getContentResolver().query(fileUri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(StringDecoder.decode(""));
                return cursor.getString(column_index);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public final static void copyFile(String srcPath, String dstPath) {
        if (!fileExists(srcPath)) {
            return;
        }

        createFile(dstPath);

        FileInputStream fiStream = null;
        FileOutputStream foStream = null;
        try {
            fiStream = new FileInputStream(srcPath);
            foStream = new FileOutputStream(dstPath, false);
            byte[] buffer = new byte[1024];
            int byteCount = 0;
            while ((byteCount = fiStream.read(buffer)) > 0) {
                foStream.write(buffer, 0, byteCount);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fiStream != null) {
                try {
                    fiStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (foStream != null) {
                try {
                    foStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final static void deleteRecursively(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }

        if (file.isFile()) {
            file.delete();
            return;
        }

        File files[] = file.listFiles();
        if (files != null) {
            for (File item : files) {
                if (item.isDirectory()) {
                    deleteRecursively(item.getAbsolutePath());
                }
                if (item.isFile()) {
                    item.delete();
                }
            }
        }
        file.delete();
    }
}
