/*
 * Fetches a local file without reading its bytes: it wraps the file's path in an ImageSource on
 * the system file system and pairs it with an extension-based MIME type and a disk data source.
 */
package app.fetch;

import android.webkit.MimeTypeMap;

import java.io.File;

import coroutine.Continuation2;
import fileutil.FileExtensions;
import filesystem.FilePath;
import filesystem.FileSystem;
import filesystem.FileSystems;
import imagesource.DataSource;
import imagesource.ImageSource;
import paths.ViewHolderFactory;

public final class FileFetcher implements Fetcher {
    public final File file;

    public FileFetcher(File file) {
        this.file = file;
    }

    @Override
    public final Object fetch(Continuation2 continuation) {
        String str = FilePath.separator;
        File file = this.file;
        FilePath data = ViewHolderFactory.fromFile(file);
        FileSystem source = FileSystems.system;
        ImageSource request = new ImageSource(data, source, null, null);
        // getMimeTypeFromExtension returns null for an unknown or empty extension, so the MIME
        // type may be null.
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileExtensions.extensionOf(file));
        DataSource dataSource = DataSource.DISK;
        return new Address2(request, mimeTypeFromExtension, dataSource);
    }
}
