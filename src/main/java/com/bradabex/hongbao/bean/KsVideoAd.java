/*
 * Pairs a KsScene with a KsEntryElement from the com.kwad SDK so both travel as one object; it is
 * not Parcelable, and both fields start null until set.
 */
package com.bradabex.hongbao.bean;

import com.kwad.sdk.api.KsEntryElement;
import com.kwad.sdk.api.KsScene;

public class KsVideoAd {

    private KsScene ksScene;
    private KsEntryElement ks_entry_element;


    public KsScene getKsScene() {
        return ksScene;
    }

    public KsEntryElement getKs_entry_element() {
        return ks_entry_element;
    }

    public void setKsScene(KsScene ksScene) {
        this.ksScene = ksScene;
    }

    public void setKs_entry_element(KsEntryElement ks_entry_element) {
        this.ks_entry_element = ks_entry_element;
    }
}
