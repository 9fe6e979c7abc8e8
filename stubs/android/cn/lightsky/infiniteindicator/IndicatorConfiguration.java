package cn.lightsky.infiniteindicator;

/**
 * Stand-in for InfiniteIndicator's IndicatorConfiguration (not served): loader, click listener,
 * looping and stop-on-touch; direction and indicator position are accepted and kept.
 */
public class IndicatorConfiguration {
    public enum IndicatorPosition { Center, Center_Bottom, Center_Top, Left_Bottom, Right_Bottom }

    final ImageLoader imageLoader;
    final OnPageClickListener onPageClickListener;
    final boolean isLoop, isStopWhileTouch;
    final int direction;
    final IndicatorPosition position;

    private IndicatorConfiguration(Builder b) {
        imageLoader = b.imageLoader;
        onPageClickListener = b.onPageClickListener;
        isLoop = b.isLoop;
        isStopWhileTouch = b.isStopWhileTouch;
        direction = b.direction;
        position = b.position;
    }

    public static class Builder {
        private ImageLoader imageLoader;
        private OnPageClickListener onPageClickListener;
        private boolean isLoop = true, isStopWhileTouch;
        private int direction;
        private IndicatorPosition position = IndicatorPosition.Center_Bottom;

        public Builder imageLoader(ImageLoader loader) {
            imageLoader = loader;
            return this;
        }

        public Builder onPageClickListener(OnPageClickListener listener) {
            onPageClickListener = listener;
            return this;
        }

        public Builder isLoop(boolean loop) {
            isLoop = loop;
            return this;
        }

        public Builder isStopWhileTouch(boolean stop) {
            isStopWhileTouch = stop;
            return this;
        }

        public Builder direction(int direction) {
            this.direction = direction;
            return this;
        }

        public Builder position(IndicatorPosition position) {
            this.position = position;
            return this;
        }

        public IndicatorConfiguration build() {
            return new IndicatorConfiguration(this);
        }
    }
}
