package cn.lightsky.infiniteindicator;

/**
 * Stand-in for InfiniteIndicator's page click listener (not served).
 */
public interface OnPageClickListener {
    void onPageClick(int position, Page page);
}
