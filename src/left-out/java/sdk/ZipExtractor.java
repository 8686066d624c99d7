/*
 * Unpacks every entry of a zip file into an output directory, recreating folders and rejecting
 * entries whose resolved path falls outside that directory. extractAll walks the entries in
 * archive order and passes each to extractEntry. extractEntry creates parent folders, checks the
 * canonical target path with checkEntryPath, then copies the bytes. Any exception is logged and
 * rethrown as an SdkException that carries only the message.
 */
package sdk;

import android.util.Log;

import com.ixtazo.lib.ersdk.SdkException;

import streams.StreamUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipExtractor {

    public final String zipPath;
    public final String outputDir;

    public ZipExtractor(String zipPath, String outputFolder) {
        this.zipPath = zipPath;
        this.outputDir = outputFolder;
    }

    public void extractAll() throws SdkException {

        File zipFile = new File(this.zipPath);

        try {
            ZipFile zipfile = new ZipFile(zipFile);
            Enumeration e = zipfile.entries();

            while (e.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) e.nextElement();
                extractEntry(zipfile, entry, this.outputDir);
            }

        } catch (Exception e) {
            Log.e("ErSDK.UnZip", "Error while extracting file " + zipFile, e);
            // Callers receive only the message text; entries extracted before the failure stay on
            // disk.
            throw new SdkException(e.getMessage());
        }

    }

    /**
     * Extracts an entry from the zip file.
     */
    public final void extractEntry(ZipFile zipfile, ZipEntry entry, String dirName) throws IOException {
        // A directory entry only needs its folder to exist and produces no file.
        if (entry.isDirectory()) {
            ensureDir(new File(dirName, entry.getName()));
            return;
        }

        File tgt = new File(dirName, entry.getName());
        if (!tgt.getParentFile().exists()){ ensureDir(tgt.getParentFile()); }

        try{
            // Compares canonical paths, so .. segments and symbolic links are resolved before the
            // prefix test; for example, entry ../x under /out resolves to /x and is rejected.
            checkEntryPath(tgt, dirName);
        } catch(SecurityException ex) {
            Log.e("ErSDK.UnZip", "Security Exception: " + ex);
            throw ex;
        }

        BufferedInputStream is = new BufferedInputStream(zipfile.getInputStream(entry));

        // FileOutputStream truncates any existing file with the same name.
        OutputStream os = new BufferedOutputStream(new FileOutputStream(tgt));
        try {
            StreamUtils.copy(is, os);
        } finally {
            // Closing the output first flushes its buffered bytes before the input is released.
            os.close();
            is.close();
        }

    }

    public final void checkEntryPath(File tgt, String dirName) throws IOException {
        File rootDir = new File(dirName);
        String rootDirCanonicalPath = rootDir.getCanonicalPath();
        String tgtCanonicalPath = tgt.getCanonicalPath();

        // The separator keeps sibling folders sharing the root's prefix out
        if (!tgtCanonicalPath.startsWith(rootDirCanonicalPath + File.separator)) {
            throw new SecurityException(
                    String.format(
                            "Found Zip Path Traversal Vulnerability with ", tgt));
        }
    }

    /**
     * Ensures that the directory represented by dir_ exists. If dir_ already exists, nothing
     * is done. Otherwise, make it.
     */
    public final void ensureDir(File dir_) {
        if (dir_.exists()) {
            return;
        }
        // Missing, so create it.
        if (!dir_.mkdirs()) {
            // This unchecked error propagates through extractEntry and is rewrapped as
            // SdkException by extractAll.
            throw new RuntimeException("Can not create dir " + dir_);
        }
    }
}
