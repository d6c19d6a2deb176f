// Stand-in for the ZCS terminal SDK's PrnTextFont (com.zcs.sdk.print, the device vendor's printer SDK, which can't be had here); written from the app's calls.
package com.zcs.sdk.print;

/**
 * Fonts of the built-in printer.
 */
public enum PrnTextFont {
    MONOSPACE,
    SANS_SERIF
}
