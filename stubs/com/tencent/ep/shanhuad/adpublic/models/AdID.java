/* Stand-in for the Tencent ShanHu ad SDK (com.tencent.ep.shanhuad, not served): builders that load one plain ad per id; a bound ad reports its show, and a tap reports the click and the app download states, on the main looper. */
package com.tencent.ep.shanhuad.adpublic.models;

public class AdID {
    public final int positionId;
    public final int count;

    public AdID(int positionId, int count) {
        this.positionId = positionId;
        this.count = count;
    }
}
