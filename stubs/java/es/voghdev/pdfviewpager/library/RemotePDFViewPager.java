// Stand-in for PdfViewPager's RemotePDFViewPager (PdfViewPager is not served; see the README): a
// ViewPager that, once made, downloads the PDF at url into the cache folder under the URL's file
// name and reports to the listener; the caller then gives it a PDFPagerAdapter.
package es.voghdev.pdfviewpager.library;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.IOException;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class RemotePDFViewPager extends ViewPager {

    public RemotePDFViewPager(Context context, String url, DownloadFile.Listener listener) {
        super(context);
        if (url == null) {
            listener.onFailure(new IOException("no PDF url"));
            return;
        }
        new DownloadFile(listener).download(url, new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(url)));
    }
}
