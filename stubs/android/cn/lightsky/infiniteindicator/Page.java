package cn.lightsky.infiniteindicator;

/**
 * Stand-in for InfiniteIndicator's Page (cn.lightsky.infiniteindicator, not served): one gallery
 * page, its image source given to the ImageLoader.
 */
public class Page {
    public final Object res;

    public Page(Object res) {
        this.res = res;
    }
}
