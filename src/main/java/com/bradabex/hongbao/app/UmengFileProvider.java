/*
 * Adds nothing to FileProvider; being its own class, it can be registered under a name separate
 * from other providers.
 */
package com.bradabex.hongbao.app;

import androidx.core.content.FileProvider;

public class UmengFileProvider extends FileProvider {
}
