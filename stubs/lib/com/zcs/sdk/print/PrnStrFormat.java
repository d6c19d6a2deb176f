// Stand-in for the ZCS terminal SDK's PrnStrFormat (com.zcs.sdk.print, the device vendor's printer SDK, which can't be had here); written from the app's calls.
package com.zcs.sdk.print;

import android.text.Layout;

/**
 * How a printed line looks: text size, alignment, style and font.
 */
public class PrnStrFormat {

    public int textSize;
    public Layout.Alignment ali = Layout.Alignment.ALIGN_NORMAL;
    public PrnTextStyle style = PrnTextStyle.NORMAL;
    public PrnTextFont font = PrnTextFont.MONOSPACE;

    public PrnStrFormat() {
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setAli(Layout.Alignment ali) {
        this.ali = ali;
    }

    public void setStyle(PrnTextStyle style) {
        this.style = style;
    }

    public void setFont(PrnTextFont font) {
        this.font = font;
    }
}
