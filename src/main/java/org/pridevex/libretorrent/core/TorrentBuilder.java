/*
 * Settings go in the public fields, with source set before paths or build is called. build walks
 * the source into relative paths, reads each file's size, chooses the piece length, hashes all
 * files as one stream through PieceHasher, and bencodes the info dictionary with trackers, web
 * seeds, comment, creator and creation time.
 */
package org.pridevex.libretorrent.core;

import org.pridevex.libretorrent.core.model.data.metainfo.Bencode;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Builds .torrent data from a file or a folder: the files in order (folders walked by path),
 * less those matching the skip patterns; SHA-1 piece hashes across them; trackers, web seeds,
 * comment and private flag.
 */
public class TorrentBuilder {
    public File source;
    /** Wildcard patterns (* and ?) of file names to leave out, separated by "|" or ",". */
    public String skipFiles;
    public List<String> trackers = new ArrayList<>();
    public List<String> webSeeds = new ArrayList<>();
    public String comment;
    public String createdBy;
    public boolean privateTorrent;
    /** Bytes a piece; 0 chooses one (at most about 1500 pieces, 16 KiB at least). */
    public int pieceSize;

    /** The files that go into the torrent, in order, with their paths inside it. */
    public List<String> paths() {
        List<String> out = new ArrayList<>();
        // A single file keeps its own name and is never checked against the skip patterns.
        if (source.isFile()) {
            out.add(source.getName());
        } else {
            walk(source, "", out);
        }
        return out;
    }

    private void walk(File dir, String prefix, List<String> out) {
        File[] children = dir.listFiles();
        if (children == null) return;
        // Sorting by name, case-sensitively, fixes the order of files and so of the piece hashes,
        // since listFiles gives no set order.
        Arrays.sort(children, (a, b) -> a.getName().compareTo(b.getName()));
        for (File child : children) {
            // Subfolders are entered where they fall in the sorted order, their names joined with
            // "/" into the path; skip patterns are matched against file names only, not folders.
            if (child.isDirectory()) walk(child, prefix + child.getName() + "/", out);
            else if (!skipped(child.getName())) out.add(prefix + child.getName());
        }
    }

    boolean skipped(String name) {
        if (skipFiles == null || skipFiles.trim().isEmpty()) return false;
        for (String pattern : skipFiles.split("[|,]")) {
            String glob = pattern.trim();
            if (glob.isEmpty()) continue;
            // Each glob is quoted literally and its wildcards reopened as regex: "*.txt" becomes
            // \Q\E.*\Q.txt\E, which matches() must fit to the whole name, ignoring case.
            String regex = Pattern.quote(glob).replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q");
            if (Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(name).matches()) return true;
        }
        return false;
    }

    /**
     * Doubles from 16 KiB until there are at most 1500 pieces or it reaches 16 MiB: 100 MiB gives
     * 6400, 3200, 1600, then 800 pieces at 128 KiB.
     */
    static int choosePieceSize(long total) {
        int size = 16 * 1024;
        while (total / size > 1500 && size < 16 * 1024 * 1024) size *= 2;
        return size;
    }

    public byte[] build(PieceHasher.Progress progress) throws IOException {
        if (!source.exists()) throw new IOException("no such file or folder: " + source);
        List<String> paths = paths();
        if (paths.isEmpty()) throw new IOException("there are no files to put in the torrent");
        List<File> files = new ArrayList<>();
        List<Long> sizes = new ArrayList<>();
        long total = 0;
        for (String path : paths) {
            // For a single file the one path is just its name, so the source itself is read.
            File f = source.isFile() ? source : new File(source, path);
            files.add(f);
            sizes.add(f.length());
            total += f.length();
        }
        int piece = pieceSize > 0 ? pieceSize : choosePieceSize(total);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("name", source.getName());
        info.put("piece length", (long) piece);
        if (source.isFile()) {
            info.put("length", sizes.get(0));
        } else {
            List<Object> entries = new ArrayList<>();
            for (int i = 0; i < paths.size(); i++) {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("length", sizes.get(i));
                // The path is stored as its segments, e.g. "a/b.txt" becomes ["a", "b.txt"].
                entry.put("path", Arrays.asList(paths.get(i).split("/")));
                entries.add(entry);
            }
            info.put("files", entries);
        }
        // The concatenated 20-byte SHA-1 digests, one per piece.
        info.put("pieces", PieceHasher.hash(files, sizes, piece, progress));
        if (privateTorrent) info.put("private", 1L);
        Map<String, Object> top = new LinkedHashMap<>();
        top.put("info", info);
        if (!trackers.isEmpty()) {
            top.put("announce", trackers.get(0));
            List<Object> tiers = new ArrayList<>();
            // Each tracker forms its own tier in the given order, and the first one also goes in
            // announce.
            for (String tracker : trackers) tiers.add(List.of(tracker));
            top.put("announce-list", tiers);
        }
        if (!webSeeds.isEmpty()) top.put("url-list", new ArrayList<Object>(webSeeds));
        if (comment != null && !comment.isEmpty()) top.put("comment", comment);
        // Only null leaves it out; an empty string is still written.
        if (createdBy != null) top.put("created by", createdBy);
        // Seconds since the epoch.
        top.put("creation date", System.currentTimeMillis() / 1000);
        return Bencode.encode(top);
    }

    /** URLs given one a line (or separated by spaces). */
    public static List<String> urls(String text) {
        List<String> out = new ArrayList<>();
        // Trimming first and skipping empty pieces means blank or null text gives an empty list
        // rather than one empty URL.
        if (text != null) for (String url : text.trim().split("\\s+")) if (!url.isEmpty()) out.add(url);
        return out;
    }
}
