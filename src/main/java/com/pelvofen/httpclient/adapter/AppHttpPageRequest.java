/*
 * Drives paged api calls. requestFirstPage starts at page 1, and requestNextPage asks for the page
 * after the last reply. onReply records the reply's paging fields on the worker thread before the
 * callback runs, so hasMore reflects the newest page once results reach the UI.
 */
package com.pelvofen.httpclient.adapter;

import android.app.Activity;

import com.pelvofen.httpclient.RequestCallBack;

import org.json.JSONObject;

/**
 * An AppHttpRequest that pages: page_no (from 1) and page_size go with the params, and the reply's
 * page_no and total_page tell whether more pages follow.
 */
public class AppHttpPageRequest extends AppHttpRequest {

    public static final int PAGE_SIZE = 20;

    private int currentPage;
    private volatile int totalPage = 1;
    private volatile boolean cancelled;

    public AppHttpPageRequest(Activity activity, RequestCallBack callBack) {
        super(activity, callBack);
    }

    public void requestFirstPage() {
        currentPage = 0;
        requestNextPage();
    }

    public void requestNextPage() {
        cancelled = false;
        // put replaces the previous page_no, so reusing one request moves it forward page by page.
        add("page_no", currentPage + 1);
        add("page_size", PAGE_SIZE);
        request();
    }

    @Override
    protected void onReply(JSONObject json) {
        // A reply without page_no counts as the page asked for, and one without total_page counts
        // as the last. So page 2 of 3 keeps hasMore true, while a bare page 2 ends paging.
        currentPage = json.optInt("page_no", currentPage + 1);
        totalPage = json.optInt("total_page", currentPage);
    }

    public boolean hasMore() {
        return !cancelled && currentPage < totalPage;
    }

    /**
     * Only sets the flag: a request already in flight still reports, and the next requestNextPage
     * clears it.
     */
    public void cancel() {
        cancelled = true;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
