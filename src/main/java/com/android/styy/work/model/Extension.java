/*
 * Serializable wrapper holding a single ExtensionEnum value, fixed at construction and never
 * changed.
 */
package com.android.styy.work.model;

import java.io.Serializable;

public class Extension implements Serializable {

    private final ExtensionEnum extensionEnum;

    public Extension(ExtensionEnum extensionEnum) {
        this.extensionEnum = extensionEnum;
    }

    public ExtensionEnum getExtensionEnum() {
        return extensionEnum;
    }
}
