package org.pridevex.libretorrent.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.List;

/**
 * The SHA-1 of each piece of data that runs through a torrent's files in order (pieces cross file
 * boundaries; the last one may be short). A missing file counts as that many zero bytes.
 */
public final class PieceHasher {
    /** Told how many bytes of the whole (total) have been hashed. */
    public interface Progress {
        void hashed(long bytes, long total);
    }

    private PieceHasher() { }

    /**
     * files and sizes are parallel lists. The sizes, not the files' present lengths, decide how
     * many bytes each file gives. The result holds 20 bytes a piece, in order. For example, sizes
     * 10 and 6 with pieceLength 8 give two digests, 40 bytes in all.
     */
    public static byte[] hash(List<File> files, List<Long> sizes, int pieceLength, Progress progress) throws IOException {
        MessageDigest sha1;
        try {
            sha1 = MessageDigest.getInstance("SHA-1");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        long inPiece = 0, done = 0, total = 0;
        for (long size : sizes) total += size;
        for (int i = 0; i < files.size(); i++) {
            long left = sizes.get(i);
            InputStream in = files.get(i).exists() ? new FileInputStream(files.get(i)) : null;
            try {
                while (left > 0) {
                    // A read never crosses a piece end, so a digest falls exactly on each
                    // boundary.
                    int want = (int) Math.min(buffer.length, Math.min(left, pieceLength - inPiece));
                    int n = in == null ? -1 : in.read(buffer, 0, want);
                    // A missing file, or one shorter than its size, gives zeros. This keeps every
                    // later piece boundary where the sizes put it.
                    if (n <= 0) {
                        java.util.Arrays.fill(buffer, 0, want, (byte) 0);
                        n = want;
                        if (in != null) {
                            in.close();
                            in = null;
                        }
                    }
                    sha1.update(buffer, 0, n);
                    left -= n;
                    inPiece += n;
                    done += n;
                    if (inPiece == pieceLength) {
                        // digest() also resets the SHA-1, so it is ready for the next piece.
                        out.writeBytes(sha1.digest());
                        inPiece = 0;
                    }
                }
            } finally {
                if (in != null) in.close();
            }
            // Progress is reported once a file, not once a piece.
            if (progress != null) progress.hashed(done, total);
        }
        // This is the last, short piece, which is only there when the total isn't a multiple of
        // pieceLength.
        if (inPiece > 0) out.writeBytes(sha1.digest());
        return out.toByteArray();
    }
}
