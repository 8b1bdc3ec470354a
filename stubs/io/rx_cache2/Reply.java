/* Stand-in for RxCache (io.rx_cache2, not served): data with where it came from. */
package io.rx_cache2;

public final class Reply<T> {

    private final T data;
    private final Source source;

    public Reply(T data, Source source) {
        this.data = data;
        this.source = source;
    }

    public T getData() {
        return data;
    }

    public Source getSource() {
        return source;
    }
}
