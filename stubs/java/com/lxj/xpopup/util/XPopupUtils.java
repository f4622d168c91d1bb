// Stand-in for XPopup's XPopupUtils (com.lxj.xpopup): the image helper the sources call.
package com.lxj.xpopup.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class XPopupUtils {
    /** The file type from the image's first bytes: png, gif, webp, else jpeg. */
    public static String getImageType(File file) {
        byte[] head = new byte[12];
        try (InputStream in = new FileInputStream(file)) {
            if (in.read(head) < head.length) return "jpeg";
        } catch (IOException | NullPointerException e) {
            return "jpeg";
        }
        String text = new String(head, java.nio.charset.StandardCharsets.ISO_8859_1);
        if (text.startsWith("\u0089PNG")) return "png";
        if (text.startsWith("GIF8")) return "gif";
        if (text.startsWith("RIFF") && text.startsWith("WEBP", 8)) return "webp";
        return "jpeg";
    }
}
