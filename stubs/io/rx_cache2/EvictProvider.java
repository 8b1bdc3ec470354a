/* Stand-in for RxCache (io.rx_cache2, not served): when true, the provider's records are dropped and the
   loader is asked again. */
package io.rx_cache2;

public class EvictProvider {

    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
