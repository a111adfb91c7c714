package com.ctrlplusz.anytextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the AnyTextView library (not served here): a plain TextView, as layouts inflate it. */
public class AnyTextView extends TextView {
    public AnyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
