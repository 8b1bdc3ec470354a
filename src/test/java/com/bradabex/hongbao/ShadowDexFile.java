package com.bradabex.hongbao;

import com.alibaba.android.arouter.routes.ARouter$$Root$$app;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import dalvik.system.DexFile;

/**
 * Robolectric has no dex file: ARouter, which finds its route tables by listing the classes of the
 * app's dex, gets the route-table classes of the app's build output instead.
 */
@Implements(DexFile.class)
public class ShadowDexFile {

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() {
        List<String> names = new ArrayList<>();
        File dir = new File(ARouter$$Root$$app.class.getResource("ARouter$$Root$$app.class").getPath()).getParentFile();
        String pkg = ARouter$$Root$$app.class.getPackage().getName();
        for (String file : dir.list()) {
            if (file.endsWith(".class")) {
                names.add(pkg + "." + file.substring(0, file.length() - ".class".length()));
            }
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }
}
