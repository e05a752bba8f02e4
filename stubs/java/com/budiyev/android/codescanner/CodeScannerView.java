package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the code-scanner library's preview view (not served here): a plain FrameLayout
 * that the scanner sizes its preview from; no camera preview is drawn.
 */
public class CodeScannerView extends FrameLayout {
    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CodeScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
