/* Stand-in for DanmakuFlameMaster (not served): a list-backed set of danmakus. */
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

public class Danmakus implements IDanmakus {

    /**
     * Kept in insertion order, so last() is the item added latest; the library's Danmakus sorts by
     * time.
     */
    private final List<BaseDanmaku> items = new ArrayList<>();

    @Override
    public boolean addItem(BaseDanmaku item) {
        return item != null && items.add(item);
    }

    @Override
    public BaseDanmaku last() {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    @Override
    public Collection<BaseDanmaku> getCollection() {
        return items;
    }
}
