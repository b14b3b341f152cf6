/*
 * Displays a remote PDF whose URL arrives in the "netPath" extra and lets the user save it.
 * initData builds a RemotePDFViewPager that fetches the file and reports back through the
 * DownloadFile.Listener methods. On success the pager becomes the content view and the adapter's
 * onDown hook starts a DownloadUtils save after a permission request. The save reports back as
 * String events on EventBus, handled in refresh, which closes the loading dialog opened before the
 * save.
 */
package com.ixvera.cozhaopin.ui.mine.activity.bill;

import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.permission.PermissionTool;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.base.BaseActivity;
import com.ixvera.cozhaopin.pop.HistoryDeletePop;
import com.ixvera.cozhaopin.utils.DownloadUtils;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import org.greenrobot.eventbus.Subscribe;

public class PdfSkimActivity extends BaseActivity implements DownloadFile.Listener {

    RemotePDFViewPager pdfViewPager;
    PDFPagerAdapter pdfPagerAdapter;
    private String netPath;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdfskim;
    }

    @Override
    protected void initData() {
        netPath = getIntent().getStringExtra("netPath");
        // Building the pager starts the fetch; the pager is not shown until onSuccess, so the
        // layout from getLayoutId stays visible until then.
        pdfViewPager = new RemotePDFViewPager(this, netPath, this);
        // The pager is created in code, so it gets its id here rather than from a layout.
        pdfViewPager.setId(R.id.pdfView);

    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        // The adapter opens the local copy by the file name taken from the URL; destinationPath is
        // not used.
        pdfPagerAdapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        pdfViewPager.setAdapter(pdfPagerAdapter);
        setContentView(pdfViewPager);
        // The save runs inside PermissionTool's callback, and the loading dialog it shows is
        // dismissed later in refresh.
        pdfPagerAdapter.onDown(() -> {
            PermissionTool.getInstance().requestImagePermission(this, () -> {
                StyledDialogUtils.getInstance().loading(PdfSkimActivity.this);
                DownloadUtils downloadUtils = new DownloadUtils(PdfSkimActivity.this);
                // The saved name is everything after the last "/", e.g. "a/b/c.pdf" gives
                // "c.pdf". With no "/", lastIndexOf is -1 and the whole path is used.
                downloadUtils.downloadFile(netPath, netPath.substring(netPath.lastIndexOf("/") + 1), "票据下载中", true);
            });
        });
    }

    @Override
    public void onFailure(Exception e) {
        // On a failed fetch the pager never becomes the content view; only a toast is shown.
        toast("文件加载失败");
    }

    /**
     * Progress is ignored; no progress UI is shown while fetching.
     */
    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the adapter only exists once the PDF has been downloaded
        if (pdfPagerAdapter != null) {
            pdfPagerAdapter.close();
        }
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    /**
     * Receives every String posted on the bus, because isUseEventBus returns true; only
     * "downLoad_done" and "downLoad_failed" are acted on.
     */
    @Subscribe
    public void refresh(String event) {
        if (event.equals("downLoad_done")) {
            StyledDialogUtils.getInstance().dismissLoading();
            HistoryDeletePop pop = new HistoryDeletePop(this, "下载完成,请到手机文件管理中查看", "1");
            pop.dialog();
        } else if (event.equals(DownloadUtils.DOWNLOAD_FAILED)) {
            // Both outcomes dismiss the loading dialog opened in onSuccess's save callback.
            StyledDialogUtils.getInstance().dismissLoading();
            toast("下载失败");
        }
    }

    @Override
    protected boolean isUseEventBus() {
        // Returning true is what lets refresh receive the download events.
        return true;
    }
}
