package app.update;

import android.app.Activity;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import strings.StringDecoder;

public final class DirectoryLister {

    public final Activity activity;

    public int count = 11;

    public DirectoryLister(Activity activity) {
        this.activity = activity;
    }

    public static DocumentFile findChildDirectory(DocumentFile documentFile, String name) {
        if (documentFile == null) {
            return null;
        }
        try {
            for (DocumentFile child : documentFile.listFiles()) {
                if (child.getName().equals(name) && child.isDirectory()) {
                    return child;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public final String[] listFileNames(String filePath) {
        try {
            String formatted = StringDecoder.decode(
                    "");

            Uri authorityUri = Uri.parse(formatted);
            DocumentFile docFile = DocumentFile.fromTreeUri(activity, authorityUri);

            String[] splits = filePath.split(StringDecoder.decode(""));

            // Walk down the path, creating missing directories on the way
            for (int i = 0; i < splits.length; i++) {
                if (!splits[i].equals("")) {
                    DocumentFile found = findChildDirectory(docFile, splits[i]);
                    if (found == null) {
                        if (docFile != null) {
                            docFile = docFile.createDirectory(splits[i]);
                        }
                    } else {
                        docFile = found;
                    }
                }
            }

            List<DocumentFile> files = docFile != null ? Arrays.asList(docFile.listFiles()) : null;

            if (files != null && files.size() > 0) {
                Collections.sort(files, new FileSortComparator(0));
            }

            String[] strArr2 = new String[files.size()];
            for (int i2 = 0; i2 < files.size(); i2++) {
                strArr2[i2] = files.get(i2).getName();
            }
            return strArr2;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
