// Stand-in for PdfViewPager's PDFPagerAdapter as the app uses it (PdfViewPager is not served; see
// the README): one page per PDF page of a file in the cache folder, drawn with PdfRenderer where
// the platform can, each with a download button that calls the onDown callback. A file that
// can't be rendered shows one page with its name and the button.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;

public class PDFPagerAdapter extends PagerAdapter {

    private static final String TAG = "PDFPagerAdapter";

    private final Context context;
    private final File file;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    private OnDownListener onDownListener;

    /** fileName is a path, or a name in the cache folder where RemotePDFViewPager downloads. */
    public PDFPagerAdapter(Context context, String fileName) {
        this.context = context;
        File given = new File(fileName);
        this.file = given.isAbsolute() ? given : new File(context.getCacheDir(), fileName);
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            if (renderer.getPageCount() < 1) {
                throw new IOException("no pages");
            }
        } catch (IOException | RuntimeException | LinkageError e) {
            Log.w(TAG, "can't render " + file, e);
            close();
        }
    }

    /** Called when the user taps a page's download button. */
    public void onDown(OnDownListener listener) {
        onDownListener = listener;
    }

    @Override
    public int getCount() {
        return renderer == null ? 1 : renderer.getPageCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        FrameLayout page = new FrameLayout(context);
        page.setBackgroundColor(Color.WHITE);
        if (renderer != null) {
            ImageView image = new ImageView(context);
            try (PdfRenderer.Page pdfPage = renderer.openPage(position)) {
                Bitmap bitmap = Bitmap.createBitmap(pdfPage.getWidth() * 2, pdfPage.getHeight() * 2, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                image.setImageBitmap(bitmap);
            }
            page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            TextView name = new TextView(context);
            name.setText(file.getName());
            name.setTextColor(Color.DKGRAY);
            page.addView(name, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        Button down = new Button(context);
        down.setText("下载");
        down.setOnClickListener(v -> {
            if (onDownListener != null) {
                onDownListener.onDown();
            }
        });
        page.addView(down, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public void close() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException e) {
                Log.w(TAG, "can't close " + file, e);
            }
            descriptor = null;
        }
    }

    public interface OnDownListener {
        void onDown();
    }
}
