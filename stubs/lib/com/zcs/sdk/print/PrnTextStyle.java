// Stand-in for the ZCS terminal SDK's PrnTextStyle (com.zcs.sdk.print, the device vendor's printer SDK, which can't be had here); written from the app's calls.
package com.zcs.sdk.print;

/**
 * Text styles of the built-in printer.
 */
public enum PrnTextStyle {
    NORMAL,
    BOLD
}
