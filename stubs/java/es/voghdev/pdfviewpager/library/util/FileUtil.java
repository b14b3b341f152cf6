// Stand-in for PdfViewPager's FileUtil (PdfViewPager is not served; see the README).
package es.voghdev.pdfviewpager.library.util;

public class FileUtil {

    /** The last path segment of url, without query or fragment: "http://h/a/b.pdf?x=1" gives "b.pdf". */
    public static String extractFileNameFromURL(String url) {
        String path = url;
        int end = path.indexOf('?');
        if (end >= 0) {
            path = path.substring(0, end);
        }
        end = path.indexOf('#');
        if (end >= 0) {
            path = path.substring(0, end);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
