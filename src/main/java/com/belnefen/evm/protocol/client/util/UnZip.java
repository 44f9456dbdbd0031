/*
 * Provides file and byte-array compression helpers, plus splitting and joining of chunk files.
 * unZipFiles extracts each entry of a zip archive into a directory and rejects entries whose
 * canonical path falls outside it. zip walks a file or directory tree recursively into an archive
 * through one shared buffered stream. gzip and ungzip work on in-memory arrays. split cuts a file
 * into numbered ".dat" pieces, and merge concatenates pieces back into one file.
 * writeByteArrayToFile stores each received transfer packet as a piece and, on the final packet,
 * joins them with merge and deletes them. Failures are mostly rethrown wrapped in ParseException.
 */
package com.belnefen.evm.protocol.client.util;

import com.belnefen.evm.protocol.client.exception.ParseException;
import com.belnefen.evm.protocol.client.message.EvmMessage;
import com.belnefen.evm.protocol.client.service.ServiceHandler;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

public class UnZip {

    /**
     * Compares canonical paths, so ".." segments and links are resolved before the test. Adding
     * the separator keeps a sibling such as /data/out2 from matching a base of /data/out.
     */
    private static boolean isInsideDir(File baseDir, File target) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.equals(basePath) || targetPath.startsWith(prefix);
    }

    /**
     * Swallows close errors so this cleanup in a finally block never replaces the exception that
     * is already propagating.
     */
    private static void closeQuietly(ZipFile file) {
        if (file != null) {
            try {
                file.close();
            } catch (IOException ignore) {
                // ignore
            }
        }
    }

    /**
     * 解压
     *
     * @param srcFilename    源文件
     * @param destDirPath 目标路径
     */
    public static String unZipFiles(String srcFilename, String destDirPath)
            throws IOException {

        File srcFile = new File(srcFilename);
        File destDirFile = new File(destDirPath);
        if (!destDirFile.exists()) {
            destDirFile.mkdirs();
        }
        ZipFile zipFile = null;
        InputStream is = null;
        OutputStream os = null;
        // Holds the path of the last entry processed; that is what the method returns, and it
        // stays "" for an archive with no entries.
        String destFilePath = "";
        try {
            zipFile = new ZipFile(srcFile);

            // 开始解压
            Enumeration<?> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String filename = entry.getName();
                // Closes the previous entry's streams before opening the next one; on the first
                // pass both are null, which closeQuietly ignores.
                IOUtils.closeQuietly(is);
                IOUtils.closeQuietly(os);
                is = zipFile.getInputStream(entry);
                // Plain concatenation, so destDirPath must end with a separator. The regex
                // replaces each '*' with '/'. Example: "out/" + "a/b.txt" gives "out/a/b.txt".
                destFilePath = (destDirPath + filename).replaceAll("\\*", "/");
                // Checked before any directory or file for the entry is created, so a rejected
                // entry writes nothing.
                if (!isInsideDir(destDirFile, new File(destFilePath))) {
                    throw new IOException("Entry is outside of the target dir: " + filename);
                }
                File temp = new File(destFilePath.substring(0, destFilePath
                        .lastIndexOf('/')));
                if (!temp.exists()) {
                    temp.mkdirs();
                }
                File file = new File(destFilePath);
                // A directory entry such as "dir/" gives "out/dir/". The mkdirs above already
                // created "out/dir", so there is nothing left to write.
                if (file.isDirectory()) {
                    continue;
                }
                os = new FileOutputStream(destFilePath);
                // 把解压出来的文件写到指定路径
                byte[] buffer = new byte[1024];
                int length = 0;
                while ((length = is.read(buffer)) > 0) {
                    os.write(buffer, 0, length);
                }
            }
        } catch (Exception e) {
            // Catches everything, including the outside-directory IOException thrown above, so
            // callers see a ParseException.
            throw new ParseException(e);
        } finally {
            IOUtils.closeQuietly(is);
            IOUtils.closeQuietly(os);
            closeQuietly(zipFile);
        }
        return destFilePath;
    }

    /**
     * Handles one node of the tree. A file becomes an entry named base, and its bytes are copied
     * one at a time through bo, which wraps out. A directory recurses into each child with base +
     * "/" + name, and an empty directory gets its own entry so that it still exists after
     * extraction.
     */
    private static void zip(ZipOutputStream out, File f, String base, BufferedOutputStream bo)
            throws IOException { // 方法重载
        if (!f.isDirectory()) { // 判断是否为文件夹
            InputStream i = null;
            BufferedInputStream bi = null;
            try {
                // Starting a new entry in ZipOutputStream closes the previous one, so the flush
                // below must run first or buffered bytes would land in the wrong entry.
                out.putNextEntry(new ZipEntry(base));
                i = new FileInputStream(f);
                bi = new BufferedInputStream(i);
                int m;
                while ((m = bi.read()) != -1) {
                    bo.write(m);
                }
                // 写入下一个条目前把缓冲内容写进当前条目
                bo.flush();
            } catch (Exception e) {
                throw new ParseException(e);
            } finally {
                IOUtils.closeQuietly(bi);
                IOUtils.closeQuietly(i);
            }
        } else {
            File[] fl = f.listFiles();
            if (fl.length == 0) {
                out.putNextEntry(new ZipEntry(base + "/")); // 空目录写入目录条目
            }
            for (int i = 0; i < fl.length; i++) {
                zip(out, fl[i], base + "/" + fl[i].getName(), bo); // 递归压缩子项

            }
        }
    }

    /**
     * The root entry name is the source's own name. A directory "logs" holding "a.txt" yields the
     * entry "logs/a.txt". With deleteSrc set, File.delete removes a file or an empty directory
     * only.
     */
    public static void zip(File file,String zipPth,boolean deleteSrc) throws IOException{
        File f = new File(zipPth);
        if(!f.exists()){
            f.createNewFile();
        }
        ZipOutputStream zipOut = new ZipOutputStream(new FileOutputStream(zipPth));
        BufferedOutputStream bo=new BufferedOutputStream(zipOut);
        try {
            zip(zipOut, file, file.getName(), bo);

            if(deleteSrc){
                file.delete();
            }
        } catch (Exception e) {
            throw new ParseException(e);
        }finally {
            // Closing bo also closes the wrapped zipOut, which writes the archive's central
            // directory.
            IOUtils.closeQuietly(bo);
            if (zipOut != null){
                try {
                    zipOut.closeEntry();
                }catch (IOException e){
                }

            }
            IOUtils.closeQuietly(zipOut);
        }
    }

    /**
     * @param b 原数据
     * @return 压缩后的数据
     * @throws Exception
     */
    public static byte[] gzip(byte[] b) throws Exception {
        // null passes through unchanged; an empty array still produces a gzip header and trailer.
        if (b == null) {
            return b;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        GZIPOutputStream gzip = null;
        try {
            gzip = new GZIPOutputStream(bos);
            gzip.write(b);
            // finish writes the gzip trailer into bos; toByteArray before that would return an
            // incomplete stream.
            gzip.finish();

            return bos.toByteArray();
        } catch (Exception e) {
            throw new ParseException(e);
        } finally {
            IOUtils.closeQuietly(gzip);
            IOUtils.closeQuietly(bos);
        }

    }

    /**
     * @param b 原数据
     * @return 解压后的数据
     * @throws Exception
     */
    public static byte[] ungzip(byte[] b) throws Exception {
        // null input is returned unchanged.
        if (b == null) {
            return b;
        }
        ByteArrayInputStream bis = new ByteArrayInputStream(b);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        GZIPInputStream gzipInputStream = null;
        try {
            // The constructor reads and checks the gzip header, so input that is not gzip fails
            // here and leaves as a ParseException.
            gzipInputStream = new GZIPInputStream(bis);
            byte[] buf = new byte[1024];
            int num;
            while ((num = gzipInputStream.read(buf, 0, buf.length)) != -1) {
                bos.write(buf, 0, num);
            }
            bos.flush();
            return bos.toByteArray();

        } catch (Exception e) {
            throw new ParseException(e);
        }finally {
            IOUtils.closeQuietly(gzipInputStream);
            IOUtils.closeQuietly(bis);
            IOUtils.closeQuietly(bos);
        }


    }

    /**
     * 文件切割
     * @param filePath  文件路径
     * @param sizeMB    切割文件大小(M)
     * @param outPutPath    切割文件输出目录
     * @return  int 文件切割数量
     */
    public static int split(String filePath, int sizeMB,String outPutPath) {
        // Any empty or null path, or a sizeMB of 0, returns 0 without touching the disk.
        if("".equals(filePath) || filePath == null || sizeMB == 0 || "".equals(outPutPath) || outPutPath ==null){
            return 0;
        }
        File file = new File(filePath);
        long fileLength = file.length();
        // Example: sizeMB 2 gives a piece size of 2,097,152 bytes.
        long size = sizeMB * 1024 * 1024;
        // This is ceiling division. A 5 MB file with 2 MB pieces gives 2 with 1 MB left over, so
        // the count rises to 3.
        int fileNum = (int) (fileLength / size);
        if (fileLength % size != 0) {
            fileNum++;
        }
        // The name starts at the last separator and keeps it: "/tmp/app.bin" gives "/app.bin".
        // With no separator, the -1 is clamped to 0 and the whole path is used.
        String name = filePath.substring(Math.max(0, filePath.lastIndexOf(File.separator)));
        byte[] buffer = new byte[1024 * 1024];
        FileInputStream fis = null;
        BufferedInputStream bis  = null;
        try {
            fis = new FileInputStream(file);
            bis = new BufferedInputStream(fis);
            int count = -1;
            for (int i = 0; i < fileNum; i++) {
                // Pieces are numbered from 0, for example out + "/" + "/app.bin-0.dat".
                String filePathName = outPutPath + File.separator + name + "-" + i + ".dat";
                FileOutputStream fos = new FileOutputStream(filePathName);
                BufferedOutputStream bos = new BufferedOutputStream(fos);
                int countSize = 0;
                // Reads keep going into the same piece until countSize reaches size. A piece
                // therefore ends on a read boundary, and the last piece takes whatever remains.
                while( (count = bis.read(buffer)) != -1){
                    bos.write(buffer, 0, count);
                    countSize +=count;
                    if(countSize >= size){
                        break;
                    }
                }
                bos.flush();
                IOUtils.closeQuietly(bos);
                IOUtils.closeQuietly(fos);
            }
            return fileNum;
        } catch (Exception e) {
            throw new ParseException(e);
        }finally {
            IOUtils.closeQuietly(bis);
            IOUtils.closeQuietly(fis);
        }
    }

    /**
     *文件合并
     * @param outPutPath  合并文件输出路径
     * @param paths     切割子文件路径数组
     * @return  String  合并后文件路径
     */
    public static String merge(String outPutPath,String...paths){
        FileOutputStream fos = null;
        // A null or empty output path, a null array, or any null or empty element returns null
        // before any file is opened.
        if(outPutPath == null || "".equals(outPutPath)){
            return null;
        }
        if(paths == null){
            return null;
        }
        for(String path:paths){
            if("".equals(path) || path == null){
                return null;
            }
        }
        FileInputStream fis;
        BufferedInputStream bis;
        File file;
        // The output name comes from the first piece, taken from its last separator up to its last
        // '-'. Example: ".../file9-1.dat" gives "/file9", so the result is outPutPath + "/file9".
        String name = paths[0].substring(paths[0].lastIndexOf(File.separator));
        name = name.substring(0,name.lastIndexOf("-"));
        String filePathName = outPutPath +name;
        File f = new File(filePathName);
        BufferedOutputStream bos = null;
        try {
            fos = new FileOutputStream(f);
            bos = new BufferedOutputStream(fos);
            // Bytes are appended in array order, so the caller must pass the pieces in sequence.
            for(String path:paths){
                file = new File(path);
                fis = new FileInputStream(file);
                bis = new BufferedInputStream(fis);
                byte[] buffer = new byte[1024*1024];
                int count = -1;
                while((count = bis.read(buffer)) != -1){
                    bos.write(buffer, 0, count);
                }
                IOUtils.closeQuietly(bis);
                IOUtils.closeQuietly(fis);
            }
        } catch (Exception e) {
            throw new ParseException(e);
        }finally {
            IOUtils.closeQuietly(bos);
            IOUtils.closeQuietly(fos);
        }
        return filePathName;
    }

    /**
     * 文件写入
     * @param msg   文件传输包
     * @return  String  合并后的完整文件路径
     */
    public static String writeByteArrayToFile(EvmMessage<?> msg){
        String filePath = "";
        // Only messages with priority 126 are written; any other message returns "".
        if(msg.getPriority()==126) {
            // The sequence number keys one transfer. Each of its pieces is stored as
            // AppDownloadPath/file<seqno>-<packetNo>.dat.
            String name = Config.getProperty("AppDownloadPath") + File.separator + "file" + msg.getSeqno();
            try {
                byte packetNo = msg.getBinaryMsg().getPacketNo();
                byte packetCount = msg.getBinaryMsg().getPacketCount();
                ServiceHandler.getLogger().info("writeByteArrayToFile:"+packetNo+":"+packetCount);
                FileUtils.writeByteArrayToFile(new File(name + "-" + packetNo + ".dat"), msg.getBinaryMsg().getStream());
                // When packetNo equals packetCount the transfer is treated as complete. Pieces 1
                // through packetNo are merged, which expects numbering to start at 1 and every
                // earlier piece to be on disk already. Example: with a count of 3, packet 3 merges
                // file<seqno>-1, -2 and -3 into AppDownloadPath/file<seqno>.
                if (packetCount == packetNo) {
                    List<String> paths = new ArrayList<String>();
                    for (int i = 1; i < (packetNo + 1); i++) {
                        paths.add(name + "-" + i + ".dat");
                    }
                    filePath = merge(Config.getProperty("AppDownloadPath"), paths.toArray(new String[0]));
                    // The pieces are deleted only after merge has written the whole file.
                    for (String path : paths) {
                        FileUtils.deleteQuietly(new File(path));
                    }
                }
            } catch (IOException e) {
                throw new ParseException(e);
            }
        }
        return filePath;
    }
}
